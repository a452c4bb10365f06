/*
 * Completes database settings before they are used: a "PG_DB" object gets fixed local PostgreSQL
 * values and its stored passwords. Other objects pass through unchanged.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.postgres.PostgresHelper;
import com.ibm.identity.utils.IdentityLogger;

public class DatabaseDetailsValidator extends IdentityDatabaseDetailsValidator
{ 
	private static final IdentityLogger _logger = IdentityLogger.getLogger(DatabaseDetailsValidator.class);

	@Override
	public String validateUserData(DbObject data)
	{
		String methodName = "validateUserData";
		_logger.entry(methodName);
		// Name match ignores case; host, port, names and users are overwritten regardless of what
		// the caller sent.
		if(data.getName().equalsIgnoreCase("PG_DB")) {
			PostgresHelper pgHelper = new PostgresHelper();
			data.setAdminName("postgres");
			data.setConfiguredAs("IdentityDatastore");
			data.setDbName("igidb");
			data.setHostName("localhost");
			data.setObjType("pgobj");
			data.setUserName("postgres");
			data.setPort(5432L);
			try {
				String adminPwd = pgHelper.getDBAdminPassword();
				// A null admin password or the string "false" from the helper falls back to
				// "postgres".
				data.setAdminPwd(adminPwd == null || adminPwd.equalsIgnoreCase("false") ? "postgres" : adminPwd);
				data.setUserPwd(pgHelper.getDBPassword());
			} catch (Exception e) {
				e.printStackTrace();
				_logger.exit(methodName);
				return "db_object.connection_failed_with_exception";
			}
		}
		_logger.exit(methodName);
		return "OK";
	}

	/**
	 * Strips up to the "@", then from the first ":", then leading slashes, e.g.
	 * "jdbc:oracle:thin:@//db1:1521/orcl" gives "db1".
	 */
	private String getHost(String url) {
		//jdbc:oracle:thin:@//host:port/sid
		url = url.replaceAll("[^@]+@", "");
		url = url.replaceAll(":.*", "");
		return trimSlashes(url);
	}

	private String trimSlashes(String url) {
		while(url.startsWith("/")) {
			url = url.replace("/", "");
		}
		return url;
	}

	/**
	 * Keeps the text after "host:" up to the next ":", "|" or "/" and parses it, e.g.
	 * "...@//db1:1521/orcl" gives 1521; any parse failure keeps 1521.
	 */
	private long getPort(String url) {
		long port = 1521;
		try {
			//@//host:1234/svr
			//@//host:1234/svr/xy
			String temp = url.replaceAll("[^@]+@[^:]+:", "");
			temp = temp.replaceAll("[:|/].*", "");
			port = Integer.parseInt(temp);
		} catch (Exception ex) {
		}
		return port;
	}

	private String getSid(String url) {
		String temp = url.replaceAll("[^@]+@[^:]+:", "");
		temp = temp.replaceAll(":.*", "");
		return temp;
	}
}
