/**
 * Binds this package's elements to one namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/system_alerts", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.system_alert.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
