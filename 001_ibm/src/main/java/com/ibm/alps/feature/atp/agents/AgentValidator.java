/*
 * Checks that an agent object's agent type is one of three accepted literal values, recording an
 * "atp.invalid_agent_type" error against the agentType field otherwise.
 */
package com.ibm.alps.feature.atp.agents;

import com.ibm.alps.jaxb.atp.agents.v1_0.AgentObjectType;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

public class
AgentValidator extends Validator
{
////////////////////////////////////////////////////////////////////////////////
@Override
public boolean
isValid (Object value, String path, List<String> errors)
{
	// The list size is taken first so the result reflects only errors added by this call, not
	// errors already collected from other validators.
	int             errorsSize  = errors.size();
	AgentObjectType agentObject = (AgentObjectType) value;

	switch (agentObject.getAgentType())
		{
		case "fireeye_mps_6_2":
		case "xgs_generic":
  	case "qradar":
			break;
		default:
			addError (errors, "agentType", "atp.invalid_agent_type");
			break;
		}

	return errorsSize == errors.size();
}
////////////////////////////////////////////////////////////////////////////////

}
