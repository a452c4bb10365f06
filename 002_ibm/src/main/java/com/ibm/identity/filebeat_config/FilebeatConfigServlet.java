package com.ibm.identity.filebeat_config;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.filebeat_config.FilebeatConfigObject;
import com.ibm.identity.jaxb.filebeat_config.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.validators.FilebeatConfigValidator;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.UUID;

/**
 * Servlet for Filebeat  
 */
public class FilebeatConfigServlet extends IdentityServlet {
  /**
   * Name of the single field serialized for the Policy root in both JSON field maps below.
   */
  static String filebeatConfigString = "filebeatconfig";
  
  protected final static String MESA_CATALOG_ID = "GLG_events";
  static final String KEY = "filebeat";
  private final static IdentityLogger _logger = IdentityLogger.getLogger(FilebeatConfigServlet.class);
  /**
   * Only the listed fields of each class are written to JSON; the config object's field list comes
   * from Validators for KEY.
   */
  public static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(new Tuple2[] {
      literals.Tuple(Policy.class, literals.Array(new String[] {filebeatConfigString})), 
      literals.Tuple(FilebeatConfigObject.class, Validators.getToJsonFields(KEY))
  });
  /**
   * Only the listed fields are read from request bodies, so any other body fields are not set by
   * deserialization.
   */
  public static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(new Tuple2[] {
      literals.Tuple(Policy.class, literals.Array(new String[] {filebeatConfigString})), 
      literals.Tuple(FilebeatConfigObject.class, Validators.getFromJsonFields(KEY))
  });
  /**
   * Because of the ".*", this matches any path text that starts with a word character, slashes
   * included, not just a UUID.
   */
  protected final static String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
  protected final static Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
  
  // Constants used to construct path for marker file for filebeat
  private static final String SET_OPERATION = "SET_OP";
  private static final String FILEBEAT_MARKER_DIR = "/home/www-data/module-files/";
  private static final String FILEBEAT_MARKER_FILE = "filebeatcommitmarker";
  private static final long serialVersionUID = 1L;
  

  
 /** 
  * cnstr
  */
  public FilebeatConfigServlet() {
    super(FilebeatConfigPolicy.DOC_TYPE, FilebeatConfigPolicy.class);
    setPaths(literals.Array(new Tuple2[] {
        PATH_BASE, 
        PATH_UUID_ALL
    }));
    setOptions("html", PATH_BASE, "GET");
    setOptions("json", PATH_BASE, "GET,POST");
    setOptions("json", PATH_UUID, "GET,PUT,DELETE");
  }

  /**
   * Renders the HTML page. The status is set before process writes the body, because a status set
   * after the body is committed may not take effect.
   */
  protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
    String methodName = "doGet";
    _logger.entry(methodName);

