package com.ibm.mesa.core.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps xsd integer text to Long and back.
 */
public class LongAdapter extends XmlAdapter<String, Long> {

	@Override
	public Long unmarshal(String value) {
		return value == null ? null : Long.valueOf(value.trim());
	}

	@Override
	public String marshal(Long value) {
		return value == null ? null : value.toString();
	}
}
