/**
 * Binds this package's XML mapping to its namespace and namespace-qualifies every locally declared
 * element.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/feature_object", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
