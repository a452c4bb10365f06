/*
 * Serves the REST and HTML endpoints for the single "lmi" entry kept in the
 * ExternalRegistryPolicy's list of external registry objects. Each handler loads the policy with
 * loadServletPolicy, finds or edits the entry, saves the whole policy and then runs the configure
 * commands through commitLMIAuthenticationChanges, whose non-zero status turns into a 500
 * response. Create, update and delete act only on the primary node, and create and update are
 * refused while OpenID Connect is configured. User data is validated only when the advanced
 * configuration status is not "started".
 */
package com.ibm.identity.lmi_auth;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.external_registry.ExternalRegistryPolicy;
import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.jaxb.external_registry.Policy;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.validators.IdentityLdapDetailsValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class ManageAuthenticationServlet extends IdentityServlet {

    /**
     * Names the Policy field that is serialized, and supplies the key for Policy in
     * TO_JSON_FIELDS.
     */
    static String                      externalRegistryObjectString  = "externalRegistryObject";

    private static final IdentityLogger _logger                      = IdentityLogger.getLogger(ManageAuthenticationServlet.class);

    /**
     * Lists the fields written into JSON responses for each class; bindPwd is among them, and
     * every REST response goes through getSecuredResponse before it is written.
     */
    final static Map<Class, String[]> TO_JSON_FIELDS                = literals.Map(new Tuple2[] { literals.Tuple(Policy.class, literals.Array(new String[] { externalRegistryObjectString })),
                                                                            literals.Tuple(ExternalRegistryObject.class, literals.Array(new String[] { "uuid", "name", "hostName", "port", "bindDN", "bindPwd", "dnLocation", "action", "lastmodified",
                                                                                    "useSSL", "userFilter", "groupFilter" })) });

    /**
     * Lists the only fields read from request bodies; uuid and lastmodified are accepted here, and
     * the comparator parses with the same list.
     */
    final static Map<Class, String[]> FROM_JSON_FIELDS              = literals.Map(new Tuple2[] { literals.Tuple(ExternalRegistryObject.class, literals.Array(new String[] { "uuid", "name", "hostName", "port", "bindDN",
                                                                            "bindPwd", "dnLocation", "action", "lastmodified", "useSSL", "userFilter", "groupFilter" })) });

    IdentityHelper helper            = new IdentityHelper();

    private static final String MESA_CATALOG_ID        = "GLG_events";

	/**
	 * Holds the single entry "bindPwd", filled by the anonymous subclass's initializer and
	 * returned by getPasswordFields.
	 */
	private List<String>     passwordFields            = new ArrayList<String>() {
		{
			add("bindPwd");
		}
	};
	
   /**
    * This marker file is deleted by removeMarkers before each configure run.
    */
   String lmiAuthMarker = "/home/www-data/module-files/externalregistry/lmi.auth";

    private static final long serialVersionUID       = 1L;

    public ManageAuthenticationServlet() {
        // The html type allows only GET on the base path, while json allows GET and POST on the
        // base path and GET, PUT and DELETE on the uuid path.
        super(ExternalRegistryPolicy.DOC_TYPE, ExternalRegistryPolicy.class);
        setPaths(literals.Array(new Tuple2[] { PATH_BASE, PATH_UUID }));
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,POST");
        setOptions("json", PATH_UUID, "GET,PUT,DELETE");

    }


    @Override
    protected void doGet(MesaRequest rq, MesaResponse rs) throws Exception {
        String methodName = "doGet";
        _logger.entry(methodName);
        // Renders the HTML page for this servlet and always answers 200.
        IdentityPage page = new IdentityPage(this, rq);
        rs.setStatus(HttpServletResponse.SC_OK);
        page.process(rs.getWriter());
        _logger.exit(methodName);
    }

    @Override
    protected void doRestGet(MesaRequest rq, MesaResponse rs) throws Exception {
        String methodName = "doRestGet";
        _logger.entry(methodName);
        ExternalRegistryPolicy rp = (ExternalRegistryPolicy) loadServletPolicy(rq);
        List<ExternalRegistryObject> authObjectList = rp.getRoot().getExternalRegistryObjects()
                .getExternalRegistryObjects();
        rs.setStatus(HttpServletResponse.SC_OK);
        // Writes every object in the policy's list, whatever its objType, as one JSON array.
        String jsonresponse = Json.toJson(authObjectList, TO_JSON_FIELDS, new Class[] { ExternalRegistryObject.class });
        rs.getWriter().write(getSecuredResponse(jsonresponse));
        _logger.exit(methodName);
    }

    @Override
    protected void doRestCreate(MesaRequest rq, MesaResponse rs) throws Exception {
        String methodName = "doRestCreate";
        _logger.entry(methodName);

		// On a non-primary node, setResponseForNonPrimary builds the reply and nothing is read or
		// saved.
		if (!helper.isPrimaryNode(rq)) {
			setResponseForNonPrimary(rq, rs);
			return;
		}

		// Creating is refused with 400 while OpenID Connect is configured.
		if (OpenIDAuthUtils.isOIDCConfigured()) {
			rs.getWriter().write(JSonUtils.formatErrorString("not_allowed_openid_configured"));
			rs.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

        ExternalRegistryPolicy rp = (ExternalRegistryPolicy) loadServletPolicy(rq);
        List<ExternalRegistryObject> authObjectList = rp.getRoot().getExternalRegistryObjects()
                .getExternalRegistryObjects();
        // At most one "lmi" entry may exist, so any existing one makes the POST fail with 400.
        for (ExternalRegistryObject erObj : authObjectList) {
            if (erObj.getObjType().equals("lmi")) {
            	_logger.error(methodName, "LMI Authentication configuration is already configured. Operation not allowed");
                rs.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                rs.getWriter().write(JSonUtils.formatErrorString("lmi_auth_already_configured"));
                return;
            }
        }
        ExternalRegistryObject thisObject = Json.fromJson(rq.getBodyAsString(),
                ExternalRegistryObject.class, FROM_JSON_FIELDS);
        // A body that parses to null gets 400 with no body.
        if (thisObject == null) {
            rs.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        String configMgmtState = "OK";
        // When the advanced configuration status is "started", validation is skipped and
        // configMgmtState stays "OK".
        if (!(IdentityUtils.getAdvancedConfigurationStatus()).equals("started")) {

            configMgmtState = validateUserData(thisObject);

        }

        if (configMgmtState.equals("OK")) {

            // restCreateLMIAuthentication returns "OK" only when the commit succeeded, so the
            // created event is logged only then.
            String restCreateStatus = restCreateLMIAuthentication(rq, rs, thisObject);
            if(restCreateStatus.equals("OK"))
            	IdentityUtils.logevent("CWSVA0173I", MESA_CATALOG_ID);

        } else {
        	_logger.error(methodName, "LMI Authentication configuration validation failed with error : " + I18n.t(configMgmtState));
            rs.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            rs.getWriter().write(JSonUtils.formatErrorString(configMgmtState));
        }
        _logger.exit(methodName);
    }

    private String restCreateLMIAuthentication(MesaRequest rq, MesaResponse rs, ExternalRegistryObject extAuthobj) throws Exception {
        String methodName = "restCreateLMIAuthentication";
        _logger.entry(methodName);
        // A uuid supplied in the body is kept; a fresh random one is used only when none was sent.
        if (extAuthobj.getUUID() == null) {
            extAuthobj.setUUID(UUID.randomUUID().toString());
        }
        // The type is forced to "lmi" whatever the body said, which is what the lookups in the
        // other handlers test for.
        extAuthobj.setObjType("lmi");
        // lastmodified holds the current time in milliseconds, written as a decimal string.
        extAuthobj.setLastmodified(System.currentTimeMillis() + "");
        extAuthobj.setHostName(IdentityUtils.getHostNameInRequiredFormat(extAuthobj.getHostName()));
        ExternalRegistryPolicy rp = (ExternalRegistryPolicy) loadServletPolicy(rq);
        List<ExternalRegistryObject> authObjectList = rp.getRoot().getExternalRegistryObjects()
                .getExternalRegistryObjects();
        // The entry is added to the policy's own list and the policy is saved before the commit
        // runs, so the saved entry stays in place even when the commit reports failure.
        authObjectList.add(extAuthobj);
        savePolicy(rp);
        int configureLMIAuthentication = commitLMIAuthenticationChanges("readyToDeploy");

        // A non-zero status from the configure commands gives 500 and a return value other than
        // "OK".
        if (configureLMIAuthentication != 0) {

            rs.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            rs.getWriter().write(JSonUtils.formatErrorString("lmi_auth_already_configured"));
            _logger.error(methodName,"LMI Authentication configuration failed.");
            return "false";
        } else {
        	rs.setStatus(HttpServletResponse.SC_CREATED);
            String jsonresponse = Json.toJson(extAuthobj, TO_JSON_FIELDS, new Class[] { ExternalRegistryObject.class });
            rs.getWriter().write(getSecuredResponse(jsonresponse));
        }
        _logger.exit(methodName);
        return "OK";
    }

    @Override
    protected void doRestGet(MesaRequest rq, MesaResponse rs, String serviceID, String[] pathInfo) throws Exception {
        String methodName = "doRestGet";
        _logger.entry(methodName);
        ExternalRegistryPolicy rp = (ExternalRegistryPolicy) loadServletPolicy(rq);
        // An unknown id, or an entry of another type, gives 404 with no body.
        ExternalRegistryObject authObject = (ExternalRegistryObject) rp.getById(pathInfo[0]);
        // An unknown id, or one of another registry type, gives 404 with no body.
        if (authObject == null || !"lmi".equals(authObject.getObjType())) {
        	_logger.error(methodName, "LMI Authentication Object not found");
            rs.setStatus(HttpServletResponse.SC_NOT_FOUND);
        } else {
            rs.setStatus(HttpServletResponse.SC_OK);
            String jsonresponse = Json.toJson(authObject, TO_JSON_FIELDS, new Class[] { ExternalRegistryObject.class });
            rs.getWriter().write(getSecuredResponse(jsonresponse));
        }
        _logger.exit(methodName);
    }

    @Override
    protected void doRestUpdate(MesaRequest rq, MesaResponse rs, String serviceID, String[] pathInfo) throws Exception {
        String methodName = "doRestUpdate";
        _logger.entry(methodName);

        if (!helper.isPrimaryNode(rq)) {
			setResponseForNonPrimary(rq, rs);
			return;
		}

		if (OpenIDAuthUtils.isOIDCConfigured()) {
			rs.getWriter().write(JSonUtils.formatErrorString("not_allowed_openid_configured"));
			rs.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

        String pathInfoID = pathInfo[0];
        ExternalRegistryPolicy rp = (ExternalRegistryPolicy) loadServletPolicy(rq);
        ExternalRegistryObject targetAuthObject = (ExternalRegistryObject) rp.getById(pathInfoID);
        // The update applies only to an existing "lmi" entry; anything else answers 404.
        if (targetAuthObject == null || !"lmi".equals(targetAuthObject.getObjType())) {
        	_logger.error(methodName, "LMI Authentication Object not found");
            rs.setStatus(HttpServletResponse.SC_NOT_FOUND);
            rs.getWriter().write(JSonUtils.formatErrorString("lmi_auth_already_configured"));
        } else {
            // The timestamp is set before the body is applied; because lastmodified is in
            // FROM_JSON_FIELDS the body may replace it, and it is set again just before saving.
            targetAuthObject.setLastmodified(System.currentTimeMillis() + "");
            // The stored object is passed to the parser in place of a class, and the returned
            // object is the one that is validated, changed and written out.
            ExternalRegistryObject newObjectFromJson = Json
                    .fromJson(rq.getBodyAsString(), targetAuthObject, FROM_JSON_FIELDS);

            if (newObjectFromJson == null) {
                rs.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                rs.getWriter().write(JSonUtils.formatErrorString("lmi_auth_already_configured"));
            } else {
                // The uuid is forced back to the path id, so a uuid in the body cannot move the
                // entry.
                newObjectFromJson.setUUID(pathInfo[0]);

                String configMgmtState = "OK";
                if (!(IdentityUtils.getAdvancedConfigurationStatus()).equals("started")) {

                    configMgmtState = validateUserData(newObjectFromJson);

                }
                if (configMgmtState.equals("OK")) {

                    rs.setStatus(HttpServletResponse.SC_OK);
                    // The host name is normalised the same way as on create before saving.
                    newObjectFromJson.setHostName(IdentityUtils.getHostNameInRequiredFormat(newObjectFromJson.getHostName()));
                    newObjectFromJson.setLastmodified(System.currentTimeMillis() + "");
                    // The whole policy is saved and then the configure commands run; a failing
                    // commit answers 500 but leaves the saved changes in place.
                    savePolicy(rp);
                    int reconfigureLMIAuthentication = commitLMIAuthenticationChanges("readyToDeploy");
                    if (reconfigureLMIAuthentication != 0) {
                    	_logger.error(methodName, "LMI Authentication re-configuration failed.");
                        rs.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                        rs.getWriter().write(JSonUtils.formatErrorString("lmi_auth_reconfigured_failed"));
                    } else {
                        IdentityUtils.logevent("CWSVA0174I", MESA_CATALOG_ID);
                        String jsonresponse = Json.toJson(newObjectFromJson, TO_JSON_FIELDS, new Class[] { ExternalRegistryObject.class });
                        // Unlike create, the updated entry is returned wrapped in array form.
                        rs.getWriter().write(JSonUtils.setJsonInArrayFormat(getSecuredResponse(jsonresponse)));

                    }
                } else {

                    _logger.error(methodName, "LMI Authentication connection failed with error : " + I18n.t(configMgmtState));
                    rs.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    rs.getWriter().write(JSonUtils.formatErrorString(configMgmtState));

                }
            }
        }
        _logger.exit(methodName);
    }

    @Override
    protected void doRestDelete(MesaRequest rq, MesaResponse rs, String serviceID, String[] pathInfo) throws Exception {
        String methodName = "doRestDelete";
        _logger.entry(methodName);
        
        if (!helper.isPrimaryNode(rq)) {
			setResponseForNonPrimary(rq, rs);
			return;
		}

        String pathInfoID = pathInfo[0];
        ExternalRegistryPolicy rp = (ExternalRegistryPolicy) loadServletPolicy(rq);
        // The 200 status is set before the lookup, so deleting an unknown id or a non-"lmi" entry
        // still answers 200 with no body and changes nothing.
        rs.setStatus(HttpServletResponse.SC_OK);
        ExternalRegistryObject targetAuthObject = (ExternalRegistryObject) rp.getById(pathInfoID);

        if (targetAuthObject != null && "lmi".equals(targetAuthObject.getObjType())) {
            List<ExternalRegistryObject> authObjectList = rp.getRoot().getExternalRegistryObjects()
                    .getExternalRegistryObjects();
            authObjectList.remove(targetAuthObject);
            savePolicy(rp);
            // Removal saves the policy first and then runs the same configure commands as create
            // and update.
            int unConfigureLMIAuthentication = commitLMIAuthenticationChanges("readyToClean");
            if (unConfigureLMIAuthentication != 0) {
            	_logger.error(methodName, "LMI Authentication unconfiguration failed.");
                rs.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                rs.getWriter().write(JSonUtils.formatErrorString("lmi_auth_unconfig_failed"));
            } else {
                IdentityUtils.logevent("CWSVA0175I", MESA_CATALOG_ID);
            }
        }
        _logger.exit(methodName);
    }

    /**
     * Deletes the marker file, then runs the policy commands for "LMI Authentication" with the
     * "configure" action; 0 means success and any other status is logged and returned to the
     * caller.
     */
    private int commitLMIAuthenticationChanges(String state) {
        String methodName = "configureLMIAuthentication";
        _logger.entry(methodName);
        removeMarkers();
        int cfg_status = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "LMI Authentication",
                Boolean.TRUE);
        if (cfg_status != 0) {
        	_logger.error(methodName, "LMI Authentication configuration was not successfull");
        }
        _logger.exit(methodName);
        return cfg_status;
    }

    private void removeMarkers() {
        /* Remove the LMI authentication marker file if present */
        File lmiAuthFile = new File(lmiAuthMarker);
        // The marker is deleted only when it exists, so a missing file is not an error.
        if (lmiAuthFile.exists()) {
            lmiAuthFile.delete();
        }
    }

	public String validateUserData(ExternalRegistryObject thisObject)
			throws MalformedJsonException, Exception {
		// The validator class name is looked up under the key "lmireg", and a new validator is
		// created on every call.
		String validatorClass = Validators.getValidatorClass("lmireg");
		return getValidator(validatorClass).validateUserData(
		    thisObject);
	}
	
    /**
     * Returns null when the class name is null or the class cannot be instantiated; in the second
     * case both the name and the exception are logged.
     */
    protected IdentityLdapDetailsValidator getValidator(String validatorClass)
			throws Exception {
		String methodName = "getValidator";
		IdentityLdapDetailsValidator validator = null;
		if (validatorClass != null)
			try {
				// The class needs a public no-argument constructor and must implement
				// IdentityLdapDetailsValidator, or the cast inside the try fails and null is
				// returned.
				validator = (IdentityLdapDetailsValidator) Class.forName(
						validatorClass).getConstructor((Class[]) null)
						.newInstance((Object[]) null);
			} catch (Exception e) {
				_logger.error(methodName,
						"Unable to instantiate validator " + validatorClass);
				_logger.error(methodName, e.getMessage(), e);
			}
		return validator;
	}
	
	@Override
	public List<String> getPasswordFields() {
		return passwordFields;
	}
}
