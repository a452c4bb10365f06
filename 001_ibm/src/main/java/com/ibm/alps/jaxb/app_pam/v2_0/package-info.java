/**
 * Gives this package's JAXB classes the app_pam default namespace, so local elements are
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/app_pam", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.app_pam.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
