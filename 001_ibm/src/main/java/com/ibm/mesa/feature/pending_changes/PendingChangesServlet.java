/*
 * Serves the pending-changes feature: HTML restart and reboot pages, plus a JSON list, commit and
 * discard of policy files waiting in the undeployed directory. REST handlers build a fresh
 * PendingChanges each time, so every request rescans the directory. Commit and discard both gather
 * display names first, then act, then log a system event naming the policies. The restart pages
 * read the management network policy for hostname and address, falling back to a live interface
 * lookup for non-static addresses.
 */
package com.ibm.mesa.feature.pending_changes;

import com.ibm.alps.jaxb.management_network.v2_0.MgmtInterfaceType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.MesaTuningMap;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.catalogs.GLG_events;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.feature.management_network.ManagementNetworkPolicy;

import java.util.List;
import java.util.Map;

/**
 * Servlet for Pending Changes Feature.
 * <p>
 * HTTP/REST API:
 * 
 * <pre>
 * GET to /ui_restart                get html restart page
 * GET to /ui_commit_restart         get html commit and restart page
 * GET to /prompt_reboot             get html reboot prompt
 * GET to /                          get json with list of pending changes
 * PUT to /                          commit pending changes
 * DELETE to /                     cancel pending changes
 * </pre>
 * 
 */
public class PendingChangesServlet extends MesaServlet {
    /**
     * Serialized as {"status": n}; status starts at 0 and carries either the commit return code or
     * the reboot-required flag 8.
     */
    class CommitResult {
        int status;
    }

    /**
     * Drives JSON output: a PendingChanges serializes only its changes list, and each entry only
     * these five fields.
     */
    static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(literals.Tuple(PendingChanges.class,
        literals.Array("changes")),
        literals.Tuple(PendingChange.class, literals.Array("policyName", "displayKey", "dateString", "owner", "ui_page")));

    /**
     * The first element is the name parsePathInfo hands back as o1, which doGet compares against;
     * the second is the regex matched against the path info.
     */
    static final Tuple2<String, String> PATH_UI_RESTART = literals.Tuple("ui_restart", "^/ui_restart$");
    static final Tuple2<String, String> PATH_UI_COMMIT_RESTART = literals.Tuple("ui_commit_restart", "^/ui_commit_restart$");
    static final Tuple2<String, String> PATH_PROMPT_REBOOT = literals.Tuple("prompt_reboot", "^/prompt_reboot$");

    private static final long serialVersionUID = 1L;

    /**
     * Default construction, does not initialize any policy.
     */
    public PendingChangesServlet() {
        // Routes and allowed methods are registered only for the Appliance deployment model.
        if (MesaProperties.DeploymentModel.equals("Appliance")) {
            setPaths(literals.Array(PATH_BASE, PATH_UI_RESTART, PATH_UI_COMMIT_RESTART, PATH_PROMPT_REBOOT));
            setOptions("json", PATH_BASE, "GET,PUT,DELETE");
            setOptions("html", PATH_UI_RESTART, "GET");
            setOptions("html", PATH_UI_COMMIT_RESTART, "GET");
            setOptions("html", PATH_PROMPT_REBOOT, "GET");
        }
    }

