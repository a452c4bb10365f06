/*
 * Checks Filebeat output settings for a Logstash host. The host must not be local, must be a valid
 * name, and must accept a connection on the port. With SSL on, the certificate is read over
 * TLSv1.2 and the SSL connection is tested. The first failure is returned as a message key or a
 * certificate text, otherwise "OK".
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.filebeat_config.FilebeatConfigObject;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

public class FilebeatConfigValidator extends SecurityCommonValidator
{
	private static final IdentityLogger _logger = IdentityLogger.getLogger(FilebeatConfigValidator.class);
	private IdentityHelper helper = new IdentityHelper();

	public String validateUserData(FilebeatConfigObject filebeatConfigObject) 
	{
		String methodName = "validateUserData";
		_logger.entry(methodName);

		String logstashhost = filebeatConfigObject.getLogstashhost();
		String logstashport = filebeatConfigObject.getLogstashport()+"";
		boolean useSSL = filebeatConfigObject.isUseSSL();
		String MODULE = "ispim";
		_logger.debug(methodName, "useSSL=" + useSSL);

		String result = "";

		result=validateHostIsLocal(logstashhost);
		// validateHostIsLocal returns "OK" when the host is local, so "OK" here means reject.
		if(result.equals("OK"))
		{
			_logger.error(methodName, "Host name for mail server cannot be localhost.");
			return MODULE+".host_not_valid";
		}

		result=validateHostIsValid(logstashhost);
		if(result!="OK")
		{
			_logger.error(methodName, "Host name is not valid.");
			_logger.exit(methodName);
			return result;
		}

		result=validateHostConnection(logstashhost,logstashport);
		if(result!="OK")
		{
			_logger.error(methodName, "Host name reachable check failed.");
			_logger.exit(methodName);
			return MODULE+".host_not_reachable";
		}

		if(useSSL)
		{	_logger.debug(methodName, "Inside IF block useSSL=" + useSSL);
			// The helper signals a failed certificate read by returning the
			// "invalid_hostname_port_certificate" text itself, which is passed straight back.
			String certificate = helper.getCertificateDetails(logstashhost, logstashport, "TLSv1.2");
			if("invalid_hostname_port_certificate".equals(certificate))
				return "invalid_hostname_port_certificate";
			else 
			{
				result=IdentityUtils.validateLogstashSSLConnection(logstashhost,logstashport);
				if("SSL_Cert_Unaccepted".equals(result))
				{
					_logger.error(methodName, "SSL certificate is not trusted. Certificate Details:" + certificate);
					_logger.exit(methodName);
					// When the certificate is not trusted, the certificate details are returned in
					// place of an error key.
					return certificate;
				}
				else if(!"OK".equals(result))
				{
					_logger.error(methodName, "Filebeat SSL connection check failed.");
					_logger.exit(methodName);
					return result;
				}
			}
		}

		_logger.exit(methodName);
		return "OK";
	}

	private String getCertificate(String hostName, String port)
	{
		String methodName = "getCertificate";
		String cert = new IdentityHelper().getCertificateDetails(hostName, port);
		_logger.info(methodName, "cert: " + cert);
		return cert;
	}
}
