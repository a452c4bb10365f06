package com.ibm.identity.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads host, port and SID (or service name) from an Oracle thin JDBC URL, in either form:
 * jdbc:oracle:thin:@host:port:sid, jdbc:oracle:thin:@//host:port/service, or a connect
 * descriptor jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCPS)(HOST=h)(PORT=p))
 * (CONNECT_DATA=(SERVICE_NAME=s))). A part that cannot be found reads as "".
 */
public class DBUtils {

	private static final Pattern SIMPLE = Pattern.compile("@(?://)?([^:/()]+):(\\d+)[:/]([^?;]+)");

	public static String getHostFromJDBCUrl(String jdbcUrl) {
		return part(jdbcUrl, "HOST", 1);
	}

	public static String getPortFromJDBCUrl(String jdbcUrl) {
		return part(jdbcUrl, "PORT", 2);
	}

	public static String getSidFromJDBCUrl(String jdbcUrl) {
		String sid = descriptorValue(jdbcUrl, "SID");
		if (sid.isEmpty()) {
			sid = descriptorValue(jdbcUrl, "SERVICE_NAME");
		}
		return sid.isEmpty() ? part(jdbcUrl, "SID", 3) : sid;
	}

	/**
	 * True when the descriptor names the TCPS protocol.
	 */
	public static Boolean isJDBCUrlinSSL(String jdbcUrl) {
		return jdbcUrl != null && descriptorValue(jdbcUrl, "PROTOCOL").equalsIgnoreCase("TCPS");
	}

	private static String part(String jdbcUrl, String key, int group) {
		if (jdbcUrl == null) {
			return "";
		}
		String value = descriptorValue(jdbcUrl, key);
		if (!value.isEmpty()) {
			return value;
		}
		Matcher m = SIMPLE.matcher(jdbcUrl);
		return m.find() ? m.group(group).trim() : "";
	}

	private static String descriptorValue(String jdbcUrl, String key) {
		if (jdbcUrl == null) {
			return "";
		}
		Matcher m = Pattern.compile("\\(\\s*" + key + "\\s*=\\s*([^)]*)\\)", Pattern.CASE_INSENSITIVE).matcher(jdbcUrl);
		return m.find() ? m.group(1).trim() : "";
	}
}
