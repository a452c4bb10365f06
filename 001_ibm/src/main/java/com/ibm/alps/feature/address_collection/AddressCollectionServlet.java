package com.ibm.alps.feature.address_collection;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.feature.addr_host.AddressHostPolicy;
import com.ibm.alps.feature.addr_list.AddressListPolicy;
import com.ibm.alps.feature.addr_mask.AddressMaskPolicy;
import com.ibm.alps.feature.addr_range.AddressRangePolicy;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.jaxb.address_collection.v2_1.AddressCollectionType;
import com.ibm.alps.jaxb.address_collection.v2_1.PolicyType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

/**
 * REST APIs for an address collection
 */
public class AddressCollectionServlet extends MesaServlet
{
	/** <pre>
	 * Types to be serialized on the JSON response.
	 * Any Type not in the following list will not be added to the JSON response.
	 * Fields not specified will not be added to the JSON response
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS =  Map (
			Tuple(PolicyType.class, Array ("addressCollectionObjects")),
			Tuple(AddressCollectionType.class, Array("uuid", "name", "comment", "objType", "matchStrategy", "addresses")),
			Tuple(EntityRefType.class, Array("uuid", "objType"))
			);

	/** <pre>
	 * Types to be serialized from JSON.
	 * Any Type not in the following list will not be read from the JSON payload.
	 * Fields not specified will be ignored and will not be set in the target object.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS = Map (
			Tuple(PolicyType.class, Array ("addressCollectionObjects")),
			Tuple(AddressCollectionType.class, Array ("name", "comment", "objType", "matchStrategy", "addresses")),
			Tuple(EntityRefType.class, Array ("uuid", "objType"))
			);

	private static final long serialVersionUID = 1L;

	public AddressCollectionServlet()
	{
		super (AddressCollectionPolicy.DOC_TYPE, AddressCollectionPolicy.class);
		setPaths (Array(PATH_BASE, PATH_UUID));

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

	/** URL = ~.../alps/domain/address_collection/json.  List groups */
	@Override
	protected void doRestGet (MesaRequest request, MesaResponse response) throws Exception
	{
		AddressCollectionPolicy policy = loadServletPolicy (request);

		List<AddressCollectionType> collections = policy.getRoot().getAddressCollectionObjects();
		// Sorting by name before paging gives getRange a stable order to slice. This sorts the
		// loaded list in place, and that list is the same one trimmed below.
		Collections.sort (collections, new NameComparator());
		List<AddressCollectionType> sublist =
			getRange (collections, request, response);

		response.setStatus (HttpServletResponse.SC_OK);

		// truncate policy to contain range only
		policy.getRoot().getAddressCollectionObjects().retainAll (sublist);

		// return list
		response.getWriter().write (Json.toJson (policy.getRoot(), TO_JSON_FIELDS, AddressCollectionType.class));
	}

	///////////////////////////////////////////////////////////////////////////////
	// Create

