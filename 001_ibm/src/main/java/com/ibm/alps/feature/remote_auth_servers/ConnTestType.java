/*
 * Lists the connection-test kinds and their lowercase wire strings, with a lookup from string back
 * to constant.
 */
package com.ibm.alps.feature.remote_auth_servers;

/**
 * ConnTestType contains possible types of remote authentication server connection tests.
 */
public enum ConnTestType {
	CONN("conn"), USER("user"), GROUP("group"), MAPPING("mapping");

	private final String value;

	ConnTestType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Does a linear scan over the constants; any string with no match, including null, throws
	 * IllegalArgumentException carrying that string.
	 */
	public static ConnTestType fromValue(String v) {
		for (ConnTestType c: ConnTestType.values()) {
			if (c.value().equals(v)) {
				return c;
			}
		}

		throw new IllegalArgumentException(v);
	}
}
