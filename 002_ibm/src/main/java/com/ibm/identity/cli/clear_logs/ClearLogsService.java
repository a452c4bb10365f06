/*
 * Runs "igi logs" subcommands through runMesaCliCommand to clear FFDC logs, transaction logs or a
 * single log file, and to list components and their log files. The clear methods join stdout and
 * stderr and sort the result into an IdentityJson success or error message by looking for fixed
 * phrases. The list methods split the command output into lines and keep the text after the first
 * colon on each line. Before clearing a single file, executeClearLogFileCommand calls getLogFiles
 * and checks that the requested name appears in that list.
 */
package com.ibm.identity.cli.clear_logs;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;

import java.util.ArrayList;

public class ClearLogsService extends IdentityCliService {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(ClearLogsService.class);
	/**
	 * Added as the last argument to both the clear_ffdc and the clear_tranlog commands.
	 */
	private static final String force = "force";

	/**
	 * this operation used for clear FFDC logs
	 * 
	 * @return IdentityJson
	 * @throws MalformedJsonException
	 */
	public IdentityJson clearFfdcLogs() throws MalformedJsonException {
		String signature = "clearFfdcLogs";
		String operation = "clear_ffdc";

		// This builds the command "igi logs clear_ffdc force".
		String args[] = { "igi", "logs", operation, force };
		IdentityJson retval = new IdentityJson();

		String std_out = "";
		String std_err = "";
		try {
			// Execute Mesa CLI & retrieve out object
			IdentityCommand cmdOut = this.runMesaCliCommand(args);
			std_out = cmdOut.getStdout();
			std_err = cmdOut.getStderr();
			_logger.info(signature, "Command stdout : " + std_out);
			_logger.info(signature, "Command stderr : " + std_err);
			// Joining the two streams lets a message printed to either one match the checks below.
			std_out = std_out + std_err;

			// The checks are tried in order, and a nonzero return code or "logs cannot be deleted"
			// is tested first. Output that contains both that phrase and "been cleared." is
			// therefore reported as 500, and output that matches no known phrase also ends as 500.
			if (cmdOut.getRC() != 0 || std_out.contains("logs cannot be deleted")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(500, operation + "_failed"));
				_logger.error(signature, "Operation " + operation + " failed. Check log files for more information.");
			} else if (std_out.contains("Invalid number of parameters")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
				_logger.error(signature, "Invalid input.");
			} else if (std_out.contains("been cleared.")) {
				retval = new IdentityJson(JSonUtils.getSuccessMessage(200, operation + "_successfully"));
				_logger.info(signature, "Operation " + operation + " executed successfully");
			} else {
				retval = new IdentityJson(JSonUtils.getErrorMessage(500, operation + "_failed"));
				_logger.error(signature, "Operation " + operation + " failed. Check log files for more information.");
			}
		} catch (Exception ex) {
			retval = new IdentityJson(JSonUtils.getErrorMessage(500, operation + "_failed"));
			_logger.error(signature, "Operation " + operation + " failed. Check log files for more information.", ex);
		}
		return retval;
	}

	/**
	 * 
	 * @param component
	 * @param logFile
	 * @return IdentityJson
	 * @throws MalformedJsonException
	 */
	public IdentityJson executeClearLogFileCommand(String component, String logFile) throws MalformedJsonException {
		String signature = "executeClearLogFileCommand";
		IdentityJson retval = new IdentityJson();
		// The file name must equal an entry in the component's current file list exactly. A null
		// name or a name with different case returns 400 log_file_not_found, and the clear command
		// is never run for it.
		ArrayList<String> listLogFiles = getLogFiles(component);
		if (!listLogFiles.contains(logFile)) {
			retval = new IdentityJson(JSonUtils.getErrorMessage(400, "log_file_not_found"));
			_logger.error(signature, logFile + " file is not found.");
			return retval;
		}
		// This builds the command "igi logs clear <component> <logFile>".
		String args[] = { "igi", "logs", "clear", component, logFile };
		String std_out = "";
		String std_err = "";
		try {
			// Execute Mesa CLI & retrieve out object
			IdentityCommand cmdOut = this.runMesaCliCommand(args);
			std_out = cmdOut.getStdout();
			std_err = cmdOut.getStderr();
			_logger.debug(signature, "Command stdout : " + std_out);
			_logger.debug(signature, "Command stderr : " + std_err);
			std_out = std_out + std_err;

			// The first phrase that matches decides the result. For example, output containing
			// both "No logs were found" and "file has been cleared" returns 400 logs_not_found,
			// because that check comes before the success check.
			if (cmdOut.getRC() != 0 || std_out.contains("logs cannot be deleted")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(500, "log_file_cleared_failed"));
				_logger.error(signature, "log file clear failed. Check log files for more information.");
			} else if (std_out.contains("Invalid number of parameters")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
				_logger.error(signature, "Invalid input.");
			} else if (std_out.contains("Invalid Log file name")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_log_file"));
				_logger.error(signature, "Invalid Log file name");
			} else if (std_out.contains("Invalid Component name")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_component"));
				_logger.error(signature, "Invalid Component name");
			} else if (std_out.contains("No logs were found")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(400, "logs_not_found"));
				_logger.error(signature, "No logs were found");
			} else if (std_out.contains("No components were found")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(400, "components_not_found"));
				_logger.error(signature, "No components were found");
			} else if (std_out.contains("An unexpected error occurred")) {
				retval = new IdentityJson(JSonUtils.getErrorMessage(500, "log_file_cleared_failed"));
				_logger.error(signature, "log file clear failed. Check log files for more information.");
			} else if (std_out.contains("file has been cleared")) {
				retval = new IdentityJson(JSonUtils.getSuccessMessage(200, "logs_cleared_successfully"));
				_logger.info(signature, "Log file have been cleared successfully");
			} else {
				retval = new IdentityJson(JSonUtils.getErrorMessage(500, "log_file_cleared_failed"));
				_logger.error(signature, "log file clear failed. Check log files for more information.");
			}

		} catch (Exception ex) {
			retval = new IdentityJson(JSonUtils.getErrorMessage(500, "log_file_cleared_failed"));
			_logger.error(signature, "log file clear failed. Check log files for more information.", ex);
		}
		return retval;
	}

	/**
	 * This operation is used to get list of log files for particular component
	 * 
	 * @param component
	 * @return ArrayList<String>
	 */
	public ArrayList<String> getLogFiles(String component) {
		String signature = "getLogFiles";
		// The trailing "list" asks for the component's log files instead of clearing one.
		String args[] = { "igi", "logs", "clear", component, "list" };
		String std_out = "";
		String std_err = "";
		try {
			// Execute Mesa CLI & retrieve out object
			IdentityCommand cmdOut = this.runMesaCliCommand(args);
			std_out = cmdOut.getStdout();
			std_err = cmdOut.getStderr();
		} catch (CommandFailedToExecuteException cfee) {
			_logger.error(signature, cfee.getMessage());
		}
		ArrayList<String> files = new ArrayList<String>();
		// The null check covers a command result whose stdout is null.
		if (std_out != null && !std_out.isEmpty()) {
			if (std_out.contains("No logs were found")) {
				return files;
			}
			// A line such as "1: trace.log" gives "trace.log", and a line with no colon is
			// skipped. Because only the first colon counts, "a: b: c" gives "b: c".
			String lines[] = std_out.split("\n");
			if (lines.length > 0) {
				String line;
				for (int i = 0; i < lines.length; i++) {
					line = lines[i];
					int colon = line.indexOf(':');
					if (colon >= 0) {
						files.add(line.substring(colon + 1).trim());
					}
				}
			}
		}
		return files;
	}

	/**
	 * This operation is used to get list of components
	 * 
	 * @return ArrayList<String>
	 * @throws CommandFailedToExecuteException
	 *             command failed to execute exception
	 */
	public ArrayList<String> getComponents() throws CommandFailedToExecuteException {
		// Unlike getLogFiles, a failure to run this command reaches the caller as
		// CommandFailedToExecuteException.
		String args[] = { "igi", "logs", "clear", "list" };
		String std_out = "";
		String std_err = "";
		IdentityCommand cmdOut = this.runMesaCliCommand(args);
		std_out = cmdOut.getStdout();
		std_err = cmdOut.getStderr();
		ArrayList<String> components = new ArrayList<String>();
		// Parses the output the same way as getLogFiles. The phrase "No components were found"
		// gives an empty list.
		if (std_out != null && !std_out.isEmpty()) {
			if (std_out.contains("No components were found")) {
				return components;
			}
			String lines[] = std_out.split("\n");
			if (lines.length > 0) {
				String line;
				for (int i = 0; i < lines.length; i++) {
					line = lines[i];
					int colon = line.indexOf(':');
					if (colon >= 0) {
						components.add(line.substring(colon + 1).trim());
					}
				}
			}
		}
		return components;
	}

	/**
	 * this operation used to clear transaction logs
	 * 
	 * @return IdentityJson
	 * @throws MalformedJsonException
	 */
	public IdentityJson clearTranslog() throws MalformedJsonException {

		String signature = "clearTranslog";
		String operation = "clear_tranlog";
		String args[] = { "igi", "logs", operation, force };
		IdentityJson retval = new IdentityJson();
		// Success is reported as soon as the command returns, without checking its return code or
		// output. That is why the message says "initiated" and not "cleared".
		try {
			// Execute Mesa CLI
			runMesaCliCommand(args);
			retval = new IdentityJson(JSonUtils.getSuccessMessage(200, operation + "_initiated"));
			_logger.info(signature, operation + " operation initiated");
		} catch (Exception ex) {
			retval = new IdentityJson(JSonUtils.getErrorMessage(400, operation + "_failed"));
			_logger.error(signature, operation + " operation failed", ex);
		}
		return retval;
	}
}
