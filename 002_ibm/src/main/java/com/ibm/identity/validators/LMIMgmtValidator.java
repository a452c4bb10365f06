/*
 * Validates external-registry LDAP settings in a fixed order and returns OK or the message key of
 * the first failed check. All fields must be present and non-blank, then the host is checked for
 * validity and reachability. With SSL the server certificate is imported, and an untrusted
 * certificate yields its details instead of an error key; without SSL the bind credentials, DN
 * location and group filter are checked against the live server.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.Ldap_Utils;

public class LMIMgmtValidator extends IdentityLdapDetailsValidator {

	private final IdentityLogger _logger = IdentityLogger.getLogger(LMIMgmtValidator.class);
	/**
	 * Copied from the request on every validateUserData call, so they hold the last request's
	 * values and are shared between calls on the same instance.
	 */
	String dsHostName = null;
	String dsPortNo = null;
	String principalDN = null;
	String dsPassword = null;
	String dnLocation = null;
	String userFilter = null;
	String groupFilter = null;
	boolean useSSL = false;



	@Override
	public String validateUserData(Object userData) {

		String methodName = "validateUserData";
		_logger.entry(methodName);
		ExternalRegistryObject userDataObj = (ExternalRegistryObject)userData;
		// Read user data from the object
		dsHostName = userDataObj.getHostName();
		dsPortNo = userDataObj.getPort() + "";
		principalDN = userDataObj.getBindDN();
		dsPassword = userDataObj.getBindPwd();
		dnLocation = userDataObj.getDnLocation();
		useSSL = userDataObj.isUseSSL();
		userFilter = userDataObj.getUserFilter();
		groupFilter = userDataObj.getGroupFilter();


		// Ldap_Utils.useSSL is static, so this setting is shared process-wide and stays until
		// something assigns it again.
		Ldap_Utils.useSSL = useSSL;

		String result = "OK";

		// Check if any of mandatory field values are missing
		if (dsHostName == null  ||  dsPortNo== null || principalDN == null 
				||  dsPassword== null  ||  userFilter== null  ||  groupFilter== null  
				||  dnLocation== null  )  {
			_logger.error(methodName, "Missing required parameter");
			return "ispim.missing_required_fields";
		}  else{
			// Check if any of mandatory field values are empty
			if (dsHostName.trim().length() == 0  || dsPortNo.trim().length() == 0 || principalDN.trim().length()== 0 
					|| dsPassword.trim().length()== 0 || userFilter.trim().length() == 0  || groupFilter.trim().length()== 0  
					|| dnLocation.trim().length()== 0) {
				_logger.error(methodName, "Value of a required parameter is empty.");
				return  "ispim.missing_required_fields";
			}	else {

				// Validate remaining parameters
				result = validateHostIsValid(dsHostName);
				if (result != "OK"){
					_logger.error(methodName, "Host name is not valid.");
					_logger.exit(methodName);
					return result;
				} else {
					result = validateHostConnection(dsHostName, dsPortNo);
				}
				if (result != "OK"){
					_logger.error(methodName, "Host name reachable check failed.");
					_logger.exit(methodName);
					// The underlying reachability result is replaced by one fixed message key.
					return  "ldap_object.incorrect_host_or_port";
				} else{
					if(useSSL) {
						// In the SSL branch the credential, DN and group-filter checks below are
						// not run here; the bind data and group filter are handed to the
						// certificate import instead.
						result = IdentityUtils.importLdapSSLCert(dsHostName, dsPortNo, principalDN, dsPassword, dnLocation, groupFilter);
						if(result.equals("SSL_Cert_Unaccepted")){
							return getCertificate(dsHostName, dsPortNo);
						}
						
						if (result != "OK"){
							_logger.error(methodName, "LDAP SSL Certificate Import failed.");
							_logger.exit(methodName);
							return result;
						} 


					} else {
						result = validateDirectoryServerDetails(dsHostName, dsPortNo, principalDN, dsPassword, dnLocation);
						if (result != "OK"){
							_logger.error(methodName, "Directory Server credentials check failed.");
							_logger.exit(methodName);
							return result;
						} else{
							result = validateRootDN(dsHostName, dsPortNo, principalDN, dsPassword, dnLocation);
							if (result != "OK"){
								_logger.error(methodName, "DN location check failed.");
								_logger.exit(methodName);
								return result;
							} else{
								result = validateGroupFilter(dsHostName, dsPortNo, principalDN, dsPassword, dnLocation, groupFilter);
								if (result != "OK"){
									_logger.error(methodName, "Group Filter check failed.");
									_logger.exit(methodName);
									return result;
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
