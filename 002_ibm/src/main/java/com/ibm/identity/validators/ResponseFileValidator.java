/*
 * Validates response-file values and reports one status per area in an IdentityJson.
 * validateUserData first builds the full key names from productName and sorts the entries by key
 * prefix into datastore, mail, LDAP and application-interface maps; an area that is already
 * configured gets an empty map. It then rejects empty values, checks the appliance admin password,
 * and validates each unconfigured area with that area's own validator. response_file_status is
 * "OK" only when all five recorded statuses are "OK".
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.ldap_object.LdapObject;
import com.ibm.identity.jaxb.mail_object.MailObject;
import com.ibm.identity.utils.AdvancedConfigurationUtils;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ResponseFileValidator extends SecurityCommonValidator {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(ResponseFileValidator.class);
	IdentityHelper helper = new IdentityHelper();
	/**
	 * Prefix shared by every key name. It is read once when the class loads and keeps "platform"
	 * if that configuration read throws.
	 */
	static String productName = "platform";

	static {
		IdentityHelper helper = new IdentityHelper();
		try {
			productName = helper.getConfigurationValues("appliance.productname");
		} catch (Exception ignore) {
			// Not important
		}
	}

	/**
	 * Full key names used to look up response-file values; they stay empty until initialize builds
	 * them from productName.
	 */
	protected String RSP_APPLIANCE_ADMIN_USER_PWD = "";
	protected String RSP_IDENTITY_DATASTORE_DBTYPE = "";
	protected String RSP_IDENTITY_DATASTORE_HOSTNAME = "";
	protected String RSP_IDENTITY_DATASTORE_PORT = "";
	protected String RSP_IDENTITY_DATASTORE_SSL = "";
	protected String RSP_IDENTITY_DATASTORE_DBNAME = "";
	protected String RSP_IDENTITY_DATASTORE_JDBC_URL = "";
	protected String RSP_IDENTITY_DATASTORE_USER_PWD = "";
	protected String RSP_IDENTITY_DATASTORE_ORACLE_SVCE = "";
	protected String RSP_IDENTITY_LDAP_SSL = "";
	protected String RSP_MAIL_SERVER = "";
	protected String RSP_MAIL_FROM = "";
	protected String RSP_MAIL_PORT = "";
	protected String RSP_MAIL_SSL = "";
	protected String RSP_MAIL_USER = "";
	protected String RSP_MAIL_PWD = "";
	protected String RSP_IDENTITY_LDAP_HOSTNAME = "";
	protected String RSP_IDENTITY_LDAP_PORT = "";
	protected String RSP_IDENTITY_LDAP_ORG_SHORTNAME = "";
	protected String RSP_IDENTITY_LDAP_ORG_NAME = "";
	protected String RSP_IDENTITY_LDAP_BINDDN = "";
	protected String RSP_IDENTITY_LDAP_BINDDN_PWD = "";
	protected String RSP_IDENTITY_LDAP_DNLOCATION = "";

	/**
	 * Must run before any lookup by these keys, which is why validateUserData calls it first; with
	 * productName "platform", RSP_MAIL_PORT becomes "platform.mail.port".
	 */
	private void initialize() throws Exception {
		RSP_APPLIANCE_ADMIN_USER_PWD = productName + ".appliance.adminUserPwd";
		RSP_IDENTITY_DATASTORE_DBTYPE = productName + ".datastore.dbType";
		RSP_IDENTITY_DATASTORE_HOSTNAME = productName + ".datastore.hostName";
		RSP_IDENTITY_DATASTORE_PORT = productName + ".datastore.port";
		RSP_IDENTITY_DATASTORE_SSL = productName + ".datastore.connection.type";
		RSP_IDENTITY_DATASTORE_DBNAME = productName + ".datastore.dbName";
		RSP_IDENTITY_DATASTORE_JDBC_URL = productName + ".datastore.jdbcurl";
		RSP_IDENTITY_DATASTORE_USER_PWD = productName + ".datastore.userPwd";
		RSP_IDENTITY_DATASTORE_ORACLE_SVCE = productName + ".datastore.isOracleServiceName";
		RSP_IDENTITY_LDAP_SSL = productName + ".ldap.connection.type";
		RSP_MAIL_SERVER = productName + ".mail.server";
		RSP_MAIL_FROM = productName + ".mail.from";
		RSP_MAIL_PORT = productName + ".mail.port";
		RSP_MAIL_SSL = productName + ".mail.connection.type";
		RSP_MAIL_USER = productName + ".mail.user";
		RSP_MAIL_PWD = productName + ".mail.password";
		RSP_IDENTITY_LDAP_HOSTNAME = productName + ".ldap.hostName";
		RSP_IDENTITY_LDAP_PORT = productName + ".ldap.port";
		RSP_IDENTITY_LDAP_ORG_SHORTNAME = productName + ".ldap.organization.shortname";
		RSP_IDENTITY_LDAP_ORG_NAME = productName + ".ldap.organization.name";
		RSP_IDENTITY_LDAP_BINDDN = productName + ".ldap.bindDN";
		RSP_IDENTITY_LDAP_BINDDN_PWD = productName + ".ldap.bindDNPwd";
		RSP_IDENTITY_LDAP_DNLOCATION = productName + ".ldap.dnLocation";
	}

	public IdentityJson validateUserData(Map<String, String> rspValues) throws Exception {

		final String methodName = "validateUserData";
		_logger.entry(methodName);
		IdentityJson resp = new IdentityJson();
		String result = "";

		initialize();
		/*
		 * only those values which are required for the validation are defined and
		 * populated.
		 */

		Map<String, String> dbmap = new HashMap<String, String>();
		Map<String, String> mailmap = new HashMap<String, String>();
		Map<String, String> appmap = new HashMap<String, String>();
		Map<String, String> ldapmap = new HashMap<String, String>();

		// Maps checked for empty values; appmap is not added here, so application-interface values
		// do not go through that check.
		ArrayList<Map<String, String>> list1 = new ArrayList<Map<String, String>>();
		list1.add(dbmap);
		list1.add(mailmap);
		list1.add(ldapmap);

		// Each key goes into at most one map, chosen by the first prefix that matches. Keys with
		// no matching prefix, such as the admin password key, go into no map but can still be read
		// from rspValues. A configured area leaves its map empty.
		for (Map.Entry<String, String> rfmap : rspValues.entrySet()) {
			if (rfmap.getKey().toString().startsWith(productName + ".datastore")) {
				if (!IdentityUtils.isIdentityDBConfigured())
					dbmap.put(rfmap.getKey().toString(), rfmap.getValue().toString());
			} else if (rfmap.getKey().toString().startsWith(productName + ".mail")) {
				if (!IdentityUtils.isMailServerConfigured())
					mailmap.put(rfmap.getKey().toString(), rfmap.getValue().toString());
			} else if (rfmap.getKey().toString().startsWith(productName + ".ldap")) {
				if (!IdentityUtils.isLdapConfigured())
					ldapmap.put(rfmap.getKey().toString(), rfmap.getValue().toString());
			}else if (rfmap.getKey().toString().startsWith(productName + ".application.interface")) {
				if(!IdentityUtils.isAppInterfaceConfigured())
					appmap.put(rfmap.getKey().toString(),rfmap.getValue().toString());					
			}

		}

		// The first map with an empty value ends validation, and the response then holds only
		// response_file_status, with no per-area keys.
		for (Map<String, String> lst : list1) {
			result = validateEmptyValue(lst);
			if (result != "OK") {
				_logger.error(methodName, "Some or one of the response file values are empty.");
				resp.add("response_file_status", result);
				return resp;
			}
		}

		// The admin credential is checked every time, whatever is already configured. A failure is
		// only logged, and the remaining checks still run.
		result = validateApplianceAdminCreds(rspValues.get(RSP_APPLIANCE_ADMIN_USER_PWD));

		resp.add("appliance_admin_credential", result);

		if (result != "OK")
			_logger.error(methodName, "Appliance administrator credential is not vaildated.");
		
		// An area that is already configured counts as "OK" without validation; the LDAP,
		// datastore and mail checks below follow the same pattern.
		if(IdentityUtils.isAppInterfaceConfigured())
		{
		     result = "OK";
		}else {
	         result = validateApplicationInterfaceDetails(appmap);
		}
		resp.add("app_interface_status", result);	
		
		if (IdentityUtils.isLdapConfigured()) {
			result = "OK";
		} else {
			result = validateLdapServerDetails(ldapmap);

		}
		resp.add("ldap_status", result);

		if (result != "OK")
			_logger.error(methodName, "Directory Server details not vaildated.");

		if (IdentityUtils.isIdentityDBConfigured()) {
			result = "OK";
		} else {
			result = validateIdentityDatastoreDetails(dbmap);
		}
		resp.add("identity_ds_status", result);

		if (result != "OK")
			_logger.error(methodName, "Identity data store details not vaildated.");

		if (IdentityUtils.isMailServerConfigured()) {
			result = "OK";
		} else {
			result = validateMailServerDetails(mailmap);
		}
		resp.add("mail_status", result);

		if (result != "OK")
			_logger.error(methodName, "Mail Server details not vaildated.");

		// Combines the five recorded statuses; any single non-OK status makes the overall status
		// "error".
		if (resp.get("appliance_admin_credential").equals("OK") && resp.get("app_interface_status").equals("OK")
				&& resp.get("ldap_status").equals("OK")
				&& resp.get("identity_ds_status").equals("OK")
				&& resp.get("mail_status").equals("OK")){
			resp.add("response_file_status", "OK");
		}
		else{
			resp.add("response_file_status", "error");
		}			
		_logger.exit(methodName);
		return resp;

	}

	private String validateApplicationInterfaceDetails(Map<String, String> appmap) {
		ApplicationInterfaceDetailsValidator appInterfacevalidator = new ApplicationInterfaceDetailsValidator();
		return appInterfacevalidator.validateUserData(appmap);	
	}

	/**
	 * Starts from the failure key and switches to "OK" only when stdout contains the success
	 * marker. A command that fails to execute keeps the failure key.
	 */
	private String validateApplianceAdminCreds(String password) {
		String result = "ispim_rsp.admin_creds_check_failed";

		// The password is wrapped in double quotes and passed as a single argument.
		String command[] = new String[] { "mesa_config", "identity.checkauth", "admin", "\"" + password + "\"" };

		try {
			IdentityCommand cmd = new IdentityCommand(command, true);

			if (cmd.getStdout().contains("PasswordVerification:success")) {
				result = "OK";
			}
		} catch (CommandFailedToExecuteException e) {
		}
		return result;

	}

	private String validateMailServerDetails(Map<String, String> rspValues) {

		MailObject o = new MailObject();
		o.setMailServer(rspValues.get(RSP_MAIL_SERVER));
		o.setMailFrom(rspValues.get(RSP_MAIL_FROM));
		o.setMailUser(rspValues.get(RSP_MAIL_USER));
		o.setMailPwd(rspValues.get(RSP_MAIL_PWD));
		// A missing or non-numeric port makes Long.parseLong throw NumberFormatException, which
		// propagates out of validateUserData.
		o.setPort(Long.parseLong(rspValues.get(RSP_MAIL_PORT)));
		// Only the exact value "ssl" enables SSL; any other value, including null, disables it.
		o.setUseSSL("ssl".equals(rspValues.get(RSP_MAIL_SSL)) ? true : false);
		o.setName("Mail Configuration");

		MailServerDetailsValidator md = new MailServerDetailsValidator();
		return md.validateUserData(o);
	}

	private String validateIdentityDatastoreDetails(Map<String, String> rspValues) {
		String dbType = rspValues.get(RSP_IDENTITY_DATASTORE_DBTYPE);
		// Only the three listed types are accepted; a null dbType also fails here and returns the
		// incorrect-type key.
		if (!("IBM_DB".equals(dbType)) && !("ORACLE_DB".equals(dbType)) && !("ORACLE_DB_CUSTOM".equals(dbType))) {
			// DbType is not valid. Returning
			return "db_object.incorrect_dbtype";
		}

		// The port is validated unless the type is the custom one and the port is empty; an empty
		// port on any other type goes to validatePort.
		if (!"ORACLE_DB_CUSTOM".equals(dbType) || !"".equals(rspValues.get(RSP_IDENTITY_DATASTORE_PORT))) {
			if (validatePort(rspValues.get(RSP_IDENTITY_DATASTORE_PORT)) != "OK") {
				return "db_object.incorrect_jdbc_url";
			}
		}

		String vConfiguredAs = "";
		// The non-custom second type requires its service flag to be "true" or "false", ignoring
		// case.
		if (dbType.equals("ORACLE_DB")) {
			vConfiguredAs = rspValues.get(RSP_IDENTITY_DATASTORE_ORACLE_SVCE);
			if (!(("true".equalsIgnoreCase(vConfiguredAs)) || ("false".equalsIgnoreCase(vConfiguredAs)))) {
				return "db_object.incorrect_oracle_svce";
			}
		}

		DbObject o = new DbObject();
		o.setHostName(rspValues.get(RSP_IDENTITY_DATASTORE_HOSTNAME));
		//Added to avoid parse issue
		if(!("ORACLE_DB_CUSTOM".equals(dbType) &&
		   rspValues.get(RSP_IDENTITY_DATASTORE_PORT).equals("")))
		{
			// Parsing is skipped in the same case the port check above skipped, so an empty port
			// on the custom type leaves the port unset.
			o.setPort(Long.parseLong(rspValues.get(RSP_IDENTITY_DATASTORE_PORT)));
		}
		
		o.setDbName(rspValues.get(RSP_IDENTITY_DATASTORE_DBNAME));
		o.setUserPwd(rspValues.get(RSP_IDENTITY_DATASTORE_USER_PWD));
		o.setUseSSL("ssl".equals(rspValues.get(RSP_IDENTITY_DATASTORE_SSL)) ? true : false);
		o.setName(dbType);
		o.setDropTables("false");
		o.setAction("configure");
		// The first type keeps this default. The second type maps its flag to "servicename" when
		// true and "sid" when false, and the custom type keeps the default.
		String vSid = "IdentityDatastore";
		if (dbType.equals("ORACLE_DB")) {
			if (vConfiguredAs.equalsIgnoreCase("true"))
				vSid = "servicename";
			else
				vSid = "sid";
		}
		o.setAdminName("");
		o.setAdminPwd("");
		o.setUserName("");
		o.setConfiguredAs(vSid);
		DatabaseDetailsValidator dd = new DatabaseDetailsValidator();
		return dd.validateUserData(o);
	}

	private String validateLdapServerDetails(Map<String, String> rspValues) {
		LdapObject o = new LdapObject();

		boolean vLdapType = false;
		// vLdapType is true for any advanced-configuration status other than "not-started".
		if (!(AdvancedConfigurationUtils.getAdvancedConfigurationStatus()).equals("not-started")) {
			vLdapType = true;
		}

		if (vLdapType) {
			o.setAction("configure");
			o.setHostName(rspValues.get(RSP_IDENTITY_LDAP_HOSTNAME));
			o.setPort(Long.parseLong(rspValues.get(RSP_IDENTITY_LDAP_PORT)));
			o.setBindDN(rspValues.get(RSP_IDENTITY_LDAP_BINDDN));
			o.setBindPwd(rspValues.get(RSP_IDENTITY_LDAP_BINDDN_PWD));
			o.setOrgName(rspValues.get(RSP_IDENTITY_LDAP_ORG_NAME));
			o.setShortOrgName(rspValues.get(RSP_IDENTITY_LDAP_ORG_SHORTNAME));
			o.setDnLocation(rspValues.get(RSP_IDENTITY_LDAP_DNLOCATION));
			o.setName("Identity User Registry");
			o.setUseSSL("ssl".equals(rspValues.get(RSP_IDENTITY_LDAP_SSL)) ? true : false);

			LdapDetailsValidator ld = new LdapDetailsValidator();
			return ld.validateUserData(o);
		}
		// When advanced configuration has not started, LDAP passes without any of its values being
		// read.
		return "OK"; // Advanced configuration not started, passing validation
	}

	/**
	 * The datastore map is recognised by its dbType key and gets database-specific rules. Every
	 * other map rejects any empty value, and an empty map passes.
	 */
	private String validateEmptyValue(Map<String, String> rspValues) {
		if (rspValues.containsKey(RSP_IDENTITY_DATASTORE_DBTYPE)) {
			return validateEmptyValuesForDatabase(rspValues);
		} else {
			for (Map.Entry<String, String> rfValue : rspValues.entrySet()) {
				if (rfValue.getValue().toString().isEmpty() || rfValue.getValue().toString().equals("")) {
					_logger.error("validateEmptyValue", "Missing value for key: " + rfValue.getKey());
					return "response_file_value_empty";
				}
			}
		}
		return "OK";
	}

	private String validateEmptyValuesForDatabase(Map<String, String> rspValues) {
		// Values which can be empty across different databases

		String[] ibmDbOptionalValues = new String[] { RSP_IDENTITY_DATASTORE_ORACLE_SVCE,
				RSP_IDENTITY_DATASTORE_JDBC_URL, RSP_IDENTITY_DATASTORE_SSL };

		String[] oracleDbOptionalValues = new String[] { RSP_IDENTITY_DATASTORE_JDBC_URL,
				RSP_IDENTITY_DATASTORE_SSL };

		String[] oracleCustomOptionalValues = new String[] { RSP_IDENTITY_DATASTORE_DBNAME,
				RSP_IDENTITY_DATASTORE_HOSTNAME, RSP_IDENTITY_DATASTORE_PORT, RSP_IDENTITY_DATASTORE_ORACLE_SVCE,
				RSP_IDENTITY_DATASTORE_SSL };

		// An unknown dbType leaves this list empty, so every datastore value must then be
		// non-empty.
		ArrayList<String> validValuesList = new ArrayList<String>();

		String dbType = rspValues.get(RSP_IDENTITY_DATASTORE_DBTYPE);
		if ("IBM_DB".equals(dbType)) {
			validValuesList = new ArrayList<String>(Arrays.asList(ibmDbOptionalValues));
		} else if ("ORACLE_DB".equals(dbType)) {
			validValuesList = new ArrayList<String>(Arrays.asList(oracleDbOptionalValues));
		} else if ("ORACLE_DB_CUSTOM".equals(dbType)) {
			validValuesList = new ArrayList<String>(Arrays.asList(oracleCustomOptionalValues));
		}

		// A value is rejected only if it is empty and its key is not optional for the type. For
		// the custom type, an empty port passes but an empty JDBC URL is rejected, because the URL
		// is not in that type's optional list.
		for (Map.Entry<String, String> rfValue : rspValues.entrySet()) {
			if (!validValuesList.contains(rfValue.getKey())
					&& (rfValue.getValue().toString().isEmpty() || rfValue.getValue().toString().equals(""))) {
				_logger.error("validateEmptyValuesForDatabase", "Missing value for key: " + rfValue.getKey());
				return "response_file_value_empty";
			}
		}
		return "OK";
	}
}
