/*
 * Serves the addr_host document. A plain GET on the base route returns an HTML page, and REST
 * handlers list and create host address objects on the base path and read, update and delete one
 * by UUID. Each handler loads the request's policy, works on its hostAddressObjects list, and
 * persists any change by saving the whole policy. JSON goes through an output field list and a
 * narrower input list without uuid and objType, which create assigns itself.
 */
package com.ibm.alps.feature.addr_host;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.addr_host.v2_0.HostAddressObjectType;
import com.ibm.alps.jaxb.addr_host.v2_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AddressHostServlet extends MesaServlet {

	/**
	 * Output fields per class. Unlike the geo servlet, toJson here is not given an accessor class
	 * list.
	 */
	final static Map<Class, String[]> TO_JSON_FIELDS = Map(
			Tuple(PolicyType.class, Array("hostAddressObjects")),
			Tuple(HostAddressObjectType.class, Array("uuid", "name", "comment", "objType", "value", "adapters", "vlanId"))
			);

	/**
	 * Input fields; uuid and objType are absent because create sets them.
	 */
	final static Map<Class, String[]> FROM_JSON_FIELDS = Map(
			Tuple(HostAddressObjectType.class, Array("name", "comment", "value", "adapters", "vlanId"))
			); 

	public AddressHostServlet() {
		super(AddressHostPolicy.DOC_TYPE, AddressHostPolicy.class);
		setPaths(Array( PATH_BASE, PATH_UUID ));
		// Only the base path offers html, and only with GET. json covers listing and creation on
		// the base path and per-item access on the UUID path.
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	private static final long serialVersionUID = 1L;

	// Renders the HTML page for the non-REST route.
	protected void doGet(MesaRequest httpRequest, MesaResponse httpResponse) throws Exception {
		// The Page is built from this servlet and the request, then writes its HTML to the
		// response writer once 200 is set.
		Page page = new Page(this, httpRequest);
		httpResponse.setStatus(200);
		page.process(httpResponse.getWriter());
	}

	/**
	 * getRange chooses this request's slice, and retainAll cuts the loaded root down to it in
	 * memory only; nothing is saved here.
	 */
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {

		AddressHostPolicy policy = (AddressHostPolicy) loadServletPolicy(req);
		List<HostAddressObjectType> range = getRange
				(policy.getRoot().getHostAddressObjects(), req, resp);

		resp.setStatus(200);
		// filter the output document according to range
		policy.getRoot().getHostAddressObjects().retainAll(range);
		resp.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS));
	}

	protected void doRestCreate(MesaRequest req, MesaResponse resp) throws Exception {

		HostAddressObjectType host = Json.fromJson(req.getBodyAsString(), HostAddressObjectType.class,
				FROM_JSON_FIELDS);
		// An unparseable body gives 400 before anything is loaded or stored.
		if (host == null) {
			resp.setStatus(400);
			return;
		}
		// The server assigns a random UUID and the objType host_address. The new UUID also builds
		// the Location header: the request URI, then '/', then the UUID.
		host.setUUID(UUID.randomUUID().toString());
		host.setObjType("host_address");

		AddressHostPolicy policy = (AddressHostPolicy) loadServletPolicy(req);
		policy.getRoot().getHostAddressObjects().add(host);
		savePolicy(policy);

		resp.setStatus(201);
		resp.setHeader("Location", req.getRequestURI() + "/" + host.getUUID());
		resp.getWriter().write(Json.toJson(host, TO_JSON_FIELDS));
	}


	protected void doRestGet(MesaRequest req, MesaResponse resp, String path, String[] pathParams)
			throws Exception {

		String id = pathParams[0];
		AddressHostPolicy policy = (AddressHostPolicy) loadServletPolicy(req);
		// An unknown id gives null from getById and a 404 with no body.
		HostAddressObjectType host = (HostAddressObjectType) policy.getById(id);

		if (host == null) {
			resp.setStatus(404);
		} else {
			resp.setStatus(200);
			resp.getWriter().write(Json.toJson(host, TO_JSON_FIELDS));
		}
	}


	protected void doRestUpdate(MesaRequest req, MesaResponse resp, String path, String[] pathParams)
			throws Exception {

		AddressHostPolicy policy = (AddressHostPolicy) loadServletPolicy(req);
		HostAddressObjectType hostIn = (HostAddressObjectType) policy.getById(pathParams[0]);

		if (hostIn == null) {
			resp.setStatus(404);
		} else {
			// The stored object is passed to fromJson as the target. A null result means the body
			// was rejected and nothing is saved; otherwise the whole policy is saved and the
			// object is echoed back.
			HostAddressObjectType hostOut = Json.fromJson(req.getBodyAsString(), hostIn, FROM_JSON_FIELDS);
			if (hostOut == null) {
				resp.setStatus(400);
			} else {
				resp.setStatus(200);
				savePolicy(policy);
				resp.getWriter().write(Json.toJson(hostOut, TO_JSON_FIELDS));
			}
		}
	}


	protected void doRestDelete(MesaRequest req, MesaResponse resp, String path, String[] pathParams)
			throws Exception {

		AddressHostPolicy policy = (AddressHostPolicy) loadServletPolicy(req);
		String uuid = pathParams[0];
		// 204 is set first, so a missing UUID still gets 204. The save happens only after an
		// actual removal.
		resp.setStatus(204);

		HostAddressObjectType host = (HostAddressObjectType) policy.getById(uuid);
		if (host != null) {
			policy.getRoot().getHostAddressObjects().remove(host);
			savePolicy(policy);
		}

	}
}
