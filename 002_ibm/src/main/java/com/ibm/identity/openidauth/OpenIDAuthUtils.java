/*
 * Builds the provider list from the port keys of openid.conf and drives one application server per
 * provider from that list. Start, stop and restart each read the file again. The OIDC state is a
 * separate value, configured or unconfigured, kept through IdentityHelper.
 */
package com.ibm.identity.openidauth;

import com.ibm.identity.jaxb.openidauth.ExternalClientObject;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.literals;

import java.io.IOException;
import java.util.Map;
import java.util.TreeSet;

/**
 * The OpenID Connect providers of the appliance: their application servers (named by the
 * "<provider>.port" keys of openid.conf) and whether OIDC is configured (identity.oidc in the
 * configuration file).
 */
public class OpenIDAuthUtils {

	static final String OPENID_CONF = "/home/www-data/ispim-configuration/openid.conf";

	/**
	 * Both getters return this one map, so the field lists for reading from JSON and writing to
	 * JSON are always the same.
	 */
	private static final Map<Class, String[]> EXTERNAL_CLIENT_FIELDS = literals.Map(literals.Tuple(ExternalClientObject.class,
			literals.Array("name", "provider", "clientID", "clientSecret", "redirectUrl")));

	public static Map<Class, String[]> getExclFromJsonFields() {
		return EXTERNAL_CLIENT_FIELDS;
	}

	public static Map<Class, String[]> getExclToJsonFields() {
		return EXTERNAL_CLIENT_FIELDS;
	}

	/**
	 * The provider server names, in sorted order.
	 */
	public static String[] getProviderArray() {
		// The TreeSet drops duplicates and sorts its entries. For example, the keys op2.port,
		// op1.port and op1.host give [op1, op2], and a file with no port keys gives an empty
		// array.
		TreeSet<String> providers = new TreeSet<String>();
		for (String key : IdentityHelper.getAllPropertiesMap(OPENID_CONF).keySet()) {
			if (key.endsWith(".port")) {
				providers.add(key.substring(0, key.length() - ".port".length()));
			}
		}
		return providers.toArray(new String[0]);
	}

	public static boolean isOIDCConfigured() {
		// Any value other than exactly configured, including null, counts as not configured.
		return "configured".equals(new IdentityHelper().getConfigurationValues("identity.oidc"));
	}

	public static void setOIDCConfigured(boolean configured) throws IOException {
		new IdentityHelper().setPropertyValues("identity.oidc", configured ? "configured" : "unconfigured");
	}

	public static void startOidcAuthServers() {
		for (String provider : getProviderArray()) {
			IdentityUtils.startServer(provider);
		}
	}

	public static void stopOidcAuthServers() {
		for (String provider : getProviderArray()) {
			IdentityUtils.stopServer(provider);
		}
	}

	/**
	 * All servers stop before any server starts, and the provider list is read once for each half.
	 */
	public static void restartOidcAuthServers() {
		stopOidcAuthServers();
		startOidcAuthServers();
	}
}
