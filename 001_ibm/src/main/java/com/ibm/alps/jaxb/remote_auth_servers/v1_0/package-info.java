/**
 * Binds this package's types to the policy namespace and writes child elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/remote_auth_servers", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.remote_auth_servers.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
