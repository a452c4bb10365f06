/*
 * Exposes the log database policy as an HTML page and a JSON API, loading the policy through
 * loadServletPolicy on each request. A GET returns either the objects within the requested range
 * or one object by UUID, with its name and comment swapped for localized strings. An update takes
 * only the four event allocations from the request body onto the stored object and saves the whole
 * policy.
 */
package com.ibm.mesa.feature.logdb_object;

import com.ibm.alps.jaxb.logdb_object.v2_1.LogdbObjectType;
import com.ibm.alps.jaxb.logdb_object.v2_1.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * This servlet provides an interface for controlling the log database.
 */
public class LogdbServlet extends MesaServlet {
    /** Fields to show from each feature entity in json context */
    static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
            literals.Tuple(PolicyType.class,       literals.Array("logdbObjects")),
            literals.Tuple(LogdbObjectType.class,  literals.Array("uuid","name","comment","objType",
                    "aclEventsAllocation", "ipsEventsAllocation",
                    "sysEventsAllocation", "atpEventsAllocation"))
    );

    /** Fields to retrieve from each feature in json context */
    static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
            literals.Tuple(
                    LogdbObjectType.class,
                    literals.Array("aclEventsAllocation", "ipsEventsAllocation",
                            "sysEventsAllocation", "atpEventsAllocation") ) );

    /**
     * Ties the servlet to documents of type logdb handled by LogdbPolicy; PUT is allowed only on
     * the UUID path and only for JSON.
     */
    public LogdbServlet() {
        super(LogdbPolicy.DOC_TYPE, LogdbPolicy.class);

        setPaths(literals.Array(PATH_BASE, PATH_UUID));
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET");
        setOptions("json", PATH_UUID, "GET,PUT");
    }

    /**
     * Replaces the name and comment with localized strings.
     * @param logdb
     */
    private void globalizeStrings(LogdbObjectType logdb) {
        // Overwrites the fields on the given object; neither GET handler calls savePolicy
        // afterwards.
        logdb.setName(I18n.t("logdb_object.local_log_name"));
        logdb.setComment(I18n.t("logdb_object.local_log_comment"));
    }
    
    /** Action when HTML GET is accessed */
    @Override
    protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {
        Page page = new Page(this, req);
        resp.setStatus(HttpServletResponse.SC_OK);
        page.process(resp.getWriter());

    }

    /*------------------------------------------------------------*/
    /* REST verb methods                                          */
    /*------------------------------------------------------------*/

    @Override
    protected void doRestGet(MesaRequest req, MesaResponse resp)
            throws Exception {
        LogdbPolicy policy = (LogdbPolicy) loadServletPolicy(req);
        List<LogdbObjectType> logdb_objects = policy.getRoot().getLogdbObjects();
        // Trims the list in place to the range the request asks for via getRange; then the first
        // remaining object is localized and the whole root serialized.
        logdb_objects.retainAll(getRange(logdb_objects, req, resp));

        // Report status
        resp.setStatus(HttpServletResponse.SC_OK);
        globalizeStrings(logdb_objects.get(0));
        resp.getWriter().write(
                Json.toJson(policy.getRoot(), TO_JSON_FIELDS,
                        LogdbObjectType.class));
    }

    @Override
    protected void doRestGet(MesaRequest req, MesaResponse resp, String action,
            String[] params) throws Exception {
        // params[0] is the UUID taken from the path; an unknown UUID gives 404 with no body.
        String uuid = params[0];

        // Load the requested object
        LogdbObjectType logdb = (LogdbObjectType) ((LogdbPolicy) loadServletPolicy(req))
                .getById(uuid);
        if (logdb == null) {
            resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
        } else {
            // Report status
            resp.setStatus(HttpServletResponse.SC_OK);
            globalizeStrings(logdb);
            resp.getWriter().write(
                    Json.toJson(logdb, TO_JSON_FIELDS, LogdbObjectType.class));
        }
    }

    @Override
    protected void doRestUpdate(MesaRequest req, MesaResponse resp,
            String action, String[] params) throws Exception {
        String uuid = params[0];

        // Load the requested object
        LogdbPolicy policy = (LogdbPolicy) loadServletPolicy(req);
        LogdbObjectType logdb = (LogdbObjectType) policy.getById(uuid);
        // Same lookup as the UUID GET; a missing object gives 404 and nothing is read from the
        // body.
        if (logdb == null) {
            resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
        } else {
            // Update the requested settings
            LogdbObjectType newlogdb = Json.fromJson(req.getBodyAsString(),
                    logdb, FROM_JSON_FIELDS);
            // Only the allocation fields in FROM_JSON_FIELDS are read from the body, with the
            // loaded object as the base, so a uuid, name or comment in the body has no effect; a
            // null result gives 400 and nothing is saved.
            if (newlogdb == null) {
                // Report failure
                resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            } else {
                // Report status
                resp.setStatus(HttpServletResponse.SC_OK);
                // The whole policy is saved, and the reply echoes the updated object with its
                // stored name and comment, not localized ones.
                savePolicy(policy);
                resp.getWriter().write(
                        Json.toJson(newlogdb, TO_JSON_FIELDS,
                                LogdbObjectType.class));
            }
        }
    }
}
