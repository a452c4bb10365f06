/*
 * Serves the page shown for an unauthorized request. The constructor routes the base path and a
 * catch-all uuid path to this servlet and allows HTML GET on the base path, and doGet renders the
 * page with status 200.
 */
package com.ibm.identity.authz;

import static com.ibm.mesa.core.literals.*;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

public class UnauthorizedServlet extends IdentityServlet {
    private static final long serialVersionUID = 1L;
    private static final IdentityLogger _logger = IdentityLogger.getLogger(UnauthorizedServlet.class);

    /**
     * The leading \w+ followed by .* accepts any remainder that starts with a word character,
     * slashes included, so nested sub-paths under the base also reach this servlet.
     */
    protected static final String UUID_RE_ALL= "(\\w+.*\\w*(/*\\w*)*)";
    protected static final Tuple2<String,String> PATH_UUID_ALL= Tuple("uuid", UUID_RE_ALL);

    /**
     * Constructor
     *
     * Set servlet paths and HTTP options.
     */
    public UnauthorizedServlet() {
        super();

        // Set the servlet path patterns.
        //
        this.setPaths(Array(
            PATH_BASE,
            PATH_UUID_ALL));

        // Define HTML options for the servlet paths
        //
        this.setOptions("html", PATH_BASE, "GET");
    }

    protected void doGet(MesaRequest request, MesaResponse response)
     throws Exception {
        final String method = "doGet";
        _logger.entry(method);

        // Display unauthorized page
        //
        IdentityPage page = new IdentityPage(this, request);
        // Status is set before the page writes to the response, because a status set after the
        // body is committed has no effect.
        response.setStatus(200);
        page.process(response.getWriter());
        
        _logger.exit(method);
    }
}
