/*
 * Handles a JSON POST that imports a remote server's SSL certificate into a trust store, and
 * answers 201 or 400 depending on the status string the helper returns. In advanced_config mode
 * the alias field holds a comma-separated list, and each entry's host and port come from a
 * response properties file. Otherwise the host and port come straight from the request body. The
 * key names for that file depend on the appliance product name. For ispim they are fixed per
 * component; for other products initializePropNames builds them into instance fields, which
 * fillResponseProperties and the DB host and port lookups then read, so it must run first.
 */
package com.ibm.identity.sslcert_object;

import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.DBUtils;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class AcceptSSLCertServlet extends IdentityServlet {

	/**
	 * Starts with a word character and then allows any characters, so values containing slashes
	 * also match.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);
	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(AcceptSSLCertServlet.class);

	// Property names in the response file, prefixed with the appliance product name
	private String RSP_DATASTORE_TYPE = "";
	private String RSP_DATASTORE_JDBCURL = "";
	private String RSP_DATASTORE_HOSTNAME = "";
	private String RSP_DATASTORE_PORT = "";
	private String RSP_LDAP_HOSTNAME = "";
	private String RSP_LDAP_PORT = "";
	private String RSP_MAIL_SERVER = "";
	private String RSP_MAIL_PORT = "";

	
	private static final long serialVersionUID = 1L;

	public AcceptSSLCertServlet() {
		// Only the JSON representation of the base path accepts POST; the HTML paths are GET only.
		this.setOptions("html", PATH_BASE, "GET");
		this.setOptions("json", PATH_BASE, "GET,POST");
		this.setOptions("html", PATH_UUID, "GET");
	}

	@Override
	protected void doRestCreate(MesaRequest req, MesaResponse resp)
			throws Exception {
		final String mn = "doRestCreate";
		_logger.entry(mn);

		IdentityJson json = JSonUtils.getJsonFromRequest(req);
		IdentityHelper helper = new IdentityHelper();

		// recognize appliance product.
		String appliance_productname = new IdentityHelper().getPropertyValues("/home/www-data/ispim-configuration/ispim.conf", "appliance.productname");

		// The alias is trimmed as a whole only, so in "ldap, mail" the second entry is " mail",
		// which matches no branch below and is skipped.
		String alias = (json.get("alias")).toString().trim();
		_logger.debug(mn, "Received JSON in AcceptSSLCertServlet ---->"
				+ json.toString());
		_logger.debug(mn,
				"Alias received at the AcceptSSLCertServlet ---->" + alias);

		// A missing mode stays empty, so any mode other than advanced_config takes the direct host
		// and port path.
		String mode = "";
		if (json.get("mode") != null) {
			mode = (json.get("mode")).toString();
		}

		String hostname = "";
		String port = "";
		String status = "OK";

		if (mode != null && mode.equals("advanced_config")) {
			_logger.debug(mn,
					"Inside AcceptSSLCertServlet - advance_config IF block");

			Map<String, String> modified_props = readPropertiesFromResponseFile();

			// For example, "ldap,mail" on a non-ispim product imports the ldap server under alias
			// "ldapcert", then the mail server under "mailcert".
			String[] list_alias = alias.split(",");
			for (int i = 0; i < list_alias.length; i++) {
				alias = list_alias[i];
				// The product name is compared without regard to case, and it selects which set of
				// alias names is recognised.
				if (appliance_productname.equalsIgnoreCase("ispim")) {
					if (alias.equals("isimdbcert")) { 
						hostname = modified_props.get(appliance_productname
								+ ".identity" + ".datastore.hostName");
						port = modified_props.get(appliance_productname
								+ ".identity" + ".datastore.port");
						String dbAlias = "dbcert";
					} else if (alias.equals("isamessodbcert")) {
						hostname = modified_props.get(appliance_productname
								+ ".signon" + ".datastore.hostName");
						port = modified_props.get(appliance_productname
								+ ".signon" + ".datastore.port");
						String dbAlias = "dbcert";
					} else if (alias.equals("sessrecdbcert")) {
						hostname = modified_props.get(appliance_productname
								+ ".session.recording" + ".datastore.hostName");
						port = modified_props.get(appliance_productname
								+ ".session.recording" + ".datastore.port");
						String dbAlias = "dbcert";
					} else {
						continue;
					}
				} else {
					if (alias.equals("db")) {
						// The DB lookups also handle the custom Oracle case, where host and port
						// come from the JDBC URL.
						hostname = getDBHostFromResponseFile(modified_props);
						port = getDBPortFromResponseFile(modified_props);
					} else if (alias.equals("ldap")) {
						hostname = modified_props.get(RSP_LDAP_HOSTNAME);
						port = modified_props.get(RSP_LDAP_PORT);
					} else if (alias.equals("mail")) {
						hostname = modified_props.get(RSP_MAIL_SERVER);
						port = modified_props.get(RSP_MAIL_PORT);
					} else {
						continue;
					}
				}

				// A component with no port in the response file is skipped rather than failing the
				// whole request.
				if (port == null || port.trim().isEmpty()) {
					_logger.info(mn, "No port configured for " + alias + ", skipping");
					continue;
				}
				alias = alias + "cert";
				// Integer.parseInt throws NumberFormatException on a non-numeric port, and that
				// exception leaves doRestCreate.
				status = helper.addSSLCert(hostname,
							Integer.parseInt(port),
							"/opt/IBM/identity/cert/ldaptrust.jks",
							GetTrustStorePassword.getTrustStorePassword(),
							alias, true);
				// The first policy mismatch or expired certificate stops the loop, so later
				// aliases are not attempted and this status decides the response.
				if ("java_security_policy_mismatch".equals(status)) {
					_logger.info(mn, "addSSLCert status is java_security_policy_mismatch");					
					break;
				} else if ("accept_cert_expired".equals(status)) {
					_logger.info(mn, "The accepted ceritificate " + alias + " is expired");					
					break;
				}
			}
		} 
		else {	
			_logger.debug(mn, "Inside AcceptSSLCertServlet - NON - advance_config ELSE block");
			hostname = (json.get("hostname")).toString().trim();
			
			// "primary" uses the single-argument helper call with only the hostname; no port is
			// read from the body.
			if ("primary".equals(alias)) {
				_logger.debug(mn,"Alias is primary:" + alias);
				status = helper.addSSLCert(hostname);
			} 
			else {
				_logger.debug(mn, "Alias is:" + alias);
				port = (json.get("port")).toString().trim();
				alias = alias + "cert";
				// The comparison runs after "cert" is appended, so a request alias of "logstash"
				// takes the separate Logstash import, which gets no trust-store path or password.
				if (!alias.equalsIgnoreCase("logstashcert")) {
					status = helper.addSSLCert(
												hostname,
												Integer.parseInt(port),
												"/opt/IBM/identity/cert/ldaptrust.jks",
												GetTrustStorePassword.getTrustStorePassword(),
												alias, true);
				} else {
					status = helper.addLogstashSSLCert(hostname,
							Integer.parseInt(port), alias);
				}
			}
		}

		// Only these two status strings produce 400; every other value is replaced by OK and
		// answered with 201.
		if (status.equals("java_security_policy_mismatch")) {
			_logger.debug(mn, "Returning response for addSSLCert status is java_security_policy_mismatch");
			resp.setStatus(400);
			resp.getWriter().write(
					JSonUtils.formatErrorString(status));
			// Returning here skips the exit log entry at the end.
			return; 
		} else if (status.equals("accept_cert_expired")) {
			_logger.debug(mn, "Returning response for addSSLCert status is accept_cert_expired");
			resp.setStatus(400);
			resp.getWriter().write(
					JSonUtils.formatErrorString(status));
			return;
		}else {
			status = "OK";
			resp.setStatus(201);
			resp.getWriter().write(
					JSonUtils.formatErrorString(
							status));
		}
		_logger.exit(mn);
	}

	//--------------APIs read ispim.conf---------------------------------
	private void fillResponseProperties(Map<String, String> props) throws Exception
	{
		// recognize appliance product.
		String appliance_productname = new IdentityHelper().getPropertyValues("/home/www-data/ispim-configuration/ispim.conf", "appliance.productname");
		
		// The map is seeded with the keys to look up, each set to "". Non-ispim keys come from the
		// fields set by initializePropNames. The ispim branch seeds ldap keys but no mail keys.
		if (!appliance_productname.equalsIgnoreCase("ispim")) {		
			props.put(RSP_DATASTORE_TYPE, "");
			props.put(RSP_DATASTORE_JDBCURL, "");
			props.put(RSP_DATASTORE_HOSTNAME, "");
			props.put(RSP_DATASTORE_PORT, "");
			props.put(RSP_LDAP_HOSTNAME, "");
			props.put(RSP_LDAP_PORT, "");
			props.put(RSP_MAIL_SERVER, "");
			props.put(RSP_MAIL_PORT, "");
		}
		else {
			props.put(appliance_productname + ".identity" + ".datastore.hostName", "");
			props.put(appliance_productname + ".identity" + ".datastore.port", "");
			props.put(appliance_productname + ".signon" + ".datastore.hostName", "");
			props.put(appliance_productname + ".signon" + ".datastore.port", "");
			props.put(appliance_productname + ".session.recording" + ".datastore.hostName", "");
			props.put(appliance_productname + ".session.recording" + ".datastore.port", "");
			props.put(appliance_productname + ".ldap.hostName", "");
			props.put(appliance_productname + ".ldap.port", "");
		}
	}
	
	private void initializePropNames() throws Exception
	{
		// For a product name P the keys become, for example, P.ldap.hostName and P.ldap.port.
		final String prod = helper.getConfigurationValues("appliance.productname");
		
		RSP_DATASTORE_TYPE = prod + ".datastore.dbType";
		RSP_DATASTORE_JDBCURL = prod + ".datastore.jdbcurl";
		RSP_DATASTORE_HOSTNAME = prod + ".datastore.hostName";
		RSP_DATASTORE_PORT = prod + ".datastore.port";
		RSP_LDAP_HOSTNAME = prod + ".ldap.hostName";
		RSP_LDAP_PORT = prod + ".ldap.port";
		RSP_MAIL_SERVER = prod + ".mail.server";
		RSP_MAIL_PORT  = prod + ".mail.port";		
	}

	private Map<String, String> readPropertiesFromResponseFile() throws Exception {
		final String mn = "doRestCreate";
		_logger.entry(mn);
		Map<String, String> props = new HashMap<String, String>();
		
		// This order matters: fillResponseProperties uses the field values that
		// initializePropNames sets as map keys.
		initializePropNames();
		fillResponseProperties(props);

		Properties resProps = new Properties();
		// If the file is missing, the exception propagates; try-with-resources closes the stream
		// after loading.
		try (InputStream fconfig = new FileInputStream("/userdata/response/ispimConfigResponse.properties")) {
			resProps.load(fconfig);
		}
		
		// Replacing a value for an existing key is not a structural change to a HashMap, so
		// updating props while iterating it does not throw ConcurrentModificationException.
		for (java.util.Map.Entry<String, String> entr : props.entrySet()) {
			String key = entr.getKey();
			
			// migration property may not be set and hence dont update this if property is missing
			if ("isim.migration".equals(key) && !resProps.containsKey(key)) 
				continue;
			
			_logger.info(mn, "key: " + key);
			// Keys absent from the file map to "", and present values are trimmed.
			props.put(key, (resProps.getProperty(key) != null) ? resProps.getProperty(key).trim(): "");
		}
		_logger.exit(mn);
		return props;
	}
	
	/**
	 * For ORACLE_DB_CUSTOM the host is parsed out of the JDBC URL, and the hostName property is
	 * ignored.
	 */
	private String getDBHostFromResponseFile(Map<String, String> props) {
		String host = props.get(RSP_DATASTORE_HOSTNAME);
		if ("ORACLE_DB_CUSTOM".equals(props
				.get(RSP_DATASTORE_TYPE))) {
			host = DBUtils.getHostFromJDBCUrl(props.get(RSP_DATASTORE_JDBCURL));
		}
		return host;
	}
	
	private String getDBPortFromResponseFile(Map<String, String> props) {
		String port = props.get(RSP_DATASTORE_PORT);
		if ("ORACLE_DB_CUSTOM".equals(props
				.get(RSP_DATASTORE_TYPE))) {
			port = DBUtils.getPortFromJDBCUrl(props.get(RSP_DATASTORE_JDBCURL));
		}
		return port;
	}
}
