/*
 * Serves the NFS mount REST endpoints: a base path for looking up mounts and creating one, and a
 * uuid path for reading, remounting and unmounting a single mount. Each REST handler checks its
 * inputs, then hands the work to a new NFSService built from the request and copies that service's
 * response code and text back to the client. Create, update and delete run only on the primary
 * node or for a local REST call; otherwise setResponseForNonPrimary answers. Errors and write
 * results go through generateResponse, which wraps a message as a JSON object under the key
 * result, while successful reads write the service's text unchanged.
 */
package com.ibm.identity.nfs;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * servlet to mount nfs shares
 *
 */
public class NFSServlet extends IdentityServlet {
    private static final long serialVersionUID = 1L;
    private static final IdentityLogger _logger = IdentityLogger.getLogger(NFSServlet.class);

    /**
     * Starts with word characters and then lets anything follow, including slashes, so a value
     * such as abc/def/ghi is captured whole as the uuid path segment.
     */
    protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
    /**
     * Pairs the path variable name uuid with that pattern; the constructor registers it as the
     * second path, and the handlers read its captured text as values[0].
     */
    protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

    public static final String PARAM_PROP_UUID = "uuid";
    public static final String PARAM_PROP_HOST = "hostName";
    public static final String PARAM_PROP_RMT_DIR = "remoteDirectory";
    public static final String PARAM_PROP_LOCAL_DIR = "localDirectory";
    public static final String PARAM_PROP_OPT = "options";
    public static final String PARAM_PROP_LAST_MOD = "lastModified";

    public static final String JSON_REQ = "application/json";

    static final String[] PARAMS = literals.Array(PARAM_PROP_UUID, PARAM_PROP_HOST,
        PARAM_PROP_RMT_DIR, PARAM_PROP_LOCAL_DIR, PARAM_PROP_OPT, PARAM_PROP_LAST_MOD);

    /**
     * Used by the write handlers for the primary-node and local-call checks.
     */
    IdentityHelper helper;

