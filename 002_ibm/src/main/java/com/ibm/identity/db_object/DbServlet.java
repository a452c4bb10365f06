/*
 * Serves REST and HTML requests for the database configuration object, which is kept in a DbPolicy
 * loaded and saved per request. Reads return the stored objects. Create and update take a JSON
 * body, require a port, validate it unless advanced configuration has status "started", and drop
 * marker files when pool or HADR settings differ. They then save the policy and run the external
 * configure command. Delete removes the object and runs unconfigure. The pool baseline fields and
 * the HADR marker are instance state shared by every request, and checkForAdvancedSettingsChanges
 * synchronizes on the servlet while it reads and writes them.
 */
package com.ibm.identity.db_object;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.db_object.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.validators.IdentityDatabaseDetailsValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

/**
 * REST servlet for the database configuration object.
 */
public class DbServlet extends IdentityServlet {
	IdentityHelper helper = new IdentityHelper();
	/**
	 * These six values are the connection pool baseline a new object is compared against when
	 * there is no previous object. An update overwrites them with the previous object's values,
	 * and they keep those values for later requests on this servlet instance.
	 */
	private String connTimeOut = "180";
	private String maxConn = "30";
	private String minConn = "5";
	private String reapTime = "180";
	private String unusedTimeout = "1800";
	private String agedTimeout = "0";
	/**
	 * Holds the names of the password attributes; getPasswordFields returns this list.
	 */
	private List<String> passwordFields = new ArrayList<String>() {{
		add("userPwd");
		add("adminPwd");
	}};

	
	/**
	 * connPoolMarker is fixed in the constructor. hadrMarker is replaced with a profile-specific
	 * file each time HADR settings change, so the constructor value is only a starting point.
	 */
	File connPoolMarker = null;
	File hadrMarker = null;
    
    /** Pattern for the UUID path parameter, which may contain slash-separated segments */
    protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
    
    /** UUID path parameter using {@link #UUID_RE_ALL} */
    protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	private static final long serialVersionUID = 1L;
	private static final String MESA_CATALOG_ID = "GLG_events";
	private static final IdentityLogger _logger = IdentityLogger.getLogger(DbServlet.class);
	/**
	 * JSON key under which create and update responses wrap the serialized object.
	 */
	static String dbObjectString = "dbObject";
	/**
	 * Key used to look up the JSON field lists and the validator class, and stored as the object
	 * type of every created object.
	 */
	static final String KEY = "db";
	/**
	 * Tells Json.toJson which attributes to emit for each class, so only listed DbObject fields
	 * reach a response.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
				literals.Tuple(Policy.class, literals.Array("dbObject")),
				literals.Tuple(DbObject.class,Validators.getToJsonFields(KEY))
			);
	
	/**
	 * Limits which DbObject attributes a request body may set during create and update.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(literals.Tuple(DbObject.class, Validators.getFromJsonFields(KEY))
	);

    /**
     * Only the File handles are built here; no marker file exists until createNewFile is called on
     * it.
     */
    public DbServlet() {
        super(DbPolicy.DOC_TYPE, DbPolicy.class);
        setPaths(PATH_BASE, PATH_UUID_ALL);
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
		connPoolMarker = new File("/home/www-data/ispim-configuration/connection-pool");
		hadrMarker = new File("/home/www-data/ispim-configuration/hadr-settings");

    }


