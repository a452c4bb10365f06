package com.ibm.identity.utils;

import com.google.gson.JsonParser;

import java.io.File;
import java.net.URL;
import java.util.Map;

/**
 * The steps of the advanced (response file) configuration. Each step sends its section of the
 * uploaded response file (/userdata/response/ispimConfigResponse.properties, keys
 * "<product>.<section>.<name>") to this node's own feature REST resource as the appliance
 * administrator, and returns "OK" or the step's error key.
 */
public class AdvancedConfigurationUtils {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(AdvancedConfigurationUtils.class);
	public static final String RESPONSE_FILE = "/userdata/response/ispimConfigResponse.properties";
	static final String STARTED_FLAG = "/home/www-data/ispim-configuration/advanced-configuration-initiated";

	/**
	 * "started" while a run is going on, "completed" once the appliance is configured, else
	 * "not-started".
	 */
	public static String getAdvancedConfigurationStatus() {
		if (new File(STARTED_FLAG).exists()) {
			return "started";
		}
		return IdentityUtils.isApplianceConfigured() ? "completed" : "not-started";
	}

	/**
	 * Adds the state of each step as the configuration file records it.
	 */
	public static void addMiddlewareConfigStatusToJson(IdentityJson json) {
		IdentityHelper helper = new IdentityHelper();
		json.put("app_interface_status", helper.getConfigurationValues("identity.application.interface"));
		json.put("mail_status", helper.getConfigurationValues("ispim.mail.alert"));
		json.put("ldap_status", helper.getConfigurationValues("ispim.isim.ldap"));
		json.put("identity_ds_status", helper.getConfigurationValues("ispim.isim.db"));
	}

	/**
	 * Adds the response file's address to the first application interface the appliance lists.
	 */
	public static String configureApplicationInterface() {
		Map<String, String> rsp = section("application.interface");
		IdentityJson json = new IdentityJson();
		json.put("type", rsp.get("type"));
		json.put("address", rsp.get("address"));
		String mask = "ipv6".equals(rsp.get("type")) ? "prefix" : "netmask";
		json.put(mask, rsp.get(mask));
		json.put("ipFqdn", rsp.get("FQDN"));
		json.put("gateway", rsp.get("gateway"));
		try {
			String list = new ConfigurationDetails("localhost:9080", "admin", adminPwd(), "application_interfaces").getLocalConfigurationDetailAsString();
			String id = JsonParser.parseString(list).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
			return post("application_interfaces/" + id + "/addresses", json, "app_interface_config_failed");
		} catch (Exception e) {
			_logger.error("configureApplicationInterface", "No application interface to configure: " + e.getMessage());
			return "app_interface_config_failed";
		}
	}

	public static String configureMail() {
		Map<String, String> rsp = section("mail");
		IdentityJson json = new IdentityJson();
		json.put("name", "mail");
		json.put("mailServer", rsp.get("server"));
		json.put("port", toLong(rsp.get("port")));
		json.put("mailFrom", rsp.get("from"));
		json.put("mailUser", rsp.get("user"));
		json.put("mailPwd", rsp.get("password"));
		json.put("useSSL", "ssl".equalsIgnoreCase(rsp.get("connection.type")));
		return post("mail_object", json, "mail_config_failed");
	}

	public static String configureLdap() {
		Map<String, String> rsp = section("ldap");
		IdentityJson json = new IdentityJson();
		json.put("name", "ldap");
		json.put("hostName", rsp.get("hostName"));
		json.put("port", toLong(rsp.get("port")));
		json.put("bindDN", rsp.get("bindDN"));
		json.put("bindPwd", rsp.get("bindDNPwd"));
		json.put("orgName", rsp.get("organization.name"));
		json.put("shortOrgName", rsp.get("organization.shortname"));
		json.put("dnLocation", rsp.get("dnLocation"));
		json.put("useSSL", "ssl".equalsIgnoreCase(rsp.get("connection.type")));
		return post("ldap_object", json, "ldap_config_failed");
	}

	public static String configureIdentityDatastore() {
		Map<String, String> rsp = section("datastore");
		IdentityJson json = new IdentityJson();
		json.put("name", "IdentityDatastore");
		json.put("configuredAs", "IdentityDatastore");
		json.put("objType", rsp.get("dbType"));
		json.put("hostName", rsp.get("hostName"));
		json.put("port", toLong(rsp.get("port")));
		json.put("dbName", rsp.get("dbName"));
		json.put("userPwd", rsp.get("userPwd"));
		json.put("jdbcUrl", rsp.get("jdbcurl"));
		json.put("useSSL", "ssl".equalsIgnoreCase(rsp.get("connection.type")));
		json.put("action", "configure");
		return post("db_object", json, "identity_ds_config_failed");
	}

	/**
	 * The response file's keys of one section, without the "<product>.<section>." prefix.
	 */
	static Map<String, String> section(String name) {
		String prefix = productPrefix() + name + ".";
		Map<String, String> values = new java.util.HashMap<String, String>();
		for (Map.Entry<String, String> e : IdentityHelper.getAllPropertiesMap(RESPONSE_FILE).entrySet()) {
			if (e.getKey().startsWith(prefix)) {
				values.put(e.getKey().substring(prefix.length()), e.getValue().trim());
			}
		}
		return values;
	}

	private static String productPrefix() {
		String product = new IdentityHelper().getConfigurationValues("appliance.productname");
		return (product == null || product.isEmpty() ? "platform" : product) + ".";
	}

	private static Long toLong(String value) {
		try {
			return Long.valueOf(value);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The password of the appliance administrator, as the response file holds it.
	 */
	private static String adminPwd() {
		return IdentityHelper.getAllPropertiesMap(RESPONSE_FILE).get(productPrefix() + "appliance.adminUserPwd");
	}

	/**
	 * POSTs the object to this node's resource as the administrator.
	 */
	static String post(String resource, IdentityJson json, String errorKey) {
		final String methodName = "post";
		try {
			new RestClient().sendRequest(new URL("http://localhost:9080/" + resource), "POST", "admin", adminPwd(), json.toString()).close();
			return "OK";
		} catch (Exception e) {
			_logger.error(methodName, "Configuring " + resource + " failed: " + e.getMessage());
			return errorKey;
		}
	}
}
