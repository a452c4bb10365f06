/*
 * Runs connector-management subcommands of an external CLI and turns their text output into Java
 * collections or status JSON. The list methods run a fixed command and treat empty output, or a
 * known "none available" message, as an empty result; otherwise they parse stdout line by line.
 * The create, add, change and delete methods put one value from the request JSON as the last
 * command argument. They then map the return code and stdout text to a JSON message carrying an
 * HTTP status: 500 when the code is nonzero, when stdout contains "failed" or when an exception
 * occurs inside the try block; 400 for recognised error text; and 200 otherwise. The class keeps
 * no per-call state, so one instance can serve many requests.
 */
package com.ibm.identity.cli.connectors;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ConnectorsService extends IdentityCliService {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(ConnectorsService.class);
	/**
	 * Matches any string containing a backtick, $, |, ;, &, > or <. complyToPwdPolicy rejects
	 * passwords that match, and scpUserChangePassword returns before building the command when
	 * that happens.
	 */
	private static final String PASSWORD_PROHIBITED_PATTERN = "^.*[`$|;&><].*$";
	/**
	 * Four lookaheads require at least one digit, one lowercase letter, one uppercase letter and
	 * one character outside a-z, A-Z and 0-9, and .{8,} requires at least eight characters in
	 * total; matches() applies the pattern to the whole string.
	 */
	private static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,})";

	/**
	 * Returns the sub-directory paths reported by the CLI. Everything before each line's first
	 * slash is dropped and each remaining segment is trimmed. The servlet also calls this to check
	 * existence before create and delete, so the format produced here is what client-supplied
	 * names are compared against.
	 */
	public ArrayList<String> getSubDirectories() throws Exception {

			String[] command = { "mesa_cli",
					"-c",
					"igi",
					"connectors",
					"sub_directories",
					"list"
				};

			IdentityCommand cmd = null;
			String sResults = "";
			// runCliCommand is inherited; the list methods have no try block, so its exceptions
			// propagate to the caller, unlike the mutating methods below, which catch them and
			// return a 500 JSON.
			cmd = runCliCommand(command);
			sResults = cmd.getStdout();
			cmd.getStderr();
			ArrayList<String> results = new ArrayList<String>();
			String[] linesofResults = null;
	
			// Null or empty stdout, like the no-sub-directories message below, yields an empty
			// list rather than an error.
			if (sResults == null || sResults.equals(""))
				return results;
			
			// Checked before splitting so that this informational text is not parsed and returned
			// as if it were a path.
			if (sResults.contains("No connector sub-directories are available on the appliance")) {
				return results;
			}
			
			linesofResults = sResults.split("\n");
			
			if (linesofResults.length > 0) {
								
				for (int i = 0; i < linesofResults.length; i++) {
					
					// Example: the line "x /a /b" splits into ["x ", "a ", "b"] and gives "a/b",
					// while "x /a" splits into two parts and gives "a". String.split drops
					// trailing empty strings, so a trailing slash adds no empty segment.
					String[] components = linesofResults[i].split("/");
					
					if (components.length>2){
						
						String filePath = components[1].trim();
												
						// Rejoins the segments after the first with single slashes, trimming each
						// one, so spaces around the slashes do not appear in the returned path.
						for (int j=2;j<components.length;j++)
							filePath += "/"+components[j].trim();
						
						results.add(filePath);	
					}	
					else{
						String filePath = components[1].trim();
						results.add(filePath);	
					}	
				}
				
			}

			return results;
		}
	
	/**
	 * Uses the same parsing as getSubDirectories, applied to the connector-file listing. The
	 * servlet compares the requested connectorsFile against this result before deleting.
	 */
	public ArrayList<String> getConnectorFiles() throws Exception {

		String[] command = { "mesa_cli",
				"-c",
				"igi",
				"connectors",
				"connector_files",
				"list"
			};

		IdentityCommand cmd = null;
		String sResults = "";
		cmd = runCliCommand(command);
		sResults = cmd.getStdout();
		cmd.getStderr();
		ArrayList<String> results = new ArrayList<String>();
		String[] linesofResults = null;

		if (sResults == null || sResults.equals(""))
			return results;

		if (sResults.contains("No connector files are available on the appliance")) {
			return results;
		}

		linesofResults = sResults.split("\n");

		if (linesofResults.length > 0) {
			for (int i = 0; i < linesofResults.length; i++) {
				String[] components = linesofResults[i].split("/");
				if (components.length>2){
					String filePath = components[1].trim();
					for (int j=2;j<components.length;j++)
						filePath += "/"+components[j].trim();
					results.add(filePath);	
				}	
				else{
					String filePath = components[1].trim();
					results.add(filePath);	
				}	
			}
		}
		return results;
	}
	
	/**
	 * Returns the SSH keys keyed by their 1-based position in the CLI output. The servlet checks a
	 * requested index against these keys, and deleteSshKey then sends that same index back to the
	 * CLI, so the numbering has to follow the CLI's line order.
	 */
	public Map<Integer, String> getSshKeys() throws Exception {

		String[] command = { "mesa_cli",
				"-c",
				"igi",
				"connectors",
				"ssh_keys",
				"list"
			};

		IdentityCommand cmd = null;
		String sResults = "";
		cmd = runCliCommand(command);
		sResults = cmd.getStdout();
		cmd.getStderr();
		Map<Integer, String> results = new HashMap<Integer, String>();
		String[] linesofResults = null;

		if (sResults == null || sResults.equals(""))
			return results;

		// This message has to be caught here; otherwise its text would be parsed below and stored
		// as key 1.
		if (sResults.contains("No keys are available")) {
			return results;
		}

		linesofResults = sResults.split("\n");

		if (linesofResults.length > 0) {
			for (int i = 0; i < linesofResults.length; i++) {
				// Drops the first two characters of each line and trims the rest. For example, a
				// third line "ab key" is stored as 3 -> "key".
				String key = linesofResults[i].substring(2);
				results.put(i+1, key.trim());
			}
		}

		return results;
	}
	
	/**
	 * Creates one sub-directory named by the connectorsSubdirectory field, which becomes the last
	 * CLI argument. Any existence check, such as the one the servlet makes, happens before this
	 * call.
	 */
	public IdentityJson createSubDirectories(IdentityJson connectorSubDirectoryJson) throws MalformedJsonException {

		String methodName = "createSubDirectories";
		IdentityJson result = new IdentityJson();
		
		String newSubDirectory = connectorSubDirectoryJson.get("connectorsSubdirectory").toString();

		String[] command = { "mesa_cli",
				"-c",
				"igi",
				"connectors",
				"sub_directories",
				"create",
				newSubDirectory
			};

		IdentityCommand cmd = null;
		String results = "";
		String errors = "";
		int rc = 0;
		try {
			cmd = runCliCommand(command);
			results = cmd.getStdout();
			errors = cmd.getStderr();
			_logger.info(methodName, "Command stdout : " + results);
			_logger.info(methodName, "Command stderr : " + errors);
			rc = cmd.getRC();
			
			// A zero return code is not enough: stdout containing "failed" anywhere also counts as
			// failure. This test runs before the specific messages below, so failure text that
			// also contains one of those messages still yields 500.
			if (rc == 0 && !results.contains("failed")) {
				// The CLI can report input errors with return code 0, so stdout is matched against
				// known messages, and only output that matches none of them is treated as success.
				if (results.contains("sub-directory already exists")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "subdirectory_already_exist"));
					_logger.error(methodName, "Sub directory already exist.");
				} else if (results.contains("Invalid number of parameters")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");
				} else if (results.contains("Invalid directory name")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_directory_name"));
					_logger.error(methodName, "Invalid directory name.");
				} else {
					result = new IdentityJson(JSonUtils.getSuccessMessage(HttpURLConnection.HTTP_OK, "subdirectory_added"));
					_logger.info(methodName, "Sub directory add successful.");
				}
			}
			else {
				result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR,
						"subdirectory_add_failed"));
				_logger.error(methodName, "Sub directory add failed.. Check log files for more information.");
			}
		} catch (Exception e) {
			// Exceptions raised while running the command or reading its output become the same
			// 500 result as a nonzero return code, so the caller gets JSON instead of an
			// exception.
			_logger.error(methodName, e.getMessage());
			result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR, "subdirectory_add_failed"));
			_logger.error(methodName, "Sub directory add failed.. Check log files for more information.");
		}

		return result;
	}
	
	/**
	 * Adds the key text from the sshKey field as a single CLI argument. Only the parameter-count
	 * message is recognised as a 400 case, so any other output with code 0 and no "failed" is
	 * reported as success.
	 */
	public IdentityJson addSshKey(IdentityJson sshKeyJson) throws MalformedJsonException {

		String methodName = "addSshKey";
		IdentityJson result = new IdentityJson();
		
		String newSshKey = sshKeyJson.get("sshKey").toString();

		String[] command = { "mesa_cli",
				"-c",
				"igi",
				"connectors",
				"ssh_keys",
				"add",
				newSshKey
			};

		IdentityCommand cmd = null;
		String results = "";
		String errors = "";
		int rc = 0;
		try {
			cmd = runCliCommand(command);
			results = cmd.getStdout();
			errors = cmd.getStderr();
			_logger.info(methodName, "Command stdout : " + results);
			_logger.info(methodName, "Command stderr : " + errors);
			rc = cmd.getRC();
			
			if (rc == 0 && !results.contains("failed")) {
				if (results.contains("Invalid number of parameters")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");
				} else {
					result = new IdentityJson(JSonUtils.getSuccessMessage(HttpURLConnection.HTTP_OK, "ssh_key_added"));
					_logger.info(methodName, "Ssh key add successful.");
				}
			}
			else {
				result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR,
						"ssh_key_add_failed"));
				_logger.error(methodName, "Ssh key add failed.. Check log files for more information.");
			}
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR, "ssh_key_add_failed"));
			_logger.error(methodName, "Ssh key add failed.. Check log files for more information.");
		}

		return result;
	}
	
	/**
	 * Changes the scp user's password. The new password is first checked locally by
	 * complyToPwdPolicy and rejected with 400 without running the CLI; after that, the CLI may
	 * still reject it as invalid or weak.
	 */
	public IdentityJson scpUserChangePassword(IdentityJson pwdJson) throws MalformedJsonException {

		String methodName = "scpUserChangePassword";
		IdentityJson result = new IdentityJson();
		
		String newPwd = pwdJson.get("newPassword").toString();
	
		// Checked before the command is built, so a password with a prohibited character or too
		// little complexity never becomes a command argument.
		if (!(complyToPwdPolicy(newPwd))) {
			result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_password"));
			_logger.error(methodName, "Invalid password.");
			return result;
		}

		String[] command = { "mesa_cli",
				"-c",
				"igi",
				"connectors",
				"user_settings",
				"change_password",
				newPwd
			};

		IdentityCommand cmd = null;
		String results = "";
		String errors = "";
		int rc = 0;
		try {
			cmd = runCliCommand(command);
			results = cmd.getStdout();
			errors = cmd.getStderr();
			_logger.info(methodName, "Command stdout : " + results);
			_logger.info(methodName, "Command stderr : " + errors);
			rc = cmd.getRC();
			
			if (rc == 0 && !results.contains("failed")) {
				if (results.contains("Invalid number of parameters")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");
				} else if (results.contains("Invalid Password")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_password"));
					_logger.error(methodName, "Invalid password.");
				} else if (results.contains("Weak Password")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "weak_password"));
					_logger.error(methodName, "Weak Password.");
				} else {
					result = new IdentityJson(JSonUtils.getSuccessMessage(HttpURLConnection.HTTP_OK, "scp_user_password_changed"));
					_logger.info(methodName, "Scp user change password successful.");
				}
			}
			else {
				result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR,
						"scp_user_password_change_failed"));
				_logger.error(methodName, "Scp user change password failed.. Check log files for more information.");
			}
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR, "scp_user_password_change_failed"));
			_logger.error(methodName, "Scp user change password failed.. Check log files for more information.");
		}

		return result;
	}
	
	/**
	 * Deletes the sub-directory named by connectorsSubdirectory. The CLI's not-present message
	 * maps to 400, which covers a directory that disappears between the servlet's listing check
	 * and this call.
	 */
	public IdentityJson deleteSubDirectory(IdentityJson subDirectoryJson) throws MalformedJsonException {

		String methodName = "deleteSubDirectory";
		IdentityJson result = new IdentityJson();
		
		String subDirectoryToDelete = subDirectoryJson.get("connectorsSubdirectory").toString();
		_logger.debug(methodName, "request to delete Sub directory: " + subDirectoryToDelete);

		String[] command = { "mesa_cli",
				"-c",
				"igi",
				"connectors",
				"sub_directories",
				"delete",
				subDirectoryToDelete
			};

		IdentityCommand cmd = null;
		String results = "";
		String errors = "";
		int rc = 0;
		try {
			cmd = runCliCommand(command);

			results = cmd.getStdout();
			errors = cmd.getStderr();
			_logger.info(methodName, "Command stdout : " + results);
			_logger.info(methodName, "Command stderr : " + errors);
			rc = cmd.getRC();
			
			if (rc == 0 && !results.contains("failed")) {
				if (results.contains("sub-directory is not present in connectors")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "subdirectory_not_present"));
					_logger.error(methodName, "Sub directory s not present in connectors.");
				} else if (results.contains("Invalid number of parameters")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_input"));
					_logger.error(methodName, "Invalid input.");
				} else {
					result = new IdentityJson(JSonUtils.getSuccessMessage(HttpURLConnection.HTTP_OK, "subdirectory_deleted"));
					_logger.info(methodName, "Sub directory delete successful.");
				}
			}
			else {
				result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR,
						"subdirectory_delete_failed"));
				_logger.error(methodName, "Sub directory delete failed. Check log files for more information.");
			}
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR, "subdirectory_delete_failed"));
			_logger.info(methodName, "Sub directory delete failed. Check log files for more information.");
		}

		return result;
	}
	
	/**
	 * Deletes the connector file named by connectorsFile. The not-present and parameter-count
	 * messages map to 400; any other output with code 0 and no "failed" maps to 200.
	 */
	public IdentityJson deleteConnectorFile(IdentityJson fileJson) throws MalformedJsonException {

		String methodName = "deleteConnectorFile";
		IdentityJson result = new IdentityJson();
		
		String fileToDelete = fileJson.get("connectorsFile").toString();
		_logger.debug(methodName, "request to delete connector file: " + fileToDelete);

		String[] command = { "mesa_cli",
				"-c",
				"igi",
				"connectors",
				"connector_files",
				"delete",
				fileToDelete
			};

		IdentityCommand cmd = null;
		String results = "";
		String errors = "";
		int rc = 0;
		try {
			cmd = runCliCommand(command);

			results = cmd.getStdout();
			errors = cmd.getStderr();
			_logger.info(methodName, "Command stdout : " + results);
			_logger.info(methodName, "Command stderr : " + errors);
			rc = cmd.getRC();
			
			if (rc == 0 && !results.contains("failed")) {
				if (results.contains("Provided file is not present in connectors")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "file_not_present"));
					_logger.error(methodName, "File is not present in connectors.");
				} else if (results.contains("Invalid number of parameters")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");
				} else {
					result = new IdentityJson(JSonUtils.getSuccessMessage(HttpURLConnection.HTTP_OK, "connectors_file_deleted"));
					_logger.info(methodName, "Connectors file delete successful.");
				}
			}
			else {
				result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR,
						"connectors_file_delete_failed"));
				_logger.error(methodName, "Connector file delete failed. Check log files for more information.");
			}
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR, "connectors_file_delete_failed"));
			_logger.info(methodName, "Connector file delete failed. Check log files for more information.");
		}

		return result;
	}

	/**
	 * Deletes a key by its index, sending the index value's string form to the CLI unchanged. The
	 * servlet has already parsed the index as an int and checked it against getSshKeys, and the
	 * CLI's own invalid-index message maps to 400.
	 */
	public IdentityJson deleteSshKey(IdentityJson sshKeyJson) throws MalformedJsonException {

		String methodName = "deleteSshKey";
		IdentityJson result = new IdentityJson();
		
		String sshKey = sshKeyJson.get("index").toString();
		_logger.debug(methodName, "request to delete ssh key with index: " + sshKey);

		String[] command = { "mesa_cli",
				"-c",
				"igi",
				"connectors",
				"ssh_keys",
				"delete",
				sshKey
			};

		IdentityCommand cmd = null;
		String results = "";
		String errors = "";
		int rc = 0;
		try {
			cmd = runCliCommand(command);

			results = cmd.getStdout();
			errors = cmd.getStderr();
			_logger.info(methodName, "Command stdout : " + results);
			_logger.info(methodName, "Command stderr : " + errors);
			rc = cmd.getRC();
			
			if (rc == 0 && !results.contains("failed")) {
				if (results.contains("Invalid index")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_index"));
					_logger.error(methodName, "Invalid index.");
				} else if (results.contains("Invalid number of parameters")) {
					result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");
				} else {
					result = new IdentityJson(JSonUtils.getSuccessMessage(HttpURLConnection.HTTP_OK, "ssh_key_deleted"));
					_logger.info(methodName, "Ssh key delete successful.");
				}
			}
			else {
				result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR,
						"ssh_key_delete_failed"));
				_logger.error(methodName, "Ssh key delete failed. Check log files for more information.");
			}
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			result = new IdentityJson(JSonUtils.getErrorMessage(HttpURLConnection.HTTP_INTERNAL_ERROR, "ssh_key_delete_failed"));
			_logger.info(methodName, "Ssh key delete failed. Check log files for more information.");
		}

		return result;
	}
	
	/**
	 * Returns true only when the password contains none of the prohibited characters and also
	 * meets the complexity pattern. Example: "Abcdef1!" passes; "Abcdef1$" meets the complexity
	 * rule but contains $, so it fails; "abcdef1!" fails because it has no uppercase letter.
	 */
	private boolean complyToPwdPolicy(String password) {
		// Check Password exclusions (meta-characters)
		boolean nomatchProhibited = !(Pattern.compile(PASSWORD_PROHIBITED_PATTERN).matcher(password).matches());
		// Check Password complexity (lowercase, uppercase, digit and special-character)
		boolean match = Pattern.compile(PASSWORD_PATTERN).matcher(password).matches();
		return (nomatchProhibited && match);

	}

}
