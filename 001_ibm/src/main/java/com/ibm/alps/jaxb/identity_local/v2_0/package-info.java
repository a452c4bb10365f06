/**
 * Sets the identity_local default namespace so local XML elements are namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/identity_local", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.identity_local.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
