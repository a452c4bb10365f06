/*
 * Exposes the list of system alert responses over REST, plus an HTML page. GET on the base path
 * lists a range and POST adds a reference. GET and DELETE by uuid read or remove one entry. Each
 * handler loads the policy anew with loadServletPolicy, changes the in-memory copy and persists it
 * with savePolicy when it changes. On create, the referenced snmp, email, logdb and rsyslog
 * objects are loaded into the policy so its reference validator can check the new entry.
 */
package com.ibm.mesa.feature.system_alert;

import com.ibm.alps.feature.email_object.EmailPolicy;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.feature.rsyslog_object.RsyslogPolicy;
import com.ibm.alps.feature.snmp_object.SnmpPolicy;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.system_alert.v2_1.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.feature.logdb_object.LogdbPolicy;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class SystemAlertServlet extends MesaServlet {
    /**
     * Field lists for JSON output: a PolicyType writes only its responses, and each reference
     * writes only uuid and objType.
     */
    final static Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
          literals.Tuple((Class)PolicyType.class, literals.Array("responses")),
          literals.Tuple((Class)EntityRefType.class, literals.Array("uuid", "objType")));
    /**
     * Input reads only uuid and objType into a reference; other body fields are not taken.
     */
    final static Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
          literals.Tuple((Class)EntityRefType.class, literals.Array("uuid", "objType")));

    private static final long serialVersionUID = 1L;

    public SystemAlertServlet() {
        super(SystemAlertPolicy.DOC_TYPE, SystemAlertPolicy.class);
        setPaths(literals.Array(PATH_BASE, PATH_UUID));
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,POST");
        setOptions("json", PATH_UUID, "GET,DELETE");
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        Page page = new Page(this, request);
        response.setStatus(HttpServletResponse.SC_OK);
        page.process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        SystemAlertPolicy policy = loadServletPolicy(request);
        // Restrict the responses to the requested range
        List<EntityRefType> range = getRange(policy.getRoot().getResponses(), request, response);
        response.setStatus(HttpServletResponse.SC_OK);
        policy.getRoot().getResponses().retainAll(range);
        String json = Json.toJson(policy.getRoot(), TO_JSON_FIELDS);
        response.getWriter().write(json);
    }

    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
        EntityRefType ref = Json.fromJson(request.getBodyAsString(), EntityRefType.class, FROM_JSON_FIELDS);
        SystemAlertPolicy policy = loadServletPolicy(request);
        // 400 check
        if ((ref == null) || (ref.getUUID() == null) || (ref.getObjType() == null)) {
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        // A uuid already present gets 403 and leaves the policy unchanged.
        EntityRefType existingRef = policy.getById(ref.getUUID());
        if (existingRef != null) {
            // 403 Forbidden
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
        } else {
            policy.getRoot().getResponses().add(ref);
            // Runs after the add and before savePolicy, so the reference data and the validation
            // flag are set on the policy before it is saved.
            loadReferencedObjs(policy, request);
            savePolicy(policy);
            response.setStatus(HttpServletResponse.SC_CREATED);
            // Location is the request URI followed by "/" and the new uuid.
            response.setHeader("Location", request.getRequestURI() + "/" + ref.getUUID());
            String json = Json.toJson(ref, TO_JSON_FIELDS);
            response.getWriter().write(json);
        }
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String pathSpec,
                             String[] details) throws Exception {
        // details[0] is the uuid taken from the PATH_UUID match.
        String responseId = details[0];
        SystemAlertPolicy policy = loadServletPolicy(request);
        EntityRefType resp = policy.getById(responseId);
        if (resp == null) {
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        } else {
            response.setStatus(HttpServletResponse.SC_OK);
            String json = Json.toJson(resp, TO_JSON_FIELDS);
            response.getWriter().write(json);
        }
    }

    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response, String pathSpec,
                                String[] details) throws Exception {
        SystemAlertPolicy policy = loadServletPolicy(request);
        String responseId = details[0];
        // 204 is set before the lookup, so deleting an unknown uuid also returns 204 and nothing
        // is saved.
        response.setStatus(HttpServletResponse.SC_NO_CONTENT);
        EntityRefType resp = policy.getById(responseId);
        if (resp != null) {
            policy.getRoot().getResponses().remove(resp);
            savePolicy(policy);
        }
    }

    private void loadReferencedObjs(SystemAlertPolicy policy, MesaRequest request)
            throws Exception {
        // All four object policies are loaded into one NetworkObjects, and its combined map
        // becomes the validator's entity data.
        NetworkObjects objects = new NetworkObjects(getLogger());
        objects.load(loadPolicy(SnmpPolicy.class, SnmpPolicy.DOC_TYPE, request));
        objects.load(loadPolicy(EmailPolicy.class, EmailPolicy.DOC_TYPE, request));
        objects.load(loadPolicy(LogdbPolicy.class, LogdbPolicy.DOC_TYPE, request));
        objects.load(loadPolicy(RsyslogPolicy.class, RsyslogPolicy.DOC_TYPE, request));
        policy.setEntityRefTypeData(objects.getAllLoaded());
        policy.setPerformRefTypeValidation(true);
    }
}
