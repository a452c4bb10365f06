/**
 * Places this package's elements in the addr_range namespace and qualifies local element names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/addr_range", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.addr_range.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
