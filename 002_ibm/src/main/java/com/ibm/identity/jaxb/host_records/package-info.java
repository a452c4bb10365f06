/**
 * Binds this package's XML mapping to its namespace and namespace-qualifies every locally declared
 * element.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/host_records", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
