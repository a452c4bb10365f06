/**
 * Binds this package's types to the translation rules namespace, so local elements such as
 * TranslationRuleObject are namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/atp/translation_rules", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.atp.translation_rules.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
