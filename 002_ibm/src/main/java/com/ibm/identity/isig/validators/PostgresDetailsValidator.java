/*
 * Postgres details check that targets the server name "all" rather than a single server.
 */
package com.ibm.identity.isig.validators;

public class PostgresDetailsValidator extends
		com.ibm.identity.validators.PostgresDetailsValidator {

	@Override
	protected String getServerName() {
		return "all";
	}
}