    public NFSServlet() {
        this.helper = new IdentityHelper();
        // Base path for collection calls and the uuid path for single-mount calls.
        setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));

        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,POST");
        // Advertises the verbs served by the three-argument handlers below, which take the uuid
        // from the path.
        setOptions("json", PATH_UUID, "GET,PUT,DELETE");
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        String method = "doGet";
        _logger.entry(method);
        IdentityPage page = new IdentityPage(this, request);
        response.setStatus(HttpServletResponse.SC_OK);
        page.process(response.getWriter());
        _logger.exit(method);
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        String method = "doRestGet";
        _logger.entry(method);

        String host = request.getQueryStringParameter(PARAM_PROP_HOST);
        String rmtDir = request.getQueryStringParameter(PARAM_PROP_RMT_DIR);
        String mountPoint = request.getQueryStringParameter(PARAM_PROP_LOCAL_DIR);
        // A remote directory is rejected without its host, giving 400; any other mix, including no
        // parameters at all, is passed to the service with null for each absent parameter.
        if (host == null && rmtDir != null) {
            _logger.error(method, "remoteDirectory parameter can not be used without " +
                "parameter hostName");
            generateResponse(response, HttpServletResponse.SC_BAD_REQUEST,
                "missing_required_parameter");
        } else {
            NFSService service = new NFSService(request);
            // On success the service text is written raw with its code; on failure the text is
            // wrapped as a result object by generateResponse.
            if (service.getMountPoint(host, rmtDir, mountPoint)) {
                response.setStatus(service.getResponseCode());
                response.getWriter().write(service.getResponse());
            } else {
                generateResponse(response, service.getResponseCode(),
                    service.getResponse());
            }
        }

        _logger.exit(method);
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] values)
            throws Exception {
        String method = "doRestGet";
        _logger.entry(method);

        // next level, list details for one mount point
        int rc = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        String resp = null;
        // values[0] is the text captured by the uuid pattern; a null, blank or whitespace-only
        // value gets 400.
        String uuid = values[0];
        if (uuid == null || uuid.trim().isEmpty()) {
            rc = HttpServletResponse.SC_BAD_REQUEST;
            resp = "missing_required_parameter";
            _logger.error(method, resp);
        } else {
            NFSService service = new NFSService(request);
            if (service.getMountPoint(uuid)) {
                response.setStatus(service.getResponseCode());
                response.getWriter().write(service.getResponse());

                // Returns here so generateResponse does not also write a result object after a
                // successful read.
                return;
            }
            rc = service.getResponseCode();
            resp = service.getResponse();
        }

        generateResponse(response, rc, resp);

        _logger.exit(method);
    }

    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
        String method = "doRestCreate";
        _logger.entry(method);

        // Only perform operation on primary node unless it is
        // invoked via a local rest call
        boolean localRESTCall = helper.isLocalRESTCall(request);
        // A local REST call is allowed on any node; every other call is deferred to
        // setResponseForNonPrimary unless this node is primary.
        if (!helper.isPrimaryNode(null) && !localRESTCall) {
            setResponseForNonPrimary(request, response);

            return;
        }

        int rc = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        String resp = null;
        List<String> checks = Arrays.asList(PARAM_PROP_HOST,
            PARAM_PROP_RMT_DIR, PARAM_PROP_LOCAL_DIR, PARAM_PROP_OPT);
        // A local REST call must also supply the uuid, so five keys are required instead of four.
        if (localRESTCall)
            checks = Arrays.asList(PARAM_PROP_HOST,
                PARAM_PROP_RMT_DIR, PARAM_PROP_LOCAL_DIR, PARAM_PROP_OPT,
                PARAM_PROP_UUID);

        HashMap<String, String> propertyValues = readRequestBody(checks, request);

        // readRequestBody leaves out missing keys except options, so a smaller map means a
        // required field was absent; e.g. a body with hostName, remoteDirectory and localDirectory
        // but no options still gives 4 of 4, while one lacking hostName gives 3 of 4 and a 400.
        // For a non-local call the uuid lookup below yields null.
        if (propertyValues != null && checks.size() == propertyValues.size()) {
            NFSService service = new NFSService(request);
            if (!service.nfsMount(propertyValues.get(PARAM_PROP_HOST),
                    propertyValues.get(PARAM_PROP_RMT_DIR),
                    propertyValues.get(PARAM_PROP_LOCAL_DIR),
                    propertyValues.get(PARAM_PROP_OPT),
                    propertyValues.get(PARAM_PROP_UUID)))
                resp = service.getResponse();

            rc = service.getResponseCode();
        } else {
            rc = HttpServletResponse.SC_BAD_REQUEST;
            resp = "missing_required_parameter";
            _logger.error(method, resp);
        }

        generateResponse(response, rc, resp);

        _logger.exit(method);
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String path,
            String[] values) throws Exception {
        String method = "doRestUpdate";
        _logger.entry(method);

        if (!helper.isPrimaryNode(null) && !helper.isLocalRESTCall(request)) {
            setResponseForNonPrimary(request, response);

            return;
        }

        int rc = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        String resp = null;
        String uuid = values[0];
        // Only options is read from the body, and a missing options becomes an empty string, so
        // the size check below still passes when options is absent.
        List<String> checks = Arrays.asList(PARAM_PROP_OPT);
        HashMap<String, String> propertyValues = readRequestBody(checks, request);

        if (uuid == null || uuid.trim().isEmpty() || checks.size() != propertyValues.size()) {
            rc = HttpServletResponse.SC_BAD_REQUEST;
            resp = "missing_required_parameter";
            _logger.error(method, resp);
        } else {
            NFSService service = new NFSService(request);
            // Remounts the mount named by uuid with the new options; on failure the service text
            // becomes the error body.
            if (!service.nfsRemount(uuid, propertyValues.get(PARAM_PROP_OPT)))
                resp = service.getResponse();

            rc = service.getResponseCode();
        }

        generateResponse(response, rc, resp);
        _logger.exit(method);
    }

    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response, String path,
            String[] values) throws Exception {
        String method = "doRestDelete";
        _logger.entry(method);

        if (!helper.isPrimaryNode(null) && !helper.isLocalRESTCall(request)) {
            setResponseForNonPrimary(request, response);

            return;
        }

        int rc = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        String resp = null;
        String uuid = values[0];

        if (uuid == null || uuid.trim().isEmpty()) {
            rc = HttpServletResponse.SC_BAD_REQUEST;
            resp = "missing_required_parameter";
            _logger.error(method, resp);
        } else {
            NFSService service = new NFSService(request);
            // Unmounts by uuid; success leaves resp null, so no body is written.
            if (!service.nfsUnmount(uuid))
                resp = service.getResponse();
            rc = service.getResponseCode();
        }

        generateResponse(response, rc, resp);
        _logger.exit(method);
    }

    /**
     * Builds a map of the listed keys from the JSON body, using each value's toString. A missing
     * key makes json.get(...).toString() throw NullPointerException, which is caught per key:
     * options then defaults to an empty string, while any other key is logged and left out, which
     * callers detect by comparing map size with the key count.
     */
    private HashMap<String, String> readRequestBody(List<String> checks,
            MesaRequest request) {
        HashMap<String, String> propertyValues = new HashMap<String, String>(checks.size());
        IdentityJson json = JSonUtils.getJsonFromRequest(request);
        for (String pro : checks) {
            try {
                propertyValues.put(pro, json.get(pro).toString());
            } catch (NullPointerException e) {
                // Options allowed to be empty
                if (PARAM_PROP_OPT.equals(pro))
                    propertyValues.put(pro, "");
                else
                    _logger.error("readRequestBody", "Missing required parameter "
                        + pro, e);
            }
        }

        return propertyValues;
    }

    /**
     * Sets the status and JSON content type, and when err is not null writes it under result; e.g.
     * rc 400 with missing_required_parameter sends a 400 whose body is
     * {"result":"missing_required_parameter"}. A null err leaves the body empty.
     */
    private void generateResponse(MesaResponse response, int rc,
            String err) throws IOException {
        response.setStatus(rc);
        response.setContentType(JSON_REQ);
        if (err != null) {
            IdentityJson respJson = new IdentityJson();
            respJson.put("result", err);
            response.getWriter().write(respJson.toString());
        }
    }
}