	/**
	 * Renders the HTML page for this servlet and always answers 200.
	 */
	@Override
	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {

		final String methodName = "doGet";

		_logger.entry(methodName);

		final IdentityPage page = new IdentityPage(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());

		_logger.exit(methodName);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		
		final String methodName = "doRestGet";
		
		_logger.entry(methodName);
		DbPolicy p = loadServletPolicy(request);
		
		// getRange picks the subset of stored objects to return for this request.
		List<DbObject> result = getRange(p.getRoot().getDbObjects().getDbObjects(), request, response);
				
		response.setStatus(HttpServletResponse.SC_OK);
		// Trims only the in-memory policy loaded for this request; the policy is not saved here.
		p.getRoot().getDbObjects().getDbObjects().retainAll(result);
		String responseString = Json.toJson(result,
				TO_JSON_FIELDS, DbObject.class);
		response.getWriter().write(responseString);
		
		_logger.exit(methodName);
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception {
		
		final String methodName = "doRestCreate";
		
		_logger.entry(methodName);
		// On a non-primary node the request is handed to setResponseForNonPrimary unless it is a
		// local REST call; update and delete use the same guard.
		if(!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
			setResponseForNonPrimary(request, response);
			return;
		}
		

		DbPolicy p = loadServletPolicy(request);
		DbObject dbobjectRetrieved = null;
		// Only the first stored object is checked, but any stored object blocks creation, so at
		// most one database object can be created through this path.
		if(p.getRoot().getDbObjects().getDbObjects().size() > 0){
			dbobjectRetrieved = p.getRoot().getDbObjects().getDbObjects().get(0);
		}

		if(dbobjectRetrieved != null){
			_logger.error(methodName, "DB is already configured. Operation not allowed");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString("db_object.db_already-configured"));
			return;
		}
		String requestString = request.getBodyAsString();
		// The port check runs on the raw body before parsing, so a body without a non-empty port
		// gets 400 even if it is otherwise valid JSON.
		if(isPortSpecified(requestString) == false)
		{
			_logger.error(methodName, "Missing required parameter port");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString("Missing required parameter port"));
			return;
		}
		DbObject dbo = Json.fromJson(requestString,DbObject.class,FROM_JSON_FIELDS);
		// A body that does not parse yields 400 with an empty response body.
		if(null==dbo)
		{
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		String validationMessage = "OK";
		String advancedConfigStatus = IdentityUtils.getAdvancedConfigurationStatus();
		// Validation is skipped while advanced configuration reports "started". Otherwise
		// validateUserData must return "OK"; any other string is used as a message key for the
		// error response and the log.
		if (!advancedConfigStatus.equals("started")) {
			validationMessage = this.validateUserData(dbo);
		}

		if(validationMessage.equals("OK")){
			// With no previous object, pool settings are compared against the field baseline and
			// HADR settings against empty strings.
			checkForAdvancedSettingsChanges(dbo, null);
			String createResponse = restCreatedbObject(request, response, dbo);
			if(createResponse.equals("OK"))
			{
				IdentityUtils.logevent("CWSVA0039I",MESA_CATALOG_ID);
			}
		}
		else
		{
			IdentityUtils.logevent("CWSVA0105E",MESA_CATALOG_ID);
			_logger.error(methodName,"Database connection failed with error : "+I18n.t(validationMessage));
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString(validationMessage));
		}



