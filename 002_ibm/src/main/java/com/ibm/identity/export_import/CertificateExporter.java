/*
 * Lists signer certificates so a user can choose some, then exports the chosen ones.
 * getConfiguration reads every store's signer certificates as JSON from CertHandler, skips three
 * reserved keys, and emits one summary per certificate, keyed by store name, an underscore and the
 * lowercased label. addExportConfigurations reloads the certificates policy and trims it in place
 * to the selected signer entries. Along the way it gathers the stores whose backing file lies
 * under the SDI install directory and passes them to SDICertificateExporter. exportSpecialFiles
 * then copies the certificate files named in the exported policy into the export tree, keeping
 * their original paths.
 */
package com.ibm.identity.export_import;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.identity.certstore_object.CertHandler;
import com.ibm.identity.certstore_object.CertStorePolicy;
import com.ibm.identity.certstore_object.CertificatePolicy;
import com.ibm.identity.jaxb.certificate.Cert;
import com.ibm.identity.jaxb.certificate.CertificatesPolicy;
import com.ibm.identity.jaxb.certstore_object.CertStore;
import com.ibm.identity.jaxb.certstore_object.CertStoresPolicy;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.mesa.core.policy.MesaPolicy;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public class CertificateExporter extends Exporter {

	private static final String policyRelName = "identity/common/certstores/certificates1_0_0.xml";
	/**
	 * The entries use the same form getKey builds, so getKey("lmi", "RootCA") gives "lmi_rootca",
	 * which is excluded both from the listing and from the export.
	 */
	private static final List<String> forbiddenKeys = new ArrayList<String>(Arrays.asList("igi_rootca","lmi_rootca","openidconnect_rootca"));

	public CertificateExporter() {
		setPolicyFile(policyRelName);
	}

	@Override
	public JsonArray getConfiguration() throws Exception {
		JsonArray list = new JsonArray(); 
		
		// now add signer certs
		CertHandler certHandler = new CertHandler();
		// Each value is parsed as a JSON array, so a value that is not an array makes Gson throw
		// and aborts the whole listing.
		HashMap<String, String> signerCertsJson = certHandler.getAllSignerCertificates();
		for(String storeName: signerCertsJson.keySet()) {
        	JsonArray exportData = new JsonParser().parse(signerCertsJson.get(storeName)).getAsJsonArray();
        	for(JsonElement a: exportData) {
        		// Each element must be an object with string fields label, subject and issuer; if
        		// one is missing, get returns null and getAsString throws a NullPointerException.
        		JsonObject certJson = a.getAsJsonObject();
        		String key = getKey(storeName, certJson);
        		if(forbiddenKeys.contains(key)) continue;
            	JsonObject certSummary = collectRequiredData(storeName, certJson);
            	list.add(certSummary);
        	}
		}
        
		return list;
	}

	@Override
	public void exportSpecialFiles() throws Exception {
		// Certificates files
		List<Cert> certs = loadCerts(getExportedPolicy());
		for (int i = 0; i < certs.size(); i++) {
			// Only signer entries have files. Entries of any other type are skipped here, just as
			// addExportConfigurations drops them.
			if(!"signer".equals(certs.get(i).getType())) continue;
			String fileName = certs.get(i).getFile();
			File file = new File(fileName);
			// A file that is missing on disk is skipped silently, with no report line.
			if (file.exists()) {
				String destPath = file.getParent();
				// The destination is exportPath joined directly to the file's parent directory, so
				// /a/b/c.pem is copied into exportPath + "/a/b".
				if (!IdentityUtils.copyFile(destPath, exportPath + destPath, file.getName())) {
					_reportLogger.logReport("Failed to export certificate " + file.getName());
					continue;
				}
				_reportLogger.logReport("Successfully exported certificate " + file.getName());
			}
		}
	}
	
	private CertificatePolicy loadPolicy(String policyName)
	        throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException, XMLStreamException {

		return PolicyHelper.loadPolicy(CertificatePolicy.class, CertificatePolicy.DOC_TYPE,
		        policyName);

	}
	
	private List<Cert> loadCerts(String policyName)
	        throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException, XMLStreamException {

		CertificatePolicy certPolicy = loadPolicy(policyName);
		return getCerts(certPolicy);
	}
	
	private List<Cert> getCerts(CertificatePolicy certPolicy) {
		
		CertificatesPolicy root = certPolicy.getRoot();
		return root.getCerts();
	}
	
	private String getKey(String certStoreName, JsonObject certJson) {
		return getKey(certStoreName, certJson.get("label").getAsString());
	}
	
	private String getKey(Cert cert) {
		return getKey(cert.getCertStore(), cert.getLabel());
	}
	private String getKey(String certStoreName, String label) {
		// Only the label is lowercased. Store "Lmi" and store "lmi" therefore give different keys,
		// while labels "RootCA" and "rootca" give the same key.
		return certStoreName+"_"+label.toLowerCase();
	}

	private JsonObject collectRequiredData(String certStoreName, JsonObject certJson) {
		JsonObject certSummary = new JsonObject();
		certSummary.addProperty("key", getKey(certStoreName, certJson));
		certSummary.addProperty("cert_store_name", certStoreName);
		certSummary.addProperty("cert_label", certJson.get("label").getAsString());
		certSummary.addProperty("cert_subject", certJson.get("subject").getAsString());
		certSummary.addProperty("cert_issuer", certJson.get("issuer").getAsString());
		return certSummary;
	}


	@Override
	protected MesaPolicy<?> addExportConfigurations(List<String> keys) throws Exception {
		// Starts from the live policy under commonPolicyPath and removes entries from its
		// certificate list in place. The trimmed policy is what gets exported.
		CertificatePolicy certPolicy = loadPolicy(commonPolicyPath + policyFile);
		List<Cert> certs = getCerts(certPolicy);
		Set<String> sdiCertstoreNames = getAllSDICertstores();
		Set<String> sdiCerts = new HashSet<String>();
		Iterator<Cert> certsIterator = certs.iterator();
		while (certsIterator.hasNext()) {
			Cert cert = certsIterator.next();
			if (!"signer".equals(cert.getType())) {
				certsIterator.remove();
				continue;
			}
			String key = this.getKey(cert);
			// Selected keys may arrive JSON-quoted, so both the bare and the quoted form are
			// checked against the selection.
			String quotedKey = "\""+key+"\"";
			if(forbiddenKeys.contains(key) || forbiddenKeys.contains(quotedKey) || !(keys.contains(key) || keys.contains(quotedKey))) {
				certsIterator.remove();
				continue;
			}
			// Selected SDI certstores are handled separately.
			if(sdiCertstoreNames!=null && sdiCertstoreNames.contains(cert.getCertStore())) {
				sdiCerts.add(cert.getCertStore());
			}
		}
		// Export the selected SDI certstores through the SDICertificateExporter.
		handleSDICerts(sdiCerts);
		return certPolicy;
	}
	
	private Set<String> getAllSDICertstores() {
		String methodName = "getAllSDICertstores";
		Set<String> sdiCertStoreNames = new HashSet<String>();
		try {
			CertStorePolicy certStorePolicy = PolicyHelper.loadPolicy(CertStorePolicy.class,
			        CertStorePolicy.DOC_TYPE);

			CertStoresPolicy rootElement = certStorePolicy.getRoot();

			List<CertStore> storeList = rootElement.getStores().getStores();
			for (CertStore certStore : storeList) {
				// A store counts as SDI when its file path starts with either casing of the SDI
				// install directory.
				if (certStore.getFile().startsWith("/opt/IBM/SDI") || certStore.getFile().startsWith("/opt/ibm/SDI")) {
					sdiCertStoreNames.add(certStore.getName());
				}
			}
		}
		catch (IllegalAccessException | InstantiationException | FileNotFoundException | JAXBException
		        | XMLStreamException e) {
			// If the certstores policy cannot be loaded, an empty set is returned. No certificate
			// is then treated as SDI, and the export goes on without the SDI step.
			_logger.warning(methodName, "No CertStores found." + e.getMessage());
		}
		return sdiCertStoreNames;
	}
	
	private void handleSDICerts(Set<String> selectedCertStores) throws Exception {
		if(selectedCertStores!=null && !selectedCertStores.isEmpty()) {
			SDICertificateExporter certExporter = new SDICertificateExporter();
			certExporter.export(new ArrayList<String>(selectedCertStores));
		}
	}

}
