package com.ibm.identity.cluster.synchronizers;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.MultipartUtility;
import com.ibm.identity.utils.SecuredDownloadClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/*
 * Class to synchronize the server certificates from the primary node.
 * 
 * steps:
 * 1. get the certificate list from primary & local node
 * 2. compare both lists and delete the certificate in local file system if 
 * 	  there is a mismatch between the two lists
 * 3. Download the certificate from primary node and upload it to the local node
 * 
 */
public class CertificateSynchronizer extends ClusterSynchronizer
{

	public CertificateSynchronizer() throws Exception
	{

	}

	
	/** The config url. */
	protected String configUrl = "certstore_object";

	/** The root CA label. */
	protected String rootCALabel = "rootca";
	
	
	protected String getPostgresCertUrl = "certstore_object/postgres"+ "/certificates?type=personal";
	
	protected String getPostgresSignerCertUrl = "certstore_object/postgres"+ "/certificates?type=signer";
	
	protected String importPostgresCertUrl = "/certstore_object/postgres" + "/certificates/upload";
	
	protected String exportPostgresKeyCertUrl = "certstore_object/postgres" + "/certificates/export/";
	
	protected String delPGKeyCertUrl = "certstore_object/postgres" + "/certificates/delete";

	/* Initializing cluster helper to get the current role of the node */
	ClusterHelper clusterHelper = new ClusterHelper();
	/**
	 * Field initializers run in textual order, so clusterHelper must be declared above this line.
	 * The role is fixed when the instance is built.
	 */
	String role = clusterHelper.getRole(IdentityUtils.hostName);

	/* When set, the next downloaded certificate is uploaded under the name "member" */
	static boolean check = false;

	/*
	 * Method to create the marker file at the given path if it does not exist
	 * 
	 */
	private void createMarker(String path) throws IOException
	{
		final File markerFile = new File(path);
		// An existing marker file is left untouched, and the createNewFile result is not checked.
		if (!markerFile.exists())
		{
			markerFile.createNewFile();
		}
	}

	/*
	 * Method to create a marker for LMI certificates
	 */
	private void createLmiRestartMarker(boolean isLMICertDelete) throws IOException
	{
		if (isLMICertDelete)
		{
			createMarker("/home/www-data/ispim-configuration/lmi-restart");
		}
	}

	/*
	 * Method to create markers for rootCA certificate changes and LMI RootCA
	 * certificate changes
	 * 
	 */
	private void updateRootCAMarkers() throws IOException
	{
		// A rootca change sets all three state markers and also the LMI restart marker.
		createMarker("/var/www/lmi/datastore/state/openid-update-cert");
		createMarker("/var/www/lmi/datastore/state/update-lmi-rootca");
		createMarker("/var/www/lmi/datastore/state/igi-update-cert");
		createLmiRestartMarker(true);
	}
	
