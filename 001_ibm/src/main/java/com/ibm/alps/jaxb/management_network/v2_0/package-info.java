/**
 * Puts this package's classes in the management_network namespace and namespace-qualifies their
 * local elements in XML.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/management_network", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.management_network.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
