/**
 * Qualifies every element of this package with the sso_config namespace.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/igi/sso_config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.igi.jaxb.sso_config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
