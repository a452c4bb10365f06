/*
 * Defines the agents policy document type and registers its validators. Each agent object has its
 * uuid, name, comment, IP address, user, salt and hash fields checked, plus a whole-object check
 * of the agent type. The policy root requires agent names to be unique across its agentObjects
 * list.
 */
package com.ibm.alps.feature.atp.agents;

import com.ibm.alps.jaxb.atp.agents.v1_0.AgentObjectType;
import com.ibm.alps.jaxb.atp.agents.v1_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.IpAddressValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class
AgentsPolicy extends MesaPolicy<PolicyType>
{
////////////////////////////////////////////////////////////////////////////////
static public String DOC_TYPE = "atp_agents";

public
AgentsPolicy ()
{
	// Passes the root class that matches the generic parameter.
	super (PolicyType.class);
	
	// The "_item" key attaches AgentValidator to the agent object as a whole, which is why its
	// isValid casts the value to AgentObjectType rather than to a field type.
	setValidators (AgentObjectType.class,
			literals.Array (new Tuple2[] {
					literals.Tuple ("uuid", new UUIDValidator()),
					literals.Tuple ("name", new NameValidator()),
					literals.Tuple ("comment", new CommentValidator()),
					literals.Tuple ("ipAddress", new IpAddressValidator()),
					literals.Tuple ("user", new LengthValidator (1)),
					literals.Tuple ("passwordSalt", new LengthValidator (1)),
					literals.Tuple ("passwordHash", new LengthValidator (1)),
					literals.Tuple ("_item", new AgentValidator())
			}));

	// Uniqueness is keyed on each agent's name, so two entries in agentObjects may not share a
	// name.
	setValidators (PolicyType.class,
			literals.Array (new Tuple2[] {literals.Tuple ("agentObjects", new UniquenessValidator ("name"))}));
}
////////////////////////////////////////////////////////////////////////////////

}
