package com.ibm.mesa.core.catalogs;

/**
 * A message ID of an event catalog, e.g. "GLGPL1002I". The last letter gives its severity.
 */
public class EventId {

	public EventId(String id) {
		this.id = id;
	}

	public String toString() {
		return id;
	}

	public final String id;
}
