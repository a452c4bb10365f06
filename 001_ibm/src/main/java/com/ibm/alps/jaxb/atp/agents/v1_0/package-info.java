/**
 * Maps this package to the agents namespace, so nested AgentObject elements are
 * namespace-qualified too.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/alps/atp/agents", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.alps.jaxb.atp.agents.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
