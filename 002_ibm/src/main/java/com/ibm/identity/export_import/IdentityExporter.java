/*
 * Runs an export by walking a fixed list of Exporter subclasses, creating each one by reflection
 * and matching it to a short name: the class name without package and without "Exporter".
 * getConfiguration merges each exporter's JSON into one object under that name. export starts a
 * report, empties the staging directory at Exporter.exportPath and lets each selected exporter
 * write into it. It then adds a buildno.txt metadata file and archives and encrypts the staging
 * tree. A finally block deletes the staging tree and ends the report on both success and failure.
 */
package com.ibm.identity.export_import;

import com.google.gson.JsonObject;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IdentityExporter {
	protected static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityExporter.class);
	protected Report _reportLogger;
	public static String PROP_PRODUCT_BUILD_NO = "productbuildno";
	public static String PROP_PRODUCT_BUILD_VER = "productbuildversion";
	public static String PROP_COMMENT = "comment";
	public static String PROP_CREATION_DATE = "creationdate";
	
	/* Fill the below list in desired order which helps expected results in report */
	static List<Class<? extends Exporter>> exporterClasses;
	static {
		// The order of this list is the order in which exporters run and write report lines; each
		// entry's short name, such as "CustomFile", is the key looked up in configList.
		exporterClasses = new ArrayList<Class<? extends Exporter>>();
		exporterClasses.add(CustomFileExporter.class);
		exporterClasses.add(CertificateExporter.class);
		exporterClasses.add(SDIAdapterExporter.class);
		exporterClasses.add(SDIPropertiesExporter.class);
	}
	
	/**
	 * Builds a JSON object with details about the configurations available for Exporting
	 */
	public JsonObject getConfiguration() {
		String methodName = "getConfiguration";
		_logger.entry(methodName);
		JsonObject downloadObj = new JsonObject();
		for (Class<? extends Exporter> exporter: exporterClasses) {
			try {
				// Each exporter needs a no-argument constructor; a failure for one class is logged
				// and skipped, so the others still appear in the result.
				Exporter e = exporter.newInstance();
				downloadObj.add(getClassName(exporter.toString()), e.getConfiguration());
			} catch (Exception e) {
				_logger.error(methodName, "Failed to fetch the configuration for " + exporter.toString(), e);
			}		
		}
		_logger.exit(methodName);
		return downloadObj;
	}	
	
	/**
	 * Exports the specified configuration from current appliance
	 * @param configList, the configuration which needs to be exported
	 * @return zipped encrypted file with the exported configuration
	 * @throws Exception
	 */
	public String export(HashMap<String, List<String>> configList) throws Exception {
		String methodName = "export";
		_logger.entry(methodName);
		String encryptedFile = null;
		try {
			SettingsFileManager settingsFileMgr = new SettingsFileManager();
			// startNewReport returns the report shared through Exporter's static field; it only
			// opens a new one when the report file name is not blank.
			_reportLogger = Exporter.startNewReport(settingsFileMgr.getReportFile());
			exportConfigurations(configList);
			// The staging directory was deleted before the exporters ran, so it exists only if
			// some exporter wrote into it; otherwise the settings file is deleted and the request
			// is rejected.
			File f = new File(Exporter.exportPath);
			if (!f.exists()) {
				settingsFileMgr.delete();
				String message = "No configuration is specified to be exported.";
				_logger.error(methodName, message);
				throw new InvalidParameterException(message);
			}
			// configList must hold a "comment" entry with at least one element; only the first
			// element is written to buildno.txt.
			populateExportInfo(configList.get("comment").get(0));
			encryptedFile = settingsFileMgr.archiveAndEncrypt();
		} catch (Exception e) {
			_logger.error(methodName, "Failed to export the configuration.", e);
			throw e;
		} finally {
			// This runs after archiveAndEncrypt, so the archive must already be complete when the
			// staging tree is removed.
			IdentityUtils.deleteDir(Exporter.exportPath);
			if (_reportLogger != null)
				_reportLogger.endReport();
		}
		_logger.exit(methodName);

		return encryptedFile;
	}
	
	/**
	 * Gives the simple class name without mentioning package information 
	 * @param fullClassName
	 */
	private String getClassName(String fullClassName) {
		// Class.toString gives "class com.ibm.identity.export_import.SDIAdapterExporter"; cutting
		// at the first "Exporter" leaves "class com.ibm.identity.export_import.SDIAdapter", and
		// the text after the last dot is "SDIAdapter".
		String processedName = fullClassName.substring(0, fullClassName.indexOf("Exporter"));
		return processedName.substring(processedName.lastIndexOf(".")+1);					
	}
	
	/**
	 * Depending on the configurations selected for Export, respective classes will get called to export them.
	 * @param configList
	 * @throws Exception
	 */
	private void exportConfigurations(HashMap<String, List<String>> configList) throws Exception {
		String methodName = "exportConfigurations";
		_logger.entry(methodName);
		// Clearing leftovers from an earlier run makes the existence check in export depend only
		// on this run.
		IdentityUtils.deleteDir(Exporter.exportPath);
		
		for (Class<? extends Exporter> exporter: exporterClasses) {
			String className = getClassName(exporter.toString());
			if (!configList.containsKey(className)) {
				continue;
			}
			String message = "";
			try {
				// A failed exporter is logged and recorded as failed in the report, and the loop
				// continues with the next class.
				Exporter e = exporter.newInstance();
				e.export(configList.get(className));
				message = "Successfully exported configuration for " + className;
			} catch (Exception e) {
				_logger.error(methodName, e.getMessage());
				message = "Failed to export configuration for " + className;
			}
			_reportLogger.logReport(message);
		}	
		_logger.exit(methodName);
	}
	
	/**
	 * Writes four "key = value" lines in the format that IdentityImporter.getMetaData parses and
	 * that validate reads for productbuildno. The creation date is written in epoch milliseconds.
	 * A comment that contains newlines spreads over several lines, which getMetaData joins back
	 * with spaces.
	 */
	private void populateExportInfo(String comment) throws Exception {
		IdentityHelper identityHelper = new IdentityHelper();
		String buildNoFile = Exporter.exportPath + "buildno.txt";
		FileOutputStream fos = new FileOutputStream(buildNoFile);
	    OutputStreamWriter out = new OutputStreamWriter(fos, "UTF-8");
	    try {
	    	out.append(PROP_PRODUCT_BUILD_NO + " = " + identityHelper.getPropertyValues("/etc/settings.sys", "sys.build.label") + "\n");
	    	out.append(PROP_PRODUCT_BUILD_VER + " = " + identityHelper.getPropertyValues("/etc/settings.sys", "sys.product.version") + "\n");
	    	out.append(PROP_COMMENT + " = " + comment + "\n");
	    	out.append(PROP_CREATION_DATE + " = " + System.currentTimeMillis() + "\n");
	    }
	    finally {
	    	if (out != null) {
	    		// Closing the writer also closes the underlying FileOutputStream.
	    		out.close();
	    	}
	    }
	}	
}
