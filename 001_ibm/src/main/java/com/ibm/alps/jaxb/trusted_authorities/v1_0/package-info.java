/**
 * Puts this package's types in the trusted-authorities namespace, with qualified child elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/trusted_authorities", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.trusted_authorities.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
