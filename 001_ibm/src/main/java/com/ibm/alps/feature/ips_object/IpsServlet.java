/*
 * Serves one IPS policy document as an HTML page and as a JSON REST API of IPS objects, each keyed
 * by UUID. REST handlers load the policy for the request, find objects with getById, apply JSON
 * bodies through per-class field whitelists, and save. When a handler changes an object, it first
 * calls loadReferencedObjs so validate can check response references, then clears that validation
 * flag before savePolicy. The policy-data paths build a PamSecurityPolicyProcessor from "pam:" CSV
 * documents, chosen by the object's trustXForceSignatures value, and merge that catalog into the
 * object. Built-in objects with known UUIDs get translated names and comments when read.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.alps.feature.email_object.EmailPolicy;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.feature.pktcap_object.PktCapPolicy;
import com.ibm.alps.feature.quarantine_object.QuarantinePolicy;
import com.ibm.alps.feature.rsyslog_object.RsyslogPolicy;
import com.ibm.alps.feature.snmp_object.SnmpPolicy;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.ips_object.v2_1.ConfigType;
import com.ibm.alps.jaxb.ips_object.v2_1.IpsObjectType;
import com.ibm.alps.jaxb.ips_object.v2_1.PolicyType;
import com.ibm.alps.jaxb.ips_object.v2_1.SecurityEventType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.feature.logdb_object.LogdbPolicy;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The paths and options set in the constructor decide which handler gets a request; each handler
 * loads the policy again and does not reuse policy state between requests.
 */
