/**
 * Binds this package's types to the pktcap namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/responses/pktcap", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.pktcap_object.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
