package com.ibm.identity.utils;

import com.ibm.mesa.core.servlet.MesaRequest;

/**
 * Builds the JSON bodies of identity answers and reads the JSON body of a request. Messages are
 * i18n keys; the pages translate them.
 */
public class JSonUtils {

	/**
	 * {"message": key}
	 */
	public static String formatErrorString(String message) {
		IdentityJson json = new IdentityJson();
		json.put("message", message);
		return json.toString();
	}

	/**
	 * Wraps the given JSON objects (text such as "{a},{b}", or "") in an array.
	 */
	public static String setJsonInArrayFormat(String jsonObjects) {
		return "[" + (jsonObjects == null ? "" : jsonObjects) + "]";
	}

	/**
	 * {"name": json}
	 */
	public static String formatResponse(String json, String name) throws Exception {
		IdentityJson wrapper = new IdentityJson();
		wrapper.put(name, new IdentityJson(json));
		return wrapper.toString();
	}

	public static String getErrorMessage(int code, String message) {
		return getErrorMessage(code, message, false);
	}

	/**
	 * {"status": code, "message": key}; an answer to an html (iframe) upload is wrapped in a
	 * textarea so the page can read it.
	 */
	public static String getErrorMessage(int code, String message, boolean isHtmlRequest) {
		IdentityJson json = new IdentityJson();
		json.put("status", code);
		json.put("message", message);
		return isHtmlRequest ? "<textarea>" + json + "</textarea>" : json.toString();
	}

	public static String getSuccessMessage(int code, String message) {
		return getErrorMessage(code, message, false);
	}

	public static String getSuccessMessage(int code, String message, boolean isHtmlRequest) {
		return getErrorMessage(code, message, isHtmlRequest);
	}

	/**
	 * The request body as a JSON object; an empty or unreadable body gives an empty object.
	 */
	public static IdentityJson getJsonFromRequest(MesaRequest request) {
		try {
			String body = request.getBodyAsString();
			return body == null || body.trim().isEmpty() ? new IdentityJson() : new IdentityJson(body);
		} catch (Exception e) {
			return new IdentityJson();
		}
	}
}
