/*
 * Base class for services that run mesa_cli commands, offering three ways to build the argument
 * array. runCliCommand uses the caller's full array as given, and runMesaCliCommand prepends
 * "mesa_cli -c". Both return an IdentityCommand. runMesaCliLmiCommand prepends "mesa_cli -c lmi",
 * starts the process with Runtime.exec and reports only whether a process was started.
 */
package com.ibm.identity.cli.utils;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityLogger;

import java.util.Arrays;

public class IdentityCliService {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityCliService.class);

	/**
	 * Callers must supply the whole argument list, including "mesa_cli -c"; nothing is added or
	 * logged here.
	 */
	protected IdentityCommand runCliCommand(String[] commandString_logger)
			throws CommandFailedToExecuteException {
		return new IdentityCommand(commandString_logger);
	}

	protected IdentityCommand runMesaCliCommand(String[] commandString)
			throws CommandFailedToExecuteException {
		final String methodName = "runMesaCliCommand";
		// Two extra slots hold the prefix, so {"igi","logs"} becomes
		// {"mesa_cli","-c","igi","logs"}.
		final String[] tempCommand = new String[commandString.length + 2];
		IdentityCommand command = null;

		tempCommand[0] = CliConstants.MESA_CLI;
		tempCommand[1] = CliConstants.MESA_CLI_PARAMETER_C;

		for (int i = 0; i < commandString.length; i++) {
			tempCommand[i + 2] = commandString[i];
		}

		// Logs the caller's array without the added prefix.
		_logger.info(methodName, "Command: " + Arrays.toString(commandString));
		command = new IdentityCommand(tempCommand);
		return command;
	}

	protected boolean runMesaCliLmiCommand(String[] commandString) {
		final String methodName = "runMesaCliLmiCommand";
		// Three extra slots hold the prefix, so {"trace"} becomes {"mesa_cli","-c","lmi","trace"}.
		final String[] tempCommand = new String[commandString.length + 3];

		tempCommand[0] = CliConstants.MESA_CLI;
		tempCommand[1] = CliConstants.MESA_CLI_PARAMETER_C;
		tempCommand[2] = CliConstants.MESA_CLI_LMI;

		for (int i = 0; i < commandString.length; i++) {
			tempCommand[i + 3] = commandString[i];
		}

		_logger.info(methodName, "LMI Command: " + Arrays.toString(commandString));

		Runtime rt = Runtime.getRuntime();
		Process pr = null;
		if (rt == null)
			return false;
		try {
			// The method does not wait for the process or read its output, so true means it
			// started, not that it succeeded. Exceptions from exec are logged and give false.
			pr = rt.exec(tempCommand);
			if (pr != null)
				return true;
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
		}
		return false;
	}
}
