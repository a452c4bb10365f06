/**
 * Binds every element mapped in this package to one namespace, qualified throughout.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/mail_object", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.mail_object;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
