/*
 * Validates mail server settings and returns OK, a message key, or certificate details when an SSL
 * certificate is not trusted. Checks run in order: user and password given together or not at all,
 * host not local, host valid and reachable, sender address well formed, SSL connection and
 * truststore comparison when SSL is on, then the optional base URL.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.mail_object.MailObject;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.validators.EmailValidator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class MailServerDetailsValidator extends IdentityMailDetailsValidator {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(MailServerDetailsValidator.class);

	@Override
	public String validateUserData(MailObject mailObj) {
		String methodName = "validateUserData";
		_logger.entry(methodName);

		// Read user data from the object
		String mailServer = mailObj.getMailServer();
		String mailFrom = mailObj.getMailFrom();
		String port = mailObj.getPort() + "";
		boolean useSSL = mailObj.isUseSSL();
		String mailBaseUrl = mailObj.getMailBaseUrl();
		
		
		String mailUser = mailObj.getMailUser();
		String mailPwd = mailObj.getMailPwd();
		boolean valid = validateMailCreds(mailUser, mailPwd);
		if(!valid) {
			_logger.error(methodName, "Specify both mail server user and password or none.");
			_logger.exit(methodName);
			return "missing_or_invalid_required_fields";
		}
		
		String result = "";
		// An OK answer here means the host is local, so OK is the rejection case; this runs before
		// the general validity check.
		if(validateHostIsLocal(mailServer).equals("OK")) {
			_logger.error(methodName, "Host name for mail server cannot be localhost.");
			return "ispim.host_not_valid";
		}
		
		result = validateHostIsValid(mailServer);
		if (result != "OK") {
			_logger.error(methodName, "Host name is not valid.");
			_logger.exit(methodName);
			return result;
		} else {
			result = validateHostConnection(mailServer, port);
		}

		if (result != "OK") {
			_logger.error(methodName, "Host name reachable check failed.");
			_logger.exit(methodName);
			// Whatever the reachability check returned is replaced by a fixed key.
			return "ispim.host_not_reachable";
		} else {
			
			result = validateMailFrom(mailFrom);
			if (result != "OK") {
				_logger.error(methodName, "Mail from check failed.");
				_logger.exit(methodName);
				return result;
			}
			if (useSSL) {
				result = IdentityUtils.validateMailSSLConnection(mailServer, port);
				IdentityHelper helper  = new IdentityHelper();
				if(result.equals("SSL_Cert_Unaccepted")){
					_logger.error(methodName, "SSL certificate is not trusted.");
					_logger.exit(methodName);
					return helper.getCertificateDetails(mailServer, port);
				}
				if(!result.equals("OK")) {
					_logger.error(methodName, "Mail SSL connection check failed.");
					_logger.exit(methodName);
					return result;
				}
				// Only SSL_Cert_Unaccepted from the comparison against alias mailcert stops
				// validation here; other results fall through to the base URL check.
				result = helper.compareCertificates("/opt/IBM/identity/cert/ldaptrust.jks",
						GetTrustStorePassword.getTrustStorePassword(),
						"mailcert", mailServer, port);
				if(result.equals("SSL_Cert_Unaccepted")){
					return getCertificate(mailServer, port);
				}
			}
			result = validateMailBaseUrl(mailBaseUrl);
			if(result != "OK") {
				_logger.error(methodName, "Mail base URL is not in valid format.");
				_logger.exit(methodName);
				return result;
			}
		}
		_logger.exit(methodName);
		return "OK";

	}
	
	/**
	 * Null or empty URLs pass; otherwise java.net.URL must parse it, so a value without a scheme
	 * such as "mail.example" yields mail_base_url_invalid.
	 */
	private String validateMailBaseUrl(String mailBaseUrl) {
		String result = "mail_base_url_invalid";
		if(mailBaseUrl != null && !mailBaseUrl.isEmpty()) {
			try {
				new URL(mailBaseUrl);
				result = "OK";
			} catch (MalformedURLException e) {
				_logger.error("validateMailBaseUrl", "URL object cannot be created : " + e.getMessage(), e);
				return result;
			}
		} else {
			result = "OK";
		}
		return result;
	}
	
	/**
	 * EmailValidator reports problems by appending to the list, so any entry, or any exception,
	 * maps to mail_object.mail_from_invalid.
	 */
	private String validateMailFrom(String mailFrom) {
		String result = "OK";
		try {
			EmailValidator emailValidator = new EmailValidator();
			ArrayList<String> erros = new ArrayList<String>();
			emailValidator.isValid(mailFrom, "mailFrom", erros);
			if(erros.size() != 0) {
				result = "mail_object.mail_from_invalid";
			}	
		} catch(Exception e) {
			result = "mail_object.mail_from_invalid";
		}
		
		return result;
	}
	
	/**
	 * Logs the certificate details and returns them as the result string in place of an error key.
	 */
	private String getCertificate(String host, String port){
		String methodName = "getCertificate";
		IdentityHelper helper  = new IdentityHelper();
		String cert = helper.getCertificateDetails(host, port);
		_logger.info(methodName, "cert: " + cert);
		return cert;
	}
	
	/**
	 * User and password must both be non-empty or both absent: ("admin", "") and (null, "secret")
	 * fail, (null, "") passes; a user of only spaces counts as present because isEmpty does not
	 * trim.
	 */
	private boolean validateMailCreds(String mailUser, String mailPwd) {
		boolean valid = true;
		if((mailUser != null && !mailUser.isEmpty())) {
			if(mailPwd == null || "".equals(mailPwd)) {
				valid = false;
			}
		} else if((mailPwd != null && !mailPwd.isEmpty())) {
			valid = false;
		}
		return valid;
	}

}
