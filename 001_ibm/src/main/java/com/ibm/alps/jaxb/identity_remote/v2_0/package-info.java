/**
 * Sets the identity_remote default namespace so local XML elements are namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/identity_remote", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.identity_remote.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
