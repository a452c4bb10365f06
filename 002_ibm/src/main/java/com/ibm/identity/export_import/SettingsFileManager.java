/*
 * Manages encrypted settings archives under /userdata/settings. The no-argument constructor
 * derives timestamped .zip, .vasf and .txt paths for an export, and archiveAndEncrypt zips the
 * export directory, encrypts the zip and moves the result onto the .vasf path. The name-taking
 * constructor resolves an existing .vasf and derives its report path and a zip path in the shared
 * workspace. decryptAndUnzip decrypts into that workspace and extracts it, so metadata can be read
 * or the content validated; those read and validate paths delete the workspace afterwards. Static
 * helpers list every .vasf file, read each one's name, comment and creation date, and sort them
 * newest first.
 */
package com.ibm.identity.export_import;

import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.MissingJsonKeyException;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SettingsFileManager {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SettingsFileManager.class);
	/**
	 * Loaded once when the class initialises; if loading fails or yields null, the failure is only
	 * logged and later encrypt and decrypt calls are handed the null key.
	 */
	private static String encryptionKey = null;
	static {
		try {
			encryptionKey = MesaObfuscator.getSettingsFileSecretKey();
			if (encryptionKey == null)
				_logger.error("SettingsFileManager", "Failed to get the secret key.");
		} catch (Exception e) {
			_logger.error("SettingsFileManager", "Failed to load the secret key.");
		}
	}

	private final static String JSON_PARAM_NAME = "name";
	private final static String JSON_PARAM_COMMENT = "comment";
	private final static String JSON_PARAM_CREATION_DATE = "creation_date";

	private final static String SETTINGS_FILE_EXTENSION = ".vasf";
	private final static String REPORT_FILE_EXTENSION = ".txt";
	/**
	 * Scratch directory for decrypted archives, shared by every instance and deleted as a whole
	 * after metadata reads and validation.
	 */
	private final static String WORKSPACE = "/userdata/settings" + File.separator + "workspace";

	private String settingsFile = null;
	private String settingsFileZip = null;
	private String reportFile = null;

	public String getSettingsFile() {
		return settingsFile;
	}

	public String getSettingsZipFile() {
		return settingsFileZip;
	}

	/**
	 * Creates an empty report file on first access so callers get a path that exists; a creation
	 * error is logged and the path is still returned.
	 */
	public String getReportFile() {
		String source = "getReportFile";
		try {
			if (!new File(reportFile).exists())
				new File(reportFile).createNewFile();
		} catch (IOException e) {
			_logger.error(source, "Failed to create report file " + reportFile, e);
		}
		return reportFile;
	}

	/**
	 * File.delete returns false instead of throwing when a file is absent, so any of the three may
	 * already be gone.
	 */
	public void delete() {
		new File(settingsFile).delete();
		new File(settingsFileZip).delete();
		new File(reportFile).delete();
	}

	/**
	 * All three paths share one prefix and differ only in extension, for example
	 * settings_<host>_<yyyyMMddhhmmss>.zip, .vasf and .txt.
	 */
	SettingsFileManager() throws CommandFailedToExecuteException {
		String settingsFilePrefix = "/userdata/settings" + File.separator + "settings_" + IdentityUtils.getHostNameOfCurrentNode() + "_";
		String timeStamp = new SimpleDateFormat("yyyyMMddhhmmss").format((new Date()));
		settingsFileZip = settingsFilePrefix + timeStamp + ".zip";
		settingsFile = settingsFilePrefix + timeStamp + SETTINGS_FILE_EXTENSION;
		reportFile = settingsFilePrefix + timeStamp + REPORT_FILE_EXTENSION;
	}

	public SettingsFileManager(String settingsFile) throws InvalidParameterException {
		// Null, blank and non-.vasf names are refused, and so is any name containing .., so a
		// given name is not resolved outside the settings directory through parent references.
		if (settingsFile == null || settingsFile.trim().isEmpty() || !settingsFile.endsWith(SETTINGS_FILE_EXTENSION) || settingsFile.contains("..")) {
			throw new InvalidParameterException("Invalid Settings file.");
		}
		// A bare name is placed under the settings directory: x.vasf gives
		// /userdata/settings/x.vasf, report /userdata/settings/x.txt and workspace zip
		// /userdata/settings/workspace/x.zip.
		this.settingsFile = settingsFile.startsWith("/userdata/settings") ? settingsFile : "/userdata/settings" + File.separator + settingsFile;
		this.reportFile = this.settingsFile.substring(0, this.settingsFile.lastIndexOf(SETTINGS_FILE_EXTENSION)) + REPORT_FILE_EXTENSION;
		String settingsFileName = this.settingsFile.substring(this.settingsFile.lastIndexOf(File.separator) + 1, this.settingsFile.lastIndexOf(SETTINGS_FILE_EXTENSION));
		this.settingsFileZip = WORKSPACE + File.separator + settingsFileName + ".zip";
	}

	/**
	 * The workspace is removed in finally, even when decryption or metadata reading throws.
	 */
	public HashMap<String, String> getSettingsFileDetails() throws Exception {
		String zipFilePath = null;
		try {
			zipFilePath = decryptAndUnzip();
			return IdentityImporter.getMetaData(zipFilePath);
		} finally {
			IdentityUtils.deleteDir(WORKSPACE);
		}
	}

	private String archive() throws Exception {
		IdentityUtils.createArchive(settingsFileZip, Exporter.exportPath);
		return settingsFileZip;
	}

	private String encrypt() throws Exception {
		IdentityUtils.encryptZipFile(encryptionKey, settingsFileZip);
		return settingsFileZip + ".out";
	}

	/**
	 * The plain zip is deleted only after encryption has produced the .out file, and that file is
	 * then moved over the .vasf path.
	 */
	public String archiveAndEncrypt() throws Exception {
		String tempZip = archive();
		String settingsEnZip = encrypt();
		IdentityHelper.deleteFile(tempZip);
		IdentityHelper.moveAndReplaceFile(settingsEnZip, settingsFile);
		return settingsFile;
	}

	private String decrypt(String workDir) throws Exception {
		// Outside the workspace only the zip's file name is reused, so workDir /tmp/w with zip
		// .../workspace/x.zip gives /tmp/w/x.zip.
		String zipFilePath = settingsFileZip;
		if (!WORKSPACE.equals(workDir))
			zipFilePath = (workDir.endsWith(File.separator) ? workDir : workDir + File.separator) + settingsFileZip.substring(settingsFileZip.lastIndexOf(File.separator) + 1);
		// The decrypted output is taken from the settings path with .out appended, and is moved
		// only after workDir has been created.
		IdentityUtils.decryptZipFile(encryptionKey, settingsFile);
		if (!new File(workDir).exists())
			IdentityUtils.createNewDir(workDir);
		IdentityHelper.moveAndReplaceFile(settingsFile + ".out", zipFilePath);
		return zipFilePath;
	}

	public String decryptAndUnzip() throws Exception {
		return decryptAndUnzip(WORKSPACE);
	}

	public String decryptAndUnzip(String workDir) throws Exception {
		// Only the shared workspace is cleared first; a caller-supplied directory keeps its
		// existing content.
		if (WORKSPACE.equals(workDir))
			IdentityUtils.deleteDir(WORKSPACE);
		String zipFile = decrypt(workDir);
		IdentityUtils.unzip(zipFile, workDir);
		return workDir;
	}

	private static FilenameFilter settingsFileFilter = new FilenameFilter() {

		@Override
		public boolean accept(File current, String name) {
			return name.endsWith(SETTINGS_FILE_EXTENSION);
		}
	};

	/**
	 * Returns null rather than an empty array when the directory is missing, and the list helper
	 * treats both cases the same.
	 */
	public static File[] getSettingsFiles() {
		File[] settingsFiles = null;
		File dataDir = new File("/userdata/settings");
		if (dataDir.exists())
			settingsFiles = dataDir.listFiles(settingsFileFilter);
		return settingsFiles;
	}

	public static IdentityJson getSettingsFileDetails(File settingsFile) throws Exception {
		IdentityJson file = new IdentityJson();
		// Reopened by bare name, so the constructor resolves it under the settings directory, and
		// the instance call removes the workspace when it finishes.
		SettingsFileManager sFileManager = new SettingsFileManager(settingsFile.getName());
		HashMap<String, String> meta = sFileManager.getSettingsFileDetails();
		file.add(JSON_PARAM_NAME, settingsFile.getName());
		file.add(JSON_PARAM_COMMENT, meta.containsKey(IdentityExporter.PROP_COMMENT) ? meta.get(JSON_PARAM_COMMENT) : "");
		file.add(JSON_PARAM_CREATION_DATE, meta.get(IdentityExporter.PROP_CREATION_DATE));
		return file;
	}

	public static ArrayList<IdentityJson> getSettingsFileDetails(File[] settingsFileList) throws Exception {
		ArrayList<IdentityJson> allSettingsFile = new ArrayList<IdentityJson>();
		if (settingsFileList != null && settingsFileList.length > 0) {
			try {
				// The workspace is created once, and the finally block removes it even when one
				// file throws, which also aborts the whole listing.
				if (!new File(WORKSPACE).exists())
					IdentityUtils.createNewDir(WORKSPACE);
				for (int index = 0; index < settingsFileList.length; index++) {
					allSettingsFile.add(getSettingsFileDetails(settingsFileList[index]));
				}
			} finally {
				IdentityUtils.deleteDir(WORKSPACE);
			}
		} else {
			_logger.debug("getSettingsFileDetails", "No Settings files are available in directory /userdata/settings");
		}
		return allSettingsFile;
	}

	public static ArrayList<IdentityJson> getAllSettingsFileDetails() throws Exception {
		return getSettingsFileDetails(getSettingsFiles());
	}

	public static ArrayList<IdentityJson> getAllSettingsFileSortedDetails() throws Exception {
		ArrayList<IdentityJson> allSettingsFiles = getAllSettingsFileDetails();
		// creation_date is compared as text, so the order follows the string form of the stored
		// date.
		allSettingsFiles = sortJson(allSettingsFiles, JSON_PARAM_CREATION_DATE);
		return allSettingsFiles;
	}

	public boolean isValid() {
		return new File(settingsFile).exists();
	}

	/**
	 * Returns error when the file is absent, otherwise the validator's result or the exception
	 * message; workspace cleanup errors are ignored so they cannot replace that result.
	 */
	public String validateThorough() {
		String methodName = "validateThorough";
		_logger.entry(methodName);
		String response = "error";
		if (isValid()) {
			try {
				response = IdentityImporter.validate(decryptAndUnzip());
			} catch (Exception e) {
				_logger.error(methodName, "Failed to retrieve zip file from settings file", e);
				response = e.getMessage();
			} finally {
				try {
					IdentityUtils.deleteDir(WORKSPACE);
				} catch (Exception e) {
					// ignore deletion error
				}
			}
		}
		_logger.exit(methodName);
		return response;
	}

	/**
	 * Sorts the key values, reverses them into descending order, then sets each object at the
	 * index of its value. Objects with an empty value share one value, so dupCount and counter
	 * send the n-th of them to the n-th empty slot. With dates b, empty and a, the values become
	 * [b, a, empty] and the objects land at indexes 0, 2 and 1. If a value is not found, the input
	 * list is returned unchanged.
	 */
	private static ArrayList<IdentityJson> sortJson(ArrayList<IdentityJson> json, String key) {
		if (json == null)
			return json;
		if (json.size() == 0)
			return json;
		// Copy of the same size, so set() can place objects by index.
		ArrayList<IdentityJson> sortedJson = new ArrayList<IdentityJson>(json);
		List<String> val = new ArrayList<String>(json.size());
		String attrVal;
		for (IdentityJson jsonObj : json) {
			val.add(getValOfKey(jsonObj, key));
		}
		Collections.sort(val);
		Collections.reverse(val);
		int indx = -1, dupCount = 0;
		for (IdentityJson jsonObj : json) {
			attrVal = getValOfKey(jsonObj, key);
			if ("".equals(attrVal))
				dupCount++;
			indx = 0;
			int counter = 1;
			for (; indx < val.size(); indx++) {
				if (attrVal.equals(val.get(indx)))
					if (!"".equals(attrVal) || counter == dupCount)
						break;
					else
						counter++;
			}
			if (indx < val.size())
				sortedJson.set(indx, jsonObj);
			else {
				sortedJson = null;
				break;
			}
		}
		if (sortedJson == null)
			return json;
		else
			return sortedJson;
	}

	/**
	 * A missing key and a null value both become the empty string, which comes last after
	 * reversing because it sorts first in ascending order.
	 */
	private static String getValOfKey(IdentityJson jsonObj, String key) {
		String value = "";
		try {
			value = jsonObj.getString(key, false);
			value = value == null ? "" : value;
		} catch (MissingJsonKeyException e) {
			value = "";
		}
		return value;
	}
}
