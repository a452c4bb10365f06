/**
 * Binds this package's types to the update_dca namespace, qualifying local elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/update_dca", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.update_dca.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
