package com.ibm.identity.validators;

import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.validators.NetworkChecks;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;

/**
 * The host and port checks every identity validator shares. Each answers "OK" or the message key
 * of the failure.
 */
public class SecurityCommonValidator {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SecurityCommonValidator.class);

	/** Seconds a connection check waits when the caller names no limit. */
	static final int DEFAULT_CONNECT_TIMEOUT = 5;

	/**
	 * A short or fully qualified host name, or an IP address.
	 */
	public String validateHostIsValid(String host) {
		if (host != null && (NetworkChecks.isShortHostName(host) || NetworkChecks.isHostName(host)
				|| NetworkChecks.isIpAddress(host))) {
			return "OK";
		}
		return "ispim.host_not_valid";
	}

	/**
	 * "OK" when the host names this machine (a loopback or any-local address, or an address of one
	 * of its interfaces).
	 */
	public String validateHostIsLocal(String host) {
		try {
			for (InetAddress address : InetAddress.getAllByName(host)) {
				if (address.isLoopbackAddress() || address.isAnyLocalAddress()
						|| NetworkInterface.getByInetAddress(address) != null) {
					return "OK";
				}
			}
		} catch (Exception e) {
			_logger.debug("validateHostIsLocal", host + ": " + e.getMessage());
		}
		return "ispim.host_not_local";
	}

	public String validateHostConnection(String host, String port) {
		return validateHostConnection(host, port, DEFAULT_CONNECT_TIMEOUT);
	}

	/**
	 * "OK" when a TCP connection to host:port opens within timeout seconds.
	 */
	public String validateHostConnection(String host, String port, int timeout) {
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, Integer.parseInt(port.trim())), timeout * 1000);
			return "OK";
		} catch (Exception e) {
			_logger.error("validateHostConnection", host + ":" + port + " is not reachable: " + e.getMessage());
			return "ispim.host_not_reachable";
		}
	}

	/**
	 * A port number from 1 to 65535.
	 */
	public String validatePort(String port) {
		try {
			int value = Integer.parseInt(port.trim());
			if (value > 0 && value <= 65535) {
				return "OK";
			}
		} catch (Exception e) {
			// not a number
		}
		return "invalid_port";
	}

	/**
	 * The port of a directory server; name only labels the log line.
	 */
	public String validateDSPort(String port, String name) {
		String result = validatePort(port);
		if (!"OK".equals(result)) {
			_logger.error("validateDSPort", "Port '" + port + "' of " + name + " is not valid.");
		}
		return result;
	}

	/**
	 * A Java package or class name: dot-separated identifiers, e.g. "com.ibm.identity".
	 */
	protected boolean isValidPackageName(String name) {
		return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
	}
}
