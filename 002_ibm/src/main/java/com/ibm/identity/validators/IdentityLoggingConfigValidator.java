/*
 * Checks a trace-level string against the allowed levels, optionally as "package=level" with a
 * validated package name; "-Default" is removed first, so "com.x=FINE-Default" is checked as
 * "FINE".
 */
package com.ibm.identity.validators;

import java.util.List;

public class IdentityLoggingConfigValidator extends SecurityCommonValidator {

	public boolean validateTraceLevel(String traceLevel, List<String> logLevels, boolean hasPackage) {
		traceLevel = traceLevel.replace("-Default", "");
		String[] splitArr = traceLevel.split("=");
		String level = splitArr[0];
		if(hasPackage && splitArr.length != 2) {
			return false;
		}
		if(hasPackage) {
			if(!isValidPackageName(splitArr[0].trim())) {
				return false;
			}
			level = splitArr[1];
		}
		if(!logLevels.contains(level)) {
			return false;
		}
		return true;
	}

}
