/*
 * Reconciles this node's certificate stores with those of the persisted primary host. Each pass
 * fetches two certificate lists as JSON, one from the primary and one from localhost, keys them by
 * label, and compares entries by key size, validity start and subject. Stale local entries are
 * deleted, and new or changed ones are downloaded from the primary's export URL and uploaded
 * locally. sychronizePolicies runs the general signer pass first and then two Postgres passes,
 * which skip nodes whose role is null or member.
 */
package com.ibm.identity.cluster.igi.synchronizers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.MultipartUtility;
import com.ibm.identity.utils.SecuredDownloadClient;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificateSynchronizer extends ClusterSynchronizer {

	/**
	 * Paths relative to a node's REST root: the export paths get the certificate label appended,
	 * and the import paths, which keep a leading slash, are handed to MultipartUtility for
	 * uploads.
	 */
	protected String configUrl = "certstore_object";
	protected String getKeyCertUrl = "certstore_object/igi/certificates?type=signer";
	protected String delKeyCertUrl = "certstore_object/igi/certificates/delete";
	protected String exportKeyCertUrl = "certstore_object/igi/certificates/export/";
	protected String importKeyCertUrl = "/certstore_object/igi/certificates/upload";
	protected String getPostgresCertUrl = "certstore_object/postgres/certificates?type=personal";
	protected String getPostgresSignerCertUrl = "certstore_object/postgres/certificates?type=signer";
	protected String importPostgresCertUrl = "/certstore_object/postgres/certificates/upload";
	protected String exportPostgresKeyCertUrl = "certstore_object/postgres/certificates/export/";
	protected String delPGKeyCertUrl = "certstore_object/postgres/certificates/delete";
	ClusterHelper clusterHelper = new ClusterHelper();
	/**
	 * Resolved once, when the synchronizer is built; both Postgres passes return early when it is
	 * null or member.
	 */
	String role = clusterHelper.getRole(IdentityUtils.hostName);
	/**
	 * Static, so shared by all instances; this class only sets it to true, and does so when the
	 * secondary Postgres pass imports a certificate.
	 */
	static boolean check = false;

	public CertificateSynchronizer() throws Exception {
		super();
	}

	/**
	 * Pushes this node's database certificate to the primary. For each local personal entry that
	 * the primary's signer list lacks or that differs, it first asks the primary to delete its
	 * member entry when that list is non-empty, then uploads /etc/certs/dbCert.crt to the primary
	 * under the label member.
	 */
	protected void sychronizePrimaryPGCertPolicies() throws Exception {
		String methodName = "CertificateSynchronizer:sychronizePrimaryPGCertPolicies";
		_logger.entry(methodName);
		if (role == null || role.equalsIgnoreCase("member"))
			return;
		Map<String, IdentityJson> memberPGCertConfig = getCertConfigChanges(true, "label", getPostgresSignerCertUrl);
		Map<String, IdentityJson> primaryPGCertConfig = getCertConfigChanges(false, "label", getPostgresCertUrl);
		String LabelName = null;
		// Keeps the label of whichever entry HashMap iteration reaches last; only whether it is
		// null matters below, meaning whether the primary returned any non-root signer.
		for (Map.Entry<String, IdentityJson> entry: memberPGCertConfig.entrySet()) {
			IdentityJson value = entry.getValue();
			LabelName = value.get("label").toString();
		}
		for (Map.Entry<String, IdentityJson> entry: primaryPGCertConfig.entrySet()) {
			IdentityJson value = entry.getValue();
			if (!memberPGCertConfig.containsKey(entry.getKey())) {
				if (LabelName != null) {
				String delUrl = delPGKeyCertUrl + "/member";
				securedClient.sendRequest(new URL(helper.getSecuredUrl(helper.getPersistedPrimaryHost(), delUrl)), "DELETE", helper.getPersistedUser(), helper.getPersistedPassword(), null);
				}			
				String postgrescertName = "/etc/certs/dbCert.crt";
				postData("member", postgrescertName, helper.getPersistedPrimaryHost(), helper.getPersistedUser(), helper.getPersistedPassword(), importPostgresCertUrl);
				continue;
			}
			if (!checkEqualsPG(memberPGCertConfig.get(entry.getKey()), value)) {
				if (LabelName != null) {
				String delUrl = delPGKeyCertUrl + "/member";
				securedClient.sendRequest(new URL(helper.getSecuredUrl(helper.getPersistedPrimaryHost(),delUrl)),"DELETE",helper.getPersistedUser(),helper.getPersistedPassword(),null);
                                }
				String postgrescertName = "/etc/certs/dbCert.crt";
                                postData("member", postgrescertName, helper.getPersistedPrimaryHost(),helper.getPersistedUser(), helper.getPersistedPassword(),importPostgresCertUrl);
			}
		}
		_logger.exit(methodName);
	}

	/**
	 * Mirrors the primary's Postgres personal certificates into this node's Postgres signer store.
	 * First, each local signer that the primary lacks or whose fields differ is deleted; then each
	 * primary certificate that is missing or changed locally is downloaded and imported, so a
	 * changed one is imported only after its old local copy is gone.
	 */
	protected void sychronizeSecondaryPGCertPolicies() throws Exception {
		String methodName = "CertificateSynchronizer:sychronizeSecondaryPGCertPolicies";
		_logger.entry(methodName);
		if (role == null || role.equalsIgnoreCase("member"))
			return;
		Map<String, IdentityJson> primaryPGCertConfig = getCertConfigChanges(true, "label", getPostgresCertUrl);
		Map<String, IdentityJson> memberPGCertConfig = getCertConfigChanges(false, "label", getPostgresSignerCertUrl);
		for (Map.Entry<String, IdentityJson> entry: memberPGCertConfig.entrySet()) {
			IdentityJson value = entry.getValue();
			if (!primaryPGCertConfig.containsKey(entry.getKey())) {
				_logger.info(methodName, "Sending local REST call to delete policy entry for certificate: " + value.get("label"));
				// Deletes the entry that did not match, under its own label.
				sendLocalRequest(value.get("label").toString(), null, DELETE, delPGKeyCertUrl);
				continue;
			}
			if (!checkEqualsPG(primaryPGCertConfig.get(entry.getKey()), value)) {
				_logger.info(methodName, "Certificate: " + value.get("label") + " has been updated, hence deleting the older certificate");
				sendLocalRequest(value.get("label").toString(), null, DELETE, delPGKeyCertUrl);
			}
		}
		for (Map.Entry<String, IdentityJson> entry: primaryPGCertConfig.entrySet()) {
			IdentityJson value = entry.getValue();
			IdentityJson labelIds = memberPGCertConfig.get(entry.getKey());
			if (memberPGCertConfig.containsKey(entry.getKey()))
			{
				if (!checkEqualsPG(value, labelIds))
				{
					_logger.info(methodName, "Sending local REST call to update policy entry for certificate: " + labelIds.get("label"));
					check = true;
					downloadAndUpdateCertificate(value, exportPostgresKeyCertUrl, importPostgresCertUrl);
				}
				continue;
			}
			_logger.info(methodName, "Sending local REST call to create policy entry for certificate: " + value.get("label"));
			check = true;
			downloadAndUpdateCertificate(value, exportPostgresKeyCertUrl, importPostgresCertUrl);
		}
		_logger.exit(methodName);
	}

	/**
	 * Makes this node's store for the given URLs match the primary's. primaryCertConfig is read
	 * from this node and memberCertConfig from the primary host, so the first loop deletes local
	 * entries that are absent or changed on the primary, and the second loop imports primary
	 * entries that are missing or changed locally.
	 */
	protected void sychronizeCertPolicies(String exportKeyCertUrl, String importKeyCertUrl, String delKeyCertUrl, String getKeyCertUrl) throws Exception {
		String methodName = "synchronizeCertPolicies";
		Map<String, IdentityJson> primaryCertConfig = getCertConfigChanges(false, "label", getKeyCertUrl);
		Map<String, IdentityJson> memberCertConfig = getCertConfigChanges(true, "label", getKeyCertUrl);
		File initClusterFile = new File("/home/www-data/ispim-configuration/cluster-configuration-initiated");
		File ispimConfiguredFile = new File("/var/www/lmi/datastore/state/ispim-configured");
		// Once cluster configuration has been initiated but the node is not yet marked configured,
		// the local rootca entry is deleted and the rootca key and certificate files are copied
		// through syncFiles.
		if ((initClusterFile.exists()) && (!ispimConfiguredFile.exists())) {
			_logger.info(methodName, "Sending local REST call to delete policy entry for certificate: rootca");
			sendLocalRequest("rootca", null, DELETE, delKeyCertUrl);
			String[] rootCaFileList = { "identity.rootca.key", "identity.rootca.cert" };
			_logger.info(methodName, "Synchronizing rootca certificate ...");
			syncFiles(rootCaFileList);
		}
		for (Map.Entry<String, IdentityJson> entry: primaryCertConfig.entrySet()) {
			IdentityJson value = entry.getValue();
			if (!memberCertConfig.containsKey(entry.getKey())) {
				_logger.info(methodName, "Sending local REST call to delete policy entry for certificate: " + value.get("label"));
				sendLocalRequest(value.get("label").toString(), null, DELETE, delKeyCertUrl);
				continue;
			}

			if (!checkEquals(memberCertConfig.get(entry.getKey()), value)) {
				_logger.info(methodName, "Certificate: " + value.get("label") + " has been updated, hence deleting the older certificate");
				sendLocalRequest(value.get("label").toString(), null, DELETE, delKeyCertUrl);
			}
		}
		for (Map.Entry<String, IdentityJson> entry: memberCertConfig.entrySet()) {
			IdentityJson value = entry.getValue();
			IdentityJson labelIds = primaryCertConfig.get(entry.getKey());
			if (primaryCertConfig.containsKey(entry.getKey()))
			{
				if (!checkEquals(value, labelIds))
				{
					_logger.info(methodName, "Sending local REST call to update policy entry for certificate: " + labelIds.get("label"));
					downloadAndUpdateCertificate(value, exportKeyCertUrl, importKeyCertUrl);
				}
				continue;
			}
			_logger.info(methodName, "Sending local REST call to create policy entry for certificate: " + value.get("label"));
			downloadAndUpdateCertificate(value, exportKeyCertUrl, importKeyCertUrl);
		}
	}

	@Override
	protected void sychronizePolicies() throws Exception {
		// Runs the three passes in order; an exception in one propagates and skips the passes
		// after it.
		sychronizeCertPolicies(exportKeyCertUrl, importKeyCertUrl, delKeyCertUrl, getKeyCertUrl);
		sychronizePrimaryPGCertPolicies();
		sychronizeSecondaryPGCertPolicies();
	}

	/**
	 * With isMember true, the list comes from the primary through ConfigurationDetails given only
	 * the URL; with false, it comes from localhost:9080 using the inherited current credentials.
	 * An entry keyed root is skipped, and when a key repeats, the last entry wins.
	 */
	protected Map<String, IdentityJson> getCertConfigChanges(boolean isMember, String keyStringName, String url) throws Exception {
		String methodName = "getCertConfigChanges";
		Map<String, IdentityJson> certConfig = null;
		JsonArray certJsonArray = null;
		IdentityJson certJsonObj = null;
		if (isMember) {
			_logger.info(methodName, "Getting configuration policy from primary node for " + url);
			ConfigurationDetails configurationDetails = new ConfigurationDetails(url);
			String policy = configurationDetails.getConfigurationDetailAsString();
			certJsonArray = parseJson(policy);
		} else {
			_logger.info(methodName, "Getting local configuration changes from local node  for " + url);
			ConfigurationDetails configurationDetails = new ConfigurationDetails("localhost:9080", currentUser, currentPassword, url);
			String policy = configurationDetails.getLocalConfigurationDetailAsString();
			certJsonArray = parseJson(policy);
		}
		certConfig = new HashMap<String, IdentityJson>();
		for (int i = 0; i < certJsonArray.size(); i++) {
			certJsonObj = new IdentityJson(certJsonArray.get(i).toString());
			if (certJsonObj.get(keyStringName).toString().equals("root"))
				continue;
			certConfig.put(certJsonObj.get(keyStringName).toString(), certJsonObj);
		}
		return certConfig;
	}

	/**
	 * Gson's getAsJsonArray throws IllegalStateException when the top-level value is not an array,
	 * so a single object is retried wrapped in brackets: {"label":"a"} becomes a one-element
	 * array.
	 */
	private JsonArray parseJson(String polArr) throws MalformedJsonException {
		JsonArray arr = null;
		try {
			arr = getJsonArray(polArr);
		} catch (IllegalStateException e) {
			String json = "[" + polArr + "]";
			arr = getJsonArray(json);
		}
		return arr;
	}

	private JsonArray getJsonArray(String json) {
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return element.getAsJsonArray();
	}

	/**
	 * Downloads the certificate named by the entry's label from the primary on port 9443 into
	 * /tmp/<label>.pem, then uploads that file to this node's import URL under the same label. The
	 * persisted credentials overwrite the inherited user and password fields before both calls.
	 */
	private void downloadAndUpdateCertificate(IdentityJson certPolicy, String exportUrl, String importUrl) throws Exception {
		IdentityHelper helper = new IdentityHelper();
		String primaryHostname = helper.getPersistedPrimaryHost();
		user = helper.getPersistedUser();
		password = helper.getPersistedPassword();
		String secureUrl = "https://" + primaryHostname + ":9443/" + exportUrl;
		String labelName = certPolicy.get("label").toString();
		secureUrl = secureUrl + labelName;
		String fileName = labelName + ".pem";
		String certFile = "/tmp/" + fileName;
		// The label becomes a file name, so a label that resolves outside /tmp, such as ../etc/x,
		// is refused before any download.
		File downloadDir = new File("/tmp").getCanonicalFile();
		if (!new File(downloadDir, fileName).getCanonicalFile().toPath().startsWith(downloadDir.toPath()))
			throw new IllegalArgumentException("Invalid certificate label: " + labelName);
		SecuredDownloadClient secureDownloadClient = new SecuredDownloadClient("/tmp", "text/html");
		secureDownloadClient.sendRequest(new URL(secureUrl), user, password, labelName + ".pem");
		postData(labelName, certFile, IdentityUtils.hostName, user, password, importUrl);
	}

	private void postData(String labelName, String filePath, String primaryHost, String user, String password, String importUrl) throws Exception {
		String charset = "UTF-8";
		// The form marks the file as a signer certificate named labelName; the connection uses the
		// fixed truststore file and the password returned by GetTrustStorePassword.
		MultipartUtility multipart = new MultipartUtility(primaryHost, user, password, "/opt/IBM/identity/cert/temptrust.jks", GetTrustStorePassword.getTrustStorePassword(), charset, importUrl);
		multipart.addFormField("cert_type", "signer");
		multipart.addFormField("cert_name", labelName);
		multipart.addFormField("is_getting_val", "false");
		multipart.addFilePart("CERT_UPLOAD[]", new File(filePath));
		// Response lines are only logged at debug level and are not checked for an error.
		List<String> response = multipart.finish();
		for (String line: response)
			_logger.debug("postData", "Output : " + line);
	}

	@Override
	public boolean checkEquals(IdentityJson con1, IdentityJson con2) {
		if ((con1.get("label").toString().equals(con2.get("label").toString())) &&
				(con1.get("keySize").toString().equals(con2.get("keySize").toString())) &&
				(con1.get("notBefore").toString().equals(con2.get("notBefore").toString())) &&
				(con1.get("subject").toString().equals(con2.get("subject").toString())))
			return true;
		return false;
	}

	/**
	 * The same comparison without the label, used by the Postgres passes, where entries are
	 * already paired by label.
	 */
	public boolean checkEqualsPG(IdentityJson con1, IdentityJson con2) {
		if (
				(con1.get("keySize").toString().equals(con2.get("keySize").toString())) &&
				(con1.get("notBefore").toString().equals(con2.get("notBefore").toString())) &&
				(con1.get("subject").toString().equals(con2.get("subject").toString())))
			return true;
		return false;
	}

	@Override
	protected String getConfigUrl() {
		return this.configUrl;
	}
}
