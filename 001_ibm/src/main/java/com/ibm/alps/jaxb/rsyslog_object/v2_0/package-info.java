/**
 * Places rsyslog binding elements in the rsyslog responses namespace, qualifying local elements as
 * well.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/responses/rsyslog", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.rsyslog_object.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
