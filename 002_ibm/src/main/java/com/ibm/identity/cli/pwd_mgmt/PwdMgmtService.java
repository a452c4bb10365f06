/*
 * Changes the management password by running the CLI set_password command with the current
 * password and then the new password twice. It classifies the command's stdout and stderr text
 * into a JSON response with a status and message key. The checks run in a fixed order and the
 * first match wins. Any exception thrown while running the command or reading its output becomes a
 * generic 500.
 */
package com.ibm.identity.cli.pwd_mgmt;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;

public class PwdMgmtService extends IdentityCliService  {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(PwdMgmtService.class);
	

	public IdentityJson updatePwd(IdentityJson pwd) throws MalformedJsonException
	{

		String methodName = "updatePwd";
		String cmd[];
		String stdout = "";
		String stderr = "";
		IdentityJson response = new IdentityJson();
		// Both fields are read before the try block, so a failure here reaches the caller instead
		// of becoming a 500. The servlet checks that both fields are present before calling this
		// method.
		String currentPwd = pwd.get("currentPwd").toString();
		String newPwd = pwd.get("newPwd").toString();
		// The new password is passed twice, filling both the new-password argument and its
		// confirmation.
		cmd = new String[] { "mesa_cli",  "-c", "management", "set_password", currentPwd, newPwd, newPwd };
		
		try {
			IdentityCommand _cmd = runCliCommand(cmd);
			stdout = _cmd.getStdout();
			stderr = _cmd.getStderr();
			_logger.info(methodName, "Command stdout : "+stdout);
			_logger.info(methodName, "Command stderr : "+stderr);
			// "ERROR" on stderr is checked first, so it produces a 500 even if stdout also
			// contains the success text.
			if(stderr.contains("ERROR"))
			{
				response = new IdentityJson(JSonUtils.getErrorMessage(500, "password_update_failed"));
				_logger.error(methodName, "password update failed.. Check log files for more information.");
			}
			else if((stdout+stderr).contains("Invalid arguments"))
			{
				response = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
				_logger.error(methodName, "Invalid input.");
			}
			else if(stdout.contains("Could not initialize"))
			{
				response = new IdentityJson(JSonUtils.getErrorMessage(500, "password_update_failed"));
				_logger.error(methodName, "Password update failed to initialize.. Check log files for more information.");
			}
			else if(stdout.contains("Old password is incorrect"))
			{
				response = new IdentityJson(JSonUtils.getErrorMessage(400, "current_password_incorrect"));
				_logger.info(methodName, "current password incorrect");
			}
			else if((stdout+stderr).contains("The Password must be at least 8 characters"))
			{
				response = new IdentityJson(JSonUtils.getErrorMessage(400, "password_policy_not_satisfied"));
				_logger.error(methodName, "password policy not satisfied");	
			}
			else if(stdout.contains("Password successfully changed"))
			{
				response = new IdentityJson(JSonUtils.getSuccessMessage(200, "password_update_success"));
				_logger.info(methodName, "password update success");
			}
			else
			{
				// Output that matches none of the known phrases is treated as a failure, never as
				// success.
				response = new IdentityJson(JSonUtils.getErrorMessage(500, "password_update_failed"));
				_logger.error(methodName, "Password update failed.. Check log files for more information.");
			}
		}
		catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			response = new IdentityJson(JSonUtils.getErrorMessage(500, "password_update_failed"));
			_logger.error(methodName, "Password update failed.. Check log files for more information.");
		}
		return response;
	}


}
