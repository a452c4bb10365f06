package com.ibm.identity.utils;

import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;

/**
 * Checks against an LDAP server: binds and searches for a user. useSSL is static, so the last
 * value set applies to every later connection.
 */
public class Ldap_Utils {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(Ldap_Utils.class);

	public static boolean useSSL = false;

	private final String hostName;
	private final String port;
	private final String dnLocation;
	private String ldapPrincipalDN;
	private String ldapPassword;
	private String userDnName = null;

	public Ldap_Utils(String hostName, String port, String bindPwd, String bindDN, String dnLocation) {
		this.hostName = hostName;
		this.port = port;
		this.ldapPassword = bindPwd;
		this.ldapPrincipalDN = bindDN;
		this.dnLocation = dnLocation;
	}

	public void setLdapPrincipalDN(String ldapPrincipalDN) {
		this.ldapPrincipalDN = ldapPrincipalDN;
	}

	public void setLdapPassword(String ldapPassword) {
		this.ldapPassword = ldapPassword;
	}

	/**
	 * The DN the last successful checkForExternalUser found.
	 */
	public String getUserDnName() {
		return userDnName;
	}

	private LDAPConnection connect() throws Exception {
		int portNumber = Integer.parseInt(port.trim());
		if (useSSL) {
			return new LDAPConnection(new SSLUtil().createSSLSocketFactory(), hostName, portNumber, ldapPrincipalDN, ldapPassword);
		}
		return new LDAPConnection(hostName, portNumber, ldapPrincipalDN, ldapPassword);
	}

	/**
	 * "OK" when the bind with the principal DN and password succeeds, "user_password_incorrect"
	 * when the server refuses the credentials, "ldap_connection_failed" otherwise.
	 */
	public String testLDAPConnection() {
		try (LDAPConnection connection = connect()) {
			return "OK";
		} catch (LDAPException e) {
			_logger.error("testLDAPConnection", "Bind as " + ldapPrincipalDN + " failed: " + e.getMessage());
			return e.getResultCode() == ResultCode.INVALID_CREDENTIALS ? "user_password_incorrect" : "ldap_connection_failed";
		} catch (Exception e) {
			_logger.error("testLDAPConnection", "Connection to " + hostName + ":" + port + " failed: " + e.getMessage());
			return "ldap_connection_failed";
		}
	}

	/**
	 * Searches below the DN location, bound as the principal, for the one entry the user filter
	 * names for user (its %v stands for the user; a filter without %v must match the user by
	 * itself). "OK" when exactly one entry matches, whose DN getUserDnName then returns.
	 */
	public String checkForExternalUser(String userFilter, String user) {
		final String methodName = "checkForExternalUser";
		if (userFilter == null || user == null) {
			return "user_not_found";
		}
		try (LDAPConnection connection = connect()) {
			String filter = userFilter.replace("%v", Filter.encodeValue(user));
			SearchResult result = connection.search(dnLocation, SearchScope.SUB, filter, "1.1");
			if (result.getEntryCount() != 1) {
				_logger.error(methodName, result.getEntryCount() + " entries match " + filter);
				return "user_not_found";
			}
			userDnName = result.getSearchEntries().get(0).getDN();
			return "OK";
		} catch (Exception e) {
			_logger.error(methodName, "Search for " + user + " failed: " + e.getMessage());
			return "user_not_found";
		}
	}
}
