/**
 * Puts this package's types in their own namespace and qualifies their child elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/bidi", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
