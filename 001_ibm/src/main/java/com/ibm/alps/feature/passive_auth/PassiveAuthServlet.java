/*
 * Handles the HTML page and the JSON REST calls for passive-auth entries. Each REST call loads the
 * passive-auth policy and works on its list of objects. Create and update read the body into a
 * PassiveAuthWithPassword, hash the password, load the remote auth servers for reference checks,
 * validate, switch reference checking off, then save. Every response is written with
 * TO_JSON_FIELDS, so no password, hash or salt is sent back.
 */
package com.ibm.alps.feature.passive_auth;

import com.ibm.alps.feature.remote_auth_servers.RemoteAuthServersPolicy;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.passive_auth.v2_0.PassiveAuthObjectType;
import com.ibm.alps.jaxb.passive_auth.v2_0.PolicyType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

/**
 * The Passive Auth servlet
 */
public class PassiveAuthServlet extends MesaServlet {
	/**
	 * Fields written to JSON for each class; password, passwordHash and passwordSalt are not among
	 * them.
	 */
	final static Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(PolicyType.class, literals.Array("passiveAuthObjects")), 
			literals.Tuple(PassiveAuthObjectType.class, literals.Array("uuid", "ipAddress", "user", "authServer")),
			literals.Tuple(PassiveAuthWithPassword.class, literals.Array("uuid", "ipAddress", "user", "authServer")),
																	literals.Tuple(EntityRefType.class, literals.Array("uuid", "objType")));
	/**
	 * Fields read from request bodies. For PassiveAuthWithPassword, uuid is not listed, so a
	 * client cannot set an entry's uuid; authServer is read as an EntityRefType with uuid and
	 * objType.
	 */
	final static Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(PassiveAuthWithPassword.class, literals.Array("ipAddress", "user", "password", "authServer")),
																	literals.Tuple(EntityRefType.class, literals.Array("uuid", "objType")));
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * The constructor
	 */
	public PassiveAuthServlet() {
		super(PassiveAuthPolicy.DOC_TYPE, PassiveAuthPolicy.class);		
		// PATH_BASE serves the whole list and create, and PATH_UUID serves a single entry by its
		// uuid.
		this.setPaths(literals.Array(PATH_BASE, PATH_UUID));
		this.setOptions("html", PATH_BASE, "GET");
		this.setOptions("json", PATH_BASE, "GET,POST");
		this.setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	@Override
	protected void doGet(final MesaRequest req, final MesaResponse res) throws Exception {
		final Page page = new Page(this, req);
		res.setStatus(HttpServletResponse.SC_OK);
		page.process(res.getWriter());
	}
	
	@Override
	protected void doRestGet(final MesaRequest req, final MesaResponse res) throws Exception {
		final PassiveAuthPolicy policy = (PassiveAuthPolicy)loadServletPolicy(req);
		// getRange selects the slice of entries that this request asks for.
		final List<PassiveAuthObjectType> ranges = getRange(policy.getRoot().getPassiveAuthObjects(), req, res);
		res.setStatus(HttpServletResponse.SC_OK);
		
		// Update the response data
		policy.getRoot().getPassiveAuthObjects().retainAll(ranges);		
		res.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, PassiveAuthObjectType.class));
	}
	
	@Override
	protected void doRestCreate(final MesaRequest req, final MesaResponse res) throws Exception {
		// Load the input object from the request.
		final PassiveAuthWithPassword el = Json.fromJson(req.getBodyAsString(), PassiveAuthWithPassword.class, FROM_JSON_FIELDS);
		// A null result means the body could not be parsed into an entry.
		if ( el == null ) {
			res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// The uuid, objType and password hash are set before validation, so the policy's uuid
		// format check and the passwordHash/passwordSalt length checks see the final values.
		el.setUUID(UUID.randomUUID().toString());		
		el.setObjType("passive_auth");
		el.hash();
		
		// Add the new element to the list
		final PassiveAuthPolicy policy = (PassiveAuthPolicy)loadServletPolicy(req);
		// Loads the auth server map so the authServer reference can be checked by validate.
		this.loadReferencedObjs(policy, req);
		policy.validate(el);
		policy.getRoot().getPassiveAuthObjects().add(el);
		// Reference checking is turned off after validation and before the save.
		policy.setPerformRefTypeValidation(false);
		this.savePolicy(policy);
		
		// Convert the new object to JSON
		res.setStatus(HttpServletResponse.SC_CREATED);
		// The Location header gives the new entry's URL, for example the request URI followed by
		// "/" and the generated uuid.
		res.setHeader("Location", req.getRequestURI() + "/" + el.getUUID());
		res.getWriter().write(Json.toJson(el, TO_JSON_FIELDS, PassiveAuthWithPassword.class));
	}
	
	@Override
	protected void doRestGet(final MesaRequest req, final MesaResponse res, final String path, final String[] urlParameters) throws Exception {
		// Get the UUID
		final String uuid = urlParameters[0];
		
		// Attempt to get the element from the list
		final PassiveAuthPolicy policy = (PassiveAuthPolicy)loadServletPolicy(req);
		// Looks up the entry by the uuid from the URL; null leads to 404.
		final PassiveAuthObjectType el = (PassiveAuthObjectType) policy.getById(uuid);
		if (el == null) {
			res.setStatus(HttpServletResponse.SC_NOT_FOUND);
		} else {
			res.setStatus(HttpServletResponse.SC_OK);
			// Update the response data
			res.getWriter().write(Json.toJson(el, TO_JSON_FIELDS, PassiveAuthObjectType.class));
		}
	}
	
	@Override
	protected void doRestUpdate(final MesaRequest req, final MesaResponse res, final String path, final String[] urlParameters) throws Exception {
		// Get the UUID
		final String uuid = urlParameters[0];
		
		// Attempt to get the element from the list
		final PassiveAuthPolicy policy = (PassiveAuthPolicy)loadServletPolicy(req);
		final PassiveAuthObjectType el = (PassiveAuthObjectType) policy.getById(uuid);
		if (el == null) {
			res.setStatus(HttpServletResponse.SC_NOT_FOUND);
		} else {
			// Update the object
			PassiveAuthWithPassword elwp = new PassiveAuthWithPassword(el);
			// The body is read into a copy of the stored entry, so the stored entry changes only
			// at copyTo.
			final PassiveAuthWithPassword data = Json.fromJson(req.getBodyAsString(), elwp, FROM_JSON_FIELDS);
			if ( data == null ) {
				res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			} else {
				// hash changes the hash and salt only when a non-empty password was sent;
				// otherwise the old ones are kept.
				data.hash();
				// Writes the merged fields back into the entry inside the policy's list, and that
				// entry is then validated and saved.
				data.copyTo(el);
				this.loadReferencedObjs(policy, req);
				policy.validate(el);
				res.setStatus(HttpServletResponse.SC_OK);				
				policy.setPerformRefTypeValidation(false);
				this.savePolicy(policy);
				
				// Update the response data
				res.getWriter().write(Json.toJson(el, TO_JSON_FIELDS, PassiveAuthObjectType.class));
			}
		}
	}
	
	@Override
	protected void doRestDelete(final MesaRequest req, final MesaResponse res, final String path, final String[] urlParameters) throws Exception {
		// Get the UUID
		final String uuid = urlParameters[0];
		
		// Remove the element from the list if it is present. Always return 204.
		final PassiveAuthPolicy policy = (PassiveAuthPolicy)loadServletPolicy(req);
		// The status is set before the lookup, so an unknown uuid still gets 204 and nothing is
		// saved.
		res.setStatus(HttpServletResponse.SC_NO_CONTENT);
		final PassiveAuthObjectType el = (PassiveAuthObjectType) policy.getById(uuid);
		if (el != null) {
			policy.getRoot().getPassiveAuthObjects().remove(el);
			this.savePolicy(policy);
		}
	}

	private void loadReferencedObjs(PassiveAuthPolicy policy, MesaRequest req) throws Exception
	{
		RemoteAuthServersPolicy ras = loadPolicy(RemoteAuthServersPolicy.class, RemoteAuthServersPolicy.DOC_TYPE, req);
		Map<String,ServerType> serverMap = new HashMap<String,ServerType>();
		
		// Builds a map from server uuid to server; if two servers share a uuid, the later one
		// wins.
		for ( ServerType curServer : ras.getRoot().getServers() )
		{
			serverMap.put(curServer.getUUID(), curServer);
		}
		
		policy.setEntityRefTypeData(serverMap);
		// Turns reference checking on; create and update turn it off again after validate.
		policy.setPerformRefTypeValidation(true);
	}
}
