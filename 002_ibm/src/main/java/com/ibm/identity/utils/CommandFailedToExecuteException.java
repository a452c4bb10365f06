package com.ibm.identity.utils;

/**
 * Thrown when a system command could not be run.
 */
public class CommandFailedToExecuteException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CommandFailedToExecuteException() {
		super();
	}

	public CommandFailedToExecuteException(String message) {
		super(message);
	}

	public CommandFailedToExecuteException(String message, Throwable cause) {
		super(message, cause);
	}
}
