/**
 * Binds every element mapped in this package to one namespace, qualified throughout.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/logging_config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
