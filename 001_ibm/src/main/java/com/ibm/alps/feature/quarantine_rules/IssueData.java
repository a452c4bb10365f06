/*
 * Looks up a readable event name for an issue id in a local SQLite issues database. Each call
 * opens its own connection through MesaDB and closes it when done. A failed or empty lookup hands
 * the id back unchanged.
 */
package com.ibm.alps.feature.quarantine_rules;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.db.MesaDB;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class IssueData {

	private static MesaLog s_logger = new MesaLog(IssueData.class.getName());
	private static final String ATP_EVENTS_DB_CONNECTION_STRING = "jdbc:sqlite:/var/iss-db/xforce-issues-moderate.db";
	private static final String SQL_GET_EVENT_NAME_BY_ID =
			"SELECT name FROM issues WHERE issueId = ?";
	
	public String getEventNameById(String issueId) {

		// This is the fallback result, so a missing row or a database error returns the id itself,
		// e.g. "123" for "123".
		String eventName = issueId;
		
        Connection connection = null;
        PreparedStatement statement = null;
        try {
        	connection = getConnection();
        	statement = 
        			connection.prepareStatement(SQL_GET_EVENT_NAME_BY_ID);
        	statement.setString(1, issueId);
        	ResultSet rs = statement.executeQuery();
        	if (rs.next()) {
        		eventName = rs.getString(1);
        	}
        } catch (SQLException e) {
        	s_logger.logError("Could not access issues DB.");
        	s_logger.logException(e);
        } finally {
        	// This runs even when getConnection threw, in which case both handles are still null,
        	// and cleanupDb allows for that.
        	cleanupDb(connection, statement);
        }

    	return eventName;
	}

    private static Connection getConnection() throws SQLException {
        return MesaDB.getConnection(ATP_EVENTS_DB_CONNECTION_STRING);
    }

    /**
     * The statement is closed before the connection, each in its own try, so a failure closing one
     * still lets the other close; errors are only logged.
     */
    private static void cleanupDb(Connection connection,
			PreparedStatement statement) {
        if (statement != null) {
        	try {
        		statement.close();
        	} catch (SQLException e) {
        		s_logger.logError("Could not close statement");
        		s_logger.logException(e);
        	}
        }
    	if (connection != null) {
    		try {
    			connection.close();
    		} catch (SQLException e) {
    			s_logger.logError("Could not close connection");
    			s_logger.logException(e);
    		}
    	}
	}    
}
