/**
 * Puts this package's types in the cert authority namespace, qualifying local elements such as
 * CertAuthorities.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/cert_authority", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.cert_authority.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
