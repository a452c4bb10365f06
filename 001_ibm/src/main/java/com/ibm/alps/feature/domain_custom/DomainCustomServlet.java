/*
 * Exposes the domain custom policy as a JSON-only REST resource: list and create at the base path,
 * and get, update and delete by UUID at the item path. Every handler loads the policy with
 * loadServletPolicy and works on the root's list of DomainCustomObjectType. It calls savePolicy
 * only after a create, a successful update or an actual removal. Output is limited to
 * TO_JSON_FIELDS; input binding uses FROM_JSON_FIELDS, which lacks uuid and objType so the server
 * assigns them.
 */
package com.ibm.alps.feature.domain_custom;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.domain_custom.v2_1.DomainCustomObjectType;
import com.ibm.alps.jaxb.domain_custom.v2_1.PolicyType;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DomainCustomServlet extends MesaServlet {

	static final Map<Class,String[]> TO_JSON_FIELDS = Map(
		Tuple(PolicyType.class,Array("domainCustomObjects")),
		Tuple(DomainCustomObjectType.class,Array("domains","name","uuid","comment","objType")),
		Tuple(DomainCustomObjectType.Domain.class,Array("value"))
	);
	/**
	 * Has no PolicyType entry, so only single objects and their domains are bound from request
	 * bodies.
	 */
	static final Map<Class,String[]> FROM_JSON_FIELDS = Map(
		Tuple(DomainCustomObjectType.class,Array("domains","name","comment")),
		Tuple(DomainCustomObjectType.Domain.class,Array("value"))
	);
	@SuppressWarnings("unused")
	private static final long serialVersionUID = 1L;

	public DomainCustomServlet() {
		super(DomainCustomPolicy.DOC_TYPE,DomainCustomPolicy.class);
		// No HTML options are registered and doGet is not overridden here.
		setPaths(Array(PATH_BASE,PATH_UUID));
		/*
		 * no HTML page
		 * GET    - set w/ 'offset' and 'limit'
		 */
		setOptions("json",PATH_BASE,"GET,POST");
		setOptions("json",PATH_UUID,"GET,PUT,DELETE");
	}

	@Override
	protected void doRestCreate(
		final MesaRequest request,
		final MesaResponse response
	) throws Exception {
		DomainCustomObjectType custom = Json.fromJson(
			request.getBodyAsString(),
			DomainCustomObjectType.class,
			FROM_JSON_FIELDS
		);
		// Null from parsing means the body could not be bound; the policy is neither loaded nor
		// changed.
		if ( custom == null ) {
			response.setStatus(400); // Bad Request, client sent invalid
			// or corrupt JSON in request body
			return;
		}
		custom.setUUID(UUID.randomUUID().toString()); // Client can NOT specify the UUID
		// Every created object gets this fixed objType.
		custom.setObjType("certificatelist");
		DomainCustomPolicy policy = (DomainCustomPolicy)loadServletPolicy(request);
		policy.getRoot().getDomainCustomObjects().add(custom);
		savePolicy(policy);
		response.setStatus(201);
		// Location is the request URI plus the new UUID, the address the per-UUID handlers serve.
		response.setHeader("Location",request.getRequestURI()+"/"+custom.getUUID());
		response.getWriter().write(Json.toJson(custom,TO_JSON_FIELDS,DomainCustomObjectType.class));
	}

	@Override
	protected void doRestGet(
		final MesaRequest request,
		final MesaResponse response) throws Exception {
		getLogger().logInfo("restGet all in policy");
		DomainCustomPolicy policy = (DomainCustomPolicy)loadServletPolicy(request);
		// This handles the ?offset= and ?limit= query parameters
		List<DomainCustomObjectType> range = getRange(policy.getRoot().getDomainCustomObjects(),request,response);
		response.setStatus(200);
		// Note: this trims the root value to the requested range, so the
		//       complete original root object is no longer available afterwards.
		policy.getRoot().getDomainCustomObjects().retainAll(range);
		// Serializes the trimmed root, so only the requested page is returned.
		response.getWriter().write(Json.toJson(policy.getRoot(),TO_JSON_FIELDS,DomainCustomObjectType.class));
	}

	@Override
	protected void doRestGet(
		final MesaRequest request,
		final MesaResponse response,
		final String base,
		final String[] uuids) throws Exception {
		final String uuid = uuids[0];
		final DomainCustomPolicy policy = (DomainCustomPolicy)loadServletPolicy(request);
		// getById returns null for an unknown UUID, which is reported as 404.
		final DomainCustomObjectType custom = (DomainCustomObjectType)policy.getById(uuid);
		if ( custom == null ) {
			response.setStatus(404); // Not Found
		} else {
			response.setStatus(200); // Everything is A-OK!
			response.getWriter().write(Json.toJson(custom,TO_JSON_FIELDS,DomainCustomObjectType.class));
		}
	}

	@Override
	protected void doRestUpdate(
		final MesaRequest request,
		final MesaResponse response,
		final String base,
		final String[] uuids
	) throws Exception {
		final String uuid = uuids[0];
		getLogger().logInfo("restUpdate one uuid="+uuid);
		final DomainCustomPolicy policy = (DomainCustomPolicy)loadServletPolicy(request);
		final DomainCustomObjectType custom = (DomainCustomObjectType)policy.getById(uuid);
		if ( custom == null ) {
			response.setStatus(404); // Not Found
			getLogger().logInfo("restUpdate NOT FOUND");
		} else {
			// The body is bound onto the stored object, so saving the policy persists the changed
			// fields.
			final DomainCustomObjectType updates = Json.fromJson(request.getBodyAsString(),custom,FROM_JSON_FIELDS);
			if ( updates == null ) {
				response.setStatus(400); // Bad Request, client sent invalid
				// or corrupt JSON in request body
			} else {
				// The uuid is set back to the path id after binding, so the saved and returned
				// object always carries the id it was requested by.
				updates.setUUID(uuid);
				response.setStatus(200); // Everything is A-OK
				savePolicy(policy);
				response.getWriter().write(Json.toJson(updates,TO_JSON_FIELDS,DomainCustomObjectType.class));
			}
		}
	}

	@Override
	protected void doRestDelete(
		final MesaRequest request,
		final MesaResponse response,
		final String base,
		final String[] uuids
	) throws Exception {
		final String uuid = uuids[0];
		final DomainCustomPolicy policy = (DomainCustomPolicy)loadServletPolicy(request);
		// Status is set before the lookup, so deleting an unknown UUID still returns 204; save
		// happens only when something was removed.
		response.setStatus(204); // Always report as deleted.
		DomainCustomObjectType custom = (DomainCustomObjectType)policy.getById(uuid);
		if ( custom != null ) {
			policy.getRoot().getDomainCustomObjects().remove(custom);
			savePolicy(policy);
		} 
	}
}
