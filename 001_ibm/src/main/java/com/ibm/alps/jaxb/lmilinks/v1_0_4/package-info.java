/**
 * Maps this package's classes to the LmiLinks namespace, so local child elements such as lmi and
 * link are namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/CommonDocuments/LmiLinks", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.lmilinks.v1_0_4;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
