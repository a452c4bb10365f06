/*
 * Imports a settings archive: it decrypts and unpacks the archive into Importer.importPath and
 * checks that the build label in buildno.txt matches this system's. It then runs each Importer
 * subclass in a fixed order and combines their statuses into one result. The report is shared:
 * importConf opens it, importConfigurations writes one entry per importer and ends it, and
 * importConf ends it only on paths that stop before importConfigurations. The unpacked directory
 * is removed in a finally block on every path.
 */
package com.ibm.identity.export_import;

import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class IdentityImporter {
	private String settingsFile;
	private Report _reportLogger;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityImporter.class);
	/* Fill the below list in desired order which helps expected results in report */
	static List<Class<? extends Importer>> importerClasses;
	static {
		// The order of this list sets both the order in which importers run and the order of their
		// report entries.
		importerClasses = new ArrayList<Class<? extends Importer>>();
		importerClasses.add(CustomFileImporter.class);
		importerClasses.add(SDIAdapterImporter.class);
		importerClasses.add(SDIPropertiesImporter.class);
		importerClasses.add(SDICertificateImporter.class);
		importerClasses.add(CertificateImporter.class);
	}
	
	/**
	 * Only stores the archive path; no file work happens until importConf.
	 */
	public IdentityImporter(String filename) {
		 settingsFile = filename;
		 _reportLogger = null;
	}
	
	public String importConf() throws Exception {
		String methodName = "importConf";
		_logger.entry(methodName);
		String status = "failure";
		boolean reportEnded = false;
		try {
			SettingsFileManager settingsFileMgr = new SettingsFileManager(settingsFile);
			_reportLogger = Importer.startNewReport(settingsFileMgr.getReportFile());
			// validate returns "OK", "diffBuild" or an exception message, so any result other than
			// "OK" ends the import here.
			String validationCode = validate(settingsFileMgr.decryptAndUnzip(Importer.importPath));
			
			if (!("OK".equals(validationCode))) {
				_logger.error(methodName, "Failed to validate settings file:" + validationCode);
				_reportLogger.logReport("Specified settings file is invalid. Hence skipping it's import.");
				throw new InvalidParameterException(validationCode);
			}
			_logger.debug(methodName, "Importing settings.");
			_reportLogger.logReport("Applying settings.");
			// Set before the call because importConfigurations ends the report itself; the finally
			// block then ends it only when an earlier step, such as validation, stopped the
			// import.
			reportEnded = true;
			status = importConfigurations();
		} finally {
			IdentityUtils.deleteDir(Importer.importPath);
			if (_reportLogger != null && !reportEnded) {
				_reportLogger.endReport();
			}
		}
		_logger.exit(methodName);
		return status;
	}	
	
	private String importConfigurations() throws Exception {
		String methodName = "importConfigurations";
		_logger.entry(methodName);
		// Worked cases for the checks below: [success, NA, failure] keeps partial-success,
		// [success, NA, NA] gives success, and all "NA" gives failure because no "success" is
		// present.
		String overallStatus = "partial-success";
		List<String> configStatus = new ArrayList<String>();
		for (Class<? extends Importer> importer: importerClasses) {
			// Uses the same trimming as the exporter: "class ...SDIAdapterImporter" becomes
			// "SDIAdapter"; the name is used only in report text.
			String importerName = importer.toString().substring(0, importer.toString().indexOf("Importer"));
			importerName = importerName.substring(importerName.lastIndexOf(".")+1);
			try {
				Importer i = importer.newInstance();
				String importStatus = i.importConf();
				configStatus.add(importStatus);
				// Importers with nothing to import return "NA" and get no completion line, but
				// still get a separator.
				if (!Importer.notApplicable.equals(importStatus)) {
					_reportLogger.logReport("Completed the application of " + importerName + " settings.");
				}
			} catch (Exception e) {
				configStatus.add("failure");
				_logger.error(methodName, e.getMessage());
				_reportLogger.logReport("Failed to apply " + importerName + " settings.");
			}
			_reportLogger.createSeparation();
		}
		// Any partial result wins; without a "success", the result is failure; with a "success"
		// and no "failure", it is success; a mix of both stays partial-success.
		if(configStatus.contains("partial-success")) {
			overallStatus = "partial-success";
		} else if (!configStatus.contains("success")) {
			overallStatus = "failure";
		} else if (!configStatus.contains("failure")) {
			overallStatus = "success";
		}
		// The report is closed here on the normal path; importConf closes it when validation fails.
		_reportLogger.endReport();
		_logger.exit(methodName);
		return overallStatus;
	}
	
	/**
	 * Compares the trimmed productbuildno from the unpacked buildno.txt with sys.build.label in
	 * /etc/settings.sys. Exceptions are turned into their message and returned, so callers get a
	 * code rather than an exception.
	 */
	public static String validate(String settingsLocation) {
		String methodName = "validate";
		_logger.entry(methodName);
		String message = "error";
		IdentityHelper identityHelper = new IdentityHelper();
		try {
			String importBuildNo = identityHelper.getPropertyValues(settingsLocation + File.separator + "buildno.txt", "productbuildno").trim();
			String myBuildNo = identityHelper.getPropertyValues("/etc/settings.sys", "sys.build.label").trim();
			if (myBuildNo.equals(importBuildNo)) {
				message = "OK";
				_logger.debug(methodName, "Specified settings file is valid.");
			} else {
				message = "diffBuild";
				String errorMsg = "Build Version mismatch. Build version of current VA is " + myBuildNo + ", Whereas attempt is made to import settings from " + importBuildNo + " versioned VA.";
				_logger.error(methodName, errorMsg);
			}
		} catch (Exception ioe) {
			message = ioe.getMessage();
			_logger.error(methodName, message);
		}
		_logger.exit(methodName);
		return message;
	}
	
	/**
	 * Parses buildno.txt in the given directory into a map, splitting each line at its first " =
	 * ". For example, "comment = first" followed by "second" gives comment -> "first second". Text
	 * before the first key line is dropped, and for a repeated key the later value wins.
	 */
	public static HashMap<String, String> getMetaData(String buildnoPath) throws Exception {
		HashMap<String, String> metaData = new HashMap<String, String>();
		
		BufferedReader rdr = null;
		try {
			// Lines without the " = " separator continue the previous value (multi-line values).
			String line;
			String key = "";
			String value = "";
			rdr = new BufferedReader(
				           new InputStreamReader(
				                new FileInputStream(buildnoPath + File.separator + "buildno.txt"), "UTF8"));
			while ((line = rdr.readLine()) != null) {
				int index = line.indexOf(" = ");
				if (index == -1) {
					value = value + " " + line;
					continue;
				}
				if (!key.isEmpty()) 
					metaData.put(key, value);
				key = line.substring(0, index);
				value = line.substring(index+3);
			}
			if(!key.isEmpty()) 
				metaData.put(key, value);
		} finally {
			if (rdr != null) {
				rdr.close();      
			}
		}
		return metaData;
	}
}
