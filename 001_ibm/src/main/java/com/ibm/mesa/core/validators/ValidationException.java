package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * 
 * An exception thrown when validation of an object graph fails.
 *
 */
public class ValidationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ValidationException(List<String> errors) {
		// The message embeds the list's current text. The list itself is kept by reference, so
		// later additions show in getErrors.
		super("errors:" + errors.toString());
		m_errors = errors;
	}
	
	public List<String> getErrors() {
		return m_errors;
	}
	
	List<String> m_errors;
}
