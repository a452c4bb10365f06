package com.ibm.identity.export_import;

import com.google.gson.JsonArray;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.mesa.core.policy.MesaPolicy;

import java.io.File;
import java.util.List;

/**
 * Base for one exported configuration. A subclass must call setPolicyFile before export runs,
 * because every path built here ends in policyFile.
 */
abstract class Exporter {
	protected static String exportPath = "/userdata/settings/EXPORT/";
	protected static String commonPolicyPath = "/etc/policies/cml/";
	
	protected static String defaultPolicyPath = "/etc/default_policies/cml/";
	protected String policyFile;
	protected static final IdentityLogger _logger = IdentityLogger.getLogger(Exporter.class);
	protected static Report _reportLogger;
	
	/**
	 * This method should fetch the configuration
	 * @return this method returns the structured output for a particular configuration
	 * @throws Exception 
	 * */
	public abstract JsonArray getConfiguration() throws Exception;
	
	/**
	 * Adds the export configurations to the applicable policy
	 * @param exportList, list of entities to export
	 * @return returns the policy with the entities to be exported added
	 * @throws Exception 
	 */
	protected abstract MesaPolicy<?> addExportConfigurations(List<String> exportList) throws Exception;
	
	/**
	 * exports the special files which are not part of the policy
	 * @throws Exception 
	 * */
	protected abstract void exportSpecialFiles() throws Exception;
		
	/**
	 * Exports the selected configurations to applicable policy
	 * @param exportList, list of entities to export
	 * @throws Exception
	 */
	public void export (List<String> exportList) throws Exception {
		// A null or empty selection exports nothing, not even the default policy.
		if (exportList == null || exportList.isEmpty()) {
			return;
		}
		// The default policy is copied into the export tree only when no exported copy exists yet.
		// The selected entries are then added and saved to that same path.
		exportDefaultPolicy();
		MesaPolicy<?> policy = addExportConfigurations(exportList);
		if (policy != null) {
			PolicyHelper.savePolicy(policy, getExportedPolicy());
		}
		// This runs after the policy is saved because exportSpecialFiles in subclasses reads the
		// exported policy back from disk.
		exportSpecialFiles();
	}
	
	/**
	 * Sets the policy file name applicable for the configuration. 
	 * Initialize this field with the policy filename.
	 * @param policy, name of the policy file
	 */
	protected void setPolicyFile(String policy) {
		policyFile = policy;
	}
	
	/**
	 * Starts logging to generate the report.
	 * @param reportFile, report file name
	 * @return reportLogger to generate a report
	 * @throws Exception 
	 */
	protected static Report startNewReport(String reportFile) throws Exception {
		// A blank name only logs. The static _reportLogger from the previous call is returned
		// unchanged, and it is null if no report was ever started.
		if (null == reportFile || 0 == reportFile.trim().length()) {
			String message = "Failed to start reporting due to incorrect report filename.";
			_logger.error("startNewReport", message);
		}
		else {
			File f = new File(reportFile);
			if (!f.exists()) {
				f.createNewFile(); 
			}
			// _reportLogger is static, so all exporters log through the report started here.
			_reportLogger = new Report(reportFile);
			_reportLogger.startReport("Exporting Settings");
		}
		return _reportLogger;
	}
	
	/**
	 * Composes the exported policy path.
	 * Generic utility to this class.
	 */
	protected String getExportedPolicy() {
		// The export tree mirrors the absolute policy path. For example, "sdi.xml" gives
		// "/userdata/settings/EXPORT//etc/policies/cml/sdi.xml".
		return (exportPath + commonPolicyPath + policyFile);
	}
	
	/**
	 * Exports the policy if it is not exported already
	 * @throws Exception 
	 */
	private void exportDefaultPolicy() throws Exception {
		if (!isPolicyExported()) {
			File source = new File(defaultPolicyPath + policyFile);
			File destination = new File(getExportedPolicy());
			String destinationPath = destination.getParent();
			
			// A failed copy throws, which aborts this configuration before addExportConfigurations
			// runs.
			if (!IdentityUtils.copyFile(source.getParent(), destinationPath, source.getName())) {
				throw new Exception("Failed to export policy file " + source.getName());
			}
		}
	}
	
	/**
	 * Returns true if the policy is already exported
	 */
	private boolean isPolicyExported() {
		return new File(getExportedPolicy()).exists();
	}
	
}
