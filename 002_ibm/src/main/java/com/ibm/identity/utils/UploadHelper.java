package com.ibm.identity.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Where each known upload type goes: its folder and, where the type has one, its fixed file name
 * (null: the name comes from the request).
 */
public class UploadHelper {

	private static final Map<String, String[]> TYPES = new HashMap<String, String[]>();

	static {
		TYPES.put("response", new String[] { "/userdata/response/", "ispimConfigResponse.properties" });
		TYPES.put("settings", new String[] { "/userdata/settings/", null });
		TYPES.put("feed", new String[] { "/userdata/feed/", null });
		TYPES.put("ldap_certificate", new String[] { "/userdata/tmp/", "ldap_certificate.cer" });
		TYPES.put("ssl_certificate", new String[] { "/userdata/tmp/", "ssl_certificate.cer" });
	}

	public static boolean isKnownFileType(String fileType) {
		return fileType != null && TYPES.containsKey(fileType);
	}

	public static String getFilePath(String fileType) {
		return isKnownFileType(fileType) ? TYPES.get(fileType)[0] : null;
	}

	public static String getFileName(String fileType) {
		return isKnownFileType(fileType) ? TYPES.get(fileType)[1] : null;
	}
}
