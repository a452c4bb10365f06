/**
 * Qualifies this package's JAXB elements with its namespace; attributes stay unqualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/sslcert_object", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
