package com.ibm.identity.validators;

import com.ibm.identity.utils.IdentityUtils;

/**
 * Checks the status of the PostgreSQL server.
 */

public class PostgresDetailsValidator {

	/**
	 * True only when the reported status equals "stopped" exactly. Any other status, including
	 * null, gives false.
	 */
	public boolean checkServerStop() {

		boolean serverStopped = false;
		String serverStatus = IdentityUtils.getServerStatus(getServerName());

		if ("stopped".equals(serverStatus)) {
			// server is stopped, so let's proceed
			serverStopped = true;

		}

		return serverStopped;
	}

	/**
	 * Subclasses may override this to check a single server instead of "all".
	 */
	protected String getServerName() {
		return "all";
	}
}
