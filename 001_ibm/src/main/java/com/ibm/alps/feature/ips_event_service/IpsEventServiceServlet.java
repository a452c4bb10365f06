/*
 * Serves the ips_event_service policy over HTTP: an HTML page on the base path, and a JSON REST
 * interface for listing, creating, reading, updating and deleting event service objects. Each REST
 * handler loads the policy through loadServletPolicy and reads or edits the eventServiceObjects
 * list of its root. Handlers call savePolicy after any change and write JSON limited to the
 * TO_JSON_FIELDS whitelist. Incoming bodies are parsed with the narrower FROM_JSON_FIELDS
 * whitelist, and cleanup turns empty port strings into null before a create or update is saved.
 */
package com.ibm.alps.feature.ips_event_service;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Map;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.jaxb.ips_event_service.v1_0.EventServiceObjectType;
import com.ibm.alps.jaxb.ips_event_service.v1_0.ICMPPairType;
import com.ibm.alps.jaxb.ips_event_service.v1_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class IpsEventServiceServlet extends MesaServlet {

	// Serialize only these fields to the client
	static final Map<Class, String[]> TO_JSON_FIELDS = Map(

			Tuple(PolicyType.class, Array("eventServiceObjects")),

			Tuple(EventServiceObjectType.class, Array("uuid", "name", "comment", "objType",
					"protocol", "intruderPorts", "victimPorts", "excludeIntruderPorts", "excludeVictimPorts", "icmps")),

					Tuple(ICMPPairType.class, Array("typespec", "codespec")));

	// Deserialize only these fields for POST and PUT
	static final Map<Class, String[]> FROM_JSON_FIELDS = Map(

			Tuple(EventServiceObjectType.class, Array("name", "comment",
					"protocol", "intruderPorts", "victimPorts",  "excludeIntruderPorts", "excludeVictimPorts", "icmps")),

					Tuple(ICMPPairType.class, Array("typespec", "codespec")));


	public IpsEventServiceServlet()
	{
		super(IpsEventServicePolicy.DOC_TYPE, IpsEventServicePolicy.class);

		// Requests on PATH_UUID reach the overloads that take matches, with matches[0] holding the
		// object's uuid.
		setPaths(Array(
				PATH_BASE,
				PATH_UUID));

		// HTML is GET-only on the base path. JSON allows listing and creating on the base path,
		// and reading, replacing and deleting on a single object's path.
		setOptions("html", PATH_BASE, "GET");

		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception
	{
		Page page = new Page(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception
	{
		// Prepare policy data
		IpsEventServicePolicy policy = (IpsEventServicePolicy) loadServletPolicy(request);
		// View entities specified by in/equality expressions
		List<EventServiceObjectType> view = getRange(policy.getRoot().getEventServiceObjects(), request, response);
		response.setStatus(HttpServletResponse.SC_OK);
		// Serialize only this fields and entities
		policy.getRoot().getEventServiceObjects().retainAll(view); // A bit hacky
		response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, EventServiceObjectType.class));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception
	{
		// Prepare request data
		EventServiceObjectType data =
				Json.fromJson(request.getBodyAsString(),EventServiceObjectType.class, FROM_JSON_FIELDS);
		if (data == null) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// Add mesa properties and data correction
		cleanup(data);
		// uuid and objType are assigned here, after parsing, because FROM_JSON_FIELDS excludes
		// them. A fresh random UUID gives getById a distinct key for the new object.
		data.setUUID(UUID.randomUUID().toString());
		data.setObjType(IpsEventServicePolicy.DOC_TYPE);
		// Prepare policy data
		IpsEventServicePolicy policy = (IpsEventServicePolicy) loadServletPolicy(request);
		policy.getRoot().getEventServiceObjects().add(data);
		savePolicy(policy);
		// Return status to client
		response.setStatus(HttpServletResponse.SC_CREATED);
		// Points at the new object's PATH_UUID address: for example, request URI "/base" and uuid
		// "u1" give "/base/u1".
		response.setHeader("Location", request.getRequestURI() + "/" + data.getUUID());
		response.getWriter().write(Json.toJson(data, TO_JSON_FIELDS, EventServiceObjectType.class));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] matches)
			throws Exception
	{
		// Prepare request data and select object
		String uuid = matches[0];
		IpsEventServicePolicy policy = (IpsEventServicePolicy) loadServletPolicy(request);
		EventServiceObjectType object = (EventServiceObjectType) policy.getById(uuid);
		// getById yields null for an unknown uuid, which is answered with 404 before anything is
		// written.
		if (object == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// Send object to client
		response.setStatus(HttpServletResponse.SC_OK);		
		response.getWriter().write(Json.toJson(object, TO_JSON_FIELDS, EventServiceObjectType.class));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] matches)
			throws Exception
	{
		// Prepare request data and select object
		String uuid = matches[0];
		IpsEventServicePolicy policy = (IpsEventServicePolicy) loadServletPolicy(request);
		EventServiceObjectType object = (EventServiceObjectType) policy.getById(uuid);
		if (object == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND); 
			return;
		}
		// Overwrite object with new data
		EventServiceObjectType data = Json.fromJson(request.getBodyAsString(), object, FROM_JSON_FIELDS);
		if(data == null ) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
			return;
		}
		// Eliminate object empty fileds instead of keeping them empty string
		cleanup(data);		
		// Save policy
		response.setStatus(HttpServletResponse.SC_OK);
		savePolicy(policy);
		// Return updated object to client
		response.getWriter().write(Json.toJson(data, TO_JSON_FIELDS, EventServiceObjectType.class));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] matches)
			throws Exception
	{
		// Prepare request data and select object(s)
		String uuid = matches[0];

		IpsEventServicePolicy policy = (IpsEventServicePolicy) loadServletPolicy(request);
		// 204 is set before the lookup, so deleting an unknown uuid also answers 204 without
		// saving, and repeating a delete gives the same reply.
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);

		EventServiceObjectType object = (EventServiceObjectType)policy.getById(uuid);
		if (object == null) {
			return;
		}
		// Remove selected object
		policy.getRoot().getEventServiceObjects().remove(object);
		// Save policy
		savePolicy(policy);
	}


	/**
	 * Only exact empty strings become null. Null values and whitespace-only values are left as
	 * they are.
	 */
	private void cleanup(EventServiceObjectType data) {
		if("".equals(data.getVictimPorts()) )
			data.setVictimPorts(null);
		if("".equals(data.getIntruderPorts()) )
			data.setIntruderPorts(null);
	}

}
