package com.ibm.mesa.core.i18n;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A resource bundle whose key-to-text entries come from the map a subclass returns.
 */
public abstract class MapResourceBundle extends ResourceBundle {

	protected abstract Map<String, String> getContents();

	@Override
	protected Object handleGetObject(String key) {
		return getContents().get(key);
	}

	@Override
	public Enumeration<String> getKeys() {
		return Collections.enumeration(getContents().keySet());
	}
}
