/**
 * Places this package's bound elements in the route namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/route", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.route.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
