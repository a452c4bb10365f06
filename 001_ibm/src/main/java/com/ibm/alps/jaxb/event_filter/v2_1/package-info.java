/**
 * Places this package's elements in the event_filter namespace and requires local elements to be
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/event_filter", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.event_filter.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
