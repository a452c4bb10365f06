/**
 * Puts this package's elements in the addr_mask namespace and qualifies local element names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/addr_mask", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.addr_mask.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
