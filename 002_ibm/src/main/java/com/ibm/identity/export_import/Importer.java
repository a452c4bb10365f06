package com.ibm.identity.export_import;

import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;

/**
 * Base for one imported configuration. The import runs only when its policy file was unpacked.
 */
abstract class Importer {
	public static final String importPath = "/userdata/settings/IMPORT";
	protected String policyFileName;
	protected String importPolicyFileName;
	public static final String notApplicable = "NA";
	
	protected static final IdentityLogger _logger = IdentityLogger.getLogger(Importer.class);
	protected static Report _reportLogger;
	
	/** Import the configuration if exists. 
	 * @return Status as success or failure
	 * @throws Exception */
	protected abstract String importConfiguration() throws Exception;
	
	/**
	 * Constructor for initializing basic info
	 * @param policy
	 */
	public Importer(String policy) {
		policyFileName = policy;
		// importPath has no trailing separator, so the policy name is expected to start with one.
		// For example, "/x.xml" gives "/userdata/settings/IMPORT/x.xml".
		importPolicyFileName = importPath + policyFileName; 
	}
	
	/**
	 * Imports the configuration if it is available in import path.
	 * @return String the status of the import
	 * @throws Exception 
	 */
	public String importConf() throws Exception {
		String importStatus = "failure";
		
		if (isImportRequired()) {
			importStatus = importConfiguration();
		} else {
			// A missing policy file yields "NA", which the caller counts as neither success nor
			// failure.
			importStatus = notApplicable;
		}
		return importStatus;
	}
	
	/**
	 * Import is required only if at least one of the imported policy file is available
	 */
	protected boolean isImportRequired() {
		return (new File(importPolicyFileName).exists());
	}
	
	/**
	 * Starts logging to generate the report.
	 * @param reportFile, report file name
	 * @throws Exception 
	 */
	public static Report startNewReport(String reportFile) throws Exception {
		// The report is held in a static field separate from Exporter's. A blank name returns the
		// previous report, or null.
		if (null == reportFile || 0 == reportFile.trim().length()) {
			String message = "Failed to start reporting due to incorrect report filename.";
			_logger.error("startNewReport", message);
		}
		else {
			File f = new File(reportFile);
			if (!f.exists()) {
				f.createNewFile(); 
			}
			_reportLogger = new Report(reportFile);
			_reportLogger.startReport("Importing Settings");
		}
		return _reportLogger; //Can be used for further logging 
	}
	
	/**
	 * Utility to copy the file to destination directory
	 * @param srcDir
	 * @param destDir
	 * @param filename
	 * @throws Exception 
	 */
	protected boolean copyFile(String srcDir, String destDir, String filename) throws Exception {
		// A separator is added only when srcDir lacks one.
		String srcFile = srcDir.endsWith(File.separator) ? srcDir : srcDir + File.separator;
		srcFile += filename;
		// The destination directory is created before the copy command runs.
		if (!new File(destDir).exists()) {
			IdentityUtils.createNewDir(destDir);
		}
		
		String[] mesaCmd = {"mesa_config", "identity.copyfile", srcFile, destDir};
		IdentityCommand mesa = new IdentityCommand(mesaCmd, false);
		// Only exit code 0 counts as a successful copy.
		return mesa.getRC() == 0;
	}
}
