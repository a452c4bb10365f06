/**
 * Maps this package's types to the addr_geo namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/addr_geo", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.addr_geo.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
