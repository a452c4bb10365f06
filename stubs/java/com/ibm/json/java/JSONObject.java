/*
 * Stand-in for the JSON4J class com.ibm.json.java.JSONObject (the maker's library, not on Maven
 * Central): only the members this project calls. Parsing is handed to gson.
 */
package com.ibm.json.java;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class JSONObject extends HashMap<String, Object> {

  private static final long serialVersionUID = 1L;

  /**
   * Parses a JSON object: nested objects become JSONObject, arrays JSONArray, strings String,
   * numbers Long or Double, booleans Boolean.
   */
  public static JSONObject parse(String json) throws IOException {
    try {
      return (JSONObject) convert(JsonParser.parseString(json).getAsJsonObject());
    } catch (JsonParseException | IllegalStateException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  static Object convert(JsonElement e) {
    if (e == null || e.isJsonNull()) {
      return null;
    }
    if (e.isJsonObject()) {
      JSONObject o = new JSONObject();
      for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
        o.put(m.getKey(), convert(m.getValue()));
      }
      return o;
    }
    if (e.isJsonArray()) {
      JSONArray a = new JSONArray();
      for (JsonElement item : e.getAsJsonArray()) {
        a.add(convert(item));
      }
      return a;
    }
    if (e.getAsJsonPrimitive().isBoolean()) {
      return e.getAsBoolean();
    }
    if (e.getAsJsonPrimitive().isNumber()) {
      String s = e.getAsString();
      return s.matches("-?\\d+") ? (Object) Long.valueOf(s) : (Object) Double.valueOf(s);
    }
    return e.getAsString();
  }
}
