/*
 * Stand-in for the JSON4J class com.ibm.json.java.JSONArray (the maker's library, not on Maven
 * Central): a list of the values JSONObject.parse reads.
 */
package com.ibm.json.java;

import java.util.ArrayList;

public class JSONArray extends ArrayList<Object> {

  private static final long serialVersionUID = 1L;
}