	/**
	 * This method synchronizes one cert store, keyed by "label". Local deletions run before any
	 * download or upload.
	 */
	protected void sychronizeCertPolicies(String exportPath, String importPath, String deletePath, String getCertUrl) throws Exception {
		final String methodName = "synchronizeCertPolicies";
		Map<String, IdentityJson> localNodePolicies = getCertConfigChanges(false, "label", getCertUrl);
		Map<String, IdentityJson> primaryNodePolicies = getCertConfigChanges(true, "label", getCertUrl);
		/* Once configured, the rootca certificate is only replaced when it differs from the primary's */
		File sentinelFile = new File("/var/www/lmi/datastore/state/ispim-configured");
		// In a non-LMI store, rootca is replaced when the ispim-configured sentinel is missing or
		// the certificates differ. If the primary has no rootca, checkEquals gets null and returns
		// false, so rootca is replaced.
		if ((localNodePolicies.keySet().contains(rootCALabel)) && (!deletePath.contains("lmi"))) {
			/*
			 * Markers are created for LMI & OpenID Connect Users to drive LMI restart & re
			 * create markers for OIDC users
			 */
			if ((!sentinelFile.exists() || 
				!checkEquals(primaryNodePolicies.get(rootCALabel), localNodePolicies.get(rootCALabel)))) {
				_logger.info(methodName, "Sending local REST call to delete policy entry for certificate:" + rootCALabel);
				sendLocalRequest(rootCALabel, null, DELETE, deletePath);
				// re-creating the rootca key and certificate from the primary
				String rootCAs[] = { "identity.rootca.key", "identity.rootca.cert" };
				_logger.info(methodName, "Synchronizing " + rootCALabel + " certificate ...");
				// The rootca key and cert files are copied from the primary rather than going
				// through the export/upload path.
				syncFiles(rootCAs);
				// Removing rootca here keeps the delete loop from deleting it again. The upload
				// loop then treats it as new and uploads the primary's copy.
				localNodePolicies.remove(rootCALabel);
				// creating markers for the rootca certificate change
				updateRootCAMarkers();
			}
		}

		// An LMI store is recognised only by "lmi" in its path. Restart markers are created only
		// for such stores.
		boolean isLmiCertDelete = importPath.contains("lmi");
		/*
		 * Taking care of the certificates to synchronize
		 */
		// The rootca certificate of the LMI store is left untouched
		if (localNodePolicies.keySet().contains(rootCALabel) && deletePath.contains("lmi")) {
			localNodePolicies.remove(rootCALabel);
			primaryNodePolicies.remove(rootCALabel);
		}
		// A certificate that is missing on the primary or differs from it is deleted here.
		// Differing ones are uploaded again in the next loop.
		for (Entry<String, IdentityJson> localNodePolicyEntry : localNodePolicies.entrySet()) {
			IdentityJson localNodePolicyJson = localNodePolicyEntry.getValue();
			if (!primaryNodePolicies.containsKey(localNodePolicyEntry.getKey())) {
				_logger.info(methodName, "Sending local REST call to delete policy entry for certificate: " + 
						localNodePolicyJson.get("label"));
				sendLocalRequest(localNodePolicyJson.get("label").toString(), null, DELETE, deletePath);
				createLmiRestartMarker(isLmiCertDelete);
			} else {
				if (!checkEquals(primaryNodePolicies.get(localNodePolicyEntry.getKey()), localNodePolicyJson)) {
					_logger.info(methodName, "Certificate: " + localNodePolicyJson.get("label")
							+ " has been updated, hence deleting the older certificate");
					// Deleting certificate from Member
					sendLocalRequest(localNodePolicyJson.get("label").toString(), null, DELETE, deletePath);
					createLmiRestartMarker(isLmiCertDelete);
				}
			}
		}
		// Downloading & uploading certificates to the member
		for (Entry<String, IdentityJson> primaryNodePolicyEntry : primaryNodePolicies.entrySet()) {
			IdentityJson primaryNodePolicyJson = primaryNodePolicyEntry.getValue();
			IdentityJson localNodePolicyJson = localNodePolicies.get(primaryNodePolicyEntry.getKey());
			// A certificate that differs was already deleted above; here the primary's copy is
			// downloaded and uploaded.
			if (localNodePolicies.containsKey(primaryNodePolicyEntry.getKey())) {
				if (!checkEquals(primaryNodePolicyJson, localNodePolicyJson)) {
					_logger.info(methodName,
							"Sending local REST call to update policy entry for certificate: " + 
							localNodePolicyJson.get("label"));
					downloadAndUpdateCertificate(primaryNodePolicyJson, exportPath, importPath);
					createLmiRestartMarker(isLmiCertDelete);
				}
			} else {
				_logger.info(methodName, "Sending local REST call to create policy entry for certificate: " + 
						primaryNodePolicyJson.get("label"));
				downloadAndUpdateCertificate(primaryNodePolicyJson, exportPath, importPath);
				createLmiRestartMarker(isLmiCertDelete);
			}
		}
	}

