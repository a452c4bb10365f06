/*
 * Validates database connection settings held in a DbObject and fills in its derived fields in
 * place, returning "OK" or the message key of the first failure. PG_DB is handled on its own: it
 * is pointed at the local postgres instance, checked against FIPS SSL rules and against the SSL
 * setting of the existing master, and given fixed credentials and JDBC URL. Other types go through
 * base-class validation and host, password and configured-as checks. For IBM_DB and ORACLE_DB the
 * host must be reachable, and the check then either validates the SSL certificate or logs in as
 * each schema user. For ORACLE_DB_CUSTOM the host and port are parsed from the JDBC URL and each
 * user is tried over that URL. Only after every check passes does setOptionalData rewrite the URL,
 * host, port and credential fields.
 */
package com.ibm.identity.isig.validators;

import com.ibm.identity.isig.utils.IsigDbUtils;
import com.ibm.identity.isig.utils.IsigUtils;
import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.postgres.PostgresHelper;
import com.ibm.identity.utils.DBUtils;
import com.ibm.identity.utils.Database_Utils;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.IdentityDatabaseDetailsValidator;

import java.util.List;

public class DatabaseDetailsValidator extends IdentityDatabaseDetailsValidator {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(DatabaseDetailsValidator.class);
	private IdentityHelper helper = new IdentityHelper();
	private PostgresHelper postgresHelper = new PostgresHelper();

