/**
 * The common ALPS entity types; their content is attributes, which stay unqualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/common/2.0.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.common.alps.v2_0_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
