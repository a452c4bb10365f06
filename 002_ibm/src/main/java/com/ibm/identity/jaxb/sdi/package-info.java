/**
 * Qualifies this package's JAXB elements with its schema namespace; attributes stay unqualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/sdi", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.sdi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
