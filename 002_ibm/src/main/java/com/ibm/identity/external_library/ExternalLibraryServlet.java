/*
 * Serves HTML and REST endpoints for external library entries kept in the library policy. Handlers
 * load the policy with loadServletPolicy and look entries up by uuid. Handlers that change entries
 * save the policy, then set isim.external.library and run the configure command through
 * configureExternalLibrary, whose non-zero result becomes a 500 response. Uploaded files are found
 * by name below /userdata/tmp through resolveUploadFile, and their checksum is stored on the
 * entry. JSON in and out is limited to the field lists in FROM_JSON_FIELDS and TO_JSON_FIELDS.
 */
package com.ibm.identity.external_library;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.external_library.LibraryObject;
import com.ibm.identity.jaxb.external_library.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class ExternalLibraryServlet extends IdentityServlet{
	
	
	private static final long serialVersionUID = 1L;	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(ExternalLibraryServlet.class);
	
	/**
	 * Name of the Policy field that holds the library objects; it is the only Policy field written
	 * to JSON.
	 */
	static String externalFileObjectString = "LibraryObject";
	private static final String			MESA_CATALOG_ID	= "GLG_events";
	
	/**
	 * Fields written to JSON per class; a LibraryObject is emitted with exactly these five fields.
	 */
	public static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(Policy.class, 	literals.Array(externalFileObjectString)), 
			literals.Tuple(LibraryObject.class,literals.Array("uuid","fileName","sharedLibName","lastModified","checkSum"))
	);
	
	/**
	 * Fields accepted from client JSON, also used by the comparator; name and objType are not read
	 * from the body and are set by doRestCreate instead.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(LibraryObject.class, literals.Array("uuid","fileName","sharedLibName","lastModified","checkSum"))
	);
	
	/**
	 * Pattern for the uuid path segment: it starts with a word character and the .* lets it span
	 * any further characters, slashes included.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
	
	public ExternalLibraryServlet() {
		super(ExternalLibraryPolicy.DOC_TYPE, ExternalLibraryPolicy.class);
		// The base path addresses the whole collection, and PATH_UUID_ALL addresses one entry
		// whose key reaches the per-entry handlers as args[0].
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		// HTML is offered only for GET on the base path; JSON allows GET and POST on the base path
		// and GET, PUT and DELETE on a single entry.
		setOptions("html",	PATH_BASE, "GET");
		setOptions("json",	PATH_BASE, "GET,POST");
		setOptions("json",	PATH_UUID_ALL, "GET,PUT,DELETE");
	}
	
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		final String methodName = "doGet";
		_logger.entry( methodName );
		IdentityPage page = new IdentityPage( this, request );
		response.setStatus( HttpServletResponse.SC_OK );
		page.process( response.getWriter() );
		_logger.exit(methodName);
	}
	
	protected void doRestGet(MesaRequest request, MesaResponse response ) throws Exception {
		final String methodName = "doRestGet";
		_logger.entry(methodName);
		ExternalLibraryPolicy policy = loadServletPolicy(request);
		List<LibraryObject> objects = getRange(policy.getRoot().getLibraryObjects().getLibraryObjects(), request, response);
		response.setStatus( HttpServletResponse.SC_OK );
		// retainAll trims the loaded policy's list in memory to the same subset that is written;
		// the policy is not saved here.
		policy.getRoot().getLibraryObjects().getLibraryObjects().retainAll(objects);
		response.getWriter().write(Json.toJson(objects, TO_JSON_FIELDS, LibraryObject.class));
		_logger.exit(methodName);
	}

	protected void doRestGet(MesaRequest request, MesaResponse response, String key, String args[]) throws Exception {
		final String methodName = "doRestGet";
		_logger.entry(methodName);
		String uuid = args[0];
		ExternalLibraryPolicy policy = loadServletPolicy(request);
		// A null from getById leads to a 404 with no body.
		LibraryObject object = (LibraryObject) policy.getById(uuid);
		if( object == null ){
			_logger.error(methodName, "External File Object not found");
			response.setStatus( HttpServletResponse.SC_NOT_FOUND);
		} else {
			response.setStatus( HttpServletResponse.SC_OK );
			response.getWriter().write(Json.toJson(object, TO_JSON_FIELDS, LibraryObject.class));
		}
		_logger.exit(methodName);
	}

	protected void doRestCreate(MesaRequest request, MesaResponse response)  throws Exception {
		final String methodName = "doRestCreate";
		_logger.entry(methodName);			
		ExternalLibraryPolicy policy = loadServletPolicy(request);			
		// Only the FROM_JSON_FIELDS are read from the body; a null result is answered with 400
		// before anything else happens.
		LibraryObject libObj = Json.fromJson(request.getBodyAsString(), LibraryObject.class, FROM_JSON_FIELDS);
		if( libObj == null ){
			response.setStatus( HttpServletResponse.SC_BAD_REQUEST );
			return;
		}
		// A UUID is generated when the client did not send one or sent one already in the policy.
		if( libObj.getUUID()==null || policy.getById(libObj.getUUID())!=null ) libObj.setUUID(UUID.randomUUID().toString());
		_logger.info(methodName, "File to upload:"+libObj.getFileName());
		// The named file must already exist below /userdata/tmp; a name that resolves outside that
		// directory or names a missing file ends in 400.
		File file = resolveUploadFile(libObj.getFileName());
		if(file != null && file.exists()){
			// Checksum, a timestamp in epoch milliseconds, the display name and the fixed type are
			// filled in on the server before the entry is appended and saved.
			String checkSum = IdentityUtils.getCheckSum(file);
			libObj.setCheckSum(checkSum);
			libObj.setLastModified((System.currentTimeMillis() + ""));	
			libObj.setName(libObj.getFileName());
			libObj.setObjType( "library" );
			policy.getRoot().getLibraryObjects().getLibraryObjects().add(libObj);
			savePolicy(policy);
			
			// The policy is saved before configuration runs, so a failed configure leaves the new
			// entry stored while the client receives 500.
			int result = configureExternalLibrary("readyToDeploy_"+libObj.getFileName());
			if(result != 0){
				response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
				response.getWriter().write(JSonUtils.formatErrorString("ext_lib.add_fail"));
				_logger.error(methodName, "Failed to add external library.");
			}else{
				response.setStatus( HttpServletResponse.SC_CREATED );
				// The created entry is returned wrapped in a JSON array with status 201.
				String createdEntry = Json.toJson(libObj, TO_JSON_FIELDS, LibraryObject.class);
				response.getWriter().write(JSonUtils.setJsonInArrayFormat(createdEntry));					
			}
			_logger.exit(methodName);
		}else{
			response.setStatus( HttpServletResponse.SC_BAD_REQUEST );
			response.getWriter().write(JSonUtils.formatErrorString("ext_lib.add_fail"));
			_logger.error(methodName, "Failed to upload library....here");
		}
	}

	protected void doRestUpdate(MesaRequest request, MesaResponse response, String key, String args[])  throws Exception {
		final String methodName = "doRestUpdate";
		_logger.entry(methodName);
		String uuid = args[0];
		ExternalLibraryPolicy policy = loadServletPolicy(request);					
		LibraryObject current = (LibraryObject) policy.getById(uuid);
		if( current == null ){
			response.setStatus( HttpServletResponse.SC_NOT_FOUND );	
			_logger.error(methodName, "External File Object not found");
		}else{
			//overwrite the library objects with new transaction
			LibraryObject transaction = Json.fromJson(request.getBodyAsString(), current, FROM_JSON_FIELDS);
			// A null transaction, or a file name that resolves outside /userdata/tmp, is rejected
			// with 400 before anything is saved.
			if( transaction == null || resolveUploadFile(transaction.getFileName()) == null ){
				response.setStatus( HttpServletResponse.SC_BAD_REQUEST );
			}else{				
				File file = resolveUploadFile(transaction.getFileName());
				// If the file is absent the previous checksum is kept and the update still
				// proceeds.
				if (file.exists()) {
					String checkSum = IdentityUtils.getCheckSum(file);
					transaction.setCheckSum(checkSum);
				}
				response.setStatus( HttpServletResponse.SC_OK );
				transaction.setLastModified((System.currentTimeMillis() + ""));
				transaction.setName(transaction.getFileName());
				savePolicy(policy);
				
				int result = configureExternalLibrary("readyToDeploy_"+transaction.getFileName());
				if(result != 0){
					response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
					response.getWriter().write(JSonUtils.formatErrorString("ext_lib.edit_fail"));
					_logger.error(methodName, "Failed to edit external library");
				}else{
					//add audit event for library edit					
					IdentityUtils.logevent("CTGIMQ057I", MESA_CATALOG_ID);
					String jsonResponse = Json.toJson(transaction, TO_JSON_FIELDS, LibraryObject.class);
					response.getWriter().write(JSonUtils.setJsonInArrayFormat(jsonResponse));								
				}					
			}			
		}
		_logger.exit(methodName);
		
	}
	protected void doRestDelete(MesaRequest request, MesaResponse response, String key, String args[])  throws Exception {
		final String methodName = "doRestDelete";
		_logger.entry(methodName);
		// Deletes are carried out only on the primary node; other nodes get the response from
		// setResponseForNonPrimary and return.
		if (!helper.isPrimaryNode(request)){
			setResponseForNonPrimary(request, response);
			return;
		}
		String uuid = args[0];
		ExternalLibraryPolicy policy = loadServletPolicy(request);
		// Status is set to 200 up front, so an unknown uuid returns 200 with no body and changes
		// nothing.
		response.setStatus( HttpServletResponse.SC_OK );	
		LibraryObject libObj = (LibraryObject) policy.getById(uuid);
		if( libObj != null ){
			String fileName = libObj.getFileName();
			policy.getRoot().getLibraryObjects().getLibraryObjects().remove(libObj);
			savePolicy(policy);
			int result = configureExternalLibrary("readyToClean_"+fileName);
			if(result != 0){
				response.setStatus( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );
				response.getWriter().write(JSonUtils.formatErrorString("external_libray.delete_failed"));
				_logger.error(methodName, "Failed to delete external library.");
			}else{
				//add audit event for library delete
				IdentityUtils.logevent("CTGIMQ041I", MESA_CATALOG_ID);
			}
		}
		_logger.exit(methodName);
	}	
	/**
	 * Resolves an uploaded file name below /userdata/tmp.
	 * @param fileName name of the uploaded file
	 * @return the file, or null if the name does not denote a file inside /userdata/tmp
	 */
	private static File resolveUploadFile(String fileName) throws IOException {
		if (fileName == null) {
			return null;
		}
		// Both paths are made canonical so that .. segments and symbolic links are resolved before
		// the containment check.
		File base = new File("/userdata/tmp").getCanonicalFile();
		File file = new File(base, fileName).getCanonicalFile();
		// Example: ../etc/x resolves outside the base and yields null, and . resolves to the base
		// itself, which is also refused, so only paths strictly inside the directory pass.
		if (file.equals(base) || !file.toPath().startsWith(base.toPath())) {
			return null;
		}
		return file;
	}

	/**
	 * Sets the isim.external.library property and runs the external library configuration.
	 * @param propertyValue value for isim.external.library
	 * @return 0 on success, non-zero otherwise
	 */
	private int configureExternalLibrary(String propertyValue)	{
		final String methodName = "configureExternalLibrary";
		_logger.entry(methodName);
		// Starts at 1 so that an exception before the command finishes is still reported as a
		// failure.
		int result = 1;
		IdentityHelper helper = new IdentityHelper();
		try {
			helper.setPropertyValues("isim.external.library" , propertyValue);
			result = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "External File");			
			if (result != 0) {
				_logger.error(methodName, "External File configurtion was not successful.");
				//clearing the property in case of failure
				helper.setPropertyValues("isim.external.library", "");
			}
		} catch (Exception e) {
			_logger.error(methodName, "Error occured while updating External configuration property in configuration file.");
		}
		_logger.exit(methodName);
		return result;
	}
	
	
}
