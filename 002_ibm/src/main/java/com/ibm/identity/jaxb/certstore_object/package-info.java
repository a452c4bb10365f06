/**
 * Assigns one namespace to this package's types and qualifies their child elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/certstore_object", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.certstore_object;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
