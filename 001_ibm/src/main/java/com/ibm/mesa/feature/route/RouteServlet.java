/*
 * Serves static routes over REST, listing, creating, reading, updating and deleting the routes
 * held in the route policy, and also reports the live system routing table and the device labels a
 * route can use. Each route request loads the policy with loadServletPolicy, changes its route
 * list in memory and persists it with savePolicy. Lists pass through getRange for the Range
 * header, after any sort chosen from the query string. Interface names are shown as their labels
 * from the system settings document.
 */
package com.ibm.mesa.feature.route;

import com.ibm.alps.jaxb.route.v2_0.IpTypeSType;
import com.ibm.alps.jaxb.route.v2_0.PolicyType;
import com.ibm.alps.jaxb.route.v2_0.RouteType;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.MesaTuningMap;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.NetworkChecks;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class RouteServlet extends MesaServlet {
	// -----------------------------------------------------------------------------------------------------------------------------------
	// Field
	// -----------------------------------------------------------------------------------------------------------------------------------
	@SuppressWarnings("unused")
	private final MesaLog			logger						= new MesaLog(this.getClass().getName());

	// Paths
	static final Tuple2<String, String>				PATH_DEVICE	= literals.Tuple("devices", "^/devices$");		// device labels
	static final Tuple2<String, String>				PATH_SYSTEM	= literals.Tuple("system", "^/system$");		// system routing table

	/**
	 * Per-class field lists for Json: a policy serialises only its routes, and each route only
	 * these six fields.
	 */
	static final Map<Class, String[]>				TO_JSON_FIELDS						= literals.Map(literals.Tuple(PolicyType.class,
			literals.Array(new String[]{"routes"})), literals.Tuple(RouteType.class, literals.Array(new String[]{"uuid", "network", "gateway", "device", "metric", "objType"})));
	static final Map<Class, String[]>				TO_SYSTEM_ROUTE_JSON_FIELDS			= literals.Map(literals.Tuple(SystemRoute.class, literals.Array(new String[]{"destination", "gateway", "metric", "iface"})));
	/**
	 * Clients may set only these four fields; uuid, objType and ipType are set by the servlet on
	 * create.
	 */
	static final Map<Class, String[]>				FROM_JSON_FIELDS					= literals.Map(literals.Tuple(RouteType.class, literals.Array(new String[]{"network", "gateway", "device", "metric"})));

	private static final long						serialVersionUID					= 1L;

	// -----------------------------------------------------------------------------------------------------------------------------------
	// Routes
	// -----------------------------------------------------------------------------------------------------------------------------------
	public RouteServlet() {
		super(RoutePolicy.DOC_TYPE, RoutePolicy.class);
		// The html view exists only on the base path, and the device and system paths are
		// read-only.
		this.setPaths(literals.Array(new Tuple2[]{PATH_BASE, PATH_UUID, PATH_DEVICE, PATH_SYSTEM}));

		this.setOptions("html", PATH_BASE, "GET");
		this.setOptions("json", PATH_BASE, "GET,POST");
		this.setOptions("json", PATH_UUID, "GET,PUT,DELETE");
		this.setOptions("json", PATH_DEVICE, "GET");
		this.setOptions("json", PATH_SYSTEM, "GET");
	}

	@Override
	protected void doGet(MesaRequest req, MesaResponse response) throws Exception {
		Page page = new Page(this, req);
		// The page shows the system route view only for the Appliance model, the same model the
		// system path answers for.
		if (MesaProperties.DeploymentModel.equals("Appliance")) {
			page.put("show_system_route", true);
		}
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());

		page.getRoot();
	}

	/**
	 * Read the policy and return a subset as specified by HTTP Range header
	 */
	@Override
	protected void doRestGet(MesaRequest req, MesaResponse response) throws Exception {
		// Get the policy
		RoutePolicy policy = (RoutePolicy) loadServletPolicy(req);
		// Sort spec is always at the head of the query string.
		Comparator<RouteType> sort = null;
		String qs = req.getQueryString();
		if (qs != null) {
			// Only the head of the query string is tested, e.g. "sort(-metric)" selects
			// MetricDesc; an unrecognised field leaves the stored order.
			if(qs.startsWith("sort(+network")) sort = RouteComparator.Network;
			else if(qs.startsWith("sort(-network")) sort = RouteComparator.NetworkDesc;
			else if(qs.startsWith("sort(+gateway")) sort = RouteComparator.Gateway;
			else if(qs.startsWith("sort(-gateway")) sort = RouteComparator.GatewayDesc;
			else if(qs.startsWith("sort(+metric")) sort = RouteComparator.Metric;
			else if(qs.startsWith("sort(-metric")) sort = RouteComparator.MetricDesc;
			else if(qs.startsWith("sort(+device")) sort = RouteComparator.Device;
			else if(qs.startsWith("sort(-device")) sort = RouteComparator.DeviceDesc;
		}
		// Sorting before getRange makes the requested page a slice of the sorted order.
		if (sort != null) Collections.sort(policy.getRoot().getRoutes(), sort);
		List<RouteType> range = getRange(policy.getRoot().getRoutes(), req, response);

		// Successfully done, make sure only the content we're sending is in the policy.
		response.setStatus(HttpServletResponse.SC_OK);
		// Drops every route outside the page from the in-memory policy so only the slice is
		// serialised; this method does not save the policy.
		policy.getRoot().getRoutes().retainAll(range);

		response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS));
	}

	/**
	 * Create a new route
	 */
	@Override
	protected void doRestCreate(MesaRequest req, MesaResponse response) throws Exception {
		// Add object to array
		String json = req.getBodyAsString();

		RouteType route = Json.fromJson(json, RouteType.class, FROM_JSON_FIELDS);
		// A body that Json cannot map gives null and a 400 with no body, before the policy is
		// loaded.
		if (route == null) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);	// Bad Request 400
			return;
		}
		// uuid is not among FROM_JSON_FIELDS; a fresh random one is set here.
		route.setUUID(UUID.randomUUID().toString());
		route.setObjType(RoutePolicy.DOC_TYPE);
		if (route.getNetwork() != null) {
			// A network that NetworkChecks reports as IPv4 or CIDR is tagged IPV_4, anything else
			// IPV_6; a null network leaves the type unset.
			if (NetworkChecks.isIpv4(route.getNetwork()) || NetworkChecks.isCIDR(route.getNetwork()))	route.setIpType(IpTypeSType.IPV_4);
			else																						route.setIpType(IpTypeSType.IPV_6);
		}

		RoutePolicy policy = (RoutePolicy) loadServletPolicy(req);
		policy.getRoot().getRoutes().add(route);
		savePolicy(policy);

		// Setup response
		response.setStatus(HttpServletResponse.SC_CREATED);
		// Location names the new item under the request path, followed by "/" and the new uuid.
		response.setHeader("Location", req.getRequestURI() + "/" + route.getUUID());
		String body = Json.toJson(route, TO_JSON_FIELDS);
		response.getWriter().write(body);
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse response, String method, String[] args) throws Exception {
		// Matches the path name: system, devices, or otherwise the uuid path with the id in
		// args[0].
		if (method.equals("system")) {
			// Under any other deployment model this branch writes nothing and sets no status.
			if (MesaProperties.DeploymentModel.equals("Appliance")) {
				// Read human friendly labels
				Document sysDoc = getDocument("system:settings.sys", req);
				MesaTuningMap sysMap = new MesaTuningMap(sysDoc.docContents);

				// Invoke network command(s) and parse them
				List<SystemRoute> routes = new ArrayList<SystemRoute>();
				// IPv4 and IPv6 tables come from two commands; a nonzero return from either ends
				// the request with 500 and no body, discarding routes already parsed.
				MesaSystem.MesaSystemReturn result = MesaSystem.mesaConfig("show_routes", "inet");
				if (result.rc != 0) {
					getLogger().logError("Unable to get IPv4 routes");
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					return;
				}

				BufferedReader br = new BufferedReader(new StringReader(result.output));
				String line = null;
				while ((line = br.readLine()) != null) {
					SystemRoute route = new SystemRoute(line, sysMap);
					// Lines without four fields or without a labelled interface are dropped.
					if (route.valid) routes.add(route);
				}

				result = MesaSystem.mesaConfig("show_routes", "inet6");
				if (result.rc != 0) {
					getLogger().logError("Unable to get IPv6 routes");
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					return;
				}

				br = new BufferedReader(new StringReader(result.output));
				line = null;
				while ((line = br.readLine()) != null) {
					SystemRoute route = new SystemRoute(line, sysMap);
					if (route.valid) routes.add(route);
				}
				// IPv4 routes come before IPv6 ones, and the range applies to the combined list.
				List<SystemRoute> range = getRange(routes, req, response);
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(Json.toJson(range, TO_SYSTEM_ROUTE_JSON_FIELDS));
			}
		}
		else if (method.equals("devices")) {
			List<String> devices = new ArrayList<String>();

			// Get Labels
			Document sysDoc = getDocument("system:settings.sys", req);
			MesaTuningMap sysMap = new MesaTuningMap(sysDoc.docContents);

			// Management labels come first, then bridge labels; e.g. "eth0,eth1" with only eth1
			// labelled adds just eth1's label.
			if (sysMap.containsKey("sys.net.mgmt")) {
				for (String eth : sysMap.get("sys.net.mgmt").split(",")) {
					String tmpKey = "sys.net.if.label." + eth;
					if (sysMap.containsKey(tmpKey)) devices.add(sysMap.get(tmpKey));
				}
			}

			for (Map.Entry<String,String> entry : sysMap.entrySet()) {
				if (entry.getKey().startsWith("sys.net.bridge.label")) devices.add(entry.getValue());
			}

			// An empty device list answers 404 rather than an empty array.
			if (devices.size() > 0) {
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(Json.toJson(devices, TO_JSON_FIELDS));
			}
			else response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
		else {
			String uuid = args[0];

			// Get object
			RoutePolicy policy = (RoutePolicy) loadServletPolicy(req);
			RouteType	route = (RouteType) policy.getById(uuid);
			if (route == null) response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			else {
				// Get route by id
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(Json.toJson(route, TO_JSON_FIELDS));
			}
		}
	}

	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse response, String method, String[] args) throws Exception {
		// Update object
		RoutePolicy policy = (RoutePolicy) loadServletPolicy(req);
		String uuid = args[0];
		RouteType	route = (RouteType) policy.getById(uuid);
		if (route == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);	// 404
		}
		else {
			String json = req.getBodyAsString();
			// The stored route goes to Json.fromJson with the four client fields; a null result
			// answers 400 and nothing is saved.
			RouteType updated = Json.fromJson(json, route, FROM_JSON_FIELDS);
			if (updated == null) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);	// Bad Request 400
			}
			else {
				response.setStatus(HttpServletResponse.SC_OK);	// success
				// The IP type is recomputed because the network may have changed.
				if (NetworkChecks.isIpv4(route.getNetwork()) || NetworkChecks.isCIDR(route.getNetwork()))	route.setIpType(IpTypeSType.IPV_4);
				else																						route.setIpType(IpTypeSType.IPV_6);
				savePolicy(policy);
				response.getWriter().write(Json.toJson(updated, TO_JSON_FIELDS));
			}
		}
	}

	@Override
	protected void doRestDelete(MesaRequest req, MesaResponse response, String method, String[] args) throws Exception {
		RoutePolicy policy = (RoutePolicy) loadServletPolicy(req);
		String id = args[0];
		// The status is 204 whether or not the id exists; only a found route is removed and saved.
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);	// 204
		RouteType route = (RouteType) policy.getById(id);
		if (route != null) {
			policy.getRoot().getRoutes().remove(route);
			savePolicy(policy);
		}
	}
}
