package com.ibm.identity.validators;

import com.ibm.identity.customfiles.CustomFileUtils;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validates the folder names in the customfiles directory.
 */
public class IdentityCustomFileValidator {

	/**
	 * Lookups below use this map of relative keys to absolute paths. It is read once, when the
	 * class loads.
	 */
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityCustomFileValidator.class);
	private static final LinkedHashMap<String, String> relAbsPaths = IdentityUtils.getRelAbsPathsMap();

	/**
	 * Validates the folder name. Checks for special characters and white spaces.
	 *
	 * @param folderName
	 *            the name of the custom folder
	 * @return true if the folder name is valid, false if the name has invalid
	 *         characters or white spaces.
	 */
	public boolean validateFolderName(String folderName) {
		// \W matches any character other than a letter, digit or underscore, which also covers
		// whitespace. So "my_dir1" passes and "my-dir" fails. An empty name passes because find()
		// finds nothing.
		Pattern special = Pattern.compile("[\\W\\s]");
		Matcher hasSpecial = special.matcher(folderName);
		return !hasSpecial.find();
	}

	/**
	 * Checks if the file/dir is editable.
	 *
	 * @param relPath
	 *            the relative path is used to consider the url as part of the
	 *            customfiles directory
	 * @param path
	 *            the absolute path that needs to be checked for write access
	 * @return true if the user has write access.
	 */
	public boolean validateAccess(String relPath, String path) {
		_logger.entry("validateAccess");
		boolean valid = false;
		// relPath must be a key in relAbsPaths. An unknown key yields null, and the equals call
		// below then throws.
		String absPath = relAbsPaths.get(relPath);
		// The root itself is accepted whether or not the given path ends in a slash.
		if (absPath.equals(path) || absPath.equals(CustomFileUtils.addTrailingSlash(path))) {
			valid = true;
		} else {
			File[] fileList = CustomFileUtils.getFilteredList(absPath, true, true);
			// A directory in the listing grants every path that starts with its absolute path. A
			// file grants only its exact path. The loop stops at the first match.
			for (File file : fileList) {
				String absolutePath = file.getAbsolutePath();
				if (file.isDirectory()) {
					if (path.startsWith(absolutePath)) {
						valid = true;
						break;
					}
				} else {
					if (path.equals(absolutePath)) {
						valid = true;
						break;
					}
				}
			}
		}
		_logger.exit("validateAccess");
		return valid;
	}

	/**
	 * Checks for invalid characters such as '`'
	 *
	 * @param inputs the input that have to be validated
	 * @return true if the input is valid, false otherwise
	 */
	public boolean isInputValid(String... inputs) {
		// Stops at the first value that is null, blank, starts with ".", contains "/." or "../",
		// or contains a backquote or "%". For example, "a/.hidden" is rejected. No arguments at
		// all returns true.
		boolean valid = true;
		for (String val : inputs) {
			if (val == null || val.trim().isEmpty()
					|| val.startsWith(".")
					|| val.contains("/.")
					|| val.contains("../")
					|| containsBackquote(val)
					|| val.contains("%")) {
				valid = false;
				break;
			}
		}
		return valid;
	}

	/**
	 * @param key the path to the item
	 * @return true if the path has write access, otherwise false
	 */
	public boolean hasWriteAccess(String key) {
		String absPath = relAbsPaths.get(key);
		if (absPath == null) {
			// Falls back to the top-level prefix, including its slash. For example, "custom/x/y"
			// is looked up as "custom/".
			String prefix = key.substring(0, key.indexOf("/")+1);
			absPath = relAbsPaths.get(prefix);
		}
		IdentityJson dirItem = CustomFileUtils.getDirItem(absPath);
		if (dirItem == null) {
			return false;
		}
		Object access = dirItem.get("access");
		// Only the exact value "write" grants access. Any other or absent value denies it.
		if("write".equals(access)) {
			return true;
		}
		return false;
	}

	/**
	 * @param key the path to the item
	 * @param property the property that needs to be checked
	 * @return false if the file/dir has the property set to false, otherwise true
	 */
	public boolean getBoolProperty(String key, String property) {
		// A null key, or a property that is absent or not set to false, gives true. Only an
		// explicit false returns false. The value must be a Boolean, or the cast throws.
		if (key != null) {
			String absPath = relAbsPaths.get(key);
			if (absPath == null) {
				String prefix = key.substring(0, key.indexOf("/") + 1);
				absPath = relAbsPaths.get(prefix);
			}
			IdentityJson dirItem = CustomFileUtils.getDirItem(absPath);
			if (dirItem != null && dirItem.get(property) != null && !((Boolean) dirItem.get(property))) {
				return false;
			}
		}
		return true;
	}

	public boolean syncReqd(String key) {
		return getBoolProperty(key, "syncreqd");
	}

	public boolean policyEntryReqd(String key) {
		return getBoolProperty(key, "policyentryreqd");
	}

	public static boolean containsBackquote(String str) {
		return str != null && str.contains("`");
	}

}
