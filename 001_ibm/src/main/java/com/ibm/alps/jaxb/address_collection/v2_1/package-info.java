/**
 * Assigns this package's elements to the address_collection namespace and qualifies local element
 * names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/address_collection", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.address_collection.v2_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
