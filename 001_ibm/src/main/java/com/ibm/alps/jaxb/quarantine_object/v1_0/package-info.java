/**
 * Binds this package's types to the quarantine-objects namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/quarantine_objects", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.quarantine_object.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
