package com.ibm.identity.utils;

/**
 * Thrown when a required key is absent from a JSON object.
 */
public class MissingJsonKeyException extends Exception {

	private static final long serialVersionUID = 1L;

	public MissingJsonKeyException(String message) {
		super(message);
	}
}
