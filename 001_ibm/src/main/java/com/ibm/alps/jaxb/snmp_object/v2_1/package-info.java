/**
 * Puts these classes' elements in the SNMP policy namespace that ObjectFactory also uses, with
 * qualified child names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/responses/snmp", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.snmp_object.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
