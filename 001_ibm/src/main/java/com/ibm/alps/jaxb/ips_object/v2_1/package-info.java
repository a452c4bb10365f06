/**
 * Makes the ips namespace, with qualified elements, the default for this package's bindings.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/ips", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.ips_object.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
