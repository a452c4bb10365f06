/*
 * Loads network access events from an SQLite table and narrows them with a parsed filter made of a
 * field, an operation and a value. loadEvents stores its result in the networkAccessEvents field
 * and returns it; null means the filter was invalid or processing failed. Per-field helpers either
 * put the test into a parameterized SQL where clause (dstip, action) or load every row and test
 * each event in memory with a Predicate built for the operation. The in-memory path matches on the
 * display values that the event getters return.
 */
package com.ibm.alps.feature.events.network_access;

import static com.ibm.mesa.core.literals.*;

import com.ibm.mesa.core.db.MesaDB;
import com.ibm.mesa.core.events.Events;
import com.ibm.mesa.core.servlet.FilterExpression;
import com.ibm.mesa.core.servlet.FilterParser;
import com.ibm.mesa.core.validators.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkAccessEvents extends Events<NetworkAccessEvent> {

	public NetworkAccessEvents() {
		super(NetworkAccessEvent.class);
	}

	/**
	 * Last list loaded; NetworkAccessEventsServlet replaces it with a page of results before
	 * serializing.
	 */
	protected List<NetworkAccessEvent> networkAccessEvents;

	public List<NetworkAccessEvent> getNetworkAccessEvents() {
		return networkAccessEvents;
	}

	public List<NetworkAccessEvent> loadEvents() {
		// An empty where clause selects every event.
		networkAccessEvents = selectEvents("");
		return networkAccessEvents;
	}

	public List<NetworkAccessEvent> loadEvents(String queryFilter) {
		// Reset first. On the two invalid-filter returns below, the field stays this empty list
		// while the method returns null.
		networkAccessEvents = new ArrayList<NetworkAccessEvent>();

		// Parse the filter
		FilterExpression filter = FilterParser.parse(queryFilter);
		if (filter == null) {
			s_logger.logError("Invalid filter expression:" + queryFilter);
			return null;
		}

		// Check arg counts of filter operations
		boolean isValid = filter.isValid(Map( //
					Tuple("startswith", 2), //
					Tuple("endswith", 2), //
					Tuple("contains", 2), //
					Tuple("range", 3) //
		));
		// The map given to isValid pairs each operation with an argument count, e.g. three for
		// range and two for startswith, endswith and contains.
		if (!isValid) {
			s_logger.logError("Invalid filter expression:" + queryFilter);
			return null;
		}

		// Any exception from a helper, including the unsupported field or operation errors, is
		// logged and turned into a null result.
		try {
			// Process each supported filter field name
			switch (filter.getStringArg(0)) {
				case "id":
					networkAccessEvents = filterId(filter);
					break;
				case "occurred":
					networkAccessEvents = filterOccurred(filter);
					break;
				case "source":
					networkAccessEvents = filterSource(filter);
					break;
				case "dstip":
					networkAccessEvents = filterDstip(filter);
					break;
				case "appid":
					networkAccessEvents = filterAppid(filter);
					break;
				case "action":
					networkAccessEvents = filterAction(filter);
					break;
				case "all":
					networkAccessEvents = filterAll(filter);
					break;
				default:
					throw new IllegalArgumentException("Invalid filter, unsupported field specified:" + filter.getStringArg(0));
			}
		} catch (Exception ex) {
			s_logger.logError("Could not process filter request:" + queryFilter);
			s_logger.logException(ex);
			networkAccessEvents = null;
		}
		return networkAccessEvents;
	}

	/**
	 * Source is matched against the composed string getSrcip() + " " + getUserid(), so every event
	 * is loaded and tested in memory. A null load result is passed straight through.
	 */
	private List<NetworkAccessEvent> filterSource(FilterExpression filter) {
		String where = "";
		List<NetworkAccessEvent> list = selectEvents(where);
		if (list == null)
			return null;

		// Fallback predicate that rejects everything; each supported case below replaces it, and
		// the default throws.
		Predicate p = new Predicate() {
			@Override
			public boolean evaluate(Object o) {
				return false;
			}
		};

		switch (filter.getTypeString()) {
			case "eq":
				p = new Predicate() {
					private String compareValue;

					// init stores the comparison value in the anonymous class and returns the
					// instance, so it can be assigned in one expression.
					Predicate init(String cmpValue) {
						this.compareValue = cmpValue;
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						NetworkAccessEvent e = (NetworkAccessEvent) o;
						String s = e.getSrcip() + " " + e.getUserid();
						return s.equals(compareValue);
					}
				}.init(filter.getStringArg(1));
				break;
			case "contains":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						// (?iu) makes matching case-insensitive with Unicode case folding.
						// Pattern.quote keeps the value literal, so characters like . or * are not
						// read as regex syntax. The leading and trailing .* are needed because
						// matches() tests the whole string.
						pattern = Pattern.compile("(?iu).*" + Pattern.quote(cmpValue) + ".*");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						NetworkAccessEvent e = (NetworkAccessEvent) o;
						String s = e.getSrcip() + " " + e.getUserid();
						Matcher matcher = pattern.matcher(s);
						return matcher.matches();
					}
				}.init(filter.getStringArg(1));
				break;
			case "startswith":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						pattern = Pattern.compile("(?iu)^" + Pattern.quote(cmpValue) + ".*");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						NetworkAccessEvent e = (NetworkAccessEvent) o;
						String s = e.getSrcip() + " " + e.getUserid();
						Matcher matcher = pattern.matcher(s);
						return matcher.matches();
					}
				}.init(filter.getStringArg(1));
				break;
			case "endswith":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						pattern = Pattern.compile("(?iu).*" + Pattern.quote(cmpValue) + "$");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						NetworkAccessEvent e = (NetworkAccessEvent) o;
						String s = e.getSrcip() + " " + e.getUserid();
						Matcher matcher = pattern.matcher(s);
						return matcher.matches();
					}
				}.init(filter.getStringArg(1));
				break;
			default:
				throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field " +
							filter.getStringArg(0));
		}

		return filterList(list, p);
	}

	/**
	 * Destination IP is tested in SQL with a bound parameter instead of in memory. Rows are
	 * therefore compared on the raw column value, not on getDstip's localized "unknown" text.
	 */
	private List<NetworkAccessEvent> filterDstip(FilterExpression filter) {
		switch (filter.getTypeString()) {
			case "eq":
				return selectEvents("where dstip=?", filter.getStringArg(1));
			case "contains":
				// The % wildcards in the template give contains, starts-with and ends-with. The
				// value is passed through MesaDB.escapeLikeValue for use with the escape '\'
				// clause, where the Java literal '\\' is one backslash.
				return selectEvents("where dstip like ? escape '\\'", MesaDB.escapeLikeValue("%?%", filter.getStringArg(1)));
			case "startswith":
				return selectEvents("where dstip like ? escape '\\'", MesaDB.escapeLikeValue("?%", filter.getStringArg(1)));
			case "endswith":
				return selectEvents("where dstip like ? escape '\\'", MesaDB.escapeLikeValue("%?", filter.getStringArg(1)));
			default:
				throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field " +
							filter.getStringArg(0));
		}
	}

	/**
	 * Application is tested in memory on getAppid(), so a stored "Unknown" is matched as its
	 * localized text.
	 */
	private List<NetworkAccessEvent> filterAppid(FilterExpression filter) {
		String where = "";
		List<NetworkAccessEvent> list = selectEvents(where);
		if (list == null)
			return null;

		Predicate p = new Predicate() {
			@Override
			public boolean evaluate(Object o) {
				return false;
			}
		};

		switch (filter.getTypeString()) {
			case "eq":
				p = new Predicate() {
					private String compareValue;

					Predicate init(String cmpValue) {
						this.compareValue = cmpValue;
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						// Case-sensitive exact comparison, unlike the pattern cases below, which
						// use (?iu).
						return ((NetworkAccessEvent) o).getAppid().equals(compareValue);
					}
				}.init(filter.getStringArg(1));
				break;
			case "contains":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						pattern = Pattern.compile("(?iu).*" + Pattern.quote(cmpValue) + ".*");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						String appid = ((NetworkAccessEvent) o).getAppid();
						Matcher matcher = pattern.matcher(appid);
						return matcher.matches();
					}
				}.init(filter.getStringArg(1));
				break;
			case "startswith":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						pattern = Pattern.compile("(?iu)^" + Pattern.quote(cmpValue) + ".*");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						String appid = ((NetworkAccessEvent) o).getAppid();
						Matcher matcher = pattern.matcher(appid);
						return matcher.matches();
					}
				}.init(filter.getStringArg(1));
				break;
			case "endswith":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						pattern = Pattern.compile("(?iu).*" + Pattern.quote(cmpValue) + "$");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						String appid = ((NetworkAccessEvent) o).getAppid();
						Matcher matcher = pattern.matcher(appid);
						return matcher.matches();
					}
				}.init(filter.getStringArg(1));
				break;
			default:
				throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field " +
							filter.getStringArg(0));
		}

		return filterList(list, p);
	}

	/**
	 * Only eq is supported for action; contains, startswith and endswith reach the default and
	 * throw, which loadEvents turns into null.
	 */
	private List<NetworkAccessEvent> filterAction(FilterExpression filter) {
		switch (filter.getTypeString()) {
			case "eq":
				return selectEvents("where action=?", filter.getStringArg(1));
			default:
				throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field " +
							filter.getStringArg(0));
		}
	}

	/**
	 * An event matches when any one of source (srcip + " " + userid), destination IP, application
	 * or action satisfies the operation. All four values come from the getters after every event
	 * is loaded.
	 */
	private List<NetworkAccessEvent> filterAll(FilterExpression filter) {
		String where = "";
		List<NetworkAccessEvent> list = selectEvents(where);
		if (list == null)
			return null;

		Predicate p = new Predicate() {
			@Override
			public boolean evaluate(Object o) {
				return false;
			}
		};

		switch (filter.getTypeString()) {
			case "eq":
				p = new Predicate() {
					private String compareValue;

					Predicate init(String cmpValue) {
						this.compareValue = cmpValue;
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						NetworkAccessEvent e = (NetworkAccessEvent) o;
						String sourceStr = e.getSrcip() + " " + e.getUserid();
						String destStr = e.getDstip();
						String appidStr = e.getAppid();
						String actionStr = e.getAction();

						// Short-circuit OR, so the first equal field decides; e.g. the value
						// "allow" matches an event whose action is allow, whatever its other
						// fields hold.
						return sourceStr.equals(compareValue) || destStr.equals(compareValue) || appidStr.equals(compareValue) ||
									actionStr.equals(compareValue);
					}
				}.init(filter.getStringArg(1));
				break;
			case "contains":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						pattern = Pattern.compile("(?iu).*" + Pattern.quote(cmpValue) + ".*");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						NetworkAccessEvent e = (NetworkAccessEvent) o;
						String sourceStr = e.getSrcip() + " " + e.getUserid();
						String destStr = e.getDstip();
						String appidStr = e.getAppid();
						String actionStr = e.getAction();

						// Each field is tested on its own against the same compiled pattern, so a
						// value that spans the space between srcip and userid can match only the
						// source string.
						return pattern.matcher(sourceStr).matches() || pattern.matcher(destStr).matches() ||
									pattern.matcher(appidStr).matches() || pattern.matcher(actionStr).matches();
					}
				}.init(filter.getStringArg(1));
				break;
			case "startswith":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						pattern = Pattern.compile("(?iu)^" + Pattern.quote(cmpValue) + ".*");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						NetworkAccessEvent e = (NetworkAccessEvent) o;
						String sourceStr = e.getSrcip() + " " + e.getUserid();
						String destStr = e.getDstip();
						String appidStr = e.getAppid();
						String actionStr = e.getAction();

						return pattern.matcher(sourceStr).matches() || pattern.matcher(destStr).matches() ||
									pattern.matcher(appidStr).matches() || pattern.matcher(actionStr).matches();
					}
				}.init(filter.getStringArg(1));
				break;
			case "endswith":
				p = new Predicate() {
					private Pattern pattern;

					Predicate init(String cmpValue) {
						pattern = Pattern.compile("(?iu).*" + Pattern.quote(cmpValue) + "$");
						return this;
					}

					@Override
					public boolean evaluate(Object o) {
						NetworkAccessEvent e = (NetworkAccessEvent) o;
						String sourceStr = e.getSrcip() + " " + e.getUserid();
						String destStr = e.getDstip();
						String appidStr = e.getAppid();
						String actionStr = e.getAction();

						return pattern.matcher(sourceStr).matches() || pattern.matcher(destStr).matches() ||
									pattern.matcher(appidStr).matches() || pattern.matcher(actionStr).matches();
					}
				}.init(filter.getStringArg(1));
				break;
			default:
				throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field " +
							filter.getStringArg(0));
		}

		return filterList(list, p);
	}

	@Override
	protected String getConnectionString() {
		// JDBC URL of the SQLite database file that holds the events, supplied to the Events base
		// class.
		return "jdbc:sqlite:/var/iss-db/aclevents.db";
	}

	@Override
	protected String getTableName() {
		// Table within that database that the events are read from.
		return "aclevents";
	}
}
