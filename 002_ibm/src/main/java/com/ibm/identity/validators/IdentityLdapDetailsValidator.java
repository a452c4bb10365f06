package com.ibm.identity.validators;

import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.Ldap_Utils;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPSearchException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchScope;

/**
 * The directory server checks of the LDAP, external registry and authentication validators:
 * each binds to host:port as bindDN (anonymously when bindDN is empty) and answers "OK" or the
 * message key of the failure.
 */
public abstract class IdentityLdapDetailsValidator extends SecurityCommonValidator {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityLdapDetailsValidator.class);

	public abstract String validateUserData(Object userData);

	/**
	 * The bind with bindDN and bindPwd: "OK", "user_password_incorrect" or "ldap_connection_failed".
	 */
	public String validateDirectoryServerDetails(String host, String port, String bindDN, String bindPwd, String dnLocation) {
		return new Ldap_Utils(host, port, bindPwd, bindDN, dnLocation).testLDAPConnection();
	}

	/**
	 * The entry at dnLocation exists.
	 */
	public String validateRootDN(String host, String port, String bindDN, String bindPwd, String dnLocation) {
		return search(host, port, bindDN, bindPwd, dnLocation, SearchScope.BASE, "(objectClass=*)", "ldap_object.dn_location_not_found");
	}

	/**
	 * The group filter parses and finds at least one entry below dnLocation.
	 */
	public String validateGroupFilter(String host, String port, String bindDN, String bindPwd, String dnLocation, String groupFilter) {
		return search(host, port, bindDN, bindPwd, dnLocation, SearchScope.SUB, groupFilter, "ldap_object.group_filter_invalid");
	}

	/**
	 * The entry groupDN exists and is a group the group filter finds.
	 */
	public String validateGroupDN(String host, String port, String bindDN, String bindPwd, String groupFilter, String groupDN) {
		return search(host, port, bindDN, bindPwd, groupDN, SearchScope.BASE, groupFilter, "ldap_object.group_dn_invalid");
	}

	/**
	 * The details of the certificate the server at host:port presents: the answer a directory validator
	 * gives when that certificate is not trusted yet.
	 */
	protected String getCertificate(String host, String port) {
		return new IdentityHelper().getCertificateDetails(host, port);
	}

	private String search(String host, String port, String bindDN, String bindPwd, String base, SearchScope scope,
			String filter, String failure) {
		boolean anonymous = bindDN == null || bindDN.isEmpty();
		try (LDAPConnection connection = new LDAPConnection(host, Integer.parseInt(port.trim()),
				anonymous ? null : bindDN, anonymous ? null : bindPwd)) {
			SearchRequest request = new SearchRequest(base, scope, filter, "1.1");
			request.setSizeLimit(1);
			if (connection.search(request).getEntryCount() > 0) {
				return "OK";
			}
			_logger.error("search", "Nothing matches " + filter + " at " + base);
		} catch (LDAPSearchException e) {
			if (e.getResultCode() == ResultCode.SIZE_LIMIT_EXCEEDED) {
				return "OK";
			}
			_logger.error("search", "Search for " + filter + " at " + base + " failed: " + e.getMessage());
		} catch (Exception e) {
			_logger.error("search", "Search for " + filter + " at " + base + " failed: " + e.getMessage());
		}
		return failure;
	}
}
