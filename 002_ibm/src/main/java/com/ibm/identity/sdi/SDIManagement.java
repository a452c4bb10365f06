/*
 * Serves SDI server instances, their adapters and their properties over HTML and JSON REST paths.
 * Each handler creates its own SDIManagementService and turns the instance name in the path into
 * an instance id with getSDIServerIdByName. It then copies the service's response code and message
 * into the HTTP reply. The create, update and delete handlers first require helper.isPrimaryNode
 * or isLocalRESTCall; if neither holds, they answer through setResponseForNonPrimary. doPost and
 * doRestPost both lead into doRestCreate. Request bodies pass through readPostRequestBody, which
 * turns JSON or multipart input into one parameter map that the write handlers read and extend.
 */
package com.ibm.identity.sdi;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.sdi.Adapter;
import com.ibm.identity.jaxb.sdi.Property;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;

/**
 * Servlet implementation class SDIManagement
 */
public class SDIManagement extends IdentityServlet {

  private static final IdentityLogger _logger = IdentityLogger.getLogger(SDIManagement.class);

	private static final long serialVersionUID = 1L;	
	// Below string is the tag used to represent the SDIPolicy
	static String SDIServerString = "SDIServer";

	/**
	 * Key handed to Validators to look up the server field lists in the JSON field maps below;
	 * ADAPTERKEY and PROPERTYKEY do the same for adapters and properties.
	 */
	static final String SERVERKEY = "sdi";

    static final String ADAPTERKEY = "sdiadapter";
    
    static final String PROPERTYKEY = "sdiproperty";

	/**
	 * Multipart form field names that readMultipartRequest recognises; parts with any other field
	 * name are ignored.
	 */
	private static final String fileNameParam = "filename";

	private static final String uploadedFileParam = "uploadedfile";

	/**
	 * This field may appear many times, once per prerequisite file, and each part is kept as a
	 * FileItem.
	 */
	private static final String uploadedFilesParam = "uploadedfiles[]";

	private static final String requiredFilesParam = "requiredfiles";

	/**
	 * Key under which readMultipartRequest stores the map of uploaded prerequisite files.
	 * doRestCreate uses the same key in its reply to list the files still needed.
	 */
	private static final String preReqFilesParam = "preReqFiles";

	private static final String uuidParam = "uuid";

	/**
	 * Matched with contains against the request content type, so a header such as
	 * "multipart/form-data; boundary=..." qualifies, while a bare "multipart/form-data" without
	 * the semicolon does not.
	 */
	public static final String MULTIPART_REQ = "multipart/form-data;";
	
	public static final String JSON_REQ = "application/json";

	/**
	 * Field maps for Json.toJson: SDIPolicy is reduced to its SDIServer element, and each JAXB
	 * class is given the field list Validators returns for its key.
	 */
	static final Map<Class, String[]> SDISERVER_TO_JSON_FIELDS = literals.Map(
				literals.Tuple(SDIPolicy.class, literals.Array(SDIServerString)),									
				literals.Tuple(Sdiserver.class, Validators.getToJsonFields(SERVERKEY)));
	
	/**
	 * Inbound counterparts of the maps above, giving only the JAXB class and the fields read from
	 * JSON for it.
	 */
	static final Map<Class, String[]> SDISERVER_FROM_JSON_FIELDS = literals.Map(
			 literals.Tuple(Sdiserver.class, Validators.getFromJsonFields(SERVERKEY)));
	
	static final Map<Class, String[]> SDIADAPTER_TO_JSON_FIELDS = literals.Map(
				literals.Tuple(SDIPolicy.class, literals.Array(SDIServerString)),									
				literals.Tuple(Adapter.class, Validators.getToJsonFields(ADAPTERKEY)));
	
	static final Map<Class, String[]> SDIADAPTER_FROM_JSON_FIELDS = literals.Map(
			 literals.Tuple(Adapter.class, Validators.getFromJsonFields(ADAPTERKEY)));
	
	static final Map<Class, String[]> SDIPROPERTY_TO_JSON_FIELDS = literals.Map(
			literals.Tuple(SDIPolicy.class, literals.Array(SDIServerString)),									
			literals.Tuple(Property.class, Validators.getToJsonFields(PROPERTYKEY)));
	

