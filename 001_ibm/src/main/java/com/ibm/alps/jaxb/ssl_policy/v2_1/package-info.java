/**
 * Puts every element of this package in the SSL policy namespace, qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/ssl", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.ssl_policy.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
