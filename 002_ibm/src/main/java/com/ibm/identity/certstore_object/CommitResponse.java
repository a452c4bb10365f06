/*
 * Holds a single integer status and turns it into JSON through a per-class list of the field names
 * to emit.
 */
package com.ibm.identity.certstore_object;

import com.ibm.mesa.core.json.Json;

import java.util.HashMap;
import java.util.Map;

public class CommitResponse {
	static final Map<Class, String[]> FROM_JSON_FIELDS = new HashMap<Class, String[]>();

	static {
		FROM_JSON_FIELDS.put(CommitResponse.class, new String[] { "status" });
	}

	/**
	 * Json.toJson writes only the fields listed here for CommitResponse, so a new field stays out
	 * of the JSON until its name is added.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS = new HashMap<Class, String[]>();

	static {
		TO_JSON_FIELDS.put(CommitResponse.class, new String[] { "status" });
	}

	protected int status;

	public CommitResponse(int status) {
		this.status = status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	String toJson() {
		return Json.toJson(this, TO_JSON_FIELDS, new Class[] { CommitResponse.class });
	}

}
