/**
 * Maps this package's classes to the LmiLinksSet namespace, so local elements such as agent are
 * written namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/CommonDocuments/LmiLinksSet", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.lmilinksset.v1_0_3;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
