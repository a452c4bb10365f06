/*
 * Loads system event rows from a SQLite table, either all of them or only those matching a filter
 * string such as "eventid startswith x". The filter is parsed and checked, then dispatched on its
 * first argument, the field, to a helper that switches on the operation name. Event ID and
 * priority filters become SQL WHERE clauses with bound values. Description and "all" filters load
 * every row and match in memory, because each event's description is built from a localized
 * message. The latest result is kept in systemEvents for JSON output.
 */
package com.ibm.mesa.feature.events;

import com.ibm.mesa.core.db.MesaDB;
import com.ibm.mesa.core.events.Events;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.FilterExpression;
import com.ibm.mesa.core.servlet.FilterParser;
import com.ibm.mesa.core.validators.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class SystemEvents extends Events<SystemEvent> {
    
    /**
     * Result of the latest load. It is null before any load and after an exception during
     * filtering. An invalid filter returns null but leaves an empty list here.
     */
    protected List<SystemEvent> systemEvents = null;
    
    public SystemEvents() {
	super(SystemEvent.class);
    }
    
    public List<SystemEvent> getSystemEvents() {
	return systemEvents;
    }
    
    public List<SystemEvent> loadEvents() {
	systemEvents = selectEvents("");
	return systemEvents;
    }

    public List<SystemEvent> loadEvents(String filterString) {
        systemEvents = new ArrayList<SystemEvent>();
	FilterExpression filter = FilterParser.parse(filterString);
	if (filter == null) {
	    s_logger.logError("Invalid filter expression:"+filterString);
	    return null;
	}
	// Pairs each operation name with the number of arguments it takes, counting the field:
	// contains takes a field and a value (args 0 and 1), while range takes three.
	Map<String,Integer> filterOps = literals.<String,Integer>Map(
						    literals.<String,Integer>Tuple("startswith",2),
						    literals.<String,Integer>Tuple("endswith",2),
						    literals.<String,Integer>Tuple("contains",2),
						    literals.<String,Integer>Tuple("range",3));
	if (!filter.isValid(filterOps)) {
	    s_logger.logError("Invalid filter expression:"+filterString);
	    return null;
	}
	try {
	    String field = filter.getStringArg(0);
	    // An unknown field throws, and the catch below turns that, like any error from a helper,
	    // into a logged null result.
	    switch (field) {
		case "eventid":
		    systemEvents = filterEventId(filter);
		    break;
		case "priority":
		    systemEvents = filterPriority(filter);
		    break;
		case "description":
		    systemEvents = filterDescription(filter);
		    break;
		case "all":
		    systemEvents = filterAll(filter);
		    break;
		case "occurred":
		    systemEvents = filterOccurred(filter);
		    break;
		case "id":
		    systemEvents = filterId(filter);
		    break;
		default:
		    throw new IllegalArgumentException("Invalid filter, unsupported field specified:"+field);
	    }
	}  catch (Exception e) {
	    s_logger.logError("Could not process filter request:"+filterString);
	    s_logger.logException(e);
	    systemEvents = null;
	}
	return systemEvents;
    }
	private List<SystemEvent> filterEventId(FilterExpression filter) {
	    switch (filter.getTypeString()) {
		case "eq":
		    // The value is bound as a query parameter rather than spliced into the SQL text.
		    return selectEvents("where eventid=?", filter.getStringArg(1));
		case "contains":
		    // escapeLikeValue places the value into the template at ?, e.g. "contains abc" gives
		    // %abc%. The SQL escape clause declares backslash as the LIKE escape character.
		    return selectEvents("where eventid like ? escape '\\'", 
					MesaDB.escapeLikeValue("%?%", filter.getStringArg(1)));
		case "startswith":
		    return selectEvents("where eventid like ? escape '\\'", 
					MesaDB.escapeLikeValue("?%", filter.getStringArg(1)));
		case "endswith":
		    return selectEvents("where eventid like ? escape '\\'", 
					MesaDB.escapeLikeValue("%?", filter.getStringArg(1)));
		default:
		    throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field "+filter.getStringArg(0));
	    }
	}

	private List<SystemEvent> filterPriority(FilterExpression filter) {
	    switch (filter.getTypeString()) {
		case "eq":
		    // Priority supports only exact match; any other operation throws.
		    return selectEvents("where priority=?", filter.getStringArg(1));
		default:
		    throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field "+filter.getStringArg(0));
	    }
	}

	private List<SystemEvent> filterDescription(FilterExpression filter) {
	    // Description is not a stored column, so all rows are loaded and filtered here; a null
	    // load passes straight through as null.
	    List<SystemEvent> events = selectEvents("");
	    if (events == null) return null;
	    // Placeholder only: every accepted operation replaces it, and the default branch throws.
	    Predicate predicate = new Predicate() { public boolean evaluate(Object o) { return false; }};
	    switch (filter.getTypeString()) {
		case "eq":
		    predicate = new Predicate() {
			private String compareValue;
			// init stores the filter value in the anonymous class and returns it, so each
			// predicate is built in one expression.
			Predicate init(String value) { compareValue = value; return this; }
			public boolean evaluate(Object obj) {
				SystemEvent event = (SystemEvent)obj;
				// Exact, case-sensitive match on the localized description.
				return event.getDescription().equals(compareValue);
			}
		    }.init(filter.getStringArg(1));
		    break;
		case "contains":
		    predicate = new Predicate() {
			private Pattern pattern;
			Predicate init(String value) { 
			    // Pattern.quote makes the value literal, and (?iu) makes matching case-insensitive
			    // across Unicode. matches() must cover the whole text, hence the .* on each side;
			    // e.g. "disk" matches "Disk full".
			    pattern = Pattern.compile("(?iu).*"+Pattern.quote(value)+".*");
			    return this; 
			}
			public boolean evaluate(Object obj) {
			    SystemEvent event = (SystemEvent)obj;
			    return pattern.matcher(event.getDescription()).matches();
			}
		    }.init(filter.getStringArg(1));
		    break;
		case "startswith":
		    predicate = new Predicate() {
			private Pattern pattern;
			Predicate init(String value) { 
			    pattern = Pattern.compile("(?iu)^"+Pattern.quote(value)+".*");
			    return this; 
			}
			public boolean evaluate(Object obj) {
			    SystemEvent event = (SystemEvent)obj;
			    return pattern.matcher(event.getDescription()).matches();
			}
		    }.init(filter.getStringArg(1));
		    break;
		case "endswith":
		    predicate = new Predicate() {
			private Pattern pattern;
			Predicate init(String value) { 
			    pattern = Pattern.compile("(?iu).*"+Pattern.quote(value)+"$");
			    return this; 
			}
			public boolean evaluate(Object obj) {
			    SystemEvent event = (SystemEvent)obj;
			    return pattern.matcher(event.getDescription()).matches();
			}
		    }.init(filter.getStringArg(1));
		    break;
		default:
		    throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field "+filter.getStringArg(0));
	    }
	    return filterList(events,predicate);
	}

	/**
	 * Matches an event when its eventid, its localized priority label or its description satisfies
	 * the operation.
	 */
	private List<SystemEvent> filterAll(FilterExpression filter) {
	    List<SystemEvent> events = selectEvents("");
	    if (events == null) return null;
	    Predicate predicate = new Predicate() { public boolean evaluate(Object o) { return false; }};
	    switch (filter.getTypeString()) {
		case "eq":
		    predicate = new Predicate() {
			private String compareValue;
			Predicate init(String value) { compareValue = value; return this; }
			public boolean evaluate(Object obj) {
				SystemEvent event = (SystemEvent)obj;
				// The label key is built from the lower-cased priority, e.g. HIGH gives
				// events.high_priority_legend. Locale.ENGLISH keeps that lower-casing independent
				// of the server's default locale.
				String descr = I18n.t("events."+event.priority.toLowerCase(Locale.ENGLISH)+"_priority_legend");
				return event.getEventid().equals(compareValue) ||
				       descr.equals(compareValue) ||
				       event.getDescription().equals(compareValue);
			}
		    }.init(filter.getStringArg(1));
		    break;
		case "contains":
		    predicate = new Predicate() {
			private Pattern pattern;
			Predicate init(String value) { 
			    pattern = Pattern.compile("(?iu).*"+Pattern.quote(value)+".*");
			    return this; 
			}
			public boolean evaluate(Object obj) {
			    SystemEvent event = (SystemEvent)obj;
			    String descr = I18n.t("events."+event.priority.toLowerCase(Locale.ENGLISH)+"_priority_legend");
			    // Any one of the three texts matching is enough.
			    return pattern.matcher(event.getEventid()).matches() ||
			           pattern.matcher(descr).matches() ||
				   pattern.matcher(event.getDescription()).matches();
			}
		    }.init(filter.getStringArg(1));
		    break;
		case "startswith":
		    predicate = new Predicate() {
			private Pattern pattern;
			Predicate init(String value) { 
			    pattern = Pattern.compile("(?iu)^"+Pattern.quote(value)+".*");
			    return this; 
			}
			public boolean evaluate(Object obj) {
			    SystemEvent event = (SystemEvent)obj;
			    String descr = I18n.t("events."+event.priority.toLowerCase(Locale.ENGLISH)+"_priority_legend");
			    return pattern.matcher(event.getEventid()).matches() ||
			           pattern.matcher(descr).matches() ||
				   pattern.matcher(event.getDescription()).matches();
			}
		    }.init(filter.getStringArg(1));
		    break;
		case "endswith":
		    predicate = new Predicate() {
			private Pattern pattern;
			Predicate init(String value) { 
			    pattern = Pattern.compile("(?iu).*"+Pattern.quote(value)+"$");
			    return this; 
			}
			public boolean evaluate(Object obj) {
			    SystemEvent event = (SystemEvent)obj;
			    String descr = I18n.t("events."+event.priority.toLowerCase(Locale.ENGLISH)+"_priority_legend");
			    return pattern.matcher(event.getEventid()).matches() ||
			           pattern.matcher(descr).matches() ||
				   pattern.matcher(event.getDescription()).matches();
			}
		    }.init(filter.getStringArg(1));
		    break;
		default:
		    throw new IllegalArgumentException("Invalid filter, unsupported operation (" + filter.getTypeString() + ") on field "+filter.getStringArg(0));
	    }
	    return filterList(events,predicate);
	}

	@Override
	protected String getConnectionString() {
		// Events are read from this SQLite database file through JDBC.
		return "jdbc:sqlite:/var/iss-db/sysevents.db";
	}

	@Override
	protected String getTableName() {
		// Name of the event table, handed back to the base class.
		return "sysevents";
	}
}
