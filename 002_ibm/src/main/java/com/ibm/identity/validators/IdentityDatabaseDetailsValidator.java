package com.ibm.identity.validators;

import com.ibm.identity.jaxb.db_object.DbObject;

/**
 * Checks the database details of the identity data store; each product variant adds its own
 * checks on top of the required fields checked here.
 */
public abstract class IdentityDatabaseDetailsValidator extends SecurityCommonDatabaseValidator {

	/**
	 * IBM_DB and ORACLE_DB need a database name and a valid port, ORACLE_DB_CUSTOM a JDBC URL.
	 */
	public String validateUserData(DbObject dbObject) {
		String dbType = dbObject.getName();
		if ("ORACLE_DB_CUSTOM".equals(dbType)) {
			if (dbObject.getJdbcUrl() == null || dbObject.getJdbcUrl().trim().isEmpty()) {
				return "missing_required_parameter";
			}
		} else if ("IBM_DB".equals(dbType) || "ORACLE_DB".equals(dbType)) {
			if (dbObject.getDbName() == null || dbObject.getDbName().trim().isEmpty() || dbObject.getPort() == null) {
				return "missing_required_parameter";
			}
			return validatePort(dbObject.getPort() + "");
		}
		return "OK";
	}
}
