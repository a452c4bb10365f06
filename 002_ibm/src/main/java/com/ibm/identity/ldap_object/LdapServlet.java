/*
 * Serves the single LDAP server configuration kept in the LDAP policy document, both as an HTML
 * page and as REST JSON. Create, update and delete first require this node to be primary or the
 * call to be local. They then change the one LdapObject in the loaded policy, save it, and run the
 * external configure or unconfigure command through IdentityUtils.runMesaCommands, recording
 * progress in a status property. Create and delete undo their policy change when the command
 * returns nonzero. Submitted details are checked by a validator class found by name, and this
 * check is skipped while advanced configuration reports "started".
 */
package com.ibm.identity.ldap_object;

import static com.ibm.identity.utils.JSonUtils.formatErrorString;
import static com.ibm.identity.utils.JSonUtils.setJsonInArrayFormat;
import static com.ibm.mesa.core.literals.*;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.ldap_object.LdapObject;
import com.ibm.identity.jaxb.ldap_object.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PropertiesFileUpdater;
import com.ibm.identity.validators.IdentityLdapDetailsValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("unchecked")
public class LdapServlet extends IdentityServlet {
  static String ldapObjectString = "ldapObject";
  static final String LDAP_KEY = "ldap";
  private static final IdentityLogger _logger = IdentityLogger.getLogger(LdapServlet.class);
  // Only these json keys will be present in the serialized JSON of the LDAP object.
  static final Map<Class, String[]> TO_JSON_FIELDS = Map(Tuple(Policy.class, Array(ldapObjectString)),
      Tuple(LdapObject.class, Validators.getToJsonFields(LDAP_KEY)));
  /**
   * Field list used to parse the create request body and, in LdapPolicyComparator, both compared
   * JSONs. Its names come from Validators for the "ldap" key.
   */
  static final Map<Class, String[]> FROM_JSON_FIELDS =
      Map(Tuple(LdapObject.class, Validators.getFromJsonFields(LDAP_KEY)));
  /**
   * Fixed list for update bodies: orgName, shortOrgName and comment are not among these ten names.
   */
  static final Map<Class, String[]> FROM_JSON_FIELDS_UPDATE = Map(Tuple(LdapObject.class,
      Array("uuid", "name", "hostName", "port", "bindDN", "bindPwd", "dnLocation", "action", "lastmodified", "useSSL")));

  /**
   * Consulted by create, update and delete to decide whether this node may change the
   * configuration.
   */
  IdentityHelper helper = new IdentityHelper();
  private static final String MESA_CATALOG_ID = "GLG_events";

  /**
   * Double-brace initialized list holding only bindPwd. getPasswordFields hands out this same
   * mutable instance.
   */
  private List<String> passwordFields = new ArrayList<String>() {
    {
      add("bindPwd");
    }
  };
  private static final long serialVersionUID = 1L;

  /**
   * The base path allows HTML GET plus JSON GET and POST, and the UUID path allows JSON GET, PUT
   * and DELETE.
   */
  public LdapServlet() {
    super(LdapPolicy.DOC_TYPE, LdapPolicy.class);
    setPaths(PATH_BASE, PATH_UUID);
    setOptions("html", PATH_BASE, "GET");
    setOptions("json", PATH_BASE, "GET,POST");
    setOptions("json", PATH_UUID, "GET,PUT,DELETE");
  }


