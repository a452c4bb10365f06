package com.ibm.alps.feature.atp.events;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.db.DAOFactory;
import com.ibm.mesa.core.db.MesaDB;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.util.BindAnnotationException;
import com.ibm.mesa.core.util.TimezoneOffset;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AdvancedThreatEvents
{
	protected List<AdvancedThreatEvent> advancedThreatEvents;

	private static final String ATP_EVENTS_DB_CONNECTION_STRING = "jdbc:sqlite:/var/iss-db/atpevents.db"; //$NON-NLS-1$

	/**
	 * Every clause built with SQL_ESCAPE relies on the filter being escaped with this same
	 * character.
	 */
	private static final String SQL_ESCAPE_CHAR = "\\"; //$NON-NLS-1$
	private static final String SQL_ESCAPE = "ESCAPE '" + SQL_ESCAPE_CHAR + "'"; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String SQL_EVENT_COLUMNS = "id, occurred, alertuuid, alerttime, type, severity, action, ruleuuid, " + //$NON-NLS-1$
			"agentuuid, agentname, agenttype, agentaddr, vendorid, vendorseverity, vendortype, vendorcategory, vendoruri, " + //$NON-NLS-1$
			"vendorsummary, quarantinedetails"; //$NON-NLS-1$
	/**
	 * id breaks ties between events with the same occurred time, so the order, and any range taken
	 * from it, stays stable.
	 */
	private static final String SQL_EVENT_ORDER = "ORDER BY occurred DESC, id"; //$NON-NLS-1$

	private static final String SQL_GET_EVENTS = "SELECT " + SQL_EVENT_COLUMNS + //$NON-NLS-1$
			" FROM atpevents " + SQL_EVENT_ORDER; //$NON-NLS-1$

	private static final String SQL_GET_EVENT_BY_ID = "SELECT " + SQL_EVENT_COLUMNS + //$NON-NLS-1$
			" FROM atpevents " + //$NON-NLS-1$
			"WHERE id = ?"; //$NON-NLS-1$

	/**
	 * On a database or mapping failure the error is logged and an empty list is returned. The
	 * result is also kept in the field, which the servlet later replaces before serialising.
	 */
	public List<AdvancedThreatEvent> getEvents()
	{
		advancedThreatEvents = new ArrayList<>();

		Connection conn = null;
		PreparedStatement stmt = null;

		try
		{
			conn = AdvancedThreatEvents.getConnection();
			stmt = conn.prepareStatement(SQL_GET_EVENTS);
			ResultSet res = stmt.executeQuery();

			advancedThreatEvents = DAOFactory.process(res, AdvancedThreatEvent.class);
		}
		catch (BindAnnotationException e)
		{
			s_logger.logError("Could not populate event objects from log."); //$NON-NLS-1$
			s_logger.logException(e);
		}
		catch (SQLException e)
		{
			s_logger.logError("Could not access event log."); //$NON-NLS-1$
			s_logger.logException(e);
		}
		finally
		{
			cleanupDb(conn, stmt);
		}

		return advancedThreatEvents;
	}

	public List<AdvancedThreatEvent> getEvents(String filter, FilterColumn range)
	{
		advancedThreatEvents = new ArrayList<>();

		// Backslashes must be doubled before the next two replaces, or the escapes they add would
		// be doubled too. Example: "a_b%" becomes "a\_b\%", so a user's % and _ match literally
		// rather than as LIKE wildcards.
		String risFilter = filter.replace(SQL_ESCAPE_CHAR, SQL_ESCAPE_CHAR + SQL_ESCAPE_CHAR);
		risFilter = risFilter.replace("%", SQL_ESCAPE_CHAR + "%"); //$NON-NLS-1$ //$NON-NLS-2$
		risFilter = risFilter.replace("_", SQL_ESCAPE_CHAR + "_"); //$NON-NLS-1$ //$NON-NLS-2$
		// Only a leading or trailing * acts as a wildcard: "*host*" becomes "%host%", and a lone
		// "*" becomes "%", which matches everything. A * anywhere else is matched as itself.
		if (risFilter.startsWith("*")) //$NON-NLS-1$
			risFilter = "%" + risFilter.substring(1, risFilter.length()); //$NON-NLS-1$
		if (risFilter.endsWith("*")) //$NON-NLS-1$
			risFilter = risFilter.substring(0, risFilter.length() - 1) + "%"; //$NON-NLS-1$

		Connection conn = null;
		PreparedStatement stmt = null;

		try
		{
			conn = AdvancedThreatEvents.getConnection();
			stmt = range.prepareFilterSqlStatement(conn, risFilter);
			ResultSet res = stmt.executeQuery();

			advancedThreatEvents = DAOFactory.process(res, AdvancedThreatEvent.class);
		}
		catch (BindAnnotationException e)
		{
			s_logger.logError("Could not populate event objects from log."); //$NON-NLS-1$
			s_logger.logException(e);
		}
		catch (SQLException e)
		{
			s_logger.logError("Could not access event log."); //$NON-NLS-1$
			s_logger.logException(e);
		}
		finally
		{
			cleanupDb(conn, stmt);
		}

		return advancedThreatEvents;
	}

	public AdvancedThreatEvent getEventById(String id)
	{
		AdvancedThreatEvent obj = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		try
		{
			conn = AdvancedThreatEvents.getConnection();
			stmt = conn.prepareStatement(SQL_GET_EVENT_BY_ID);
			stmt.setString(1, id);
			ResultSet res = stmt.executeQuery();

			List<AdvancedThreatEvent> list = DAOFactory.process(res, AdvancedThreatEvent.class);
			// Zero or several matching rows both give null.
			if (list.size() == 1)
			{
				// found it! ta-da!
				obj = list.get(0);
			}
		}
		catch (BindAnnotationException e)
		{
			s_logger.logError("Could not populate event object from log."); //$NON-NLS-1$
			s_logger.logException(e);
		}
		catch (SQLException e)
		{
			s_logger.logError("Could not access event log."); //$NON-NLS-1$
			s_logger.logException(e);
		}
		finally
		{
			cleanupDb(conn, stmt);
		}

		return obj;
	}

	public enum FilterColumn
	{
		ANY
		{
			@Override
			protected String getWhere()
			{
				// Every ? in the combined clauses receives the same filter text: 14 in all (6 for
				// type, 4 for severity, 2 for action, 1 each for agent name and summary).
				return "(" + TYPE.getWhere() + ") OR (" + SEVERITY.getWhere() + ") OR (" + ACTION.getWhere() + ") OR (" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						+ AGENT_NAME.getWhere() + ") OR (" + VENDOR_SUMMARY.getWhere() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		},
		AGENT_NAME
		{
			@Override
			protected String getWhere()
			{
				return "agentname LIKE ? " + SQL_ESCAPE; //$NON-NLS-1$
			}
		},
		TYPE
		{
			@Override
			protected String getWhere()
			{
				String typeWhere = ""; //$NON-NLS-1$
				typeWhere += getGlobalisedWhere("type", "Compromise", "type_state.compromise"); //$NON-NLS-1$ //$NON-NLS-2$
				typeWhere += " OR "; //$NON-NLS-1$
				typeWhere += getGlobalisedWhere("type", "Reputation", "type_state.reputation"); //$NON-NLS-1$ //$NON-NLS-2$
				typeWhere += " OR "; //$NON-NLS-1$
				typeWhere += getGlobalisedWhere("type", "Intrusion", "type_state.intrusion"); //$NON-NLS-1$ //$NON-NLS-2$
				typeWhere += " OR "; //$NON-NLS-1$
				typeWhere += getGlobalisedWhere("type", "Malware", "type_state.malware"); //$NON-NLS-1$ //$NON-NLS-2$
				typeWhere += " OR "; //$NON-NLS-1$
				typeWhere += getGlobalisedWhere("type", "Exposure", "type_state.exposure"); //$NON-NLS-1$ //$NON-NLS-2$
				typeWhere += " OR "; //$NON-NLS-1$
				typeWhere += getGlobalisedWhere("type", "Unknown", "type_state.unknown"); //$NON-NLS-1$ //$NON-NLS-2$
				return typeWhere;
			}
		},
		SEVERITY
		{
			@Override
			protected String getWhere()
			{
				String sevWhere = ""; //$NON-NLS-1$
				sevWhere += getGlobalisedWhere("severity", "high", "severity_state.high"); //$NON-NLS-1$ //$NON-NLS-2$
				sevWhere += " OR "; //$NON-NLS-1$
				sevWhere += getGlobalisedWhere("severity", "medium", "severity_state.medium"); //$NON-NLS-1$ //$NON-NLS-2$
				sevWhere += " OR "; //$NON-NLS-1$
				sevWhere += getGlobalisedWhere("severity", "low", "severity_state.low"); //$NON-NLS-1$ //$NON-NLS-2$
				sevWhere += " OR "; //$NON-NLS-1$
				sevWhere += getGlobalisedWhere("severity", "unknown", "severity_state.unknown"); //$NON-NLS-1$ //$NON-NLS-2$
				return sevWhere;
			}
		},
		ACTION
		{
			@Override
			protected String getWhere()
			{
				String actionWhere = ""; //$NON-NLS-1$
				actionWhere += getGlobalisedWhere("action", "None", "action_state.none"); //$NON-NLS-1$ //$NON-NLS-2$
				actionWhere += " OR "; //$NON-NLS-1$
				actionWhere += getGlobalisedWhere("action", "QuarantineCreated", "action_state.quarantine_created"); //$NON-NLS-1$ //$NON-NLS-2$
				return actionWhere;
			}
		},
		VENDOR_SUMMARY
		{
			@Override
			protected String getWhere()
			{
				return "vendorsummary LIKE ? " + SQL_ESCAPE; //$NON-NLS-1$
			}
		},
		TIME
		{
			@Override
			protected String getWhere()
			{
				// Each bound is bound twice, once for the IS NULL test and once for the
				// comparison, so a null bound switches that side off. Parameters 1-2 are the lower
				// bound and 3-4 the upper.
				return "(? IS NULL OR occurred >= ?) AND (? IS NULL OR occurred < ?)"; //$NON-NLS-1$
			}
		};

		/**
		 * The returned prepared statement already has its parameters set and is ready for execution.
		 */
		public PreparedStatement prepareFilterSqlStatement(Connection conn, String param) throws SQLException
		{
			PreparedStatement statement = conn.prepareStatement("SELECT " + SQL_EVENT_COLUMNS + //$NON-NLS-1$
					" FROM atpevents WHERE " + getWhere() + //$NON-NLS-1$
					" " + SQL_EVENT_ORDER); //$NON-NLS-1$

			// TIME sets its four parameters itself. Every other column binds the same text to each
			// ?. Reading the count from the statement metadata keeps this in step with getWhere.
			if (this == TIME)
			{
				setTimeRangeParamsFromFilter(param, statement);
			}
			else
			{
				int count = statement.getParameterMetaData().getParameterCount();
				for (int i = 1; i <= count; i++)
				{
					statement.setString(i, param);
				}
			}

			return statement;
		}

		protected abstract String getWhere();
	};

	private static MesaLog s_logger = new MesaLog(AdvancedThreatEvents.class.getName());

	private static Connection getConnection() throws SQLException
	{
		return MesaDB.getConnection(ATP_EVENTS_DB_CONNECTION_STRING);
	}

	/**
	 * The statement is closed before the connection, and each close failure is logged separately,
	 * so a failed statement close does not keep the connection open. Under JDBC, closing the
	 * statement also closes its ResultSet.
	 */
	private static void cleanupDb(Connection c, PreparedStatement p)
	{
		if (p != null)
		{
			try
			{
				p.close();
			}
			catch (SQLException e)
			{
				s_logger.logError("Could not close statement"); //$NON-NLS-1$
				s_logger.logException(e);
			}
		}
		if (c != null)
		{
			try
			{
				c.close();
			}
			catch (SQLException e)
			{
				s_logger.logError("Could not close connection"); //$NON-NLS-1$
				s_logger.logException(e);
			}
		}
	}

	/**
	 * Produces ("<localised label>" LIKE ? ESCAPE '\' AND column LIKE "<value>"). The filter text
	 * is matched against the translated label, and the stored value against the fixed name, so a
	 * row is found by what the user sees.
	 */
	private static String getGlobalisedWhere(String column, String value, String keyEnding)
	{
		StringBuilder sb = new StringBuilder();

		sb.append("(\""); //$NON-NLS-1$
		sb.append(I18n.t("events.advanced_threat." + keyEnding)); //$NON-NLS-1$
		sb.append("\" LIKE ? "); // Blank param for client-specified filter text. //$NON-NLS-1$
		sb.append(SQL_ESCAPE);
		sb.append(" AND "); //$NON-NLS-1$
		sb.append(column);
		sb.append(" LIKE \""); //$NON-NLS-1$
		sb.append(value);
		sb.append("\")"); //$NON-NLS-1$

		return sb.toString();
	}

	/*
	 * Handles filtering on a time range in milliseconds, given in the format (for example):
	 * 
	 * "1423481432145-1423481432175" - From the first time up to the end of the day after the second time.
	 * 
	 * or
	 * 
	 * "1423481432145-" - Only a lower bound: from the given time onwards.
	 * 
	 * or
	 * 
	 * "-1423481432145" - Only an upper bound: before the given time.
	 * 
	 * or
	 * 
	 * "1423481432145" - From the given time up to one day later.
	 * 
	 * Anything that doesn't look like that results in the query being filtered on some impossible condition, returning no results.
	 */
	private static void setTimeRangeParamsFromFilter(String param, PreparedStatement statement) throws SQLException
	{
		Long start = null;
		Long end = null;

		try
		{
			// The limit of 2 splits only on the first '-': "100-200" gives ["100","200"], "100-"
			// gives ["100",""] and "-200" gives ["","200"].
			String[] tokens = param.split("-", 2); //$NON-NLS-1$

			if (tokens.length == 2)
			{
				if (!tokens[0].isEmpty())
					start = Long.parseLong(tokens[0]);
				if (!tokens[1].isEmpty() || start == null)
					end = Long.parseLong(tokens[1]);
			}
			else
			{
				// A bare number is both start and end, so the range runs from that time until one
				// day after it.
				start = Long.parseLong(param);
				end = start;
			}
		}
		catch (NumberFormatException nfe)
		{
			s_logger.logWarn("Could not parse time value from request."); //$NON-NLS-1$
			s_logger.logException(nfe);

			statement.setString(1, "2"); // An impossible range: nothing //$NON-NLS-1$
			statement.setString(2, "2"); // is both at or after 2 seconds //$NON-NLS-1$
			statement.setString(3, "1"); // and before 1 second //$NON-NLS-1$
			statement.setString(4, "1"); // past 1970. //$NON-NLS-1$
			return;
		}
		// times are compared in seconds; a day is added to reach the next day from the given time
		final long secondsInADay = 60 * 60 * 24;
		// Integer division drops the milliseconds left after normalizeSystemRelativeTime, so
		// bounds are whole seconds.
		if (start != null)
			start = TimezoneOffset.normalizeSystemRelativeTime(start) / 1000;
		if (end != null)
			end = TimezoneOffset.normalizeSystemRelativeTime(end) / 1000;

		if (start == null)
		{
			statement.setNull(1, java.sql.Types.VARCHAR); // Nothing is needed to
			statement.setNull(2, java.sql.Types.VARCHAR); // satisfy the lower bound.
			statement.setString(3, Long.toString(end));
			statement.setString(4, Long.toString(end));
		}
		else if (end == null)
		{
			statement.setString(1, Long.toString(start));
			statement.setString(2, Long.toString(start));
			statement.setNull(3, java.sql.Types.VARCHAR); // Nothing is needed
															// to satisfy the
			statement.setNull(4, java.sql.Types.VARCHAR); // upper bound.
		}
		else
		{
			// The upper bound is end plus 86400 seconds, so the whole day after the given end time
			// is included.
			Long upper = end + secondsInADay;
			statement.setString(1, Long.toString(start));
			statement.setString(2, Long.toString(start));
			statement.setString(3, Long.toString(upper));
			statement.setString(4, Long.toString(upper));
		}
	}
}