	static final Map<Class, String[]> SDIPROPERTY_FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(Property.class, Validators.getFromJsonFields(PROPERTYKEY)));
	/**
	 * Path segment names matched against the request URI or the uuid sub-path. ADAPTER_EXPORT_PATH
	 * is checked in doGet before any plain adapter handling.
	 */
	public static final String SERVER_CONTROL_PATH = "servercontrol";
	public static final String SDI_PATH = "sdi";
	public static final String VIEW_LOG_PATH = "viewlog";
	public static final String ADAPTER_PATH = "adapter";
	public static final String PROPERTY_PATH = "property";
	public static final String MODIFIED_PATH = "modified";
	public static final String ADAPTER_EXPORT_PATH = "adapter/export";

	/**
	 * Kept on the servlet instance and rewritten by each doRestCreate call from the product
	 * property identity.sdi.available. If reading that property throws, the previous value stays,
	 * starting at "no", and creation is refused.
	 */
	private String SDI_AVAILABLE ="no";
    
	/**
	 * Shared by every handler for the primary-node and local-call checks that gate write
	 * operations.
	 */
	private static IdentityHelper helper = new IdentityHelper();
	/** 
	 * Registers PATH BASE ("/") and PATH with uuid as ALL
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	/**
	 * The pattern captures everything after the base path as uuid, slashes included. A sub-path
	 * such as NAME/property/HANDLE therefore arrives as one string, which each handler splits
	 * itself.
	 */
	protected static final Tuple2<String,String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
	  
    /**
     * Binds the servlet to the sdi document type and SDIPolicy and declares the HTTP methods each
     * format accepts. DELETE is offered only for JSON on uuid sub-paths, and HTML allows POST only
     * on sub-paths.
     */
    public SDIManagement() {
        super(SDIPolicy.DOC_TYPE, SDIPolicy.class);
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID_ALL, "GET,POST");
		setOptions("json", PATH_BASE, "GET,PUT,POST");
		setOptions("json", PATH_UUID_ALL, "GET,PUT,POST,DELETE");
    }

    /**
     * GET Request handler
     *
     * @throws Exception 
     */
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		String method = "doGet";
		_logger.entry(method);

		String url = request.getRequestURI();
		_logger.info(method, "URI=" + url );
		// Adapter export URIs are answered with the bundle file. Every other GET renders the HTML
		// page through IdentityPage.
		if(url.contains(ADAPTER_EXPORT_PATH)){
			// 200 is set up front and replaced by 400 or 500 on the failure branches below.
			response.setStatus(HttpServletResponse.SC_OK);
			SDIManagementService sdimngService = new SDIManagementService();
			// Collapsing doubled slashes keeps token positions fixed. Without it,
			// /sdi//X/adapter/export/A would split into "", sdi, "", X, and index 2 would be empty
			// instead of X.
			url = url.replace("//", "/");
			String[] uriTokens = url.split("/");
			String sdiName = uriTokens[2];
			/*
			 * Example: /sdi/SDISELFSERVICEAPP/adapter/export/SDIdemoAdapter
			 * uriTokens[0] --> empty
			 * uriTokens[1] --> sdi
			 * uriTokens[2] --> SDISELFSERVICEAPP
			 * uriTokens[3] --> adapter
			 * uriTokens[4] --> export
			 * uriTokens[5] --> SDIdemoAdapter
			 */
			String sdiInstanceId = sdimngService.getSDIServerIdByName(sdiName) ;
			// Needs a known instance and a sixth token naming the adapter. Tokens after index 5
			// are not read.
			if(sdiInstanceId != null && uriTokens.length > 5){
				// A "../" anywhere in the URI answers 400 before the adapter name is used to build
				// a file path.
				if(url.contains("../")){
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return;
				}
				String adapterBundleDIR = sdimngService.getAdapterArtificatsDir(sdiInstanceId);
				String adapterBundleName = uriTokens[5];
				
				// For adapter A and directory D, the path is D + "A/A.zip". No separator is
				// inserted after D, so the directory string returned by the service is expected to
				// end with one.
				String adapterBundleLoc = adapterBundleDIR + adapterBundleName + "/"+ adapterBundleName + ".zip";
								
				File adapterBundleFile = new File(adapterBundleLoc) ;
				
				if(adapterBundleFile.exists()){
					exportFile(response, adapterBundleLoc) ;
				}else{
					_logger.error(method, "SDI Adapter file " +  adapterBundleLoc + " does not exist." );
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);				
				}			
			}else{
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}
			
			_logger.exit(method);
			return;

		}
		
		// Non-export GETs render the HTML page into the response writer.
		IdentityPage idPage = new IdentityPage(this,request);
		response.setStatus(HttpServletResponse.SC_OK);
		PrintWriter layout = response.getWriter();
		idPage.process(layout);
		_logger.exit(method);
    }

    /**
     * GET Request handler for json format
     * @throws Exception 
     */
    protected void doRestGet(MesaRequest request, MesaResponse response, String uuid, String[] uuids) throws Exception {

    	String method = "doRestGet";
		_logger.entry(method);

		// Dispatches on the uuid sub-path. "viewlog?NAME" streams the instance log, paths
		// containing "adapter" list adapters, and paths containing "property" return property
		// handles or property values. Any other path ends without setting a status or writing a
		// body.
		SDIManagementService sdimngService = new SDIManagementService();

		// Normalised in place, so the caller's array also sees the collapsed path.
		uuids[0] = uuids[0].replace("//", "/");
		String serverId = uuids[0];		
		String url = request.getFullUrl();
		
		_logger.debug(method, "URI= " + serverId);
		
		if (VIEW_LOG_PATH.equalsIgnoreCase(serverId)){
			// The server name comes from the full URL's query part, e.g. .../sdi/viewlog?myserver
			// gives myserver. Text after a second "?" is dropped. With no query, the request gets
			// 400.
			String serverNameTokens[] = url.split("\\?");			
			if (serverNameTokens.length < 2) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				_logger.exit(method);
				return;
			}
			String sdiServerName = serverNameTokens[1];
			
			String sdiInstanceId = sdimngService.getSDIServerIdByName(sdiServerName);
			if(sdiInstanceId!=null){
				String home=sdimngService.getSdiHome(sdiInstanceId);
				// Get the file and send the content.
				String filename = home+"/timsol/logs/ibmdi.log";
				response.setStatus(HttpServletResponse.SC_OK);				
				FileServices.writeFileToResponse(response, filename);
				
			}
			else{
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
			_logger.exit(method);
			return;
		}
		/**
		 * Get complete list of Adapters for a particular SDI instance.
		 */
		if (serverId.contains(ADAPTER_PATH)) {
			String sdiServerName = serverId.split("/")[0];
			String sdiInstanceId = sdimngService.getSDIServerIdByName(sdiServerName);
			if(sdiInstanceId != null) {
				// Returns a List of SDI adapter objects.
				List<Adapter> sdiAdapters = sdimngService.getAdaptersBySdiId(sdiInstanceId);
				// Sorting a copy leaves the list returned by the service in its original order.
				List<Adapter> tempList= new ArrayList<Adapter>(sdiAdapters);
				// Sort the Adapters based on the name in alphabetical order.
				Collections.sort(tempList, new Comparator<Adapter>() {
					
					@Override
					public int compare(Adapter o1, Adapter o2) {
						
						// String.compareTo is case-sensitive, so uppercase names sort before
						// lowercase ones, e.g. "Zeta" before "alpha".
						return o1.getName().compareTo(o2.getName());
					}
				});
				Iterator<Adapter> it= tempList.iterator();
				// This construct should support the UI to show the list
				List<IdentityJson> jsonList= new ArrayList<IdentityJson>();
				while(it.hasNext()){
					Adapter adapter=it.next();
					// Create the Adapter JSON Object
					IdentityJson adapterJson= new IdentityJson();
					// Each adapter is reduced to five fields for the UI: name, version, comment,
					// checksum and uuid.
					adapterJson.put("name", adapter.getName());
					adapterJson.put("version", adapter.getVersion());
					adapterJson.put("comment", adapter.getComment());
					adapterJson.put("checksum", adapter.getChecksum());
					adapterJson.put("uuid", adapter.getUUID());
					
					jsonList.add(adapterJson);
				}
				// Send this list as Json
				String JSONString= jsonList.toString();
				_logger.debug(method, "JSONString= " + JSONString);
				response.setStatus(HttpServletResponse.SC_OK);
				if(jsonList.size()>0)
					response.getWriter().write(JSONString);
				else
					response.getWriter().write("[]");
			} else {
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
			
			_logger.exit(method);
			return;
		}
		/**
		 * Get the complete list of SDI properties from the master file.
		 */
		else if (serverId.contains(PROPERTY_PATH)) {
			// A single trailing slash is trimmed, so "NAME/property/" and "NAME/property" are
			// handled alike.
			if (serverId.lastIndexOf("/")==serverId.length()-1)
				serverId = serverId.substring(0, serverId.length()-1);
			// A path ending in "property", including bare "property", returns the master list of
			// property handles without resolving any instance.
			if (serverId.endsWith(PROPERTY_PATH)) {
				ArrayList<IdentityJson> jsonList= sdimngService.getPropertyHandles();
				response.setStatus(HttpServletResponse.SC_OK);
				if(jsonList.size()>0)
					response.getWriter().write(jsonList.toString());
				else
					response.getWriter().write("[]");
				return;
			}
			
			String [] tokens= serverId.split("/");
			// token[0]= SDI server Instance Name
			// token[1]= property 
			// token[2]= property handle
			
			String sdiServerName= tokens[0];
			
			String sdiInstanceId = sdimngService.getSDIServerIdByName(sdiServerName);
			if(sdiInstanceId != null){

				// Check if this is called on  a file of type resource 
				if (serverId.endsWith(MODIFIED_PATH)) {
					if (tokens.length != 4) {
						_logger.error(method, "Invalid resource: "+serverId);
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						return;
					}
					String resourceFile= sdimngService.getSDIResourceFilePath(sdiInstanceId, tokens[2]);
					// A null path skips the existence check and is passed to the service
					// unchanged. Only a non-null path to a missing file gets 400.
					if(resourceFile != null && !(new File(resourceFile).exists()) ){
						_logger.error(method, "SDI property file not found.");
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						return ;
					}
					ArrayList<IdentityJson> jsonList= sdimngService.getModifiedProperties(sdiInstanceId, resourceFile);
					response.setStatus(HttpServletResponse.SC_OK);
					if(jsonList.size()>0)
						response.getWriter().write(jsonList.toString());
					else
						response.getWriter().write("[]");
				} else {
					// Expects NAME/property/HANDLE, exactly three tokens. The reply lists every
					// property read from the handle's resource file.
					if (tokens.length != 3) {
						_logger.error(method, "Invalid resource: "+serverId);
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						return;
					}
					String resourceFile= sdimngService.getSDIResourceFilePath(sdiInstanceId, tokens[2]);
					if(resourceFile != null && !(new File(resourceFile).exists()) ){
						_logger.error(method, "SDI property file not found.");
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						return ;
					}
					ArrayList<IdentityJson> jsonList= sdimngService.getPropertiesFromFileAsJsonArray(resourceFile);
					String JSONString= jsonList.toString();
					_logger.debug(method, "JSONString= " + JSONString);
					response.setStatus(HttpServletResponse.SC_OK);
					if(jsonList.size()>0)
						response.getWriter().write(JSONString);
					else
						response.getWriter().write("[]");
				}
			} else {
				_logger.error(method, "SDI server "+sdiServerName+" not found.");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}
		}
		_logger.exit(method);
	}

    /**
     * Get list of SDI servers.
     */
    protected void doRestGet(MesaRequest request,MesaResponse response)throws Exception{
    	String method = "doRestGet";
		_logger.entry(method);
			
		StringBuffer jsonKeyValues =  new StringBuffer();
		// Builds a comma-separated string of server objects and wraps it as a JSON array at the
		// end. With no servers, the reply is "[]".
		SDIManagementService sdimngService = new SDIManagementService();
		// Get how many instances are available. 
		// If none is available, then an empty json String can be sent.

		// returns a list of sorted SDIServers.
		List<Sdiserver> serverList = sdimngService.getSortedListOfSDIServers();
		_logger.debug(method, "Total SDI Instances: " + serverList.size()) ;
				
		Iterator<Sdiserver> it = serverList.iterator();
		while(it.hasNext()){
			Sdiserver sdi = it.next();
			final String instancename= sdi.getName();
			final String instanceid= sdi.getInstanceid();
			
			String jsonString = Json.toJson(sdi, SDISERVER_TO_JSON_FIELDS, Sdiserver.class);
			IdentityJson serverJson = new IdentityJson(jsonString);
			// Status is fetched by running the "status" control operation once per instance, in
			// sequence, before the reply is written.
			serverJson.put("status", sdimngService.sdiControl("status", instancename));			
			// restart is true when a flag file named restart_ followed by the instance id exists
			// in this fixed directory.
			File restartFlagFile= new File("/home/www-data/ispim-configuration/sdi/restart_"+instanceid);
			serverJson.put("restart", restartFlagFile.exists());
			
			jsonKeyValues.append(serverJson.toString());
			jsonKeyValues.append(",");
			
		}
		
		String JSONString= jsonKeyValues.toString();
		_logger.debug(method, "JSONString= " + JSONString);		
		response.setStatus(HttpServletResponse.SC_OK);
		// The trailing comma is cut before wrapping, e.g. "{a},{b}," becomes "{a},{b}" and is
		// passed to JSonUtils.setJsonInArrayFormat.
		if(jsonKeyValues.length()>0)
			response.getWriter().write(JSonUtils.setJsonInArrayFormat(JSONString.substring(0, jsonKeyValues.length()-1)));
		else
			response.getWriter().write("[]");		
		_logger.exit("doRestGet");
    }
    
    /**
     * Handles the POST Request.
     * 
     */
    protected void doPost(MesaRequest request, MesaResponse response) throws Exception {
    	
    	final String method = "dopost";
		// Any exception from doRestCreate is logged and answered with 500 instead of propagating
		// to the container.
		try {
			doRestCreate(request, response);
		} catch (Exception e) {
			_logger.error(method, "Error occured: "+ e.getMessage());
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}

    }

	/**
	 * Add new SDI instance.
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {

		// Dispatches on the cleaned URI. Adapter paths install an adapter bundle or add its
		// prerequisite files. Property paths add a property. Any other path creates a new SDI
		// instance.
		String method = "doRestCreate";
		_logger.entry(method);
		try{
			SDI_AVAILABLE=IdentityHelper.getIdentityProductPropertyValue("identity.sdi.available");
		}catch(Exception e){
			// Property value not set.
		}
		// Creation goes on only if the property reads "yes", ignoring case; anything else answers
		// 400.
		if(!SDI_AVAILABLE.equalsIgnoreCase("yes")){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		/*
		 * Only the primary node or a local REST call continues with the
		 * post operation; otherwise the non-primary response is set.
		 * Similar approach is applied for other CRUD operations.
		 */
		if (helper.isPrimaryNode(null) || helper.isLocalRESTCall(request)) {
			HashMap<String, Object> params = readPostRequestBody(request);
			// A null map means the content type was neither JSON nor multipart; that request gets
			// 400.
			if (params != null) {
				IdentityJson jsonResponse = new IdentityJson();
				SDIManagementService sdimngService = new SDIManagementService();
				String uri = request.getRequestURI();
				uri = uri.replace("//", "/");
				if (uri.endsWith("/")) {
					uri = uri.substring(0, uri.length() - 1);
				}

				if (uri.contains(SDIManagement.ADAPTER_PATH)) {
					String uriTokens[] = uri.split("/");
					
					// uriTokens[0] --> Empty/Null 
					// uriTokens[1] --> sdi 
					// uriTokens[2] --> instance name 
					// uriTokens[3] --> package file

					String sdiName = uriTokens[2];

					// A fresh adapter install needs an uploadedfile part and a URI of four tokens,
					// such as /sdi/NAME/adapter. Any other combination falls through to 400.
					if (params.keySet().contains(SDIManagement.uploadedFileParam) && uriTokens.length == 4) {
						String sdiServerId =sdimngService.getSDIServerIdByName(sdiName);
						// Check if SDI instance is created
						if (sdiServerId != null) {
							_logger.info(method, "Installing SDI Adapter on SDI instance: " + sdiName);
							// The service reads the target instance from the parameter map, so the
							// name taken from the URI is added here.
							params.put("instancename", sdiName);

							// Cleanup TMP directory before save package file
							// into TMP.
							sdimngService.cleanupTmpDir();

							// Returns false with 412 when the bundle needs files the user must
							// supply. The reply then carries preReqFiles and adaptername, so the
							// client can send those files in a follow-up POST on the six-token
							// path.
							boolean success = sdimngService.validateAndDeployAdapter(params);
							
							/*
							 * On HttpServletResponse.SC_PRECONDITION_FAILED the
							 * list of required pre-requisite files is returned,
							 * to be sent by the user in a new POST.
							 */
							if (!success && sdimngService.getResponseCode() == HttpServletResponse.SC_PRECONDITION_FAILED) {
								// This POST call wants other prereq files to be
								// provided by User.
								jsonResponse.put(preReqFilesParam, sdimngService.userFetchedFiles);
								jsonResponse.put("adaptername", sdimngService.adaptername);
							}

							// Status and message come from the service on success and on every
							// failure.
							jsonResponse.put("message", sdimngService.getResponse());
							response.setStatus(sdimngService.getResponseCode());
							response.getWriter().write(jsonResponse.toString());
						} else {
							response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						}

					} else if (params.keySet().contains(SDIManagement.preReqFilesParam) && uriTokens.length == 6) {
						/*
						 * POST Parameters: filename, preReqFiles, requiredfiles,
						 * uuid
						 */

						_logger.info(method, "Updating adapter pre-requisite files ...");
						// A follow-up prerequisite upload uses a six-token URI, such as
						// /sdi/NAME/adapter/ADAPTER/..., where token 4 names the adapter whose
						// bundle is updated.
						String adapterName = uriTokens[4];
						params.put("instancename", sdiName);
						// The outcome is judged only through getResponseCode afterwards. A 412
						// means files are still missing, and they are listed again.
						sdimngService.updateAdapterBundleWithPrereqFiles(adapterName, params);

						/*
						 * On HttpServletResponse.SC_PRECONDITION_FAILED the
						 * list of still required pre-requisite files is
						 * returned, to be sent by the user in a new POST.
						 */
						if (sdimngService.getResponseCode() == HttpServletResponse.SC_PRECONDITION_FAILED) {
							// This POST call wants other pre-req files to be
							// provided by User.
							jsonResponse.put(preReqFilesParam, sdimngService.userFetchedFiles);
							jsonResponse.put("adaptername", sdimngService.adaptername);
						}

						jsonResponse.put("message", sdimngService.getResponse());
						response.setStatus(sdimngService.getResponseCode());
						response.getWriter().write(jsonResponse.toString());
					} else {
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					}
				} else if (uri.contains(SDIManagement.PROPERTY_PATH)) {
					String [] uriTokens = uri.split("/");
					// uriTokens[0] --> Empty/Null 
					// uriTokens[1] --> sdi 
					// uriTokens[2] --> instance name 

					String sdiServerName = uriTokens[2];
					
					String sdiInstanceId = sdimngService.getSDIServerIdByName(sdiServerName);
					if(sdiInstanceId != null) {	
						_logger.info(method, "Validate and add SDI property...");
						params.put("instancename", sdiServerName);
						params.put("instanceid", sdiInstanceId);
						sdimngService.validateAndAddProperty(params);

						response.setStatus(sdimngService.getResponseCode());
						jsonResponse.put("message", sdimngService.getResponse());
						response.getWriter().write(jsonResponse.toString());
					
					} else {
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					}
				} else {
					/* Add new instance to the system */
					_logger.info(method, "Validating SDI instance...");
					// A validation failure replies with the service's code and message. On
					// success, addInstance's code is sent with no body.
					boolean isValid = sdimngService.validateAddInstanceParams(params);
					if (isValid) {
						_logger.info(method, "Adding new SDI instance...");
						boolean isSuccess = sdimngService.addInstance(params);
						if (isSuccess) {
							response.setStatus(sdimngService.getResponseCode());
						} else {
							// A failed apply leaves the service's code at 200, so a failure always answers 500.
							jsonResponse.put("message", sdimngService.getResponse());
							response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
							response.getWriter().write(jsonResponse.toString());
						}
					} else {
						jsonResponse.put("message", sdimngService.getResponse());
						response.setStatus(sdimngService.getResponseCode());
						response.getWriter().write(jsonResponse.toString());
					}
				}

			} else {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}
		} else {
			// Write requests that reach a non-primary node, and are not local calls, are answered
			// by setResponseForNonPrimary.
			setResponseForNonPrimary(request, response);
			return;
		}
		_logger.exit(method);
	}

    /**
     * POST Request handler
     * 
     */
	protected void doRestPost(MesaRequest request, MesaResponse response, String resource, String[] resources)
			throws Exception {
		String method = "doRestPost";
		_logger.entry(method);
		// Sub-path POSTs reuse doPost, so they get the same dispatch as doRestCreate. That
		// dispatch reads the path from the request URI, not from resource.
		doPost(request, response);
		_logger.exit(method);
	}

	/**
	 * Edits an existing SDI instance.
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {

		String method = "doRestUpdate";
		_logger.entry(method);

		// Edits an instance using only the body; no path segment is read. 200 is set first and
		// then replaced by the service's code.
		if(helper.isPrimaryNode(null) || helper.isLocalRESTCall(request)) {
			HashMap<String, Object> params = readPostRequestBody(request);
			response.setStatus(HttpServletResponse.SC_OK);

			if (params != null) {
				IdentityJson jsonResponse = new IdentityJson();
				SDIManagementService sdimngService = new SDIManagementService();

				_logger.info(method, "Validating SDI instance...");

				boolean isValid = sdimngService.validateEditInstanceParams(params);
				if (!isValid) {
					jsonResponse.put("message", sdimngService.getResponse());
					response.getWriter().write(jsonResponse.toString());
					response.setStatus(sdimngService.getResponseCode());
					return;
				}
				_logger.info(method, "Editing existing SDI instance...");

				boolean isSuccess = sdimngService.editInstance(params);
				if (isSuccess) {
					response.setStatus(sdimngService.getResponseCode());
					// On success the reply is the jsonResponse object with no fields added.
					response.getWriter().write(jsonResponse.toString());
				} else {
					response.setStatus(sdimngService.getResponseCode());
					jsonResponse.put("message", sdimngService.getResponse());
					response.getWriter().write(jsonResponse.toString());
				}
			} else {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}
		} else {
			setResponseForNonPrimary(request, response);
			return;
		}
			_logger.exit(method);
		}

	/**
	 * Controls an SDI server instance or updates an existing SDI instance property
	 * 
	 * @param request
	 * @param response
	 */
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String uuidParameter,
			String[] uuidSubParams) throws Exception {

		String method = "doRestUpdate";
		_logger.entry(method);

		// Normalised in place before the uuid is compared or split.
		uuidSubParams[0] = uuidSubParams[0].replace("//", "/");
		String uuid = uuidSubParams[0];
		
		// Unless this is the primary node, a local REST call or a server control request, answer as non-primary
		if (!helper.isPrimaryNode(null) && !helper.isLocalRESTCall(request) && !SDIManagement.SERVER_CONTROL_PATH.equals(uuid)) {
			setResponseForNonPrimary(request, response);
			return;
		}
		
		final HashMap<String, Object> params = readPostRequestBody(request);
		// Paths that are neither servercontrol nor property end with this 200 and no body.
		response.setStatus(HttpServletResponse.SC_OK);
		if (params != null) {

			final IdentityJson jsonResponse = new IdentityJson();
			final SDIManagementService sdimngService = new SDIManagementService();
			
			/**
			 * Start/Shutdown the SDI server instance using
			 * /sdi/servercontrol PUT method.
			 **/
			if(SDIManagement.SERVER_CONTROL_PATH.equals(uuid)){
				
				// The body must hold exactly the keys "operation" and "name". An extra key, a
				// missing key or a substitute key gives 400.
				if(params.size() != 2){
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return;
				}else if(!params.containsKey("operation") || !params.containsKey("name")){
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return;
				}
								
				String instanceName = params.get("name").toString();
				String operation = params.get("operation").toString();
				
				String sdiServerId = sdimngService.getSDIServerIdByName(instanceName);
				if(sdiServerId==null){
					jsonResponse.put("message", "sdi_invalid_instance_name");
					response.getWriter().write(jsonResponse.toString());
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return;
				}

				// The operation string goes to sdiControl unchanged. Its result is returned as
				// state, e.g. {"name": "X", "state": result}.
				String msg= sdimngService.sdiControl(operation,instanceName);

				IdentityJson jsonResponse1 = new IdentityJson();

				jsonResponse1.put("name", instanceName);
				jsonResponse1.put("state", msg);

				response.getWriter().write(jsonResponse1.toString());
				return;
			}
			
			//uuid: <sdi-server-name>/property/...
			if (uuid.contains(SDIManagement.PROPERTY_PATH)) {
				// For NAME/property/..., only the first segment is used. Which property is edited
				// and its values come from the request parameters.
				String [] uriTokens = uuid.split("/");
				// uriTokens[0] --> instance name 
								
				String sdiServerName = uriTokens[0];
				
				String sdiInstanceId = sdimngService.getSDIServerIdByName(sdiServerName);
				if (sdiInstanceId != null) {			
						_logger.info(method, "Validating SDI property...");
						params.put("instancename", sdiServerName);
						params.put("instanceid", sdiInstanceId);
						sdimngService.validateAndEditProperty(params);
						
						_logger.info(method, "Updating SDI property...");
						response.setStatus(sdimngService.getResponseCode());
						jsonResponse.put("message", sdimngService.getResponse());
						response.getWriter().write(jsonResponse.toString());
				} else {
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				}
			}

		} else {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}
		_logger.exit(method);
	}

	protected void doRestDelete(MesaRequest request, MesaResponse response, String uuidParameter, String[] uuidSubParams)

			throws Exception {
		String method = "doRestDelete";
		_logger.entry(method);
		// Deletes what the path names. NAME removes the instance, NAME/adapter/X removes an
		// adapter, and NAME/property/X removes a property. The adapter and property segments match
		// regardless of case.
		if (helper.isPrimaryNode(null) || helper.isLocalRESTCall(request)) {

			if (uuidSubParams[0] == null) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				return;
			}
			uuidSubParams[0] = uuidSubParams[0].replace("//", "/");
			String tokens[] = uuidSubParams[0].split("/");
			response.setStatus(HttpServletResponse.SC_OK);
			if (tokens != null) {
				SDIManagementService sdimngService = new SDIManagementService();
				String sdiServerName = tokens[0];
				String sdiInstanceId = sdimngService.getSDIServerIdByName(sdiServerName);
				// An unknown instance name answers 500, unlike the 400 other handlers give for the
				// same case.
				if (sdiInstanceId == null) {
					_logger.error(method, "SDI server " + sdiServerName + " not found.");
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					return;
				} else {
					if (tokens.length == 3 && tokens[1].equalsIgnoreCase(ADAPTER_PATH)) {
						sdimngService.deleteAdapter(sdiInstanceId, tokens[2]);
					} else if (tokens.length == 3 && tokens[1].equalsIgnoreCase(PROPERTY_PATH)) {
						sdimngService.deleteProperty(sdiInstanceId, tokens[2]);
					} else if (tokens.length == 1) {
						// The local-call flag is passed on so the service knows whether this
						// delete came in as a local REST call.
						sdimngService.deleteInstance(sdiServerName, helper.isLocalRESTCall(request));
					} else {
						_logger.error(method, "Invalid delete resource request " + uuidSubParams[0]);
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						return;
					}
				}
				// Status and message come from the service for every recognised delete.
				response.setStatus(sdimngService.getResponseCode());
				IdentityJson jsonResponse = new IdentityJson();
				jsonResponse.put("message", sdimngService.getResponse());
				response.getWriter().write(jsonResponse.toString());
			} else {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}
		} else {
			setResponseForNonPrimary(request, response);
			return;
		}
		_logger.exit(method);
	}

    /**
     * This routine will read all the inputs from POST request and store it in
     * HashMap.
     * 
     * @param request MesaRequest
     * @return HashMap, or null for an unsupported content type
     */
	private HashMap<String, Object> readPostRequestBody(MesaRequest request) {
		// Picks the reader by content-type substring, checking JSON first. A missing or other
		// content type yields null, which callers answer with 400.
		HashMap<String, Object> params = null;
		String contentType = request.getContentType();
		/**
		 * In case of JSON input, this method returns the key value pair in a
		 * HashMap. In case of multipart request, the HashMap holds the form
		 * fields and the uploaded FileItem objects.
		 */
		if (contentType != null && contentType.contains(JSON_REQ)) {
			params = readJsonRequest(request);
		} else if (contentType != null && contentType.contains(MULTIPART_REQ)) {
			params = readMultipartRequest(request);
		} else {
			_logger.error("readPostRequestBody", "Request of unsupported type "+contentType);
		}

		return params;
	}

	/**
	 * Handle a request which is of type multipart request. This is the case for a file upload.
	 * @param request
	 * @return
	 */
	private HashMap<String, Object> readMultipartRequest(MesaRequest request) {
		// Text fields are stored as strings and upload parts as FileItem objects. Repeated
		// uploadedfiles[] parts are keyed by their client file name, so two parts with the same
		// name keep only the later one.
		HashMap<String, Object> params = new HashMap<String, Object>(4);
		HashMap<String, FileItem> preReqFiles = new HashMap<String, FileItem>();
		try {
			List<FileItem> items = request.getFileItems(this);

			if (items != null && !items.isEmpty()) {

				for (FileItem item : items) {
					_logger.debug("readMultipartRequest", item.getFieldName());
					// filename, uuid and requiredfiles must match case-sensitively. The two upload
					// fields match ignoring case.
					if (fileNameParam.equals(item.getFieldName())) {
						params.put(fileNameParam, item.getString());
					} else if (uuidParam.equals(item.getFieldName())) {
						params.put(uuidParam, item.getString());
					} else if (requiredFilesParam.equals(item.getFieldName())) {
						params.put(requiredFilesParam, item.getString());
					} else if (uploadedFileParam.equalsIgnoreCase(item.getFieldName())) {
						params.put(uploadedFileParam, item);
					} else if (uploadedFilesParam.equalsIgnoreCase(item.getFieldName())) {
						String fileName = item.getName();
						preReqFiles.put(fileName, item);
						_logger.debug("readMultipartRequest", "PreReq file: " + fileName);
					}
				}

				// preReqFiles is added only when at least one such part arrived, so doRestCreate's
				// key check treats an upload without them as a fresh install.
				if (preReqFiles.size() > 0) {
					// Save all files in HashMap
					params.put(preReqFilesParam, preReqFiles);
				}
			}
		} catch (Exception e) {
			// A read error is logged and the map collected so far is returned. The caller may then
			// get an empty or partial map rather than null.
			_logger.error("readMultipartRequest", "Error reading multipart request.", e);
		}

		return params;
		
	}
	
    /**
     * This routine parses the request and returns the parameters in a HashMap.
     * 
     * @param request MesaRequest
     * @return HashMap of parameters
     */
	private HashMap<String, Object> readJsonRequest(MesaRequest request) {
		_logger.entry("readJsonRequest");
		// The parsing is done entirely by JSonUtils.getJsonFromRequest, and its map is returned as
		// is.
		HashMap<String, Object> params = JSonUtils.getJsonFromRequest(request);
		_logger.exit("readJsonRequest");
		return params;
	}
}
