/**
 * Binds every element mapped in this package to one namespace, qualified throughout.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/nfsmount", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.nfsmount;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
