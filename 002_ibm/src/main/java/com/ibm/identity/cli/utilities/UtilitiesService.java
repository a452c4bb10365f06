/*
 * Reads and changes two appliance settings, the session timeout and the scheduler state, by
 * running mesa_cli commands under "igi utilities". Each method builds a fixed argument array and
 * passes it to the inherited runCliCommand. It then reads stdout, stderr and the return code from
 * the IdentityCommand that comes back. The getters turn output text into a plain string, and the
 * setters map the return code and output text to a JSON status message built by JSonUtils. The
 * methods share no state apart from the static logger, so they can be called in any order.
 */
package com.ibm.identity.cli.utilities;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.CliConstants;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;

public class UtilitiesService extends IdentityCliService {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(UtilitiesService.class);
	
	public UtilitiesService() {
		super();
	}

	/***********************************************************************
     * Function : getSessionTimeout
     * Description : To fetch the current session timeout.
     * Returns : the session timeout value, or an empty string
     *************************************************************************/
	public String getSessionTimeout() throws Exception{
		final String methodName = "getSessionTimeout";
		// Stays empty, and is returned as is, when stdout is null, empty or has no usable text
		// after a colon.
		String sshTimeout = "";
		// Runs as the argument list "mesa_cli -c igi utilities session_timeout get", with each
		// element passed as its own argument.
		String[] commandString = new String[]{CliConstants.MESA_CLI, CliConstants.MESA_CLI_PARAMETER_C, CliConstants.MESA_CLI_IGI,
			    "utilities", "session_timeout", CliConstants.MESA_CLI_GET};
		String commandString_logger = "";
		String mesaCLIOut = "";
		
		final IdentityCommand command = runCliCommand(commandString);
		final String stdout = command.getStdout();
		final String stderr = command.getStderr();
		_logger.debug(methodName, "Command stdout : " + stdout);
		_logger.debug(methodName, "Command stderr : " + stderr);
		
		// String.split drops trailing empty strings, so "Timeout:" splits to one element and is
		// rejected. "Session timeout: 30" gives "30", while "a: 1:2" gives only "1" because later
		// colons split again.
		if (stdout != null && !(stdout.equals("")) && stdout.split(":").length > 1){
			// the value follows the first ':' of the output
			sshTimeout = stdout.split(":")[1].trim();
		}
		return sshTimeout;
	}

	
	/***********************************************************************
     * Function : getSchedulerStatus
     * Description : To fetch the current Scheduler state (enabled or disabled).
     * Returns : "true", "false", or an empty string if the state is unknown
     *************************************************************************/
	public String getSchedulerStatus() throws CommandFailedToExecuteException{
		final String methodName = "getSchedulerStatus";
		// Runs as "mesa_cli -c igi utilities scheduler status".
		String[] commandString = new String[]{CliConstants.MESA_CLI, CliConstants.MESA_CLI_PARAMETER_C, CliConstants.MESA_CLI_IGI,
			    "utilities", "scheduler", "status"};
		String commandString_logger = "";
		String mesaCLIOut = "";
		
		final IdentityCommand command = runCliCommand(commandString);
		final String stdout = command.getStdout();
		final String stderr = command.getStderr();
		_logger.debug(methodName, "Command stdout : " + stdout);
		_logger.debug(methodName, "Command stderr : " + stderr);
		// Stays empty when neither status text appears, which callers read as an unknown state.
		String output = new String();		
		if (stdout != null && !(stdout.equals(""))){
			// The disabled text is tested first, so output that contains both texts yields
			// "false".
			if (stdout.contains("Scheduler is disabled")){				
				output = "false";
			}else if(stdout.contains("Scheduler is enabled")){
				output = "true";
			}
		}
		return output;
	}
	
	
	/***********************************************************************
     * Function : setSessionTimeout
     * Description : To set a new session timeout.
     * Arguments : payload - JSON containing "sessionTimeout"
     * Returns : JSON status message
     *************************************************************************/
	public IdentityJson setSessionTimeout(IdentityJson payload)throws MalformedJsonException {
        final String methodName = "setSessionTimeout";
        IdentityJson out = new IdentityJson();
        final String resource_name = "session_timeout";
        // The value is appended as the last command argument without further checks; the servlet
        // runs isMandatoryFieldPresent on this field before calling here.
        String id = payload.get("sessionTimeout").toString();

          // Runs as "mesa_cli -c igi utilities session_timeout set <value>".
          String[] stringId = new String[]{CliConstants.MESA_CLI
											, CliConstants.MESA_CLI_PARAMETER_C
											, CliConstants.MESA_CLI_IGI
											, "utilities"
											, "session_timeout"
											, CliConstants.MESA_CLI_SET
											, id};
        IdentityCommand command = null;
        try {
            String output ="";
            command = runCliCommand(stringId);
			String stdout = command.getStdout();
			String stderr = command.getStderr();
			_logger.info(methodName, "Command stdout : " + stdout);
			_logger.info(methodName, "Command stderr : " + stderr);
			// Joins both streams so that the text checks below see errors from either one; a null
			// stream adds the text "null".
			output = stdout + stderr;
			// Success needs a return code of 0 and no "ERROR" text. For example, RC 0 with
			// "Invalid number of parameters" gives 400 invalid_inputs, while RC 1 gives 500
			// session_timeout_set_failed.
			if (command.getRC()==0 && !output.contains("ERROR")) {
				if (output.contains("Invalid number of parameters")) {
					out = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");
				}else{
					// The success key is "session_timeout_updated".
					out = new IdentityJson(JSonUtils.getSuccessMessage(200, resource_name+"_updated"));
					_logger.info(methodName, resource_name+" update successful");
				}
			} else{
				out = new IdentityJson(JSonUtils.getErrorMessage(500, resource_name+"_set_failed"));
				_logger.error(methodName, resource_name+" update failed.. Check log files for more information.");
			}
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			out = new IdentityJson(JSonUtils.getErrorMessage(500, resource_name+"_set_failed"));
			_logger.error(methodName, resource_name+" update failed.. Check log files for more information.");
		}
		return out;
	}
	
