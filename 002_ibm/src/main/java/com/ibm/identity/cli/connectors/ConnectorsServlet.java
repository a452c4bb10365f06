/*
 * Exposes connector sub-directories, connector files, SSH keys and the scp user password over
 * REST, with the first path segment choosing the target. GET turns the service's lists and key map
 * into JSON arrays. POST, PUT and DELETE read the request body and require the relevant field. For
 * create and delete, the handler first compares the value with a fresh listing from the service,
 * so a known duplicate or a missing item gets 400 without running the change. When a call reaches
 * the service, the status field of its JSON becomes the HTTP status, and a status of 200 also logs
 * a catalog event. If a handler does not recognise the first segment, it writes no body and sets
 * no status.
 */
package com.ibm.identity.cli.connectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;

public class ConnectorsServlet extends IdentityCliServlet {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(ConnectorsServlet.class);
	private static final String MESA_CATALOG_ID = "GLG_events";
	private static final long serialVersionUID = 1L;
	/**
	 * One service instance is shared by every request this servlet handles; ConnectorsService has
	 * only static final fields, so the sharing carries no per-request state.
	 */
	ConnectorsService connectorsService = new ConnectorsService();

	/**
	 * Registers with the base class the path patterns this servlet serves, plus the methods GET,
	 * DELETE, POST and PUT for JSON content.
	 */
	public ConnectorsServlet() {
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("json", PATH_UUID, "GET,DELETE,POST,PUT");

	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String operator, String[] path) throws Exception {

		String methodName = "doRestGet";
		_logger.entry(methodName);

		//check if it is getting list of connector sub directory
		String command = path[0];
		// Each list is wrapped as an array of single-property objects. For example,
		// sub-directories ["a", "a/b"] become
		// [{"connectorsSubdirectory":"a"},{"connectorsSubdirectory":"a/b"}], using the same
		// property names that POST and DELETE bodies must carry.
		if (command.equals("sub_directories")) {

			ArrayList<String> subDirectories = connectorsService.getSubDirectories();

			// construct a JSON array and then add JSON objects to it
			JsonArray jsonArray = new JsonArray();
			for (String subDir : subDirectories) {
				JsonObject jsonObj = new JsonObject();

				jsonObj.addProperty("connectorsSubdirectory", subDir);

				// add the created object to the array
				jsonArray.add(jsonObj);
			}
			
			response.getWriter().write(jsonArray.toString());
			response.setStatus(HttpURLConnection.HTTP_OK);
			
			//check if it is getting list of connector files
		} else if (command.equals("connector_files")) {

			ArrayList<String> connectorFiles = connectorsService.getConnectorFiles();

			// construct a JSON array and then add JSON objects to it
			JsonArray jsonArray = new JsonArray();
			for (String file : connectorFiles) {
				JsonObject jsonObj = new JsonObject();

				jsonObj.addProperty("connectorsFile", file);

				// add the created object to the array
				jsonArray.add(jsonObj);
			}

			response.getWriter().write(jsonArray.toString());
			response.setStatus(HttpURLConnection.HTTP_OK);

			//check if it is getting list of ssh keys
		} else if (command.equals("ssh_keys")) {
			
			Map<Integer, String> sshkeys = connectorsService.getSshKeys();
			
			// construct a JSON array and then add JSON objects to it
			JsonArray jsonArray = new JsonArray();
			// Each entry pairs the 1-based index with the key text; a client deletes a key by
			// sending that index back in the DELETE body.
			for (Integer key : sshkeys.keySet()) {
				JsonObject jsonObj = new JsonObject();
				jsonObj.addProperty("index", key);
				jsonObj.addProperty("sshKey", sshkeys.get(key));
				// add the created object to the array
				jsonArray.add(jsonObj);
			}

			response.getWriter().write(jsonArray.toString());
			response.setStatus(HttpURLConnection.HTTP_OK);
		}
		
		_logger.exit(methodName);
	}
	
	@Override
	protected void doRestPost(MesaRequest request, MesaResponse response, String operator, String[] path) throws Exception {

		String methodName = "doRestPost";
		_logger.entry(methodName);
		IdentityJson jsonInput = JSonUtils.getJsonFromRequest(request);
		
		//check if it is creating sub directory
		String command = path[0];
		// The existence check is exact string equality against the parsed paths from a new
		// listing. A name given as "a / b" therefore never matches, because the listed form would
		// be "a/b".
		if (command.equals("sub_directories")) {
			if (!isMandatoryFieldPresent(jsonInput,"connectorsSubdirectory",response)) 
				return;
			
			String subDirectoryToBeCreate = jsonInput.get("connectorsSubdirectory").toString();
			
			ArrayList<String> subDirectories = connectorsService.getSubDirectories();

			// A name that is already listed is answered with 400 without running the create
			// command. The service's own already-exists check covers names that appear between the
			// listing and the create.
			if (subDirectories.contains(subDirectoryToBeCreate)) {
				response.getWriter().write(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "subdirectory_already_exist"));
				response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
				return;
			} else {
				
				IdentityJson sResponse = connectorsService.createSubDirectories(jsonInput);
				// The status field of the service JSON decides both whether the event is logged
				// and which HTTP status is set. It is parsed as an integer, so it has to hold a
				// plain number such as 200, 400 or 500.
				if (sResponse.get("status").toString().equals("200")) {
					IdentityUtils.logevent("CWSVA5020I", MESA_CATALOG_ID, new String[] { "subdirectory", subDirectoryToBeCreate });
				}
				response.setStatus(Integer.parseInt(sResponse.get("status").toString()));		
				response.getWriter().write(sResponse.toString());
			}
		
		//check if it is adding ssh key
		} else if (command.equals("ssh_keys")) {
			if (!isMandatoryFieldPresent(jsonInput,"sshKey",response)) 
				return;
			
			IdentityJson sResponse = connectorsService.addSshKey(jsonInput);
			if (sResponse.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5018I", MESA_CATALOG_ID);
			}
			response.setStatus(Integer.parseInt(sResponse.get("status").toString()));		
			response.getWriter().write(sResponse.toString());
		}
			
