/**
 * Puts every element of this package in one namespace, qualified on output.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/openid", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
