/*
 * Checks the application interface settings read from a response file, whose keys are prefixed
 * with the configured product name. It returns the first failure as a message key, or "OK". Common
 * fields are checked first, then the name is compared with this node, then the address fields for
 * the chosen IP family.
 */
package com.ibm.identity.validators;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.validators.NetworkChecks;

import java.util.Map;

public class ApplicationInterfaceDetailsValidator extends SecurityCommonValidator
{
	private static final IdentityLogger _logger = IdentityLogger.getLogger(ApplicationInterfaceDetailsValidator.class);
	 /**
	  * Falls back to "platform" when reading the configured name throws, giving keys such as
	  * "platform.application.interface.type".
	  */
	 static String productName = "platform";
	static {
		IdentityHelper iHelper = new IdentityHelper();
		try {
			productName = iHelper.getConfigurationValues("appliance.productname");
		} catch (Exception e) {
		}
	}
	
	public String validateUserData(Map<String, String> data) {
		String methodName = "validateUserData";
		_logger.entry(methodName);

		String type = data.get(productName+".application.interface.type");
		String apiFQDN = data.get(productName+".application.interface.FQDN");
		String gateway = data.get(productName+".application.interface.gateway");

		// Empty strings count as missing; these three fields are needed whatever the interface
		// type.
		if(type.isEmpty() || apiFQDN.isEmpty() || gateway.isEmpty()) {
			_logger.error(methodName, "Some or one of the response file values are empty.");
			return "response_file_value_empty";
		}

		
		// The FQDN passes if it is either a short host name or a full host name.
		boolean isShortHostName = NetworkChecks.isShortHostName(apiFQDN);
		boolean isFullHostName = NetworkChecks.isHostName(apiFQDN);
		if (isShortHostName == false&& isFullHostName == false) {
			_logger.error(methodName, "Invalid FQDN.");
			return ("app_intf_invalid_ipFqdn");
		}

		try {
			String hostName = IdentityUtils.getHostNameOfCurrentNode();
			// Rejects names that point at this node, in full or as its first label, e.g. for host
			// "va1.example.com" both "va1.example.com" and "va1" fail.
			if (apiFQDN.equalsIgnoreCase("localhost") || apiFQDN.equalsIgnoreCase("local") 
					|| apiFQDN.equalsIgnoreCase(hostName) || apiFQDN.equalsIgnoreCase(hostName.split("\\.")[0])) {
				_logger.error(methodName, "Invalid FQDN. It cannot be localhost or hostname of the VA.");
				return ("app_intf_invalid_ipFqdn");
			}
		} catch (CommandFailedToExecuteException e) {
			// If the node's host name cannot be read, the local-name check is skipped and
			// validation goes on.
			_logger.warning(methodName, "Cannot fetch the hostname of the machine." + " Hence, bypassing the validation.");
		}

		// The type must be exactly "ipv4" or "ipv6"; case matters here.
		if (!type.equals("ipv4") && !type.equals("ipv6")) {
			_logger.error(methodName, "Application interface type is invalid.");
			return ("igi_app_intf_type_invalid");
		}
		if (type.equals("ipv4")) {
			String subnet = data.get(productName+".application.interface.netmask");
			String apiServerIp = data.get(productName+".application.interface.address");
			
			if(subnet.isEmpty() || apiServerIp.isEmpty()) {
				_logger.error(methodName, "Some or one of the response file values are empty.");
				return "response_file_value_empty";
			}

			boolean apiServerIpValid = NetworkChecks.isIpv4(apiServerIp);
			if (!apiServerIpValid) {
				_logger.error(methodName, "Invalid IPv4 address.");
				return ("app_intf_invalid_ipv4"); 
			}

			
			// The netmask is only checked as an IPv4-style address, not as a contiguous mask.
			boolean subnetValid = NetworkChecks.isIpv4(subnet);
			if (!subnetValid) {
				_logger.error(methodName, "Invalid net mask.");
				return ("app_intf_invalid_netmask");
			}

		}
		if (type.equals("ipv6")) {
			String apiServerIp = data.get(productName+".application.interface.address");
			String prefix = data.get(productName+".application.interface.prefix");

			// Only the prefix is tested for emptiness; an empty address is left to the IPv6 format
			// check.
			if(prefix.isEmpty()) {
				_logger.error(methodName, "Some or one of the response file values are empty.");
				return "response_file_value_empty";
			}

			
			boolean apiServerIpValid = NetworkChecks.isIpv6(apiServerIp);
			if (!apiServerIpValid) {
				_logger.error(methodName, "Invalid IPv6 address.");
				return ("app_intf_invalid_ipv6");
			}

			boolean isValidPrefix = NetworkChecks.isValidPrefix(prefix);
			if (!isValidPrefix) {
				_logger.error(methodName, "Invalid prefix for IPv6 address.");
				return "igi_app_intf_invalid_prefix";
			}

		}

		_logger.exit(methodName);
		return "OK";
	}
	
	
}
