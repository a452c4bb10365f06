/*
 * Serves files stored on this node through the REST GET handler. The directory is chosen by a
 * marker in the decoded request URL and the file name comes from the decoded query string. The two
 * GET handlers without path arguments only log entry and exit, so the path-aware doRestGet does
 * all the work. It rejects a missing query or one containing "..", turns the query into an
 * absolute path, and streams that file only when the URL asks for a download.
 */
package com.ibm.identity.cluster.cluster_fileserver;

import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterFileMap;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.FileNotFoundException;
import java.net.URLDecoder;

public class ClusterFileServlet extends IdentityServlet {
    private static final IdentityLogger _logger = IdentityLogger.getLogger(ClusterFileServlet.class);
    private static final long serialVersionUID = 1L;
    IdentityHelper helper = new IdentityHelper();

    /**
     * Starts with a word character and then allows any characters, slashes included, so a whole
     * sub-path after the base is captured as the uuid segment.
     */
    protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
    protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

    public ClusterFileServlet() {
        super();
        // Routes accept the base path and the broad uuid pattern, while GET options for html and
        // json are registered on the base path and the inherited PATH_UUID.
        setPaths(new Tuple2[] {PATH_BASE, PATH_UUID_ALL});
        setOptions("html", PATH_UUID, "GET");
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET");
        setOptions("json", PATH_UUID, "GET");
    }

    ClusterFileMap clusterFileMap = new ClusterFileMap();

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        String methodname = "doGet";
        _logger.entry(methodname);
        _logger.exit(methodname);
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        String methodname = "doRestGet";
        _logger.entry(methodname);
        _logger.exit(methodname);
    }

    @Override
    protected void doRestGet(final MesaRequest request, final MesaResponse response, final String path_uuid,
            final String[] path_segs) throws Exception {
        String methodname = "doRestGet";
        _logger.entry(methodname);
        // Used only by the fallback branch, which looks the query up as a key in the cluster file
        // map.
        ClusterFileMap obj = new ClusterFileMap();
        String query = request.getQueryString();
        // With no query there is no file to name, so the request ends with 400 before any
        // decoding.
        if (query == null) {
            response.setStatus(400);
            _logger.exit(methodname);
            return;
        }
        // Decoding first means a percent-encoded ".." is also caught by the check below.
        String inputstr = URLDecoder.decode(query, "UTF-8");
        if (inputstr != null && inputstr.contains("..")) {
            _logger.error(methodname, "Input provided '"
                    + inputstr
                    + "' is vulnerable to path traversal vulnerability.");
            response.setStatus(400);
            _logger.exit(methodname);
            return;
        }
        // The full URL is used only to pick a directory by substring; the branches are tested in
        // order and the first marker found wins.
        String mysURL = URLDecoder.decode(request.getFullUrl(), "UTF-8");
        String file = null;
        if (mysURL.contains("isim.feed.files")) {
            // Keeps the part after the first "/", so "x/report.txt" gives "report.txt"; a query
            // with nothing after its first "/" throws ArrayIndexOutOfBoundsException.
            inputstr = inputstr.split("/")[1];
            file = "/userdata/identity/feeds/" + inputstr;
        } else if (mysURL.contains("isim.customerLogo.image")) {
            inputstr = inputstr.split("/")[1];
            file = "/home/www-data/temp/customerlogo/" + inputstr;
        } else if (mysURL.contains("isim.external.library")) {
            inputstr = inputstr.split("/")[1];
            file = "/opt/IBM/isim/externallib/" + inputstr;
        } else if (mysURL.contains("isim.workflowextension.config")) {
            inputstr = inputstr.split("/")[1];
            file = "/userdata/workflowextension/" + inputstr;
        } else if (mysURL.contains("isim.customfile.mgmt")) {
            // Keeps the part after the first "?", so "x?a.csv" gives "a.csv"; the absolute path is
            // built by IdentityUtils rather than by a fixed prefix.
            inputstr = inputstr.split("\\?")[1];
            file = IdentityUtils.getAbsoluteFilePathForCustFileMgmt(inputstr);
        } else if (mysURL.contains("isim.ssl.cert")) {
            inputstr = inputstr.split("\\?")[1];
            file = "/opt/IBM/identity/cert/" + inputstr;
        } else {
            file = obj.getClusterFileMap().get(inputstr);

        }
        // Only URLs containing "download" stream the file; any other URL returns no body and keeps
        // the default status.
        if (mysURL.contains("download")) {
            try {
                exportFile(response, file);
            } catch (FileNotFoundException f) {
                _logger.error(methodname, "Could not find the requested File:" + file, f);
                response.setStatus(404);
            }
            _logger.exit(methodname);
            return;
        }
        else {
            _logger.exit(methodname);
        }
    }

}
