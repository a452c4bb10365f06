/*
 * Serves the SNMP objects as an HTML page and as a JSON REST resource, at a base path and at a
 * per-UUID path. Each REST handler loads the policy with loadServletPolicy and reads or changes
 * SnmpObjectType entries in its snmpObjects list. Handlers that change the list call savePolicy,
 * and responses are written through TO_JSON_FIELDS. Input is parsed with FROM_JSON_FIELDS, which
 * leaves out uuid and objType, so only this servlet sets those two.
 */
package com.ibm.alps.feature.snmp_object;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.snmp_object.v2_1.PolicyType;
import com.ibm.alps.jaxb.snmp_object.v2_1.SnmpObjectType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class SnmpServlet extends MesaServlet {
	/** JSON field names used when generating JSON REST output */
	static final Map<Class, String[]> TO_JSON_FIELDS = Map(
		Tuple(PolicyType.class, Array("snmpObjects")),
		Tuple(SnmpObjectType.class, Array(
			"uuid", "name", "comment", "objType", "trapAddress",
			"trapPort", "informTimeout", "informSnmpEngineID", "trapVersion", "trapNotificationType",
			"authEnabled", "authType", "privEnabled", "privType", "trapCommunity",
			"userName", "authPassPhrase", "privPassPhrase"))
	);

	/** JSON field names used when parsing JSON REST input */
	static final Map<Class, String[]> FROM_JSON_FIELDS = Map(
		Tuple(SnmpObjectType.class, Array(
			"name", "comment", "trapAddress",
			"trapPort", "informTimeout", "informSnmpEngineID", "trapVersion", "trapNotificationType",
			"authEnabled", "authType", "privEnabled", "privType", "trapCommunity",
			"userName", "authPassPhrase", "privPassPhrase"))
	);

	private static final long serialVersionUID = 1L;

	/** Constructor */
	public SnmpServlet() {
		// Binds this servlet to the "snmp" document type and to SnmpPolicy, the class where the
		// validators for these objects are defined.
		super(SnmpPolicy.DOC_TYPE, SnmpPolicy.class);
		// Only the JSON options allow writes. On the UUID path the handlers read the id as
		// urlParms[0].
		setPaths(Array(PATH_BASE, PATH_UUID));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	@Override
	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {
		Page p = new Page(this, req);
		resp.setStatus(HttpServletResponse.SC_OK);
		p.process(resp.getWriter());
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {
		SnmpPolicy policy = (SnmpPolicy) loadServletPolicy(req);
		// getRange picks the requested slice of the list. retainAll then drops every other entry
		// from the loaded root before it is serialised, and no save follows here.
		List range = getRange(policy.getRoot().getSnmpObjects(), req, resp);
		resp.setStatus(HttpServletResponse.SC_OK);
		policy.getRoot().getSnmpObjects().retainAll(range);
		resp.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, SnmpObjectType.class));
	}

	@Override
	protected void doRestCreate(MesaRequest req, MesaResponse resp) throws Exception {
		// A null result means the body could not be used, and the request is answered with 400.
		SnmpObjectType pojo = Json.fromJson(req.getBodyAsString(), SnmpObjectType.class, FROM_JSON_FIELDS);
		if (pojo == null) {
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		} else {
			// uuid and objType are not in FROM_JSON_FIELDS, so they are set here: a random UUID
			// and the fixed type "snmp".
			pojo.setUUID(UUID.randomUUID().toString());
			pojo.setObjType("snmp");
			SnmpPolicy policy = (SnmpPolicy) loadServletPolicy(req);
			policy.getRoot().getSnmpObjects().add(pojo);
			savePolicy(policy);
			resp.setStatus(HttpServletResponse.SC_CREATED);
			// The Location header is the request URI with "/" and the new UUID appended, which is
			// the address the UUID path serves for GET, PUT and DELETE.
			resp.setHeader("Location", req.getRequestURI() + "/" + pojo.getUUID());
			resp.getWriter().write(Json.toJson(pojo, TO_JSON_FIELDS, SnmpObjectType.class));
		}
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp, String servletPath, String[] urlParms) throws Exception {
		String uuid = urlParms[0];
		SnmpPolicy policy = (SnmpPolicy) loadServletPolicy(req);
		SnmpObjectType pojo = policy.getById(uuid);
		if (pojo == null) {
			resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
		} else {
			resp.setStatus(HttpServletResponse.SC_OK);
			resp.getWriter().write(Json.toJson(pojo, TO_JSON_FIELDS, SnmpObjectType.class));
		}
	}

	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse resp, String servletPath, String[] urlParms) throws Exception {
		String uuid = urlParms[0];
		SnmpPolicy policy = (SnmpPolicy) loadServletPolicy(req);
		SnmpObjectType existingObject = policy.getById(uuid);
		if (existingObject == null) {
			resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
		} else {
			// The body is parsed against existingObject, which is the stored entry. newPojo is
			// never added to the list, so the save only picks up the change through that entry.
			SnmpObjectType newPojo = Json.fromJson(req.getBodyAsString(), existingObject, FROM_JSON_FIELDS);
			if (newPojo == null) {
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			} else {
				resp.setStatus(HttpServletResponse.SC_OK);
				savePolicy(policy);
				resp.getWriter().write(Json.toJson(newPojo, TO_JSON_FIELDS, SnmpObjectType.class));
			}
		}
	}

	@Override
	protected void doRestDelete(MesaRequest req, MesaResponse resp, String servletPath, String[] urlParms) throws Exception {
		String uuid = urlParms[0];
		SnmpPolicy policy = (SnmpPolicy) loadServletPolicy(req);
		// The response is 204 whether or not the UUID exists. The policy is saved only when an
		// entry was actually removed.
		resp.setStatus(HttpServletResponse.SC_NO_CONTENT);
		SnmpObjectType del = policy.getById(uuid);
		if (del != null) {
			policy.getRoot().getSnmpObjects().remove(del);
			savePolicy(policy);
		}
	}
}
