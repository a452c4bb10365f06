/**
 * Maps this package's types to the addr_host namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/addr_host", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.addr_host.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
