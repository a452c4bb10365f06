package com.ibm.identity.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.MalformedJsonException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JSON object of every identity request and answer. A parsed object holds String, Boolean,
 * Long or Double, nested IdentityJson and ArrayList values; toString gives the JSON text.
 */
public class IdentityJson extends LinkedHashMap<String, Object> {

	private static final long serialVersionUID = 1L;
	private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	public IdentityJson() {
	}

	/**
	 * An object holding one key.
	 */
	public IdentityJson(String key, Object value) {
		put(key, value);
	}

	public IdentityJson(String json) throws MalformedJsonException {
		JsonElement element;
		try {
			element = JsonParser.parseString(json);
		} catch (JsonParseException e) {
			throw new MalformedJsonException(e.getMessage());
		}
		if (element == null || !element.isJsonObject()) {
			throw new MalformedJsonException("Not a JSON object: " + json);
		}
		putAll((IdentityJson) fromJson(element));
	}

	private static Object fromJson(JsonElement e) {
		if (e == null || e.isJsonNull()) {
			return null;
		}
		if (e.isJsonObject()) {
			IdentityJson o = new IdentityJson();
			for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
				o.put(m.getKey(), fromJson(m.getValue()));
			}
			return o;
		}
		if (e.isJsonArray()) {
			List<Object> list = new ArrayList<Object>();
			for (JsonElement item : e.getAsJsonArray()) {
				list.add(fromJson(item));
			}
			return list;
		}
		JsonPrimitive p = e.getAsJsonPrimitive();
		if (p.isBoolean()) {
			return p.getAsBoolean();
		}
		if (p.isNumber()) {
			String s = p.getAsString();
			if (s.contains(".") || s.contains("e") || s.contains("E")) {
				return p.getAsDouble();
			}
			return p.getAsLong();
		}
		return p.getAsString();
	}

	/**
	 * Adds a value a JSON document can hold: a string, number, boolean, object, map, list, array or
	 * gson element.
	 */
	public void add(String key, Object value) throws MalformedJsonException, InvalidJsonDataTypeException {
		if (key == null) {
			throw new MalformedJsonException("A JSON key cannot be null");
		}
		if (value != null && !(value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof Character || value instanceof Map || value instanceof Collection
				|| value instanceof JsonElement || value.getClass().isArray())) {
			throw new InvalidJsonDataTypeException("Unsupported JSON value type " + value.getClass().getName() + " for " + key);
		}
		put(key, value);
	}

	public Object getObject(String key, boolean required) throws MissingJsonKeyException {
		if (required && !containsKey(key)) {
			throw new MissingJsonKeyException("Missing required JSON key: " + key);
		}
		return get(key);
	}

	public <T> T getValue(String key, Class<T> type) {
		return type.cast(get(key));
	}

	public String getString(String key, boolean required) throws MissingJsonKeyException {
		Object value = getObject(key, required);
		return value == null ? null : value.toString();
	}

	/**
	 * A missing optional key reads as false.
	 */
	public boolean getBoolean(String key, boolean required) throws MissingJsonKeyException {
		Object value = getObject(key, required);
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
	}

	/**
	 * Returns the names of the keys that are absent, comma separated, or "" when all are present.
	 */
	public String validateKeys(String[] keys) {
		StringBuilder missing = new StringBuilder();
		for (String key : keys) {
			if (!containsKey(key)) {
				missing.append(missing.length() == 0 ? "" : ",").append(key);
			}
		}
		return missing.toString();
	}

	@Override
	public String toString() {
		return GSON.toJson(this);
	}
}
