/*
 * Gives a JSON custom-file record an equality test: the other object's toString text is parsed as
 * JSON and matches only if uuid, fileName, relativePath and checksum all agree with this record's
 * parsed text.
 */
package com.ibm.identity.customfiles;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.utils.IdentityJson;

public class CustomFileComparator extends IdentityJson {

	public CustomFileComparator(String input) throws MalformedJsonException {
		super(input);
	}

	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;

		JsonParser parser = new JsonParser();
		if (obj == null) {
			return false;
		}
		JsonElement parsed = parser.parse(obj.toString());
		if (!parsed.isJsonObject()) {
			return false;
		}
		JsonObject jsonObj = parsed.getAsJsonObject();
		JsonObject json = (JsonObject) parser.parse(this.toString());
		System.out.println("Comparing file whether they are same or not");

		// Fields are compared by their serialized JSON text, so the string "1" and the number 1
		// differ, while key order and any other fields are ignored.
		if (json.get("uuid").toString().equals(jsonObj.get("uuid").toString()) && json.get("fileName").toString()
				.equals(jsonObj.get("fileName").toString())
				&& json.get("relativePath").toString().equals(jsonObj.get("relativePath").toString())
				&& json.get("checksum").toString().equals(jsonObj.get("checksum").toString())) {
			isEqual = true;
		}

		return isEqual;
	}
}