	@Override
	public String validateUserData(DbObject dbObject) {

		String METHOD_NAME = "validateUserData";
		_logger.entry(METHOD_NAME);
		String result = null;
		String dbType = dbObject.getName();

		// PG_DB is matched in any letter case here and below, while the other three types must
		// match exactly.
		if (!"IBM_DB".equals(dbType) && !"ORACLE_DB".equals(dbType)
				&& !"ORACLE_DB_CUSTOM".equals(dbType) && !"PG_DB".equalsIgnoreCase(dbType)) {
			_logger.error(METHOD_NAME, "Specified database type '" + dbType + "' is not supoorted.");
			_logger.exit(METHOD_NAME);
			return "invalid_required_parameter";
		}

		if (dbType.equalsIgnoreCase("PG_DB")) {

			try {
				// The SSL flag is set to false when it is null or cannot be read, so the FIPS
				// check and the master comparison below see a value.
				if (dbObject.isUseSSL() == null) {
					dbObject.setUseSSL(false);
				}
			} catch (Exception e) {
				dbObject.setUseSSL(false);
			}

			// When FIPS mode is on, a PG_DB request without SSL stops here.
			if(!isSSLMandateFollowed(dbObject)){
				_logger.error(METHOD_NAME,"connection must be in SSL");
				_logger.exit(METHOD_NAME);
				return "connection_must_be_in_SSL";
			}

			dbObject.setAdminName("postgres");
			try {
				String dbAdminPwd = postgresHelper.getDBAdminPassword();
				// The helper signals failure by returning the text "false", and then the default
				// password "postgres" is used instead. If the helper throws, the admin password
				// keeps whatever value the caller supplied.
				if (dbAdminPwd.equalsIgnoreCase("false")) {

					_logger.error(METHOD_NAME, "Umable to update postgres Admin Password");
					dbObject.setAdminPwd("postgres");
				} else {
					dbObject.setAdminPwd(dbAdminPwd);
				}
			} catch (Exception e) {
				_logger.error(METHOD_NAME, "Umable to update postgres Admin Password",e);
			}

			// These fixed local values replace whatever host, database name and mode the caller
			// sent.
			dbObject.setConfiguredAs("IsigDatastore");
			dbObject.setDbName("igidb");
			dbObject.setHostName("localhost");
			dbObject.setObjType("pgobj");

			try {
				List<PGObject> listOfPostgresObjects = postgresHelper.getPostgresObjects();

				// Any master whose SSL setting differs from the requested one is rejected
				for (PGObject pgobject : listOfPostgresObjects) {
					// For example, a request with SSL on and a master without SSL returns the
					// non-SSL key. Only the first mismatching master decides the result.
					if (pgobject.getDbRole().equalsIgnoreCase("Master") && pgobject.isSSL() != dbObject.isUseSSL()) {
						if (dbObject.isUseSSL()) {
							return "postgres_database_configured_on_non_ssl";
						}
						return "postgres_database_configured_on_ssl";
					}
				}

			} catch (Exception e) {
				// Any failure while reading or scanning the postgres objects, including a master
				// with no SSL entry, is reported as an incorrect host or port.
				_logger.error(METHOD_NAME, "No SSL entry found in postgres policy");
				return "db_object.incorrect_host_or_port";
			}

			if(dbObject.isUseSSL()) {
				dbObject.setJdbcUrl("jdbc:postgresql://localhost:5432/igidb?ssl=true");
			}else {
				dbObject.setJdbcUrl("jdbc:postgresql://localhost:5432/igidb");
			}

			dbObject.setUserName("postgres");
			dbObject.setPort(5432L);

			// If the user password cannot be read, the error is logged and validation fails.
			try {
				dbObject.setUserPwd(postgresHelper.getDBPassword());
			} catch (Exception e) {
				_logger.error(METHOD_NAME, "request data is not valid",e);
				_logger.exit(METHOD_NAME);
				return "db_object.connection_failed_with_exception";
			}

			// The PG_DB path returns here, before setOptionalData, so its user name stays
			// "postgres" and is not replaced with "ideas".
			result = "OK";
			return result;
		}

		// Non-PG types run the base-class checks first, and any result other than "OK" is passed
		// straight back to the caller.
		result = super.validateUserData(dbObject);
		
		if(result != "OK") {
			_logger.error(METHOD_NAME, "request data is not valid");
			_logger.exit(METHOD_NAME);
			return result;
		}

		// ORACLE_DB_CUSTOM takes its host from the JDBC URL, so it needs no separate host name.
		if (!"ORACLE_DB_CUSTOM".equals(dbType)) {
			if (dbObject.getHostName() == null || dbObject.getHostName().isEmpty()) {
				_logger.error(METHOD_NAME, "Host name is not valid.");
				_logger.exit(METHOD_NAME);
				return "missing_required_parameter";
			}
		}

		if (dbObject.getUserPwd() == null || dbObject.getUserPwd().equals("")) {
			_logger.error(METHOD_NAME, "DB User password is mandatory");
			_logger.exit(METHOD_NAME);
			return "db_user_pwd_mandatory";
		}

		String configuredAs = dbObject.getConfiguredAs();
		String connection_password = dbObject.getUserPwd();

		IsigDbUtils dbUtils = new IsigDbUtils(dbType);

		// "IdentityDatastore" must match exactly, while the other four values are accepted in any
		// letter case.
		if (!("servicename".equalsIgnoreCase(dbObject.getConfiguredAs())
				|| "sid".equalsIgnoreCase(dbObject.getConfiguredAs())
				|| "oracle_custom".equalsIgnoreCase(dbObject.getConfiguredAs())
				|| "IsigDatastore".equalsIgnoreCase(dbObject.getConfiguredAs()) || "IdentityDatastore".equals(dbObject.getConfiguredAs()))) {
			_logger.error(METHOD_NAME, "invalid configured as");
			_logger.exit(METHOD_NAME);
			return "db_invalid_configuredas";
		}

		if ((dbType.equals("IBM_DB")) || (dbType.equals("ORACLE_DB"))) {
			String host = dbObject.getHostName();
			String port = dbObject.getPort() + "";
			String dbName = dbObject.getDbName();

			String validationResult = validateHostIsValid(host);
			if (validationResult != "OK") {
				_logger.error(METHOD_NAME, "Host name is not valid.");
				_logger.exit(METHOD_NAME);
				return validationResult;
			}

			if (!validateHostConnection(host, port, 2).equals("OK")) {
				_logger.error(METHOD_NAME, "Hos is not reachable.");
				return "identity_host_not_reachable";
			}
			
			// This static flag is set on every call, so an earlier call's choice does not carry
			// over. "servicename" in any case turns it on, as the check above accepts any case.
			synchronized (Database_Utils.class) {
			if (configuredAs != null && configuredAs.equalsIgnoreCase("servicename")) {
				Database_Utils.useOracleSeviceName(true);
			} else {
				Database_Utils.useOracleSeviceName(false);
			}

			// Defaults are filled before the SSL check because the admin password, user name and
			// action are passed into it.
			fillOptionalValues(dbObject);

			Database_Utils.useSSL = dbObject.isUseSSL() == null ? false : dbObject.isUseSSL();

			String dbSslValidationResult = null;
			if (Database_Utils.useSSL) {

				String retryResponse = null;
				// Certificate details are fetched before the SSL login test, and that response is
				// what the caller gets back when the certificate has not been accepted.
				retryResponse = helper.getCertificateDetails(host, port);
				if ("invalid_hostname_port_certificate".equals(retryResponse)) {
					return "invalid_hostname_port_certificate";
				}

				dbSslValidationResult = IdentityUtils.validateDatabaseSSLDetails(host, port, dbName,
						String.valueOf(Database_Utils.usingOracleSeviceName()), dbObject.getAdminPwd(),
						dbObject.getUserName(), connection_password, dbObject.getAction(), dbObject.getName());

				// "SSL_Cert_Unaccepted" returns the certificate details, a security-policy
				// mismatch keeps its own key, and any other non-OK result is reported as a
				// certificate problem.
				if ("SSL_Cert_Unaccepted".equals(dbSslValidationResult)) {
					return retryResponse;
				} else if ("java_security_policy_mismatch".equals(dbSslValidationResult)) {
					_logger.error(METHOD_NAME, "Database SSL Certificate Import failed : " + dbSslValidationResult);
					_logger.exit(METHOD_NAME);
					return "java_security_policy_mismatch";
				} else if (!"OK".equals(dbSslValidationResult)) {
					_logger.error(METHOD_NAME, "Database SSL Certificate Import failed : " + dbSslValidationResult);
					_logger.exit(METHOD_NAME);
					return "invalid_hostname_port_certificate";
				}

			} else {
				// Validation of database user details

				result = validateDatabaseUserDetails(dbType, host, port, "", dbName, dbUtils.getAaUser(),
						connection_password);
				// Without SSL, each schema user is tried in a fixed order with the same password.
				// On the first failure the error is stored on dbUtils and that user's message is
				// returned, so later users are not tried.
				if (result != "OK") {
					_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getAaUser());
					_logger.exit(METHOD_NAME);
					dbUtils.setConnectionError(result);
					return dbUtils.getAaUserMsg();
				}

				result = validateDatabaseUserDetails(dbType, host, port, "", dbName, dbUtils.getIdeasUser(),
						connection_password);
				if (result != "OK") {
					_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getIdeasUser());
					_logger.exit(METHOD_NAME);
					dbUtils.setConnectionError(result);
					return dbUtils.getIdeasUserMsg();
				}

				result = validateDatabaseUserDetails(dbType, host, port, "", dbName, dbUtils.getConnUser(),
						connection_password);
				if (result != "OK") {
					_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getConnUser());
					_logger.exit(METHOD_NAME);
					dbUtils.setConnectionError(result);
					return dbUtils.getConnUserMsg();
				}

				result = validateDatabaseUserDetails(dbType, host, port, "", dbName, dbUtils.getReportUser(),
						connection_password);
				if (result != "OK") {
					_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getReportUser());
					_logger.exit(METHOD_NAME);
					dbUtils.setConnectionError(result);
					return dbUtils.getReportUserMsg();
				}

