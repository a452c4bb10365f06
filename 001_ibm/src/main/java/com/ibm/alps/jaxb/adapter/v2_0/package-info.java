/**
 * Puts this package's XML elements in the adapter namespace and makes local element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/adapter", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.adapter.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
