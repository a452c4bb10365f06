/**
 * Puts these classes' elements in the schedule-objects namespace, with qualified child names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/schedule_objects", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.schedule_object.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
