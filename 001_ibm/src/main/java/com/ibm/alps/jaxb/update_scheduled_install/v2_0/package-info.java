/**
 * Sets this package's default XML namespace and makes its elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/update_scheduled_install", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.update_scheduled_install.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
