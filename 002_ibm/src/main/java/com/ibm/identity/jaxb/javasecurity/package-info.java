/**
 * Binds every element mapped in this package to one namespace, qualified throughout.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/javasecurity", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.javasecurity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
