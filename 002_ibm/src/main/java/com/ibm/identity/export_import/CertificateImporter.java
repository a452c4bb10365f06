/*
 * Imports signer certificates from an import bundle into the certificates policy, committing the
 * change in two passes. classifyCerts splits the bundle's certificates into new ones and ones that
 * match an existing signer entry by store and case-insensitive label. Each pass copies the live
 * certificates and certstores policies into the undeployed directory, edits the copy, saves it and
 * commits it with the mesa "configure" command. The first pass adds the new certificates and
 * removes the entries that are about to be replaced. The second pass starts again from a fresh
 * copy and adds the replacements. A certificate whose store is unknown or whose file cannot be
 * staged is skipped, and the run then reports partial-success. The fields newCerts,
 * overwritingCerts and skipConfiguration carry state between these steps, so classifyCerts has to
 * run before either pass.
 */
package com.ibm.identity.export_import;

import com.ibm.identity.certstore_object.CertHandler;
import com.ibm.identity.certstore_object.CertStorePolicy;
import com.ibm.identity.certstore_object.CertificatePolicy;
import com.ibm.identity.jaxb.certificate.Cert;
import com.ibm.identity.jaxb.certificate.CertificatesPolicy;
import com.ibm.identity.jaxb.certstore_object.CertStore;
import com.ibm.identity.jaxb.certstore_object.CertStoresPolicy;
import com.ibm.identity.utils.Constants;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

class CertificateImporter extends Importer {

	public static final String policyName = "/etc/policies/cml/identity/common/certstores/certificates1_0_0.xml";
	public static final String undeployedPolicyName = "/etc/undeployed_policies/cml/identity/common/certstores/certificates1_0_0.xml";
	// Flag to identify if any certificate import has failed due to non existent certStores
	boolean skipConfiguration = false;
	/**
	 * Store names from the certstores policy, loaded once in the constructor. If that policy
	 * cannot be loaded the list is empty, and every certificate is then skipped as having no
	 * store.
	 */
	private List<String> certStores;
	/**
	 * Filled by classifyCerts. Holds the bundle certificates that match no existing signer entry.
	 */
	private List<Cert> newCerts;
	/**
	 * Filled by classifyCerts. Holds the bundle certificates that replace an existing signer
	 * entry; deleteCerts reads this field directly.
	 */
	private List<Cert> overwritingCerts;
	
	public CertificateImporter() {
		super(policyName);
		this.certStores = getCertStores();
	}

	/**
	 * Imports the certificate configuration.
	 * 
	 * @throws Exception
	 */
	@Override
	public String importConfiguration() throws Exception {
		_logger.entry("importConfiguration");
		_reportLogger.logReport("Applying settings for certificate configuration.");
		String status = "success";
		String message = null;
		// Reset at the start, so skips from an earlier call on the same object do not turn this
		// run into partial-success.
		skipConfiguration = false;
		
		classifyCerts();
		
		// Import runs in 2 passes: first the certificates which are new, thereafter those
		// certs where import is overwriting an existing cert in the store.
		
		if (firstPassToImportCerts() && secondPassToImportCerts()) {
			// The cluster version is incremented only when both passes have committed.
			IdentityUtils.incrementClusterVersion();
			message = "Successfully imported settings for certificate configuration.";
			// Both commits succeeded, but at least one certificate was skipped along the way.
			if(skipConfiguration) {
				status = "partial-success";
				message = "Importing settings for certificate configuration is partially successful.";
			}
		} else {
			status = "failure";
			message = "Failed to import settings for certificate configuration.";
		}
		_logger.debug("importConfiguration", message);
		_reportLogger.logReport(message);
		_logger.exit("importConfiguration");
		return status;
	}
	
	private List<Cert> loadPolicy(String policyName)
			throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException,
			XMLStreamException {
		// The parameter hides the static policyName. Callers pass either the live path or
		// importPolicyFileName, which points at the bundle.
		return getCertificates(getPolicy(policyName));
	}

