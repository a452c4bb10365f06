/**
 * Binds every element mapped in this package to one namespace, qualified throughout.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/ldap_object", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.ldap_object;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
