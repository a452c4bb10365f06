/*
 * Holds a summary of one certificate store. An instance is built either from a JAXB CertStore or
 * by parsing JSON, and the same six fields are written out for a single store or for a list of
 * stores.
 */
package com.ibm.identity.certstore_object;

import com.ibm.identity.jaxb.certstore_object.CertStore;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreConfig {
	static final Map<Class, String[]> FROM_JSON_FIELDS = new HashMap<Class, String[]>();

	static {
		FROM_JSON_FIELDS.put(StoreConfig.class,
				new String[] { "name", "type", "lastModified", "id", "index", "defaultCert" });
	}

	static final Map<Class, String[]> TO_JSON_FIELDS = new HashMap<Class, String[]>();

	static {
		TO_JSON_FIELDS.put(StoreConfig.class,
				new String[] { "name", "type", "lastModified", "id", "index", "defaultCert" });
	}

	/**
	 * Every field starts as an empty string, so a store built with new and not fully set never
	 * holds null in these fields.
	 */
	protected String name = "";
	protected String type = "";
	protected String lastModified = "";
	protected String id = "";
	protected String index = "";
	protected String defaultCert = "";

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setLastModified(String lastModified) {
		this.lastModified = lastModified;
	}

	public String getLastModified() {
		return lastModified;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getIndex() {
		return index;
	}

	public void setDefaultCert(String defaultCert) {
		this.defaultCert = defaultCert;
	}

	public String getDefaultCert() {
		return defaultCert;
	}

	/**
	 * Copies fields from the CertStore, always sets index to "0", and turns the update time into
	 * text with String.valueOf. Both id and name come from the store's label, so a store labelled
	 * "keys" gets id "keys" and name "keys".
	 */
	static StoreConfig fromCertStore(CertStore certStore) {
		StoreConfig sc = new StoreConfig();
		sc.index = "0";
		sc.type = certStore.getType();
		sc.lastModified = String.valueOf(certStore.getUpdateTime());
		sc.id = certStore.getLabel();
		sc.name = sc.id;
		sc.defaultCert = certStore.getDefaultCert();
		return sc;
	}

	/**
	 * Only the field names listed for StoreConfig are read from the JSON, and a
	 * ValidationException from parsing reaches the caller.
	 */
	static StoreConfig fromJson(String json) throws ValidationException {
		return Json.fromJson(json, StoreConfig.class, FROM_JSON_FIELDS);
	}

	String toJson() {
		return Json.toJson(this, TO_JSON_FIELDS, StoreConfig.class);
	}

	/**
	 * Uses the same field list as toJson, so each element of the array has the same six keys as a
	 * single store.
	 */
	static String arrayToJson(List<StoreConfig> stores) {
		return Json.toJson(stores, TO_JSON_FIELDS, StoreConfig.class);
	}
}
