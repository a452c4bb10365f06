/*
 * Checks the application interface settings in a response-file map and returns "OK" or the message
 * key of the first failed check. The type, FQDN and gateway must be non-empty, and the FQDN must
 * look like a host name that does not name this machine. The type must then be ipv4 or ipv6, and
 * each type has its own address checks. validateServerStop reports whether the servers are
 * stopped, and it only checks the server named "P.1".
 */
package com.ibm.identity.isig.validators;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.IdentityApplicationInterfaceValidator;
import com.ibm.mesa.core.validators.NetworkChecks;

import java.util.Map;

public class ApplicationInterfaceDetailsValidator extends IdentityApplicationInterfaceValidator {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(ApplicationInterfaceDetailsValidator.class);

	@Override
	public String validateUserData(Map<String, String> userData) {
		final String METHOD_NAME = "validateUserData";
		_logger.entry(METHOD_NAME);

		String type = userData.get("igi.application.interface.type");
		String fqdn = userData.get("igi.application.interface.FQDN");
		String gateway = userData.get("igi.application.interface.gateway");

		if (type.isEmpty() || fqdn.isEmpty() || gateway.isEmpty()) {
			_logger.error(METHOD_NAME, "Some or one of the response file values are empty.");
			return "response_file_value_empty";
		}

		//The fqdn should not be localhost, or hostname of the VA.
		if (NetworkChecks.isShortHostName(fqdn) || NetworkChecks.isHostName(fqdn)) {
			try {
				String currHost = IdentityUtils.getHostNameOfCurrentNode();
				// Both the full host name and its first label are compared, so for a host
				// "node1.corp.test" both "node1.corp.test" and "node1" are rejected, in any letter
				// case.
				if (fqdn.equalsIgnoreCase("localhost") || fqdn.equalsIgnoreCase("local")
						|| fqdn.equalsIgnoreCase(currHost) || fqdn.equalsIgnoreCase(currHost.split("\\.")[0])) {
					_logger.error(METHOD_NAME, "Invalid FQDN. It cannot be localhost or hostname of the VA.");
					return "app_intf_invalid_ipFqdn";
				}
			} catch (CommandFailedToExecuteException e) {
				// The exception comes from the host-name lookup before any comparison runs, so in
				// this case the localhost names are not compared either and validation continues.
				_logger.warning(METHOD_NAME, "Cannot fetch the hostname of the machine. Hence, bypassing the validation.");
			}
		} else {
			_logger.error(METHOD_NAME, "Invalid FQDN.");
			return "app_intf_invalid_ipFqdn";
		}

		// This type check runs after the FQDN check, so a bad FQDN is reported even when the type
		// is also wrong.
		if (!type.equals("ipv4") && !type.equals("ipv6")) {
			_logger.error(METHOD_NAME, "Application interface type is invalid.");
			return "igi_app_intf_type_invalid";
		}

		if (type.equals("ipv4")) {
			String netmask = userData.get("igi.application.interface.netmask");
			String address = userData.get("igi.application.interface.address");

			if(netmask.isEmpty() || address.isEmpty()) {
				_logger.error(METHOD_NAME, "Some or one of the response file values are empty.");
				return "response_file_value_empty";					
			}

			if (!NetworkChecks.isIpv4(address)) {
				_logger.error(METHOD_NAME, "Invalid IPv4 address.");
				return "app_intf_invalid_ipv4";
			}

			if (!NetworkChecks.isIpv4(netmask)) {
				_logger.error(METHOD_NAME, "Invalid net mask.");
				return "app_intf_invalid_netmask";
			}
		}

		if (type.equals("ipv6")) {
			String address = userData.get("igi.application.interface.address");
			String prefix = userData.get("igi.application.interface.prefix");

			// For ipv6 only the prefix gets its own empty check; an empty address is caught by the
			// IPv6 format check below.
			if (prefix.isEmpty()) {
				_logger.error(METHOD_NAME, "Some or one of the response file values are empty.");
				return "response_file_value_empty";
			}

			if (!NetworkChecks.isIpv6(address)) {
				_logger.error(METHOD_NAME, "Invalid IPv6 address.");
				return "app_intf_invalid_ipv6";
			}

			if (!NetworkChecks.isValidPrefix(prefix)) {
				_logger.error(METHOD_NAME, "Invalid prefix for IPv6 address.");
				return "igi_app_intf_invalid_prefix";
			}
		}

		_logger.exit(METHOD_NAME);
		return "OK";

	}

	@Override
	public String validateServerStop(String serverName) {
		final String METHOD_NAME = "validateServerStop";
		// The status stays "RUNNING" unless the query succeeds and returns "stopped", so a failed
		// query also counts as not stopped.
		String status = "RUNNING";

		// Any other server name passes at once, without querying server status.
		if (!"P.1".equals(serverName)) {
			return "OK";
		}

		try {
			if (IdentityUtils.getServerStatus("all").equals("stopped")) {
				status = "OK";
			}

		} catch (Exception e) {
			_logger.error(METHOD_NAME, "Failed to check the server stop status");
		}

		return status;
	}
}
