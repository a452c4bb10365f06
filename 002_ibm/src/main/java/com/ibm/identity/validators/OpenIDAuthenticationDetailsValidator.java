/*
 * Validates an external LDAP registry definition and returns a status key, which is "OK" when
 * every check passes. validateUserData copies the element's values into the package fields, sets
 * the static Ldap_Utils.useSSL flag, and then checks the required values, the host syntax and
 * whether the host can be reached. With SSL it imports the server certificate for the primary host
 * and for each failover host. Without SSL it checks the bind credentials, the base DN, the group
 * filter and, for the admin console, the admin group DN. The subclass's testDBConnection runs only
 * after every one of these checks passes, and its result is returned.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.openidauth.ExternalRegistryElement;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.Ldap_Utils;

public abstract class OpenIDAuthenticationDetailsValidator extends IdentityLdapDetailsValidator {

	/**
	 * Console name, compared ignoring case, that makes vaAdminGroupDN mandatory and selects the
	 * certificate alias used for the import.
	 */
	private final String ADMIN_CONSOLE = "adminconsole";

	protected final IdentityLogger _logger = IdentityLogger.getLogger(OpenIDAuthenticationDetailsValidator.class);

	/**
	 * These fields are assigned during validateUserData and never cleared, so values from an
	 * earlier call remain until that call reassigns them.
	 */
	String dsHostName = null;
	String dsPortNo = null;
	String principalDN = null;
	String dsPassword = null;
	String dnLocation = null;
	String userFilter = null;
	String ldapType = null;
	String groupFilter = null;
	String consoleName = null;
	String vaAdminGroupDN = null;
	boolean useSSL = false;

	@Override
	public String validateUserData(Object object) {

		String result;
		final String methodName = "validateUserData";
		_logger.entry(methodName);

		// The argument must be an ExternalRegistryElement; any other type throws
		// ClassCastException here.
		ExternalRegistryElement openIdDetails = ((ExternalRegistryElement) object);

		// These are checked before splitting, because split on a null host or port would throw.
		if (openIdDetails.getHost() == null || openIdDetails.getPort() == null) {
			_logger.error(methodName, "Missing required parameter");
			return "ispim.missing_required_fields";
		}

		// Hosts and ports are comma separated; entries after the first are failover servers
		String[] dsHostNames = openIdDetails.getHost().split(",");
		String[] dsPortNos = openIdDetails.getPort().split(",");

		dsHostName = dsHostNames[0];
		// Only the first entry is the primary server: host "a,b" with port "389,636" gives a:389
		// as the primary and b:636 as the failover.
		dsPortNo = dsPortNos[0] + "";

		// Each failover host needs its own port, so "a,b" with "389" gives lengths 2 and 1 and is
		// rejected; because split drops trailing empty strings, "389," also counts as one port.
		if(dsHostNames.length != dsPortNos.length) {
			return "missing_required_host_or_port_failover";
		}
		useSSL = openIdDetails.isSsl();
		principalDN = openIdDetails.getBindDN();
		dsPassword = openIdDetails.getBindPassword();
		dnLocation = openIdDetails.getBaseDN();
		userFilter = openIdDetails.getUserFilter();
		groupFilter = openIdDetails.getGroupFilter();
		ldapType = openIdDetails.getLdapType();
		consoleName = openIdDetails.getName();
		vaAdminGroupDN = openIdDetails.getVaAdminGroupDN();

		// This static flag is global rather than per instance, and it is set before any connection
		// check below runs.
		Ldap_Utils.useSSL = useSSL;

		// Only the two type codes are accepted, ignoring case; a null ldapType also fails here
		// because equalsIgnoreCase(null) is false.
		if (!("IBM_SDS".equalsIgnoreCase(ldapType) || "AD".equalsIgnoreCase(ldapType))) {
			return "invalid_ldap_type";
		}

		// The null checks must come before the trim checks below, which would otherwise throw on a
		// null field.
		if (dsHostName == null || dsPortNo == null || userFilter == null || groupFilter == null
				|| dnLocation == null) {
			_logger.error(methodName, "Missing required parameter");
			return "ispim.missing_required_fields";
		}

		if (dsHostName.trim().length() == 0 || dsPortNo.trim().length() == 0 || userFilter.trim().length() == 0
				|| groupFilter.trim().length() == 0 || dnLocation.trim().length() == 0) {
			_logger.error(methodName, "Value of a required parameter is empty.");
			return "ispim.missing_required_fields";
		}

		// If admin console, vaAdminGroupDN is needed
		if(ADMIN_CONSOLE.equalsIgnoreCase(consoleName) ) {
			if (vaAdminGroupDN == null ) {
				_logger.error(methodName, "Missing required parameter 'vaAdminGroupDN'.");
				return "ispim.missing_required_fields";
			}

			if(vaAdminGroupDN.isEmpty()) {
				_logger.error(methodName, "Value of required parameter 'vaAdminGroupDN' is empty.");
				return "ispim.missing_required_fields";
			}
		}

		// validate host name
		if((result = validateHostIsValid(dsHostName)) != "OK") {
			_logger.error(methodName, "Host name is not valid.");
			_logger.exit(methodName);
			return result;
		}
		// validate host reachability
		if((result = validateHostConnection(dsHostName, dsPortNo)) != "OK") {
			_logger.error(methodName, "Host name reachable check failed.");
			_logger.exit(methodName);
			return "incorrect_host_or_port";
		}

		if (useSSL) {

			// The admin console imports under one alias; every other console name, including null,
			// uses the other alias.
			String sslCertName = "externalregcert";
		    if (!ADMIN_CONSOLE.equalsIgnoreCase(consoleName)) {
		    	sslCertName = "externalregsccert";
			}

			// With anonymous bind, "anon" is passed as both DN and password instead of the
			// configured bind credentials; the same choice is reused for the failover hosts.
			boolean anonymousBind = openIdDetails.isAnonymousBind();
			String certImportResult;
			if (anonymousBind) {
				certImportResult = IdentityUtils.importLdapSSLCert(dsHostName, dsPortNo, "anon", "anon", dnLocation, "", groupFilter,
						sslCertName, "", "");
			} else {
				certImportResult = IdentityUtils.importLdapSSLCert(dsHostName, dsPortNo, principalDN, dsPassword, dnLocation, "", groupFilter,
						sslCertName, "", "");
			}
			// An unaccepted certificate on the primary host returns what getCertificate produces
			// for that host instead of an error key.
			if (certImportResult.equals("SSL_Cert_Unaccepted")) {
				return getCertificate(dsHostName, dsPortNo);
			} else if (!certImportResult.equalsIgnoreCase("OK")) {
				_logger.error(methodName, "LDAP SSL Certificate Import failed.");
				_logger.exit(methodName);
				return certImportResult;
			}

			// check the failover hosts
			for(int i = 1;i<dsPortNos.length;i++) {
				try {
					if(dsHostNames[i] == null || dsPortNos[i] == null || dsHostNames[i].trim().length()==0 || dsPortNos[i].trim().length()==0) {
						return "missing_required_host_or_port_failover";
					}
				}
				catch(NullPointerException ex) {
					return "missing_required_host_or_port_failover";
				}

				result = validateHostIsValid(dsHostNames[i]);
				if(!result.equalsIgnoreCase("OK")) {
					return result;
				}
				// validate host reachability
				if(!validateHostConnection(dsHostNames[i], dsPortNos[i] + "").equalsIgnoreCase("OK")) {
					return "incorrect_host_or_port";
				}

				// check the cert
				if (anonymousBind) {
					certImportResult = IdentityUtils.importLdapSSLCert(dsHostNames[i], dsPortNos[i], "anon", "anon", dnLocation, "", groupFilter,
							sslCertName, "", "");
				} else {
					certImportResult = IdentityUtils.importLdapSSLCert(dsHostNames[i], dsPortNos[i], principalDN, dsPassword, dnLocation, "", groupFilter,
							sslCertName, "", "");
				}
				// For failover hosts, only the unaccepted-certificate result stops validation; any
				// other non-OK import result lets the loop continue.
				if (certImportResult.equals("SSL_Cert_Unaccepted")) {
					return "incorrect_host_or_port_or_certificate_failover_registry";
				}
			}
		} else {

			// The non-SSL path runs the credential, root DN and group checks in order, and each
			// one stops at its first failure.
			result = validateDirectoryServerDetails(dsHostName, dsPortNo, principalDN, dsPassword, dnLocation);
			if (result != "OK") {
				_logger.error(methodName, "Directory Server credentials check failed.");
				_logger.exit(methodName);
				return result;
			}

			result = validateRootDN(dsHostName, dsPortNo, principalDN, dsPassword, dnLocation);
			if (result != "OK") {
				_logger.error(methodName, "DN location check failed.");
				_logger.exit(methodName);
				return result;
			}

			// a group filter with a %v placeholder is not validated
			if (!groupFilter.contains("%v")) {
				result = validateGroupFilter(dsHostName, dsPortNo, principalDN, dsPassword, dnLocation, groupFilter);
				if (result != "OK") {
					_logger.error(methodName, "Group Filter check failed.");
					_logger.exit(methodName);
					return result;
				}
				// if admin console we need group check

				if(ADMIN_CONSOLE.equalsIgnoreCase(consoleName) ) {
					// This check sits inside the placeholder test, so a filter containing %v skips
					// the admin group check as well.
					result = validateGroupDN(dsHostName, dsPortNo, principalDN, dsPassword, groupFilter, vaAdminGroupDN);
					if (result != "OK") {
						_logger.error(methodName, "Group check failed.");
						_logger.exit(methodName);
						return result;
					}
				}
			} else {
				_logger.info(methodName, "Not validating the groupFilter and vaAdminGroupDN");
			}

		}

		// Reached only after every directory check has returned OK; the subclass result becomes
		// the overall result.
		result = testDBConnection();
		_logger.exit(methodName);
		return result;
	}

	/**
	 * Implemented by subclasses; its return value is returned by validateUserData as the final
	 * status.
	 */
	public abstract String testDBConnection();
}
