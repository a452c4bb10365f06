/**
 * Binds this package's XML mapping to its namespace and namespace-qualifies every locally declared
 * element.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/external_library", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
