/*
 * Serves the single sign-on settings and the LTPA key files over HTML and REST routes. Reads
 * report the SSO object stored in the servlet policy, plus details of the first file found in the
 * security directory. Writes go through doRestCreate (a JSON body creates the SSO object, a
 * multipart body uploads a key file) or doRestUpdate (generates a key, or applies a JSON body to
 * the stored object). Each change to the SSO object saves the policy, then commitSingleSignOn runs
 * the configure command; create and update then also run disablePoolMonitoring. Create and update
 * are refused while OpenID Connect is configured, and writes are refused on a non-primary node
 * unless the call is a local REST call.
 */
package com.ibm.identity.isig.sso_config;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.igi.jaxb.sso_config.Policy;
import com.ibm.identity.igi.jaxb.sso_config.SsoObject;
import com.ibm.identity.isig.validators.SsoDetailsValidator;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;

/*
 * Servlet for the Single Sign-On configuration and the LTPA key management
 */

public class SsoConfigServlet extends IdentityServlet {

    private static final IdentityLogger _logger = IdentityLogger.getLogger(SsoConfigServlet.class);
    static String ssoConfigObjectString = "ssoConfigObject";
    /**
     * Field lists passed to Json.toJson when building responses; compared with FROM_JSON_FIELDS,
     * action and lastmodified are left out of the SsoObject output.
     */
    static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(

        literals.Tuple(Policy.class, literals.Array(ssoConfigObjectString)),

        literals.Tuple(SsoObject.class, literals.Array(
            "uuid", "name", "ssoEnabled", "ssoDomain", "ssoDomainFromUrl", "wasRealm", "singleSignOffUrl"
        ))
    );

