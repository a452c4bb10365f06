/**
 * Puts these classes' elements in the server-certificate namespace, with qualified child names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/server_cert", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.server_cert.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
