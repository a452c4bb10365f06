/**
 * Assigns the perf_level namespace to this package's types and qualifies their local elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/perf_level", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.perf_level.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
