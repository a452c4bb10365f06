/*
 * Policy document of type loggingconfig. Its constructor attaches a StringSecurityValidator to the
 * dateformat and timeformat fields of LoggingConfigAppObject entries.
 */
package com.ibm.identity.logging_config;

import com.ibm.identity.jaxb.logging_config.LoggingConfigAppObject;
import com.ibm.identity.jaxb.logging_config.Policy;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.StringSecurityValidator;

public class LoggingConfigPolicy extends MesaPolicy<Policy> {
	public static String DOC_TYPE = "loggingconfig";
	
	
	public LoggingConfigPolicy() {
		super(Policy.class);
		setValidators(LoggingConfigAppObject.class,literals.Array(
				literals.Tuple("dateformat", new StringSecurityValidator()),
				literals.Tuple("timeformat", new StringSecurityValidator())));
	}

}
