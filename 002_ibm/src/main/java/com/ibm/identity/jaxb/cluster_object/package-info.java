/**
 * Gives this package's types their own namespace and qualifies their child elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/cluster_object", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.cluster_object;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
