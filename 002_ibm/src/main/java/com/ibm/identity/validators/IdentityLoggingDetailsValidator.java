/*
 * Subclasses must validate a logging config object and a date format, and report server running
 * status as a string.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.logging_config.LoggingConfigObject;

public abstract class IdentityLoggingDetailsValidator extends SecurityCommonValidator {
	
	public abstract boolean validateLoggingObj(LoggingConfigObject loggingObj);
	
	public abstract boolean validateDateFormat(String dateFormat);
	
	public abstract String validateServerRunningStatus();

}
