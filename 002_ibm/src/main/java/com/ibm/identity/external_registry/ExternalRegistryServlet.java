/*
 * Stores external registry entries in a servlet policy and serves them over REST: list, fetch,
 * create, update and delete, plus an HTML landing page. Create, update and delete run only on the
 * primary node. They save the policy, write an action into the isim.external.registry property and
 * run the configure command. A failed create or delete restores the stored list. After a
 * successful create or update, the primary posts the object to each non-primary member, whose
 * doRestPost runs the registry command with those fields and then restores its prior property
 * value. User data is checked by a validator loaded through reflection unless advanced
 * configuration reports "started".
 */
package com.ibm.identity.external_registry;

import static com.ibm.mesa.core.literals.*;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.jaxb.external_registry.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.utils.PropertiesFileUpdater;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.identity.validators.IdentityLdapDetailsValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class ExternalRegistryServlet extends IdentityServlet {
    /**
     * Key under which a Policy is serialized in TO_JSON_FIELDS; it is non-final, so reassigning it
     * later does not change the arrays already built below.
     */
    static String externalRegistryObjectString = "externalRegistryObject";

    private static final IdentityLogger _logger = IdentityLogger.getLogger(ExternalRegistryServlet.class);
    /**
     * Fields written into JSON responses. bindPwd and isimSystemPwd are absent here, unlike
     * FROM_JSON_FIELDS, so responses built from this map leave out both passwords.
     */
    static final Map<Class, String[]> TO_JSON_FIELDS =Map(
            Tuple(Policy.class,Array(new String[]{externalRegistryObjectString})),
            Tuple(ExternalRegistryObject.class,
                    Array(new String[]{"uuid","name", "hostName","port","bindDN","isimSystemUser",
                            "dnLocation","action","lastmodified",
                            "useSSL","registryType","realmName", "userFilter"})));

    /**
     * Fields read from request bodies on create, update and member sync. The primary also uses
     * this map to serialize the object it posts to members, so the passwords travel in that body.
     */
    static final Map<Class, String[]> FROM_JSON_FIELDS = Map(
            Tuple(ExternalRegistryObject.class,
                    Array(new String[]{"uuid","name", "hostName","port","bindDN","bindPwd","isimSystemUser",
                            "isimSystemPwd","dnLocation","action","lastmodified","useSSL","registryType",
                            "realmName", "userFilter"})));

    /**
     * Shared by all requests; isPrimaryNode decides whether create, update and delete may change
     * the policy here.
     */
    IdentityHelper helper = new IdentityHelper();

    /**
     * RESTful registration of GET, POST, PUT and DELETE path methods for the base
     * collection path and for paths holding a UUID.
     */
    public ExternalRegistryServlet() {
        // Registers this servlet's document type and policy class, which loadServletPolicy and
        // getById rely on.
        super(ExternalRegistryPolicy.DOC_TYPE, ExternalRegistryPolicy.class);
        // PATH_UUID_ALL accepts any string that starts with a letter, digit or underscore, because
        // the ".*" after "\w+" absorbs the rest. For example "abc-123" and "update_member_node"
        // both match and arrive as pathMatches[0].
        this.setPaths(Array(PATH_BASE, PATH_UUID_ALL));
        // A browser GET on the base path gets the HTML landing page from doGet; JSON clients are
        // routed separately by the next two registrations.
        this.setOptions("html", PATH_BASE, "GET");
        this.setOptions("json", PATH_BASE, "GET,POST");
        this.setOptions("json", PATH_UUID_ALL, "GET,PUT,DELETE,POST");
    }

    private static final long serialVersionUID = 1L;

    /**
     * RESTful identifier for paths holding a UUID.
     */
    protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

    /**
     * URI template expression for paths holding a string UUID in a named group "uuid"
     */
    protected static final Tuple2<String, String> PATH_UUID_ALL = Tuple("uuid", UUID_RE_ALL);

    /**
     * Message catalog passed to logevent with each success event code.
     */
    private static final String MESA_CATALOG_ID = "GLG_events";

    /**
     * Override AbstractServlet#doGet() to deliver landing page
     */
    @Override
    protected void doGet(MesaRequest req, MesaResponse res) throws Exception {
        final String mn = "doGet";
        _logger.entry(mn);
        // The page is built from this servlet and the current request and rendered straight into
        // the response writer after the 200 status is set.
        IdentityPage page = new IdentityPage(this, req);
        res.setStatus(HttpServletResponse.SC_OK);
        page.process(res.getWriter());
        _logger.exit(mn);
    }


    /**
     * Override IdentityServlet#doRestGet() to return all entities
     */
    @Override
    protected void doRestGet(MesaRequest req, MesaResponse res) throws Exception {
        final String mn = "doRestGet";

        _logger.entry(mn);

        // The policy is reloaded on every request, so the list reflects the last savePolicy call.
        ExternalRegistryPolicy policy = (ExternalRegistryPolicy) loadServletPolicy(req);
        List<ExternalRegistryObject> results = policy.getRoot().getExternalRegistryObjects().getExternalRegistryObjects();
        res.setStatus(HttpServletResponse.SC_OK);
        // Serializes the whole entry list with TO_JSON_FIELDS, so no passwords appear in the
        // listing.
        String jsonValue = Json.toJson(results, TO_JSON_FIELDS, ExternalRegistryObject.class);

        res.getWriter().write(jsonValue);
        _logger.exit(mn);
    }

    /**
     * Override IdentityServlet#doRestCreate() to create an entity.
     */
    @Override
    protected void doRestCreate(MesaRequest req, MesaResponse res) throws Exception {
        final String mn = "doRestCreate";

        _logger.entry(mn);
        // On a member node nothing is parsed or stored; setResponseForNonPrimary writes the whole
        // response.
        if (!helper.isPrimaryNode(req)) {
            setResponseForNonPrimary(req, res);
        }
        else {
            ExternalRegistryObject externalRegistryObject = Json.fromJson(req.getBodyAsString(), ExternalRegistryObject.class, FROM_JSON_FIELDS);
            // A body that does not parse into an object yields 400 with the config_failed message
            // key.
            if (externalRegistryObject == null) {
                res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                res.getWriter().write(JSonUtils.formatErrorString("external_registry.config_failed"));
                return;
            }
            // Defaults to "OK" so that validation is skipped entirely while advanced configuration
            // is "started".
            String validationResult = "OK";

            if (!IdentityUtils.getAdvancedConfigurationStatus().equals("started")) {
                validationResult = validateUserData(externalRegistryObject);
            }

            /*
             * Creating an External Registry only after successfully validating the data
             * provided by the user.
             */
            if (validationResult.equals("OK")) {
                String createExternalRegistryObjectResult = "";
                // The helper writes the response itself, either 201 or 500, and returns "OK" only
                // on success, or "false" after rolling back.
                createExternalRegistryObjectResult = restCreateExternalRegistryObject(req, res, externalRegistryObject);
                if (createExternalRegistryObjectResult.equals("OK")) {
                    // The creation event is logged only when both deployment and the response
                    // succeeded.
                    IdentityUtils.logevent("CWSVA0048I", MESA_CATALOG_ID);
                }
            }
            else {
                /*
                 * If the data provided by the user is not successfully validated then a
                 * relevant message is responded back to the client.
                 */
                _logger.error(mn, "External registry connection failed with error : " + I18n.t(validationResult));
                // validationResult is a message key; I18n.t translates it for the log while the
                // raw key goes to the client.
                res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                res.getWriter().write(JSonUtils.formatErrorString(validationResult));
            }

        }
        _logger.exit(mn);
    }


    /**
     * Creates an external registry object and returns the response back to the client if
     * the creation is successful
     */
    private String restCreateExternalRegistryObject(MesaRequest req, MesaResponse res, ExternalRegistryObject externalRegistryObject) throws Exception {
        final String mn = "restCreateExternalRegistryObject";
        _logger.entry(mn);

        // A UUID supplied in the body is kept; otherwise a random one is generated so getById can
        // find the entry later.
        if (externalRegistryObject.getUUID() == null)
            externalRegistryObject.setUUID(UUID.randomUUID().toString());

        externalRegistryObject.setObjType("externalregistry");
        // Last-modified time is epoch milliseconds stored as a decimal string.
        externalRegistryObject.setLastmodified(System.currentTimeMillis() + "");

        externalRegistryObject.setHostName(IdentityUtils.getHostNameInRequiredFormat(externalRegistryObject.getHostName()));

        ExternalRegistryPolicy policy = (ExternalRegistryPolicy) loadServletPolicy(req);
        // The entry is appended and saved before the configure command runs, so a failure must
        // undo both steps, as the block below does.
        policy.getRoot().getExternalRegistryObjects().getExternalRegistryObjects().add(externalRegistryObject);
        savePolicy(policy);
        // deploy the changes
        int rc = commitExternalRegistryChanges("readyToDeploy");
        if (rc != 0) {
            res.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            res.getWriter().write(JSonUtils.formatErrorString("external_registry.config_failed"));
            _logger.error(mn, "External Registry configuration failed.");
            // Removes the same instance that was added and saves again, so the stored list is back
            // to its state before this request.
            policy.getRoot().getExternalRegistryObjects().getExternalRegistryObjects().remove(externalRegistryObject);
            savePolicy(policy);
            return "false";
        }
        // Member sync never fails the request; errors per node are already logged inside, and
        // anything else is dropped here.
        try {
            syncPropertiesChangesInMemberNodes(externalRegistryObject);

        }
        catch (Exception e) {
            // No need to handle the exception
        }

        res.setStatus(HttpServletResponse.SC_CREATED);
        String jsonValue = Json.toJson(externalRegistryObject, TO_JSON_FIELDS, ExternalRegistryObject.class);

        // The single object is wrapped in array form for the 201 body.
        res.getWriter().write(JSonUtils.setJsonInArrayFormat(jsonValue));

        _logger.exit(mn);
        return "OK";
    }

    /**
     * Syncs the external registry properties across all the member nodes in the environment
     */
    private void syncPropertiesChangesInMemberNodes(ExternalRegistryObject externalRegistryObject) {

        String mn = "syncPropertiesChangesInMemberNodes";

        // Called without a request; on a member node it returns at once, so members never forward
        // to each other.
        if (!helper.isPrimaryNode(null)) {
            _logger.debug(mn, "This is a member node, hence we don't want to send rest calls for properties update");
            return;
        }

        ClusterHelper clusterHelper = new ClusterHelper();
        // The double cast turns the raw list returned by the helper into a typed list without a
        // checked conversion.
        List<ClusterMemberObject> clusterMemberObjects = (List<ClusterMemberObject>) (List) clusterHelper.getClusterMemberObjects();
        // Send the registry details to all member nodes
        for (ClusterMemberObject cluster_object : clusterMemberObjects) {
            try {
                // Every node whose role is not "primary" gets a POST authenticated with that
                // node's admin ID and password. Any exception for one node, including a null role
                // or a bad URL, is logged and the loop continues.
                if (!cluster_object.getMemberRole().equals("primary")) {
                    // non primary
                    String secureURL = helper.getSecuredUrl(cluster_object.getHostName(), "external_registry/update_member_node");
                    // sent with the fields the member's doRestPost reads, the passwords too
                    SecuredRestClient clusterRestClient = new SecuredRestClient();
                    clusterRestClient.sendRequest(new URL(secureURL), "POST", cluster_object.getAdminID(), cluster_object.getAdminPwd(), Json.toJson(externalRegistryObject, FROM_JSON_FIELDS, ExternalRegistryObject.class));
                }
            }
            catch (Exception e) {
                _logger.warning(mn, "Sending properties changes for External resgitry failed for node : " + cluster_object.getHostName());
            }
        }

    };


    /**
     * Rest interface for properties update for External resgitry, so that the changes
     * are replicated across the cluster nodes in the environment.
     */
    @Override
    protected void doRestPost(MesaRequest req, MesaResponse res, String pathKey, String[] pathMatches) throws Exception {
        // A body that does not parse into an object returns 404 with no body and leaves the
        // property file untouched.
        ExternalRegistryObject externalRegistryObject = Json.fromJson(req.getBodyAsString(), ExternalRegistryObject.class, FROM_JSON_FIELDS);
        if (externalRegistryObject == null) {
            res.setStatus(HttpServletResponse.SC_NOT_FOUND);
            return;
        }

        // The current property value is saved here so the finally block can restore it whatever
        // the command does.
        String priorResult = helper.getConfigurationValues("isim.external.registry");
        int status = HttpServletResponse.SC_OK;

        try {
            // The property holds "readyToDeploy" only while the command runs on this member.
            setStatusInPropertiesFile("readyToDeploy");

            // Argument positions are fixed: two command words, then host, port as text, bind DN
            // and password, system user and password, realm, DN location, registry type, SSL flag
            // and user filter. A null useSSL makes toString throw, and the catch turns that into
            // 500.
            String ret[] = new String[] {"mesa_config", "externalregistry_config", externalRegistryObject.getHostName(), (externalRegistryObject.getPort()) + "", externalRegistryObject.getBindDN(), externalRegistryObject.getBindPwd(), externalRegistryObject.getIsimSystemUser(), externalRegistryObject.getIsimSystemPwd(), externalRegistryObject.getRealmName(), externalRegistryObject.getDnLocation(), externalRegistryObject.getRegistryType(), externalRegistryObject.isUseSSL().toString(), externalRegistryObject.getUserFilter()};

            // The second argument marks the array as a mesa command.
            IdentityCommand command = new IdentityCommand(ret, true /* isMesaCommand */);
            if (command.getRC() != 0) {
                _logger.error("doRestPost", "External user resgistry command failed");
                status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
            }
            else {
                _logger.info("doRestPost", "External user resgistry command was successful");
            }
        }
        catch (Exception e) {
            _logger.error("doRestPost", "External user resgistry command failed", e);
            status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        }
        finally {
            // Restores the earlier value on success, failure and exception alike, so one sync
            // leaves the member's status as it found it.
            setStatusInPropertiesFile(priorResult);
        }

        res.setStatus(status);
    }

    /**
     * Override IdentityServlet#doRestGet() for paths holding a UUID; returns the stored
     * entity with the given UUID.
     */
    @Override
    protected void doRestGet(MesaRequest req, MesaResponse res, String pathKey, String[] pathMatches) throws Exception {
        final String mn = "doRestGet";

        _logger.entry(mn);

        ExternalRegistryPolicy policy = (ExternalRegistryPolicy) loadServletPolicy(req);
        // pathMatches[0] is the "uuid" group; an unknown UUID gives 404 with an empty body.
        ExternalRegistryObject results = (ExternalRegistryObject) policy.getById(pathMatches[0]);

        if (results == null) {
            _logger.error(mn, "External Registry Object not found");
            res.setStatus(HttpServletResponse.SC_NOT_FOUND);
        }
        else {
            res.setStatus(HttpServletResponse.SC_OK);
            String jsonValue = Json.toJson(results, TO_JSON_FIELDS, ExternalRegistryObject.class);
            res.getWriter().write(jsonValue);
        }
        _logger.exit(mn);
    }

    /**
     * Override IdentityServlet#doRestUpdate() to update an entity
     */
    @Override
    protected void doRestUpdate(MesaRequest req, MesaResponse res, String pathKey, String[] pathMatches) throws Exception {
        final String mn = "doRestUpdate";

        _logger.entry(mn);
        if (!helper.isPrimaryNode(req)) {
            setResponseForNonPrimary(req, res);
        }
        else {
            // Only the primary reaches the lookup, so members never change their stored policy
            // through this path.
            String uuid = pathMatches[0];
            ExternalRegistryPolicy policy = (ExternalRegistryPolicy) loadServletPolicy(req);
            ExternalRegistryObject targetObject = (ExternalRegistryObject) policy.getById(uuid);
            if (targetObject == null) {
                _logger.error(mn, "External Registry Object not found");
                res.setStatus(HttpServletResponse.SC_NOT_FOUND);
                res.getWriter().write(JSonUtils.formatErrorString("external_registry.config_failed"));
            }
            else {
                // The stored entry's timestamp is changed before the body is parsed, so it is
                // already altered if parsing fails.
                targetObject.setLastmodified(System.currentTimeMillis() + "");
                // The stored object is passed instead of a class, so the body is parsed against
                // the entry already held in the policy that savePolicy later writes.
                ExternalRegistryObject externalRegistryObject = Json.fromJson(req.getBodyAsString(), targetObject, FROM_JSON_FIELDS);
                if (externalRegistryObject == null) {
                    res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    res.getWriter().write(JSonUtils.formatErrorString("external_registry.config_failed"));
                }
                else {
                    // The UUID is forced back to the path value, so a body cannot move the entry
                    // to another identifier.
                    externalRegistryObject.setUUID(pathMatches[0]);
                    String validationResult = "OK";
                    if (!IdentityUtils.getAdvancedConfigurationStatus().equals("started")) {
                        validationResult = validateUserData(externalRegistryObject);
                    }
                    if (validationResult.equals("OK")) {
                        // 200 is set early and replaced by 500 if the configure command fails.
                        res.setStatus(HttpServletResponse.SC_OK);

                        externalRegistryObject.setHostName(IdentityUtils.getHostNameInRequiredFormat(externalRegistryObject.getHostName()));

                        externalRegistryObject.setLastmodified(System.currentTimeMillis() + "");
                        // Saved before the command runs; a nonzero return sends 500 and skips
                        // member sync and the event, while the saved entry is left as it is.
                        savePolicy(policy);
                        // deploy the changes
                        int rc = commitExternalRegistryChanges("readyToDeploy");
                        if (rc != 0) {
                            _logger.error(mn, "External Registry re-configuration failed.");
                            res.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                            res.getWriter().write(JSonUtils.formatErrorString("external_registry.config_failed"));
                        }
                        else {
                            try {
                                syncPropertiesChangesInMemberNodes(externalRegistryObject);
                            }
                            catch (Exception e) {
                                // No need to handle the exception
                            }
                            // The update event is logged only after deployment succeeded and the
                            // members were sent the new values.
                            IdentityUtils.logevent("CWSVA0049I", MESA_CATALOG_ID);
                            String jsonValue = Json.toJson(externalRegistryObject, TO_JSON_FIELDS, ExternalRegistryObject.class);
                            res.getWriter().write(JSonUtils.setJsonInArrayFormat(jsonValue));
                        }
                    }
                    else {
                        _logger.error(mn, "External Registry connection failed with error : " + I18n.t(validationResult));
                        res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                        res.getWriter().write(JSonUtils.formatErrorString(validationResult));
                    }
                }
            }
        }

        _logger.exit(mn);
    }

    /**
     * Override IdentityServlet#doRestDelete() to delete an entity.
     */
    @Override
    protected void doRestDelete(MesaRequest req, MesaResponse res, String pathKey, String[] pathMatches) throws Exception {
        final String mn = "doRestDelete";

        _logger.entry(mn);
        if (!helper.isPrimaryNode(req)) {
            setResponseForNonPrimary(req, res);
        }
        else {
            String uuid = pathMatches[0];
            ExternalRegistryPolicy policy = (ExternalRegistryPolicy) loadServletPolicy(req);
            // 200 is set up front, so deleting a UUID that is not stored returns 200 with an empty
            // body.
            res.setStatus(HttpServletResponse.SC_OK);

            ExternalRegistryObject targetObject = (ExternalRegistryObject) policy.getById(uuid);

            if (targetObject != null) {
                policy.getRoot().getExternalRegistryObjects().getExternalRegistryObjects().remove(targetObject);
                savePolicy(policy);
                // deploy the changes
                int rc = commitExternalRegistryChanges("readyToClean");
                if (rc != 0) {
                    _logger.error(mn, "External registry unconfiguration failed.");
                    // On failure the entry is added back, at the end of the list, and the policy
                    // is saved again.
                    policy.getRoot().getExternalRegistryObjects().getExternalRegistryObjects().add(targetObject);
                    savePolicy(policy);
                    res.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    res.getWriter().write(JSonUtils.formatErrorString("external_registry_unconfig_failed"));
                }
                else {
                    IdentityUtils.logevent("CWSVA2002I", MESA_CATALOG_ID);
                }
            }
        }
        _logger.exit(mn);
    }


    /**
     * Method to perform commit operations for the given action: configure the external
     * registry when it is ready to deploy, unconfigure it when it is ready to clean
     */
    private int commitExternalRegistryChanges(String action) {
        // The log label differs from the method name, so log lines for commits appear under
        // "configureExternalRegistry".
        final String mn = "configureExternalRegistry";
        _logger.entry(mn);

        // commit the changes
        setStatusInPropertiesFile(action);
        int rc = IdentityUtils.runMesaCommandsForIsim("configure", "External Registry");
        if (rc != 0) {
            _logger.error(mn, "External Registry configuration was not successfull");
            // After a failure the property reads "unconfigured"; after success it keeps the action
            // value that was written.
            setStatusInPropertiesFile("unconfigured");
        }

        _logger.exit(mn);
        return rc;
    };

    /**
     * Wrapper method to update status of external registry configuration into properties
     * file
     */
    private void setStatusInPropertiesFile(String status) {
        final String mn = "setStatusInPropertiesFile";
        _logger.entry(mn);
        // The configuration file path is fixed; every status write in this servlet goes to that
        // file.
        String propertyFile = "/home/www-data/ispim-configuration/ispim.conf";
        PropertiesFileUpdater pfmUpdater;

        try {
            pfmUpdater = new PropertiesFileUpdater(propertyFile);
            Properties mergeProps = new Properties();
            // Only the one status key is placed in the merge set before the file is written back.
            mergeProps.put("isim.external.registry", status);
            pfmUpdater.updateProperties(mergeProps);
            pfmUpdater.writeProperties();
        }
        catch (IOException e) {
            _logger.error(mn, "Error occured while updating External Registry configuration property in configuration file.");
        }
        _logger.exit(mn);

    }

    /**
     * Bridge method to validate the user data
     * 
     * @param externalRegistryObject
     * @throws Exception
     * @throws MalformedJsonException
     */
    public String validateUserData(ExternalRegistryObject externalRegistryObject) throws MalformedJsonException, Exception {
        // The validator class name is looked up under the "extreg" key and then instantiated by
        // reflection.
        IdentityLdapDetailsValidator validator = getValidator(Validators.getValidatorClass("extreg"));
        // Callers treat the string "OK" as success and any other value as a message key for a 400
        // response.
        return validator.validateUserData(externalRegistryObject);
    }


    /**
     * Method to return the appropriate Validator class based on the value it is passed.
     * 
     * @param className
     * @return validator
     * @throws Exception
     */
    protected IdentityLdapDetailsValidator getValidator(String className) throws Exception {
        final String mn = "getValidator";
        IdentityLdapDetailsValidator validator = null;
        Class clazz;
        Constructor ctor;
        // A null class name skips reflection and returns null.
        if (className != null) {
            try {
                clazz = Class.forName(className);
                // A public constructor with no arguments is required; the null arrays select that
                // constructor and call it with no arguments.
                ctor = clazz.getConstructor((Class[]) null);
                validator = (IdentityLdapDetailsValidator) ctor.newInstance((Object[]) null);
            }
            catch (Exception e) {
                _logger.error(mn, "Unable to instantiate validator " + className);
                _logger.error(mn, e.getMessage(), e);

            }

        }
        return validator;
    }
}
