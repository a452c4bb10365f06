/**
 * Binds this package's classes to one XML namespace; nested elements must carry it too.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/filebeat_config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.filebeat_config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
