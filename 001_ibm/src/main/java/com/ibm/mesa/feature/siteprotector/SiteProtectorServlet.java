/*
 * Accepts GET on /refresh and /taskrequest and passes each one on as a command word to an external
 * program. The normal request pipeline is replaced by one that only adds headers. In the
 * "Appliance" model the path chooses REFRESH or TASKREQ. If the pid file is missing, the request
 * ends with 202. Otherwise the program runs to completion before 200 is returned. In other models
 * every request simply gets 200.
 */
package com.ibm.mesa.feature.siteprotector;

import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaHeadersStage;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.servlet.PipelineStage;
import com.ibm.mesa.core.servlet.ServletPipeline;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

public class SiteProtectorServlet extends MesaServlet {

    /**
     * Each tuple pairs a path spec name with the regex matched against the path info.
     */
    static final Tuple2<String, String> PATH_SP_REFRESH = literals.Tuple("refresh", "^/refresh$");
    static final Tuple2<String, String> PATH_SP_TASKREQ = literals.Tuple("taskrequest", "^/taskrequest$");

    private static final long serialVersionUID = 1L;

    public SiteProtectorServlet() {
        setPaths(literals.Array(PATH_SP_REFRESH, PATH_SP_TASKREQ));
        setOptions("html", PATH_SP_REFRESH, "GET");
        setOptions("html", PATH_SP_TASKREQ, "GET");
    }

    @Override
    protected ServletPipeline createServletPipeline() throws ServletException {
        // The pipeline runs only MesaHeadersStage and returns its boolean result as the pipeline's
        // result, so no other stage runs for these paths.
        return new ServletPipeline() {
            private PipelineStage m_stage = new MesaHeadersStage();

            @Override
            public boolean doPipeline(MesaServlet servlet, MesaRequest request,
                                      MesaResponse response) throws Exception {
                // Set no authorization, only add headers
                servlet.getLogger().logDebug("SP pipeline only adds headers");
                return m_stage.doStage(servlet, request, response);
            }
        };
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        if (MesaProperties.DeploymentModel.equals("Appliance")) {
            String command;
            // The path info is compared with literal strings rather than the regexes. Any other
            // path is logged and answered with 403.
            if (request.getPathInfo().equals("/refresh")) {
                command = "REFRESH";
            } else if (request.getPathInfo().equals("/taskrequest")) {
                command = "TASKREQ";
            } else {
                getLogger().logError("Path not supported: " + request.getPathInfo());
                response.setStatus(HttpServletResponse.SC_FORBIDDEN);
                return;
            }
            // A missing pid file is taken to mean the daemon is not running. 202 is returned and
            // no command is sent.
            if (!new File("/var/run/mesa_spad.pid").exists()) {
                getLogger().logInfo("doGet: mesa_spad not running");
                response.setStatus(HttpServletResponse.SC_ACCEPTED);
                return;
            }
            Runtime rt = Runtime.getRuntime();
            Process proc = null;
            // The array form of exec passes the command word as a single argument, with no shell
            // parsing.
            proc = rt.exec(new String[] { "/usr/sbin/send_spad_cmd", command });
            try {
                // Closing stdin tells the program no input follows, and waitFor blocks until it
                // exits. The exit code is not read, so 200 follows whatever the program returns.
                proc.getOutputStream().close();
                proc.waitFor();
            } finally {
                // The remaining streams are closed and the process destroyed even when waitFor
                // throws.
                proc.getInputStream().close();
                proc.getErrorStream().close();
                proc.destroy();
            }
        }
        response.setStatus(HttpServletResponse.SC_OK);
    }

}