	private CertificatePolicy getPolicy(String policyName)
			throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException,
			XMLStreamException {
		return PolicyHelper.loadPolicy(CertificatePolicy.class, CertificatePolicy.DOC_TYPE,
				policyName);
	}

	private List<Cert> getCertificates(CertificatePolicy certPolicy) {
		CertificatesPolicy root = certPolicy.getRoot();
		return root.getCerts();
	}
	
	private List<String> getCertStores() {
		String methodName = "getCertStores";
		_logger.entry(methodName);
		List<String> certStoreNames = new ArrayList<String>();
		try {
			CertStorePolicy certStorePolicy = PolicyHelper.loadPolicy(CertStorePolicy.class,
					CertStorePolicy.DOC_TYPE);

			CertStoresPolicy rootElement = certStorePolicy.getRoot();

			List<CertStore> storeList = rootElement.getStores().getStores();
			for (CertStore certStore : storeList) {
				certStoreNames.add(certStore.getName());
			}
		} catch (JAXBException | XMLStreamException | IllegalAccessException | InstantiationException
				| FileNotFoundException e) {
			_logger.warning(methodName, "No CertStores found." + e.getMessage());
		}
		_logger.exit(methodName);
		return certStoreNames;
	}
	
	/**
	 * Use this method to find all the certstores that are referred in the certificate policy file in the import zip.
	 * Currently we won't import certificates if it does not exist in certstore policy.
	 * @return Set of certstoreNames
	 */
	public Set<String> getCertStoresToBeImported(){
		String methodName = "getCertStoresToBeImported";
		_logger.entry(methodName);
		Set<String> certStoreNames = new HashSet<String>();
		try {
			// Reads the bundle's policy through importPolicyFileName. The set keeps each store
			// once, and a load failure gives an empty set.
			List<Cert> certificateList = loadPolicy(importPolicyFileName);
			for (Cert certificate : certificateList) {
				certStoreNames.add(certificate.getCertStore());
			}
		} catch (JAXBException | XMLStreamException | IllegalAccessException | InstantiationException
				| FileNotFoundException e) {
			_logger.warning(methodName, "No CertStores found for import." + e.getMessage());
		}
		_logger.exit(methodName);
		return certStoreNames;
	}

	private void markPoliciesAsUndeployed() throws Exception{
		// Mark certificates policy as undeployed.
		File policyFile = new File(policyName);
		File undeployedPolicy = new File(undeployedPolicyName);
		String srcPath = policyFile.getParent();
		String destPath = undeployedPolicy.getParent();
		String fileName = policyFile.getName();
		// A failed copy throws a bare Exception, which aborts the pass before the policy is edited
		// or committed.
		if (!IdentityUtils.copyFile(srcPath, destPath, fileName)) {
			_logger.error("markPoliciesAsUndeployed", "Failed to move certificate policy file "+policyFile.toString()+" to undeployed policies.");
			throw new Exception();
		}
		// Mark certstores policy as undeployed as well.
		fileName = "certstores1_0_0.xml";
		if (!IdentityUtils.copyFile(srcPath, destPath, fileName)) {
			_logger.error("markPoliciesAsUndeployed", "Failed to move certificate policy file "+fileName+" to undeployed policies.");
			throw new Exception();
		}
	}

