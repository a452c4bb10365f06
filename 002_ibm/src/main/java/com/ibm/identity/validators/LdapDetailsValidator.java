/*
 * Validates connection settings for either a plain LDAP object or an external registry and returns
 * OK or the message key of the first failure. Host validity and reachability are checked first.
 * With SSL the server certificate is imported and then passed to a truststore comparison, and an
 * untrusted certificate returns its details; without SSL the bind credentials and DN location are
 * tested, and for external registries the configured system user must be found and able to bind
 * with its own password.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.jaxb.ldap_object.LdapObject;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.Ldap_Utils;

public class LdapDetailsValidator extends IdentityLdapDetailsValidator {

	private final IdentityLogger _logger = IdentityLogger.getLogger(LdapDetailsValidator.class);

	@Override
	public String validateUserData(Object userData) {

		String methodName = "validateUserData";
		_logger.entry(methodName);
		String hostName = null;
		String port = null;
		String bindDN = null;
		String bindPwd = null;
		String dnLocation = null;
		String registryType = null;
		String userFilter_ExtReg = null;
		String isimSysUser_ExtReg = null;
		String isimSysPwd_ExtReg = null;

		boolean useSSL = false;

		// Any other type, null included, leaves every field null and SSL off, so the checks below
		// run on a null host.
		if (userData instanceof LdapObject) {
			LdapObject userDataObj = (LdapObject)userData;
			// Read user data from the object
			hostName = userDataObj.getHostName();
			port = userDataObj.getPort() + "";
			bindDN = userDataObj.getBindDN();
			bindPwd = userDataObj.getBindPwd();
			dnLocation = userDataObj.getDnLocation();
			useSSL = userDataObj.isUseSSL();
			registryType = userDataObj.getObjType();
		} else if (userData instanceof ExternalRegistryObject) {
			ExternalRegistryObject userDataObj = (ExternalRegistryObject)userData;
			// Read user data from the object
			hostName = userDataObj.getHostName();
			port = userDataObj.getPort() + "";
			bindDN = userDataObj.getBindDN();
			bindPwd = userDataObj.getBindPwd();
			dnLocation = userDataObj.getDnLocation();
			useSSL = userDataObj.isUseSSL();
			registryType = userDataObj.getRegistryType();
			// These three external-registry fields stay null for LdapObject input.
			userFilter_ExtReg = userDataObj.getUserFilter();
			isimSysUser_ExtReg = userDataObj.getIsimSystemUser();
			isimSysPwd_ExtReg = userDataObj.getIsimSystemPwd();
		}

		Ldap_Utils.useSSL = useSSL;

		String result = validateHostIsValid(hostName);
		if (result != "OK"){
			_logger.error(methodName, "Host name is not valid.");
			_logger.exit(methodName);
			return result;
		} else {
			result = validateHostConnection(hostName, port);
		}
		if (result != "OK"){
			_logger.error(methodName, "Host name reachable check failed.");
			_logger.exit(methodName);
			return  "ldap_object.incorrect_host_or_port";
		} else{
			if(useSSL) {
				IdentityHelper helper  = new IdentityHelper();
				// A registry type other than "ldap" selects the external-registry path; a null
				// type is handled as plain LDAP.
				if (registryType != null && !registryType.equals("ldap")) {
					result = IdentityUtils.importLdapSSLCert(hostName, port, bindDN, bindPwd, dnLocation, userFilter_ExtReg,
							isimSysUser_ExtReg, isimSysPwd_ExtReg, registryType);
					if(result.equals("SSL_Cert_Unaccepted")){
						return getCertificate(hostName, port);
					}
					if (!result.equals("OK")) {
						_logger.error(methodName, "External Registry SSL Certificate Import failed.");
						_logger.exit(methodName);
						return result;
					}
					// Next, compareCertificates runs for truststore alias extregcert with this
					// host and port; SSL_Cert_Unaccepted returns the certificate details, and any
					// other non-OK result is returned as is.
					result = helper.compareCertificates("/opt/IBM/identity/cert/ldaptrust.jks",
							GetTrustStorePassword.getTrustStorePassword(),
							"extregcert", hostName, port);
					if(result.equals("SSL_Cert_Unaccepted")){
						return getCertificate(hostName, port);
					}
					if (!result.equals("OK")) {
						_logger.error(methodName, "External Registry SSL Certificate Import failed.");
						_logger.exit(methodName);
						return result;
					}
				} else {
					result = IdentityUtils.importLdapSSLCert(hostName, port, bindDN, bindPwd, dnLocation);
					if(result.equals("SSL_Cert_Unaccepted")){
						return getCertificate(hostName, port);
					}
					// The comparison for alias ldapcert runs before the import result is tested,
					// so an unaccepted certificate here takes precedence over an import error.
					if(helper.compareCertificates("/opt/IBM/identity/cert/ldaptrust.jks",
							GetTrustStorePassword.getTrustStorePassword(),
							"ldapcert", hostName, port).equals("SSL_Cert_Unaccepted")){
						return getCertificate(hostName, port);
					}

					if (result != "OK") {
						_logger.error(methodName, "LDAP SSL Certificate Import failed.");
						_logger.exit(methodName);
						return result;
					} 
				}
			} else {
				result = validateDirectoryServerDetails(hostName, port, bindDN, bindPwd, dnLocation);
				if (result != "OK"){
					_logger.error(methodName, "Directory Server credentials check failed.");
					_logger.exit(methodName);
					return result;
				} else{
					result = validateRootDN(hostName, port, bindDN, bindPwd, dnLocation);
					if (result != "OK"){
						_logger.error(methodName, "DN location check failed.");
						_logger.exit(methodName);
						return result;
					} else {
						// Only external registries get the extra user checks; plain LDAP passes
						// once the DN location check succeeds.
						if (registryType != null && !registryType.equals("ldap")) {
							Ldap_Utils ldapUtil = new Ldap_Utils(hostName, port, bindPwd, bindDN, dnLocation);
							// Searches with the registry's user filter for the system user; any
							// non-OK outcome is reported with one fixed key.
							result = ldapUtil.checkForExternalUser(userFilter_ExtReg, isimSysUser_ExtReg);
							if (result != "OK"){
								_logger.error(methodName, "External user check failed.");
								_logger.exit(methodName);
								return "external_registry.user_or_userfilter_incorrect";
							} else {
								// Rebinds as the found user's DN with the system password, so a
								// wrong password is reported separately from a missing user; both
								// OK and success count as a pass.
								ldapUtil.setLdapPrincipalDN(ldapUtil.getUserDnName());
								ldapUtil.setLdapPassword(isimSysPwd_ExtReg);
								result = ldapUtil.testLDAPConnection();
								if (result != "OK" && result != "success") {
									_logger.error(methodName, "External user password check failed.");
									_logger.exit(methodName);
									return "external_registry.user_password_incorrect";
								}
							}
						}
					}
				}
			}

		}


		_logger.exit(methodName);
		return "OK";

	}



}
