/*
 * Checks response-file settings before they are applied, and reports a status key for each area in
 * an IdentityJson. validateUserData drives the flow. initialize builds the setting key names from
 * the configured product name. The input is then split into datastore, mail and
 * application-interface maps, skipping areas that are already configured, and the datastore and
 * mail maps are checked for empty values. After that the admin password, application interface,
 * datastore and mail settings are validated in turn: datastore and mail values are copied into
 * DbObject and MailObject for separate validators, and the admin password is verified by running
 * an external command.
 */
package com.ibm.identity.isig.validators;

import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.mail_object.MailObject;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.SecurityCommonValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseFileValidator extends SecurityCommonValidator
{

	private final static IdentityLogger _logger = IdentityLogger.getLogger(ResponseFileValidator.class);

	/**
	 * Full response-file key names, empty until initialize runs; every helper reads them, so
	 * helpers work only after validateUserData has called initialize.
	 */
	protected String ISIG_RSP_APPLIANCE_ADMIN_USER_PWD = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_DBTYPE = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_HOSTNAME = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_PORT = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_SSL = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_DBNAME = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_USER_PWD = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE = "";
	protected String ISIG_RSP_MAIL_SERVER = "";
	protected String ISIG_RSP_MAIL_FROM = "";
	protected String ISIG_RSP_MAIL_PORT = "";
	protected String ISIG_RSP_MAIL_SSL = "";
	protected String ISIG_RSP_MAIL_USER = "";
	protected String ISIG_RSP_MAIL_PWD = "";

	/**
	 * Prefixes each key suffix with the configured "appliance.productname" value, so for a product
	 * name P the database type is read from "P.datastore.dbType".
	 */
	private void initialize() throws Exception
	{

		IdentityHelper helper = new IdentityHelper();
		String PRODUCT_NAME = helper.getConfigurationValues("appliance.productname");
		ISIG_RSP_APPLIANCE_ADMIN_USER_PWD = PRODUCT_NAME + ".appliance.adminUserPwd";
		ISIG_RSP_IDENTITY_DATASTORE_DBTYPE = PRODUCT_NAME + ".datastore.dbType";
		ISIG_RSP_IDENTITY_DATASTORE_HOSTNAME = PRODUCT_NAME + ".datastore.hostName";
		ISIG_RSP_IDENTITY_DATASTORE_PORT = PRODUCT_NAME + ".datastore.port";
		ISIG_RSP_IDENTITY_DATASTORE_SSL = PRODUCT_NAME + ".datastore.connection.type";
		ISIG_RSP_IDENTITY_DATASTORE_DBNAME = PRODUCT_NAME + ".datastore.dbName";
		ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL = PRODUCT_NAME + ".datastore.jdbcurl";
		ISIG_RSP_IDENTITY_DATASTORE_USER_PWD = PRODUCT_NAME + ".datastore.userPwd";
		ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE = PRODUCT_NAME + ".datastore.isOracleServiceName";

		ISIG_RSP_MAIL_SERVER = PRODUCT_NAME + ".mail.server";
		ISIG_RSP_MAIL_FROM = PRODUCT_NAME + ".mail.from";
		ISIG_RSP_MAIL_PORT = PRODUCT_NAME + ".mail.port";
		ISIG_RSP_MAIL_SSL = PRODUCT_NAME + ".mail.connection.type";
		ISIG_RSP_MAIL_USER = PRODUCT_NAME + ".mail.user";
		ISIG_RSP_MAIL_PWD = PRODUCT_NAME + ".mail.password";
	}


	/**
	 * Returns early with only "response_file_status" when an empty value is found. Otherwise it
	 * always records all four area statuses and sets "response_file_status" to "OK" only when all
	 * four are "OK", else "error". The admin password is checked on every call, even when every
	 * area is already configured.
	 */
	@SuppressWarnings("unchecked")
	public IdentityJson validateUserData(Map<String, String> dataMap) throws Exception
	{
		String methodName = "validateUserData";
		_logger.entry(methodName);
		IdentityJson resp = new IdentityJson();
		String result = "";
		// Must run before any key constant is read, since the constants start out empty.
		initialize();

		Map<String, String> dbDataMap = new HashMap<String, String>();
		Map<String, String> mailDataMap = new HashMap<String, String>();
		Map<String, String> appInterfaceDataMap = new HashMap<String, String>();

		// Only the datastore and mail maps get the empty-value check; the application-interface
		// map goes straight to its own validator.
		ArrayList<Map<String, String>> validationList = new ArrayList<Map<String, String>>();
		validationList.add(dbDataMap);
		validationList.add(mailDataMap);

		// Keys are routed by fixed "igi." prefixes. An entry for an area that is already
		// configured, or with any other prefix, is left out of the area maps but stays in dataMap,
		// which is still used to read the admin password.
		for(Map.Entry<String, String> entry : dataMap.entrySet())
		{
			if(entry.getKey().toString().startsWith("igi.datastore") && !IdentityUtils.isIdentityDBConfigured())
				dbDataMap.put(entry.getKey().toString(), entry.getValue().toString());
			else if(entry.getKey().toString().startsWith("igi.mail") && !IdentityUtils.isMailServerConfigured())
				mailDataMap.put(entry.getKey().toString(), entry.getValue().toString());
			else if(entry.getKey().toString().startsWith("igi.application.interface") && !IdentityUtils.isAppInterfaceConfigured())
				appInterfaceDataMap.put(entry.getKey().toString(), entry.getValue().toString());
		}

		for(Map<String, String> currentMap : validationList)
		{
			// Stops at the first map with an empty required value; the datastore map is checked
			// before the mail map.
			result = validateEmptyValue(currentMap);
			if(result != "OK")
			{
				_logger.error(methodName, "Some or one of the response file values are empty.");
				resp.add("response_file_status", result);
				return resp;
			}
		}

		// validate appliance admin creds
		result = validateApplianceAdminCreds(dataMap.get(ISIG_RSP_APPLIANCE_ADMIN_USER_PWD));
		resp.add("appliance_admin_credential", result);
		if(result != "OK")
			_logger.error(methodName, "Appliance administrator credential is not vaildated.");

		// validate application interface details
		String appInterface_status = "";
		// An area that is already configured counts as "OK" without being checked again; the
		// datastore and mail steps below follow the same pattern.
		if(IdentityUtils.isAppInterfaceConfigured())
			appInterface_status = "OK";
		else
			appInterface_status = validateApplicationInterfaceDetails(appInterfaceDataMap);
		resp.add("app_interface_status", appInterface_status);

		// validate identity data store details
		String identDBStatus = "";
		if(IdentityUtils.isIdentityDBConfigured())
			identDBStatus = "OK";
		else
			identDBStatus = validateIdentityDatastoreDetails(dbDataMap);
		resp.add("identity_ds_status", identDBStatus);
		if(identDBStatus != "OK")
			_logger.error(methodName, "Identity data store details not vaildated.");

		// validate Mail Server Details
		String mailsvrStatus = "";
		if(IdentityUtils.isMailServerConfigured())
			mailsvrStatus = "OK";
		else
			mailsvrStatus = validateMailServerDetails(mailDataMap);
		resp.add("mail_status", mailsvrStatus);
		if(mailsvrStatus != "OK")
			_logger.error(methodName, "Mail Server details not vaildated.");

		// overall response file status
		if(resp.get("appliance_admin_credential").equals("OK") && resp.get("app_interface_status").equals("OK") && resp.get("identity_ds_status").equals("OK") && resp.get("mail_status").equals("OK"))
			resp.add("response_file_status", "OK");
		else
			resp.add("response_file_status", "error");

		_logger.exit(methodName);
		return resp;
	}


	/**
	 * Hands the application-interface entries to ApplicationInterfaceDetailsValidator and returns
	 * its status key unchanged.
	 */
	private String validateApplicationInterfaceDetails(Map<String, String> dataMap)
	{
		ApplicationInterfaceDetailsValidator applicationInterfaceDetailsValidator = new ApplicationInterfaceDetailsValidator();
		return applicationInterfaceDetailsValidator.validateUserData(dataMap);
	}


	/**
	 * this will validate the appliance admin user password
	 * 
	 * @param apaadminPasswd
	 * @return "OK" when the password is verified, an error key otherwise
	 */
	@SuppressWarnings(
	{
			"deprecation"
	})
	private String validateApplianceAdminCreds(String apaadminPasswd)
	{
		// Starts as the failure key, so both a CommandFailedToExecuteException and output without
		// the success marker yield failure.
		String status = "ispim_rsp.admin_creds_check_failed";
		// The password is escaped and wrapped in double quotes so it reaches the command as one
		// argument, with no variable, command or quote expansion inside it.
		String[] args =
		{
				"mesa_config", "identity.checkauth", "admin", "\"" + escapeForDoubleQuotes(apaadminPasswd) + "\""
		};
		try
		{
			IdentityCommand identCommand = new IdentityCommand(args, true);

			// Success is recognised only by the "PasswordVerification:success" text in standard
			// output.
			if(identCommand.getStdout().contains("PasswordVerification:success"))
				status = "OK";
		}
		catch(CommandFailedToExecuteException e)
		{}
		return status;
	}


	/**
	 * escapes the characters that keep their special meaning inside a
	 * double-quoted command argument
	 * 
	 * @param value
	 * @return the escaped value
	 */
	private static String escapeForDoubleQuotes(String value)
	{
		// A null password is passed through as null.
		if(value == null)
			return null;
		StringBuilder sb = new StringBuilder(value.length());
		for(char c : value.toCharArray())
		{
			// Backslash, double quote, dollar and backtick are the characters that stay special
			// inside double quotes; for example a"b$c becomes a\"b\$c.
			if(c == '\\' || c == '"' || c == '$' || c == '`')
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}


	/**
	 * this will validate the mail server details of the response file
	 * 
	 * @param dataMap
	 * @return "OK" or an error key
	 */
	private String validateMailServerDetails(Map<String, String> dataMap)
	{
		// Passed to validateHostConnection as its timeout argument.
		int timeout = 2;

		String mailSvr_status = validateHostConnection(dataMap.get(ISIG_RSP_MAIL_SERVER), dataMap.get(ISIG_RSP_MAIL_PORT), timeout);
		MailServerDetailsValidator mailSvrDetailsValidator = null;
		String result = "";

		// An unreachable server short-circuits to "identity_host_not_reachable" without building a
		// MailObject.
		if(!mailSvr_status.equals("OK"))
			result = "identity_host_not_reachable";
		else
		{
			// initializing MailObject with response file values and calling
			// validateUserData method of MailServerDetailsValidator.
			MailObject mailServerVO = new MailObject();
			mailServerVO.setMailServer(dataMap.get(ISIG_RSP_MAIL_SERVER));
			mailServerVO.setMailFrom(dataMap.get(ISIG_RSP_MAIL_FROM));
			mailServerVO.setMailUser(dataMap.get(ISIG_RSP_MAIL_USER));
			mailServerVO.setMailPwd(dataMap.get(ISIG_RSP_MAIL_PWD));
			// The port must parse as a long; a non-numeric value throws NumberFormatException out
			// of validateUserData.
			mailServerVO.setPort(Long.parseLong(dataMap.get(ISIG_RSP_MAIL_PORT)));
			// SSL is on only for the exact, case-sensitive value "ssl"; any other connection type,
			// or none, turns it off.
			mailServerVO.setUseSSL("ssl".equals(dataMap.get(ISIG_RSP_MAIL_SSL)) ? true : false);
			mailServerVO.setName("Mail Configuration");

			mailSvrDetailsValidator = new MailServerDetailsValidator();
			result = mailSvrDetailsValidator.validateUserData(mailServerVO);
		}
		return result;
	}


	/**
	 * this will validate identity data store connection details
	 * 
	 * @param dataMap
	 * @return "OK" or an error key
	 */

	private String validateIdentityDatastoreDetails(Map<String, String> dataMap)
	{
		// Null when the key is absent, which is reported as incorrect_dbtype.
		String userDB_type = dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_DBTYPE);
		String result = "";

		// IBM_DB, ORACLE_DB and ORACLE_DB_CUSTOM must match exactly, while PG_DB is accepted in
		// any case, for example "pg_db".
		if(userDB_type == null || !(userDB_type.equals("IBM_DB") || userDB_type.equals("ORACLE_DB") || userDB_type.equals("ORACLE_DB_CUSTOM") || userDB_type.equalsIgnoreCase("PG_DB")))
			result = "db_object.incorrect_dbtype";
		else
		{
			String d_port = dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_PORT);
			DatabaseDetailsValidator databaseDetailsValidator = new DatabaseDetailsValidator();
			DbObject dbObject = new DbObject();
			// Kept for the non-PG types; the PG branch overrides it.
			dbObject.setUseSSL("ssl".equals(dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_SSL)) ? true : false);


			String isOracleServiceName = "";
			// For PostgreSQL only the type name is passed on. Host, port, credentials and URL are
			// not copied, and SSL follows the FIPS mode setting instead of the response file.
			if(userDB_type.equalsIgnoreCase("PG_DB"))
			{
				dbObject.setName(userDB_type);
				dbObject.setUseSSL(IdentityUtils.fipsModeEnabled());
				result = databaseDetailsValidator.validateUserData(dbObject);
			}
			else
			{
				// The port is checked for every non-PG type except an empty ORACLE_DB_CUSTOM port,
				// and a bad port is reported as incorrect_jdbc_url.
				if(!("ORACLE_DB_CUSTOM".equals(userDB_type) && "".equals(d_port)) && !(validatePort(d_port) == "OK"))
					result = "db_object.incorrect_jdbc_url";
				else
				{

					if(userDB_type.equals("ORACLE_DB"))
					{
						// ORACLE_DB needs the service-name flag to be "true" or "false" in any
						// case; anything else, including a missing key, returns
						// incorrect_oracle_svce before the object is filled.
						isOracleServiceName = dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE);
						if(!("true".equalsIgnoreCase(isOracleServiceName) || "false".equalsIgnoreCase(isOracleServiceName)))
						{
							result = "db_object.incorrect_oracle_svce";
							return result;
						}
					}

					dbObject.setHostName(dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_HOSTNAME));
					// Same exemption as the port check: an ORACLE_DB_CUSTOM entry with an empty
					// port leaves the port unset instead of parsing "".
					if(!("ORACLE_DB_CUSTOM".equals(userDB_type) && dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_PORT).equals("")))
						dbObject.setPort(Long.parseLong(dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_PORT)));
					dbObject.setDbName(dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_DBNAME));
					dbObject.setUserPwd(dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_USER_PWD));
					dbObject.setJdbcUrl(dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL));

					// Fixed settings for the validation run: existing tables are kept, the action
					// is "configure", and admin name, admin password and user name are sent empty.
					dbObject.setName(userDB_type);
					dbObject.setDropTables("false");
					dbObject.setAction("configure");
					dbObject.setAdminName("");
					dbObject.setAdminPwd("");
					dbObject.setUserName("");

					// ORACLE_DB is marked "servicename" or "sid" from the flag read above; the
					// other types keep "IdentityDatastore".
					String configuredAs = "IdentityDatastore";
					if(userDB_type.equals("ORACLE_DB"))
					{
						if(isOracleServiceName.equalsIgnoreCase("true"))
							configuredAs = "servicename";
						else
							configuredAs = "sid";
					}

					dbObject.setConfiguredAs(configuredAs);
					result = databaseDetailsValidator.validateUserData(dbObject);
				}
			}
		}
		return result;
	}


	/**
	 * this method validates the empty values of the request
	 * 
	 * @param dataMap
	 * @return "OK" or an error key
	 */

	private String validateEmptyValue(Map<String, String> dataMap)
	{
		String methodName = "validateEmptyValue";

		// A map holding the database-type key gets the database rules. Any other map gets the mail
		// rules, and an empty map returns "OK".
		if(dataMap.containsKey(ISIG_RSP_IDENTITY_DATASTORE_DBTYPE))
			return validateEmptyValuesForDatabase(dataMap);
		else
		{
			// Iterating through dataMap and check is there any empty values
			// other than skipped values. If any other is empty we return some
			// error.
			ArrayList<String> skipList = new ArrayList<String>();
			skipList.addAll(skipValuesForMail(dataMap));

			for(Map.Entry<String, String> entry : dataMap.entrySet())
			{
				// Returns on the first empty value whose key is not in skipList.
				if(!skipList.contains(entry.getKey()) && (entry.getValue().toString().isEmpty() || entry.getValue().toString().equals("")))
				{
					_logger.error(methodName, "Missing value for key: " + entry.getKey());
					return "response_file_value_empty";
				}
			}
		}
		return "OK";
	}


	/**
	 * this method validates the empty values of the request
	 * 
	 * @param dataMap
	 * @return "OK" or an error key
	 */
	private String validateEmptyValuesForDatabase(Map<String, String> dataMap)
	{
		String methodName = "validateEmptyValuesForDatabase";

		// the skipList contains the key names whose values may be empty
		// for the given database type.
		ArrayList<String> skipList = new ArrayList<String>();
		// Per-type lists of keys whose values may be empty. IBM_DB may leave empty the Oracle
		// flag, JDBC URL and SSL; ORACLE_DB the JDBC URL and SSL; ORACLE_DB_CUSTOM the name, host,
		// port, Oracle flag and SSL. PG_DB may leave empty the seven keys listed, including the
		// user password.
		String[] ibmDbParams =
		{
				ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE, ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL, ISIG_RSP_IDENTITY_DATASTORE_SSL
		};
		String[] oracleDb =
		{
				ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL, ISIG_RSP_IDENTITY_DATASTORE_SSL
		};
		String[] oracleCustomDb =
		{
				ISIG_RSP_IDENTITY_DATASTORE_DBNAME, ISIG_RSP_IDENTITY_DATASTORE_HOSTNAME, ISIG_RSP_IDENTITY_DATASTORE_PORT, ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE,
				ISIG_RSP_IDENTITY_DATASTORE_SSL
		};
		String[] pgDataBaseParams =
		{
				ISIG_RSP_IDENTITY_DATASTORE_DBNAME, ISIG_RSP_IDENTITY_DATASTORE_HOSTNAME, ISIG_RSP_IDENTITY_DATASTORE_PORT, ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE,
				ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL, ISIG_RSP_IDENTITY_DATASTORE_USER_PWD, ISIG_RSP_IDENTITY_DATASTORE_SSL
		};

		String userDB_type = dataMap.get(ISIG_RSP_IDENTITY_DATASTORE_DBTYPE);
		// An unrecognised type keeps the empty skipList, so every value must be non-empty. For
		// example, IBM_DB with an empty JDBC URL passes, but with an empty host name it fails.
		if("IBM_DB".equals(userDB_type))
		{
			skipList = new ArrayList<String>(Arrays.asList(ibmDbParams));
		}
		else if("ORACLE_DB".equals(userDB_type))
		{
			skipList = new ArrayList<String>(Arrays.asList(oracleDb));
		}
		else if("ORACLE_DB_CUSTOM".equals(userDB_type))
		{
			skipList = new ArrayList<String>(Arrays.asList(oracleCustomDb));
		}
		else if("PG_DB".equalsIgnoreCase(userDB_type))
		{
			skipList = new ArrayList<String>(Arrays.asList(pgDataBaseParams));
		}

		// Iterating through dataMap and check is there any empty values other
		// than skipped values. If any other value is empty, then we return some
		// error.
		for(Map.Entry<String, String> entry : dataMap.entrySet())
		{
			if(!skipList.contains(entry.getKey()) && (entry.getValue().toString().isEmpty() || entry.getValue().toString().equals("")))
			{
				_logger.error(methodName, "Missing value for key: " + entry.getKey());
				return "response_file_value_empty";
			}
		}
		return "OK";
	}


	/**
	 * this method returns the list of mail keys whose values may be empty.
	 * 
	 * @return list of values
	 */
	private List<String> skipValuesForMail(Map<String, String> dataMap)
	{
		// Mail user and password are the only mail values that may be left empty.
		ArrayList<String> skipValues = new ArrayList<String>();
		skipValues.add(ISIG_RSP_MAIL_USER);
		skipValues.add(ISIG_RSP_MAIL_PWD);
		return skipValues;
	}

}