    String uri = request.getRequestURI();
    _logger.debug(methodName, "URI=" + uri);
    IdentityPage page = new IdentityPage(this, request);
    response.setStatus(HttpURLConnection.HTTP_OK);
    page.process(response.getWriter()); // throws IOException
    _logger.exit(methodName);
  }
  
  // Gets a filebeat config object from the policy based on uuid
  protected void doRestGet(MesaRequest request, MesaResponse response,
      String command, String[] parms) throws Exception {
    String methodName = "doRestGet";
    _logger.entry(methodName);

    String uuid = parms[0];
    
    // get the filebeat configuration object
    FilebeatConfigPolicy filebeatConfigPolicy = (FilebeatConfigPolicy) loadServletPolicy(request);
    FilebeatConfigObject fbConfigObj = (FilebeatConfigObject) filebeatConfigPolicy.getById(uuid);
    if (fbConfigObj == null) {
      response.setStatus(HttpURLConnection.HTTP_NOT_FOUND);
      _logger.error(methodName, "Filebeat Configuration object was not found.");
    } else {
      response.setStatus(HttpURLConnection.HTTP_OK);
      String jsonResponseString = Json.toJson(fbConfigObj, TO_JSON_FIELDS, new Class[] {FilebeatConfigObject.class});
      response.getWriter().write(jsonResponseString);
    }
    _logger.exit(methodName);
  }
  
  // Returns the stored filebeat configuration
  protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
    String methodName = "doRestGet";
    _logger.entry(methodName);
    
    FilebeatConfigPolicy filebeatConfigPolicy = (FilebeatConfigPolicy) loadServletPolicy(request);
    
    /*
     * The single root object holds all the objects within a Policy
     */
    Policy root = filebeatConfigPolicy.getRoot(); 
    // The policy holds at most one config object, and this may be null when nothing is configured.
    FilebeatConfigObject obj = root.getFilebeatConfigObjects().getFilebeatConfigObject();
    String responseJson = getFilebeatConfig(obj);
    response.getWriter().write(responseJson);
    response.setStatus(HttpURLConnection.HTTP_OK);
    _logger.exit(methodName);
    
  }
  
  /**
   * obj may be null. The JSON is always passed through setJsonInArrayFormat, so GET and create
   * return the same shape.
   */
  protected String getFilebeatConfig(FilebeatConfigObject obj) {
    return JSonUtils.setJsonInArrayFormat(Json.toJson(obj, TO_JSON_FIELDS, new Class[] {FilebeatConfigObject.class}));
  }
  
  /**
   * Handler method to handle the POST request
   * 
   * @param request
   * @param response
   * @throws Exception
   */
  protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
    String methodName = "doRestCreate";
    _logger.entry(methodName);
    _logger.debug(methodName, "Inside doRestCreate...");
    int exitvalue = 1;
    String status = "OK";
    IdentityJson item = null;
    // Parsing here makes a malformed body fail before the node check or any policy load. The
    // parsed value is used only for logging.
    item = new IdentityJson(request.getBodyAsString());
    _logger.debug(methodName, "IdentityJson.... req.getBodyAsString():" + item);

    // if not running on Primary Node, send to Primary Node except if it is
    // a local REST call
    if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
      setResponseForNonPrimary(request, response);
      return;
    }
    // filebeat already configured check
    FilebeatConfigPolicy filebeatConfigPolicy = (FilebeatConfigPolicy) loadServletPolicy(request);
    if (filebeatConfigPolicy.getRoot().getFilebeatConfigObjects().getFilebeatConfigObject() != null) {
    	response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
    	response.getWriter().write(JSonUtils.formatErrorString("filebeat_already_configured"));
      return;
    }
    
    _logger.debug(methodName, "filebeatConfigPolicy.... created");
    _logger.debug(methodName, "setFilebeatConfig");
    FilebeatConfigObject config = Json.fromJson(request.getBodyAsString(), FilebeatConfigObject.class,
        FROM_JSON_FIELDS);
    if (config == null) {
      // valid input object could not be de-serialized; failing the request
      response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
      return;
    }
    status = setFilebeatConfig(config, filebeatConfigPolicy);
    _logger.debug(methodName, "setFilebeatConfig.... returned status="+status);
    if (!"OK".equals(status)) {
      // there was a validation failure - status set to appropriate error message
      response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
      response.getWriter().write(JSonUtils.formatErrorString(status));
      return;
    } else {
    	// The policy is saved before configure runs. A configure failure is only logged, so the
    	// object stays stored and the response is still 201.
    	savePolicy(filebeatConfigPolicy);
    	
    	// now, run mesa configure
    	  _logger.info(methodName, "Running Mesa Command for IdentityPolicies....");
    	  exitvalue = IdentityUtils.runMesaCommandsForIdentityPolicies
    			  ("configure", "FilebeatConfiguration", true);
    	  if (exitvalue != 0) {
    		  // mesa configure failed
    		  IdentityUtils.logevent("CWSVA0192E", MESA_CATALOG_ID);
    		  _logger.error(methodName, "filebeat configuration was not successful.");
    	  } else {
    		  IdentityUtils.logevent("CWSVA0189I", MESA_CATALOG_ID);
    		  _logger.info(methodName, "filebeat configuration was successful.");
    	  }	
    }
    // return body for the new filebeat configuration object
    String body = getFilebeatConfig(config);
    // set the status code to CREATED:201
    _logger.info(methodName, "Returning response as - SC_CREATED:201");
    response.setStatus(HttpURLConnection.HTTP_CREATED);
    response.getWriter().write(body);
    _logger.exit(methodName);
  }

  /**
   * Adds/ Updates the Filebeat configuration object in the policy
   * 
   * @param newFBConfig
   *          - Filebeat Configuration Object
   * @param filebeatConfigPolicy
   *          - Filebeat Configuration Policy
   * @return
   * @throws Exception
   */
  protected String setFilebeatConfig(FilebeatConfigObject newFBConfig, FilebeatConfigPolicy filebeatConfigPolicy) throws Exception{
	  _logger.entry("setFilebeatConfig");
	  _logger.debug("setFilebeatConfig", "Updating filebeat configuration");
	  _logger.debug("setFilebeatConfig", "FBConfig: logstashhost="+newFBConfig.getLogstashhost());
	  _logger.debug("setFilebeatConfig", "FBConfig: logstashport="+newFBConfig.getLogstashport());
	  String status = "OK";

	  // run validations for filebeat object
	  status = validateUserData(newFBConfig);
	  // Validation runs before any field is changed, so a rejected object is left as it was
	  // received.
	  if (!status.equals("OK"))
		  return status;
	  
	  // UUID is a UUID for the configuration
	  if (newFBConfig.getUUID() == null) {
		  // A UUID supplied by the client is kept; a new one is generated only when it is absent.
		  String uuid = UUID.randomUUID().toString();
		  newFBConfig.setUUID(uuid);
	  }

	  newFBConfig.setName("Local Filebeat Configuration");
	  // setting last modified time
	  Long time = System.currentTimeMillis();
	  String sTime = time + "";
	  newFBConfig.setLastModified(sTime);
	  // setting object type
	  newFBConfig.setObjType("filebeatconfig");
	  // setting trimmed tags
	  newFBConfig.setTags(trimCSVValues(newFBConfig.getTags()));
	  // setting op type
	  newFBConfig.setOptype(SET_OPERATION);
	  // adding filebeat config object to policy
	  filebeatConfigPolicy.getRoot().getFilebeatConfigObjects().setFilebeatConfigObject(newFBConfig);
	  
	  _logger.exit("setFilebeatConfig");
	  return "OK";
  }
  
  /**
   * Validates the input filebeat configuration to check whether configuration is allowed 
   * 
   * @param filebeatConfigObject
   * @return
   * @throws MalformedJsonException
   * @throws Exception
   */
  public String validateUserData(FilebeatConfigObject filebeatConfigObject)
	      throws MalformedJsonException, Exception {
	    boolean isValid = true;
	    
	    // check whether the given configuration is valid
	    isValid = validateFilebeatObj(filebeatConfigObject);
	    // if config is not valid, return at this point
	    if (!isValid) {
  	    	return "incorrect_host_or_port";
      }

	    // now call the validator method
	    FilebeatConfigValidator fileBeatValidator = getValidator(Validators.getValidatorClass(FilebeatConfigServlet.KEY));
	    return fileBeatValidator.validateUserData(filebeatConfigObject);
	  }
  
  /**
   * Instantiate and obtain a Filebeat validator implemented class
   * 
   * @param clazz
   * @return
   * @throws Exception
   */
  protected FilebeatConfigValidator getValidator(String clazz) throws Exception {
    String methodName = "getValidator";
    _logger.debug(methodName, "Validator class:" + clazz);
    FilebeatConfigValidator validator = null;
    if (clazz != null) {
      try {
    	  validator = (FilebeatConfigValidator) Class.forName(clazz).getConstructor((Class[]) null).newInstance((Object[]) null);
      } catch (Exception e) {
        _logger.error(methodName, "Unable to instantiate validator " + clazz);
        _logger.error(methodName, e.getMessage(), e);
      }
    }
    return validator;
  }
  
    /**
     * Function to validate the hostname and port whether user input config is valid
     * @param filebeatConfigObject
     * @return
     */
	private boolean validateFilebeatObj(FilebeatConfigObject filebeatConfigObject) {
	    String status = "";
	    try {
	      SecurityCommonValidator hostValidator = new SecurityCommonValidator();
	      status = hostValidator.validateHostConnection(filebeatConfigObject.getLogstashhost(),filebeatConfigObject.getLogstashport(), 3);
	      if ((status != null) && (status.equals("OK"))) {
	    	  return Boolean.TRUE;
	      }
	    } catch (Exception e) {
	    	
	    	// returns false to indicate input filebeat configuration is invalid
	    	return Boolean.FALSE;
	    }
	    // returns false to indicate input filebeat configuration is invalid
    	return Boolean.FALSE;
	}


  /**
   * Handler method to handle the PUT request
   * 
   * @param request
   * @param response
   * @param command
   * @param parm
   * @throws Exception
   */
  protected void doRestUpdate(MesaRequest request, MesaResponse response,
      String command, String[] parm) throws Exception {
    String methodName = "doRestUpdate";
    _logger.entry(methodName);
    String status = "OK";
    
    if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
        setResponseForNonPrimary(request, response);
        return;
    }

    String uuid = parm[0];
    FilebeatConfigPolicy filebeatConfigPolicy = (FilebeatConfigPolicy) loadServletPolicy(request);
    FilebeatConfigObject fbConfigObj = (FilebeatConfigObject) filebeatConfigPolicy.getById(uuid);
    if (fbConfigObj == null) {
      // filebeat configuration object was not found
      response.setStatus(HttpURLConnection.HTTP_NOT_FOUND);
      _logger.error(methodName, "Filebeat configuration object was not found.");
    } else {
      // de-serialize the input request body from json to object
      FilebeatConfigObject request_fb = Json.fromJson(request.getBodyAsString(), fbConfigObj, FROM_JSON_FIELDS);
      // reset log events marker file
      FileServices.removeFile(FILEBEAT_MARKER_DIR + "/" + FILEBEAT_MARKER_FILE);
      // check for valid data from UI
      if (request_fb == null) {
        // valid input object could not be de-serialized; failing the request
        response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
      } else {
        // 200 is set early and is overwritten by each failure branch.
        response.setStatus(HttpURLConnection.HTTP_OK);
        int exitvalue = 1;
        // converting to required format
        request_fb.setLogstashhost(IdentityUtils.getHostNameInRequiredFormat(request_fb.getLogstashhost()));
        // update last modified time
        request_fb.setLastModified(System.currentTimeMillis() + "");

        request_fb.setName("Filebeat Configuration");
        // trim tags
        request_fb.setTags(trimCSVValues(request_fb.getTags()));
        // set op type
        request_fb.setOptype(SET_OPERATION);
        // A UUID in the body takes precedence over the one in the path.
        if (request_fb.getUUID() == null) {
        	// if uuid is not sent in the body, take it from the request path
        	request_fb.setUUID(uuid);
        }
        
        // Validate user data before updating
        status = validateUserData(request_fb);
        if (status.equals("OK")) {
        	savePolicy(filebeatConfigPolicy);
        	  _logger.info(methodName, "Running Mesa Command for IdentityPolicies....");
          exitvalue = IdentityUtils.runMesaCommandsForIdentityPolicies
          ("configure", "FilebeatConfiguration", true);
          if (exitvalue != 0) {
          // mesa configure failed
        	  IdentityUtils.logevent("CWSVA0192E", MESA_CATALOG_ID);
              _logger.error(methodName, "Filebeat logstash re-configuration failed.");
              // The policy was already saved, so a 500 here leaves the new settings stored but not
              // applied.
              response.setStatus(HttpURLConnection.HTTP_INTERNAL_ERROR);
              response.getWriter().write(JSonUtils.formatErrorString("filebeat_config_failed"));
          } else {
              // The certificate is removed only after configure succeeds and SSL is off.
              if (!request_fb.isUseSSL() ) {
                // if ssl is not used, remove the certificate file
                FileServices.removeFile("/etc/filebeat/certificates/logstash.crt");
              }
          IdentityUtils.logevent("CWSVA0190I", MESA_CATALOG_ID);
          _logger.info(methodName, "filebeat re-configuration was successful.");
          String jsonResponseString = Json.toJson(request_fb, TO_JSON_FIELDS, new Class[] {FilebeatConfigObject.class});
          _logger.debug(methodName, "Update of Filebeat config...Result Json:\n" + jsonResponseString);
          jsonResponseString = JSonUtils.setJsonInArrayFormat(jsonResponseString);
          response.getWriter().write(jsonResponseString);
        }        
        	} else {
            	response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
              	response.getWriter().write(JSonUtils.formatErrorString(status));
            }
      	}
    }
    _logger.exit(methodName);
  }
  
  
  /**
   * Handler method to handle the DELETE request
   * @param request
   * @param response
   * @param command
   * @param parm
   * @throws Exception
   */
  protected void doRestDelete(MesaRequest request, MesaResponse response,
      String command, String[] parm) throws Exception {
    String methodName = "doRestDelete";
    _logger.entry(methodName);
    String uuid = parm[0];
    
    if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {
    	// non primary node from UI
        setResponseForNonPrimary(request, response);
        return;
    } else {
    	// get the filebeat object from primary in-memory
    	FilebeatConfigPolicy filebeatConfigPolicy = (FilebeatConfigPolicy) loadServletPolicy(request);
    	
    	// status set to OK by default
        response.setStatus(HttpURLConnection.HTTP_OK);
        
        // retrieve stored filebeat config object
		FilebeatConfigObject fbConfigObj = (FilebeatConfigObject) filebeatConfigPolicy.getById(uuid);
		if (fbConfigObj != null) {
        	// deleting filebeat configuration object from the policy
        	filebeatConfigPolicy.getRoot().getFilebeatConfigObjects().setFilebeatConfigObject(null);
            // reset log events marker file
            FileServices.removeFile(FILEBEAT_MARKER_DIR + "/" + FILEBEAT_MARKER_FILE);

        	savePolicy(filebeatConfigPolicy);
        	
	    	// calling remote call to unconfigure filebeat
	    	int exitvalue = unconfigureFilebeat();
	    	if (exitvalue != 0) {
	    		// mesa unconfigure command failed
				IdentityUtils.logevent("CWSVA0192E", MESA_CATALOG_ID);
				response.setStatus(HttpURLConnection.HTTP_INTERNAL_ERROR);
				response.getWriter().write(JSonUtils.formatErrorString("filebeat_object.unconfig_failed"));
				_logger.error(methodName, "Filebeat unconfiguration failed.");
	    	} else {
		        // deleting certificate from local directory
				FileServices.removeFile("/etc/filebeat/certificates/logstash.crt");
				IdentityUtils.logevent("CWSVA0191I", MESA_CATALOG_ID);

				_logger.info(methodName, "filebeat unconfiguration was successful.");
				// The response echoes the deleted object.
				String responseJson = getFilebeatConfig(fbConfigObj);
				response.getWriter().write(responseJson);
				response.setStatus(HttpURLConnection.HTTP_OK);
        	}    	
        }
    }
   	_logger.exit(methodName);
    return;
  }
  
  /**
   * Logic for delete filebeat operation here!
   * @throws Exception 
   */
  private int unconfigureFilebeat() throws Exception {
	  String methodName = "unconfigureFilebeat";
	  _logger.entry(methodName);
	  int exitValue = 1;
	  // call remote call method from utilities to unconfigure filebeat
	  exitValue = IdentityUtils.runMesaCommands(
			  "unconfigure", "FilebeatConfiguration");
	  _logger.exit(methodName);
	  return exitValue;
  }
  
  /**
   *  function to trim a comma separated string; tags are simple strings separated by comma
   * e.g.
   *    input:" a , b , c  " output:"a,b,c"
   *    input:"  sda        , ewew ,    wewew-qdq =   as " output:"sda,ewew,wewew-qdq =   as"
   * @param input
   * @return
   */
  private String trimCSVValues(String input) {
    String returnString = "";
    _logger.debug("trimCSVValues", "split this csv string:" + input);
    if (input == null) {
      return returnString;
    }
    String[] tagsArray = input.split(",");
    
    for (String elem : tagsArray) {
      if (elem != null) {
        if (elem.trim().isEmpty()) {
          continue;
        }
        returnString += elem.trim() + ",";
      }
    }
    
    // Drops the comma appended after the last kept entry.
    if (returnString.endsWith(","))
      returnString = returnString.substring(0,returnString.length()-1);
    
    return returnString;
  }
  
  
  /**
   * Checks logstash host and port of both filebeat configuration objects to determine equivalence
   * 
   * @param a
   *            - filebeat configuration object
   * @param b
   *            - filebeat configuration object
   * @return
   */
  protected boolean compareDifference(FilebeatConfigObject a,FilebeatConfigObject b) {
    if (a.getLogstashhost().equals(b.getLogstashhost()) && (a.getLogstashport().equals(b.getLogstashport())))
        return true;
    return false;
  }
  
  
}
