/*
 * Validates a primary node in this order: the host name's form, reachability on the
 * identity.va.port port, adding the host's certificate to the trust store, the primary details
 * check, and the FIPS configuration check. Each step returns a result string, and the first one
 * that is not "OK" is handed back as the method's result. Later steps, such as the certificate
 * import, therefore run only after the host has passed the earlier ones.
 */
package com.ibm.identity.cluster.validators;

import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.validators.SecurityClusterNodeValidator;
import com.ibm.identity.validators.SecurityCommonValidator;

public class PrimaryNodeValidator extends SecurityCommonValidator {

    private static final IdentityLogger _logger = IdentityLogger.getLogger(PrimaryNodeValidator.class);
    IdentityHelper helper = new IdentityHelper();
    
 
    public String validateUserData(String hostName, String password, String firmwareVersion, String dmgrProf) {
 
        final String METHOD_NAME = "validateUserData";
        _logger.entry(METHOD_NAME);

        String result = "";
        result = validateHostIsValid(hostName);

        if (result != "OK") {
            _logger.error(METHOD_NAME, "Host name is not valid.");
            _logger.exit(METHOD_NAME);
            return result;
        }
        try {
        	// An exception here yields host_connection_failed rather than propagating.
        	result = validateHostConnection(hostName,IdentityHelper.getIdentityProductPropertyValue("identity.va.port"));
        } catch (Exception e) {
        	_logger.error(METHOD_NAME, "validate host connection failed.");
            result = "host_connection_failed";
        }
        if (result != "OK") {
            _logger.error(METHOD_NAME, "Host name reachable check failed.");
            _logger.exit(METHOD_NAME);
            return result;
        }
        
        // The port is read again for the certificate import, and 443 is used only if this second
        // read throws.
        String portNo = "443";
        try {
        	portNo = IdentityHelper.getIdentityProductPropertyValue("identity.va.port");
        } catch (Exception e) {
        	portNo = "443";
        }
        
        // Integer.parseInt throws NumberFormatException for a non-numeric port, and this method
        // does not catch that exception.
        String isActionDone = helper.addSSLCert(hostName,Integer.parseInt(portNo));
        System.out.println("CERT ADDED: " + isActionDone);
        if(isActionDone != "OK")
        {
        	_logger.error(METHOD_NAME, "Can't add RootCA cert to TrustStore");
        	_logger.exit(METHOD_NAME);
        	return isActionDone;
        }
        
        // One validator instance serves both remaining checks, and the FIPS check below gets no
        // dmgrProf.
        SecurityClusterNodeValidator secNodeValidator = new SecurityClusterNodeValidator();
        result = secNodeValidator.validatePrimaryDetails(hostName, password, firmwareVersion, dmgrProf);
        if (result != "OK") {
            _logger.error(METHOD_NAME, "Host name Version check failed.");
            _logger.exit(METHOD_NAME);
            return result;
        }
        
        //FIPS check here
        result = secNodeValidator.validateFipsConfigDetails(hostName, password, firmwareVersion);
        if (result != "OK") {
            _logger.error(METHOD_NAME, "Fips Configuration check failed.");
            _logger.exit(METHOD_NAME);
            return result;
        }
        
        _logger.exit(METHOD_NAME);
        return "OK";
    }
    
 


}
