/**
 * The policy base type lives in the Core PolicyBase namespace; DocumentBase names its own.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/Core/PolicyBase", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.common.policybase.v2_3_3;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
