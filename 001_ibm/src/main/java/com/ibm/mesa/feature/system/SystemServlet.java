/*
 * Reports version and uptime data as JSON. Paths are registered only in the "Appliance" model.
 * doRestGet dispatches on the path spec name to one of two handlers. Each handler fills a map with
 * "" defaults and overwrites a default only when the command behind it succeeds and its output
 * parses. The map is then written as JSON with status 200.
 */
package com.ibm.mesa.feature.system;

import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.MesaTuningMap;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class SystemServlet extends MesaServlet {

    /**
     * The first tuple element is the name that arrives as pathSpec in doRestGet; the second is the
     * regex matched against the path info.
     */
    static final Tuple2<String, String> PATH_VERSIONS = literals.Tuple("versions", "^/versions$");
    static final Tuple2<String, String> PATH_UPTIMES = literals.Tuple("uptimes", "^/uptimes$");

    public SystemServlet() {
        if (MesaProperties.DeploymentModel.equals("Appliance")) {
            setPaths(literals.Array(PATH_VERSIONS, PATH_UPTIMES));
            setOptions("json", PATH_VERSIONS, "GET");
            setOptions("json", PATH_UPTIMES, "GET");
        }
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String pathSpec,
                             String[] details) throws Exception {
        // Any other name falls through with no status set and no body written.
        switch (pathSpec) {
        case "versions":
            doGetVersions(request, response);
            break;
        case "uptimes":
            doGetUptimes(request, response);
            break;
        }
    }

    /** GET /versions */
    protected void doGetVersions(MesaRequest request, MesaResponse response) throws Exception {
        Map<String, Object> map = new HashMap<>();
        Document settingsDoc = getDocument("system:settings.sys", request);
        // Firmware and hardware versions are read from two keys of the system settings document.
        MesaTuningMap settings = new MesaTuningMap(settingsDoc.docContents);
        String firmware_version = settings.get("sys.product.version");
        String hardware_version = settings.get("sys.license.model");
        map.put("firmware_version", firmware_version);
        map.put("hardware_version", hardware_version);
        // DCA versions
        Map<String, String> dcaMap = new HashMap<>();
        // The loop index is passed as the status argument, so the order matters: url_category is
        // 0, web_application 1 and ip_rep 2. Reordering the names changes which status is queried
        // for each.
        String[] dcaNames = literals.Array("url_category", "web_application", "ip_rep");
        for (int i = 0; i < dcaNames.length; i++) {
            String dcaName = dcaNames[i];
            // The "" default means every name appears in the output, even when the command fails
            // or prints no version line.
            dcaMap.put(dcaName, "");
            MesaSystem.MesaSystemReturn msr = MesaSystem.mesaConfig("dca_update", "status",
                                                         Integer.toString(i));
            if (msr.rc == 0) {
                for (String line : msr.output.split("\n")) {
                    // For a line such as "a.curr.version = 1.2", splitting on "=" gives two parts
                    // and the trimmed second part is "1.2". Lines with more than one "=" are
                    // skipped, and when several lines match, the last one wins.
                    if (line.matches(".*\\.curr\\.version.*")) {
                        String[] sl = line.split("=");
                        if (sl.length == 2) {
                            dcaMap.put(dcaName, sl[1].trim());
                        }
                    }
                }
            }
        }
        map.put("dca_versions", dcaMap);
        response.setStatus(HttpServletResponse.SC_OK);
        response.getWriter().write(Json.toJson(map));
    }

    /** GET /uptimes */
    protected void doGetUptimes(MesaRequest request, MesaResponse response) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // Find system uptime
        map.put("system_uptime", "");
        MesaSystem.MesaSystemReturn msr = MesaSystem.exec("mesa_uptime", "system");
        if (msr.rc == 0) {
            try {
                // The output is trimmed to drop surrounding whitespace such as a trailing newline.
                // A nonzero return code or non-numeric output leaves "", so the field is either an
                // int or an empty string.
                int uptime = Integer.parseInt(msr.output.trim());
                map.put("system_uptime", uptime);
            } catch (NumberFormatException e) {
            }
        }
        // Find httpd uptime
        map.put("ui_web_server_uptime", "");
        // The same pattern is used for the web server, but the argument is the httpd pid file path
        // instead of "system".
        msr = MesaSystem.exec("mesa_uptime", "/opt/ibm/HTTPServer/logs/httpd.pid");
        if (msr.rc == 0) {
            try {
                int uptime = Integer.parseInt(msr.output.trim());
                map.put("ui_web_server_uptime", uptime);
            } catch (NumberFormatException e) {
            }
        }
        response.setStatus(HttpServletResponse.SC_OK);
        response.getWriter().write(Json.toJson(map));
    }
}
