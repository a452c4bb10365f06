/*
 * Loads a JSON file of validator details once, when the class is initialized, and answers lookups
 * on it by key. The static block reads the whole file into detailsJson. Each getter takes the
 * entry stored under a key, parses it again, and pulls out one field: the class name, or the
 * toJson or fromJson arrays of field names. Every getter depends on that load having set
 * detailsJson.
 */
package com.ibm.identity.validators;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * This class is a simple key/value cache for the Validator class details. It loads
 * all the validators information in a static way at class loading time.
 *
 */
public class Validators {
	
	static IdentityJson detailsJson;
	static final String CLASS_KEY = "validatorClass";  // qualified Java class name
	static final String TO_JSON_KEY = "toJson";        // array of fields to be exported
	static final String FROM_JSON_KEY = "fromJson";    // array of fields to be imported
	
	static final IdentityLogger _logger = IdentityLogger.getLogger(Validators.class);
	
	static {
		try {
			// If loading fails, the exception is only logged, so class initialization still
			// succeeds and detailsJson stays null.
			initializeValidators();
		} catch (Exception e) {
			_logger.error("static", "Error occured while initializing the validators", e);
		}
	}
	
	private static void initializeValidators() throws Exception {
		final String methodName = "initializeValidators";
		_logger.entry(methodName);
		
		//load the json file
    	FileInputStream fis = new FileInputStream("/opt/IBM/identity/conf/validators.json");
    	byte [] buf = new byte[1024];
    	int count = -1;
    	ByteArrayOutputStream content = new ByteArrayOutputStream();
    	try {
			// Copies the file in chunks of up to 1024 bytes until read returns -1; a 2500-byte
			// file takes reads of 1024, 1024 and 452 bytes.
			while ((count = fis.read(buf)) != -1) {
				content.write(buf, 0, count);
			}
		} finally {
			// Closing in finally releases the file handle even when a read throws.
			fis.close();
		}
    	// toString decodes the bytes with the platform default charset.
    	detailsJson = new IdentityJson(content.toString());
    	
		_logger.exit(methodName);		
	}
	
	public static String getValidatorClass(String someKey) throws MalformedJsonException {
		return new IdentityJson(detailsJson.get(someKey).toString()).get(CLASS_KEY).toString();
	}

	public static String[] getToJsonFields(String someKey) {
		final String methodName = "getToJsonFields";
		// Starts empty, so a parse failure caught below returns a zero-length array rather than
		// null.
		String [] retval = new String[0];
		try {
			JSONObject json = JSONObject.parse(detailsJson.get(someKey).toString());
			JSONArray array = (JSONArray)json.get(TO_JSON_KEY);
			retval = new String[array.size()];
			for (int idx = 0 ; idx < array.size() ; idx++) {
				retval[idx] = (String)array.get(idx);
			}
		} catch (IOException e) {
			_logger.error(methodName, e.getMessage());
		}
		return retval;
	}

	public static String[] getFromJsonFields(String someKey) {
		final String methodName = "getFromJsonFields";
		String [] retval = new String[0];
		try {
			JSONObject json = JSONObject.parse(detailsJson.get(someKey).toString());
			JSONArray array = (JSONArray)json.get(FROM_JSON_KEY);
			retval = new String[array.size()];
			for (int idx = 0 ; idx < array.size() ; idx++) {
				retval[idx] = (String)array.get(idx);
			}
		} catch (IOException e) {
			// Only the message is logged, and the caller gets the empty array.
			_logger.error(methodName, e.getMessage());
		}
		return retval;
	}

}
