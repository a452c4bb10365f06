/**
 * Places every bound type in this package in the local admin namespace and namespace-qualifies
 * their child elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/local_admin_configuration", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.local_admin_configuration.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
