/*
 * Serves dump management: the HTML page, the server list, creating dumps through DmpMgmtService,
 * listing the dumps on disk with their categories, and downloading or deleting a single dump. The
 * static filePathMap, from bare file name to full path, is filled by the REST listing and, for
 * delete, by fetchAndMapFiles. The id-based download and delete look names up in it, so a listing
 * normally comes first. Each download builds a zip from the dump and its first matching trace
 * file, streams it, and then deletes the zip. Download names must match an entry of the current
 * dump list by their ending, and names containing a separator are refused.
 */
package com.ibm.identity.dmp_mgmt;

import static com.ibm.mesa.core.literals.*;

import com.google.gson.JsonObject;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ArchiveHelper;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public class DmpMgmtServlet extends IdentityServlet{

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(DmpMgmtServlet.class);
	static String dmpMgmtString = "dmpMgmt";
	/**
	 * Because of the ".*", any id that starts with a word character matches, including ids with
	 * dots and slashes.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String,String> PATH_UUID_ALL = Tuple("uuid",UUID_RE_ALL);
	IdentityHelper helper= new IdentityHelper();
	ArchiveHelper archiveHelper= new ArchiveHelper();
	static String dmpMgmtObjectString = "dmpMgmtObject";
	/**
	 * The map is shared by all requests and instances of the servlet; a repeated file name keeps
	 * the last path put for it.
	 */
	static Map<String,String> filePathMap = Collections.synchronizedMap(new HashMap<String,String>());
	static String CATEGORY_OTHERS = "dmp_mgmt.category.others"; 

	static final Map<Class, String[]> TO_JSON_FIELDS = Map(	
			Tuple(DmpMgmtObject.class, Array(dmpMgmtObjectString)),
			Tuple(DmpMgmtObject.class, Array("fileName","category","createdOn")));	

	public DmpMgmtServlet(){
		setPaths(Array(PATH_BASE,PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID, "GET");		
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	/**
	 * The trace id comes from the name without its first dot-segment and its last extension, then
	 * cut before its last dot. For "core.A.B.dmp" this gives "A.B", then "A". A name with fewer
	 * dots makes substring throw, which groupAndExport answers with 409.
	 */
	private void getIdandFindTrc(String fileName,String dumpFileLocation) throws CommandFailedToExecuteException {
		String fullFileName = fileName.substring(fileName.indexOf(".")+1,fileName.lastIndexOf("."));
		String idFileName = fullFileName.substring(0,fullFileName.lastIndexOf("."));
		String cmdString[] = {"mesa_config","identity.downloadlist_dmp_file",idFileName};
		IdentityCommand cmd  = new IdentityCommand(cmdString,1800000l);	
		List<String> trcFiles = cmd.getStdoutArray();
		// A leading empty output line is dropped. Only the first remaining line is zipped, before
		// the dump itself.
		if(("").equals(trcFiles.get(0))){
			trcFiles.remove(0);
		}
		if(trcFiles.size() > 0){
			archiveHelper.createZip(fileName, trcFiles.get(0));
		}
		archiveHelper.createZip(fileName, dumpFileLocation);
	}

	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {	
		
		String methodName = "doGet";
		_logger.entry(methodName);		
		String fullUrl = request.getFullUrl();
		// Routing works on substrings of the full URL: "download" is checked first, then "list",
		// and anything else gets the page.
		if(fullUrl.contains("download")){
			String fileName = null;
			try
			{
				// The text between the first and second "?" is taken as the name, for example
				// "...download?core.A.B.dmp" gives "core.A.B.dmp"; with no "?" the request is
				// answered with 400.
				fileName = fullUrl.split("\\?")[1];
			}
			catch (ArrayIndexOutOfBoundsException aex){
				response.setStatus(400);				
				response.getWriter().write(JSonUtils.getErrorMessage(400, "missing_required_parameter"));
				return;
			}
			if(fileName != null && !fileName.isEmpty()){
				List<String> dumpList = helper.fetchDmpList();				
				boolean valid=dumpFileExists(dumpList,fileName);
				if(valid){
					for(String dumpFileLocation : dumpList){
						// The first entry ending in "/<name>" is exported; dumpFileExists has
						// checked that such an entry exists.
						if(dumpFileLocation.endsWith(File.separator+fileName)){
							groupAndExport(fileName,dumpFileLocation,response);
							break;
						}
					}
				}
				else{
					response.setStatus(400);									
					response.getWriter().write(JSonUtils.getErrorMessage(400, "file_not_found"));
				}
			}
			else{
				response.setStatus(400);					
				response.getWriter().write(JSonUtils.getErrorMessage(400, "missing_required_parameter"));
			}
		}
		else if (fullUrl.contains("list")){
			//Generate json object for each server and emit it to client.			
			String responseText = "{identifier: \"id\",label: \"name\", items:[";
			// A new CoreDumpServer is built for every request, so the SDI policy is loaded again
			// each time.
			CoreDumpServer cds = new CoreDumpServer(request); 
			for(String server : cds.getServerList()){
				JsonObject json = new JsonObject();
				json.addProperty("name", cds.getLabel(server));
				json.addProperty("label", cds.getType(server));
				json.addProperty("id", server);
				responseText =  responseText + json.toString()+",";     
			}
			responseText = responseText +"]}";
			response.getWriter().write(responseText);
		}
		else{
			IdentityPage page = new IdentityPage(this,request);
			response.setStatus(200);
			page.process(response.getWriter());
		}
		_logger.exit(methodName);
	}	
	
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);	
		// The entries are sorted newest first. Each entry containing "/" becomes one object: its
		// name is the text after the last "/", its path starts at the first "/", createdOn is the
		// modification time in milliseconds as text, and its category comes from classifyCoreDump.
		// Any exception is logged at debug level, and the objects collected so far are sent with
		// 200.
		List<String> dumpList = helper.fetchDmpList();
		response.setStatus(200); 
		String path = "";
		String fileName = "";
		String ser ="";
		String timestamp ="";
		ArrayList<DmpMgmtObject> dumpMgmtObjectsArray = new ArrayList<DmpMgmtObject>();
		DmpMgmtObject dumpMgmtObjectObject = null;	
		try{
			if ( dumpList.size() > 0){           
				DmpMgmtService dmpService = new DmpMgmtService();
				dumpList = dmpService.sortOnLastModified(dumpList);
				for(String dumpFileFirst : dumpList){
					if(dumpFileFirst.indexOf("/") != -1){
						dumpMgmtObjectObject = new DmpMgmtObject();
						fileName = dumpFileFirst.substring(dumpFileFirst.lastIndexOf("/")+1);
						path = dumpFileFirst.substring(dumpFileFirst.indexOf("/"));
						dumpMgmtObjectObject.setFileName(fileName);
						File file = new File(dumpFileFirst.substring(dumpFileFirst.indexOf("/")));
						timestamp = String.valueOf(file.lastModified());
						dumpMgmtObjectObject.setCreatedOn(timestamp);
						// classifyCoreDump builds a new CoreDumpServer for every file, so the
						// policy is reloaded once per dump.
						ser = classifyCoreDump(request,path);
						dumpMgmtObjectObject.setCategory(ser); 
						// Listing refreshes the name-to-path entries that the id-based download
						// and delete use.
						filePathMap.put(fileName, path);

						dumpMgmtObjectsArray.add(dumpMgmtObjectObject);
					}
				}
			}
		}catch(Exception e){			
			_logger.debug(methodName, "No dumps found");
		}
		response.getWriter().write(Json.toJson(dumpMgmtObjectsArray, TO_JSON_FIELDS, new Class[] {DmpMgmtObject.class}));
		_logger.exit(methodName);
	}	

	protected void doRestGet(MesaRequest request, MesaResponse response, String id, String[] dumpUUID) throws Exception {
		String fileName = request.getFullUrl();
		int httpStatus = 200;
		// Only ids containing "txt" or "dmp" are served; others get 200 with no body. The query
		// string is looked up in filePathMap, so a list call must have filled it. The name is the
		// last part of the path: "/var/d/core.A.B.dmp" gives "core.A.B.dmp".
		if(dumpUUID[0] != null && (dumpUUID[0].contains("txt")||dumpUUID[0].contains("dmp"))){
			String fileIdentifier = fileName.split("\\?")[1];
			List<String> dumpList = helper.fetchDmpList();
			String dumpFile =  filePathMap.get(fileIdentifier);
			if(dumpFile == null){
				response.setStatus(400);
				return;
			}
			fileName = dumpFile.substring(dumpFile.lastIndexOf("/") + 1);
			// The name taken from the map is checked again against the current dump list, so a
			// file removed since the listing gets 400.
			boolean valid=dumpFileExists(dumpList,fileName);
			if(!valid){
				response.setStatus(400);
				return;
			}
			for(String dumpFileLocation : dumpList){
				if(dumpFileLocation.endsWith(File.separator+fileName)){
					httpStatus=200;
					response.setStatus(httpStatus);
					groupAndExport(fileName,dumpFileLocation,response);
					return;
				}
			}
		}
		response.setStatus(httpStatus); 
	}
	
	private String getZipFileName(String fullFileName) {
		// For example, "core.A.B.dmp" gives "/tmp/core.A.B.dmp.zip".
		return "/tmp/" + fullFileName+".zip";
	}
	
	private boolean dumpFileExists(List<String> dumpList, String fileName){
		boolean valid = false;
		// A name holding a separator is refused, so only bare names are matched, against the
		// end of each entry.
		if(fileName == null || fileName.contains("/") || fileName.contains(File.separator)){
			return false;
		}
		if(dumpList != null){
			for(String dumpFileFirst : dumpList){
				// The loop does not stop at a match; only whether any entry matched is returned.
				if(dumpFileFirst.endsWith(File.separator+fileName)){
					valid = true;
				}
			}
		}
		return valid;		
	}

	private void groupAndExport(String fileName,String dumpFileLocation,MesaResponse response) throws IOException{
		String fullFileName = getZipFileName(fileName);
		try{
			// The zip is deleted afterwards, whether or not the export succeeds. Any failure
			// answers 409 with a download error message.
			getIdandFindTrc(fileName,dumpFileLocation);
			exportFile(response,fullFileName);
		}
		catch (Exception e) {
			response.getWriter().write(JSonUtils.formatErrorString("dmp_mgmt.error_download"));
			response.setStatus(409);
		}
		finally{
			File file = new File(fullFileName);
			file.delete();
		}	
	}

	protected void doRestDelete(MesaRequest request, MesaResponse response, String dumpName, String[] uuid) throws Exception {
		String methodName="doRestDelete";
		_logger.entry(methodName);
		int httpStatus = 200;
		// The id is the map key, that is, a bare file name as returned by the listing.
		String identifierDel = uuid[0];
		if(identifierDel == null || identifierDel.isEmpty()){
			httpStatus = 400;
			response.setStatus(400);					
			response.getWriter().write(JSonUtils.getErrorMessage(400, "missing_required_parameter"));
		}
		else{
			// An empty map is refilled from the dump list, so a delete works without an earlier
			// listing; a map that is not empty is used as it is.
			if(filePathMap == null){
				fetchAndMapFiles();
			}
			else if(filePathMap.isEmpty()){
				fetchAndMapFiles();
			}
			String filePath = filePathMap.get(identifierDel);
			if(filePath == null || filePath.isEmpty()){
				httpStatus = 400;
				response.setStatus(400);					
				response.getWriter().write(JSonUtils.getErrorMessage(400, "file_not_found"));
			}
			else{
				// The last extension is cut and "*" is appended, so every file sharing that base
				// is targeted: "/var/d/core.A.B.dmp" becomes "/var/d/core.A.B*".
				String fileExtension = filePath.substring(0,filePath.lastIndexOf("."));
				IdentityUtils.deleteDmpFile(fileExtension+"*");        
				filePathMap.remove(identifierDel);
				String[]  logeventInputJsonData =  {"Name",identifierDel};
				IdentityUtils.logevent("CWSVA0172I", "GLG_events",logeventInputJsonData);
			}
		}	
		// The status is set again here with the value already chosen above.
		response.setStatus(httpStatus);
		_logger.exit(methodName);    	
	}

	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception{    	
		String methodName="doRestCreate";

		// Any exception, from parsing or from generation, ends in 400 and
		// missing_required_parameter, even after generateCoreDmp has set a status of its own.
		try{
			IdentityJson reqJson = new IdentityJson(request.getBodyAsString());
			String serverName = reqJson.getString("server_name", true);
			String generateCore = "true";
			String generateHeap = "true";
			try{
				// The flags are normalised: only "false", in any case, stays as it is, so "no"
				// becomes "true". A value that is missing or cannot be read also becomes "true".
				generateCore = reqJson.get("generate_core_dump").toString();
				if(!generateCore.equalsIgnoreCase("false")){
					generateCore = "true";
				}
			}catch(Exception e){
				generateCore = "true";
				_logger.info(methodName,"Parameter generate_core_dump is not specified. Generating core dump");
			}               

			try{
				generateHeap = reqJson.get("generate_heap_dump").toString();
				if(!generateHeap.equalsIgnoreCase("false")){
					generateHeap = "true";
				}
			}catch(Exception e){
				generateHeap = "true";
				_logger.info(methodName,"Parameter generate_heap_dump is not specified. Generating heap dump");
			}

			DmpMgmtService dmpService = new DmpMgmtService(request, response);
			dmpService.generateCoreDmp(serverName, generateCore, generateHeap);
		}catch(Exception e){			
			_logger.error("doRestCreate","key is missing",e);
			response.setStatus(400);
			response.getWriter().write(JSonUtils.getErrorMessage(400, "missing_required_parameter"));
		}
	}
	
	private String classifyCoreDump(MesaRequest request, String path){
		String methodName = "classifyCoreDump";
		// The default category is others. For an SDI dump the server name is appended to the
		// category, for example "cat,sdiA". Construction or lookup errors are logged and the
		// default is returned.
		String dmpCategory = CATEGORY_OTHERS;
		try {
			CoreDumpServer coreDumpServer = new CoreDumpServer(request);
			IdentityJson server = coreDumpServer.getFileServerDetails(path);
			if (server != null) {
				dmpCategory = server.getValue("category", String.class);
				if ("sdi".equals(server.getValue("type", String.class))) {
					dmpCategory += "," + server.getValue("name", String.class);
				}
			}
		} catch (IllegalAccessException | InstantiationException | DocumentStoreException | MalformedJsonException
				| JAXBException | XMLStreamException | InvalidJsonDataTypeException e) {
			_logger.error(methodName, "Failed to classify core dumps.", e);
		}
		
		return dmpCategory;
	}
	
	/**
	 * Fills the map the same way the listing does, but without sorting or classifying; a repeated
	 * name keeps the last path.
	 */
	private void fetchAndMapFiles(){
		List<String> dumpList = helper.fetchDmpList();
		String path = "";
		String fileName = "";
		if ( dumpList.size() > 0 ){
			for(String file : dumpList){
				if(file.indexOf("/") != -1){
					fileName = file.substring(file.lastIndexOf("/") + 1);
					path = file.substring(file.indexOf("/"));
					filePathMap.put(fileName, path);
                    }
                  }
		}
	}
   }
