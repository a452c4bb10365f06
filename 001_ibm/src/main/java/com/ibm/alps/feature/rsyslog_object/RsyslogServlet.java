/*
 * Serves rsyslog collector entries as an HTML page and as a JSON collection keyed by UUID, with
 * each handler loading the rsyslog policy for the request and saving the whole policy after a
 * change. Entries keep list order, with new ones appended at the end, and the list view returns
 * the window picked by getRange. Request bodies can set only name, comment, collector,
 * collectorPort and collectorLeef, while uuid and objType are assigned on create.
 */
package com.ibm.alps.feature.rsyslog_object;

import com.ibm.alps.jaxb.rsyslog_object.v2_0.PolicyType;
import com.ibm.alps.jaxb.rsyslog_object.v2_0.RsyslogObjectType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RsyslogServlet extends MesaServlet {
    /**
     * Output fields include uuid and objType, which clients can read but cannot set, since
     * FROM_JSON_FIELDS leaves them out.
     */
    static final Map<Class, String[]>	TO_JSON_FIELDS	  = literals.Map( //
							    literals.Tuple(com.ibm.alps.jaxb.rsyslog_object.v2_0.PolicyType.class, literals.Array("rsyslogObjects")), //
							    literals.Tuple(com.ibm.alps.jaxb.rsyslog_object.v2_0.RsyslogObjectType.class, literals.Array("uuid", "name", "comment", "objType", "collector", "collectorPort", "collectorLeef") //
							    ) //
							    );

    static final Map<Class, String[]>	FROM_JSON_FIELDS  = literals.Map( //
							    literals.Tuple(com.ibm.alps.jaxb.rsyslog_object.v2_0.RsyslogObjectType.class, literals.Array("name", "comment", "collector", "collectorPort", "collectorLeef" //
							    )) //
							    );

    /**
     * Routes and methods match the remote auth servers servlet: GET for HTML, list and create on
     * the base path, read, replace and delete on the UUID path.
     */
    public RsyslogServlet() {
	super(RsyslogPolicy.DOC_TYPE, RsyslogPolicy.class);
	setPaths(literals.Array(PATH_BASE, PATH_UUID));
	setOptions("html", PATH_BASE, "GET");
	setOptions("json", PATH_BASE, "GET,POST");
	setOptions("json", PATH_UUID, "GET,PUT,DELETE");
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
	Page page = new Page(this, request);
	response.setStatus(200);
	page.process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {

	RsyslogPolicy policy = (RsyslogPolicy) loadServletPolicy(request);
	List<RsyslogObjectType> results = policy.getRoot().getRsyslogObjects();

	// No sort comes first, so the window is taken from the order in which entries were stored.
	results = getRange(results, request, response);
	response.setStatus(200);

	// Trims the loaded root's own list to the window so that only those entries are written; the
	// policy is not saved here.
	policy.getRoot().getRsyslogObjects().retainAll(results);
	response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, RsyslogObjectType.class));

    }

    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
	RsyslogObjectType newObject = Json.fromJson(request.getBodyAsString(), RsyslogObjectType.class, FROM_JSON_FIELDS);
	if (newObject == null) {
		response.setStatus(400);
		return;
	}
	newObject.setUUID(UUID.randomUUID().toString());
	// objType is set to the literal "rsyslog" on every create, whatever the body holds.
	newObject.setObjType("rsyslog");

	RsyslogPolicy policy = (RsyslogPolicy) loadServletPolicy(request);
	// The new entry is appended to the end of the list, so list order is creation order.
	policy.getRoot().getRsyslogObjects().add(newObject);
	savePolicy(policy);

	response.setStatus(201);
	response.setHeader("Location", request.getRequestURI() + "/" + newObject.getUUID());
	response.getWriter().write(Json.toJson(newObject, TO_JSON_FIELDS, RsyslogObjectType.class));
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] ids) throws Exception {
	String sreqID = ids[0];
	RsyslogPolicy policy = (RsyslogPolicy) loadServletPolicy(request);
	RsyslogObjectType result = (RsyslogObjectType) policy.getById(sreqID);
	if (result == null) {
	    response.setStatus(404);
	    return;
	}
	response.setStatus(200);
	response.getWriter().write(Json.toJson(result, TO_JSON_FIELDS, RsyslogObjectType.class));
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] ids) throws Exception {
	String sreqID = ids[0];
	RsyslogPolicy policy = (RsyslogPolicy) loadServletPolicy(request);
	RsyslogObjectType server = (RsyslogObjectType) policy.getById(sreqID);
	if (server == null) {
	    response.setStatus(404);
	} else {

	    // The body is read onto the stored entry; a null result gives 400 and the policy is not
	    // saved.
	    server = Json.fromJson(request.getBodyAsString(), server, FROM_JSON_FIELDS);

	    if (server == null) {
		response.setStatus(400);
	    } else {
		response.setStatus(200);
		savePolicy(policy);
		response.getWriter().write(Json.toJson(server, TO_JSON_FIELDS, RsyslogObjectType.class));
	    }
	}
    }

    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] ids) throws Exception {
	String sreqID = ids[0];
	RsyslogPolicy policy = (RsyslogPolicy) loadServletPolicy(request);

	List<RsyslogObjectType> results = policy.getRoot().getRsyslogObjects();

	// 204 is set before the lookup, so deleting an unknown or already removed UUID also answers
	// 204 without saving.
	response.setStatus(204);

	RsyslogObjectType server = (RsyslogObjectType) policy.getById(sreqID);

	if (server != null) {
	    results.remove(server);
	    savePolicy(policy);
	}
    }
}
