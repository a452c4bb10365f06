package com.ibm.identity.isig.utils;

import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.utils.IdentityUtils;

import java.sql.Connection;
import java.sql.DriverManager;

public class IsigUtils {

	/** Obfuscated password of the application's certificate store (blanked, like the others). */
	private static final String s_igiCertstorePassword = "";

	/**
	 * "started" when a JDBC connection to dbUrl opens with the user and password, else "stopped".
	 */
	public static String getDatabaseConnectionStatus(String dbUrl, String userName, String password) {
		DriverManager.setLoginTimeout(10);
		try (Connection connection = DriverManager.getConnection(dbUrl, userName, password)) {
			return connection.isValid(10) ? "started" : "stopped";
		} catch (Exception e) {
			return "stopped";
		}
	}

	/**
	 * Read through MesaObfuscator, whose key is blanked: the call fails and the job stops here.
	 */
	public static String getIgiCertstorePassword() {
		return GetTrustStorePassword.deobfuscate(s_igiCertstorePassword);
	}

	/**
	 * True once the middleware configuration has finished (the ispim-configured state marker).
	 */
	public static boolean isIspimMiddlewareConfigured() {
		return IdentityUtils.isApplianceConfigured();
	}
}