public class IpsServlet extends MesaServlet {
    /**
     * Mapping of classes to json fields (for serial output)
     */
    final static Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
            literals.Tuple(PolicyType.class,
                    literals.Array("ipsObjects")),
            literals.Tuple(IpsObjectType.class,
                    literals.Array("uuid", "name", "comment", "objType", "enabled", "trustXForceBlocking",
                            "trustXForceSignatures", "trustXForceXPU", "securityEvents", "responses")),
            literals.Tuple(SecurityEventType.class,
                    literals.Array("issueID", "enabled", "isAttack", "checkName", "risk", "protocol",
                            "block", "quarantine")),
            literals.Tuple(EntityRefType.class,
                    literals.Array("uuid", "objType")));

    /**
     * Input whitelist for the same classes: unlike TO_JSON_FIELDS it leaves out uuid, objType and
     * enabled on IpsObjectType, so a request body cannot set them; create assigns them itself and
     * update keeps the stored values.
     */
    final static Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
            literals.Tuple(PolicyType.class,
                    literals.Array("ipsObjects")),
            literals.Tuple(IpsObjectType.class,
                    literals.Array("name", "comment", "trustXForceBlocking",
                            "trustXForceSignatures", "trustXForceXPU", "securityEvents", "responses")),
            literals.Tuple(SecurityEventType.class,
                    literals.Array("issueID", "enabled", "isAttack", "checkName", "risk", "protocol",
                            "block", "quarantine")),
            literals.Tuple(EntityRefType.class,
                    literals.Array("uuid", "objType")));

    /**
     * Output for the config path: only the policy's config and, within it, defaultObj are
     * serialized.
     */
    final static Map<Class, String[]> TO_CONFIG_JSON_FIELDS = literals.Map(
            literals.Tuple(PolicyType.class,
                    literals.Array("config")),
            literals.Tuple(ConfigType.class,
                    literals.Array("defaultObj")));

    /**
     * Same shape as the output map, so a config PUT can change nothing but config.defaultObj.
     */
    final static Map<Class, String[]> FROM_CONFIG_JSON_FIELDS = literals.Map(
            literals.Tuple(PolicyType.class,
                    literals.Array("config")),
            literals.Tuple(ConfigType.class,
                    literals.Array("defaultObj")));

    /**
     * Only the xpus property of CheckDates is written for the xpu_list path.
     */
    final static Map<Class, String[]> XPU_LIST_FIELDS = literals.Map(
            literals.Tuple(CheckDates.class,
                    literals.Array("xpus")));

    /**
     * Used only for GET on ips_policy_data: it adds catalog-derived event fields such as
     * defaultRisk, xpu, checkDate, eventState and cveIdList, which putPolicyData fills in, and it
     * leaves out objType and enabled on the object itself.
     */
    final static Map<Class, String[]> POLICY_DATA_FIELDS = literals.Map(
            literals.Tuple(IpsObjectType.class,
                    literals.Array("securityEvents", "uuid", "name", "comment",
                            "trustXForceBlocking", "trustXForceSignatures", "trustXForceXPU", "responses")),
            literals.Tuple(EntityRefType.class,
                    literals.Array("uuid", "objType")),
            literals.Tuple(SecurityEventType.class,
                    literals.Array("issueID", "enabled", "checkName", "risk", "defaultRisk", "protocol",
                            "isAttack", "block", "xpu", "checkDate", "defaultProtection",
                            "userOverridden", "eventState", "algorithm", "cveIdList", "quarantine", "defaultQuarantineUUID")));

    /**
     * Body fields for a PUT on ips_policy_data; issueIDList and the several *Modified flags are
     * accepted only here and are handed unchanged to processPut.
     */
    final static Map<Class, String[]> PUT_SECURITY_EVENT_FIELDS = literals.Map(
            literals.Tuple(SecurityEventType.class,
                    literals.Array("enabled", "risk", "block",
                            "issueIDList", "enabledModified", "blockModified", "riskModified",
                            "resetModified", "quarantineModified", "issueID", "quarantine")),
            literals.Tuple(EntityRefType.class,
                    literals.Array("uuid", "objType")));

    /**
     * Each path is a name plus a regex; handlers switch on the name.
     */
    final static Tuple2<String, String> PATH_XPU_LIST = literals.Tuple("xpu_list", "^/xpu_list$");
    final static Tuple2<String, String> PATH_CONFIG = literals.Tuple("config", "^/config$");
    /**
     * Accepts only lowercase hex UUIDs with an optional leading underscore, e.g.
     * "/ips_policy_data/_0a1b2c3d-0000-4000-8000-00000000abcd" matches but an uppercase hex digit
     * does not; the captured group is what the handlers read as pathParts[0].
     */
    final static Tuple2<String, String> PATH_POLICY_DATA = literals.Tuple("ips_policy_data",
            "^/ips_policy_data/(_?[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12})$");

    public IpsServlet() {
        super(IpsPolicy.DOC_TYPE, IpsPolicy.class);
        // PATH_BASE and PATH_UUID come from the base class; every path the handlers switch on must
        // be registered here.
        setPaths(literals.Array(PATH_BASE, PATH_UUID, PATH_XPU_LIST, PATH_CONFIG, PATH_POLICY_DATA));
        setOptions("html", PATH_BASE, "GET");
        // POST on the base path reaches doRestCreate; the HTML format only serves the page shell.
        setOptions("json", PATH_BASE, "GET,POST");
        setOptions("json", PATH_UUID, "GET,PUT,DELETE");
        setOptions("json", PATH_XPU_LIST, "GET");
        // The config path allows PUT only, so doRestUpdate is its only handler; xpu_list and
        // ips_policy_data GETs go to the path-aware doRestGet.
        setOptions("json", PATH_CONFIG, "PUT");
        setOptions("json", PATH_POLICY_DATA, "GET,PUT");
    }

    private void globalizeStrings(List<IpsObjectType> ipsObjects) {
        // Mutates each object in place; callers serialize the result but never save it, so
        // translations are not written back to the store.
        for (IpsObjectType ipsObjectType : ipsObjects) globalizeStrings(ipsObjectType);
    }

    /**
     * For the built-in objects matched by UUID, replaces the stored name and comment with I18n
     * text, but only while each still equals its shipped English default, so a user-edited name or
     * comment is kept as entered. Objects with any other UUID are left untouched.
     */
    private void globalizeStrings(IpsObjectType ipsObject) {
        if (ipsObject.getUUID().equals("16df2767-81b7-428b-b1d3-b86ea9d59e1a")) {
            if (ipsObject.getName().equals("Default IPS")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_obj"));
            }
            // Name and comment are tested separately, so an object the user renamed can still get
            // its translated default comment.
            if (ipsObject.getComment().equals("X-Force Recommended IPS Policy.")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("21cb7531-4cf9-4249-b88b-c3e78789be4c")) {
            if (ipsObject.getName().equals("Backdoors")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_backdoors_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the Backdoors" +
                    " category in the PAM.chm file available through SiteProtector or" +
                    " http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_backdoors_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("6f1a78ea-77e8-4c63-9b72-a625e2e6b11a")) {
            if (ipsObject.getName().equals("Cross-Site Scripting")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_cross-site_scripting_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "Cross-Site Scripting category in the PAM.chm file available through SiteProtector or" +
                    " http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_cross-site_scripting_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("7ff5faf3-6055-42b4-afcf-8644b532b434")) {
            if (ipsObject.getName().equals("Distributed Denial of Service")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_distributed_denial_of_service_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "Distributed Denial of Service category in the PAM.chm file available through " +
                    "SiteProtector or http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n
                        .t("ips_object_strings.initial_distributed_denial_of_service_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("2c2e3e1f-1318-4aeb-b246-5ed63aae13f5")) {
            if (ipsObject.getName().equals("Denial of Service")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_denial_of_service_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "Denial of Service category in the PAM.chm file available through SiteProtector or" +
                    " http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_denial_of_service_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("eff1f2f4-b68e-4a27-9bd0-6e883ffa01a6")) {
            if (ipsObject.getName().equals("Instant Messenger")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_instant_messenger_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "Instant Messenger category in the PAM.chm file available through SiteProtector or" +
                    " http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_instant_messenger_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("1becdff0-5a77-4a71-8e26-93a656d9569c")) {
            if (ipsObject.getName().equals("Microsoft Shell Link File")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_microsoft_shell_link_file_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "Microsoft Shell Link File category in the PAM.chm file available through " +
                    "SiteProtector or http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n
                        .t("ips_object_strings.initial_microsoft_shell_link_file_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("42262060-7465-4fc9-9309-8dc572d70eb6")) {
            if (ipsObject.getName().equals("Rootkits")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_rootkits_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "Rootkits category in the PAM.chm file available through SiteProtector or" +
                    " http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_rootkits_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("71e9f64c-1383-4819-8f58-9af63143e8f1")) {
            if (ipsObject.getName().equals("SCADA")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_scada_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "SCADA category in the PAM.chm file available through SiteProtector or" +
                    " http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_scada_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("f37c4154-c76e-403b-b15a-27bfa2d6a466")) {
            if (ipsObject.getName().equals("SQL Injection")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_sql_injection_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "SQL Injection category in the PAM.chm file available through SiteProtector or" +
                    " http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_sql_injection_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("076c9d94-e50b-4970-999c-c224866569f3")) {
            if (ipsObject.getName().equals("Tunneling")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_tunneling_obj"));
            }
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "Tunneling category in the PAM.chm file available through SiteProtector or" +
                    " http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_tunneling_obj_comment"));
            }
        } else if (ipsObject.getUUID().equals("2548df57-21c6-4d89-ac96-5b5e3def6df7")) {
            if (ipsObject.getName().equals("Voice Over IP")) {
                ipsObject.setName(I18n.t("ips_object_strings.initial_voice_over_ip_obj"));
            }
            // The stored default comment spells the category out in full, unlike the name "Voice
            // Over IP", so both strings must match exactly for the swap.
            if (ipsObject.getComment().equals("This IPS Object contains signatures manually added from the " +
                    "Voice Over Internet Protocol category in the PAM.chm file available through " +
                    "SiteProtector or http://www.vendor.example/security_center/reference/help/pam/pam.zip")) {
                ipsObject.setComment(I18n.t("ips_object_strings.initial_voice_over_ip_obj_comment"));
            }
        }
    }

    @Override
    protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {
        // Renders only the page shell for the "ipsPolicy" module with the side tree; the data is
        // fetched by the REST handlers.
        Page page = new Page(this, req);
        page.put("include_side_with_tree", true);
        page.put("module_name", "ipsPolicy");

        resp.setStatus(200);

        page.process(resp.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {
        // Collection GET: loads the whole policy, then narrows it to what the request asks for.
        IpsPolicy policy = loadServletPolicy(req);
        // getRange gets both request and response and returns the subset of objects to send.
        List<IpsObjectType> range = getRange(policy.getRoot().getIpsObjects(), req, resp);
        resp.setStatus(200);
        globalizeStrings(range);
        // Trims the loaded root to that subset so that serializing the whole root emits only those
        // objects; this handler never saves, so the stored list is unchanged.
        policy.getRoot().getIpsObjects().retainAll(range);
        resp.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS));
    }

    @Override
    protected void doRestGet(MesaRequest req, MesaResponse resp, String path, String[] pathParts) throws Exception {
        switch (path) {
            case "xpu_list":
                resp.setStatus(200);
				// The xpu list is read straight from the checkdates CSV through CheckDates; no
				// policy is loaded for this path.
				Document checkDatesFile = getDocument("pam:checkdates.csv", req);
				CheckDates checkDates = new CheckDates(checkDatesFile);
                resp.getWriter().write(Json.toJson(checkDates, XPU_LIST_FIELDS));
                break;
            case "uuid": {
                String uuid = pathParts[0];
                IpsObjectType ipsObject = loadServletPolicy(req).getById(uuid);
                // Unknown UUID gives 404 with an empty body.
                if (ipsObject == null) {
                    resp.setStatus(404);
                } else {
                    resp.setStatus(200);
                    globalizeStrings(ipsObject);
                    resp.getWriter().write(Json.toJson(ipsObject, TO_JSON_FIELDS));
                }
            }
            break;
            case "ips_policy_data": {
                String uuid = pathParts[0];
                IpsObjectType ipsObject = loadServletPolicy(req).getById(uuid);
                if (ipsObject == null) {
                    resp.setStatus(404);
                } else {
                    resp.setStatus(200);
                    // Builds the processor from the CSV catalog chosen by this object's signature
                    // setting before the object is touched.
                    PamSecurityPolicyProcessor processor = getPolicyProcessor(ipsObject, req);
                    globalizeStrings(ipsObject);
                    // Merges catalog data into the object's security events, then
                    // configureSecurityEvents(true) adjusts them before they are serialized with
                    // POLICY_DATA_FIELDS; none of this is saved.
                    processor.putPolicyData(ipsObject);
                    processor.configureSecurityEvents(true);
                    resp.getWriter().write(Json.toJson(ipsObject, POLICY_DATA_FIELDS));
                }
            }
            break;
            default:
                resp.setStatus(404);
                break;
        }
    }

    @Override
    protected void doRestCreate(MesaRequest req, MesaResponse resp) throws Exception {
        // A body that fromJson cannot turn into an object yields null and a 400 with nothing
        // saved.
        IpsObjectType epo = Json.fromJson(req.getBodyAsString(), IpsObjectType.class, FROM_JSON_FIELDS);
        if (epo == null) {
            resp.setStatus(400);
        } else {
            // The server sets the fields FROM_JSON_FIELDS excludes: a random UUID, objType "ips"
            // and enabled true.
            epo.setUUID(UUID.randomUUID().toString());
            epo.setObjType("ips");
            epo.setEnabled(true);
            IpsPolicy policy = loadServletPolicy(req);
            // Order matters: loadReferencedObjs supplies the loaded response entities and turns
            // reference checks on, validate uses them on the new object, and only then is it added
            // to the list.
            loadReferencedObjs(policy, req);
            policy.validate(epo);
            policy.getRoot().getIpsObjects().add(epo);
            // Reference checks apply to validate alone; the flag is cleared before savePolicy.
            policy.setPerformRefTypeValidation(false);
            savePolicy(policy);
            resp.setStatus(201);
            // Location is the request URI plus "/" and the new UUID, e.g. a POST to the base path
            // yields base + "/" + uuid.
            resp.setHeader("Location", req.getRequestURI() + "/" + epo.getUUID());
            resp.getWriter().write(Json.toJson(epo, TO_JSON_FIELDS));
        }
    }

    @Override
    protected void doRestUpdate(MesaRequest req, MesaResponse resp, String path, String[] pathParts) throws Exception {
        switch (path) {
            case "config": {
                IpsPolicy policy = loadServletPolicy(req);
                PolicyType oldPt = policy.getRoot();
                // fromJson is given the loaded root as its target, and savePolicy saves policy,
                // not newPt; the save relies on the body being written into that loaded root.
                PolicyType newPt = Json.fromJson(req.getBodyAsString(), oldPt, FROM_CONFIG_JSON_FIELDS);
                if (newPt == null) {
                    resp.setStatus(400);
                } else {
                    savePolicy(policy);
                    resp.getWriter().write(Json.toJson(newPt, TO_CONFIG_JSON_FIELDS));
                }
            }
            break;
            case "uuid": {
                String uuid = pathParts[0];
                IpsPolicy policy = loadServletPolicy(req);
                IpsObjectType oldEo = policy.getById(uuid);
                if (oldEo == null) {
                    resp.setStatus(404);
                } else {
                    // The body is applied to the stored object itself, which is still in the
                    // policy's list, so it needs no reinsertion before saving.
                    IpsObjectType newEo = Json.fromJson(req.getBodyAsString(), oldEo, FROM_JSON_FIELDS);
                    if (newEo == null) {
                        resp.setStatus(400);
                    } else {
                        loadReferencedObjs(policy, req);
                        policy.validate(newEo);
                        resp.setStatus(200);
                        policy.setPerformRefTypeValidation(false);
                        savePolicy(policy);
                        resp.getWriter().write(Json.toJson(newEo, TO_JSON_FIELDS));
                    }
                }
            }
            break;
            case "ips_policy_data": {
                String uuid = pathParts[0];
                IpsPolicy policy = loadServletPolicy(req);
                IpsObjectType ipsObject = policy.getById(uuid);
                if (ipsObject == null) {
                    resp.setStatus(404);
                } else {
                    getLogger().logDebug("do create PamSecurityPolicyProcessor");
                    // putPolicyData runs before the body is parsed, so processPut sees the object
                    // with its catalog data merged.
                    PamSecurityPolicyProcessor processor = getPolicyProcessor(ipsObject, req);
                    getLogger().logDebug("do putPolicyData");
                    processor.putPolicyData(ipsObject);
                    SecurityEventType event = Json.fromJson(req.getBodyAsString(), SecurityEventType.class, PUT_SECURITY_EVENT_FIELDS);
                    if (event == null) {
                        resp.setStatus(400);
                        // Returns before any save, so a bad body leaves the stored policy
                        // unchanged.
                        return;
                    }
                    getLogger().logDebug("do processPut");
                    processor.processPut(event, ipsObject);
                    getLogger().logDebug("amalgamation done");
                    // Referenced objects are loaded after processPut, but validate is not called
                    // here, and the flag is cleared again before saving.
                    loadReferencedObjs(policy, req);
                    policy.setPerformRefTypeValidation(false);
                    savePolicy(policy);
                    // The reply uses TO_JSON_FIELDS, so the catalog-only fields returned by the
                    // policy-data GET are not included.
                    resp.getWriter().write(Json.toJson(ipsObject, TO_JSON_FIELDS));
                }
            }
            break;
            default:
                resp.setStatus(404);
                break;
        }

    }

    @Override
    protected void doRestDelete(MesaRequest req, MesaResponse resp, String path, String[] pathParts) throws Exception {
        String uuid = pathParts[0];
        IpsPolicy policy = loadServletPolicy(req);
        // 204 is set up front: deleting an unknown UUID is a no-op that still succeeds, so
        // repeated deletes give the same status.
        resp.setStatus(204);
        IpsObjectType epo = policy.getById(uuid);
        if (epo != null) {
            policy.getRoot().getIpsObjects().remove(epo);
            // The policy is saved only when an object was actually removed.
            savePolicy(policy);
        }
    }

    /**
     * Loads referenced objects and teaches the policy how to process them in the process
     */
    private void loadReferencedObjs(IpsPolicy policy, MesaRequest req) throws Exception {
        // Loads the six response policies (SNMP, email, logdb, rsyslog, packet capture,
        // quarantine) so NetworkObjects can list every response entity an IPS object may
        // reference.
        NetworkObjects networkObjects = new NetworkObjects(getLogger());
        networkObjects.loadResponses(loadPolicy(SnmpPolicy.class, SnmpPolicy.DOC_TYPE, req),
                loadPolicy(EmailPolicy.class, EmailPolicy.DOC_TYPE, req),
                loadPolicy(LogdbPolicy.class, LogdbPolicy.DOC_TYPE, req),
                loadPolicy(RsyslogPolicy.class, RsyslogPolicy.DOC_TYPE, req),
                loadPolicy(PktCapPolicy.class, PktCapPolicy.DOC_TYPE, req),
                loadPolicy(QuarantinePolicy.class, QuarantinePolicy.DOC_TYPE, req));
        // Sets the data that validate checks references against, then enables that check; callers
        // clear the flag themselves before saving.
        policy.setEntityRefTypeData(networkObjects.getAllLoaded());
        policy.setPerformRefTypeValidation(true);
    }

    private PamSecurityPolicyProcessor getPolicyProcessor(IpsObjectType ipsObject, MesaRequest req) throws DocumentStoreException {
        // Selects which overlay CSVs are read; null, empty or "none" means no overlay.
        String xForceSigs = ipsObject.getTrustXForceSignatures();
		// Issues, checkdates and cvexref are always loaded, and a DocumentStoreException from any
		// of them propagates to the handler.
		Document issuesFile = getDocument("pam:issues.csv", req);
		
		// These three stay null when the signature setting is null, empty or "none"; the parsers
		// then receive null, and IssueBlocks, for one, then keeps an empty map.
		Document issueResponsesFile = null;
		Document issueBlocksFile = null;
		Document issueIcmpBlocksFile = null;
        Document checkDatesFile = getDocument("pam:checkdates.csv", req);
		Document cvexrefFile = getDocument("pam:cvexref.csv", req);

        // Example with the value "abc": responses try "pam:abc_issue_responses2.csv", then
        // "pam:abc_issue_responses.csv", then "pam:issue_responses2.csv", then
        // "pam:issue_responses.csv".
        if (xForceSigs != null && !xForceSigs.isEmpty() && !xForceSigs.equals("none")) {
			try {
				// A missing document is treated the same whether getDocument throws or returns
				// null; both lead to the next name.
				issueResponsesFile = getDocument("pam:" + xForceSigs + "_issue_responses2.csv", req);
            } catch (DocumentStoreException e) {
            }
            if (issueResponsesFile == null) {
                try {
                    issueResponsesFile = getDocument("pam:" + xForceSigs + "_issue_responses.csv", req);
                } catch (DocumentStoreException e) {
                }
            }
            if (issueResponsesFile == null) {
                try {
                    // X-Force file overlay support:
                    // first try to load the "next" file: "issue_responses2.csv"
                    // if that fails, then try the "current" one: "issue_responses.csv"
                    issueResponsesFile = getDocument("pam:issue_responses2.csv", req);
                } catch (DocumentStoreException e) {
                }
                if (issueResponsesFile == null) {
                    // This last fallback is not caught, so if no response file at all exists, the
                    // DocumentStoreException reaches the handler.
                    issueResponsesFile = getDocument("pam:issue_responses.csv", req);
                }
            }

            // first try to load the specific trustxforce file
            // if that fails, then try "issue_blocks2.csv"
			try {
				// Blocks have two names only: the setting-specific "_issue_blocks2.csv", then the
				// shared "pam:issue_blocks2.csv", whose failure propagates.
				issueBlocksFile = getDocument("pam:" + xForceSigs + "_issue_blocks2.csv", req);
            } catch (DocumentStoreException e) {
            }
            if (issueBlocksFile == null) {
				issueBlocksFile = getDocument("pam:issue_blocks2.csv", req);
            }

            // first try to load the specific trustxforce file
            // if that fails, then try "issue_icmp_blocks2.csv"
			try {
				// The ICMP block file follows the same two-step lookup as the block file.
				issueIcmpBlocksFile = getDocument("pam:" + xForceSigs + "_issue_icmp_blocks2.csv", req);
            } catch (DocumentStoreException e) {
            }
            if (issueIcmpBlocksFile == null) {
				issueIcmpBlocksFile = getDocument("pam:issue_icmp_blocks2.csv", req);
            }
        }

        // Each document is parsed by its own wrapper class; the processor receives all six, with
        // the three overlays possibly built from null.
        return new PamSecurityPolicyProcessor(new Issues(issuesFile),
                new IssueResponses2(issueResponsesFile),
                new IssueBlocks(issueBlocksFile),
                new IssueIcmpBlocks(issueIcmpBlocksFile),
				new CheckDates(checkDatesFile),
				new Cvexref(cvexrefFile));
	}
}
