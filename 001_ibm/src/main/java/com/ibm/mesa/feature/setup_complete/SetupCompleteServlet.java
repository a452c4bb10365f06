/*
 * Reports and finalizes the one-time setup state. An HTML GET and a JSON GET both expose
 * MesaProperties.Configured(). A JSON PUT commits pending changes, creates a marker file and may
 * start a restart. Construction throws unless the deployment model is "Appliance". Once setup is
 * configured, the PUT answers 200 and does nothing else.
 */
package com.ibm.mesa.feature.setup_complete;

import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.feature.pending_changes.PendingChanges;

import java.io.File;

import javax.servlet.http.HttpServletResponse;

public class SetupCompleteServlet extends MesaServlet {
    private static final long serialVersionUID = 1L;

    public SetupCompleteServlet() {
        setPaths(literals.Array(PATH_BASE));
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,PUT");
        // Paths and options are registered first, but throwing here aborts construction, so the
        // servlet never exists outside the "Appliance" model.
        if (!MesaProperties.DeploymentModel.equals("Appliance")) {
            throw new UnsupportedOperationException("Unknown deployment model "
                                                            + MesaProperties.DeploymentModel);
        }
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        Page page = new Page(this, request);
        response.setStatus(HttpServletResponse.SC_OK);
        // The template gets the flag as "_configured", so one page can render either state.
        page.put("_configured", MesaProperties.Configured());
        page.process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        // The JSON is built by hand from a literal true or false, for example {"configured":
        // true}.
        String result = "{ \"configured\": " + (MesaProperties.Configured() ? "true" : "false")
                + "}";
        response.setStatus(HttpServletResponse.SC_OK);
        response.getWriter().write(result);
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
        // The status is set before anything else, so the early return and the success path both
        // answer 200; only the failure branch overrides it with 400.
        response.setStatus(HttpServletResponse.SC_OK);
        if (MesaProperties.Configured()) {
            return;
        }
        PendingChanges changes = new PendingChanges();
        // commitChanges returns a bit field. A result with both the failure bit and the restart
        // bit set takes the failure branch and never restarts.
        int result = changes.commitChanges();
        if ((result & MesaSystem.CONFIG_EXIT_FAILURE) != 0) {
            String result_string = "{ \"error\": \""
                    + I18n.t("failed_to_deploy_pending_changes") + "\" }";
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            response.getWriter().write(result_string);
            return;
        }
        // True if we need to restart the LMI
        boolean needToRestart = ((result & MesaSystem.CONFIG_EXIT_NEED_LMI_RESTART) != 0) ? true : false;
        // This file is created only after a successful commit. createNewFile leaves an existing
        // file untouched.
        File file = new File("/var/www/lmi/datastore/state/configured");
        if (file != null) {
            file.createNewFile();
        }
        if (needToRestart) {
            String command = "/usr/sbin/mesa_control restart_lmi 5";
            // The command line is split on whitespace into an argument list for ProcessBuilder.
            // The process is started without waiting, so the response does not wait for the
            // restart.
            String[] args = command.split("\\s+");
            new ProcessBuilder(args).start();
        }
    }
}
