/*
 * Tests the database connection for OpenID authentication using the first database object in the
 * stored database policy. The login name is chosen by database name. When the primary connection
 * fails for "IBM_DB", each configured alternate server is tried in turn by rewriting host and port
 * in the JDBC URL. The result is "OK", "database_stopped", or the connection-failed key when
 * loading or reading the policy throws.
 */
package com.ibm.identity.isig.validators;

import com.ibm.identity.db_object.DbPolicy;
import com.ibm.identity.isig.utils.IsigUtils;
import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.db_object.Policy;
import com.ibm.identity.utils.PolicyHelper;

public class OpenIDAuthenticationDetailsValidator extends
		com.ibm.identity.validators.OpenIDAuthenticationDetailsValidator {

	private static final String DB_STOPPED="database_stopped";

	/**
	 * Method to test the database connection
	 */

	@Override
	public String testDBConnection(){
		final String METHOD_NAME = "testDBConnection";
		_logger.entry(METHOD_NAME);
		String status = "db_object.connection_failed_with_exception";
		try {
			Policy policy = PolicyHelper
					.loadPolicy(DbPolicy.class, DbPolicy.DOC_TYPE)
					.getRoot();
			DbObject dbObject = policy.getDbObjects().getDbObjects()
					.get(0);
			String dbName = dbObject.getName();
			String userName = getUserName(dbName);
			String pwd = dbObject.getUserPwd();
			String dbUrl = dbObject.getJdbcUrl();
			status = testConnection(dbUrl,userName,pwd);
			// Alternates are tried only for IBM_DB and only when both comma-separated lists are
			// non-empty; server and port lists are paired by index.
			if(!"OK".equals(status) && "IBM_DB".equals(dbName)){
				String altServList = dbObject.getAltServerNames();
				String altPortList = dbObject.getAltPortNumbers();
				if( altServList!=null && altPortList!=null && !altServList.isEmpty() && !altPortList.isEmpty()){
					String altServerNames[] = altServList.split(",");
					String altPortNums[] = altPortList.split(",");
					status = checkAltServer(altServerNames,altPortNums,userName,pwd,dbUrl,dbObject.getHostName(),String.valueOf(dbObject.getPort()));
				}
			}
		} catch (Exception e) {
			_logger.error(METHOD_NAME, "Error connecting to database ", e);
		}
		_logger.exit(METHOD_NAME);
		return status;
	}

	private String testConnection(String dbUrl,String userName, String pwd){
		final String METHOD_NAME = "testConnection";
		String status;
		String dbStatus = IsigUtils.getDatabaseConnectionStatus(dbUrl, userName, pwd);
		if ("started".equals(dbStatus)) {
			status = "OK";
		} else {
			_logger.error(METHOD_NAME, "Database " + dbUrl + " is stopped.");
			status = DB_STOPPED;
		}
		return status;
	}

	private String getUserName(String dbName){
		return "IBM_DB".equals(dbName)?"igaserv":"iga_service";
	}

	private String getUrl(String serverName,String portNumber,String dbUrl,String defaultServerName,String defaultPort){
		return dbUrl.replace(defaultServerName+":", serverName+":").replace(":"+defaultPort, ":"+portNumber);
	}

	private String checkAltServer(String serverNames[],String portNumbers[],String userName, String pwd, String dbUrl,String defaultServerName,String defaultPort){
		String status = DB_STOPPED;
		if(serverNames != null && portNumbers != null){
			// Stops at the first alternate that connects; otherwise the status of the last attempt
			// is returned. A port list shorter than the server list throws an index exception,
			// which testDBConnection catches, and it then returns the primary attempt's status.
			for(int i = 0;i<serverNames.length;i++){
				String url = getUrl(serverNames[i], portNumbers[i], dbUrl, defaultServerName, defaultPort);
				status = testConnection(url,userName,pwd);
				if("OK".equals(status)){
					break;
				}
			}
		}
		return status;
	}
}
