/*
 * Reads and writes the logging configuration policy as JSON. A GET loads the servlet policy and
 * serializes its general section with TO_JSON_FIELDS. It then adds the app, app server and SDI
 * sections under one root object through getLoggingConfigApp, getLoggingConfigAppServer and
 * getLoggingConfigSDI. A create request passes the body through four setters in a fixed order, and
 * any of them may reject it with a message key. Otherwise the policy is saved, a restart is
 * flagged when a setter marked one needed, the configure command runs, and the per-instance SDI
 * files are deleted. setLoggingConfigApp is overridden to strip brackets from the app trace level
 * and to validate log level and date format before storing.
 */
package com.ibm.identity.isig.logging_config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.jaxb.logging_config.LoggingConfigAppObject;
import com.ibm.identity.jaxb.logging_config.LoggingConfigAppServerObject;
import com.ibm.identity.jaxb.logging_config.LoggingConfigObject;
import com.ibm.identity.jaxb.logging_config.LoggingConfigTDIObject;
import com.ibm.identity.jaxb.logging_config.Policy;
import com.ibm.identity.logging_config.LoggingConfigPolicy;
import com.ibm.identity.logging_config.LoggingConfigServlet;
import com.ibm.identity.logging_config.LoggingTrace;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.xml.sax.SAXException;

public class IgiLoggingConfigServlet extends LoggingConfigServlet {

