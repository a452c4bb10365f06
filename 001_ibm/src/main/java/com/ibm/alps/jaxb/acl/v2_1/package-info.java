/**
 * Binds this package's JAXB types to the acl namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/acl", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.acl.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
