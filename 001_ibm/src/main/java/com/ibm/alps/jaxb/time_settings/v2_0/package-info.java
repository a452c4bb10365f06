/**
 * Binds this package's elements to the time namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/time", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.time_settings.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
