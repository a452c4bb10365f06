package com.ibm.mesa.core.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps xsd:boolean text ("true", "false", "1", "0") to Boolean and back to "true"/"false".
 */
public class BooleanAdapter extends XmlAdapter<String, Boolean> {

	@Override
	public Boolean unmarshal(String value) {
		if (value == null)
			return null;
		String v = value.trim();
		return Boolean.valueOf(v.equals("true") || v.equals("1"));
	}

	@Override
	public String marshal(Boolean value) {
		return value == null ? null : value.toString();
	}
}
