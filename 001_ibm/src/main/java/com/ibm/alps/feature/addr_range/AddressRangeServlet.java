package com.ibm.alps.feature.addr_range;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.addr_range.v2_0.PolicyType;
import com.ibm.alps.jaxb.addr_range.v2_0.RangeAddressObjectType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

/**
 * REST APIs for an address range collection
 */
public class AddressRangeServlet extends MesaServlet
{
	/** <pre>
	 * Types to be serialized on the JSON response.
	 * Any Type not in the following list will not be added to the JSON response.
	 * Fields not specified will not be added to the JSON response
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS =  Map (
			Tuple(PolicyType.class, Array ("rangeAddressObjects")),
			Tuple(RangeAddressObjectType.class, Array("uuid", "name", "comment", "objType", "value", "adapters", "vlanId"))
			);

	/** <pre>
	 * Types to be serialized from JSON.
	 * Any Type not in the following list will not be read from the JSON payload.
	 * Fields not specified will be ignored and will not be set in the target object.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS = Map (
			Tuple(RangeAddressObjectType.class, Array ("name", "comment", "value", "adapters", "vlanId"))
			);

	private static final long serialVersionUID = 1L;

	public AddressRangeServlet()
	{
		super (AddressRangePolicy.DOC_TYPE, AddressRangePolicy.class);
		// Two routes: the collection itself, and a single range addressed by its uuid.
		setPaths (Array(PATH_BASE, PATH_UUID));

		// HTML gets read-only access. JSON allows list and create on the collection, and read,
		// replace and delete on one uuid.
		setOptions ("html", PATH_BASE,  "GET");
		setOptions ("json", PATH_BASE,  "GET,POST");
		setOptions ("json", PATH_UUID,  "GET,PUT,DELETE");
	}

	///////////////////////////////////////////////////////////////////////////////
	// UI

	/** UI support */
	@Override
	protected void doGet (MesaRequest request, MesaResponse response) throws Exception
	{
		Page page = new Page (this, request);
		response.setStatus (HttpServletResponse.SC_OK);
		page.process (response.getWriter());
	}

	///////////////////////////////////////////////////////////////////////////////
	// List

	/** URL = ~.../alps/domain/addr_range/json.  List ranges */
	@Override
	protected void doRestGet (MesaRequest request, MesaResponse response) throws Exception
	{
		// The list below is trimmed in place to the requested page. This method never saves, so
		// the trim only shapes the response.
		AddressRangePolicy policy = loadServletPolicy (request);

		// get range
		List<RangeAddressObjectType> sublist =
			getRange (policy.getRoot().getRangeAddressObjects(), request, response);

		response.setStatus (HttpServletResponse.SC_OK);

		// truncate policy to contain range only
		policy.getRoot().getRangeAddressObjects().retainAll (sublist);

		// return list
		response.getWriter().write (Json.toJson (policy.getRoot(), TO_JSON_FIELDS));
	}

	///////////////////////////////////////////////////////////////////////////////
	// Create

	/** create one.  URL = ~.../alps/domain/addr_range/json */
	@Override
	protected void doRestCreate (MesaRequest request, MesaResponse response) throws Exception
	{
		// read body
		RangeAddressObjectType newRange = Json.fromJson (request.getBodyAsString(), RangeAddressObjectType.class, FROM_JSON_FIELDS);
		if (newRange == null) {
			response.setStatus (HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

		// assign server fields
		newRange.setUUID (UUID.randomUUID().toString());
		// objType is assigned here because FROM_JSON_FIELDS omits it and the objType rule requires
		// it. Any value a client sends is ignored.
		newRange.setObjType ("range_address");

		// reload master range object
		AddressRangePolicy policy = loadServletPolicy (request);

		// add new object
		policy.getRoot().getRangeAddressObjects().add (newRange);

		// save new policy
		savePolicy (policy);

		// The Location header points at the new uuid under the request URI, which is the PATH_UUID
		// route for this object.
		response.setStatus (HttpServletResponse.SC_CREATED);
		response.setHeader ("Location", request.getRequestURI() + "/" + newRange.getUUID());

		// echo body
		response.getWriter().write (Json.toJson (newRange, TO_JSON_FIELDS));
	}

	///////////////////////////////////////////////////////////////////////////////
	// Read

	/** read one.  URL = ~.../alps/domain/addr_range/json/{id} */
	@Override
	protected void doRestGet (MesaRequest request, MesaResponse response, String pathInfo, String[] idPathInfo) throws Exception
	{
		// get uuid
		String uuid = idPathInfo[0];

		// fetch collection
		AddressRangePolicy policy = loadServletPolicy (request);

		// fetch object
		RangeAddressObjectType range = policy.getById (uuid);

		// An unknown uuid gets 404 with an empty body.
		if (range == null)
			// bad uuid
			response.setStatus (HttpServletResponse.SC_NOT_FOUND);
		else {
			response.setStatus (HttpServletResponse.SC_OK);

			// echo out range
			response.getWriter().write (Json.toJson (range, TO_JSON_FIELDS));
		}
	}

	///////////////////////////////////////////////////////////////////////////////
	// Update

	/**
	 * update one range address object.  the matching address object is retrieved
	 * from the policy and updated using the values from the JSON payload. Address
	 * order is not re-arranged (no arguments to change range order);
	 */
	@Override
	protected void doRestUpdate (MesaRequest request, MesaResponse response, String pathInfo, String[] idPathInfo) throws Exception
	{
		// fetch policy
		AddressRangePolicy policy = loadServletPolicy (request);

		// fetch object from original policy
		RangeAddressObjectType range = policy.getById (idPathInfo[0]);

		// Returning here keeps an unknown uuid from reaching body parsing or the save.
		if (range == null) {
			// bad uuid
			response.setStatus (HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		// store updates into object from the content of the Json payload
		range = Json.fromJson (request.getBodyAsString(), range, FROM_JSON_FIELDS);

		// A null from fromJson means the body could not be applied. The reply is 400 and nothing
		// is saved. Otherwise the edits were written into the object that is already in the
		// policy's list, so saving the policy persists them without re-adding it.
		if (range == null)
			response.setStatus (HttpServletResponse.SC_BAD_REQUEST);
		else {
			// update succeeded, emit new object
			response.setStatus (HttpServletResponse.SC_OK);

			// post changes
			savePolicy (policy);

			// The echo uses TO_JSON_FIELDS, so it includes server-set fields such as uuid and
			// objType.
			response.getWriter().write (Json.toJson (range, TO_JSON_FIELDS));
		}
	}

	///////////////////////////////////////////////////////////////////////////////
	// Delete

	/** delete one.  URL = ~.../alps/domain/addr_range/json/{id} */
	@Override
	protected void doRestDelete (MesaRequest request, MesaResponse response, String pathInfo, String[] idPathInfo) throws Exception
	{
		// reload master range object
		AddressRangePolicy policy = loadServletPolicy (request);

		// find entity to delete
		String uuidToRemove = idPathInfo[0];

		// always succeed
		response.setStatus (HttpServletResponse.SC_NO_CONTENT);

		// The status is already 204, so deleting an unknown or already-removed uuid also reports
		// success.
		RangeAddressObjectType toRemove = policy.getById (uuidToRemove);

		if (toRemove != null) {
			// found it. remove
			policy.getRoot().getRangeAddressObjects().remove (toRemove);
			// The policy is saved only when something was actually removed.
			savePolicy (policy);
		}
	}
}
