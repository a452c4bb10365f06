package com.ibm.identity.export_import;

import com.ibm.identity.jaxb.sdi.Adapter;
import com.ibm.identity.jaxb.sdi.Sdiserver;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * This class manages the import of SDI Instances and installation of SDI adapters. 
 */

class SDIAdapterImporter extends SDIImporter {

	/*
	 * Constructor
	 */
	public SDIAdapterImporter() throws Exception {
		super();
	}
	
	@Override
	protected boolean isImportRequired() {
		// Passing true means an import runs only when at least one server in the import policy
		// lists one or more adapters.
		return super.isImportRequired(true);
	}

	/**
	 * This method overrides the Importer class method. It imports settings (SDI
	 * Instances and Adapters) for SDI Adapter configuration.
	 * 
	 */
	@Override
	public String importConfiguration() throws Exception {
		_logger.entry("importConfiguration");
		_logger.debug("importConfiguration",
				"Importing settings for SDI Adapter configuration.");
		_reportLogger.logReport("Applying settings for SDI Adapter configuration.");

		String state = "success";
		boolean isSdiParsingFailed = false;
		try {
			List<Sdiserver> sdiServers = getSDIServers(importPolicyFileName);
			for (Sdiserver sdiServer : sdiServers) {

				String currSDIInstanceId = sdiServer.getInstanceid();
				String currSDIInstanceName = sdiServer.getName();
				
				// find the sdi instance, if it is already not existing, create
				// add new instance creates sdi instance with specified name
				// only. For specified name, it is considered as existing only
				// if key of that sdi instance is same as specified one.
				if (!findOrCreateSDIInstance(sdiServer)) {
					isSdiParsingFailed = true;
					continue;
				}
				
					// find adapter in the specified sdi instance. if it is
					// already existing, uninstall it and install new one.
					for (Adapter currAdapter : sdiServer.getAdapters()) {
						// Adapters are only tried for an instance that was found with a matching
						// ID or newly created. Each adapter is attempted even after an earlier one
						// fails.
						boolean isAdapterConfigured = installAdapter(
								currSDIInstanceId, currSDIInstanceName,
								currAdapter);
						// A single failed adapter turns the result into "partial-success" but does
						// not stop the loop.
						isSdiParsingFailed |= !isAdapterConfigured;
					}

				}

			String message = "Successfully imported settings for SDI Adapter configuration.";
			if (isSdiParsingFailed) {
				state = "partial-success";
				message = "Importing settings for SDI Adapter configuration is partially successful.";
			}
			_logger.debug("importConfiguration", message);
			_reportLogger.logReport(message);
		} catch (Exception e) {
			state = "failure";
			_logger.error("importConfiguration",
					"Failed to import settings for SDI Adapter configuration. Error is "
							+ e.getMessage());
			// The exception is rethrown, so callers get the exception and not a returned "failure"
			// state.
			throw e;
		}

		_logger.exit("importConfiguration");
		return state;
	}
	
	/**
	 * This method installs a given adapter on an SDI Instance.
	 * 
	 * @param instanceId
	 * @param instanceName
	 * @param currAdapter
	 * @return
	 */
	private boolean installAdapter(String instanceId, String instanceName,
			Adapter currAdapter) {
		String methodName = "installAdapter";
		_logger.entry(methodName);
		boolean isAdapterInstalled = false;
		// split the stored file path at the adapter name into the directory
		// part and the adapter file name.
		int adapterNameStartIdx = currAdapter.getFilepath().lastIndexOf(
				currAdapter.getName());
		String adapterFullPath = currAdapter.getFilepath().substring(0,
				adapterNameStartIdx);
		String adapterName = currAdapter.getFilepath().substring(
				adapterNameStartIdx);

		
			if (sdiMgmtService.isSDIAdapterInstalled(instanceId,
					currAdapter.getName())) {
				_logger.debug(methodName, "SDI Adapter "
						+ currAdapter.getName()
						+ " is already installed on SDI instance "
						+ instanceName);
				_reportLogger.logReport("Uninstalling the already installed adapter " + currAdapter.getName()
						+ " from SDI Instance " + instanceName);
				try {
					sdiMgmtService.deleteAdapter(instanceId,
							currAdapter.getName());
					// A new SDIManagementService is created after the delete, so the install below
					// uses a fresh instance.
					initialize();
				} catch (Exception e) {
					_logger.error(methodName, "Failed to uninstall already existing adapter " + currAdapter.getName()
							+ " from SDI Instance " + instanceName, e);
					_reportLogger.logReport("Failed to uninstall already existing adapter " + currAdapter.getName()
							+ " from SDI Instance " + instanceName);
					// When the old adapter cannot be removed, the new one is not installed.
					return false;
				}
			}
		
		try {
			// Both checks must pass before anything is copied. The stored path must stay under the
			// import folder, and the file name alone must stay under the tmp folder, so ".."
			// segments cannot reach other directories.
			if (isWithinFolder("/userdata/settings/IMPORT", adapterFullPath + adapterName)
					&& isWithinFolder("/userdata/tmp/", adapterName)
					&& copyFile("/userdata/settings/IMPORT" + adapterFullPath,
					"/userdata/tmp/", adapterName)) {
				_logger.debug(methodName, "Installing adapter "
						+ currAdapter.getName() + " on SDI Instance "
						+ instanceName);
				_reportLogger.logReport("Installing adapter "
						+ currAdapter.getName() + " on SDI Instance "
						+ instanceName);
				// Deployment is given only the file name, which refers to the copy just placed in
				// /userdata/tmp/.
				isAdapterInstalled = sdiMgmtService.validateAndDeployAdapter(instanceId,
						instanceName, adapterName, currAdapter.getUUID());
				if (isAdapterInstalled) {
					_logger.debug(methodName, "Successfully installed adapter "
							+ currAdapter.getName() + " on SDI Instance "
							+ instanceName);
					_reportLogger
							.logReport("Successfully installed adapter "
									+ currAdapter.getName()
									+ " on SDI Instance " + instanceName);
				} else {
					_logger.error(methodName, "Failed to install adapter "
							+ currAdapter.getName() + " on SDI Instance "
							+ instanceName + ", because of error "
							+ sdiMgmtService.getResponse());
					_reportLogger
							.logReport("Failed to install adapter "
									+ currAdapter.getName()
									+ " on SDI Instance " + instanceName);
				}
			}else{
				// A rejected path or a failed copy ends here with false. This case is only
				// reported, not logged as an error.
				_reportLogger
				.logReport("Failed to install adapter "
						+ currAdapter.getName()
						+ " on SDI Instance " + instanceName);
			}
		} catch (Exception e) {
			isAdapterInstalled = false;
			_logger.error(methodName, "Failed to copy adapter file "
					+ currAdapter.getName(), e);
			_reportLogger.logReport("Failed to copy adapter "
					+ currAdapter.getName() + " on SDI Instance "
					+ instanceName);
		}
		_logger.exit(methodName);
		return isAdapterInstalled;
	}

	/**
	 * Checks that the given relative part, appended to the folder, still
	 * resolves to a location inside that folder.
	 */
	private static boolean isWithinFolder(String folder, String relativePart) {
		// Both paths are normalized before comparison. For example, "/userdata/tmp/" + "../x.zip"
		// becomes "/userdata/x.zip", which is outside "/userdata/tmp". Path.startsWith compares
		// whole name elements, so "/userdata/tmpX" does not count as inside.
		Path base = Paths.get(folder).normalize();
		Path target = Paths.get(folder + relativePart).normalize();
		return target.startsWith(base);
	}
}
