/*
 * Supplies the English content map for the event messages, holding only one entry.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

public class Resource_en extends MapResourceBundle {
	/**
	 * Holds one entry, so this map is never empty.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
			put("GLG000000I",
					"This is placeholder since TMSSource must have atleast one Message element.");
		}
	};

	@Override
	protected Map<String, String> getContents() {
		return contents;
	}
}
