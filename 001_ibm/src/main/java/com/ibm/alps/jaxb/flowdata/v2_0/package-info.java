/**
 * Places this package's elements in the flowdata namespace and requires local elements to be
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/flowdata", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.flowdata.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