    /**
     * Calls mesa system to get the ip address(s) for a particular interface label
     * 
     * @param request
     * @param interfaceLabel
     * @return the ip address of the requested interface label, or null if none exists
     * @throws DocumentStoreException
     */
    String getMgmtIpAddr(MesaRequest request, String interfaceLabel) throws DocumentStoreException {
        // Finds management interfaces from the comma-separated sys.net.mgmt setting, picks those
        // whose sys.net.if.label.<iface> equals the label, and reads each one's address; if
        // several match, the last one wins, and any failing command returns null.
        String ipAddr = null;
        Document sysSettings = getDocument("system:settings.sys", request);
        MesaTuningMap mtm = new MesaTuningMap(sysSettings.docContents);
        String mgmtIfList = mtm.get("sys.net.mgmt");
        if (mgmtIfList == null) {
            return null;
        }
        for (String iface : mgmtIfList.split(",")) {
            String ifLabelKey = "sys.net.if.label." + iface;
            if (mtm.containsKey(ifLabelKey) && mtm.get(ifLabelKey).equals(interfaceLabel)) {
                MesaSystem.MesaSystemReturn mesaReturn = MesaSystem.exec(
                    "sh",
                     "-c",
                    "/sbin/ifconfig " + iface + " | grep \'inet addr:\' | cut -d \':\' -f 2 | cut -d \' \' -f 1");

                if (mesaReturn.rc != 0) {
                    return null;
                }
                ipAddr = mesaReturn.output.trim();
            }
        }
        return ipAddr;
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        Tuple2<String, String[]> t = request.parsePathInfo(getPaths());
        String path;
        // A path info not matching any registered regex gets 404 with no body.
        if (t == null) {
            getLogger().logInfo("invalid request, pathInfo not supported:" + request.getPathInfo());
            response.setStatus(404);
            return;
        } else {
            path = t.o1;
        }

        Page pg = new Page(this, request);
        pg.setTemplateName("/minimal.html");
        // The commit-and-restart page reuses the restart template and only changes which restart
        // action it calls; other paths map to a template of the same name, for example
        // prompt_reboot to /pending_changes/prompt_reboot.html.
        if (path.equals("ui_commit_restart")) {
            pg.put("body", "/pending_changes/ui_restart.html");
            pg.put("restart_uri", "commit_and_restart");
        } else {
            pg.put("body", "/pending_changes/" + path + ".html");
            pg.put("restart_uri", "restart_server");
        }

        if (path.equals("ui_restart") || path.equals("ui_commit_restart")) {
            // If the hostname is configured
            ManagementNetworkPolicy mgtPolicy;
            mgtPolicy = loadPolicy(ManagementNetworkPolicy.class, ManagementNetworkPolicy.DOC_TYPE, request);
            if (mgtPolicy.getRoot().getConfig().getHostName() != null) {
                pg.put("hostname", mgtPolicy.getRoot().getConfig().getHostName());
            }

            String defaultInterface = mgtPolicy.getRoot().getConfig().getDefaultInterface();
            // Only the default interface supplies ip_address: a configured static address wins;
            // otherwise, outside the commit-and-restart page, the live address is looked up by
            // label.
            for (MgmtInterfaceType iface : mgtPolicy.getRoot().getMgmtInterfaces()) {
                // If the interface is the default interface
                if (iface.getPort().equals(defaultInterface)) {
                    // If we have a static address, use it
                    if (iface.getIP4().getStaticAddr() != null && iface.getIP4().getStaticAddr().getIpAddr() != null) {
                        pg.put("ip_address", iface.getIP4().getStaticAddr().getIpAddr());
                        // Else if we have a dhcp address, retrieve it
                    } else if (!path.equals("ui_commit_restart")) {
                        String ipAddr = getMgmtIpAddr(request, defaultInterface);
                        if (ipAddr != null) {
                            pg.put("ip_address", ipAddr);
                        }
                    }
                }
            }
        }
        response.setStatus(200);
        pg.process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        PendingChanges pcs = new PendingChanges();
        response.setStatus(200);
        // The call's side effect matters: it fills pcs.changes, which TO_JSON_FIELDS then
        // serializes.
        @SuppressWarnings("unused")
        List<PendingChange> changes = pcs.getChanges();
        response.getWriter().write(Json.toJson(pcs, TO_JSON_FIELDS, PendingChanges.class));
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
        // Any pending management_network policy blocks the commit unless the deployment model is
        // SiteProtector.
        boolean inboundRebootRequired = false;
        PendingChanges pcs = new PendingChanges();
        List<PendingChange> changes = pcs.getChanges();
        StringBuilder policy_list_sb = new StringBuilder();
        for (PendingChange pending_change : changes) {
            // Entries are joined with a backslash, comma and space, so keys translating to A and B
            // give "A\, B".
            if (policy_list_sb.length() != 0)
                policy_list_sb.append("\\, ");
            if (pending_change.policyName.startsWith("management_network"))
                inboundRebootRequired = true;
            policy_list_sb.append(I18n.t(pending_change.displayKey));
        }
        CommitResult result = new CommitResult();
        // In this branch nothing is committed and no event is logged; the client only receives
        // status 8.
        if (inboundRebootRequired && !MesaProperties.DeploymentModel.equals("SiteProtector")) {
            // reboot required flag
            result.status |= 8;
        } else {
            // The commit return code goes to the client as is, including the failure and restart
            // bits.
            result.status = pcs.commitChanges();
            getLogger().logSystemEvent(
                GLG_events.GLGPL1001I,
                literals.Map(literals.Tuple("interface", "LMI"), literals.Tuple("user", "admin"), literals.Tuple(
                    "policy",
                    policy_list_sb.toString())));
        }

        response.setStatus(200);
        Map<Class, String[]> jsonFields = literals.Map(literals.Tuple(CommitResult.class, literals.Array("status")));
        response.getWriter().write(Json.toJson(result, jsonFields));
    }

    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response) throws Exception {
        PendingChanges pcs = new PendingChanges();
        StringBuilder policy_list_sb = new StringBuilder();
        // Names must be collected before rollbackChanges deletes the files that getChanges scans.
        for (PendingChange pending_change : pcs.getChanges()) {
            if (policy_list_sb.length() != 0)
                policy_list_sb.append("\\, ");
            policy_list_sb.append(I18n.t(pending_change.displayKey));
        }
        pcs.rollbackChanges();
        getLogger().logSystemEvent(
            GLG_events.GLGPL1003I,
            literals.Map(literals.Tuple("interface", "LMI"), literals.Tuple("user", "admin"), literals.Tuple("policy", policy_list_sb.toString())));
        // Discarding answers 204 with no body, unlike update, which returns JSON with 200.
        response.setStatus(204);
    }
}
