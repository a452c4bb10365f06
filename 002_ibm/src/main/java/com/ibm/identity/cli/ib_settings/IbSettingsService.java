/*
 * Manages Identity Brokerage settings, the API switch and IB users by running "mesa_cli -c igi
 * utilities ib_settings" subcommands through the inherited runCliCommand and reading what they
 * print. Each method builds its own argument array, runs one command and interprets stdout by
 * searching for known phrases. The read methods return a plain String or Map, and any exception
 * from the command reaches the caller. The change methods return an IdentityJson built by
 * JSonUtils and catch every exception. They give 500 when the return code is non-zero or stdout
 * reports a failure, 400 for a recognised input message, and 200 otherwise.
 */
package com.ibm.identity.cli.ib_settings;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.connectors.ConnectorsService;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-instance state. Every method depends only on its arguments and runCliCommand, so
 * the methods can be called in any order.
 */
public class IbSettingsService extends IdentityCliService  {
		
	/** The logger. */
	private static final IdentityLogger _logger = IdentityLogger.getLogger(ConnectorsService.class);

		
	/**
	 * Runs "<configName> get" and returns the trimmed stdout as the value. It returns an empty
	 * string when stdout is null or empty. Any exception from runCliCommand is thrown to the
	 * caller instead of becoming an error value.
	 */
	public String getConfigValue(String configName) throws Exception {	
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings",configName,"get"};		
		String status = "";
		String value = "";
		// The return code is not checked here, so a failing command still yields whatever text it
		// printed, after trimming.
		IdentityCommand mesaCliCommand = runCliCommand(command);					
		String stdout = mesaCliCommand.getStdout();
        mesaCliCommand.getStderr();			
		if( stdout!= null && !stdout.equals("")){
			value = stdout.trim(); 			
		}
		return value;
	}


	/**
	 * Forces a reset of the IB password and returns 200, 400 or 500 as an IdentityJson. Exceptions
	 * never leave the method: the catch block turns them into the same 500 response used for a
	 * reported failure.
	 */
	public IdentityJson resetIbPassword() throws MalformedJsonException {

		String methodName = "resetIbPassword";
		IdentityJson json = new IdentityJson();	
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings","ib_password_reset","force"};		
		String status = "";	
		String  message = "";
		try{
			IdentityCommand mesaCliCommand = runCliCommand(command);					
			String stdout = mesaCliCommand.getStdout();
	        String stderr = mesaCliCommand.getStderr();				
	        _logger.info(methodName, "Command stdout : "+ stdout);
			_logger.info(methodName, "Command stderr : "+ stderr);					
			// A zero return code alone is not trusted. Output containing "failed" anywhere also
			// counts as a failure. For example, RC 0 with stdout "reset failed" goes to the 500
			// branch.
			if((mesaCliCommand.getRC()==0) && (!stdout.contains("failed"))){
					// The CLI can print its usage complaint while still exiting with 0. This check
					// is the only thing that turns that case into a 400 rather than a success.
					if(stdout.contains("Invalid number of parameters")){
						json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_inputs")));
						_logger.error(methodName, "Invalid input.");					
					}else{
						json = new IdentityJson (JSonUtils.getSuccessMessage(200, "ib_user_password_reset_succeful"));
						_logger.error(methodName, "IB user password reset successful.");
					}					
			}else {
					json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_password_reset_failed")));
					_logger.error(methodName, "IB user Password reset failed. Check log files for more information.");
				
			}	
		}catch(Exception e){
			_logger.error(methodName, e.getMessage());
			json = new IdentityJson(JSonUtils.getErrorMessage(500, "ib_user_password_reset_failed"));
			_logger.error(methodName, "IB user Password reset failed. Check log files for more information.");
		}
		
		
		return json;
	}


	
	/**
	 * Runs "<confName> set <confVal>" and maps the output to 200, 400 or 500. The message keys of
	 * the success and failure responses are built from confName, so every setting gets its own
	 * keys.
	 */
	public IdentityJson setConfigValue(String confName, String confVal) throws MalformedJsonException{
		String methodName = "setIbReconTimeout";
		IdentityJson json = new IdentityJson();	
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings",confName,"set",confVal};
		String  message = "";		
		try{		
				IdentityCommand mesaCliCommand = runCliCommand(command);					
				String stdout = mesaCliCommand.getStdout();
			    String stderr = mesaCliCommand.getStderr();				
				_logger.info(methodName, "Command stdout : "+ stdout);
				_logger.info(methodName, "Command stderr : "+ stderr);					
				if( (mesaCliCommand.getRC() == 0) && (!stdout.contains("failed"))){
					// The branch order matters. The range message "is invalid. Value must be an
					// integer between 0 to 100." also contains "is invalid. Value must be an
					// integer". If the generic check came first, a range error would be reported
					// as invalid_inputs instead of invalid_threshold_value.
					if(stdout.contains("Invalid number of parameters")){
						json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_inputs")));
						_logger.error(methodName, "Invalid input.");					
					} else if (stdout.contains("is invalid. Value must be an integer between 0 to 100.")) {		
						json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_threshold_value")));
						_logger.error(methodName, "Invalid Value provided."+ "Value must be an integer between 0 to 100.");					
					}else if( stdout.contains("is invalid. Value must be an integer")) {
						json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_inputs")));
						_logger.error(methodName, "Invalid value provided."+ "is invalid. Value must be an integer.");					
						}else {
							// For example, confName "timeout" gives the success key
							// "timeout_updated".
							json = new IdentityJson (JSonUtils.getSuccessMessage(200, confName + "_updated"));
							_logger.info(methodName, confName + " update successful");
						}
						
					
			}else {
				    // With confName "timeout", this key is "timeout_set_failed". The catch block
				    // below uses the same key.
				    json = new IdentityJson((JSonUtils.getErrorMessage(500, confName + "_set_failed") ));
					_logger.error(methodName, confName + " update failed.. Check log files for more information.");			
			}
			
		}catch(Exception e){
			_logger.error(methodName, e.getMessage());
			json = new IdentityJson((JSonUtils.getErrorMessage(500, confName + "_set_failed")));
			_logger.error(methodName, confName + " update failed.. Check log files for more information.");		
		}
		
		return json;
		
	}
	

