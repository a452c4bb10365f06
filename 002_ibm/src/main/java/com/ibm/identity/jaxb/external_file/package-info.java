/**
 * Puts this package's XML elements in one namespace, nested local elements qualified too.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/external_file", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.external_file;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
