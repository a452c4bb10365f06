/**
 * Puts this package's elements in the SSL settings namespace, with qualified names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/ssl_settings", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.ssl_settings.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
