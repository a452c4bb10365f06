/**
 * Gives this package's types their own namespace and qualifies their child elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/certificate", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.certificate;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
