/**
 * Sets the default XML namespace; QUALIFIED also puts EmailObject elements in it.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/responses/email", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.email_object.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
