/*
 * Reads and sets the SSH session timeout through the CLI ssh_timeout command. The getter returns
 * the text after the first colon of stdout, or an empty string when there is none. It lets command
 * exceptions reach the caller. The setter classifies the output into a JSON status and message
 * key, like the password service, and maps any exception to a 500. It logs a catalog event only on
 * success.
 */
package com.ibm.identity.cli.ssh_timeout;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;

public class SshTimeoutService extends IdentityCliService  {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SshTimeoutService.class);
	
	/**
	 * CommandFailedToExecuteException from runCliCommand is not caught here and goes to the
	 * servlet.
	 */
	public String getSshTimeout() throws CommandFailedToExecuteException
	{
		String methodName = "getSshTimeout";
		String cmd[];
		String stdout = "";
		String stderr = "";
		String response = "";
		cmd = new String[] { "mesa_cli",  "-c", "cli", "ssh_timeout", "get" };

		IdentityCommand _cmd = runCliCommand(cmd);
		stdout = _cmd.getStdout();
		stderr = _cmd.getStderr();
		_logger.debug(methodName, "Command stdout : " + stdout);
		_logger.debug(methodName, "Command stderr : " + stderr);
		// The value follows the first ':' in the command output
		if (stdout != null && !stdout.trim().isEmpty() && stdout.split(":").length > 1)
			response = stdout.split(":")[1].trim();

		// This is the parsed value or an empty string. For example, stdout "label: 600" splits
		// into "label" and " 600" and yields "600". With "a:b:c" only "b" is returned. Null, blank
		// or colon-free output leaves the empty string.
		return response;
	}
	
	public IdentityJson setSshTimeout(IdentityJson sshTimeoutJson) throws MalformedJsonException
	{
		String methodName = "setSshTimeout";
		IdentityJson response = new IdentityJson();
		// The value is passed to the CLI as text without any range or format check here; the CLI
		// decides whether it is valid. It is read before the try block, so a failure here reaches
		// the caller.
		String sshTimeout = sshTimeoutJson.get("sshTimeout").toString();
		String cmd[] = new String[] { "mesa_cli",  "-c", "cli", "ssh_timeout", "set", sshTimeout };
		String stdout = "";
		String stderr = "";
		try
		{
				// Set SshTimeout
				IdentityCommand _cmd = runCliCommand(cmd);
				stdout = _cmd.getStdout();
				stderr = _cmd.getStderr();
				_logger.info(methodName, "Command stdout : " + stdout);
				_logger.info(methodName, "Command stderr : " + stderr);
				// stderr "ERROR" is checked first and wins over any success text in stdout.
				if(stderr.contains("ERROR"))
				{
					response = new IdentityJson(JSonUtils.getErrorMessage(500, "ssh_timeout_set_failed"));
					_logger.error(methodName, "ssh_timeout update failed.. Check log files for more information.");
				}
				else if((stdout+stderr).contains("Invalid number of parameters"))
				{
					response = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");
				}
				else if(stdout.contains("Ssh timeout updated successfully"))
				{
					response = new IdentityJson(JSonUtils.getSuccessMessage(200, "ssh_timeout_updated"));
					_logger.info(methodName, "ssh_timeout update successfully");
					IdentityUtils.logevent("CWSVA0239I", "GLG_events");
				}
				else
				{
					// Unrecognised output is treated as failure.
					response = new IdentityJson(JSonUtils.getErrorMessage(500, "ssh_timeout_set_failed"));
					_logger.error(methodName, "ssh_timeout update failed.. Check log files for more information.");
				}
		}
		catch(Exception e)
		{
			// Every exception, including a command that fails to run, becomes the same 500 key.
			// The exception itself goes to the log.
			response =  new IdentityJson(JSonUtils.getErrorMessage(500, "ssh_timeout_set_failed"));
			_logger.error(methodName, "ssh_timeout update failed.. Check log files for more information.", e);
		}

		return response;
	}
}
