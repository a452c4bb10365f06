/**
 * Maps this package's types to the addr_list namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/addr_list", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.addr_list.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
