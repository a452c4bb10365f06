/**
 * Sets the default XML namespace; QUALIFIED also puts TuningParameter elements in it.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/device_params", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.device_param.v2_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
