/**
 * Binds this package to the log database response namespace and qualifies its child elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/responses/logdb", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.logdb_object.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
