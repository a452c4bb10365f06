/**
 * Puts every element of this package in one namespace, qualified on output.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/openidauth", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.openidauth;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
