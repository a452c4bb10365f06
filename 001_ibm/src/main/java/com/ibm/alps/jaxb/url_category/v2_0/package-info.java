/**
 * Gives this package's bindings their default XML namespace and qualifies local elements with it.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/url_category", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.url_category.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
