/**
 * Sets this package's default XML namespace, so locally declared elements are written
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/update_xforce", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.update_xforce.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