	protected static final long serialVersionUID = 1L;
	static String loggingConfigString = "loggingconfig";
	static Map<String,String> logFileMap = new HashMap<String,String>();
	private IsigHelper helper = new IsigHelper();
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IgiLoggingConfigServlet.class);
	
	/**
	 * Fields written per class when policy objects become JSON; the app object also exports
	 * appPackages and availableLogLevels, which FROM_JSON_FIELDS leaves out, so those are output
	 * only.
	 */
	static final Map<Class,String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(Policy.class, 				literals.Array(loggingConfigString)), 
			
			literals.Tuple(LoggingConfigObject.class,literals.Array("name",
					  "maxsize",
					  "maxfiles","appPackages","appTracingLevels")),
			literals.Tuple(LoggingConfigAppObject.class, literals.Array("dateformat",
					  "timeformat",
					  "logsql",
					  "loglevel",
					  "appPackages","availableLogLevels")),
			literals.Tuple(LoggingConfigAppServerObject.class, 	literals.Array("tracelevel")),
			literals.Tuple(LoggingConfigTDIObject.class, 	literals.Array("tracelevel", "instancename")),
			literals.Tuple(LoggingTrace.class, 		literals.Array("packageName","packageTracingLevel"))
			
			);
	
	/**
	 * Fields read back from request JSON; tracelevel is accepted for the app object although it is
	 * not among the exported fields, and LoggingTrace has no entry here.
	 */
	static final Map<Class,String[]> FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(Policy.class, 				literals.Array(loggingConfigString)), 
			
			literals.Tuple(LoggingConfigObject.class,literals.Array("name",
					  "maxsize",
					  "maxfiles")),
			literals.Tuple(LoggingConfigAppObject.class, literals.Array("dateformat",
					  "timeformat",
					  "logsql",
					  "loglevel","tracelevel")),
			literals.Tuple(LoggingConfigAppServerObject.class, 	literals.Array("tracelevel")),
			literals.Tuple(LoggingConfigTDIObject.class, 	literals.Array("tracelevel", "instancename"))
			);

	/**
	 * Default values keyed by section name, each holding setting names and values, filled once in
	 * the static initializer below.
	 */
	static final Map<String,Map<String,String>> defaultTraceLevels = new HashMap<String, Map<String,String>>();

	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL 			= literals.Tuple("uuid",									UUID_RE_ALL);

	/*
	 * Sets the default values of Trace levels and generic parameters.
	 */
	static {
		// Each section map is an anonymous HashMap subclass whose instance initializer runs the
		// puts; it declares serialVersionUID because HashMap is Serializable.
		defaultTraceLevels.put("loggingConfig", new HashMap<String, String>(){
			private static final long serialVersionUID = 1L;
			{
				put("maxsize", "1");
				put("maxfiles", "10");
			}});

		defaultTraceLevels.put("loggingConfigApp", new HashMap<String, String>(){
			private static final long serialVersionUID = 1L;
			{
				put("dateFormat", "yyyy.MM.dd");
				put("timeFormat", "HH:mm:ss.SSS");
				put("traceLevels", "logger.trace.level=DEBUG_MIN");
			}});

		defaultTraceLevels.put("loggingConfigAppSer", new HashMap<String, String>(){
			private static final long serialVersionUID = 1L;
			{
				put("traceLevels","*=info");
			}});

		defaultTraceLevels.put("loggingConfigTDI", new HashMap<String, String>(){
			private static final long serialVersionUID = 1L;
			{
				put("traceLevelAll", "log4j.rootCategory=INFO-Default");
				put("traceLevelApache", "log4j.logger.org.apache.wink=ERROR-Default");
			}});
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		LoggingConfigPolicy policy = (LoggingConfigPolicy) loadServletPolicy(request);

		JsonParser parser = new JsonParser();
		
		// The general section is serialized with TO_JSON_FIELDS and re-parsed with Gson, so it can
		// be nested as a JsonElement under "loggingConfig".
		String jsonPolicyElem = Json.toJson(policy.getRoot().getLoggingConfigObject(), TO_JSON_FIELDS, new Class[] { LoggingConfigPolicy.class });
		JsonObject jsonRootObj = new JsonObject();
		JsonElement jsonRootFile = parser.parse(jsonPolicyElem);

		jsonRootObj.add("loggingConfig", jsonRootFile);
		
		getLoggingConfigApp(policy.getRoot().getLoggingConfigAppObject(),jsonRootObj);
		
		// Re-adding under the same key replaces the element with its object form; Gson's
		// getAsJsonObject throws if the helper stored something other than an object.
		if (jsonRootObj.get("loggingConfigApp") != null) {
			jsonRootObj.add("loggingConfigApp", jsonRootObj.get("loggingConfigApp").getAsJsonObject());
		}
		
		getLoggingConfigAppServer(policy.getRoot().getLoggingConfigAppServerObject(), jsonRootObj);
		
		getLoggingConfigSDI(policy.getRoot().getLoggingConfigTDIObjects(), jsonRootObj);
		
		response.getWriter().write(jsonRootObj.toString());
		response.setStatus(HttpServletResponse.SC_OK);
		_logger.exit(methodName);

	}

	@Override
	protected synchronized void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doRestCreate";
		_logger.entry(methodName);
		int counter = 1;
		// Reset on every request and set by setLoggingConfigApp when submitted values differ from
		// the saved policy; the method is synchronized on the servlet instance, so creates on this
		// instance do not interleave while the flag is reset and read.
		isWASRestartRequired=false;
		
		String resultMsg = "OK";

		IdentityJson identityJson = new IdentityJson(request.getBodyAsString());
		JsonParser parser = new JsonParser();
		// The body is parsed by IdentityJson first and then re-parsed into the Gson JsonObject
		// that the setters take.
		JsonObject jsonObj = parser.parse(identityJson.toString()).getAsJsonObject();
		updateMaps(request);
		
		LoggingConfigPolicy policy = (LoggingConfigPolicy) loadServletPolicy(request);
		
		// The setters run in order, and the first result other than "OK" ends the request with 400
		// and that message key; savePolicy is reached only when all four return "OK".
		resultMsg = setLoggingConfig(jsonObj, policy);

		if(!"OK".equals(resultMsg)){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString(resultMsg));
			return;
		}
		
		resultMsg = setLoggingConfigApp(jsonObj, policy);

		if(!"OK".equals(resultMsg)){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString(resultMsg));
			return;
		}
		
		resultMsg = setLoggingConfigAppServer(jsonObj, policy);

		if(!resultMsg.equals("OK")){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString(resultMsg));
			return;
		}

		resultMsg = setLoggingConfigSDI(jsonObj, policy);
		if(!resultMsg.equals("OK")){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString(resultMsg));
			return;
		}

		// Saved first; when any section changed, a restart event is logged, a restart notification
		// is created and three properties are marked readyToDeploy.
		savePolicy(policy);
		if(isWASRestartRequired) {
			IdentityUtils.logevent("CWSVA0090I", "GLG_events");
			createServerRestartNotification();
			setStatusInPropertiesFile("identity.logging.config.general", "readyToDeploy");
			setStatusInPropertiesFile("identity.logging.config.app", "readyToDeploy");
			setStatusInPropertiesFile("identity.logging.config.appserver", "readyToDeploy");
		}

		/*
		 * Runs the logging configuration, then removes the SDI logging config files.
		 */
		try {
			// A nonzero exit code is only logged, and the response is still 200.
			int exitCodeOfDeploy = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "LoggingConfiguration", false);
			if(exitCodeOfDeploy != 0) {
				_logger.error(methodName,"logging configuration was not successful.");
			}
		} finally {
			// The finally block deletes each SDI instance's loggingconfig_<instanceid> file even
			// when the configure command throws.
			for (LoggingConfigTDIObject loggingConfigTDIObject : loggingConfigTDIObjects) {
				helper.deleteFile("/home/www-data/ispim-configuration/sdi/loggingconfig_" + loggingConfigTDIObject.getInstanceid());
			}
		}
		response.setStatus(HttpServletResponse.SC_OK);
		_logger.exit(methodName);
	}

	@Override
	protected String setLoggingConfigApp(JsonObject jsonObj,LoggingConfigPolicy policy) throws ValidationException, MalformedJsonException, InvalidJsonDataTypeException, IOException, SAXException {
		IdentityJson identityJson = new IdentityJson(jsonObj.toString());
		IdentityJson loggingConfigApp;
		
		// A request without loggingConfigApp leaves the policy unchanged and returns "OK".
		if(identityJson.get("loggingConfigApp") != null){
			loggingConfigApp = new IdentityJson(identityJson.get("loggingConfigApp").toString());
			if(loggingConfigApp.get("tracelevel") != null){
				// Brackets are removed from the trace level's string form and the value is stored
				// back as a string, so for example [a,b] becomes a,b.
				String result = loggingConfigApp.get("tracelevel").toString();
				result = result.replace("[", "");
				result = result.replace("]", "");
				loggingConfigApp.remove("tracelevel");
				loggingConfigApp.add("tracelevel", result);
			}

			/*
			 * Validating the trace level objects. if it doesn't match any of
			 * the trace levels then an error result is returned.
			 */
			if (loggingConfigApp.get("loglevel") != null) {
				String currentLoggingConfig = loggingConfigApp.get("loglevel").toString();
				// A log level that validateTraceLevel does not accept against appLogLevels rejects
				// the request before the policy is touched.
				if(!loggingConfigValidator.validateTraceLevel(currentLoggingConfig,appLogLevels,false)){
					return "logging_config.invalidTraceLevel";
				}
			}

			/*
			 * Compare the difference between current and saved configuration.
			 */
			if (!(compareDifference(Json.fromJson(loggingConfigApp.toString(), 
					LoggingConfigAppObject.class, FROM_JSON_FIELDS),
					policy.getRoot().getLoggingConfigAppObject()))) {
				// Any difference from the saved app object marks a restart as required; the JSON
				// is converted once here for the comparison and again below for storage.
				isWASRestartRequired = true;
			}

			LoggingConfigAppObject loggingConfigAppObject = Json.fromJson(loggingConfigApp.toString(), 
					LoggingConfigAppObject.class, FROM_JSON_FIELDS);
			
			/*
			 * validate the date format.
			 */
			String dateformat = loggingConfigAppObject.getDateformat() + " " + loggingConfigAppObject.getTimeformat();
			// Date and time formats are checked together, joined by a space; with the defaults
			// listed above that gives "yyyy.MM.dd HH:mm:ss.SSS".
			if (!validateDateFormat(dateformat)) {
				return "invalid_date_format";
			}

			// The app section is replaced only after both checks pass, so a rejected request
			// leaves it as loaded.
			policy.getRoot().setLoggingConfigAppObject(loggingConfigAppObject);
			
		}
		return "OK";
	}
}
