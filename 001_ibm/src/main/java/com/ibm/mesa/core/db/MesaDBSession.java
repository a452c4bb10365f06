/*
 * Backs web sessions with rows in a sessions table, reached through the session database
 * connection. The static load method is the only way outside this class to get an instance. It
 * reads the row, checks its age against an inactivity timeout read from a config table on the same
 * connection, and builds an immutable object holding the ID, identity string and CSRF key.
 * Instance methods then touch or delete that row by ID, each on its own connection, and they log
 * SQL failures rather than throwing them.
 */
package com.ibm.mesa.core.db;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.servlet.MesaIdentity;
import com.ibm.mesa.core.servlet.MesaSession;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * MESA database version of session information bean.
 */
public class MesaDBSession implements MesaSession
{

    @Override
    public void delete()
    {
        // The connection and statement are both closed by try-with-resources; a failed delete is
        // only logged, so callers cannot tell that the row may still exist.
        try (Connection conn = getConnection();
             PreparedStatement statement = conn.prepareStatement(SESSION_DELETION_SQL))
        {
            statement.setString(1, m_sessionId);
            statement.execute();
        }
        catch (SQLException e)
        {
            s_logger.logError("Could not delete session " + m_sessionId);
            s_logger.logException(e);
        }
    }

    @Override
    public String getCSRFKey()
    {
        return m_csrfKey;
    }

    @Override
    public MesaIdentity getIdentity()
    {
        // Builds a fresh MesaIdentity from the stored identity string on every call.
        return new MesaIdentity(m_identity);
    }

    @Override
    public void updateActivityTimestamp()
    {
        // Converts milliseconds to whole seconds since the epoch, the same unit load compares
        // against when it computes inactivity.
        updateActivityTimestamp((System.currentTimeMillis() / 1000));
    }

    @Override
    public void updateActivityTimestamp(long timestamp)
    {
        // Only the activity column changes; if no row has this ID, nothing is updated and no error
        // is reported.
        try (Connection conn = getConnection();
             PreparedStatement statement = conn.prepareStatement(SESSION_UPDATE_SQL))
        {
            statement.setLong(1, timestamp);
            statement.setString(2, m_sessionId);
            statement.execute();
        }
        catch (SQLException e)
        {
            s_logger.logError("Could not update activity timestamp for session " + m_sessionId);
            s_logger.logException(e);
        }
    }

    /**
     * Retrieves the Session associated with the supplied ID from the database if it exists.
     * @param sessionId - The ID of the session to retrieve
     * @return A Session object populated with the database session data
     */
    public static MesaSession load(String sessionId)
    {
        MesaSession session = null;

        try (Connection conn = getConnection();
             PreparedStatement statement = conn.prepareStatement(SESSION_RETRIEVAL_SQL))
        {
            // The timeout is fetched on the same connection before the lookup, and a value of zero
            // turns expiry off in the check below.
            long timeoutValue = getInactivityTimeout(conn);
            statement.setString(1, sessionId);
            ResultSet results = statement.executeQuery();

            if (results.next())
            {
                String identity = results.getString(2);
                String csrfKey = results.getString(3);
                Long activityTimestamp = results.getLong(4);
                // Seconds since the last activity; for example, now 10000 and stored 8000 give
                // 2000.
                long inactivity = (System.currentTimeMillis() / 1000) - activityTimestamp;

                // A negative gap is only logged, and since it can never exceed the timeout, such a
                // session is still loaded.
                if (inactivity < 0)
                {
                    s_logger.logWarn("Session detected with last activity time in the future");
                }

                // With the default 1800 seconds, the 2000-second gap above expires the session and
                // load returns null, while the row itself stays in the table.
                if ((timeoutValue != 0) && (inactivity > timeoutValue))
                {
                    s_logger.logDebug("Session " + sessionId + " expired due to activity timeout.");
                }
                else
                {
                    session = new MesaDBSession(sessionId, identity, csrfKey);

                    // Safety check, but it should never happen.
                    if (results.next())
                    {
                        s_logger.logError("Multiple sessions found with session id " + sessionId);
                        session = null;
                    }
                }
            }

        }
        catch (SQLException e)
        {
            s_logger.logError("Could not load session with id " + sessionId);
            s_logger.logException(e);
        }

        // Null covers a missing row, expiry, duplicate rows and any SQL error alike.
        return session;
    }

    /**
     * Constructs a new session bean. In reality you shouldn't call this directly but should call
     * the load method.
     * @param id - The session ID
     * @param identity - The identity associated with the session
     * @param CSRFKey - The CSRF key assigned for the session
     */
    private MesaDBSession(String id, String identity, String CSRFKey)
    {
        m_sessionId = id;
        m_identity = identity;
        m_csrfKey = CSRFKey;
    }

    private static Connection getConnection() throws SQLException
    {
        return MesaDB.getConnection(MesaProperties.SessionDBConnectionString);
    }

    private static long getInactivityTimeout(Connection conn)
    {
        // The default is kept when the config row is missing, when the value is not numeric, or
        // when a SQL error occurs, so load gets a value in each case.
        long timeout = DEFAULT_TIMEOUT;

        try
        {
            PreparedStatement statement = conn.prepareStatement(CONFIG_RETRIEVAL_SQL);
            statement.setString(1, "inactivity_timeout");
            ResultSet results = statement.executeQuery();
            
            if(results.next()) {
                String strTimeout = results.getString(1);
                
                try
                {
                    timeout = Long.parseLong(strTimeout);
                }
                catch(NumberFormatException e) 
                {
                    s_logger.logError("Invalid session inactivity timeout: " + strTimeout);
                }
            }
            else {
                s_logger.logWarn("Missing inactivity timeout configuration, using default value: " + timeout);
            }
            
            statement.close();
        }
        catch (SQLException e)
        {
            s_logger.logError("Could not retrieve session inactivity timeout.");
            s_logger.logException(e);
        }

        return timeout;
    }

    private static String SESSION_RETRIEVAL_SQL = "SELECT session_id, user_name, csrf_key, activity_timestamp FROM sessions WHERE session_id = ?";
    private static String SESSION_UPDATE_SQL = "UPDATE sessions SET activity_timestamp = ? WHERE session_id = ?";
    private static String SESSION_DELETION_SQL = "DELETE FROM sessions WHERE session_id = ?";
    private static String CONFIG_RETRIEVAL_SQL = "SELECT value FROM config WHERE name = ?";

    /**
     * Fallback inactivity limit in seconds, used whenever the config table gives no parsable
     * value.
     */
    public static long DEFAULT_TIMEOUT = 1800; //Session expiry time in seconds. Default to 30 minutes

    private final String m_sessionId;
    private final String m_identity;
    private final String m_csrfKey;

    private static MesaLog s_logger = new MesaLog(MesaDBSession.class.getName());
}
