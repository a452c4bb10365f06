/**
 * Qualifies this package's JAXB elements with the snmpd namespace; attributes stay unqualified by
 * default.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/snmpd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
