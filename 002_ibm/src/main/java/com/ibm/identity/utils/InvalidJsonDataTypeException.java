package com.ibm.identity.utils;

/**
 * Thrown when a value of a type JSON cannot hold was given.
 */
public class InvalidJsonDataTypeException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidJsonDataTypeException(String message) {
		super(message);
	}
}
