/*
 * Reads the newest row of the system event table and returns "eventid|args", or "" when the table
 * is empty.
 */
package com.ibm.mesa.feature;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

/** Reads the newest system event that mesa_log_event wrote: "eventid|args". */
class Events
{
	/**
	 * Ordered by id descending with limit 1, so only the row with the highest id is read.
	 */
	static String latest() throws Exception
	{
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:/var/iss-db/sysevents.db");
				ResultSet r = c.createStatement().executeQuery("select eventid, args from sysevents order by id desc limit 1"))
		{
			return r.next() ? r.getString(1) + "|" + r.getString(2) : "";
		}
	}
}