	private void classifyCerts() throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException, XMLStreamException {
		List<Cert> certificates = loadPolicy(importPolicyFileName);
		List<Cert> existingCerts = loadPolicy(policyName);
		
		newCerts = new ArrayList<Cert>(certificates.size());
		overwritingCerts = new ArrayList<Cert>(certificates.size());
		
		for(Cert cert: certificates) {
			boolean isNew = true;
			String certStore = cert.getCertStore();
			// The store must match exactly and the label is compared case-insensitively. For
			// example, an imported "RootCA" in store "igi" replaces an existing signer "rootca" in
			// "igi".
			String certLabel = cert.getLabel().toLowerCase();
			for(Cert existingCert: existingCerts) {
				// Non-signer entries never count as a match, so a same-labelled non-signer entry
				// leaves the imported certificate classified as new.
				if(!"signer".equals(existingCert.getType())) continue;
				if(certStore.equals(existingCert.getCertStore()) && certLabel.equals(existingCert.getLabel().toLowerCase())){
					isNew = false;
					// The break ensures each imported certificate is classified only once, even if
					// several existing entries match it.
					overwritingCerts.add(cert);
					break;
				}
			}
			if(isNew) newCerts.add(cert);
		}
	}

	private boolean firstPassToImportCerts() throws Exception {
		String methodName = "firstPassToImportCerts";
		_logger.entry(methodName);
		int maxIndex = 0;
		CertificatePolicy certPolicy = prepareForCertImport();
		List<Cert> certificates = getCertificates(certPolicy);
		boolean isCommitted = false;
		try {
			// New certificates are appended and the entries to be replaced are removed in the same
			// edited copy, so both changes go out in one commit.
			addCerts(certificates, newCerts);
			deleteCerts(certificates);
			PolicyHelper.savePolicy(certPolicy, undeployedPolicyName);
			isCommitted = commitCertPolicy();
			if(isCommitted) {
				// Overwriting certificates get their own event key here, because their old entries
				// were removed in this commit. The second pass logs them again under the key used
				// for new certificates.
				logMesaEvent("CWSVA0091I", newCerts);
				logMesaEvent("CWSVA0092I", overwritingCerts);
				createNotifications(newCerts);
				createNotifications(overwritingCerts);
			}
		} finally {
			// The finally block makes this call run even when saving or committing throws.
			CertHandler.removeMarker();
		}
		
		_logger.exit(methodName);		
		return isCommitted;
	}
	
	private boolean secondPassToImportCerts() throws Exception {
		String methodName = "secondPassToImportCerts";
		_logger.entry(methodName);
		int maxIndex = 0;
		// Starts from a fresh copy of the live policies instead of reusing the first pass's edited
		// copy.
		CertificatePolicy certPolicy = prepareForCertImport();
		List<Cert> certificates = getCertificates(certPolicy);
		boolean isCommitted = false;
		try {
			addCerts(certificates, overwritingCerts);
			PolicyHelper.savePolicy(certPolicy, undeployedPolicyName);
			isCommitted = commitCertPolicy();
			if(isCommitted) {
				logMesaEvent("CWSVA0091I", overwritingCerts);
				createNotifications(overwritingCerts);
			}
		} finally {
			CertHandler.removeMarker();
		}
		
		_logger.exit(methodName);		
		return isCommitted;
	}

	private CertificatePolicy prepareForCertImport() throws Exception {
		markPoliciesAsUndeployed();
		return getPolicy(undeployedPolicyName);
	}

	/**
	 * The parameter hides the field of the same name. The second pass passes overwritingCerts in
	 * here.
	 */
	private void addCerts(List<Cert> certificates, List<Cert> newCerts) throws Exception {
		String methodName = "addCertsToPolicy";
		_logger.entry(methodName);
		for (Cert cert : newCerts) {
			String certStore = cert.getCertStore();
			String label = cert.getLabel();
			// A certificate whose store is not in the certstores policy is logged, flagged and
			// left out of the policy.
			if(!certStores.contains(certStore)) {
				skipConfiguration = true;
				_logger.error(methodName, "Failed to import certificate "+cert.getFile()+", as certificate store "+certStore+" does not exist. Hence skipping it's import.");
				_reportLogger.logReport("Failed to import certificate "+label+" in certificate store "+certStore+", as the certificate store does not exist.");
				continue;
			}
			// The file is staged from the import tree back to its own absolute path before the
			// policy entry is added.
			if(!copyCertificate(cert.getFile())) {
				skipConfiguration = true;
				_logger.error(methodName, "Failed to copy certificate "+cert.getFile()+". Hence skipping it's import.");
				_reportLogger.logReport("Failed to copy certificate "+label+" from certificate store "+certStore+". Hence skipping it's import.");
				continue;
			}
			// The policy entry is added only after copyCertificate reports success.
			certificates.add(cert);
			CertHandler.createCertMarker(certStore, label);
			_reportLogger.logReport("Importing signer certificate in store "+certStore+" with label "+label);
		}
		_logger.exit(methodName);
	}

