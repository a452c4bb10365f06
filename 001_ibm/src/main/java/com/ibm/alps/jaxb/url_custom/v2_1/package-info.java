/**
 * Sets the default XML namespace here, and local elements must carry that namespace.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/url_custom", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.url_custom.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
