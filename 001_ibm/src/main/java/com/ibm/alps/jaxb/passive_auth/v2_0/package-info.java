/**
 * Puts this package's classes in the passive_auth namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/passive_auth", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.passive_auth.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
