/**
 * Sets the default XML namespace; QUALIFIED also puts DomainCategoryObject elements in it.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/domain_category", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.domain_category.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
