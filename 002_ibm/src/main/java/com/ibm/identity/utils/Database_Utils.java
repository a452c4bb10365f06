package com.ibm.identity.utils;

/**
 * Builds the JDBC URL of an IBM DB2 (IBM_DB) or Oracle (ORACLE_DB) data store. useSSL and the
 * Oracle service-name choice are static, so the last value set applies to every later caller.
 */
public class Database_Utils {

	public static boolean useSSL = false;
	private static boolean useServiceName = false;

	private final String dbType;
	private final String hostName;
	private final String port;
	private final String dbName;

	/**
	 * Only type, host, port and database name go into the URL; the credentials are not kept.
	 */
	public Database_Utils(String dbType, String userName, String password, String hostName, String port, String dbName,
			String adminName, String adminPassword) {
		this.dbType = dbType;
		this.hostName = hostName;
		this.port = port;
		this.dbName = dbName;
	}

	public static void useOracleSeviceName(boolean use) {
		useServiceName = use;
	}

	public static boolean usingOracleSeviceName() {
		return useServiceName;
	}

	public String getDBURL() {
		if ("IBM_DB".equals(dbType)) {
			return "jdbc:db2://" + hostName + ":" + port + "/" + dbName + (useSSL ? ":sslConnection=true;" : "");
		}
		if (useSSL) {
			return "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCPS)(HOST=" + hostName + ")(PORT=" + port
					+ "))(CONNECT_DATA=(" + (useServiceName ? "SERVICE_NAME=" : "SID=") + dbName + ")))";
		}
		return useServiceName ? "jdbc:oracle:thin:@//" + hostName + ":" + port + "/" + dbName
				: "jdbc:oracle:thin:@" + hostName + ":" + port + ":" + dbName;
	}
}
