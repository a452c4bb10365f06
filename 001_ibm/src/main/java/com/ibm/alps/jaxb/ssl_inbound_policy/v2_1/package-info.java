/**
 * Gives this package's policy and rule types their own XML namespace, with qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/ssl_inbound", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.ssl_inbound_policy.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
