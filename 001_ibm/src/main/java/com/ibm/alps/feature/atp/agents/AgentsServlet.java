/*
 * Serves the agents HTML page and a JSON REST interface that lists, creates, reads, updates and
 * deletes agents, plus a list of agent types. Each agent handler loads the policy for the request,
 * edits its agentObjects list and calls savePolicy to persist the change. Incoming JSON is bound
 * into AgentWithPassword so a plain password can be hashed and then copied into a stored
 * AgentObjectType. Outgoing JSON uses TO_JSON_FIELDS, which leaves out the password hash and salt.
 * Agent types come from the translation rules document, not from this policy.
 */
package com.ibm.alps.feature.atp.agents;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.feature.atp.trans_rules.TranslationRulesPolicy;
import com.ibm.alps.jaxb.atp.agents.v1_0.AgentObjectType;
import com.ibm.alps.jaxb.atp.agents.v1_0.PolicyType;
import com.ibm.alps.jaxb.atp.translation_rules.v1_0.TranslationRuleType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.ResourceDocumentStore;
import com.ibm.mesa.core.types.Tuple2;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class
AgentsServlet extends MesaServlet
{
////////////////////////////////////////////////////////////////////////////////
static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map (
			literals.Tuple (PolicyType.class,         literals.Array (new String[] {"agentObjects"})),
			literals.Tuple (AgentObjectType.class,	 literals.Array (new String[] {"uuid", "name", "comment", "objType", "agentType", "ipAddress", "user"})),
			literals.Tuple (AgentTypes.class,         literals.Array (new String[] {"agentTypes"})),
		  literals.Tuple (AgentType.class,          literals.Array (new String[] {"name", "agentType"}))
		);

/**
 * uuid and objType are not listed for binding; create assigns both on the server. Only the
 * AgentWithPassword entry includes password.
 */
static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map (
			literals.Tuple (AgentObjectType.class,    literals.Array (new String[] {"name", "comment", "agentType", "ipAddress", "user"})),
			literals.Tuple (AgentWithPassword.class,  literals.Array (new String[] {"name", "comment", "agentType", "ipAddress", "user", "password"}))
		);

/**
 * The route name "agentTypes" is the type string that doRestGet dispatches on, and the pattern
 * matches exactly /agent_types.
 */
static final Tuple2<String, String> PATH_AGENT_TYPES = literals.Tuple ("agentTypes", "^/agent_types$");

////////////////////////////////////////////////////////////////////////////////
public
AgentsServlet()
{
	super (AgentsPolicy.DOC_TYPE, AgentsPolicy.class);
	
	setPaths (literals.Array (new Tuple2[] {PATH_BASE, PATH_UUID, PATH_AGENT_TYPES}));

	// HTML is offered only as GET on the base path; JSON covers list and create on the base path,
	// read, update and delete by UUID, and read-only agent types.
	setOptions ("html", PATH_BASE,  "GET");
	setOptions ("json", PATH_BASE,  "GET,POST");
	setOptions ("json", PATH_UUID,  "GET,PUT,DELETE");
	setOptions ("json", PATH_AGENT_TYPES, "GET");
}
////////////////////////////////////////////////////////////////////////////////
@Override
protected void
doGet (MesaRequest req, MesaResponse resp) throws Exception
{
	Page page = new Page (this, req);

	page.put ("body", "/atp/agents/index.html");

	resp.setStatus (200);
	page.process (resp.getWriter());
}
////////////////////////////////////////////////////////////////////////////////
@Override
protected void
doRestGet (MesaRequest req, MesaResponse resp) throws Exception
{
	AgentsPolicy policy = (AgentsPolicy) loadServletPolicy (req);
	List<AgentObjectType> agents = policy.getRoot().getAgentObjects();
	// Sorts the loaded list in place by name so that the range taken next is a slice of the name
	// order.
	Collections.sort (agents, new NameComparator());
	
	List agentsRange = getRange (agents, req, resp);
	
	resp.setStatus (200);
	// Trims the loaded policy's list to the selected slice so that serializing the root emits only
	// that page; savePolicy is not called here.
	policy.getRoot().getAgentObjects().retainAll(agentsRange);
	resp.getWriter().write (Json.toJson (policy.getRoot(), TO_JSON_FIELDS, TO_JSON_FIELDS.keySet().toArray (new Class[0])));
}
////////////////////////////////////////////////////////////////////////////////
@Override
protected void
doRestCreate (MesaRequest req, MesaResponse resp) throws Exception
{
	// A null result from binding the body yields 400 with no body.
	AgentWithPassword agentWithPassword = Json.fromJson (req.getBodyAsString(), AgentWithPassword.class, FROM_JSON_FIELDS);
	if (agentWithPassword == null)
		{
		resp.setStatus (400);
		return;
		}

	// The server assigns a random UUID and uses the document type as objType, then hashes any
	// non-empty password into hash and salt.
	agentWithPassword.setUUID (UUID.randomUUID().toString());
	agentWithPassword.setObjType (AgentsPolicy.DOC_TYPE);
	agentWithPassword.hashPassword();

	AgentsPolicy     agentsPolicy = (AgentsPolicy) loadServletPolicy (req);

	// A plain AgentObjectType, not the subclass, is stored, and copyTo does not carry the password
	// field, so the clear password never enters the policy.
	AgentObjectType agentObject = new AgentObjectType();
	agentWithPassword.copyTo (agentObject);
	agentsPolicy.getRoot().getAgentObjects().add (agentObject);

	savePolicy (agentsPolicy);
	
	resp.setStatus (201);
	// The Location header is the request URI with the new UUID appended as a path segment.
	resp.setHeader ("Location", req.getRequestURI() + "/" + agentWithPassword.getUUID());
	resp.getWriter().write (Json.toJson (agentWithPassword, TO_JSON_FIELDS, TO_JSON_FIELDS.keySet().toArray (new Class[0])));
}
////////////////////////////////////////////////////////////////////////////////
@Override
protected void
doRestGet (MesaRequest req, MesaResponse resp, String type, String[] vars) throws Exception
{
	// Any route name other than the two handled raises FileNotFoundException.
	switch (type)
		{
		case "uuid":
			doGetAgent (req, resp, vars[0]);
			break;
		case "agentTypes":
			doGetAgentTypes (req, resp);
			break;
		default:
			throw new FileNotFoundException();
		}
}
////////////////////////////////////////////////////////////////////////////////
protected void
doGetAgent (MesaRequest req, MesaResponse resp, String uuid) throws Exception
{
	AgentsPolicy    policy = (AgentsPolicy) loadServletPolicy (req);
	AgentObjectType agentObject  = (AgentObjectType) policy.getById (uuid);
	
	// getById returning null becomes a 404 with no body.
	if (agentObject == null)
		resp.setStatus (404);
	else
		{
		resp.setStatus (200);
		resp.getWriter().write (Json.toJson (
				agentObject, TO_JSON_FIELDS, TO_JSON_FIELDS.keySet().toArray (new Class[0])));
		}
}
////////////////////////////////////////////////////////////////////////////////
protected void
doGetAgentTypes (MesaRequest req, MesaResponse resp) throws Exception
{
	// Reads the translation rules document through a ResourceDocumentStore, passing null as the
	// second argument, and unmarshals it into a fresh policy.
	Document                tsDoc  = new ResourceDocumentStore (getServletContext()).getDocument (TranslationRulesPolicy.DOC_TYPE, null);

	TranslationRulesPolicy  tsPolicy = new TranslationRulesPolicy();

  tsPolicy.unmarshal (tsDoc);

  List<TranslationRuleType> rules = tsPolicy.getRoot().getTranslationRuleObjects();

  // A set collapses duplicates, since several rules can name the same agent type.
  Set<String>  agentTypeSet = new HashSet<String>();

  for (TranslationRuleType rule : rules)
  	agentTypeSet.add (rule.getAgentType());

  AgentTypes agentTypes = new AgentTypes();

  for (String agentType : agentTypeSet)
  	{
  	// Only agentType is set on each entry; name stays unset even though TO_JSON_FIELDS lists it
  	// for AgentType.
  	AgentType agentTypeTuple = new AgentType();

  	agentTypeTuple.setAgentType (agentType);
  	agentTypes.getAgentTypes().add (agentTypeTuple);
  	}

  // Sorting by agentType gives a fixed alphabetical order, because HashSet iteration order is
  // unspecified.
  Collections.sort (
  		agentTypes.getAgentTypes(),
  		new Comparator<AgentType>()
  			{
  			@Override
  			public int
  			compare (AgentType o1, AgentType o2)
  				{
  				return (o1.getAgentType().compareTo (o2.getAgentType()));
  				}
  			}
  );

  resp.getWriter().write (Json.toJson (agentTypes, TO_JSON_FIELDS, TO_JSON_FIELDS.keySet().toArray (new Class[0])));
}

////////////////////////////////////////////////////////////////////////////////
@Override
protected void
doRestUpdate (MesaRequest req, MesaResponse resp, String type, String[] vars) throws Exception
{
	String               uuid = vars[0];
	AgentsPolicy         policy = (AgentsPolicy) loadServletPolicy (req);
	AgentObjectType      agentObject  = (AgentObjectType) policy.getById (uuid);

	if (agentObject == null)
		resp.setStatus (404);
	else
		{
		// Builds an AgentWithPassword from the stored agent and binds the body onto that instance,
		// so binding starts from the stored values, including hash and salt.
		AgentWithPassword awp = new AgentWithPassword (agentObject);
			
		awp = Json.fromJson (
				req.getBodyAsString(), awp, FROM_JSON_FIELDS);
	
		if (awp == null)
			resp.setStatus (400);
		else
			{
			resp.setStatus (200);

			// If the body had no non-empty password, the copied hash and salt stay as they were;
			// copyTo then writes every field back into the stored object before the save.
			awp.hashPassword();
			awp.copyTo (agentObject);
		
			savePolicy (policy);
			
			resp.getWriter().write (Json.toJson (awp, TO_JSON_FIELDS, TO_JSON_FIELDS.keySet().toArray (new Class[0])));
			}
		}
}
////////////////////////////////////////////////////////////////////////////////
@Override
protected void
doRestDelete (MesaRequest req, MesaResponse resp, String type, String vars[]) throws Exception
{
	String uuid = vars[0];

	AgentsPolicy policy = (AgentsPolicy) loadServletPolicy (req);

	// 204 is returned whether or not the UUID exists, so deleting an unknown agent still reports
	// success; the policy is saved only when an agent was removed.
	resp.setStatus (204);

	AgentObjectType agentObject = (AgentObjectType) policy.getById (uuid);

	if (agentObject != null)
		{
		policy.getRoot().getAgentObjects().remove (agentObject);
		
		savePolicy (policy);
		}
}
////////////////////////////////////////////////////////////////////////////////
}
