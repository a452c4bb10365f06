/*
 * Runs three mesa_config subcommands (run_config, add_member and add_node) through IdentityCommand
 * and turns each run into a true or false result. All three go through executeCommand, which scans
 * the command's stderr lines and then its stdout lines. A line that names the operation label and
 * reports Failed after the first colon means failure; otherwise success needs a return code of 0.
 * Any exception while running or scanning is logged and gives false.
 */
package com.ibm.identity.config_node;

import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;

import java.util.Iterator;

/**
 * Runs mesa_config management operations on the node.
 * 
 */
public class ConfigNode extends IdentityServlet {
	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(ConfigNode.class);
	IdentityHelper helper = new IdentityHelper();

	private static final long serialVersionUID = 1L;

	public boolean executeRunConfigCommand() throws Exception {
		return executeCommand(new String[] { "mesa_config", "isim.run_config" }, "runConfig");
	}

	public boolean executeAddMemberCommand() throws Exception {
		return executeCommand(new String[] { "mesa_config", "isim.add_member" }, "Add member");
	}

	/**
	 * The primary's application interface is fetched before executeCommand's try block, so an
	 * exception from it propagates to the caller.
	 */
	public boolean executeAddNodeCommand() throws Exception {
		return executeCommand(new String[] { "mesa_config", "isim.add_node",
				helper.getApplicationInterfaceOfPrimary() }, "Add node");
	}

	/*
	 * Run command and track the output/error messages
	 */
	private boolean executeCommand(String[] commands, String operation)
			throws Exception {
		final String METHOD_NAME = "executeCommand";
		boolean status = false;
		String outputStr = "";
		long commandTimeout = 3000000L;
		try {
			IdentityCommand command = new IdentityCommand(commands,
					commandTimeout);
			String errorStr = "";
			for (Iterator<String> errorIter = command.getStderrArray()
					.iterator(); errorIter.hasNext();) {
				errorStr = errorIter.next();
				_logger.info(METHOD_NAME, "MesaConfig Error >> " + errorStr);
				// For example, with operation "Add node" the line "Add node: Failed" returns
				// false. A line with the label but no colon makes split(":")[1] throw, and the
				// outer catch then returns false.
				if (errorStr.contains(operation)
						&& errorStr.split(":")[1].contains("Failed")) {
					_logger.exit(METHOD_NAME);
					_logger.error(METHOD_NAME,
							"Error while performing operation : " + operation);
					return false;
				}
			}

			for (Iterator<String> opputTokenIter = command.getStdoutArray()
					.iterator(); opputTokenIter.hasNext();) {
				outputStr = opputTokenIter.next();
				_logger.info(METHOD_NAME, "MesaConfig Output >> " + outputStr);

				if (outputStr.contains(operation)
						&& outputStr.split(":")[1].contains("Failed")) {
					_logger.exit(METHOD_NAME);
					_logger.error(METHOD_NAME,
							"Error while performing operation : " + operation);
					return false;
				}
			}
			if (command.getRC() == 0) {
				_logger.info(METHOD_NAME, operation
						+ " command completed successfully.");
				status = true;
			}

		} catch (Exception e) {
			// catch only unhandled exceptions and return status
			_logger.error(METHOD_NAME, operation
					+ " command failed. Check log files for more information.",
					e);
		}
		return status;
	}
}
