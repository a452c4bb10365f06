/**
 * Sets this package's XML namespace and requires its local elements to be namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/proventiaSensorPolicyInfo", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.spi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
