/**
 * Puts this package's types in one namespace and qualifies their child elements too.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/application_interfaces", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