				result = validateDatabaseUserDetails(dbType, host, port, "", dbName, dbUtils.getQuartzUser(),
						connection_password);
				if (result != "OK") {
					_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getQuartzUser());
					_logger.exit(METHOD_NAME);
					dbUtils.setConnectionError(result);
					return dbUtils.getQuartzUserMsg();
				}

				result = validateDatabaseUserDetails(dbType, host, port, "", dbName, dbUtils.getItimUser(),
						connection_password);
				if (result != "OK") {
					_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getItimUser());
					_logger.exit(METHOD_NAME);
					dbUtils.setConnectionError(result);
					return dbUtils.getItimUserMsg();
				}

				result = validateDatabaseUserDetails(dbType, host, port, "", dbName, dbUtils.getIgacore(),
						connection_password);
				if (result != "OK") {
					_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getIgacore());
					_logger.exit(METHOD_NAME);
					dbUtils.setConnectionError(result);
					return dbUtils.getIgacoreMsg();
				}

				result = validateDatabaseUserDetails(dbType, host, port, "", dbName, dbUtils.getIgaadm(),
						connection_password);
				if (result != "OK") {
					_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getIgaadm());
					_logger.exit(METHOD_NAME);
					dbUtils.setConnectionError(result);
					return dbUtils.getIgaadmnMsg();
				}
			}
			}

			// Alternate servers are checked only for IBM_DB, and only after the lock is released.
			if (dbType.equals("IBM_DB")) {
				// Validates the alternate server names and alternate port numbers
				String response = validateAlternateServerPort(dbObject.getAltServerNames(), dbObject.getAltPortNumbers(),
						dbObject.isUseSSL() == null ? false : dbObject.isUseSSL());
				if (!"OK".equals(response)) {
					return response;
				}
			}
		} else if (dbType.equals("ORACLE_DB_CUSTOM")) {
			String jdbcUrl = dbObject.getJdbcUrl();
			// If the host or port cannot be taken from the JDBC URL as a valid value, the result
			// is "db_object.incorrect_jdbc_url".
			String host = DBUtils.getHostFromJDBCUrl(jdbcUrl);
			if (validateHostIsValid(host) != "OK") {
				_logger.error(METHOD_NAME, "Host name is not valid : " + DBUtils.getHostFromJDBCUrl(jdbcUrl));
				_logger.exit(METHOD_NAME);
				return "db_object.incorrect_jdbc_url";
			}

			String port = DBUtils.getPortFromJDBCUrl(jdbcUrl);
			if (validatePort(port) != "OK") {
				_logger.error(METHOD_NAME, "Port is not valid : " + port + " : or JDBC URL is not valid : " + jdbcUrl);
				_logger.exit(METHOD_NAME);
				return "db_object.incorrect_jdbc_url";
			}

			// Validation of database user details over the given JDBC URL

			result = IdentityUtils.validateDatabaseSSLConnectionDetails(jdbcUrl, dbUtils.getAaUser(),
					connection_password);
			// Only the first user's check turns "SSL_Cert_Unaccepted" into a certificate-details
			// response; for the later users it counts as an ordinary connection failure.
			if ("SSL_Cert_Unaccepted".equals(result)) {
				return helper.getCertificateDetails(host, port);
			}
			if (!"OK".equals(result)) {
				_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getAaUser());
				_logger.exit(METHOD_NAME);
				dbUtils.setConnectionError(result);
				return dbUtils.getAaUserMsg();
			}

			result = IdentityUtils.validateDatabaseSSLConnectionDetails(jdbcUrl, dbUtils.getIdeasUser(),
					connection_password);
			if (!"OK".equals(result)) {
				_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getIdeasUser());
				_logger.exit(METHOD_NAME);
				dbUtils.setConnectionError(result);
				return dbUtils.getIdeasUserMsg();
			}

			result = IdentityUtils.validateDatabaseSSLConnectionDetails(jdbcUrl, dbUtils.getConnUser(),
					connection_password);
			if (!"OK".equals(result)) {
				_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getConnUser());
				_logger.exit(METHOD_NAME);
				dbUtils.setConnectionError(result);
				return dbUtils.getConnUserMsg();
			}

			result = IdentityUtils.validateDatabaseSSLConnectionDetails(jdbcUrl, dbUtils.getReportUser(),
					connection_password);
			if (!"OK".equals(result)) {
				_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getReportUser());
				_logger.exit(METHOD_NAME);
				dbUtils.setConnectionError(result);
				return dbUtils.getReportUserMsg();
			}

			result = IdentityUtils.validateDatabaseSSLConnectionDetails(jdbcUrl, dbUtils.getQuartzUser(),
					connection_password);
			if (!"OK".equals(result)) {
				_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getQuartzUser());
				_logger.exit(METHOD_NAME);
				dbUtils.setConnectionError(result);
				return dbUtils.getQuartzUserMsg();
			}

			result = IdentityUtils.validateDatabaseSSLConnectionDetails(jdbcUrl, dbUtils.getItimUser(),
					connection_password);
			if (!"OK".equals(result)) {
				_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getItimUser());
				_logger.exit(METHOD_NAME);
				dbUtils.setConnectionError(result);
				return dbUtils.getItimUserMsg();
			}

			result = IdentityUtils.validateDatabaseSSLConnectionDetails(jdbcUrl, dbUtils.getIgacore(),
					connection_password);
			if (!"OK".equals(result)) {
				_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getIgacore());
				_logger.exit(METHOD_NAME);
				dbUtils.setConnectionError(result);
				return dbUtils.getIgacoreMsg();
			}

			result = IdentityUtils.validateDatabaseSSLConnectionDetails(jdbcUrl, dbUtils.getIgaadm(),
					connection_password);
			if (!"OK".equals(result)) {
				_logger.error(METHOD_NAME, "Database connection failed with error : " + dbUtils.getIgaadm());
				_logger.exit(METHOD_NAME);
				dbUtils.setConnectionError(result);
				return dbUtils.getIgaadmnMsg();
			}
		}
		// Derived fields are written only after every check has passed, so a failed validation
		// leaves them as they were.
		setOptionalData(dbObject);
		_logger.exit(METHOD_NAME);
		return "OK";
	}

	/**
	 * For IBM_DB and ORACLE_DB the JDBC URL is built from host, port and database name. For
	 * ORACLE_DB_CUSTOM it goes the other way: host, port, SID and SSL flag are read from the URL.
	 * In every case the user and admin names become "ideas" and the admin password is set to the
	 * user password, replacing the values from fillOptionalValues.
	 */
	private void setOptionalData(DbObject dbObject) {

		String dbType = dbObject.getName();

		if (dbType.equals("IBM_DB") || dbType.equals("ORACLE_DB")) {

			Database_Utils dbutils = new Database_Utils(dbType, "", "", dbObject.getHostName(),
					dbObject.getPort() + "", dbObject.getDbName(), "", "");
			dbObject.setJdbcUrl(dbutils.getDBURL());
		} else if (dbType.equals("ORACLE_DB_CUSTOM")) {

			dbObject.setHostName(DBUtils.getHostFromJDBCUrl(dbObject.getJdbcUrl()));
			dbObject.setPort(getPort(dbObject.getJdbcUrl()));
			dbObject.setDbName(DBUtils.getSidFromJDBCUrl(dbObject.getJdbcUrl()));
			dbObject.setUseSSL(DBUtils.isJDBCUrlinSSL(dbObject.getJdbcUrl()));
		}

		dbObject.setUserName("ideas");
		dbObject.setAdminName("ideas");
		dbObject.setAdminPwd(dbObject.getUserPwd());
	}

	/**
	 * Returns 1521 when the port cannot be parsed, for example when the URL has no port or a
	 * non-numeric one; the parsed int is widened to long.
	 */
	private long getPort(String jdbcUrl) {

		long port = 1521;
		try {
			port = Integer.parseInt(DBUtils.getPortFromJDBCUrl(jdbcUrl));
		} catch (Exception e) {
			// keep the default port
		}

		return port;
	}

	private boolean isEmptyOrNull(String text) {

		if ((text == null) || (text.isEmpty())) {
			return true;
		}
		return false;
	}

	/**
	 * Returns false only for PG_DB with FIPS mode on and SSL not set to true; every other case
	 * returns true.
	 */
	private boolean isSSLMandateFollowed(DbObject dbObject) {

		if("PG_DB".equalsIgnoreCase(dbObject.getName())){
			if(IdentityUtils.fipsModeEnabled()){
				return dbObject.isUseSSL() == null ? false : dbObject.isUseSSL();
			}
		}
		return true;
	}

	/**
	 * The two values are comma-separated lists paired by index. Both empty is accepted. For
	 * example, "a,b" with "50000" gives two names against one port and fails as a mismatch.
	 * Without SSL only the counts are compared and no connection is made.
	 */
	private String validateAlternateServerPort(String serverNames, String portNumbers, boolean isSsl) {
		final String METHOD_NAME = "validateAlternateServerPort";
		_logger.entry(METHOD_NAME);
		int i;
		boolean validationResult = true;
		// Exactly one of the two lists being empty counts as a count mismatch.
		if ((isEmptyOrNull(serverNames) && !isEmptyOrNull(portNumbers))
				|| (!isEmptyOrNull(serverNames) && isEmptyOrNull(portNumbers))) {
			_logger.error(METHOD_NAME, "Alternate server names and Alternate port numbers "
					+ "must have the same number of entries.");
			_logger.exit(METHOD_NAME);
			return "alternate_server_and_port_mismatch";
		}
		if ((!isEmptyOrNull(serverNames)) && (!isEmptyOrNull(portNumbers))) {
			String alternateServers[] = serverNames.split(",");
			String alternatePorts[] = portNumbers.split(",");
			if (alternateServers.length != alternatePorts.length) {
				_logger.error(METHOD_NAME, "Alternate server names and Alternate port numbers "
						+ "must have the same number of entries.");
				_logger.exit(METHOD_NAME);
				return "alternate_server_and_port_mismatch";
			} else {

				if (isSsl) {
					String pwd = IsigUtils.getIgiCertstorePassword();
					String cEntry = "/opt/ibm/identity/cert/igicertstore.jks";
					String cEntry1 = "/opt/IBM/identity/cert/ldaptrust.jks";
					// Each pair is tried against the cert store first, then against the LDAP trust
					// store with its own password. Because the results are combined with a
					// non-short-circuit AND, every pair is still tried after one fails.
					for (i = 0; i < alternateServers.length; i++) {
						boolean successResp = validateSSLConnection(alternateServers[i], alternatePorts[i], cEntry, pwd);
						if (successResp != true) {
							successResp = validateSSLConnection(alternateServers[i], alternatePorts[i], cEntry1,
									GetTrustStorePassword.getTrustStorePassword());
						}
						validationResult = validationResult & successResp;
					}
					if (validationResult == false) {
						_logger.error(METHOD_NAME, "Secure connection for alternate server names and"
								+ " alternate port numbers failed.");
						_logger.exit(METHOD_NAME);
						return "secure_conn_acr_failed";
					}
				}
			}
		}
		_logger.exit(METHOD_NAME);
		return "OK";
	}

	/**
	 * Defaults are applied only to null fields; empty strings are left as they are.
	 */
	private void fillOptionalValues(DbObject dbObject) {

		if (dbObject.getAdminName() == null) {
			dbObject.setAdminName("ideas");
		}

		if (dbObject.getAdminPwd() == null) {
			dbObject.setAdminPwd("ideas");
		}

		if (dbObject.getUserName() == null) {
			dbObject.setUserName("ideas");
		}

		if (dbObject.getAction() == null) {
			dbObject.setAction("configure");
		}

	}

}