	/** create one.  URL = ~.../alps/domain/address_collection/json */
	@Override
	protected void doRestCreate (MesaRequest request, MesaResponse response) throws Exception
	{
		// read body
		AddressCollectionType group = Json.fromJson (request.getBodyAsString(), AddressCollectionType.class, FROM_JSON_FIELDS);
		if (group == null) {
			response.setStatus (HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

		// assign server fields
		group.setUUID (UUID.randomUUID().toString());
		// Set after parsing, so it overrides any objType the body carries, even though
		// FROM_JSON_FIELDS accepts that field.
		group.setObjType ("address_collection");

		// reload master policy object
		AddressCollectionPolicy policy = loadServletPolicy (request);

		// load referenced data and enable reference validation
		loadReferencedObjs (policy, request);

		// validate new address collection
		policy.validate (group);

		// add new object
		policy.getRoot().getAddressCollectionObjects().add (group);

		// do not reference validate the whole policy on save
		policy.setPerformRefTypeValidation (false);

		// save
		savePolicy (policy);

		// The Location header is the request URI plus the new uuid, matching the PATH_UUID route.
		response.setStatus (HttpServletResponse.SC_CREATED);
		response.setHeader ("Location", request.getRequestURI() + "/" + group.getUUID());

		// echo body
		response.getWriter().write (Json.toJson (group, TO_JSON_FIELDS, AddressCollectionType.class));
	}

	///////////////////////////////////////////////////////////////////////////////
	// Read

	/** read one.  URL = ~.../alps/domain/address_collection/json/{id} */
	@Override
	protected void doRestGet (MesaRequest request, MesaResponse response, String pathInfo, String[] idPathInfo) throws Exception
	{
		// get uuid
		String uuid = idPathInfo[0];

		// fetch collection
		AddressCollectionPolicy policy = loadServletPolicy (request);

		// fetch object
		AddressCollectionType group = policy.getById (uuid);

		// An unknown uuid gets 404 with no body.
		if (group == null)
			// bad uuid
			response.setStatus (HttpServletResponse.SC_NOT_FOUND);
		else {
			// echo out group
			response.setStatus (HttpServletResponse.SC_OK);

			response.getWriter().write (Json.toJson (group, TO_JSON_FIELDS, AddressCollectionType.class));
		}
	}

	///////////////////////////////////////////////////////////////////////////////
	// Update

	/** update one */
	@Override
	protected void doRestUpdate (MesaRequest request, MesaResponse response, String pathInfo, String[] idPathInfo) throws Exception
	{
		String uuid = idPathInfo[0];

		// fetch collection
		AddressCollectionPolicy policy = loadServletPolicy (request);

		// fetch object
		AddressCollectionType group = policy.getById (uuid);

		// An unknown uuid gets 404, and the body is never read.
		if (group == null)
			// bad uuid
			response.setStatus (HttpServletResponse.SC_NOT_FOUND);
		else {
			// copy json content to object.  only fields in from_json_list OK.
			group = Json.fromJson (request.getBodyAsString(), group, FROM_JSON_FIELDS);

			// A null from fromJson means the payload could not be applied. The reply is 400 and
			// nothing is saved. On success the edits are already in the listed object, so saving
			// the policy persists them.
			if (group == null)
				response.setStatus (HttpServletResponse.SC_BAD_REQUEST);

			else {
				// load referenced data and enable reference validation
				loadReferencedObjs (policy, request);

				// validate updated object
				policy.validate (group);

				// success
				response.setStatus (HttpServletResponse.SC_OK);

				// do not reference validate the whole policy on save
				policy.setPerformRefTypeValidation (false);
				// Reference checks were switched off just above. This save therefore does not
				// re-check the references of every other stored collection; only the edited one
				// was checked.
				savePolicy (policy);

				response.getWriter().write (Json.toJson (group, TO_JSON_FIELDS, AddressCollectionType.class));
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////////
	// Delete

	/** delete one.  URL = ~.../alps/domain/address_collection/json/{id} */
	@Override
	protected void doRestDelete (MesaRequest request, MesaResponse response, String pathInfo, String[] idPathInfo) throws Exception
	{
		String uuid = idPathInfo[0];

		// fetch collection
		AddressCollectionPolicy policy = loadServletPolicy (request);

		// always succeed
		response.setStatus (HttpServletResponse.SC_NO_CONTENT);

		// The status is already 204, so an unknown uuid also reports success.
		AddressCollectionType group = policy.getById (uuid);

		if (group != null) {
			policy.getRoot().getAddressCollectionObjects().remove (group);
			// The policy is saved only when an entry was removed.
			savePolicy (policy);
		}
	}

	//////////////////////////////////////////////////////////////////////
	// refs

	private void loadReferencedObjs (AddressCollectionPolicy policy, MesaRequest request) throws Exception
	{
		// Hosts, lists, ranges and masks are the possible reference targets. All four are loaded
		// on every create and update so a reference to any of them can be resolved.
		NetworkObjects refObjs = new NetworkObjects (getLogger());
		refObjs.load (
			loadPolicy (AddressHostPolicy.class, AddressHostPolicy.DOC_TYPE, request));
		refObjs.load (
			loadPolicy (AddressListPolicy.class, AddressListPolicy.DOC_TYPE, request));
		refObjs.load (
			loadPolicy (AddressRangePolicy.class, AddressRangePolicy.DOC_TYPE, request));
		refObjs.load (
			loadPolicy (AddressMaskPolicy.class, AddressMaskPolicy.DOC_TYPE, request));

		// The combined set from all four policies becomes the lookup data for the shared reference
		// validator.
		policy.setEntityRefTypeData (refObjs.getAllLoaded());
		// Callers validate the single new or edited object while this is on. They switch it off
		// before savePolicy, so the whole-policy save skips reference checks.
		policy.setPerformRefTypeValidation (true);
	}
}
