/*
 * Starts a process as soon as it is constructed, waits for it, then keeps its exit code and its
 * output lines. Standard output and error go to temporary files, which are read back once the
 * process ends and are deleted whatever happens. runCommand can be called again on the same
 * object, and each run replaces rc, stdout and stderr. Without a timeout the calling thread blocks
 * until the process exits.
 */
package com.ibm.identity.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Runs a system command (no shell) and keeps its exit code, standard output and standard error.
 * A mesa command names an appliance program (mesa_config, mesa_control, mesa_cli ...) that is
 * looked up in /usr/sbin first. A command that cannot be started throws
 * CommandFailedToExecuteException; a non-zero exit code is only reported by getRC.
 */
public class IdentityCommand {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityCommand.class);
	private static final String APPLIANCE_BIN = "/usr/sbin/";

	private final boolean isMesaCommand;
	private final boolean logOutput;
	/**
	 * 0 or less means wait with no limit.
	 */
	private final long timeoutMillis;
	private int rc;
	private ArrayList<String> stdout = new ArrayList<String>();
	private ArrayList<String> stderr = new ArrayList<String>();

	public IdentityCommand(String... command) throws CommandFailedToExecuteException {
		// The varargs form treats the command as a mesa command, logs its output and has no
		// timeout.
		this(command, true, true, 0);
	}

	public IdentityCommand(String[] command, boolean isMesaCommand) throws CommandFailedToExecuteException {
		this(command, isMesaCommand, true, 0);
	}

	public IdentityCommand(String[] command, boolean isMesaCommand, boolean logOutput) throws CommandFailedToExecuteException {
		this(command, isMesaCommand, logOutput, 0);
	}

	/**
	 * A command still running after timeoutMillis is stopped and gets rc -1.
	 */
	public IdentityCommand(String[] command, long timeoutMillis) throws CommandFailedToExecuteException {
		this(command, true, true, timeoutMillis);
	}

	private IdentityCommand(String[] command, boolean isMesaCommand, boolean logOutput, long timeoutMillis)
			throws CommandFailedToExecuteException {
		this.isMesaCommand = isMesaCommand;
		this.logOutput = logOutput;
		this.timeoutMillis = timeoutMillis;
		// Running inside the constructor means a built object always holds the results of a
		// finished run, or of one stopped after its timeout.
		runCommand(command);
	}

	public void runCommand(String... command) throws CommandFailedToExecuteException {
		final String methodName = "runCommand";
		if (command == null || command.length == 0 || command[0] == null) {
			throw new CommandFailedToExecuteException("No command given");
		}
		// Works on a copy, so the caller's array keeps its own first element when the path is
		// rewritten.
		String[] cmd = command.clone();
		// "mesa_config" becomes "/usr/sbin/mesa_config" only if that file is executable. "./tool"
		// contains a slash and is left as it is. A name missing from /usr/sbin is left for
		// ProcessBuilder to find on the PATH.
		if (isMesaCommand && cmd[0].indexOf('/') < 0 && new File(APPLIANCE_BIN + cmd[0]).canExecute()) {
			cmd[0] = APPLIANCE_BIN + cmd[0];
		}
		File out = null;
		File err = null;
		try {
			out = File.createTempFile("cmd", ".out");
			err = File.createTempFile("cmd", ".err");
			// Nothing reads pipes while waitFor blocks, so redirecting to files keeps a process
			// with a lot of output from stalling on a full pipe.
			Process p = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
			if (timeoutMillis > 0) {
				if (p.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
					rc = p.exitValue();
				} else {
					// destroyForcibly does not wait for the process to end. The output read below
					// is whatever was written up to that point.
					p.destroyForcibly();
					rc = -1;
				}
			} else {
				rc = p.waitFor();
			}
			// Output that is not valid UTF-8 makes readAllLines throw an IOException. The run then
			// fails with CommandFailedToExecuteException, even though the process did run.
			stdout = new ArrayList<String>(Files.readAllLines(out.toPath(), StandardCharsets.UTF_8));
			stderr = new ArrayList<String>(Files.readAllLines(err.toPath(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new CommandFailedToExecuteException("Failed to run " + cmd[0], e);
		} catch (InterruptedException e) {
			// Sets the interrupt flag again so that code further up can still see the
			// interruption.
			Thread.currentThread().interrupt();
			throw new CommandFailedToExecuteException("Interrupted while running " + cmd[0], e);
		} finally {
			if (out != null) out.delete();
			if (err != null) err.delete();
		}
		// Logs only the program and its first argument.
		_logger.debug(methodName, cmd[0] + (cmd.length > 1 ? " " + cmd[1] : "") + " rc=" + rc);
		if (logOutput) {
			// Callers pass logOutput false to keep a command's output out of the debug log.
			_logger.debug(methodName, "stdout: " + getStdout() + " stderr: " + getStderr());
		}
	}

	public int getRC() {
		return rc;
	}

	public String getStdout() {
		// Lines are joined with "\n". No output gives "".
		return String.join("\n", stdout);
	}

	public String getStderr() {
		return String.join("\n", stderr);
	}

	public ArrayList<String> getStdoutArray() {
		// Returns the live list, not a copy.
		return stdout;
	}

	public ArrayList<String> getStderrArray() {
		return stderr;
	}
}
