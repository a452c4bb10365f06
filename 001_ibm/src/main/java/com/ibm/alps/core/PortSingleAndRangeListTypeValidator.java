package com.ibm.alps.core;

import com.ibm.mesa.core.validators.ReValidator;

/**
 * Accepts one or more ports or ranges separated by commas, each number one to five digits, with
 * whitespace allowed around numbers, dashes and commas.
 */
public class PortSingleAndRangeListTypeValidator extends ReValidator {
	// Comma separated list of ports or port ranges, e.g. "80, 1000-2000"
	public static final String RE =
		"\\s*\\d{1,5}\\s*(-\\s*\\d{1,5})?(\\s*,\\s*\\d{1,5}\\s*(-\\s*\\d{1,5})?)*\\s*";
	/**
	 * Uses the default message and accepts null.
	 */
	public PortSingleAndRangeListTypeValidator() {
		this("errors.messages.invalid_port_list", true); // NOPMD
	}
	
	/**
	 * Constructor -- specify the error message that should be reported.
	 */
	public PortSingleAndRangeListTypeValidator(final String msg) {
		this(msg, true); // NOPMD
	}
	public PortSingleAndRangeListTypeValidator(final String msg, final boolean nullOK) {
		super(RE, msg, 0, nullOK);
	}
	
}
