package com.ibm.mesa.feature.events;

import com.ibm.mesa.core.events.Event;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.util.BindField;

import java.util.HashMap;
import java.util.Map;

/**
 * Class providing access to system event records.
 * Additionally, supports the getDescription() method that
 * provides a languages-specific description of the event.
 */
public class SystemEvent extends Event {
    
	@BindField(name="eventid")
	public String  eventid;

	@BindField(name="priority")
	public String  priority;

	@BindField(name="args")
	public String  args;

	public String description = null;
	
	public SystemEvent() {
		super();
	}
	
	public String getEventid() {
		return eventid;
	}

	public String getPriority() {
		return priority;
	}
	
	public String getArgs() {
		return args;
	}

	/**
	 * Translated once from eventid and the parsed args, then cached. Later changes to args do not
	 * refresh it.
	 */
	public String getDescription() {
	    if (description == null) {
		description = I18n.t(eventid, argsToMap());
	    }
	    return description;
	}
	
	/**
	 * Turns args into a map, e.g. "a=1,b=x\,y,c" gives {a=1, b=x,y, c=""}. An escaped comma does
	 * not split and is unescaped. Only the first '=' separates key from value. Null args give an
	 * empty map.
	 */
	private Map<String,String> argsToMap() {
	    Map<String,String> argsMap = new HashMap<String,String>();
	    if (args != null) {
		// Split on commas that are not escaped with a backslash
		String[] openPairs = args.split("(?<!\\\\),");
		for (String pair : openPairs) {
		    String nextPair = pair.replaceAll("\\\\,",",");
		    String[] components = nextPair.split("=", 2);
		    if (components.length > 0) {
			String key = components[0];
			String value = "";
			if (components.length > 1) {
			    value = components[1];
			}
			argsMap.put(key,value);
		    }
		}
	    }
	    return argsMap;
	}
}
