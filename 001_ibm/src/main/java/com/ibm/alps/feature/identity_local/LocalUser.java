/*
 * Reports whether a local user exists by querying the local_users table in the user database,
 * matching on the username column. exists opens a connection from
 * MesaProperties.UserDBConnectionString, binds the name as a parameter and treats any returned row
 * as a match. A SQLException is logged and reported as not found. cleanupDb closes the statement
 * and connection in the finally block whatever the outcome.
 */
package com.ibm.alps.feature.identity_local;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.db.MesaDB;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class LocalUser {
    private static final String USER_EXISTS_SQL = "SELECT id FROM local_users WHERE username=?";

    public static boolean exists(String name) {
        
        Connection con = null;
        PreparedStatement statement = null;
        
        boolean found = false;
        
        try {
            con = getConnection();
            statement = con.prepareStatement(USER_EXISTS_SQL);
            statement.setString(1, name);

            ResultSet rs = statement.executeQuery();

            // Only the presence of a first row matters, and the id column itself is never read.
            if (rs.next())
                found = true;
            
        } catch (SQLException e) {
            
            s_logger.logError("Could not check local user existence: "+name);
            s_logger.logException(e);
        } finally {
            
            // This runs on both success and failure. Either argument may still be null if
            // getConnection or prepareStatement threw.
            cleanupDb(con, statement);
        }
        return found;
    }
    
    private static Connection getConnection() throws SQLException {
        return MesaDB.getConnection(MesaProperties.UserDBConnectionString);
    }
        
    private static void cleanupDb(Connection con, PreparedStatement statement) {
        // Each close has its own try block, so a failure closing the statement still lets the
        // connection be closed.
        if (statement != null) {
            try {
                statement.close();
            } catch (SQLException e) {
                s_logger.logError("Could not close statement");
                s_logger.logException(e);
            }
        }

        if (con != null) {
            try {
                con.close();
            } catch (SQLException e) {
                s_logger.logError("Could not close connection");
                s_logger.logException(e);
            }
        }
    }
    
    private LocalUser() {}

    private static MesaLog s_logger = new MesaLog(LocalUser.class.getName());
}
