package com.ibm.alps.feature.atp.agents;

import com.ibm.alps.jaxb.atp.agents.v1_0.AgentObjectType;
import com.ibm.mesa.core.util.HashManager;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

////////////////////////////////////////////////////////////////////////////////
// The Agent with password is needed to handle password field. The agent's
// store within the policy includes user, password hash and password salt.
// But user interraction is done through JSON which includes converting
// password to a hash. To simplify the process, the AgentWithPassword simply
// includes a password field that is not copied back to the AgentObjectType.
// Whenever converting to or from JSON it is used; hashPassword() turns a
// specified password into hash and salt, and copyTo() flattens the result
// to the AgentObjectType.
////////////////////////////////////////////////////////////////////////////////

public class
AgentWithPassword extends AgentObjectType
{
////////////////////////////////////////////////////////////////////////////////
protected String password;

/**
 * An empty agent, for a new agent read from JSON.
 */
public
AgentWithPassword()
{
}

/**
 * Every stored field is copied, including the existing hash and salt, so an update that sends no
 * password keeps the stored ones.
 */
public
AgentWithPassword (AgentObjectType agentObject)
{
	setUUID			 (agentObject.getUUID());
	setName			 (agentObject.getName());
	setComment		 (agentObject.getComment());
	setObjType		 (agentObject.getObjType());
	setAgentType	 (agentObject.getAgentType());
	setIpAddress	 (agentObject.getIpAddress());
	setUser				 (agentObject.getUser());
	setPasswordHash(agentObject.getPasswordHash());
	setPasswordSalt(agentObject.getPasswordSalt());
}
////////////////////////////////////////////////////////////////////////////////
public void 
copyTo (AgentObjectType agentObject)
{
	agentObject.setUUID			 (getUUID());
	agentObject.setName			 (getName());
	agentObject.setComment		 (getComment());
	agentObject.setObjType		 (getObjType());
	agentObject.setAgentType	 (getAgentType());
	agentObject.setIpAddress	 (getIpAddress());
	agentObject.setUser				 (getUser());
	agentObject.setPasswordHash(getPasswordHash());
	agentObject.setPasswordSalt(getPasswordSalt());
}

////////////////////////////////////////////////////////////////////////////////
public
String getPassword()
{
	return(password);
}
////////////////////////////////////////////////////////////////////////////////
public void
setPassword (String password)
{
	this.password = password;
}
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public void
hashPassword() throws NoSuchAlgorithmException, UnsupportedEncodingException
{
	// A null or empty password leaves the current hash and salt untouched, which is how updates
	// keep the old password.
	if (password != null && password.length() > 0)
		{
		// Hash and salt come from the same instance, and the salt is read after hash() has run.
		HashManager hashManager = new HashManager();

		setPasswordHash(hashManager.hash(password));
		setPasswordSalt(hashManager.getSalt());
		}
}
////////////////////////////////////////////////////////////////////////////////
}
