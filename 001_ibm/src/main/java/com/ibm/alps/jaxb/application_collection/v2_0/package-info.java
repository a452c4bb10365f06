/**
 * Maps this package to the application_collection namespace; QUALIFIED also puts nested elements
 * such as Application in that namespace.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/application_collection", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.application_collection.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