  /**
   * This is for HTML. It sets the data in the HTML page of the Identity tasks
   * 
   */
  protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
    String methodName = "doGet";
    _logger.entry(methodName);
    IdentityPage page = new IdentityPage(this, request);
    // Status is set before process writes to the writer, since writing can commit the response.
    response.setStatus(HttpServletResponse.SC_OK);
    page.process(response.getWriter());
    _logger.exit(methodName);
  }

  /**
   * This will return LDAP servers configured/created
   * 
   */
  protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
    String methodName = "doRestGet";
    _logger.entry(methodName);

    // We have only one LDAP object
    LdapPolicy policy = (LdapPolicy) loadServletPolicy(request);
    // The policy root holds at most one LdapObject, which may be null.
    LdapObject ldapObject = policy.getRoot().getLdapObjects().getLdapObject();
    response.setStatus(HttpServletResponse.SC_OK);
    String serializedJson = Json.toJson(ldapObject, TO_JSON_FIELDS, new Class[] {LdapObject.class});

    // Parsing into IdentityJson is skipped when toJson yields null, an empty string or the literal
    // "null". Such output goes to setJsonInArrayFormat as it is.
    if (serializedJson != null && !serializedJson.isEmpty() && !serializedJson.equals("null")) {
      StringBuffer buffer = new StringBuffer();
      IdentityJson identityJsonObject = new IdentityJson(serializedJson);
      // Requests that are not web-service requests get the getSecuredResponse form. Web-service
      // requests get the IdentityJson as serialized.
      if (!request.isWebServiceRequest()) {
        buffer.append(this.getSecuredResponse(identityJsonObject));
      } else {
        buffer.append(identityJsonObject);
      }

      serializedJson = buffer.toString();
    }

    response.getWriter().write(setJsonInArrayFormat(serializedJson));
    _logger.exit(methodName);
  }

  /**
   * This configures LDAP
   * 
   */
  protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
    String methodName = "doRestCreate";
    _logger.entry(methodName);

    // Unless this is the primary node or the call is local, setResponseForNonPrimary writes the
    // response and nothing is loaded or saved.
    if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
      setResponseForNonPrimary(request, response);
      return;
    }

    LdapPolicy policy = (LdapPolicy) loadServletPolicy(request);
    LdapObject ldapObject = policy.getRoot().getLdapObjects().getLdapObject();

    // Configuring more than one ldap servers are not allowed, hence if ldapObject is present in
    // policy file we stop the creation here itself.
    if (ldapObject != null) {
      _logger.error(methodName,
          "LDAP is already configured. Hence can not perform 'configure' operation again. Try 'reconfigure' operation.");
      response.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
      response.getWriter().write(formatErrorString("ldap_object.config_failed"));
      return;
    }

    // A null parse result gives 400 before the policy is changed.
    LdapObject ldapConfig =
        Json.fromJson(request.getBodyAsString(), LdapObject.class, FROM_JSON_FIELDS);
    if (ldapConfig == null) {
      response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
      response.getWriter().write(formatErrorString("ldap_object.config_failed"));
      _logger.exit(methodName);
      return;
    }

    String response_ = "OK";
    // Skip the validation while the advanced configuration is running
    if (!IdentityUtils.getAdvancedConfigurationStatus().equals("started")) {
      // The result is "OK" or an error key. The key is translated with I18n for the log and
      // formatted into the 400 body below.
      response_ = this.validateUserData(ldapConfig);
    }

    if (response_.equals("OK")) {
      // The success event is logged only on "OK". On failure, restCreateLdapObject has already
      // written a 500 response.
      if (restCreateLdapObject(request, response, ldapConfig).equals("OK")) {
        IdentityUtils.logevent("CWSVA0036I", MESA_CATALOG_ID);
      }
    } else {
      _logger.error(methodName, "LDAP connection failed with error : " + I18n.t(response_));
      response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
      response.getWriter().write(formatErrorString(response_));
    }
    _logger.exit(methodName);
  }


  /*
   * This is used to add LDAP configuration details into policy file.
   * 
   */
  private String restCreateLdapObject(MesaRequest request, MesaResponse response,
      LdapObject ldapObject) throws Exception {
    String methodName = "restCreateLdapObject";
    _logger.entry(methodName);

    // populate ldapObject
    if (ldapObject.getUUID() == null) {
      // A caller-supplied uuid is kept; only a missing one is replaced by a random UUID.
      ldapObject.setUUID(UUID.randomUUID().toString());
    }

    ldapObject.setObjType(LDAP_KEY);

    if (ldapObject.getAction() == null) {
      ldapObject.setAction("configure");
    }

    // lastmodified holds epoch milliseconds as a decimal string; for example, 1234 becomes "1234".
    ldapObject.setLastmodified(System.currentTimeMillis() + "");
    ldapObject.setHostName(IdentityUtils.getHostNameInRequiredFormat(ldapObject.getHostName()));
    // The policy is loaded again here, and the object is saved before configureLdap runs. That is
    // why a failure below must clear it and save again.
    LdapPolicy policy = (LdapPolicy) this.loadServletPolicy(request);
    policy.getRoot().getLdapObjects().setLdapObject(ldapObject);
    this.savePolicy(policy);

    // Any nonzero exit value counts as failure. Clearing the object keeps a later create from
    // being refused as already configured.
    if (configureLdap() != 0) {
      // Remove the ldap details from the policy file again if LDAP configuration is not successfull.
      policy.getRoot().getLdapObjects().setLdapObject(null);
      this.savePolicy(policy);

      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      response.getWriter().write(formatErrorString("ldap_object.config_failed"));
      _logger.error(methodName, "LDAP configuration failed.");
      // Callers compare the result with "OK", so "false" means the error response has already been
      // written.
      return "false";
    }

    // The success body is the stored object serialized with TO_JSON_FIELDS, passed through
    // getSecuredResponse and then wrapped as an array.
    response.setStatus(HttpServletResponse.SC_CREATED);
    String serializedJson =
        Json.toJson(ldapObject, TO_JSON_FIELDS, new Class[] {LdapObject.class});
    response.getWriter().write(setJsonInArrayFormat(this.getSecuredResponse(serializedJson)));
    _logger.exit(methodName);
    return "OK";
  }

  /**
   * This returns the configured LDAP object
   * 
   */
  protected void doRestGet(MesaRequest request, MesaResponse response, String pathInfo,
      String[] pathParams) throws Exception {
    String methodName = "doRestGet";
    _logger.entry(methodName);

    LdapPolicy policy = (LdapPolicy) loadServletPolicy(request);
    LdapObject ldapObject = policy.getRoot().getLdapObjects().getLdapObject();

    // Unlike the other GET, a missing object gives 404 with no body, and a present one is written
    // without array wrapping. The path parameters are not read.
    if (ldapObject == null) {
      _logger.error(methodName, "Database Object not found");
      response.setStatus(HttpServletResponse.SC_NOT_FOUND);
    } else {
      response.setStatus(HttpServletResponse.SC_OK);
      response.getWriter().write(this.getSecuredResponse(
          Json.toJson(ldapObject, TO_JSON_FIELDS, new Class[] {LdapObject.class})));
    }
    _logger.exit(methodName);
  }

  /**
   * 
   * This will update LDAP configuration details
   */
  protected void doRestUpdate(MesaRequest request, MesaResponse response, String pathInfo,
      String[] pathValues) throws Exception {
    String methodName = "doRestUpdate";
    _logger.entry(methodName);
    String serializedJson;

    if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
      setResponseForNonPrimary(request, response);
      return;
    }

    // The first path value is taken as the uuid and must equal the stored object's uuid.
    String uuid = pathValues[0];
    if (uuid == null) {
      _logger.error(methodName, "Query parameter 'UUID' missing from request url.");
      response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
      response.getWriter().write(formatErrorString("ldap_object.config_failed"));
      IdentityUtils.logevent("CWSVA0086E", MESA_CATALOG_ID);
      return;
    }

    LdapPolicy policy = (LdapPolicy) loadServletPolicy(request);
    LdapObject ldapObjectP = policy.getRoot().getLdapObjects().getLdapObject();

    // A missing object and a uuid mismatch both give 404, but only the mismatch logs event
    // CWSVA0086E.
    if (ldapObjectP == null) {
      _logger.error(methodName, "LDAP Object not found");
      response.setStatus(HttpServletResponse.SC_NOT_FOUND);
      response.getWriter().write(formatErrorString("ldap_object.config_failed"));
    } else if (!uuid.equals(ldapObjectP.getUUID())) {
      _logger.error(methodName, "LDAP Object " + uuid + " not found");
      response.setStatus(HttpServletResponse.SC_NOT_FOUND);
      response.getWriter().write(formatErrorString("ldap_object.config_failed"));
      IdentityUtils.logevent("CWSVA0086E", MESA_CATALOG_ID);
    } else {
      // The stored object's timestamp is set first. The body is then parsed with ldapObjectP
      // passed as the target and FROM_JSON_FIELDS_UPDATE as the field list.
      ldapObjectP.setLastmodified(System.currentTimeMillis() + "");
      LdapObject ldapObjectU =
          Json.fromJson(request.getBodyAsString(), ldapObjectP, FROM_JSON_FIELDS_UPDATE);
      // A null parse result gives 400, and nothing is saved.
      if (ldapObjectU == null) {
        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        response.getWriter().write(formatErrorString("ldap_object.config_failed"));
      } else {
        String response_ = "OK";
        if (!IdentityUtils.getAdvancedConfigurationStatus().equals("started")) {
          response_ = this.validateUserData(ldapObjectU);
        }
        if (response_.equals("OK")) {
          response.setStatus(HttpServletResponse.SC_OK);
          // Host normalization and the defaults below run only after validation has passed, so
          // validation sees the host as it was sent.
          ldapObjectU.setHostName(IdentityUtils.getHostNameInRequiredFormat(ldapObjectU.getHostName()));
          ldapObjectU.setLastmodified(System.currentTimeMillis() + "");

          // A body without uuid falls back to the path uuid. A missing action becomes
          // "reconfigure" rather than the "configure" used by create.
          if (ldapObjectU.getUUID() == null) {
            ldapObjectU.setUUID(uuid);
          }

          // Default the action to 'reconfigure'
          if (ldapObjectU.getAction() == null) {
            ldapObjectU.setAction("reconfigure");
          }

          // save the updated/modified LDAP object in policy file.
          this.savePolicy(policy);

          // Unlike create, a failed reconfigure keeps the saved changes in the policy and only
          // sets 500.
          if (configureLdap() != 0) {
            _logger.error(methodName, "LDAP re-configuration failed.");
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            response.getWriter().write(formatErrorString("ldap_object.config_failed"));
          } else {
            // On success, the 200 status set earlier stays in place.
            IdentityUtils.logevent("CWSVA0037I", MESA_CATALOG_ID);
            serializedJson = Json.toJson(ldapObjectU, TO_JSON_FIELDS, new Class[] {LdapObject.class});
            response.getWriter().write(setJsonInArrayFormat(this.getSecuredResponse(serializedJson)));
          }
        } else {
          _logger.error(methodName, "LDAP connection failed with error : " + I18n.t(response_));
          response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
          response.getWriter().write(formatErrorString(response_));
        }
      }
    }
    _logger.exit(methodName);
  }

  /**
   * This will delete/unconfigure LDAP configuration details
   */
  protected void doRestDelete(MesaRequest request, MesaResponse response, String pathInfo,
      String[] pathParams) throws Exception {
    String methodName = "doRestDelete";
    _logger.entry(methodName);

    if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
      setResponseForNonPrimary(request, response);
      return;
    }

    LdapPolicy policy = (LdapPolicy) loadServletPolicy(request);
    // 200 is set up front, so a delete with nothing configured returns 200 with an empty body and
    // logs no event.
    response.setStatus(HttpServletResponse.SC_OK);

    LdapObject existingLdapObject = policy.getRoot().getLdapObjects().getLdapObject();
    if (existingLdapObject != null) {
      // Remove the LDAP entry from the policy file before unconfiguring LDAP
      policy.getRoot().getLdapObjects().setLdapObject(null);
      this.savePolicy(policy);

      // If unconfiguration fails, the entry is put back into the policy file.
      if (unconfigureLdap() != 0) {
        // The object captured before removal is put back and saved, so the policy is as it was
        // before the request.
        policy.getRoot().getLdapObjects().setLdapObject(existingLdapObject);
        this.savePolicy(policy);
        _logger.error(methodName, "LDAP unconfiguration failed.");
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        response.getWriter().write(formatErrorString("ldap_object.unconfig_failed"));
      } else {
        IdentityUtils.logevent("CWSVA0038I", MESA_CATALOG_ID);
      }
    }

    _logger.exit(methodName);
  }

  private int configureLdap() {
    String methodName = "configureLdap";
    _logger.entry(methodName);

    // The status property becomes "readyToDeploy" before the command runs and "unconfigured" if it
    // exits nonzero. On success it stays "readyToDeploy".
    setStatusInPropertiesFile("readyToDeploy");

    int mesaCommandReturnValue = IdentityUtils.runMesaCommands("configure", "LDAP");

    // we change status in configuration file to 'unconfigured' if deployment fails
    if (mesaCommandReturnValue != 0) {
      _logger.error(methodName, "LDAP configuration was not successfull");
      setStatusInPropertiesFile("unconfigured");
    }

    _logger.exit(methodName);
    return mesaCommandReturnValue;
  }

  private int unconfigureLdap() {
    String methodName = "unconfigureLdap";
    _logger.entry(methodName);

    // conf status is updated to 'readyToClean' before unconfiguring
    setStatusInPropertiesFile("readyToClean");
    _logger.exit(methodName);
    // The exit value is returned unchanged. Unlike configureLdap, no status is written on failure,
    // so the property stays "readyToClean".
    return IdentityUtils.runMesaCommands("unconfigure", "LDAP");
  }

  private void setStatusInPropertiesFile(String propertyValue) {
    String methodName = "setStatusInPropertiesFile";
    _logger.entry(methodName);
    PropertiesFileUpdater propertiesFileUpdater;
    try {
      propertiesFileUpdater =
          new PropertiesFileUpdater("/home/www-data/ispim-configuration/ispim.conf");
      Properties propertiesToSet = new Properties();
      // Only the single LDAP status property is put into the update set.
      propertiesToSet.put("ispim.isim.ldap", propertyValue);
      propertiesFileUpdater.updateProperties(propertiesToSet);
      propertiesFileUpdater.writeProperties();
    } catch (IOException e) {
      // The IOException is logged and not rethrown, so callers go on without knowing that the
      // write failed.
      _logger.error(methodName,
          "Error occured while updating LDAP configuration property in configuration file.");
    }
    _logger.exit(methodName);
  }

  public String validateUserData(LdapObject object) throws MalformedJsonException, Exception {
    // The validator class name is looked up for the "ldap" key, and a new instance is created on
    // every call. Callers treat its result as "OK" or an error key.
    String validatorClass = Validators.getValidatorClass(LDAP_KEY);
    IdentityLdapDetailsValidator identityValidator = getValidator(validatorClass);
    return identityValidator.validateUserData(object);
  }

  protected IdentityLdapDetailsValidator getValidator(String className) throws Exception {
    String EMPTY_VALUE = null;
    String methodName = "getValidator";

    IdentityLdapDetailsValidator ppsValidator = null;

    // Comparing with the null EMPTY_VALUE is a null check. A null name, or any reflection failure
    // below, leaves the result null.
    if (className != EMPTY_VALUE) {
      try {
        // This needs a public no-argument constructor; the null arrays select that constructor and
        // call it with no arguments.
        ppsValidator = (IdentityLdapDetailsValidator) Class.forName(className)
            .getConstructor((Class[]) null).newInstance((Object[]) null);
      } catch (Exception e) {
        _logger.error(methodName, "Unable to instantiate validator " + className);
        _logger.error(methodName, e.getMessage(), e);
      }
    }
    return ppsValidator;
  }

  @Override
  public List<String> getPasswordFields() {
    // The list field itself is returned, so a caller that modifies it changes what every later
    // call returns.
    return passwordFields;
  }
}