	/***********************************************************************
     * Function : updateScheduler
     * Description : To enable or disable the scheduler.
     * Arguments : action - "enable" or "disable"
     * Returns : JSON status message
     *************************************************************************/
	public IdentityJson updateScheduler(String action)throws MalformedJsonException{
        final String methodName = "updateScheduler";
        IdentityJson out = new IdentityJson();
        // Runs as "mesa_cli -c igi utilities scheduler <action> force". The action is inserted as
        // given; the servlet passes only "enable" or "disable".
        String[] commandString = new String[]{CliConstants.MESA_CLI
											, CliConstants.MESA_CLI_PARAMETER_C
											,  CliConstants.MESA_CLI_IGI
											, "utilities"
											, "scheduler"
											, action
											, "force"};  
        IdentityCommand command = null;
        
          
          try {
              String output = "";
              command = runCliCommand(commandString);
  			String stdout = command.getStdout();
  			String stderr = command.getStderr();
  			_logger.debug(methodName, "Command stdout : " + stdout);
  			_logger.debug(methodName, "Command stderr : " + stderr);
  			output = stdout + stderr;
  			// The outer check yields scheduler_<action>_failed and the inner one
  			// scheduler_disable_failed. The "already" and parameter texts are matched only after
  			// both failure texts are ruled out.
  			if (command.getRC()==0 && !output.contains("Failed to enable scheduler")){
				if (command.getRC()==0 && !output.contains("Failed to disable scheduler")){
	  					// The parameter error is tested before the "already" texts. For example,
	  					// RC 0 with "Scheduler is already enabled" gives 400
	  					// scheduler_already_enabled.
	  					if (output.contains("Invalid number of parameters")) {
	  							out = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
	  							_logger.error(methodName, "Invalid input.");
	  					}else if(output.contains("Scheduler is already enabled")){
								out = new IdentityJson(JSonUtils.getErrorMessage(400, "scheduler_already_enabled"));
								_logger.error(methodName, "Scheduler is already enabled.");
								
							} else if(output.contains("Scheduler is already disabled")){
							out = new IdentityJson(JSonUtils.getErrorMessage(400, "scheduler_already_disabled"));
							_logger.error(methodName, "Scheduler is already disabled.");
							} else{
						// Builds the key from the action, for example
						// "scheduler_enable_successfully".
						out = new IdentityJson(JSonUtils.getSuccessMessage(200, "scheduler_"+action+"_successfully"));
	                    _logger.info(methodName, "scheduler"+action+" successfully");
	  						}
				}else {
					out = new IdentityJson(JSonUtils.getErrorMessage(500, "scheduler_disable_failed"));
					_logger.error(methodName, "scheduler disable failed.. Check log files for more information.");
				}
			
			}else{
				// For example, RC 2 with action "disable" gives 500 scheduler_disable_failed.
				out = new IdentityJson(JSonUtils.getErrorMessage(500, "scheduler_"+action+"_failed"));
				_logger.error(methodName, "scheduler "+action+" failed.. Check log files for more information.");
			}
        } catch (Exception e) {
            _logger.error(methodName, e.getMessage());
            out = new IdentityJson(JSonUtils.getErrorMessage(500, "scheduler_"+action+"_failed"));
			_logger.error(methodName, "Scheduler"+action+"failed.. Check log files for more information.");
        }
          
      return out;
	}
}
