/*
 * Each request is kept in a thread-local while it is served, so that PostgresUtils can tell
 * whether a peer node sent it. GET answers are built here from the objects PostgresHelper reads.
 * Create, operation and delete requests go to a new PostgresManagementService, and its code and
 * text are passed back through answer. A PUT on postgres/UUID without an operation is stored here
 * directly: the policy is edited and saved, then the configure command runs.
 */
package com.ibm.identity.postgres;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.jaxb.postgres.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The postgres resource (/postgres): GET lists the database objects, GET postgres/currentnode
 * gives this node's database status, POST adds a replica, PUT runs an operation ({"operation":
 * ...}) or, on postgres/UUID, stores the object sent, DELETE (postgres/UUID, postgres/nfs/UUID,
 * ?mode=master|reset) removes one. The work is PostgresManagementService's.
 */
public class PostgresManagement extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(PostgresManagement.class);

	/** Header that marks a request sent by a peer's postgres management. */
	public static final String uniqueHeader = "X-Postgres-Peer";

	/**
	 * Both JSON maps pair PGObject with this single list, so conversion in either direction uses
	 * the same field names.
	 */
	static final String[] PG_FIELDS = {"uuid", "name", "objType", "ipAddress", "dbRole", "installDir", "adminPwd", "userPwd", "SSL"};
	public static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(literals.Tuple(PGObject.class, PG_FIELDS));
	public static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(literals.Tuple(PGObject.class, PG_FIELDS));

	public PostgresManagement() {
		super(PostgresPolicy.DOC_TYPE, PostgresPolicy.class);
		// POST is allowed only on the base path, so creation has no UUID form; the HTML view
		// answers only GET on the base path.
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,PUT,POST,DELETE");
		setOptions("json", PATH_UUID_ALL, "GET,PUT,DELETE");
	}

	/**
	 * True when this node holds a database object (one on its default interface address).
	 */
	public boolean isPGConfigured() {
		// Also false when the policy cannot be read, because PostgresHelper then returns no
		// objects.
		return new PostgresHelper().getLocalObject() != null;
	}

	/**
	 * Keeps the request being served where PostgresUtils.validRemoteRequest reads it.
	 */
	@Override
	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		PostgresUtils.currentRequest.set(request);
		try {
			super.service(request, response);
		} finally {
			// Removing the value in finally keeps a pooled servlet thread from exposing this
			// request's headers to the next request it serves.
			PostgresUtils.currentRequest.remove();
		}
	}

	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}

	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(Json.toJson(new PostgresHelper().getPostgresObjects(), TO_JSON_FIELDS, PGObject.class));
	}

	protected void doRestGet(MesaRequest request, MesaResponse response, String uuid, String[] parts) throws Exception {
		// The word currentnode is tested before any UUID lookup, so it always means this node's
		// status.
		if ("currentnode".equals(parts[0])) {
			IdentityJson json = new IdentityJson();
			json.put("status", new PostgresManagementService(request).actionPostgresServer("status", null));
			response.setStatus(HttpServletResponse.SC_OK);
			response.getWriter().write(json.toString());
			return;
		}
		for (PGObject obj : new PostgresHelper().getPostgresObjects()) {
			// The UUID match is exact and case-sensitive, and the first matching object is
			// returned.
			if (parts[0].equals(obj.getUUID())) {
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, PGObject.class));
				return;
			}
		}
		response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_NOT_FOUND, "database_not_found"));
	}

	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
		PostgresManagementService service = new PostgresManagementService(request);
		service.pgcreateLocaldbObject(JSonUtils.getJsonFromRequest(request));
		answer(response, service.getResponseCode(), service.getResponse());
	}

	protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
		// The base PUT passes null parts, so only the operation branch or the 400 answer can
		// follow.
		doRestUpdate(request, response, null, null);
	}

	protected void doRestUpdate(MesaRequest request, MesaResponse response, String uuid, String[] parts) throws Exception {
		IdentityJson json = JSonUtils.getJsonFromRequest(request);
		PostgresManagementService service = new PostgresManagementService(request);
		// An operation takes precedence even on postgres/UUID, and the body is then not stored.
		if (json.get("operation") != null) {
			String message = service.actionPostgresServer(json.get("operation").toString(), json);
			// The action's return text is sent only when the service set no response of its own.
			answer(response, service.getResponseCode(), service.getResponse() == null ? message : service.getResponse());
		} else if (parts != null) {
			storeObject(request, json, parts[0]);
			answer(response, HttpServletResponse.SC_OK, "configured");
		} else {
			answer(response, HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
		}
	}

	/**
	 * Stores the object under uuid, replacing the one of that uuid or adding it.
	 */
	private void storeObject(MesaRequest request, IdentityJson json, String uuid) throws Exception {
		PostgresPolicy policy = (PostgresPolicy) loadServletPolicy(request);
		PGObject obj = Json.fromJson(json.toString(), PGObject.class, FROM_JSON_FIELDS);
		// The path wins over any uuid in the body: a body with uuid A sent to postgres/B is stored
		// as B.
		obj.setUUID(uuid);
		List<PGObject> objects = policy.getRoot().getPGObjects().getPGObjects();
		// Removing what getById returns before adding keeps one entry per uuid, and the new object
		// goes to the end of the list.
		objects.remove(policy.getById(uuid));
		objects.add(obj);
		savePolicy(policy);
		// Runs only after savePolicy returns, so an exception from the save stops the configure
		// step.
		IdentityUtils.runMesaCommandsForIdentityPolicies("configure", PostgresPolicy.DOC_TYPE, false);
	}

	protected void doRestDelete(MesaRequest request, MesaResponse response) throws Exception {
		// A single empty part makes objUUID empty, so the service gets a null UUID and the mode
		// from the query. For example, DELETE /postgres?mode=reset passes null and reset.
		doRestDelete(request, response, null, new String[] {""});
	}

	protected void doRestDelete(MesaRequest request, MesaResponse response, String uuid, String[] parts) throws Exception {
		String[] segments = parts[0].split("/");
		String mode = request.getParameter("mode");
		String objUUID = segments[segments.length - 1];
		// For nfs/abc the segments are [nfs, abc]: mode becomes nfs, overriding the query value,
		// and objUUID becomes abc. A plain abc keeps the query's mode.
		if (segments.length > 1) {
			mode = segments[0];
		}
		PostgresManagementService service = new PostgresManagementService(request);
		service.delPostgresObj(objUUID.isEmpty() ? null : objUUID, mode);
		answer(response, service.getResponseCode(), service.getResponse());
	}

	private void answer(MesaResponse response, int code, String message) throws Exception {
		_logger.debug("answer", code + " " + message);
		response.setStatus(code);
		// Every answer, success codes included, is written in the error-message JSON shape; for
		// example, a 200 is written with the text configured.
		response.getWriter().write(JSonUtils.getErrorMessage(code, message));
	}
}
