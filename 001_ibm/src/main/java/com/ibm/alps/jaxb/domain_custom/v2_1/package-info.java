/**
 * Sets the default XML namespace; QUALIFIED also puts DomainCustomObject elements in it.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/domain_custom", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.domain_custom.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