	private void deleteCerts(List<Cert> certificates) throws Exception {
		// Iterates the overwritingCerts field, so classifyCerts must have run before this.
		for(Cert importCert: overwritingCerts) {
			String certStore = importCert.getCertStore();
			String certLabel = importCert.getLabel().toLowerCase();
			if(!certStores.contains(certStore)) {
				skipConfiguration = true;
				continue;
			}
			
			// When the replacement file is absent from the import tree, the old entry is kept and
			// the certificate is flagged as skipped.
			if(!new File("/userdata/settings/IMPORT" + importCert.getFile()).isFile()) {
				skipConfiguration = true;
				continue;
			}
			Iterator<Cert> iter = certificates.iterator();
			while(iter.hasNext()) {
				Cert cert = iter.next();
				if(!"signer".equals(cert.getType())) continue;
				// Removes every matching signer entry, not only the first, so duplicate entries
				// for the same store and label all go.
				if(certStore.equals(cert.getCertStore()) && certLabel.equals(cert.getLabel().toLowerCase())){
					iter.remove();
					_reportLogger.logReport("Deleting signer certificate with label "+certLabel+" from store "+certStore);
				}
			}
		}
	}

	private boolean commitCertPolicy() {
		// Run mesa commands to commit the certificate policy change.
		return IdentityUtils.runMesaCommands("configure", "Certificate", new File(undeployedPolicyName).getParent()) == Constants.MESA_CONFIG_SUCCESS_CODE;
	}

	private boolean copyCertificate(String filePath) throws Exception {
		File file = new File(filePath);
		String destPath = file.getParent();
		// Uses the inherited copyFile, not IdentityUtils. For example, /a/b.pem is copied from
		// /userdata/settings/IMPORT/a into /a.
		return copyFile("/userdata/settings/IMPORT" + destPath, destPath, file.getName());
	}

	/**
	 * Creates restart notifications for the lmi and igi certificate stores.
	 * 
	 * @param certs
	 */
	private void createNotifications(List<Cert> certs) {
		String methodName = "createNotifications";
		_logger.entry(methodName);
		for (Cert cert : certs) {
			String certStore = cert.getCertStore();
			try {
				// Only stores named exactly "lmi" or "igi" get a restart notification.
				// createNewFile returns false when the file already exists, so several
				// certificates in one store create the file only once.
				if ("lmi".equals(certStore)) {
					new File("/home/www-data/ispim-configuration/lmi-restart").createNewFile();
				} else if ("igi".equals(certStore)) {
					new File("/home/www-data/ispim-configuration/identity-restart").createNewFile();
				}
			} catch (IOException e) {
				// A failure to create the notification is only logged. It does not change the
				// import status.
				_logger.error(methodName, "Failed to create restart notification for certstore " + certStore, e);
			}
		}
		_logger.exit(methodName);
	}

	private void logMesaEvent(String key, List<Cert> certs) {
		HashMap<String, String> map = new HashMap<String, String>();
		// One map is reused for every event. storeName is overwritten before each call, so one
		// event is logged per certificate, not per store.
		map.put("certType", "signer");
		for (Cert cert : certs) {
			String certStore = cert.getCertStore();
			map.put("storeName", certStore);
			IdentityUtils.logevent(key, "GLG_events", map);
		}
	}
}