		_logger.exit(methodName);
	}
	
	/**
	 * Returns "OK" on success and "false" on failure, and writes the response itself in both
	 * cases. The object is added and the policy saved before configuring. On a nonzero exit code
	 * the object is removed and the policy saved again, so the stored state returns to what it was
	 * before the call.
	 */
	private String restCreatedbObject(MesaRequest request, MesaResponse response, DbObject dbo) throws Exception{
		
		final String methodName = "restCreatedbObject";
		String resultString = "false";
		_logger.entry(methodName);

		// A client-supplied UUID is kept; one is generated only when none was sent.
		if (dbo.getUUID() == null) {
			dbo.setUUID(UUID.randomUUID().toString());
		}
		dbo.setObjType(KEY);
		dbo.setLastmodified(System.currentTimeMillis()+"");
		dbo.setHostName(IdentityUtils.getHostNameInRequiredFormat(dbo.getHostName()));
		DbPolicy p = loadServletPolicy(request);
		p.getRoot().getDbObjects().getDbObjects().add(dbo);
		savePolicy(p);

		
		// The profile comes from getProfile; for example, configuredAs "SignonDatastore" gives the
		// name ending "config-existing-isamesso".
		String markerFileName =  "/home/www-data/ispim-configuration//config-existing-"+ getProfile(dbo.getConfiguredAs());
		File markerFile = new File(markerFileName);
		_logger.debug(methodName, "Migration marker: "+markerFile);
		// The marker is created only for the "reconfigure" action and is deleted after configure
		// on both outcomes.
		if(dbo.getAction().equalsIgnoreCase("reconfigure")){
			markerFile.createNewFile();
		}
		int resultConfig = configureDatabase(dbo.getConfiguredAs()); 

		if(resultConfig != 0) {
			p.getRoot().getDbObjects().getDbObjects().remove(dbo);
			savePolicy(p);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			response.getWriter().write(JSonUtils.formatErrorString("db_object.config_failed"));
			_logger.error(methodName, "Database configuration failed.");
			markerFile.delete();
			return resultString;

		} else {
			resultString = "OK";
			response.setStatus(HttpServletResponse.SC_CREATED);
			String responseString = Json.toJson(dbo,
					TO_JSON_FIELDS, DbObject.class);
			response.getWriter().write(JSonUtils.formatResponse(getSecuredResponse(responseString), dbObjectString));
			markerFile.delete();
		}
		
		_logger.exit(methodName);

		return resultString;
		
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] params)
			throws Exception {
		
		final String methodName = "doRestGet";
		
		_logger.entry(methodName);
		
		// Any URL containing "getSIBSchema" returns the schema name as a one-element JSON array
		// instead of an object lookup.
		if(request.getFullUrl().contains("getSIBSchema"))
		{
			IdentityJson keyObject = new IdentityJson();
			keyObject.put("ispim.sib.schema.name", helper.getSIBSchemaName());
			response.getWriter().write(JSonUtils.setJsonInArrayFormat(keyObject.toString()));
			response.setStatus(HttpServletResponse.SC_OK);
			return;
		}
		else
		{
			String uuid = params[0];
			DbPolicy p = loadServletPolicy(request);
	
			DbObject dbo = p.getById(uuid);
	
			// An unknown UUID gives 404 with no body.
			if (dbo == null) {
				_logger.error(methodName, "Database Object not found");
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			} else {
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(Json.toJson(dbo, TO_JSON_FIELDS, DbObject.class));
			}

		}

		_logger.exit(methodName);
	}


	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] params)
			throws Exception {
		
		final String methodName = "doRestUpdate";
		
		_logger.entry(methodName);
		if(!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
			setResponseForNonPrimary(request, response);
			return;
		}
			
		String uuid = params[0];
		DbPolicy p = loadServletPolicy(request);
		DbObject dbo = p.getById(uuid);
		String requestString = request.getBodyAsString();
		// The port check comes before the lookup, so a missing port gives 400 even when the UUID
		// is unknown.
		if(isPortSpecified(requestString) == false)
		{
			_logger.error(methodName, "Missing required parameter port");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString("Missing required parameter port"));
			return;
		}

		if (dbo == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			_logger.error(methodName, "Database Object not found");

		} else {
			// Snapshot of the stored advanced settings, taken before the body is applied, so
			// change detection compares against the stored values and not the incoming ones.
			DbObject previous_dbo = new DbObject();
			copyAdvancedSettings(previous_dbo, dbo);
			dbo = Json.fromJson(requestString,dbo,FROM_JSON_FIELDS);
			if(null==dbo)
			{
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}
			else
			{
				String validationMessage = "OK";
				String advancedConfigStatus = IdentityUtils.getAdvancedConfigurationStatus();
				if (!advancedConfigStatus.equals("started")) {
					validationMessage = this.validateUserData(dbo);
				}
				if(validationMessage.equals("OK")){
					checkForAdvancedSettingsChanges(dbo, previous_dbo);
					// Status 200 is set before saving and configuring; a configure failure below
					// replaces it with 500.
					response.setStatus(HttpServletResponse.SC_OK);
					dbo.setHostName(IdentityUtils.getHostNameInRequiredFormat(dbo.getHostName()));
					dbo.setLastmodified(System.currentTimeMillis()+"");
					// The updated object is saved before configure runs and is not rolled back
					// when configure fails.
					savePolicy(p);
					int resultConfig = configureDatabase(dbo.getConfiguredAs());
					if(resultConfig != 0) {
						IdentityUtils.logevent("CWSVA0106E",MESA_CATALOG_ID);
						response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
						response.getWriter().write(JSonUtils.formatErrorString("db_object.reconfig_failed"));
						String snapShotMsg = getDBReconfigFailedMessage(dbo.getConfiguredAs());
						helper.createRevertSnapshotNotification(snapShotMsg);
						// This runs after configureDatabase has already written "unconfigured" on
						// failure, so the final stored status is "configured".
						setStatusInPropertiesFile(dbo.getConfiguredAs(), "configured");
						_logger.error(methodName, "Database re-configuration failed.");
					}else {
						String responseString = Json.toJson(dbo,TO_JSON_FIELDS, DbObject.class);
						IdentityUtils.logevent("CWSVA0040I",MESA_CATALOG_ID);
						response.getWriter().write(JSonUtils.formatResponse(getSecuredResponse(responseString), dbObjectString));
					}
				}
				else
				{
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.formatErrorString(validationMessage));
					_logger.error(methodName,"Database connection failed with error : "+I18n.t(validationMessage));
				}
				
			}
		}


		_logger.exit(methodName);
		
	}
	/**
	 * Returns the message key for the revert snapshot notification of the given database type.
	 */
	private String getDBReconfigFailedMessage (String dbType){
		String message = "";
		String revertSnapshotMessage = "snapshot_revert_message";
		
		// Five identity-type values map to the identity message and "SignonDatastore" to the
		// sign-on message; any other value, such as "SessionRecordingDatastore", gets the psr
		// message.
		if ("IdentityDatastore".equals(dbType) || "sid".equals(dbType) 
				|| "servicename".equals(dbType) || "oracle_custom".equals(dbType) 
				|| "IsigDatastore".equals(dbType)) 
		{
			message = "db_object.identity_reconfig_failed_revert_snapshot";
		} else if (dbType.equals("SignonDatastore")) {
			message = "db_object.signon_reconfig_failed_revert_snapshot";
		}
		else {
			message = "db_object.psr_reconfig_failed_revert_snapshot";
		}
		
		return message;
	}
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] params)
			throws Exception {
		
		final String methodName = "doRestDelete";
		
		_logger.entry(methodName);
		if(!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
			setResponseForNonPrimary(request, response);
			return;
		}
			
		String uuid = params[0];
		DbPolicy p = loadServletPolicy(request);

		// Status 200 is set first, so an unknown UUID also answers 200 with an empty body.
		response.setStatus(HttpServletResponse.SC_OK);
		DbObject dbo = p.getById(uuid);

		if(dbo != null) {

			// The object is removed and the policy saved before unconfigure runs; a failed
			// unconfigure leaves it removed and reports 500.
			p.getRoot().getDbObjects().getDbObjects().remove(dbo);
			savePolicy(p);
			int resultUnconfig = unconfigureDatabase(dbo.getConfiguredAs());
			if(resultUnconfig != 0 ) {
				IdentityUtils.logevent("CWSVA0107E",MESA_CATALOG_ID);
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				response.getWriter().write(JSonUtils.formatErrorString("db_object.unconfig_failed"));
				_logger.error(methodName, "Database unconfiguration failed.");

			} else {
				IdentityUtils.logevent("CWSVA0041I",MESA_CATALOG_ID);
				
			}
		}

		_logger.exit(methodName);
	}
	
	private int unconfigureDatabase(String dbType) 
	{
		final String methodName = "unconfigureDatabase";
		_logger.entry(methodName);
		int resultUnconfig = 1; 
		// Status encodes the type; for example, dbType "SignonDatastore" writes
		// "readyToClean-SignonDatastore".
		setStatusInPropertiesFile(dbType, "readyToClean-" + dbType);
		
		_logger.exit(methodName);
		
		// Returns the command's exit code, where 0 means success; the initial value of 1 is always
		// overwritten.
		resultUnconfig = IdentityUtils.runMesaCommands("unconfigure", "Database");
		
		return resultUnconfig;
	}

	private int configureDatabase(String dbType){

		final String methodName = "configureDatabase";
		_logger.entry(methodName);
		int resultConfig = 1;
		// Status "readyToDeploy" is written before the configure command runs, and is replaced by
		// "unconfigured" if the command returns nonzero.
		setStatusInPropertiesFile(dbType, "readyToDeploy");
		resultConfig = IdentityUtils.runMesaCommands("configure", "Database");
		if(resultConfig != 0) {
			_logger.error(methodName, "Database configuration was not successful.");
			setStatusInPropertiesFile(dbType, "unconfigured");			
		}
		_logger.exit(methodName);
		return resultConfig;
		
	}

	/**
	 * Writes the database configuration status to the configuration property file.
	 */
	private void setStatusInPropertiesFile(String dbType, String status)
	{
		final String methodName = "setStatusInPropertiesFile";
		_logger.entry(methodName);

		try {
			// Every status goes to the single property "ispim.isim.db". A failure here is only
			// logged, so callers continue as if it had been written.
			helper.setPropertyValues("ispim.isim.db", status);
		} catch (Exception e) {
			_logger.error(methodName, "Error occured while updating DB configuration property in configuration file.");
		}
		
		_logger.exit(methodName);
	}
    @Override
    public List<String> getPasswordFields() {
        return this.passwordFields;
    }

	public String validateUserData(DbObject dbo) throws MalformedJsonException, Exception{
		// A fresh validator is created by reflection on every call from the class name registered
		// for KEY. Callers treat the string "OK" as success.
		return getValidator(Validators.getValidatorClass(KEY)).validateUserData(dbo);
	}

	protected IdentityDatabaseDetailsValidator getValidator(String className) throws Exception
	{
		final String methodName = "getValidator";
		IdentityDatabaseDetailsValidator validator = null;
		// Returns null when className is null or when loading or constructing the class fails; the
		// class needs a public no-argument constructor.
		if(null!=className)
		{
			try
			{
				Class validatorClass = Class.forName(className);
				validator = (IdentityDatabaseDetailsValidator) 
						validatorClass.getConstructor().newInstance();
			}
			catch(Exception e)
			{
				_logger.error(methodName,"Unable to instantiate validator "+className);
				_logger.error(methodName, e.getMessage(), e);
			}
		}
		return validator;
	}
	
	private String getProfile(String configuredAs) {
		String profile = "";
		
		// Matching ignores case; any other value, including null, maps to "identity".
		if ("IdentityDatastore".equalsIgnoreCase(configuredAs))
			profile = "isim";
		else if ("SignonDatastore".equalsIgnoreCase(configuredAs))
			profile = "isamesso";
		else if ("SessionRecordingDatastore".equalsIgnoreCase(configuredAs))
			profile = "sessrec";
		else
			profile = "identity";
		
		return profile;
	}
	
	/**
	 * Synchronized because both change checks read or write instance fields shared across
	 * requests. createNewFile leaves an existing marker in place, so repeated changes keep one
	 * file each.
	 */
	private synchronized void checkForAdvancedSettingsChanges(DbObject newDbObject, DbObject previousDbObject) throws IOException {
		boolean pool_changed = hasConnectionPoolSettingsChanged(newDbObject, previousDbObject);
		boolean hadr_changed = hasHADRSettingsChanged(newDbObject, previousDbObject);
		
		if (pool_changed) {
			connPoolMarker.createNewFile();
		}
		
		if (hadr_changed) {
			// HADR markers are per profile; for example, configuredAs "IdentityDatastore" gives
			// "hadr-settings-isim", while the pool marker is one shared file.
			hadrMarker = new File("/home/www-data/ispim-configuration/hadr-settings-"+ getProfile(newDbObject.getConfiguredAs()));

			hadrMarker.createNewFile();		
		}
	}
	
	private boolean hasConnectionPoolSettingsChanged(DbObject newDbObject, DbObject previousDbObject) {
		boolean retVal = false;
		final String methodName = "hasConnectionPoolSettingsChanged";

		// With a previous object, its values become the new baseline. Without one, the current
		// field values are used, which are the defaults until an update has run.
		if (previousDbObject != null) {
			connTimeOut = previousDbObject.getConnTimeOut();
			maxConn = previousDbObject.getMaxConn();
			minConn = previousDbObject.getMinConn();
			reapTime = previousDbObject.getReapTime();
			unusedTimeout = previousDbObject.getUnusedTimeout();
			agedTimeout = previousDbObject.getAgedTimeout();
		}
				
		// Any single difference counts. For example, maxConn "50" against baseline "30" returns
		// true, and a null value in the new object also returns true because equals(null) is
		// false.
		if (!connTimeOut.equals(newDbObject.getConnTimeOut()) ||
				!maxConn.equals(newDbObject.getMaxConn()) ||
				!minConn.equals(newDbObject.getMinConn()) ||
				!reapTime.equals(newDbObject.getReapTime()) ||
				!unusedTimeout.equals(newDbObject.getUnusedTimeout()) ||
				!agedTimeout.equals(newDbObject.getAgedTimeout())) {
			
			_logger.info(methodName, "Connection pool settings have changed");
			retVal = true;
		}
		
		_logger.debug(methodName, "Connection pool settings have changed? " + retVal);
		return retVal;

	}
	
	/**
	 * Checks the raw request body for a "port" attribute with a non-empty value.
	 */
	private Boolean isPortSpecified(String requestModel)
	{
		// Works on the raw text, not parsed JSON. It drops the first and last characters, splits
		// on commas and then on colons, and accepts the key with or without quotes. For example,
		// {"host":"h","port":50000} yields the segment "port":50000 and returns true. A body
		// shorter than two characters, one without a port key, or one with a blank value returns
		// false.
		if (requestModel.length() < 2)
			return false;
		String[] modelArr = requestModel.substring(1, requestModel.length()-1).split(",");
		for (String key_value : modelArr) {
			String[] m_arr = key_value.split(":");
			if(m_arr[0].trim().equals("port") || m_arr[0].trim().equals("\"port\""))
			{
				if(m_arr[1].trim().isEmpty())
					return false;
				else
					return true;
			}
		}
		return false;
	}
	
	private boolean hasHADRSettingsChanged(DbObject newDbObject, DbObject previousDbObject) {
		boolean retVal = false;
		final String methodName = "hasHADRSettingsChanged";
		String alternateServerName = "";
		String alternatePortNumber = "";
		String retryInterval = "";
		String maximumRetries = "";
		
		// Null previous values are read as empty strings, so null and "" never count as a change.
		if (previousDbObject != null) {
			alternateServerName = previousDbObject.getAltServerNames();
			if (alternateServerName == null)
				alternateServerName = "";
			alternatePortNumber = previousDbObject.getAltPortNumbers();
			if (alternatePortNumber == null)
				alternatePortNumber = "";
			retryInterval = previousDbObject.getRetryInterval();
			if (retryInterval == null)
				retryInterval = "";
			maximumRetries = previousDbObject.getMaximumRetries();
			if (maximumRetries == null)
				maximumRetries = "";
					
		}
		// Null incoming values are also written back to the object as "", so the saved object
		// stores empty strings rather than nulls for these four fields.
		String newAlternateServerName = newDbObject.getAltServerNames();
		if (newAlternateServerName == null)
		{
			_logger.debug(methodName, "Alternate server name is null. Set default value");
			newDbObject.setAltServerNames("");
			newAlternateServerName = "";
		}			
		String newAlternatePort = newDbObject.getAltPortNumbers();
		if (newAlternatePort == null)
		{
			newDbObject.setAltPortNumbers("");
			newAlternatePort = "";
			_logger.debug(methodName, "Alternate port number is null. Set default value");
		}
		String newRetryInterval = newDbObject.getRetryInterval();
		if (newRetryInterval == null)
		{
			newDbObject.setRetryInterval("");
			newRetryInterval = "";
			_logger.debug(methodName, "Retry interval is null. Set default value");
		}
		String newMaximumRetries = newDbObject.getMaximumRetries();
		if (newMaximumRetries == null)
		{
			newDbObject.setMaximumRetries("");
			newMaximumRetries = "";
			_logger.debug(methodName, "Maximum retries is null. Set default value");
		}
		if (!alternateServerName.equals(newAlternateServerName) || 
				!alternatePortNumber.equals(newAlternatePort) ||
				!retryInterval.equals(newRetryInterval) ||
				!maximumRetries.equals(newMaximumRetries)) {
			
			_logger.info(methodName, "DB2 ACR settings have changed.");
			retVal = true;
		}
		
		_logger.debug(methodName, "DB2 ACR settings have changed? " + retVal);
		return retVal;

	}
	
	/**
	 * Copies the four HADR and six pool settings from the second argument into the first;
	 * doRestUpdate calls it with a fresh object first to take a snapshot of the stored one.
	 */
	private void copyAdvancedSettings(DbObject newDbObject, DbObject previousDbObject) {
		newDbObject.setAltPortNumbers(previousDbObject.getAltPortNumbers());
		newDbObject.setAltServerNames(previousDbObject.getAltServerNames());
		newDbObject.setRetryInterval(previousDbObject.getRetryInterval());
		newDbObject.setMaximumRetries(previousDbObject.getMaximumRetries());
		newDbObject.setConnTimeOut(previousDbObject.getConnTimeOut());
		newDbObject.setMaxConn(previousDbObject.getMaxConn());
		newDbObject.setMinConn(previousDbObject.getMinConn());
		newDbObject.setReapTime(previousDbObject.getReapTime());
		newDbObject.setUnusedTimeout(previousDbObject.getUnusedTimeout());
		newDbObject.setAgedTimeout(previousDbObject.getAgedTimeout());
		
	}

}
