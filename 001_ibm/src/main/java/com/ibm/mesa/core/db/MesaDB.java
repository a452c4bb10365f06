package com.ibm.mesa.core.db;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.util.Reflection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MesaDB {
	public static final String SQL_ESCAPE_CHAR = "\\";
	private static boolean s_loadedSqlite = false;
	
	/**
	 * Get a sqlite database connection
	 * @param dburl url (e.g. jdbc:sqlite:/path/database.db
	 * @return database connection handle
	 * @throws SQLException
	 */
	public static Connection getConnection(String dburl) throws SQLException {
		// Database access is allowed only when the deployment model is exactly "Appliance"; any
		// other model gets an SQLException.
		if (MesaProperties.DeploymentModel.equals("Appliance")) {
			if (!s_loadedSqlite) {
				try {
					// register the driver
					Class.forName("org.sqlite.JDBC");
					// Set only after the driver class loads, so a failed load is retried on the
					// next call. The connection is still attempted after a failure.
					s_loadedSqlite = true;
				} catch (ClassNotFoundException e) {
					s_logger.logError("Could not find sqlite jdbc driver");
					s_logger.logException(e);
				}
			}
			return DriverManager.getConnection(dburl);
		} else {
			s_logger.logError("Database access attempted from " + MesaProperties.DeploymentModel);
			throw new SQLException("Database access only available on appliance.");
		}
	}
	
	/**
	 * Replace each ? in a LIKE pattern with the value, after escaping
	 * backslash, % and _ inside the value.
	 * 
	 * @param sqlLikePattern 
	 * @param value
	 * @return the expanded pattern
	 */
	public static String escapeLikeValue(String sqlLikePattern, String value) {
		// Backslashes are doubled first so the escapes added for % and _ are not doubled
		// themselves. Example: 5%_a\b becomes 5\%\_a\\b. SQLite's LIKE has no default escape
		// character, so the query must declare ESCAPE '\'.
		String esc = value.replace(SQL_ESCAPE_CHAR, SQL_ESCAPE_CHAR + SQL_ESCAPE_CHAR);
		esc = esc.replace("%", SQL_ESCAPE_CHAR + "%");
		esc = esc.replace("_", SQL_ESCAPE_CHAR + "_");
		
		StringBuilder expansion = new StringBuilder();
		char[] ca = sqlLikePattern.toCharArray();
		
		for (char c : ca) {
			// Every ? in the pattern is replaced, including one inside a quoted literal. Pattern
			// and value must be non-null.
			if (c == '?') {
				expansion.append(esc);
			} else {
				expansion.append(c);
			}
		}
		
		return expansion.toString();
	}
	
	/**
	 * Logging wrapper for executing SQL queries.
	 * 
	 * @param st
	 * @return the result set object of executing a query
	 * @throws SQLException forwards the SQL API exception
	 */
	public static ResultSet executeQuery(PreparedStatement st) throws SQLException {		
		// The expanded string is built only when debug logging is on.
		if (s_logger.isLoggableDebug()) {
			s_logger.logDebug("Execute SQL:" + getString(st));			
		}
		

		return st.executeQuery();
	}
	
	/**
	 * Get the includes bindings for the prepared sql string statement.
	 * 
	 * @param st a sql statement
	 * @return the sql string with embedded bindings
	 */
	public static String getString(PreparedStatement st) {
		StringBuilder sb = new StringBuilder();
		
		try {
			// Reads fields named sql and batch from the statement's implementation class. Any
			// failure, including those fields being absent, is swallowed, and whatever was built
			// so far is returned, possibly empty.
			String sql = (String) Reflection.getFieldValue(st, "sql");
			Object[] batch = (Object[]) Reflection.getFieldValue(st, "batch");
			
			ParameterMetaData pmd = st.getParameterMetaData();
			int count = pmd.getParameterCount();
			
			if (count > 0 && batch != null && batch.length == count) {
				// split drops trailing empty strings, so SQL ending in ? gives exactly count
				// parts. Example: a=? and b=? splits into "a=" and " and b=" for count 2.
				String parts[] = sql.split("\\?");
				
				for (int i = 0; i < count; i++) {
					sb.append(parts[i]);
					sb.append("'");
					sb.append(batch[i].toString());
					sb.append("'");
				}
				// text after the last parameter
				for (int i = count; i < parts.length; i++) {
					sb.append(parts[i]);
				}
			} else {
				sb.append(sql);
			}
		} catch (Exception e) {
		}
		
		return sb.toString();
	}

	public static void close(Connection conn, PreparedStatement st) {
		// The statement is closed before its connection. Each failure is only logged, so the
		// connection is still closed.
		if (st != null) {
			try {
				st.close();
			} catch (SQLException e) {
				s_logger.logError("Could not close statement");
				s_logger.logException(e);
			}
		}
		
		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
				s_logger.logError("Could not close connection");
				s_logger.logException(e);
			}
		}
		
	}

	private static MesaLog s_logger = new MesaLog(MesaDB.class.getName());
}