	/**
	 * Sychronize policies.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@Override
	protected void sychronizePolicies() throws Exception
	{
		IdentityHelper identityHelper = new IdentityHelper();
		
		ArrayList<String> certstoreList = (ArrayList<String>) identityHelper.getCertStoreList();
		for (String certstore : certstoreList) {
			// Stores named postgres or openidconnect (in any case) are skipped, and only signer
			// certificates are synchronized.
			if (!certstore.equalsIgnoreCase("postgres") && !certstore.equalsIgnoreCase("openidconnect")){
				String getCertUrl = "certstore_object/" + certstore + "/certificates?type=signer";
				String deleteUrl = "certstore_object/" + certstore +  "/certificates/delete";
				String exportUrl = "certstore_object/" + certstore + "/certificates/export/";
				String importUrl = "/certstore_object/" + certstore + "/certificates/upload";
				sychronizeCertPolicies(exportUrl, importUrl, deleteUrl, getCertUrl);
			}
		}
		
		
		/*
		 * Logstash certificate sync. If SSL is used for filebeat, fetch the Logstash
		 * certificate from the primary node and save it on the member node.
		 * 
		 */
		configUrl = "filebeat_config";
		ConfigurationDetails configurationDetail = new ConfigurationDetails(getConfigUrl());
		JsonArray configDetail = configurationDetail.getConfigurationDetail();
		if (configDetail.size() > 0)
		{
			// Only the first filebeat entry is read, and its useSSL field must be present.
			boolean useSSL = configDetail.get(0).getAsJsonObject().get("useSSL").getAsBoolean();
			if (useSSL)
			{
				synchronizeLogstashCertificate();
			}
		}
	}

	private void synchronizeLogstashCertificate() throws Exception
	{
		final String methodName = "synchronizeLogstashCertificate";
		_logger.debug(methodName, "Synchronizing logstash certificate... ");
		String logstashCert = "/etc/filebeat/certificates/logstash.crt";
		try
		{
			Path logstashCertPath = Paths.get(logstashCert);
			// The key written here is the one passed to fetchFilesFromPrimary below.
			helper.setPropertyValues("/opt/IBM/identity/cluster/ClusterFileList.properties", "igi.logstash.cert.key",
					logstashCert);
			ConfigurationDetails clusterConfigurationDetails = new ConfigurationDetails(
					"cluster_fileserver/download?");
			_logger.debug(methodName, "Fetching Logstash cert file from Primary... ");
			boolean isFileDownloadAndReplaced = clusterConfigurationDetails.fetchFilesFromPrimary("igi.logstash.cert.key",
					false);
			if (isFileDownloadAndReplaced)
			{
				_logger.debug(methodName, "Fetched Logstash cert file from Primary.");
				Path openidCert = Paths.get("/userdata/tmp/igi.logstash.cert.key");
				// The fetched file is named after the key. REPLACE_EXISTING overwrites any
				// previous logstash certificate.
				Files.move(openidCert, logstashCertPath, StandardCopyOption.REPLACE_EXISTING);
				_logger.info(methodName, "Synchronized logstash certificate on Member.");
			}
		}
		catch (FileNotFoundException fe)
		{
			// A certificate missing on the primary is only logged. Any other error is logged and
			// rethrown.
			_logger.info(methodName, "Logstash certificate not available on Primary:" + fe.getMessage());
		}
		catch (Exception e)
		{
			_logger.error(methodName,
					"Failed to update the Logstash certificate on the member node:" + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Gets the config changes.
	 *
	 * @param isPrimaryNode
	 *            the is primary node
	 * @param label
	 *            the label
	 * @param certstoreUrl
	 *            the certstore url
	 * @return the config changes
	 * @throws Exception
	 *             the exception
	 */
	protected Map<String, IdentityJson> getCertConfigChanges(boolean isPrimaryNode, String label, String certstoreUrl)
			throws Exception
	{
		final String methodName = "getCertConfigChanges";
		ConfigurationDetails configurationDetails;
		String configDetailString;
		JsonArray configDetails = null;
		if (isPrimaryNode)
		{
			_logger.info(methodName, "Getting configuration policy from primary node for " + certstoreUrl);
			configurationDetails = new ConfigurationDetails(certstoreUrl);
			configDetailString = configurationDetails.getConfigurationDetailAsString();
			configDetails = parseJson(configDetailString);
		} 
		else
		{
			_logger.info(methodName, "Getting local configuration changes from local node  for " + certstoreUrl);
			configurationDetails = new ConfigurationDetails("localhost:9080", currentUser, currentPassword,
					certstoreUrl);
			configDetailString = configurationDetails.getLocalConfigurationDetailAsString();

			configDetails = parseJson(configDetailString);

		}
		Map<String, IdentityJson> configMap = new HashMap<String, IdentityJson>();
		for (int counter = 0; counter < configDetails.size(); counter++)
		{
			IdentityJson json = new IdentityJson(configDetails.get(counter).toString());
			// Certificates are keyed by the field named in label, and a later duplicate replaces
			// an earlier one.
			configMap.put(json.get(label).toString(), json);
		}

		return configMap;
	}

	/**
	 * Parses the json.
	 *
	 * @param configDetailString
	 *            the config detail string
	 * @return the json array
	 * @throws MalformedJsonException
	 *             the malformed json exception
	 */
	private JsonArray parseJson(String configDetailString) throws MalformedJsonException
	{
		JsonArray configDetails;
		try
		{
			configDetails = getJsonArray(configDetailString);
		} 
		catch (IllegalStateException e)
		{
			configDetails = getJsonArray("[" + configDetailString + "]");
		}
		return configDetails;
	}

	/**
	 * Gets the json array.
	 *
	 * @param configDetailString
	 *            the config detail string
	 * @return the json array
	 */
	private JsonArray getJsonArray(String configDetailString)
	{
		return new JsonParser().parse(configDetailString).getAsJsonArray();
	}

	private void downloadAndUpdateCertificate(IdentityJson certificateToDownload, String exportCertUrl, String importCertUrl) throws Exception {
		IdentityHelper identityHelper = new IdentityHelper();
		String primaryHost = identityHelper.getPersistedPrimaryHost();
		// These assignments overwrite the inherited user and password fields with the persisted
		// values.
		user = identityHelper.getPersistedUser();
		password = identityHelper.getPersistedPassword();
		String baseUrl = "https://" + primaryHost + ":9443/" + exportCertUrl;
		String certName = certificateToDownload.get("label").toString();
		String url = baseUrl + certName;
		String fileName = certName + ".pem";
		String tmpFileName = "/tmp/" + fileName;
		//fetch the certificate into /tmp as <label>.pem
		SecuredDownloadClient downloadclient = new SecuredDownloadClient("/tmp", "text/html");
		URL downloadUrl = new URL(url);
		downloadclient.sendRequest(downloadUrl, user, password, certName + ".pem");
		// check is static, so it is shared by all instances. It renames only one upload and is
		// then cleared; the file read stays /tmp/<label>.pem.
		if (check) {
			certName = "member";
			check = false;
		}
		// Upload certificate
		postData(certName, tmpFileName, IdentityUtils.hostName, user, password, importCertUrl);
	}
	
	
	private void postData(String certName, String filePathName, String localhost, String persistedUser,
			String persistedPassword, String importCertUrl) throws Exception {
		// The upload goes to this node's host using the temptrust.jks truststore.
		MultipartUtility multipartUtility = new MultipartUtility(localhost, persistedUser, persistedPassword,
				"/opt/IBM/identity/cert/temptrust.jks", GetTrustStorePassword.getTrustStorePassword(), "UTF-8", importCertUrl);
		// Every certificate is uploaded with type "signer", whatever store it came from.
		multipartUtility.addFormField("cert_type", "signer");
		multipartUtility.addFormField("cert_name", certName);
		multipartUtility.addFormField("is_getting_val", "false");
		multipartUtility.addFilePart("CERT_UPLOAD[]", new File(filePathName));
		List<String> response = multipartUtility.finish();
		for (String line : response) {
			_logger.debug("postData", "Output : " + line);
		}
	}

	/**
	 * Check equals.
	 *
	 * @param primaryJson the primary json
	 * @param nodeJson the node json
	 * @return true, if successful
	 */
	@Override
	public boolean checkEquals(IdentityJson primaryJson, IdentityJson nodeJson) {
		try
		{
			// Certificates match only when label, keySize, notBefore and subject all agree. A null
			// argument or a missing field gives false, so the certificate is treated as changed.
			return (primaryJson.get("label").toString().equals(nodeJson.get("label").toString()) 
					&& primaryJson.get("keySize").toString().equals(nodeJson.get("keySize").toString())
					&& primaryJson.get("notBefore").toString().equals(nodeJson.get("notBefore").toString()) 
					&& primaryJson.get("subject").toString().equals(nodeJson.get("subject").toString()));

		}
		catch (Exception e)
		{
			//do nothing
		}

		return false;
	}
	
	/**
	 * This check ignores the label, and a null argument returns false without throwing.
	 */
	public boolean checkEqualsPG(IdentityJson primaryJson, IdentityJson nodeJson) {
		if (primaryJson == null || nodeJson == null) {
			return false;
		}
		try
		{
			return (primaryJson.get("keySize").toString().equals(nodeJson.get("keySize").toString())
					&& primaryJson.get("notBefore").toString().equals(nodeJson.get("notBefore").toString()) 
					&& primaryJson.get("subject").toString().equals(nodeJson.get("subject").toString()));

		}
		catch (Exception e)
		{
			//do nothing
		}

		return false;
	}

	@Override
	protected String getConfigUrl()
	{
		return configUrl;
	}

}
