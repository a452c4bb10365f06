package com.ibm.identity.export_import;

import com.ibm.identity.jaxb.sdi.Sdiserver;

import java.util.List;
import java.util.Set;

/**
 * This class manages the creation of SDI Instances from CertificateImporter. 
 * After the certificates to be imported are identified, this class will create
 * the SDI Instances configured over only those identified certificates.
 */

class SDICertificateImporter extends SDIImporter {

	// required for getting the set of certificates to be imported
	private CertificateImporter certImporter = new CertificateImporter();

	/*
	 * Constructor
	 */
	public SDICertificateImporter() throws Exception {
		super();
	}

	/**
	 * This method is an override of the operation defined in Importer.java.
	 * This provides the decision whether this importer should be called or not?
	 */
	@Override
	protected boolean isImportRequired() {
		// This calls the no-argument check inherited from Importer, not the adapter/property scan
		// in SDIImporter. It also requires that the certificate importer has something to import.
		return super.isImportRequired() && certImporter.isImportRequired();
	}
	
	/**
	 * This method overrides the Importer class method. It imports settings
	 * relevant to SDI Instances configured over the certificates to be imported.
	 * 
	 */
	@Override
	public String importConfiguration() throws Exception {
		// This only creates instances. Adapters and properties are left to the other SDI
		// importers.
		return prepareForSDICertImport();
	}

	/**
	 * This method fetches the set of certificates to be imported and then
	 * prepares an environment for their SDI counterparts. It does not install 
	 * any adapters on the SDI Instances.
	 * 
	 * @return
	 * @throws Exception
	 */
	private String prepareForSDICertImport() throws Exception {
		_logger.entry("importConfiguration");
		_logger.debug("importConfiguration",
				"Creating an environment for SDI Certificate import.");
		_reportLogger.logReport("Creating an environment for SDI Certificate import.");

		String state = "success";
		boolean isSdiParsingFailed = false;
		// This lookup is outside the try, so an exception here propagates without the failure log
		// below.
		Set<String> certStoresToBeImported = certImporter
				.getCertStoresToBeImported();
		try {
			List<Sdiserver> sdiServers = getSDIServers(importPolicyFileName);
			for (Sdiserver sdiServer : sdiServers) {
				// Create SDI Instances only if they are over SSL and
				// configured over one of the certificates to be imported.
				if (sdiServer.isSsl()
						&& certStoresToBeImported.contains(sdiServer
								.getCertstoreid())) {

					// find the sdi instance, if it is already not existing, create
					if (!findOrCreateSDIInstance(sdiServer)) {
						// Any instance that cannot be found with a matching ID or created makes
						// the result "partial-success". The other servers are still processed.
						isSdiParsingFailed = true;
						continue;
					}
				}
			}
			String message = "Successfully created an environmnet for SDI Certificate import.";
			if (isSdiParsingFailed) {
				state = "partial-success";
				message = "Environment creation for SDI Certificate import is partially successful.";
			}
			_logger.debug("importConfiguration", message);
			_reportLogger.logReport(message);
		} catch (Exception e) {
			state = "failure";
			_logger.error(
					"importConfiguration",
					"Failed to create an environment for SDI Certificate import. Error is "
							+ e.getMessage());
			throw e;
		}

		_logger.exit("importConfiguration");
		return state;
	}

}
