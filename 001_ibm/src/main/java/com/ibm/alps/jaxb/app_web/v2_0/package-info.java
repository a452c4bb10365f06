/**
 * Gives this package's JAXB classes the app_web default namespace, with namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/app_web", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.app_web.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