	/**
	 * Returns "true" or "false" when stdout contains the enabled or disabled phrase. It returns an
	 * empty string when stdout is empty or null, or matches neither phrase. Exceptions from the
	 * command propagate to the caller.
	 */
	public String getIbApiStatus() throws Exception {	
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings","ib_api","status"};		
		String status = "";
		String value = "";
		IdentityCommand mesaCliCommand = runCliCommand(command);					
		String stdout = mesaCliCommand.getStdout();
        mesaCliCommand.getStderr();			
		if( stdout!= null && !stdout.equals("")){
			if(stdout.contains("Identity Brokerage API is enabled")){
				status = "true";	
			}else if (stdout.contains("Identity Brokerage API is disabled")){
				status = "false";
			}
		}
		return status;
	}
	
	
	/**
	 * Passes state straight through as the CLI action, followed by "force". The state value also
	 * forms the message keys, so it must be a value the CLI accepts.
	 */
	public IdentityJson updateIbApiState(String state) throws MalformedJsonException{
		String methodName = "enableIbApi";
		IdentityJson json = new IdentityJson();	
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings","ib_api",state,"force"};
		String  message = "";		
		try{		
				IdentityCommand mesaCliCommand = runCliCommand(command);					
				String stdout = mesaCliCommand.getStdout();
			    String stderr = mesaCliCommand.getStderr();				
				_logger.info(methodName, "Command stdout : "+ stdout);
				_logger.info(methodName, "Command stderr : "+ stderr);					
				// The two nested conditions reject the enable-failure phrase and the
				// disable-failure phrase separately. Either phrase, like a non-zero return code or
				// "failed", gives a 500 with key "ib_api_<state>_failed". Only the log text
				// differs between the two failure branches.
				if( (mesaCliCommand.getRC() == 0) && (!stdout.contains("failed")) && (!stdout.contains("Identity Brokerage API could not be enabled") )){
					if((mesaCliCommand.getRC() == 0) && (!stdout.contains("failed")) && (!stdout.contains("Identity Brokerage API could not be disabled") )){
						if(stdout.contains("Invalid number of parameters")){
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_inputs")));
							_logger.error(methodName, "Invalid input.");					
						}else if( stdout.contains("Identity Brokerage API is already disabled")) {
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"ib_api_alreday_disabled")));
							_logger.error(methodName, "Identity Brokerage API is already disabled");					
						} else if (stdout.contains("Identity Brokerage API is already enabled")) {		
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"ib_api_alreday_enabled")));
							_logger.error(methodName, "Identity Brokerage API is already enabled");					
						 }else {
								// For example, state "enable" produces the key
								// "ib_api_enable_successfully".
								json = new IdentityJson ( JSonUtils.getSuccessMessage(200, "ib_api_"+state+"_successfully"));
								_logger.info(methodName, "Identity Brokerage API "+ state+" successfully");
					
					 	}
					}else {
							json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_api_"+state+"_failed")));
							_logger.error(methodName, "Disable Identity Brokerage API failed.. Check log files for more information.");
					 }
					
			}else {
				   json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_api_"+state+"_failed")));
					_logger.error(methodName, "Enable Identity Brokerage API failed.. Check log files for more information.");			
			}
			
		}catch(Exception e){
			_logger.error(methodName, e.getMessage());
			json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_api_"+state+"_failed")));
			_logger.error(methodName, state+" Identity Brokerage API failed.. Check log files for more information.");		
		}
		
		return json;
		
	}


	/**
	 * Lists IB users as a map from user name to "true" for active or "false" for inactive. An
	 * empty map means either no output or the CLI's "no users" message. Exceptions propagate to
	 * the caller.
	 */
	public Map<String, String> getUsers() throws Exception{
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings","users","list"};		
		String status = "";		
		IdentityCommand mesaCliCommand = runCliCommand(command);					
		String stdout = mesaCliCommand.getStdout();		
        mesaCliCommand.getStderr();			
        Map<String, String> map = new HashMap<String, String>();
		if( stdout!= null && !stdout.equals("")){
			if(stdout.contains("No IB users are available for this appliance")){
				return map;

			}else {
				String user = "";
				// Lines are split on "\n" only. Any trailing "\r" on a line is removed by the trim
				// calls below.
				String[] out = stdout.split("\n");					
				if(out.length > 0){
					for(int i = 0; i < out.length; i++){
						// Each line is expected to start with two characters before the name. A
						// line shorter than two characters throws from substring. For example, "
						// alice (INACTIVE)" becomes "alice (INACTIVE)", is cut at "(" to "alice ",
						// and is stored as "alice" with "false". The line "  bob" is stored as
						// "bob" with "true". A repeated name keeps the status from its last line.
						if(out[i].contains("INACTIVE")){
							user =  out[i].substring(2).split("\\(")[0];
							map.put(user.trim(), "false");
						}else{
							user =  out[i].substring(2);
							map.put(user.trim(), "true");
						}
					}
				}
			
			}
		}
		return map;
	}
	
	/**
	 * Creates an IB user from the "user" and "password" entries of the request and returns 200,
	 * 400 or 500.
	 */
	public IdentityJson createUser (IdentityJson user) throws MalformedJsonException{
		String methodName = "createUser";
		IdentityJson json = new IdentityJson();
		// These reads happen before the try block. An exception here, such as from a missing
		// entry, goes to the caller instead of producing a 500 response.
		String userName = user.get("user").toString();
		String password = user.get("password").toString();
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings","users","create",userName,password};					
		String  message = "";		
		try{		
				IdentityCommand mesaCliCommand = runCliCommand(command);					
				String stdout = mesaCliCommand.getStdout();
			    String stderr = mesaCliCommand.getStderr();				
				_logger.info(methodName, "Command stdout : "+ stdout);
				_logger.info(methodName, "Command stderr : "+ stderr);					
				// Besides the return code and "failed", the CLI's own "User could not be created"
				// message also routes to the 500 branch.
				if( (mesaCliCommand.getRC() == 0) && (!stdout.contains("failed")) && (!stdout.contains("User could not be created") )) {
						if(stdout.contains("Invalid number of parameters")){
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_inputs")));
							_logger.error(methodName, "Invalid input.");					
						}else if( stdout.contains("User already exists")) {
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"user_already_exists")));
							_logger.error(methodName, "User already exists");					
						} else if (stdout.contains("Invalid user name")) {		
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_user_name")));
							_logger.error(methodName, "Invalid user name");					
						 }else if (stdout.contains("Invalid Password")) {		
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_Password")));
							_logger.error(methodName, "Invalid Password");					
						 }else if (stdout.contains("The Password must be at least 8 characters")) {		
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"weak_Password")));
							_logger.error(methodName, "The Password must be at least 8 characters. It must contain one upper case, one lower case, one numerical, and one special character. The special character cannot be <, >, `, $, |, ;, or &.");					
						 }else {
								json = new IdentityJson ( JSonUtils.getSuccessMessage(200, "ib_user_created"));
								_logger.info(methodName, "Identity Brokerage user created successfully");
			
						 }
			}else {
					json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_creation_failed")));
					_logger.error(methodName, "User could not be created.. Check log files for more information.");
			   
			}
			
		}catch(Exception e){
			_logger.error(methodName, e.getMessage());
			json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_creation_failed")));
			_logger.error(methodName, "User could not be created.. Check log files for more information.");		
		}
		
		return json;
		
	}
	
	
	/**
	 * Changes an existing IB user's password from the "user" and "password" request entries. As in
	 * createUser, these values are read outside the try block.
	 */
	public IdentityJson changeUserPassword (IdentityJson user) throws MalformedJsonException{
		String methodName = "changeUserPassword";
		IdentityJson json = new IdentityJson();
		String userName = user.get("user").toString();
		String password = user.get("password").toString();
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings","users","change_password",userName,password};					
		String  message = "";		
		try{		
				IdentityCommand mesaCliCommand = runCliCommand(command);					
				String stdout = mesaCliCommand.getStdout();
			    String stderr = mesaCliCommand.getStderr();				
				_logger.info(methodName, "Command stdout : "+ stdout);
				_logger.info(methodName, "Command stderr : "+ stderr);					
				// The "password could not be changed" phrase is matched in lower case, exactly as
				// written. Output with different capitalisation would not hit this check.
				if( (mesaCliCommand.getRC() == 0) && (!stdout.contains("failed")) && (!stdout.contains("password could not be changed") )) {
						if(stdout.contains("Invalid number of parameters")){
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_inputs")));
							_logger.error(methodName, "Invalid input.");					
						}else if( stdout.contains("User does not exist")) {
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"user_not_exists")));
							_logger.error(methodName, "User does not exist");					
						}else if (stdout.contains("Invalid Password")) {		
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_Password")));
							_logger.error(methodName, "Invalid Password");					
						 }else if (stdout.contains("The Password must be at least 8 characters")) {		
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"weak_Password")));
							_logger.error(methodName, "The Password must be at least 8 characters. It must contain one upper case, one lower case, one numerical, and one special character. The special character cannot be <, >, `, $, |, ;, or &.");					
						 }else {
								json = new IdentityJson ( JSonUtils.getSuccessMessage(200, "ib_user_password_changed"));
								_logger.info(methodName, "Identity Brokerage user password changed successfully");
			
						 }
			}else {
					json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_password_change_failed")));
					_logger.error(methodName, "User password could not be changed. Check log files for more information.");
			   
			}
			
		}catch(Exception e){
			_logger.error(methodName, e.getMessage());
			json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_password_change_failed")));
			_logger.error(methodName, "User password could not be changed. Check log files for more information.");		
		}
		
		return json;
		
	}
	
	
	/**
	 * Takes the user name and password as separate arguments, unlike createUser and
	 * changeUserPassword, which read them from an IdentityJson. The password is passed as an extra
	 * CLI argument after the name.
	 */
	public IdentityJson reactivateUser (String userName, String password) throws MalformedJsonException{
		String methodName = "reactivateUser";
		IdentityJson json = new IdentityJson();		
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings","users","reactivate",userName,password};					
		String  message = "";		
		try{		
				IdentityCommand mesaCliCommand = runCliCommand(command);					
				String stdout = mesaCliCommand.getStdout();
			    String stderr = mesaCliCommand.getStderr();				
				_logger.info(methodName, "Command stdout : "+ stdout);
				_logger.info(methodName, "Command stderr : "+ stderr);					
				if( (mesaCliCommand.getRC() == 0) && (!stdout.contains("failed")) && (!stdout.contains("User could not be reactivated") )) {
						if(stdout.contains("Invalid number of parameters")){
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_inputs")));
							_logger.error(methodName, "Invalid input.");					
						}else if( stdout.contains("User does not exist")) {
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"user_not_exists")));
							_logger.error(methodName, "User does not exist");					
						}else if( stdout.contains("User already activated")) {
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"user_already_activated")));
							_logger.error(methodName, "User already activated");					
						}else if (stdout.contains("Invalid Password")) {		
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_Password")));
							_logger.error(methodName, "Invalid Password");					
						 }else if (stdout.contains("The Password must be at least 8 characters")) {		
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"weak_Password")));
							_logger.error(methodName, "The Password must be at least 8 characters. It must contain one upper case, one lower case, one numerical, and one special character. The special character cannot be <, >, `, $, |, ;, or &.");					
						 }else {
								json = new IdentityJson ( JSonUtils.getSuccessMessage(200, "ib_user_reactivated"));
								_logger.info(methodName, "Identity Brokerage User reactivated successfully");
			
						 }
			}else {
					json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_reactivation_failed")));
					_logger.error(methodName, "User could not be reactivated. Check log files for more information.");
			   
			}
			
		}catch(Exception e){
			_logger.error(methodName, e.getMessage());
			json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_reactivation_failed")));
			_logger.error(methodName, "User could not be reactivated. Check log files for more information.");		
		}
		
		return json;
		
	}



	/**
	 * Deactivates an IB user by name alone. Users who do not exist, or are already deactivated,
	 * are reported as 400. Command failures and exceptions give 500 with
	 * ib_user_deactivation_failed.
	 */
	public IdentityJson deactivateUser (String userName) throws MalformedJsonException{
		String methodName = "deactivateUser";
		IdentityJson json = new IdentityJson();		
		String [] command = {"mesa_cli", "-c", "igi","utilities","ib_settings","users","deactivate",userName};					
		String  message = "";		
		try{		
				IdentityCommand mesaCliCommand = runCliCommand(command);					
				String stdout = mesaCliCommand.getStdout();
			    String stderr = mesaCliCommand.getStderr();				
				_logger.info(methodName, "Command stdout : "+ stdout);
				_logger.info(methodName, "Command stderr : "+ stderr);					
				// The CLI's own "User could not be deactivated" message is treated like a non-zero
				// return code and routes to the 500 branch.
				if( (mesaCliCommand.getRC() == 0) && (!stdout.contains("failed")) && (!stdout.contains("User could not be deactivated") ) ) {
						if(stdout.contains("Invalid number of parameters")){
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"invalid_inputs")));
							_logger.error(methodName, "Invalid input.");					
						}else if( stdout.contains("User does not exist")) {
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"user_not_exists")));
							_logger.error(methodName, "User does not exist");					
						}else if( stdout.contains("User already deactivated")) {
							json = new IdentityJson((JSonUtils.getErrorMessage( 400,"user_already_deactivated")));
							_logger.error(methodName, "User already deactivated");					
						}else {
							json = new IdentityJson ( JSonUtils.getSuccessMessage(200, "ib_user_deactivated"));
							_logger.info(methodName, "Identity Brokerage User deactivated successfully.");			
						}
			}else {
					json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_deactivation_failed")));
					_logger.error(methodName, "User could not be deactivated. Check log files for more information.");
			   
			}
			
		}catch(Exception e){
			_logger.error(methodName, e.getMessage());
			json = new IdentityJson((JSonUtils.getErrorMessage(500, "ib_user_deactivation_failed")));
			_logger.error(methodName, "User could not be deactivated. Check log files for more information.");		
		}
		
		// Always returns a response object. It falls back to the 500 response set in the catch
		// block when anything above throws.
		return json;
		
	}

}
