package com.ibm.identity.utils;

/**
 * One extra request header that SecuredRestClient adds to every request while it is set. It is
 * shared by the whole process: a caller sets it before its calls and clears it with
 * setHeader(null, null).
 */
public class CustomHeader {

	private static final CustomHeader instance = new CustomHeader();

	private String name = null;
	private String value = null;

	private CustomHeader() {
	}

	public static CustomHeader getInstance() {
		return instance;
	}

	public synchronized void setHeader(String name, String value) {
		this.name = name;
		this.value = value;
	}

	synchronized String getName() {
		return name;
	}

	synchronized String getValue() {
		return value;
	}
}
