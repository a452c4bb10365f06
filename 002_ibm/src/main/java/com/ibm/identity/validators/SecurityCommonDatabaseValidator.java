package com.ibm.identity.validators;

import com.ibm.identity.utils.Database_Utils;
import com.ibm.identity.utils.IdentityLogger;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * The database checks: a login over JDBC and a TLS handshake against a trust store.
 */
public class SecurityCommonDatabaseValidator extends SecurityCommonValidator {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SecurityCommonDatabaseValidator.class);

	/**
	 * "OK" when user logs in with password to dbName on host:port over the JDBC URL of dbType
	 * (Database_Utils, with its current SSL and service-name settings). adminName is not part of
	 * the login.
	 */
	public String validateDatabaseUserDetails(String dbType, String host, String port, String adminName, String dbName,
			String user, String password) {
		String url = new Database_Utils(dbType, user, password, host, port, dbName, adminName, "").getDBURL();
		try (Connection connection = DriverManager.getConnection(url, user, password)) {
			return "OK";
		} catch (Exception e) {
			_logger.error("validateDatabaseUserDetails", "Login of " + user + " over " + url + " failed: " + e.getMessage());
			return "ispim.db_connection_failed";
		}
	}

	/**
	 * True when a TLS handshake with host:port succeeds trusting only the certificates of the
	 * trust store.
	 */
	public boolean validateSSLConnection(String host, String port, String trustStore, String trustStorePassword) {
		try {
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			try (InputStream in = new FileInputStream(trustStore)) {
				ks.load(in, trustStorePassword.toCharArray());
			}
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ks);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, tmf.getTrustManagers(), null);
			try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(host, Integer.parseInt(port.trim()))) {
				socket.startHandshake();
			}
			return true;
		} catch (Exception e) {
			_logger.error("validateSSLConnection", host + ":" + port + " with " + trustStore + ": " + e.getMessage());
			return false;
		}
	}
}
