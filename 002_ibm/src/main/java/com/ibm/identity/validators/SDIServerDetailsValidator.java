/*
 * Accepts any SDI server details, because validateUserData only logs entry and exit and returns
 * "OK". The private helpers extract a bare host name from a tenant string.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.utils.IdentityLogger;

/**
 * SDI Server configuration validator that accepts the given details.
 */
public class SDIServerDetailsValidator extends IdentitySDIServerDetailsValidator {

	private static final IdentityLogger _logger = IdentityLogger.getLogger();
	
	@Override
	public String validateUserData(Sdiserver sdiServerDetails) {

		final String methodName = "validateUserData";
		_logger.entry(methodName);
		
		/*
		 * No validation is performed on these details
		 */

		_logger.exit(methodName);
		
		return "OK";
	}
	private String getHost(String tenantName) {
		// For "user@host:389", the first replacement leaves "host:389" and the second drops
		// ":389", giving "host".
		String host = tenantName.replaceAll("[^@]+@", "");
		host = host.replaceAll(":.*", "");
		return trimSlashes(host);
	}
	private String trimSlashes(String hostName) {
		
		while(hostName.startsWith("/")) {
			// Once a leading slash is found, replace removes every slash in the string, not only
			// the leading ones.
			hostName = hostName.replace("/","");
		}
		return hostName;
	}
}