    /**
     * Field lists passed to Json.fromJson for request bodies, and reused by SsoPolicyComparator;
     * it accepts action and lastmodified in addition to the output fields.
     */
    static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
        literals.Tuple(SsoObject.class, literals.Array(
            "uuid", "name", "ssoEnabled", "ssoDomain", "ssoDomainFromUrl",
            "wasRealm", "action","lastmodified","singleSignOffUrl"
        ))
    );


    /**
     * Answers the primary-node and local-REST-call checks that gate every write.
     */
    IdentityHelper helper = new IdentityHelper();
	private static final String MESA_CATALOG_ID = "GLG_events";
	
	
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String,String> PATH_UUID_ALL = literals.Tuple("uuid",UUID_RE_ALL);

	private SsoConfigService ssoConfigService = new SsoConfigService();
	public static final String JSON_REQ = "application/json";
	public static final String MULTIPART_REQ = "multipart/form-data;";
	/**
	 * Marker file: its existence alone decides ltpaKeyPresent in the summary GET, and key
	 * generation creates it.
	 */
	private final String LTPA_AVAILABLE_FLAG = "/home/www-data/module-files/ltpaAvailable";
	/**
	 * Only the parent directory of this path is used, as the argument to the configure command.
	 */
	private final String SSO_UNDEPLOYED_POLICY = "/etc/undeployed_policies/cml/identity/igi/sso/sso1_0_0.xml";
	private final SsoDetailsValidator validator = new SsoDetailsValidator();

	private static final long serialVersionUID = 1L;

	/**
	 * Registers the routes and, per format and path, the HTTP methods that are allowed.
	 */
	public SsoConfigServlet() {
		super(SsoConfigPolicy.DOC_TYPE, SsoConfigPolicy.class);
		setPaths(PATH_BASE, PATH_UUID_ALL);
		setOptions("html", PATH_BASE, "GET,POST");
		setOptions("html", PATH_UUID_ALL, "GET");
		setOptions("json", PATH_BASE, "GET,POST,DELETE");
		setOptions("json", PATH_UUID, "GET,PUT,POST,DELETE");
	}

    /*This is for html/local downloads*/
	@Override
    protected void doGet(MesaRequest request, MesaResponse response)
            throws Exception {
        final String METHOD = "doGet";
        _logger.entry(METHOD);
        IdentityPage page = new IdentityPage(this, request);
        // Download branch, taken when the path contains "download"; otherwise the HTML page is
        // rendered with status 200.
        if (request.getPathInfo() != null && request.getPathInfo().contains("download")) {
            String[] requestTokens = request.getFullUrl().split("\\?");
            String fileName = requestTokens[1];
            if (fileName.contains("../")) {
                return;
            }
            // The name is the text between the first and second '=' of the query, e.g.
            // ...?file=ltpa.keys gives ltpa.keys; a rejected name returns without writing
            // anything.
            String requestedName = fileName.split("=")[1];
            // Containment is checked on canonical paths, in addition to the ../ text check above.
            if (!isInsideDirectory(new File("/opt/ibm/wlp/usr/servers/igi/resources/security/"), requestedName)) {
                return;
            }
            exportFile(response, "/opt/ibm/wlp/usr/servers/igi/resources/security/" + requestedName);
            _logger.exit(METHOD);
            return;
        }
        response.setStatus(HttpServletResponse.SC_OK);
        page.process(response.getWriter());
        _logger.exit(METHOD);
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response)
        throws Exception {
    	final String METHOD = "doRestGet";
        _logger.entry(METHOD);
        // Builds one JSON summary: details of the LTPA file, the stored key password, the
        // marker-based ltpaKeyPresent flag, and whether an SSO object exists.
        File ltpadir = new File("/opt/ibm/wlp/usr/servers/igi/resources/security/");
        File flag = new File(LTPA_AVAILABLE_FLAG);
        IdentityJson json = new IdentityJson();
        json.add("ssoConfiguration", "sso_configuration");
        Properties props;
        try {
            // Only the first directory entry is reported. An empty directory throws
            // ArrayIndexOutOfBoundsException and a missing one NullPointerException; the catch
            // below turns either into ltpaKeyPresent false.
            String fileName = ltpadir.list()[0];
            props = new Properties();
        	// ltpa.data supplies the ltpaKeyPass property, which is returned as storePass.
        	try (FileInputStream in = new FileInputStream("/home/www-data/ispim-configuration/ltpa.data")) {
        	    props.load(in);
        	}
            File ltpaFile = new File("/opt/ibm/wlp/usr/servers/igi/resources/security/" + fileName);
            Properties ltpaProps = new Properties();
            // The key file itself is read as a properties file to obtain its creation date.
            try (FileInputStream in = new FileInputStream("/opt/ibm/wlp/usr/servers/igi/resources/security/" + fileName)) {
                ltpaProps.load(in);
            }
            json.add("fileName", fileName);
            json.add("ltpaCheckSum", IdentityUtils.getCheckSum(ltpaFile));
            json.add("creationDate", ltpaProps.getProperty("com.ibm.websphere.CreationDate"));
            json.add("lastModified", ltpaFile.lastModified());
            json.add("storePass", props.getProperty("ltpaKeyPass"));
            // Presence depends only on the marker file, not on whether the key file could be read.
            if (flag.exists()) {
                json.add("ltpaKeyPresent", "isim_true_label");
            } else {
                json.add("ltpaKeyPresent", "isim_false_label");
            }
        } catch (Exception e) {
            // Any failure lands here; fields already added before the failure stay in the output.
            _logger.error(METHOD, "LTPA key file not found");
            json.add("ltpaKeyPresent", "isim_false_label");
        }
        // The SSO part runs whatever the LTPA outcome, so the response always carries
        // ssoConfigured.
        SsoConfigPolicy policy = (SsoConfigPolicy) loadServletPolicy(request);
        SsoObject ssoObject = policy.getRoot().getSsoObjects().getSsoObject();
        if (ssoObject != null) { 
            json.add("uuid", ssoObject.getUUID());
            json.add("ssoConfigured", "isim_true_label");
        } else {
            json.add("ssoConfigured", "isim_false_label");
        }
        response.getWriter().write(JSonUtils.setJsonInArrayFormat(json.toString()));
        _logger.exit(METHOD);
    }

    /**
     * Handle post
     */
    @Override
    protected void doPost(MesaRequest req, MesaResponse resp) throws ServletException, IOException {
        // Both content types are handled by doRestCreate; any exception it throws is reported as a
        // 500 with the ext_lib.add_fail message key.
        try {
            doRestCreate(req, resp);
        } catch (Exception e) {
            resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            resp.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "ext_lib.add_fail"));
        }
    }

    /**
     * Create a Single Sign On provider object or import LTPA keys
     */
    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
        final String METHOD = "doRestCreate";
        _logger.entry(METHOD);

        // check if OpenID Auth is configured
        if(OpenIDAuthUtils.isOIDCConfigured()){
            response.getWriter().write(JSonUtils.formatErrorString("not_allowed_openid_configured"));
            response.setStatus(400);
            return;
        }

        // A non-primary node proceeds only for a web-service request that the helper identifies as
        // a local REST call, which is treated as a dispatch from the primary node.
        boolean isDispatchFromPrimaryNode = false;
        if(request.isWebServiceRequest()) {
            if(this.helper.isLocalRESTCall(request)) {
                isDispatchFromPrimaryNode = true;
            }
        }
        if(!this.helper.isPrimaryNode() && !isDispatchFromPrimaryNode) {
            response.setStatus(400);
            response.getWriter().write(JSonUtils.formatErrorString(
                    "igi_non_primary_node_message"));
            return;
        }
        
        String contentType = request.getContentType();
        if(contentType != null && contentType.contains(JSON_REQ)){
            // Only the fields in FROM_JSON_FIELDS are read; a body that yields null is answered
            // with 400.
            SsoObject ssoConfigObject = Json.fromJson(
                request.getBodyAsString(),
                SsoObject.class,
                FROM_JSON_FIELDS);
            if (ssoConfigObject == null) {
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                response.getWriter().write(JSonUtils.formatErrorString("sso_config.config_failed"));
                return;
            }
            String result = validator.validateUserData(ssoConfigObject);
            // The validator returns the literal "OK" on success; any other string is sent back as
            // the error key.
            if (!"OK".equals(result)) {
                response.setStatus(400);
                response.getWriter().write(JSonUtils.formatErrorString(result));
                return;
            }
            restCreateSsoObject(request,response,ssoConfigObject);
        }
        else if (contentType != null && contentType.contains(MULTIPART_REQ)) {
            // Upload branch: the form parts are collected first, so an unreadable body yields an
            // empty map and then fails the name check.
            Map<String, Object> map = readPostRequestBody(request);
            // Only the primary node requires the server to be stopped; a dispatched call on
            // another node skips this check.
            if (helper.isPrimaryNode()) {
                if (!validator.checkServerStop()) {
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    response.getWriter().write(JSonUtils.formatErrorString("stop_igi_server"));
                    _logger.info(METHOD,"Import failed because the Identity Governance and Intelligence server is running");
                    return;
                }
            }
            String fileName = (String)map.get("name");
            // The name must be non-empty and contain only letters, digits, underscore, dot, space
            // or backspace (the Java "\b" inside the class). A missing name is matched as "" and
            // rejected; e.g. ltpa.keys passes and ../x fails.
            Pattern pattern = Pattern.compile("^[0-9a-zA-Z_. \b]+$");
            Matcher matcher = pattern.matcher(fileName == null ? "" : fileName);
            if (!matcher.find()) {
                response.setStatus(400);
                response.getWriter().write(JSonUtils.formatErrorString("invalid_file_name"));
                return;
            }
            // The file item is absent from the map when the uploadedfile part was empty and no
            // uploadedFiles[] part was sent.
            ssoConfigService.uploadFile(
                (String) map.get("name"),
                (String) map.get("keys_password"),
                (FileItem) map.get("uploadedfile")
            );
            IdentityJson json = new IdentityJson();
            json.put("status", "ltpaImported");
            response.setStatus(HttpServletResponse.SC_OK);
            response.getWriter().write(json.toString());
        }
        // Other or missing content types reach here without this method writing a response.
        _logger.exit(METHOD);
    }

    /**
     * Handle POST requests
     */
    @Override
    protected void doRestPost(MesaRequest request, MesaResponse response,
        String path, String[] tokens) throws Exception {
        final String METHOD = "doRestPost";
        _logger.entry(METHOD);
        String ldapId = tokens[0];
        // Delegates to doRestCreate, so the checks and branching are the same as for a POST to the
        // base path.
        doRestCreate(request, response);
        _logger.exit(METHOD);
    }

    /**
     * Remove sso configuration
     */
    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response,
        String path, String[] tokens) throws Exception {
        // Removes the SSO object. Unlike create and update there is no OpenID check, and a local
        // REST call alone lets a non-primary node proceed.
        final String METHOD = "doRestDelete";
        _logger.entry(METHOD);
        if(!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
            setResponseForNonPrimary(request,response);
            return;
        }
        String ssoUuid = tokens[0];
        SsoConfigPolicy policy = (SsoConfigPolicy) loadServletPolicy(request);
        // 200 is set up front and replaced on the failure paths below.
        response.setStatus(HttpServletResponse.SC_OK);
        // e.g. the token sso_details/abc becomes the lookup id abc.
        ssoUuid = ssoUuid.replace("sso_details/", "");
        SsoObject ssoObj = (SsoObject) policy.getById(ssoUuid);
        if (ssoObj != null) {
        	// The object is cleared and the policy saved before the commit; unlike
        	// restCreateSsoObject, a failed commit does not restore the object.
        	policy.getRoot().getSsoObjects().setSsoObject(null);
       	 	savePolicy(policy);
        	int rc = commitSingleSignOn();
        	if (rc != 0) {
        		IdentityUtils.logevent("CWSVA5004E", MESA_CATALOG_ID);
            	response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            	response.getWriter().write(JSonUtils.formatErrorString("sso_unconfig_failed"));
            	_logger.error(METHOD, "SSO unconfiguration failed.");
        	} else {
        		IdentityUtils.logevent("CWSVA5005I", MESA_CATALOG_ID);
        	}
        } else {
            response.setStatus(400);
        	response.getWriter().write(JSonUtils.formatErrorString("invalid_parameter"));
        	return;
        }
        _logger.exit(METHOD);
    }

    /**
     * Deletes the LTPA key file named by the ltpakey request parameter, after the same
     * primary-node gate as the id-based delete.
     */
    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response)
        throws Exception {
        final String METHOD = "doRestDelete";
        _logger.entry(METHOD);
        if(!this.helper.isPrimaryNode() && !this.helper.isLocalRESTCall(request)) {
            setResponseForNonPrimary(request, response);
            return;
        }
		String keyName = request.getParameter("ltpakey");
		if (keyName == null || keyName.equals("")) {
		    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		    response.getWriter().write(JSonUtils.formatErrorString("invalid_ltpa_key"));
			return;
		}
		// The name must not contain ../ and must resolve below the security directory, e.g.
		// ltpa.keys is accepted and sub/../../x is rejected.
		if (keyName.contains("../")
		        || !isInsideDirectory(new File("/opt/ibm/wlp/usr/servers/igi/resources/security/"), keyName)) {
		    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		    response.getWriter().write(JSonUtils.formatErrorString("invalid_ltpa_key"));
		    return;
		}
		File ltpadir = new File("/opt/ibm/wlp/usr/servers/igi/resources/security/" + keyName);
		if (!ltpadir.exists()) {
		    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		    response.getWriter().write(JSonUtils.formatErrorString("invalid_ltpa_key"));
		    return;
		}
        // On success no status or body is written here.
        ssoConfigService.deleteLtpaKey(keyName);
    }

	/**
	 * Canonical paths resolve .. and symbolic links. The trailing separator makes the target lie
	 * strictly below the base: "" or "." resolves to the base itself and fails, and a sibling such
	 * as security2 cannot pass on a shared prefix.
	 */
	private static boolean isInsideDirectory(File baseDir, String name) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String targetPath = new File(baseDir, name).getCanonicalPath();
		return targetPath.startsWith(basePath + File.separator);
	}

	/**
	 * Collects the name, keys_password and file item of a multipart request; the caller reads them
	 * from the returned map.
	 */
	private Map<String, Object> readPostRequestBody(MesaRequest request) {
		Map<String, Object> map = new HashMap<String, Object>(4);
		String requestType = request.getContentType();
		if (requestType != null && requestType.contains(MULTIPART_REQ)) {
			try {
				List<FileItem> fileitems = request.getFileItems(this);
				if (fileitems != null && !fileitems.isEmpty()) {
					for (FileItem item : fileitems) {
					    // Text fields match case-sensitively, while the file fields below match
					    // ignoring case.
					    if ("name".equals(item.getFieldName())) {
					        map.put("name", item.getString());
					    } else if ("keys_password".equals(item.getFieldName())) {
					        map.put("keys_password", item.getString());
					    } else if ("uploadedfile".equalsIgnoreCase(item.getFieldName())) {
					        // An empty uploadedfile part is skipped, but uploadedFiles[] is stored
					        // whatever its size; both use the same key, so the later matching part
					        // wins.
					        if (item.getSize() != 0) {
					            map.put("uploadedfile", item);
					        }
					    } else if ("uploadedFiles[]".equalsIgnoreCase(item.getFieldName())) {
					        map.put("uploadedfile", item);
				        }
					}
				}
			} catch (Exception e) {
				// After an error the map holds only the parts read so far, so the caller sees the
				// missing keys as null.
				_logger.error("readPostRequestBody", "Error reading multipart request." + e.getMessage());
			}
		} else {
			_logger.error("readPostRequestBody", "Request of unsupported type readPostRequestBody");
		}
		return map;
	}

    private void restCreateSsoObject(MesaRequest request,
        MesaResponse response, SsoObject ssoObject) throws Exception {
        final String METHOD = "restCreateSsoObject";
        _logger.entry(METHOD);
		// A body without a uuid gets a random one, so the object always has an id when saved.
		if (ssoObject.getUUID() == null) {
			ssoObject.setUUID(UUID.randomUUID().toString());
		}
		ssoObject.setObjType("sso");
		String response_SSOUUID;
		SsoConfigPolicy policy = (SsoConfigPolicy) loadServletPolicy(request);
        // The previous object is kept so it can be put back if the commit fails.
        SsoObject previousObject = policy.getRoot().getSsoObjects().getSsoObject();
        policy.getRoot().getSsoObjects().setSsoObject(ssoObject);
        // Enabled is forced to true whatever the body said; the object is already in the policy,
        // so the save below stores it.
        ssoObject.setSsoEnabled("true");
        savePolicy(policy);
        int rc = commitSingleSignOn();
        // Monitoring is disabled whether or not the commit succeeded.
        disablePoolMonitoring();
        if (rc != 0) {
            // Rollback restores and saves the previous object; the configure command is not run
            // again.
            policy.getRoot().getSsoObjects().setSsoObject(previousObject);
            savePolicy(policy);
        	response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        	response.getWriter().write(JSonUtils.formatErrorString("sso_config.config_failed"));
        	_logger.error(METHOD, "Single Sign-On configuration failed.");
        } else {
            IdentityUtils.logevent("CWSVA0050I", MESA_CATALOG_ID);
    		response_SSOUUID = Json.toJson(ssoObject, TO_JSON_FIELDS,
    	            SsoObject.class);
    		// 201 with the object serialised through TO_JSON_FIELDS and wrapped in array format.
    		response.setStatus(HttpServletResponse.SC_CREATED);
    		response.getWriter().write(JSonUtils.setJsonInArrayFormat(response_SSOUUID));
        }
        _logger.exit(METHOD);
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response,
        String path, String[] tokens) throws Exception {
        final String METHOD = "doRestGet";
        _logger.entry(METHOD);

        String ssoUuid = tokens[0];
        // get the sso object
        SsoConfigPolicy policy = (SsoConfigPolicy) loadServletPolicy(request);
        // The single stored object is used whatever id the path carries.
        SsoObject ssoObj = policy.getRoot().getSsoObjects().getSsoObject();
        // ltpa_details returns the same key details as the summary GET, minus storePass and the
        // status flags; a missing or empty directory gives 200 with [].
        if (request.getPathInfo().contains("ltpa_details")) {
            File ltpadir = new File("/opt/ibm/wlp/usr/servers/igi/resources/security/");
            if(ltpadir.list() == null || ltpadir.list().length == 0) {
                response.setStatus(HttpServletResponse.SC_OK);
                response.getWriter().write("[]");
                return;
            }
            String fileName = ltpadir.list()[0];
            try {
                Properties props = new Properties();
                try (FileInputStream in = new FileInputStream("/home/www-data/ispim-configuration/ltpa.data")) {
                    props.load(in);
                }
                IdentityJson json = new IdentityJson();
                File ltpaFile = new File("/opt/ibm/wlp/usr/servers/igi/resources/security/" + fileName);
                Properties ltpaProps = new Properties();
                try (FileInputStream in = new FileInputStream("/opt/ibm/wlp/usr/servers/igi/resources/security/" + fileName)) {
                    ltpaProps.load(in);
                }
                if (ssoObj != null) { 
                    json.add("uuid", ssoObj.getUUID());
                }
                json.add("fileName", fileName);
                json.add("ltpaCheckSum", IdentityUtils.getCheckSum(ltpaFile));
                json.add("creationDate", ltpaProps.getProperty("com.ibm.websphere.CreationDate"));
                json.add("lastModified", ltpaFile.lastModified());
                response.getWriter().write(JSonUtils.setJsonInArrayFormat(json.toString()));
                return;
            } catch (FileNotFoundException fileNotfoundException) {
                _logger.error(METHOD, "LTPA key file not found");
                response.setStatus(HttpServletResponse.SC_OK);
                response.getWriter().write("[]");
                return;
            } catch (IOException e) {
                _logger.error(METHOD, "Exception occured: " + e.getMessage());
                // Other read errors set 500 with no body and fall through to the exit log.
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        } else {
            // Without ltpa_details the stored object is returned, or [] when none exists; unlike
            // the other JSON responses, this object is not wrapped in array format.
            if (ssoObj == null) {
	        	response.getWriter().write("[]");
	        	response.setStatus(HttpServletResponse.SC_OK);
            } else {
	    		response.setStatus(HttpServletResponse.SC_OK);
	    		String response_SSOUUID = Json.toJson(ssoObj, TO_JSON_FIELDS,
	    	            SsoObject.class);
	    		response.getWriter().write(response_SSOUUID);
            }
        }
        _logger.exit(METHOD);
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response,
        String path, String[] tokens) throws Exception {
        final String METHOD="doRestUpdate";
        _logger.entry(METHOD);
        
        // check if OpenID Auth is configured
        if(OpenIDAuthUtils.isOIDCConfigured()){
            response.getWriter().write(JSonUtils.formatErrorString("not_allowed_openid_configured"));
            response.setStatus(400);
            return;
        }
        
        boolean isDispatchFromPrimaryNode = false;
        if(request.isWebServiceRequest()) {
            if(this.helper.isLocalRESTCall(request)) {
                isDispatchFromPrimaryNode = true;
            }
        }
        if(!this.helper.isPrimaryNode() && !isDispatchFromPrimaryNode) {
            response.setStatus(400);
            response.getWriter().write(JSonUtils.formatErrorString(
                    "igi_non_primary_node_message"));
            return;
        }
        
        // The generateLTPA token generates a new key; any other token updates the stored SSO
        // object.
        if(tokens[0].equals("generateLTPA")) {
            try {
                if (request.getBodyAsString().equals("")) {
                    response.setStatus(400);
                    response.getWriter().write(JSonUtils.formatErrorString("passkey_missing"));
                    return;
                }
                IdentityJson json = new IdentityJson(request.getBodyAsString());
                // passKey must be present and non-empty before validation; both a blank body and a
                // missing key give passkey_missing.
                if (json.get("passKey") == null || json.get("passKey").equals("")) {
                    response.setStatus(400);
                    response.getWriter().write(JSonUtils.formatErrorString("passkey_missing"));
                    return;
                }
				String passKey = json.get("passKey").toString();
				String result = validator.validatePassKey(passKey);
				if (!"OK".equals(result)) {
					response.setStatus(400);
                    response.getWriter().write(JSonUtils.formatErrorString(result));
					return;
				}
                ssoConfigService.generateLTPAKey(json.get("passKey").toString());
                // Creating the marker makes the summary GET report ltpaKeyPresent true from then
                // on.
                File f = new File(LTPA_AVAILABLE_FLAG);
                if (!f.exists()) {
                    f.createNewFile();
                }
                IdentityUtils.logevent("CWSVA5002I", MESA_CATALOG_ID);
                response.setStatus(HttpServletResponse.SC_OK);
            } catch (Exception e) {
                _logger.error(METHOD, "Failed to generate the LTPA key: " + e.getMessage());
                IdentityUtils.logevent("CWSVA5003E", MESA_CATALOG_ID);
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        } else {
	        // Updating existing SSO provider object
	        SsoConfigPolicy policy = (SsoConfigPolicy) loadServletPolicy(request);
	        SsoObject ssoObj = policy.getRoot().getSsoObjects().getSsoObject();
	        if (ssoObj == null) {
	        	_logger.error(METHOD, "Single Sign-On Object not found");
	        	response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				response.getWriter().write(JSonUtils.formatErrorString("sso_config.config_failed"));
	        } else {
		        // The body is applied with the stored object passed as the target; savePolicy
		        // below writes the policy, not updateObj.
		        SsoObject updateObj = Json.fromJson(
		            request.getBodyAsString(), ssoObj, FROM_JSON_FIELDS);
		        
		        if (updateObj == null) {
	                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		            response.getWriter().write(JSonUtils.formatErrorString("sso_config.config_failed"));
		        } else {
		            String result = validator.validateUserData(updateObj);
		            if (!"OK".equals(result)) {
		                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		                response.getWriter().write(JSonUtils.formatErrorString(result));
		                return;
		            }
		            String idrevalid = "OK";
		            // the advanced configuration status is queried but does not change the result
		            if (!IdentityUtils.getAdvancedConfigurationStatus().equals("started")) {
		            }
		            if (idrevalid.equals("OK")) {
		                // 200 is set before the save and replaced with 500 if the commit fails;
		                // unlike create, there is no rollback and ssoEnabled is not forced.
		                response.setStatus(HttpServletResponse.SC_OK);
		                savePolicy(policy);
		                int rc = commitSingleSignOn();
		                // As in create, monitoring is disabled regardless of the commit result.
		                disablePoolMonitoring();
		                if (rc != 0) {
		                	_logger.error(METHOD, "Single Sign-On re-configuration failed.");
		                	response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
							response.getWriter().write(JSonUtils.formatErrorString("sso_config.config_failed"));
		                } else {
			                IdentityUtils.logevent("CWSVA0051I", MESA_CATALOG_ID);
			    			response.getWriter().write(JSonUtils.setJsonInArrayFormat(Json.toJson(updateObj, TO_JSON_FIELDS, SsoObject.class)));
		                }
		            } else {
		                _logger.error(METHOD, "Single Sign-On connection failed with error : " + I18n.t(idrevalid));
		                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
						response.getWriter().write(JSonUtils.formatErrorString(idrevalid));
		            }
		        }
	        }
        }
		_logger.exit(METHOD);
    }

	/* Commit SSO configuration in mesa */
	private int commitSingleSignOn() throws IOException {
        final String METHOD = "configureSingleSignOn";
        _logger.entry(METHOD);

    	// Any existing ssoCommit marker file is deleted before the configure command runs.
    	File ssoCommit = new File("/home/www-data/module-files/ssoCommit");
    	if (ssoCommit.exists()) {
    		ssoCommit.delete();
    	}
    	File undeployedFile = new File(SSO_UNDEPLOYED_POLICY);
    	// The configure command is run for Single Sign-On on the directory that holds the
    	// undeployed policy; its return code is returned unchanged so callers can decide between
    	// success, rollback or error.
    	int rc = IdentityUtils.runMesaCommands("configure", "Single Sign-On", undeployedFile.getParent());
    	if (rc == 0) {
    	    // Only a zero return code bumps the ispim.cluster.config.version counter.
    	    IdentityUtils.incrementClusterVersion("ispim.cluster.config.version");
    	} else if (rc != 0) {
        	_logger.error(METHOD, "Single Sign-On configuration was not successful");
    	} 
        _logger.exit(METHOD);
    	return rc;
    }
	
	private void disablePoolMonitoring(){
        final String METHOD = "disablePoolMonitoring";
        _logger.entry(METHOD);
        // rc starts at 1, so an exception while running the command counts as a failure; the
        // outcome is only logged and never affects the response.
        int rc = 1;
		try {
			String[] cmd = {
					"mesa_cli",
					"-c",
					"igi",
					"monitoring",
					"connection_pool",
					"disable"
				};
				IdentityCommand idCmd = new IdentityCommand(cmd);
				rc = idCmd.getRC();
		} catch (Exception e) {
		}
		if (rc != 0) {
			_logger.error(METHOD, "Failed to disable connection pool monitoring funtionality.");
		} else {
			_logger.info(METHOD, "Successfully disabled the connection pool monitoring funtionality.");
		}
    }
}