		_logger.exit(methodName);
	}
	
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String operator, String[] path) throws Exception {

		String methodName = "doRestUpdate";
		_logger.entry(methodName);
		IdentityJson jsonInput = JSonUtils.getJsonFromRequest(request);
		
		//check if it is scp user password change
		String command = path[0];
		// Only scp_user_change_password is handled for PUT. The service applies the password
		// policy, so a policy failure comes back here as a 400 status.
		if (command.equals("scp_user_change_password")){
			if (!isMandatoryFieldPresent(jsonInput,"newPassword",response)) 
				return;
			
			IdentityJson sResponse = connectorsService.scpUserChangePassword(jsonInput);
			if (sResponse.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5021I", MESA_CATALOG_ID);
			}
			response.setStatus(Integer.parseInt(sResponse.get("status").toString()));		
			response.getWriter().write(sResponse.toString());
		}
		_logger.exit(methodName);
	}
	
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String operator, String[] path) throws Exception {

		String methodName = "doRestDelete";
		_logger.entry(methodName);
		
		//check if it is deleting sub directory
		String command = path[0];
		if (command.equals("sub_directories")) {
			IdentityJson jsonInput = JSonUtils.getJsonFromRequest(request);
			if (!isMandatoryFieldPresent(jsonInput,"connectorsSubdirectory",response)) 
				return;
			
			String subDirectoryToBeDeleted = jsonInput.get("connectorsSubdirectory").toString();
			
			ArrayList<String> subDirectories = connectorsService.getSubDirectories();

			// Deletion requires the sub-directory to be in the current listing; otherwise 400 is
			// returned and the CLI is never run.
			if (!subDirectories.contains(subDirectoryToBeDeleted)) {
				response.getWriter().write(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "subdirectory_not_present"));
				response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
				return;
			} else {
						
				IdentityJson sResponse = connectorsService.deleteSubDirectory(jsonInput);
				if (sResponse.get("status").toString().equals("200")) {
					IdentityUtils.logevent("CWSVA0104I", MESA_CATALOG_ID, new String[] { "customfile", subDirectoryToBeDeleted });
				}
				response.setStatus(Integer.parseInt(sResponse.get("status").toString()));		
				response.getWriter().write(sResponse.toString());
			}
			
		//check if it is deleting the connector file
		} else if (command.equals("connector_files")){
			
			IdentityJson jsonInput = JSonUtils.getJsonFromRequest(request);
			if (!isMandatoryFieldPresent(jsonInput,"connectorsFile",response)) 
				return;
			
			String fileToBeDeleted = jsonInput.get("connectorsFile").toString();
			
			ArrayList<String> connectorFiles = connectorsService.getConnectorFiles();

			// Same guard for files: the exact name has to appear in the current connector-file
			// listing before the delete command runs.
			if (!connectorFiles.contains(fileToBeDeleted)) {
				response.getWriter().write(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "file_not_present"));
				response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
				return;
			} else {
						
				IdentityJson sResponse = connectorsService.deleteConnectorFile(jsonInput);
				if (sResponse.get("status").toString().equals("200")) {
					IdentityUtils.logevent("CWSVA5017I", MESA_CATALOG_ID);
				}
				response.setStatus(Integer.parseInt(sResponse.get("status").toString()));		
				response.getWriter().write(sResponse.toString());
			}
			
		
		} else if(command.equals("ssh_keys")) {
						
			IdentityJson jsonInput = JSonUtils.getJsonFromRequest(request);
			if (!isMandatoryFieldPresent(jsonInput,"index",response)) 
				return;
			
			// The index is parsed here only to validate it and to look it up. The service receives
			// the original JSON and passes the index's string form to the CLI.
			int index = 0;
			try {
				index = Integer.parseInt(jsonInput.get("index").toString());
			} catch (NumberFormatException nf) {
				response.getWriter().write(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_inputs"));
				response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
				_logger.error(methodName, "Invalid input.");
				return;
			}
			
			Map<Integer, String> sshkeys = connectorsService.getSshKeys();
			
			// Indexes come from getSshKeys and start at 1, so 0, negative numbers or numbers past
			// the last key get 400 index_not_exist.
			if(!sshkeys.containsKey(index)) {
				response.getWriter().write(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "index_not_exist"));
				response.setStatus(HttpURLConnection.HTTP_BAD_REQUEST);
				return;
			} else {
				IdentityJson sResponse = connectorsService.deleteSshKey(jsonInput);
				if (sResponse.get("status").toString().equals("200")) {
					IdentityUtils.logevent("CWSVA5019I", MESA_CATALOG_ID);
				}
				response.setStatus(Integer.parseInt(sResponse.get("status").toString()));		
				response.getWriter().write(sResponse.toString());
			}
		}
		
		_logger.exit(methodName);
	
	}
}
