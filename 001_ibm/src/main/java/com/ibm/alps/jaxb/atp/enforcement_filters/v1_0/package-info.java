/**
 * Maps this package to the enforcement_filters namespace; QUALIFIED also qualifies child elements
 * like Source and Destination.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/atp/enforcement_filters", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.atp.enforcement_filters.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
