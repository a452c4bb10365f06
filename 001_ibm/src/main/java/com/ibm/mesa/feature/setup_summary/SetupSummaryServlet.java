/*
 * Serves one HTML page at the base path, GET only, which renders the servlet's template through
 * Page with status 200 and no extra values.
 */
package com.ibm.mesa.feature.setup_summary;

import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import javax.servlet.http.HttpServletResponse;

public class SetupSummaryServlet extends MesaServlet {

    /**
     * No JSON options are registered, so only the HTML GET is offered.
     */
    public SetupSummaryServlet() {
        setPaths(literals.Array(PATH_BASE));
        setOptions("html", PATH_BASE, "GET");
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        Page page = new Page(this, request);
        response.setStatus(HttpServletResponse.SC_OK);
        page.process(response.getWriter());
    }
}
