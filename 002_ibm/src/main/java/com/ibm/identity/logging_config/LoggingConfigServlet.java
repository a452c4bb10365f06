/*
 * Serves and updates the logging settings held in this servlet's stored policy, which has four
 * sections: general file limits, application, application server, and one entry per SDI instance.
 * A GET whose first path part is packageTracingLevels returns the fixed choice lists below, and a
 * plain REST GET turns the stored comma-separated trace strings into JSON arrays of short
 * package=level items. A POST runs updateMaps and then the section setters in a fixed order; each
 * setter returns "OK" or an error key, and the first error ends the request with 400 before
 * savePolicy is reached. Setters set the instance field isWASRestartRequired when a section
 * differs from the stored one, and after saving this drives the restart file, the properties and
 * the configure command. SDI lists and settings are used only when the product property
 * identity.sdi.available is exactly "yes".
 */
package com.ibm.identity.logging_config;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.logging_config.LoggingConfigAppObject;
import com.ibm.identity.jaxb.logging_config.LoggingConfigAppServerObject;
import com.ibm.identity.jaxb.logging_config.LoggingConfigObject;
import com.ibm.identity.jaxb.logging_config.LoggingConfigTDIObject;
import com.ibm.identity.jaxb.logging_config.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.validators.IdentityLoggingConfigValidator;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoggingConfigServlet extends IdentityServlet {
	/**
	 * Key under which Policy's single field is named in both TO_JSON_FIELDS and FROM_JSON_FIELDS.
	 */
	static String loggingConfigString = "loggingconfig";
	static Map<String, String> logFileMap = new HashMap<String, String>();
	/**
	 * Reset to false at the start of each doRestCreate and set by the general, application and
	 * application server setters when their section changed; SDI changes never set it.
	 */
	protected boolean isWASRestartRequired = false;
	protected static final String MESA_CATALOG_ID = "GLG_events";
	protected IdentityLoggingConfigValidator loggingConfigValidator = new IdentityLoggingConfigValidator();
	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(LoggingConfigServlet.class);
	/**
	 * Stays "no" unless the static block below reads another value, so any lookup failure leaves
	 * every SDI path switched off.
	 */
	private static String SDI_AVAILABLE = "no";
	private static String SDI_ID = "SDI1";
	/**
	 * Keyed by lower-cased instance name and rebuilt by updateMaps, so setLoggingConfigSDI can
	 * match names case-insensitively; two instances differing only in case keep the last one.
	 */
	protected HashMap<String, LoggingConfigTDIObject> sdiNameToLoggingConfigTDIObjectMap = new HashMap<String, LoggingConfigTDIObject>();
	/**
	 * Filled by updateMaps; doRestCreate walks it in its finally block to delete the per-instance
	 * config files.
	 */
	protected List<LoggingConfigTDIObject> loggingConfigTDIObjects;
	/**
	 * JSON key for the SDI array in GET output; setLoggingConfigSDI reads the same literal text
	 * from POST bodies.
	 */
	private static final String loggingSDIKey = "loggingConfigSDI";

	static {
		new IdentityHelper();
		try {
			// Any exception is swallowed, which leaves SDI_AVAILABLE at its default.
			SDI_AVAILABLE = IdentityHelper
					.getIdentityProductPropertyValue("identity.sdi.available");
		} catch (Exception e) {
		}
	}
	/**
	 * For each class, the field names Json.toJson writes when building GET responses; the choice
	 * lists also pass LoggingConfigAppObject as their type.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS = literals
			.Map(literals.Tuple(Policy.class,
					literals.Array(new String[] { loggingConfigString })),
					literals.Tuple(LoggingConfigObject.class, literals.Array(
							new String[] { "name", "maxsize", "maxfiles",
									"appPackages", "appTracingLevels" })),
					literals.Tuple(LoggingConfigAppObject.class, literals.Array(
							new String[] { "dateformat", "timeformat",
									"logsql", "loglevel", "appPackages",
									"availableLogLevels" })),
					literals.Tuple(LoggingConfigAppServerObject.class, literals
							.Array(new String[] { "tracelevel" })),
					literals.Tuple(LoggingConfigTDIObject.class, literals.Array(
							new String[] { "tracelevel", "instancename" })),
					literals.Tuple(LoggingTrace.class, literals.Array(
							new String[] { "packageName", "packageTracingLevel" })));

	/**
	 * Field names Json.fromJson reads from POST bodies; narrower than TO_JSON_FIELDS, so for
	 * example appPackages sent in loggingConfig is never read, while tracelevel is read for the
	 * application object.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS = literals
			.Map(literals.Tuple(Policy.class, literals.Array(new String[] { loggingConfigString })),
					literals.Tuple(	LoggingConfigObject.class,	literals.Array(new String[] { "name", "maxsize", "maxfiles" })),
					literals.Tuple(LoggingConfigAppObject.class, literals.Array(new String[] { "dateformat", "timeformat",
									   "logsql", "loglevel", "tracelevel" })),
					literals.Tuple(LoggingConfigAppServerObject.class, literals.Array(new String[] { "tracelevel" })),
					literals.Tuple(LoggingConfigTDIObject.class, literals.Array(new String[] { "tracelevel", "instancename" }
			      )));

	// constant packages allowed for update
	protected List<String> appPackages = new ArrayList<String>() {
		{
			// Returned as appPackages by the packageTracingLevels GET; "*" is also what the read
			// path prints for the root entry logger.trace.level.
			add("*");
			add("com.ibm.itim.adhocreport");
			add("com.ibm.itim.adhocreport.crystal");
			add("com.ibm.itim.adhocreport.changelog");
			add("com.ibm.itim.adhocreport.synchronization");
			add("com.ibm.itim.apps");
			add("com.ibm.itim.apps.ejb.adhocreport");
			add("com.ibm.itim.authentication");
			add("com.ibm.itim.authorization");
			add("com.ibm.itim.cache");
			add("com.ibm.itim.common");
			add("com.ibm.itim.dataservices.model");
			add("com.ibm.itim.fesiextensions");
			add("com.ibm.itim.mail");
			add("com.ibm.itim.messaging");
			add("com.ibm.itim.orchestration");
			add("com.ibm.itim.passworddelivery");
			add("com.ibm.itim.policy");
			add("com.ibm.itim.pim");
			add("com.ibm.itim.remoteservices");
			add("com.ibm.itim.remoteservices.installation");
			add("com.ibm.itim.report");
			add("com.ibm.itim.scheduling");
			add("com.ibm.itim.script");
			add("com.ibm.itim.sdo");
			add("com.ibm.itim.security");
			add("com.ibm.itim.systemConfig");
			add("com.ibm.itim.util");
			add("com.ibm.itim.webclient");
			add("com.ibm.itim.workflow.level");
			add("com.ibm.daml");
			add("com.ibm.dsml");
			add("com.ibm.itim.concurrency");
		}
	};

	protected List<String> appTracingLevels = new ArrayList<String>() {
		{
			add("DEBUG_MIN");
			add("DEBUG_MID");
			add("DEBUG_MAX");
		}
	};

	/**
	 * Lower-case levels that setLoggingConfigAppServer checks each package=level item against; the
	 * default "*=info" uses one of them.
	 */
	protected List<String> appServerTracingLevels = new ArrayList<String>() {
		{
			add("all");
			add("finest");
			add("finer");
			add("fine");
			add("detail");
			add("config");
			add("info");
			add("audit");
			add("warning");
			add("severe");
			add("fatal");
			add("off");
		}
	};
	// constant packages allowed for update
	protected List<String> tdiPackages = new ArrayList<String>() {
		{
			// Returned as tdiPackages only when SDI is available; "*" is the form the read path
			// gives to log4j.rootCategory.
			add("*");
			add("org.apache.wink");
			add("org.apache.axis2.handlers.addressing.AddressingOutHandler");
			add("org.apache.axis2.description.Configuration");
			add("org.apache.axis2.description.ParameterIncludeImpl");
			add("org.apache.axis2.description.AxisService");
			add("org.apache.axiom.om.util.StAXUtils");
			add("org.apache.axiom.om.impl.llom.OMNodeImpl");
			add("org.apache.axiom.om.impl.llom.OMElementImpl");
			add("org.apache.axiom.om.impl.MTOMXMLStreamWriter");
			add("org.apache.axis2.deployment.RepositoryListener");
			add("org.apache.axis2.deployment.util.Utils");
			add("org.apache.axis2.deployment.DeploymentEngine");
			add("org.apache.axis2.deployment.ModuleDeployer");
			add("org.apache.axis2.deployment.ClusterBuilder");
			add("org.apache.axis2.engine.AxisConfiguration");
			add("org.apache.axis2.engine.Phase");
			add("org.apache.axis2.handlers.addressing.AddressingInHandler");
			add("org.apache.axis2.i18n.ProjectResourceBundle");
			add("org.apache.axis2.description.WSDL11ToAxisServiceBuilder");
			add("org.apache.axis2.wsdl.util.WSDLDefinitionWrapper");
			add("org.apache.activemq");
			add("org.apache.kahadb");
			add("com.ibm.di.config");
			add("com.ibm.di.TDIProperties");
			add("com.ibm.di.loader");
		}
	};

	/**
	 * Levels each SDI item is validated against; the appended defaults use INFO and ERROR from
	 * this list.
	 */
	protected List<String> tdiTracingLevels = new ArrayList<String>() {
		{
			add("INFO");
			add("DEBUG");
			add("WARN");
			add("ERROR");
			add("FATAL");
		}
	};

	// log levels for application logging to be displayed to user
	protected List<String> appLogLevels = new ArrayList<String>() {
		{
			// Shown to the user as availableLogLevels and used to validate the application
			// loglevel on POST.
			add("ALL");
			add("TRACE");
			add("DEBUG");
			add("INFO");
			add("WARN");
			add("ERROR");
			add("FATAL");
			add("OFF");
		}
	};

	private static final long serialVersionUID = 1L;

	/**
	 * Both the base path and the uuid path are registered; HTML clients may only GET, JSON clients
	 * may GET and POST on the base and GET and PUT on a uuid. PATH_UUID_ALL, declared at the end,
	 * matches the uuid part with a pattern that also accepts slashes.
	 */
	public LoggingConfigServlet() {
		super(LoggingConfigPolicy.DOC_TYPE, LoggingConfigPolicy.class);
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT");
	}

	/**
	 * Must run before setLoggingConfigSDI, which relies on the map for name lookup, for the stored
	 * trace list it compares against, and for the map size deciding whether a single object or an
	 * array is expected.
	 */
	protected void updateMaps(MesaRequest req) throws Exception {
		String METHOD = "updateMaps";
		LoggingConfigPolicy policy = (LoggingConfigPolicy) this
				.loadServletPolicy(req);
		loggingConfigTDIObjects = policy.getRoot().getLoggingConfigTDIObjects();		
		sdiNameToLoggingConfigTDIObjectMap.clear();
		for (LoggingConfigTDIObject sdiObject : policy.getRoot().getLoggingConfigTDIObjects()) {
			sdiNameToLoggingConfigTDIObjectMap.put(sdiObject.getInstancename().toLowerCase(), sdiObject);
		}
		_logger.debug(METHOD, "Map sdiNameToLoggingConfigTDIObjectMap updated. Size: "+sdiNameToLoggingConfigTDIObjectMap.size());
	}

	/**
	 * HTML GET only answers 200 with no body.
	 */
	protected void doGet(MesaRequest req, MesaResponse rsp) throws Exception {
		final String METHOD = "doGet";
		_logger.entry(METHOD);
		rsp.setStatus(HttpURLConnection.HTTP_OK);
		_logger.exit(METHOD);
	}

	/**
	 * Only the first path part is examined, so parts must hold at least one element; any part
	 * other than packageTracingLevels writes an empty body with status 200.
	 */
	protected void doRestGet(MesaRequest req, MesaResponse rsp, String path, String[] parts) throws Exception {
		final String METHOD = "doRestGet";
		_logger.entry(METHOD);
		String pathpart = parts[0];
		JsonParser parser = new JsonParser();
		String auditAppJson = "";
		if ("packageTracingLevels".equals(pathpart)) {
			JsonObject tracingPackageObj = new JsonObject();
			// retrieving app and tdi packages
			List<Object> packagesList = new ArrayList<Object>();
			packagesList.addAll(appPackages);
			// Each list is serialised with Json.toJson and parsed back with Gson so it can be
			// added as a JSON array element rather than as a quoted string.
			tracingPackageObj.add("appPackages", parser.parse(Json.toJson(packagesList, TO_JSON_FIELDS, LoggingConfigAppObject.class)));
			// packagesList is reused for every list and must be cleared before each addAll, or
			// earlier entries would leak into the next array.
			packagesList.clear();
			// retrieving app tracing levels			
			packagesList.addAll(appTracingLevels);
			tracingPackageObj.add("appTracingLevels", parser.parse(Json.toJson(packagesList, TO_JSON_FIELDS, LoggingConfigAppObject.class)));
			packagesList.clear();
			// retrieving appserver tracing levels			
			packagesList.addAll(appServerTracingLevels);
			tracingPackageObj.add("appServerTracingLevels", parser.parse(Json.toJson(packagesList, TO_JSON_FIELDS, LoggingConfigAppObject.class)));
			// Both SDI lists are added only when SDI is available, so clients must treat
			// tdiPackages and tdiTracingLevels as optional keys.
			if (SDI_AVAILABLE.equals("yes")) {
				packagesList.clear();
				// retrieving tdi packages
				packagesList.addAll(tdiPackages);
				tracingPackageObj.add("tdiPackages", parser.parse(Json.toJson(packagesList, TO_JSON_FIELDS, LoggingConfigAppObject.class)));
				packagesList.clear();
				// retrieving tdi tracing levels				
				packagesList.addAll(tdiTracingLevels);
				tracingPackageObj.add("tdiTracingLevels", parser.parse(Json.toJson(packagesList, TO_JSON_FIELDS, LoggingConfigAppObject.class)));
			}
			// Clears whatever list was added last, the application server levels or the SDI
			// levels, depending on which branch ran.
			packagesList.clear();
			// retrieving application log levels
			packagesList.addAll(appLogLevels);
			tracingPackageObj.add("availableLogLevels", parser.parse(Json.toJson(packagesList, TO_JSON_FIELDS, LoggingConfigAppObject.class)));
			auditAppJson = tracingPackageObj.toString();
		}
		rsp.getWriter().write(auditAppJson);
		rsp.setStatus(HttpURLConnection.HTTP_OK);
		_logger.exit(METHOD);
	}

	/**
	 * Builds one object with keys loggingConfig, loggingConfigApp, loggingConfigAppServer and,
	 * with SDI, loggingConfigSDI. The helper methods rewrite tracelevel on the loaded policy
	 * objects in place, and this method never calls savePolicy.
	 */
	protected void doRestGet(MesaRequest req, MesaResponse rsp) throws Exception {
		final String METHOD = "doRestGet";
		_logger.entry(METHOD);
		LoggingConfigPolicy policy = (LoggingConfigPolicy) this.loadServletPolicy(req);
		JsonObject jobj = new JsonObject();
		JsonParser parser = new JsonParser();
		String json = Json.toJson(policy.getRoot().getLoggingConfigObject(), TO_JSON_FIELDS, LoggingConfigPolicy.class);
		jobj.add("loggingConfig", parser.parse(json));
		getLoggingConfigApp(policy.getRoot().getLoggingConfigAppObject(), jobj);
		getLoggingConfigAppServer(policy.getRoot().getLoggingConfigAppServerObject(), jobj);		
		if(SDI_AVAILABLE.equals("yes"))
		   getLoggingConfigSDI(policy.getRoot().getLoggingConfigTDIObjects(), jobj);	
		String logconfig = jobj.toString();
		rsp.getWriter().write(logconfig);
		rsp.setStatus(HttpURLConnection.HTTP_OK);
		_logger.exit(METHOD);
	}

	/**
	 * Turns the stored trace string into a JSON array of short items and writes that JSON text
	 * back into tracelevel. For example "logger.trace.com.ibm.itim.mail.level=DEBUG_MAX" loses
	 * "logger.trace." and ".level" to become "com.ibm.itim.mail=DEBUG_MAX", while
	 * "logger.trace.level=DEBUG_MIN" becomes "*=DEBUG_MIN".
	 */
	protected void getLoggingConfigApp(LoggingConfigAppObject loggingConfigAppObject, JsonObject jobj) {
		JsonElement jsonElement = null;
		JsonParser parser = new JsonParser();
		if ((null != loggingConfigAppObject) && (null != loggingConfigAppObject.getTracelevel())) {
			// Split on commas only; items are not trimmed, so a space after a comma stays part of
			// the next item.
			List<String> traceLevels = Arrays.asList(loggingConfigAppObject.getTracelevel().split(","));
			List<String> finaltraceLevelsList = new ArrayList<String>();
			String trim = null;
				for (String tracepackage : traceLevels) {
					if (!tracepackage.startsWith("logger.trace.level")) {
						trim = tracepackage.replace("logger.trace.", "");
						trim = trim.replace(".level", "");
					}

					else
						trim = tracepackage.replace("logger.trace.level", "*");

					finaltraceLevelsList.add(trim);

				}
			String json = Json.toJson(finaltraceLevelsList, TO_JSON_FIELDS, LoggingConfigAppObject.class);
			loggingConfigAppObject.setTracelevel(json);
		}
		// Runs even when the object or its tracelevel is null, so loggingConfigApp is always added
		// to the GET output.
		jobj.add("loggingConfigApp", parser.parse(Json.toJson(loggingConfigAppObject, TO_JSON_FIELDS, LoggingConfigAppObject.class)));		
	}	

	/**
	 * Same prefix mapping as getLoggingConfigApp, but the loggingConfigAppServer key is added only
	 * when the object and its tracelevel are both non-null. Items stored by the POST path such as
	 * "*=info,a.b=fine" carry no logger.trace prefix and pass through unchanged as
	 * ["*=info","a.b=fine"].
	 */
	protected void getLoggingConfigAppServer(LoggingConfigAppServerObject loggingConfigAppServerObject, JsonObject jobj) {
		JsonObject jsonContent = null;
		JsonParser parser = new JsonParser();
		if ((null != loggingConfigAppServerObject) && (null != loggingConfigAppServerObject.getTracelevel())) {
			List<String> traceLevels = Arrays.asList(loggingConfigAppServerObject.getTracelevel().split(","));
			List<String> finaltraceLevelsList = new ArrayList<String>();
			String trim = null;
				for (String tracepackage : traceLevels) {
					if (!tracepackage.startsWith("logger.trace.level")) {
						trim = tracepackage.replace("logger.trace.", "");
						trim = trim.replace(".level", "");
					}

					else
						trim = tracepackage.replace("logger.trace.level", "*");

					finaltraceLevelsList.add(trim);
				}
			String json = Json.toJson(finaltraceLevelsList, TO_JSON_FIELDS, LoggingConfigAppServerObject.class);
			loggingConfigAppServerObject.setTracelevel(json);
			// tracelevel is parsed separately and re-added after serialisation, so the output
			// holds it as a JSON array; Gson's add replaces any member of the same name.
			JsonElement tracelevel = parser.parse(json);
			String jsonString = Json.toJson(loggingConfigAppServerObject, TO_JSON_FIELDS, LoggingConfigAppServerObject.class);
			jsonContent = parser.parse(jsonString).getAsJsonObject();
			jsonContent.add("tracelevel", tracelevel);
			jobj.add("loggingConfigAppServer", jsonContent);
		}
	}

	/**
	 * Sorts the policy's own list in place by instance id using String order, so "SDI10" comes
	 * before "SDI2"; a null instance id would throw during the sort.
	 */
	protected void getLoggingConfigSDI(List<LoggingConfigTDIObject> loggingConfigTDIs, JsonObject jobj) {
		JsonObject jsonContent = null;
		JsonParser parser = new JsonParser();
		String json = null;
		JsonArray jsonarray = new JsonArray();
		
		Collections.sort(loggingConfigTDIs, new Comparator<LoggingConfigTDIObject>() {
		    public int compare(LoggingConfigTDIObject f1, LoggingConfigTDIObject f2) {
		        return f1.getInstanceid().compareTo(f2.getInstanceid());
		        }
			});
		
		for (LoggingConfigTDIObject sdiObject : loggingConfigTDIs) {
			JsonElement tracelevel = null;
			if ((null != sdiObject) && (null != sdiObject.getTracelevel())) {
				List<String> traceLevels = Arrays.asList(sdiObject.getTracelevel().split(","));
				List<String> finaltraceLevelsList = new ArrayList<String>();
				String trim = null;
				for (String tracepackage : traceLevels) {
					// Root and package entries map back to the forms the POST side accepts:
					// "log4j.rootCategory=INFO-Default" becomes "*=INFO-Default", and
					// "log4j.logger.org.apache.wink=ERROR-Default" becomes
					// "org.apache.wink=ERROR-Default".
					if (!tracepackage.startsWith("log4j.rootCategory")) {
						trim = tracepackage.replace("log4j.logger.", "");						
					}
					else
						trim = tracepackage.replace("log4j.rootCategory", "*");
					finaltraceLevelsList.add(trim);
				}
				json = Json.toJson(finaltraceLevelsList, TO_JSON_FIELDS, LoggingConfigTDIObject.class);	
				sdiObject.setTracelevel(json);
				tracelevel = parser.parse(json);
			}
			json = Json.toJson(sdiObject, TO_JSON_FIELDS, LoggingConfigTDIObject.class);
			jsonContent = parser.parse(json).getAsJsonObject();
			// When tracelevel was null, Gson's add stores a JSON null, so each array entry always
			// has a tracelevel key.
			jsonContent.add("tracelevel", tracelevel);
			jsonarray.add(jsonContent);
		}
		jobj.add(loggingSDIKey, jsonarray);
	}

	protected void doRestCreate(MesaRequest request, MesaResponse rsp)
			throws Exception {
		final String METHOD = "doRestCreate";
		_logger.entry(METHOD);
		int total_errors = 1;
		// Cleared per request because setters only ever set it to true.
		isWASRestartRequired = false;
		String status = "OK"; // status is initialised with OK. It is modified
								// while
		// setting the values if error is identified.

		String body = request.getBodyAsString();
		// The body goes through IdentityJson and is then re-parsed by Gson, since the setters take
		// a Gson JsonObject.
		IdentityJson loggingConfigJson = new IdentityJson(body);
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(loggingConfigJson.toString())
				.getAsJsonObject();
		
		// Loads the policy once for SDI lookups; the policy loaded next is the one the setters
		// change and savePolicy writes.
		updateMaps(request);
		
		LoggingConfigPolicy policy = (LoggingConfigPolicy) this
				.loadServletPolicy(request);

		// Setters may change the policy in memory before a later one fails; those changes are not
		// saved by this request because savePolicy is reached only after every setter returns
		// "OK". Files and markers written by setLoggingConfigSDI are not undone.
		status = setLoggingConfig(jsonObject, policy);
		if (!"OK".equals(status)) {
			rsp.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
			rsp.getWriter().write(JSonUtils.formatErrorString(status));
			return;
		}

		_logger.info(METHOD, "setLoggingConfigApp");
		status = setLoggingConfigApp(jsonObject, policy);
		if (!"OK".equals(status)) {
			rsp.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
			rsp.getWriter().write(JSonUtils.formatErrorString(status));
			return;
		}

		_logger.info(METHOD, "setLoggingConfigAppServer");
		status = setLoggingConfigAppServer(jsonObject, policy);
		if (!status.equals("OK")) {
			rsp.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
			rsp.getWriter().write(JSonUtils.formatErrorString(status));
			return;
		}
		
		// SDI settings in the body are ignored entirely when SDI is not available.
		if (SDI_AVAILABLE.equals("yes")) {
		_logger.info(METHOD, "setLoggingConfigSDI");
		status = setLoggingConfigSDI(jsonObject, policy);
		if (!status.equals("OK")) {
			rsp.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
			rsp.getWriter().write(JSonUtils.formatErrorString(status));
			return;
		}
		}		
		
		savePolicy(policy);
		// Only general, application and application server changes reach this block; SDI changes
		// rely on their own per-instance files and markers instead.
		if (isWASRestartRequired) {
			IdentityUtils.logevent("CWSVA0090I", MESA_CATALOG_ID);
			this.createServerRestartNotification();
			//mark logging configuration as ready to deploy
			this.setStatusInPropertiesFile("identity.logging.config.general", "readyToDeploy");
			this.setStatusInPropertiesFile("identity.logging.config.app", "readyToDeploy");
			this.setStatusInPropertiesFile("identity.logging.config.appserver", "readyToDeploy");
		}
		try{
			// A non-zero result is only logged, and the response below is still 200.
			int retval = IdentityUtils.runMesaCommandsForIdentityPolicies("configure",
							"LoggingConfiguration", false);
			if (0 != retval) {
				_logger.error(METHOD, "logging configuration was not successful.");
			}
		}
		finally{
			//remove sdi related logging configuration files from system
			for (LoggingConfigTDIObject sdiObject : loggingConfigTDIObjects) {
					// Runs even if the configure command throws, so the loggingconfig_ files
					// created by setLoggingConfigSDI exist only while that command runs; the
					// restart_ markers are left in place.
					helper.deleteFile("/home/www-data/ispim-configuration/sdi/loggingconfig_" + sdiObject.getInstanceid());	
			}
		}
		rsp.setStatus(HttpURLConnection.HTTP_OK);
		_logger.exit(METHOD);
	}

	/***************************** Logging *************************************/

	protected String setLoggingConfig(JsonObject jsonObject, LoggingConfigPolicy policy)
			throws ValidationException, MalformedJsonException {
		// A body without loggingConfig leaves the general section unchanged and returns "OK".
		_logger.entry("setLoggingConfig");
		IdentityJson jsonContent = new IdentityJson(jsonObject.toString());

		if (jsonObject.get("loggingConfig") != null) {
			_logger.info("setLoggingConfig", "Updating log configuration");
			IdentityJson loggingConfig = new IdentityJson(jsonContent.get("loggingConfig").toString());
			LoggingConfigObject config = Json.fromJson(loggingConfig.toString(),	LoggingConfigObject.class, FROM_JSON_FIELDS);
			// Range and number checks come first, so an out-of-range value is rejected before the
			// stored object is touched.
			if (!validateLoggingObj(config)) {
				return "invalid_size_count";
			}
			// compareDifference returns true for unchanged, so the flag is set only when maxfiles
			// or maxsize differs; a change to name alone needs no restart.
			if (!compareDifference(config, policy.getRoot().getLoggingConfigObject())) {
				isWASRestartRequired = true;
			}
			// The parsed object replaces the stored one wholesale rather than being merged field
			// by field.
			policy.getRoot().setLoggingConfigObject(config);
		}
		_logger.exit("setLoggingConfig");
		return "OK";
	}
	
	/*****************************  Logging App *************************************/

	protected String setLoggingConfigApp(JsonObject jsonObject, LoggingConfigPolicy policy)
			throws ValidationException, MalformedJsonException, InvalidJsonDataTypeException, Exception {
		// A body without loggingConfigApp returns "OK" with no change.
		_logger.entry("setLoggingConfigApp");
		IdentityJson jsonContent = new IdentityJson(jsonObject.toString());
		if (jsonContent.get("loggingConfigApp") != null) {
			_logger.info("setLoggingConfigApp",	"Updating log configuration for application");
			IdentityJson loggingConfigAppObijson = new IdentityJson(jsonContent.get("loggingConfigApp").toString());
			if(loggingConfigAppObijson.get("tracelevel") != null){				
				// The array's string form loses its bracket characters, so tracelevel is stored as
				// one comma-separated string instead of a JSON array.
				String tracelevelString = loggingConfigAppObijson.get("tracelevel").toString();
				tracelevelString = tracelevelString.replace("[", "");
				tracelevelString = tracelevelString.replace("]", "");				
				loggingConfigAppObijson.remove("tracelevel");
				loggingConfigAppObijson.add("tracelevel",tracelevelString);
			}

			// check whether valid log level is sent or not.
			if(loggingConfigAppObijson.get("loglevel") != null){				
				
				// The validator is called with false here but with true for the package=level
				// items in the other setters.
				boolean validAppLogLevel = loggingConfigValidator.validateTraceLevel(loggingConfigAppObijson.get("loglevel").toString(),
						appLogLevels, false);
				if (!validAppLogLevel) {
					return "logging_config.invalidTraceLevel";
				}
			}
						
			
			// The body is parsed twice, once for this comparison and once to build the object that
			// is stored.
			if (!compareDifference(Json.fromJson(	loggingConfigAppObijson.toString(),	LoggingConfigAppObject.class,
					FROM_JSON_FIELDS), policy.getRoot().getLoggingConfigAppObject())) {
				isWASRestartRequired = true;
			}
			LoggingConfigAppObject appObject = Json.fromJson(loggingConfigAppObijson.toString(),
					LoggingConfigAppObject.class, FROM_JSON_FIELDS);
			// Date and time patterns are joined with a space and checked as one, e.g. the defaults
			// give "yyyy.MM.dd HH:mm:ss.SSS". A missing part becomes the text null, whose letter n
			// is not a SimpleDateFormat pattern letter, so validation fails and
			// invalid_date_format is returned.
			if (validateDateFormat(appObject.getDateformat() + " " + appObject.getTimeformat())) {
				policy.getRoot().setLoggingConfigAppObject(appObject);
			} else {
				return "invalid_date_format";
			}
		}
		_logger.exit("setLoggingConfigApp");
		return "OK";
	}
	
	/***************************** Logging App Server *************************************/

	protected String setLoggingConfigAppServer(JsonObject jsonObject, LoggingConfigPolicy policy)
			throws ValidationException, MalformedJsonException, Exception  {
		// Nothing is stored unless tracelevel is present, and since tracelevel is the only field
		// read for this type, a section without it changes nothing.
		_logger.entry("setLoggingConfigAppServer");
		IdentityJson jsonContent = new IdentityJson(jsonObject.toString());
		if (jsonContent.get("loggingConfigAppServer") != null) {
			_logger.info("setLoggingConfigAppServer", "Updating log configuration for application server");
			IdentityJson loggingConfigAppSrObiJson = new IdentityJson(jsonContent.get("loggingConfigAppServer").toString());
			if (loggingConfigAppSrObiJson.get("tracelevel") != null) {
				String tracelevelString = loggingConfigAppSrObiJson.get("tracelevel").toString();
				tracelevelString = tracelevelString.replace("[", "");
				tracelevelString = tracelevelString.replace("]", "");
				// Items are split on commas and a separator is appended before each one is
				// validated, so output order matches input order.
				List<String> traceItemList = Arrays.asList(tracelevelString.split(","));
				StringBuffer validString = new StringBuffer();
				boolean reset = false;
				for (String traceItem : traceItemList) {
					if (validString.length() > 0)
						validString.append(",");
					// Only items starting with "All=" or "*=" count as the root entry; they are
					// rewritten to "*=" and suppress the default. For example "All=fine,a.b=fine"
					// is stored as "*=fine,a.b=fine".
					if (traceItem.startsWith("All=") || traceItem.startsWith("*=")) {
						traceItem = traceItem.replace("All=", "*=");
						traceItem = traceItem.replace("all=", "*=");
						reset = true;
					}
					
					// The first invalid item stops the request before the stored object is
					// changed.
					boolean validTracePkg = loggingConfigValidator.validateTraceLevel(traceItem,
							appServerTracingLevels, true);
					if (!validTracePkg) {
						return "logging_config.invalidTraceLevel";
						
					}
					validString.append(traceItem.trim());
				}
				// Without a root entry the default "*=info" is put first, e.g. "a.b=fine" is
				// stored as "*=info,a.b=fine".
				if (!reset) {
					StringBuffer buffer = new StringBuffer();
					String defaultTrace = defaultTraceLevels.get("loggingConfigAppSer").get("traceLevels");
					buffer.append(defaultTrace);
					if (validString.length() > 0)
						buffer.append(",");
					buffer.append(validString);
					validString = buffer;
				}
				// An empty result removes tracelevel before conversion, so the stored object gets
				// no trace string.
				if (validString.length() > 0) {
					loggingConfigAppSrObiJson.remove("tracelevel");
					loggingConfigAppSrObiJson.add("tracelevel",	validString.toString());
				} else {
					loggingConfigAppSrObiJson.remove("tracelevel");
				}
				LoggingConfigAppServerObject loggingConfigAppServerObject = Json.fromJson(
						loggingConfigAppSrObiJson.toString(), LoggingConfigAppServerObject.class,
						FROM_JSON_FIELDS);
				// The comparison is skipped once an earlier section has already asked for a
				// restart; it ignores item order because compareDifference uses compareTraceList.
				if (!isWASRestartRequired
						&& !compareDifference(loggingConfigAppServerObject, policy.getRoot()
								.getLoggingConfigAppServerObject())) {
					isWASRestartRequired = true;
				}
				policy.getRoot().setLoggingConfigAppServerObject(loggingConfigAppServerObject);
			}
		}
		return "OK";
	}
	
	/***************************** TDI *************************************/

	protected String setLoggingConfigSDI(JsonObject jsonObject, LoggingConfigPolicy policy)
			throws ValidationException, MalformedJsonException, InvalidJsonDataTypeException {
		// Converts each instance's short items into log4j keys, validates them, appends missing
		// defaults and replaces that instance's entry in the policy.
		_logger.entry("setLoggingConfigSDI");
		IdentityJson loggingJsonContent = new IdentityJson(jsonObject.toString());
		JsonElement loggingConf = null;
		JsonArray ja = new JsonArray();
		JsonParser parser = new JsonParser();
		if (loggingJsonContent.get("loggingConfigSDI") != null)
		{
		  _logger.info("setLoggingConfigSDI", "Updating log configuration for SDI");
		  String jSDIArray = loggingJsonContent.get("loggingConfigSDI").toString();
		  loggingConf = parser.parse(jSDIArray);
		  _logger.debug("setLoggingConfigSDI", "loggingConf=" + loggingConf);
		
		  // With exactly one known instance the value is expected as a single object and wrapped
		  // into a one-element array; otherwise it must already be a JSON array, or getAsJsonArray
		  // throws.
		  if(sdiNameToLoggingConfigTDIObjectMap.size() == 1){
			  ja.add(loggingConf);
		  }
		  else{
			  ja = loggingConf.getAsJsonArray();  
		  }
		
		  for(int i=0; i<ja.size(); i++)
		  {
			 IdentityJson loggingConfigSDIObj = new IdentityJson(ja.get(i).toString());
			 _logger.debug("setLoggingConfigSDI", "loggingConfigSDIObj=" + loggingConfigSDIObj.toString());
			 
			 // Names are matched after lower-casing, the same rule updateMaps used for the keys.
			 String jSDIName = loggingConfigSDIObj.get("instancename").toString();
			
			 LoggingConfigTDIObject storedSDIObject = sdiNameToLoggingConfigTDIObjectMap.get(jSDIName.toLowerCase());
			 // An unknown instance name ends the request with the same error key used for bad
			 // trace levels.
			 if (storedSDIObject == null) {
				 return "logging_config.invalidTraceLevel";
			 }
			 // The instance id always comes from the stored entry, so any instanceid sent by the
			 // client is overwritten here and again on the parsed object.
			 String SDI_ID = storedSDIObject.getInstanceid();
			 
			 loggingConfigSDIObj.put("instanceid", SDI_ID);
	
    		 if (loggingConfigSDIObj != null) {
    				StringBuffer traceTDIList = new StringBuffer();
    				boolean allPackageFound = false;
    				boolean isApacheWinkPkgFound = false;
    				// Each entry must carry tracelevel; as in the other setters, the brackets are
    				// removed from its string form before splitting.
    				String tracelevelStringTDI = loggingConfigSDIObj.get("tracelevel").toString();
    				tracelevelStringTDI = tracelevelStringTDI.replace("[", "");
    				tracelevelStringTDI = tracelevelStringTDI.replace("]", "");
    				List<String> tdiItemList = Arrays.asList(tracelevelStringTDI.split(","));
    				
    				String finalPackage = null;				
    				for (String tdiItem : tdiItemList) {
                      if(traceTDIList.length() > 0)
                           traceTDIList.append(",");
                      tdiItem = tdiItem.trim();					
    				  // Items starting with "all" or "*" in any case become the root category with
    				  // a -Default suffix unless "Default" already appears, e.g. "*=DEBUG" becomes
    				  // "log4j.rootCategory=DEBUG-Default".
    				  if (tdiItem.toLowerCase().startsWith("all") || tdiItem.toLowerCase().startsWith("*")) {
    					  finalPackage = tdiItem.replace("all", "log4j.rootCategory");
    					  finalPackage = finalPackage.replace("All", "log4j.rootCategory");
    					  finalPackage = finalPackage.replace("*", "log4j.rootCategory");
    					  if (finalPackage.indexOf("Default")==-1)
    						  finalPackage += "-Default";
    					  allPackageFound = true;
    				  } else {
    					  // Check logging apache package
							if (tdiItem.contains("org.apache.wink")) {
								if (tdiItem.indexOf("Default") == -1)
									tdiItem += "-Default";
								isApacheWinkPkgFound = true;
							}
							
						    finalPackage = "log4j.logger." + tdiItem.trim();
    				  }
    				  // Items are validated after conversion, so the validator sees the full log4j
    				  // key and level.
    				  boolean tdiTraceStatus = loggingConfigValidator.validateTraceLevel(finalPackage, tdiTracingLevels, true);
    				  if (!tdiTraceStatus) {
   						return "logging_config.invalidTraceLevel";
   					}     				 
    				  traceTDIList.append(finalPackage);			
    				}

    				// Missing root and wink entries are appended from defaultTraceLevels. For
    				// example "com.ibm.di.config=DEBUG" ends up as
    				// "log4j.logger.com.ibm.di.config=DEBUG,log4j.rootCategory=INFO-Default,log4j.logger.org.apache.wink=ERROR-Default",
    				// which the GET side maps back to short items.
    				if (!allPackageFound){
    					if(traceTDIList.length() > 0)
    						traceTDIList.append(",");
    					traceTDIList.append(defaultTraceLevels.get("loggingConfigTDI").get("traceLevelAll"));
    				}
    				   					
    				if (!isApacheWinkPkgFound) {
    					if(traceTDIList.length() > 0)
    						traceTDIList.append(",");    					
    					traceTDIList.append(defaultTraceLevels.get("loggingConfigTDI").get("traceLevelApache"));
    				}
    				
    				loggingConfigSDIObj.remove("tracelevel");
    				loggingConfigSDIObj.add("tracelevel", traceTDIList.toString());
    				LoggingConfigTDIObject tdiObject = Json.fromJson(loggingConfigSDIObj.toString(),
    										LoggingConfigTDIObject.class, FROM_JSON_FIELDS);
    				tdiObject.setInstanceid(SDI_ID);
    				_logger.debug("setLoggingConfigSDI", "SDI_ID=" + SDI_ID);
	
    				// Finds the entry's position by case-insensitive name. If no entry matched,
    				// index would end at the list size and the set below would throw.
    				int index = 0;
    				Iterator<LoggingConfigTDIObject> tdiNameIterator = policy.getRoot().getLoggingConfigTDIObjects().iterator();
    				while (tdiNameIterator.hasNext()) {
    					LoggingConfigTDIObject tdiObjTemp = tdiNameIterator.next();
    					if (tdiObjTemp.getInstancename().equalsIgnoreCase(tdiObject.getInstancename())) {
    						break;
    					}
    					index++;
    				}
    				_logger.debug("setLoggingConfigSDI", "sdiNameToLoggingConfigTDIObjectMap Size=" + sdiNameToLoggingConfigTDIObjectMap.size());
    				// Compared with the entry loaded by updateMaps, ignoring item order; both
    				// trace strings must be non-null.
    				boolean tracePkgNotChanged = compareDifference(tdiObject, sdiNameToLoggingConfigTDIObjectMap.get(jSDIName.toLowerCase()));
    				String configFile = "loggingconfig_" + SDI_ID;
    				String filePath = "/home/www-data/ispim-configuration/sdi/" + configFile;				
				
    				// the logging configuration file and restart marker are created only when the trace packages changed
    				if(!tracePkgNotChanged) {
    					// This loggingconfig_ file is deleted again in doRestCreate's finally
    					// block once the configure command has run.
    					helper.createFile(filePath);

    					createSDIRestartMarker(SDI_ID);
    					IdentityUtils.logevent("CWSVA0090I", MESA_CATALOG_ID);
    				}

    				// Replaces the entry in place, keeping the list's order and size.
    				policy.getRoot().getLoggingConfigTDIObjects().set(index, tdiObject);
    			}
		  }
    	}
		_logger.exit("setLoggingConfigSDI");
		return "OK";
	}

	/**
	 * Marker file named restart_ followed by the instance id, in the same directory as the
	 * per-instance config files.
	 */
	private void createSDIRestartMarker(String sdiID) {
		helper.createFile("/home/www-data/ispim-configuration/sdi/restart_" + sdiID);

	}

	// Compare difference from current data
	// This routine is called if general logging configuration data is sent by the UI
	protected boolean compareDifference(LoggingConfigObject jsonObj, LoggingConfigObject oldObj) {
		// Returns true when unchanged. Only maxfiles and maxsize are compared, as strings, so "10"
		// and "010" count as a change. Both objects and both fields must be non-null.
		if (jsonObj.getMaxfiles().equals(oldObj.getMaxfiles()) && jsonObj.getMaxsize().equals(oldObj.getMaxsize())) {
			return true;
		}
		return false;
	}

	// Compare difference from current data
	// This routine is called if the Application related logging configuration data is sent by the UI
	protected boolean compareDifference(LoggingConfigAppObject jsonObj, LoggingConfigAppObject oldObj) {
		// Each field is compared only when both sides are non-null, so a field missing on either
		// side counts as unchanged. tracelevel is compared as an exact string, so reordering items
		// counts as a change here, unlike the application server and SDI comparisons.
		if (jsonObj.getTracelevel() != null && oldObj.getTracelevel() != null) {
			if (!jsonObj.getTracelevel().toString().equals(oldObj.getTracelevel().toString())) {
				return false;
			}
		}
		if (jsonObj.getDateformat() != null && oldObj.getDateformat() != null) {
			if (!jsonObj.getDateformat().equals(oldObj.getDateformat())) {
				return false;
			}
		}
		if (jsonObj.getTimeformat() != null && oldObj.getTimeformat() != null) {
			if (!jsonObj.getTimeformat().equals(oldObj.getTimeformat())) {
				return false;
			}
		}
		if (jsonObj.getLoglevel() != null && oldObj.getLoglevel() != null) {
			if (!jsonObj.getLoglevel().equals(oldObj.getLoglevel())) {
				return false;
			}
		}
		if (jsonObj.getLogsql() != null && oldObj.getLogsql() != null) {
			if (!jsonObj.getLogsql().equals(oldObj.getLogsql())) {
				return false;
			}
		}
		return true;
	}

	// This routine is called if the App Server related logging configuration data is sent by the UI
	protected boolean compareDifference(LoggingConfigAppServerObject jsonObj, LoggingConfigAppServerObject oldObj) {
		// if the list of packages sent by UI adds or removes one or more package(s) from existing list
		if ((null != oldObj.getTracelevel()) && (null != jsonObj.getTracelevel())) {
			// Both lists are split on commas and compared ignoring order; when exactly one side
			// has no tracelevel the result is false, meaning changed.
			String[] sourceItem = jsonObj.getTracelevel().split(",");
			List<String> source = Arrays.asList(sourceItem);
			String[] targetItem = oldObj.getTracelevel().split(",");			
			List<String> target = Arrays.asList(targetItem);			
				return compareTraceList(source, target);
			
		} else if (null == oldObj.getTracelevel() && (null == jsonObj.getTracelevel())) {
			return true;
		}
		return false;
	}

	// This routine is called if the SDI related logging configuration data is sent by the UI
	protected boolean compareDifference(LoggingConfigTDIObject jsonObj, LoggingConfigTDIObject oldObj) {
			// Unlike the application server version there are no null checks, so both tracelevel
			// values must be set.
			String[] sourceItem = jsonObj.getTracelevel().split(",");
			List<String> source = Arrays.asList(sourceItem);
			String[] targetItem = oldObj.getTracelevel().split(",");			
			List<String> target = Arrays.asList(targetItem);			
				return compareTraceList(source, target);
		
	}
	// This routine is called if the current trace list is compared with the new trace list. If it is not same it return false.
	// The configuration will be applied as there are changes in the trace list.
	protected boolean compareTraceList(List<String> source, List<String> target) {
		// Removes each list's items from a copy of the other and returns true only when both
		// copies end empty. Order and duplicates are ignored: "a=1,b=2" equals "b=2,a=1", and
		// "a,a" equals "a". Items are compared exactly, spaces included.
		List<String> sValues = new ArrayList<String>(source);
		List<String> tValues = new ArrayList<String>(target);
		sValues.removeAll(target);
		tValues.removeAll(source);
		if (sValues.size() <= 0 && tValues.size() <= 0) {
			return true;
		}
		return false;
	}

	// This routine will create a file, which will be detected and server will be restarted so that the logging configuration change will be set
	protected void createServerRestartNotification() throws IOException {
		// Re-checks the flag, so calling this without a pending restart does nothing. An existing
		// file is left as is, and an IOException reaches doRestCreate after the policy was already
		// saved.
		if (this.isWASRestartRequired) {
			File restartFile = new File("/home/www-data/ispim-configuration/identity-restart");
			if (!restartFile.exists()) {
				restartFile.createNewFile();
			}
		}
	}

	/**
	 * Both values must parse as ints, maxsize in 1..100 and maxfiles in 1..200, inclusive. Null,
	 * blank, padded or non-numeric text makes parseInt throw, which is caught and returns false;
	 * e.g. "0" fails and "100" passes for maxsize.
	 */
	protected boolean validateLoggingObj(LoggingConfigObject loggingConfigObj) {
		try {
			int maxSize = Integer.parseInt(loggingConfigObj.getMaxsize());
			if (maxSize < 1 || maxSize > 100) {
				return false;
			}
			int maxFiles = Integer.parseInt(loggingConfigObj.getMaxfiles());
			if (maxFiles < 1 || maxFiles > 200) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * This routine is used to validate the format of date as per Java. Creates
	 * a Date object using provided format string. If any exception occurs while
	 * creating the date then the requested date format value is incorrect and
	 * the value returned by routine is false.
	 */
	protected boolean validateDateFormat(String dateFormatString) {
		try {
			// Only the pattern syntax is tested; formatting the current time just proves the
			// pattern can be used.
			Date date = Calendar.getInstance().getTime();
			SimpleDateFormat dtfmt = new SimpleDateFormat(dateFormatString);
			_logger.info("validateDateFormat", "dateFormat: " + dtfmt.format(date));
			return true;
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * Failures are logged and not thrown, so doRestCreate continues with the next property and the
	 * configure command.
	 */
	protected void setStatusInPropertiesFile(String key, String status) {
		String METHOD = "setStatusInPropertiesFile";
		_logger.entry(METHOD);
		try {
			this.helper.setPropertyValues(key, status);
		} catch (Exception e) {
			_logger.error(METHOD,"Error occured while updating DB configuration property in configuration file.");
		}
		_logger.exit(METHOD);
	}

	/**
	 * Fallback values by section: setLoggingConfigAppServer reads loggingConfigAppSer's
	 * traceLevels, and setLoggingConfigSDI reads traceLevelAll and traceLevelApache from
	 * loggingConfigTDI.
	 */
	static final Map<String, Map<String, String>> defaultTraceLevels = new HashMap<String, Map<String, String>>();
	static {
		defaultTraceLevels.put("loggingConfig", new HashMap<String, String>() {
			{
				put("maxsize", "1");
				put("maxfiles", "10");
			}
		});
		defaultTraceLevels.put("loggingConfigApp", new HashMap<String, String>() {
			{
				put("dateFormat", "yyyy.MM.dd");
				put("timeFormat", "HH:mm:ss.SSS");
				put("traceLevels", "logger.trace.level=DEBUG_MIN");
			}
		});
		defaultTraceLevels.put("loggingConfigAppSer", new HashMap<String, String>() {
			{
				put("traceLevels", "*=info");
			}
		});
		defaultTraceLevels.put("loggingConfigTDI", new HashMap<String, String>() {
			{
				// Same form the root conversion in setLoggingConfigSDI produces, so
				// compareTraceList sees a defaulted root and an explicit "*=INFO" as different
				// items.
				put("traceLevelAll", "log4j.rootCategory=INFO-Default");
				put("traceLevelApache", "log4j.logger.org.apache.wink=ERROR-Default");
			}
		});
	}

	/**
	 * Accepts a word character followed by any text, including slashes, so a multi-segment path
	 * can reach doRestGet.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

	/**
	 * Registered by the constructor next to PATH_BASE; static initialisation has finished before
	 * any instance is constructed.
	 */
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
}
