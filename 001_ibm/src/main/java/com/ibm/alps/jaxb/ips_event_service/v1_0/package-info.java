/**
 * Sets the ips_event_service default namespace so local XML elements are namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/ips_event_service", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.ips_event_service.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
