/*
 * Serves REST calls that read and change Identity Brokerage settings: the recon failure threshold,
 * the recon timeout, the on/off state of the brokerage API and the brokerage users. Each handler
 * branches on the first path parameter and hands the work to the shared IbSettingsService
 * instance. For updates and creates, the service returns an IdentityJson whose "status" field
 * becomes the HTTP status. An audit event is logged to the GLG_events catalog only when that
 * status reads 200. Calls that change passwords, users or the API state first require this node to
 * be the primary node.
 */
package com.ibm.identity.cli.ib_settings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class IbSettingsServlet extends IdentityCliServlet 
{

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IbSettingsServlet.class);
	/**
	 * Catalog id passed with every audit event this servlet logs.
	 */
	private static final String MESA_CATALOG_ID = "GLG_events";
	private static final long serialVersionUID = 1L;
	private IsigHelper igiHelper = new IsigHelper();
	/**
	 * One service instance is reused by every request this servlet handles; all reads and writes
	 * below go through it.
	 */
	IbSettingsService ibSettingsService = new IbSettingsService();

	public IbSettingsServlet() 
	{
		setPaths( literals.Array(PATH_BASE, PATH_UUID_ALL) );
		// Advertises JSON and four HTTP methods for the uuid path; of these, only the GET, update
		// and POST handlers are overridden in this class.
		setOptions( "json", PATH_UUID, "GET,DELETE,POST,PUT");
	}	

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp, String uuid,
			String[] pathParameters) throws Exception {			
		final String methodName = "doRestGet";
		_logger.entry(methodName);		
		// The first path segment picks the setting, so GET on ib_recon_timeout answers
		// {"ibReconTimeout": value}; any other segment writes no body and sets no status.
		String URI = pathParameters[0];

		if(URI.equals("ib_recon_failure_threshold")) {
			
			// The stored value is returned as the string the service gives, with no parsing.
			String reconFailureThreshold = ibSettingsService.getConfigValue("ib_recon_failure_threshold");
			JsonObject obj = new JsonObject();
			obj.addProperty("ibReconFailureThreshold", reconFailureThreshold);
			resp.getWriter().write(obj.toString());
			resp.setStatus(200);
		
		}else if(URI.equals("ib_recon_timeout")) {
			
			String reconTimeout = ibSettingsService.getConfigValue("ib_recon_timeout");
			JsonObject obj = new JsonObject();
			obj.addProperty("ibReconTimeout", reconTimeout);
			resp.getWriter().write(obj.toString());
			resp.setStatus(200);
		
		}else if(URI.equals("ib_api")) {
			
			String ibApiStatus = ibSettingsService.getIbApiStatus();
			JsonObject obj = new JsonObject();
			obj.addProperty("enable", ibApiStatus);
			resp.getWriter().write(obj.toString());
			resp.setStatus(200);
			
		}else if(URI.equals("users")) {
			
			// The map pairs each user name with its active flag as a string; each entry becomes
			// one {"user","active"} object, in the map's key order.
			Map<String,String> ibUsers = ibSettingsService.getUsers();
			JsonArray userArray = new JsonArray();
			for ( String ibUser : ibUsers.keySet()) 
		    {
		      JsonObject obj = new JsonObject();
		      obj.addProperty("user", ibUser);
		      obj.addProperty("active", ibUsers.get(ibUser));
		      userArray.add(obj);
		    }		
			resp.getWriter().write(userArray.toString());
			resp.setStatus(200);
		}
	
		_logger.exit(methodName);

	}

	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse resp, String uuid,
			String[] pathParameters) throws Exception {
		
		final String methodName = "doRestUpdate";
		_logger.entry(methodName);
		IdentityJson userInput = JSonUtils.getJsonFromRequest(req);
		IdentityJson ibResponse = new IdentityJson();
		// Dispatches on the first path segment in the same way as GET.
		String URI = pathParameters[0];
		
		if(URI.equals("ib_password_reset")) {
			
			// A password reset runs only on the primary node; on other nodes
			// setResponseForNonPrimary writes the reply and the handler stops.
			if(!helper.isPrimaryNode()) {
				setResponseForNonPrimary(req, resp);
				return ;
			}
			
			ibResponse = ibSettingsService.resetIbPassword();
			// The event is logged only when the status string is exactly "200"; the same string is
			// then parsed to an int for the HTTP status.
			if(ibResponse.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5008I",MESA_CATALOG_ID);
			}
			resp.setStatus(Integer.parseInt(ibResponse.get("status").toString()));
			resp.getWriter().write(ibResponse.toString());
	
		}else if(URI.equals("ib_recon_failure_threshold")) {
			
			// Threshold and timeout updates have no primary-node check; when the field is missing,
			// isMandatoryFieldPresent has already written the error reply, so the handler just
			// returns.
			if(!isMandatoryFieldPresent(userInput, "ibReconFailureThreshold", resp))
				return;
	 			String threshold = userInput.get("ibReconFailureThreshold").toString();
			// The value is passed through as received; this servlet applies no range check to it.
			ibResponse = ibSettingsService.setConfigValue("ib_recon_failure_threshold", threshold);
			if(ibResponse.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5009I",MESA_CATALOG_ID);
			}
			resp.setStatus(Integer.parseInt(ibResponse.get("status").toString()));
			resp.getWriter().write(ibResponse.toString());
		
		}else if(URI.equals("ib_recon_timeout")) {
			
			if(!isMandatoryFieldPresent(userInput, "ibReconTimeout", resp))
				return;
			String timeout = userInput.get("ibReconTimeout").toString();
			ibResponse = ibSettingsService.setConfigValue("ib_recon_timeout", timeout);
			if(ibResponse.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5010I",MESA_CATALOG_ID);
			}
			resp.setStatus(Integer.parseInt(ibResponse.get("status").toString()));
			resp.getWriter().write(ibResponse.toString());
		
		}else if(URI.equals("user_change_password")) {
			
			if(!helper.isPrimaryNode()) {
				setResponseForNonPrimary(req, resp);
				return ;
			}
			
			// Both user and password must be present before the user list is consulted.
			if(!isMandatoryFieldPresent(userInput, "user", resp))
				return;
			if(!isMandatoryFieldPresent(userInput, "password", resp))
				return;
			
			String user = userInput.get("user").toString();
			// Check if user exists
			Map<String,String> ibUsers = ibSettingsService.getUsers();
			if(!ibUsers.containsKey(user)) {
				resp.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "user_not_exists"));
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				_logger.error(methodName, "User does not exists");
				return ;
			}
			// API call
			ibResponse = ibSettingsService.changeUserPassword(userInput);
			if(ibResponse.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5025I",MESA_CATALOG_ID, new String[] {"ibuser",user});
			}
			resp.setStatus(Integer.parseInt(ibResponse.get("status").toString()));
			resp.getWriter().write(ibResponse.toString());
			
		}else if(URI.equals("users")) {
					
			if(!helper.isPrimaryNode()) {
				setResponseForNonPrimary(req, resp);
				return ;
			}			
			if(!isMandatoryFieldPresent(userInput, "user", resp))
				return;
			if(!isMandatoryFieldPresent(userInput, "active", resp))
				return;
			String user = userInput.get("user").toString();
			String active = userInput.get("active").toString();
			// Check if user exists
			Map<String,String> ibUsers = ibSettingsService.getUsers();
			if(!ibUsers.containsKey(user)) {
				resp.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "user_not_exists"));
				_logger.error(methodName, "User does not exists");
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
				return ;
			}
			// Only the exact string "true" reactivates; any other value, such as "false" or "yes",
			// takes the deactivate branch.
			if(active.equals("true")) {
				// re-activate the user
				// Check if user is already activated
				String ibUserState = ibSettingsService.getUsers().get(user);
				if(ibUserState.equals("true")) {
					resp.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "user_already_activated"));
					_logger.error(methodName, "User already activated"); 
					resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return ;
				}
				// The password is needed only for reactivation and is checked after the
				// already-active test, so an active user gets user_already_activated even when no
				// password is sent.
				if(!isMandatoryFieldPresent(userInput, "password", resp))
					return;
				String password = userInput.get("password").toString();
				ibResponse = ibSettingsService.reactivateUser(user,password);
				if(ibResponse.get("status").toString().equals("200")) {
					IdentityUtils.logevent("CWSVA5027I",MESA_CATALOG_ID, new String[] {"ibuser",user});
				}
			}else {
				// De-activating the user
				// Check if user is already deactivated
				String ibUserState = ibSettingsService.getUsers().get(user);
				if(ibUserState.equals("false")) {
					resp.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "user_already_deactivated"));
					_logger.error(methodName, "User already deactivated"); 
					resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return ;
				}
				ibResponse = ibSettingsService.deactivateUser(user);
				if(ibResponse.get("status").toString().equals("200")) {
					IdentityUtils.logevent("CWSVA5026I",MESA_CATALOG_ID, new String[] {"ibuser",user});
				}
			}
			// Both branches leave their result in ibResponse, so the status and body are written
			// once here.
			resp.setStatus(Integer.parseInt(ibResponse.get("status").toString()));
			resp.getWriter().write(ibResponse.toString());
		}else if(URI.equals("ib_api")) {

			if(!helper.isPrimaryNode()) {
				setResponseForNonPrimary(req, resp);
				return ;
			}
			if(!isMandatoryFieldPresent(userInput, "enable", resp))
				return;
			String ib_api_status = userInput.get("enable").toString();
			// The current state is read first, so a request that would change nothing gets a 400
			// instead of calling the service; the service takes the words "enable" or "disable".
			if(ib_api_status.equals("true")) {
				// Enable IB_API
				if(ibSettingsService.getIbApiStatus().equals("true")) {
					resp.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "ib_api_alreday_enabled"));
					_logger.error(methodName, "Identity Brokerage API is already enabled");
					resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return ;
				}
				ibResponse = ibSettingsService.updateIbApiState("enable");
				if(ibResponse.get("status").toString().equals("200")) {
					IdentityUtils.logevent("CWSVA5022I",MESA_CATALOG_ID);
				}
				
			}else if(ib_api_status.equals("false")) {
				// Disable IB_API
				if(ibSettingsService.getIbApiStatus().equals("false")) {
					resp.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "ib_api_alreday_disabled"));
					_logger.error(methodName, "Identity Brokerage API is already disabled");
					resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					return ;
				}
				ibResponse = ibSettingsService.updateIbApiState("disable");	
				if(ibResponse.get("status").toString().equals("200")) {
					IdentityUtils.logevent("CWSVA5023I",MESA_CATALOG_ID);
				}
			}else {
				// Any value other than "true" or "false" builds a 400 error in ibResponse, which
				// then goes through the same status-and-write path as the service results.
				ibResponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_inputs"));
				_logger.error(methodName, "Invalid input.");
			}
			resp.setStatus(Integer.parseInt(ibResponse.get("status").toString()));
			resp.getWriter().write(ibResponse.toString());
			
		}
		_logger.exit(methodName);
	}
		
	@Override
	protected void doRestPost(MesaRequest req, MesaResponse resp, String uuid,
			String[] pathParameters) throws Exception
	{

		final String methodName = "doRestPost";
		_logger.entry(methodName);
		IdentityJson userInput = JSonUtils.getJsonFromRequest(req);
		IdentityJson ibResponse = new IdentityJson();
		String URI = pathParameters[0];
		
		// POST only creates brokerage users; any other path segment writes nothing.
		if(URI.equals("users")) {
			if(!helper.isPrimaryNode()) {
				setResponseForNonPrimary(req, resp);
				return ;
			}			
			if(!isMandatoryFieldPresent(userInput, "user", resp))
				return;
			if(!isMandatoryFieldPresent(userInput, "password", resp))
				return;
			
			String user = userInput.get("user").toString();
			// Check if user exists
			Map<String,String> ibUsers = ibSettingsService.getUsers();
			// This is the reverse of the update check: a name already in the map is rejected with
			// user_already_exists.
			if(ibUsers.containsKey(user)) {
				resp.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "user_already_exists"));
				_logger.error(methodName, "User already exists");
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				return ;
			}
			// The whole request body is passed to createUser.
			ibResponse = ibSettingsService.createUser(userInput);
			if(ibResponse.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5024I",MESA_CATALOG_ID, new String[] {"ibuser",user});
			}
			resp.setStatus(Integer.parseInt(ibResponse.get("status").toString()));
			resp.getWriter().write(ibResponse.toString());
		}

		_logger.exit(methodName);

	}

}
