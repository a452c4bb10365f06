/**
 * Binds every element mapped in this package to one namespace, qualified throughout.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/log_mgmt", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.log_mgmt;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
