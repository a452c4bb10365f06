/*
 * Brings the SDI adapters of each SDI server on this node in line with the primary. The local
 * "sdi" listing gives the server names, and for each one the local and primary adapter listings
 * are compared by uuid. Entries gone from the primary are deleted locally, and entries that differ
 * are deleted and then re-created; entries missing locally are created without a delete.
 * Re-creating means downloading the adapter zip from the primary's export path and posting it as a
 * multipart upload to this node. The shared configUrl field is reassigned before every
 * getConfigChanges call, so the order of those assignments decides which listing each call gets.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.sdi.SDIAdapterPolicyComparator;
import com.ibm.identity.sdi.SDIUtils;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.MultipartUtility;
import com.ibm.identity.utils.SecuredDownloadClient;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class SDIAdapterSynchronizer extends ClusterSynchronizer {

	/**
	 * Mutable on purpose: it holds "sdi" for server and instance listings and
	 * "sdi/<server>/adapter" while one server's adapters are compared.
	 */
	protected String configUrl = "sdi";

	protected String getConfigUrl() {
		return configUrl;
	}

	public SDIAdapterSynchronizer() throws Exception {
		super();
	}

	/**
	 * Collects the keys of the local "sdi" listing keyed by "name", so each returned string is one
	 * local SDI server name.
	 */
	private List<String> getSDIServerList() throws Exception {
		String methodName = "sychronizePolicies";
		_logger.entry(methodName);
		// Reset here because sychronizeSDIAdapters leaves configUrl pointing at an adapter path
		// until its final restart step.
		configUrl = "sdi";
		Map<String, IdentityJson> configChanges = getConfigChanges(false,
				"name");
		List<String> sdiServers = new ArrayList<String>();
		for (String key : configChanges.keySet()) {
			sdiServers.add(key);
		}
		_logger.debug(methodName, "Local SDI Servers: " + sdiServers.toString());
		_logger.exit(methodName);
		return sdiServers;
	}

	@Override
	protected void sychronizePolicies() throws Exception {
		List<String> servers = getSDIServerList();
		for (String server : servers) {
			// For example, server "SDI1" gives "sdi/SDI1/adapter", which becomes configUrl and the
			// base for the export and upload paths.
			String pathToAdapter = "sdi/" + server + "/adapter";
			sychronizeSDIAdapters(pathToAdapter);
		}
	}

	/**
	 * Deletes are sent before creates, and any server restart is requested only after every
	 * adapter change for this path has been sent.
	 */
	protected void sychronizeSDIAdapters(String pathToAdapter) throws Exception {

		String methodName = "sychronizeSDIAdapters";
		configUrl = pathToAdapter;
		Map<String, IdentityJson> configChanges = getConfigChanges(false,
				"uuid");
		Map<String, IdentityJson> primaryChanges = getConfigChanges(true,
				"uuid");
		String deleteUri = null;
		for (Entry<String, IdentityJson> pair : configChanges.entrySet()) {
			IdentityJson localJson = pair.getValue();
			_logger.debug(methodName, "Key=" + pair.getKey());
			_logger.debug(methodName, "localJson=" + localJson.toString());
			// A local uuid with no primary counterpart is removed, addressed by the entry's name
			// rather than its uuid.
			if (!primaryChanges.containsKey(pair.getKey())) {
				// policy entry was removed from primary
				String name = localJson.get("name").toString();
				deleteUri = name;
				_logger.info(methodName,
						"Sending local REST call to delete policy entry for : "
								+ name);
				sendLocalRequest(deleteUri, null, DELETE);
			}
		}

		for (Entry<String, IdentityJson> pair : primaryChanges.entrySet()) {
			IdentityJson primaryJson = pair.getValue();
			IdentityJson localJson = configChanges.get(pair.getKey());
			String name = primaryJson.get("name").toString();
			// A matching uuid alone is not enough; checkEquals must also report the two entries as
			// equal, or the entry is replaced.
			if (configChanges.containsKey(pair.getKey())) {
				// current policy also exists in local server
				if (!checkEquals(primaryJson, localJson)) {
					// The old local entry is deleted first so the upload below re-creates it from
					// the primary's copy instead of adding a second one.
					deleteUri = localJson.get("name").toString();
					_logger.debug(methodName, "deleteUri=" + deleteUri);
					_logger.info(methodName,
							"Sending local REST call to delete policy entry for : "
									+ name);
					sendLocalRequest(deleteUri, null, DELETE);
					_logger.info(methodName,
							"Sending local REST call to create policy entry for : "
									+ name);
					// With adapter "foo" on "SDI1", the zip is fetched from
					// "sdi/SDI1/adapter/export/foo" and uploaded to "/sdi/SDI1/adapter".
					downloadAndUpdateSDIAdapter(primaryJson, name, pathToAdapter
							+ "/export/" + name, pathToAdapter);
				}
			} else {
				// current policy does not exist in local server
				_logger.info(methodName,
						"Sending local REST call to create policy entry for : "
								+ name);
				downloadAndUpdateSDIAdapter(primaryJson, name, pathToAdapter
						+ "/export/" + name, pathToAdapter);
			}
		}

		this.configUrl = "sdi";
		// Keyed by "instanceid", so each key is the instance id that names a restart flag file.
		Map<String, IdentityJson> configSDIChanges = getConfigChanges(false,
				"instanceid");

		String restartflowName = "restart";
		for (String instanceid : configSDIChanges.keySet()) {
			// A restart is requested only for instances whose "restart_<instanceid>" flag file
			// exists in the configuration directory.
			File restartFlag = new File("/home/www-data/ispim-configuration/sdi/"
					+ restartflowName + "_" + instanceid);
			if (restartFlag.exists()) {
				_logger.info(methodName,
						"Restarting SDI server: "
								+ configSDIChanges.get(instanceid).get("name"));
				SDIUtils.performSDIOperation(restartflowName, instanceid);
			}
		}

	}

	/**
	 * The first argument receives the primary's entry, so the uuid sent with the upload is the
	 * primary's. This method sets the inherited user and password fields from the persisted
	 * credentials before downloading.
	 */
	private void downloadAndUpdateSDIAdapter(IdentityJson localJson,
			String policyName, String downloadPath, String adapterUploadPath)
			throws Exception {
		_logger.entry("downloadAndUpdateSDIAdapter");
		IdentityHelper helper = new IdentityHelper();
		String primaryHost = helper.getPersistedPrimaryHost();
		user = helper.getPersistedUser();
		password = helper.getPersistedPassword();

		String urlToDownload = "https://" + primaryHost + ":9443/"
				+ downloadPath;
        String uploadUrl = "/" + adapterUploadPath;

		_logger.debug("downloadAndUpdateSDIAdapter", "Download adapter url: "
				+ urlToDownload);
		String adapterName = policyName + ".zip";
		// This path must match where the download client, built with "/tmp/" and given
		// adapterName, puts the file, because postData reads the zip from here.
		String downloadedAdapter = "/tmp/" + adapterName;
		SecuredDownloadClient downloadClient = new SecuredDownloadClient(
				"/tmp/", "text/html");
		downloadClient.sendRequest(new URL(urlToDownload), user, password,
				adapterName);

		postData(adapterName, localJson.get("uuid").toString(),
				downloadedAdapter, primaryHost, user, password, uploadUrl);

		_logger.exit("downloadAndUpdateSDIAdapter");
	}

	/**
	 * Posts to the current node's host name rather than the primary; the primaryHost argument is
	 * not read. The form carries the file name, the uuid and the zip under "uploadedfile".
	 */
	private void postData(String fileName, String uuid, String fileToUpload,
			String primaryHost, String user, String password,
			String uploadAdapterUrl) throws Exception {
		String charset = "UTF-8";
		String requestURL = uploadAdapterUrl;
		_logger.debug("postData", "Upload adapter url: " + uploadAdapterUrl);
		_logger.debug("postData", "Upload adapter uuid: " + uuid);

		String keyStore = "/opt/IBM/identity/cert/temptrust.jks";
		String keyStorePassword = GetTrustStorePassword
				.getTrustStorePassword();

		MultipartUtility multipart = new MultipartUtility(
				IdentityUtils.getHostNameOfCurrentNode(), user, password,
				keyStore, keyStorePassword, charset, requestURL);

		multipart.addFormField("filename", fileName);
		multipart.addFormField("uuid", uuid);
		multipart.addFilePart("uploadedfile", new File(fileToUpload));

		// finish completes the request; the response lines are only logged.
		List<String> response = multipart.finish();
		for (String line : response) {
			_logger.debug("postData", "Output : " + line);
		}

	}

	@Override
	public boolean checkEquals(IdentityJson primaryJSON, IdentityJson localJSON) {
		try {
			_logger.debug("checkEquals", "primaryJson="
					+ primaryJSON.toString());
			_logger.debug("checkEquals", "localJson=" + localJSON.toString());
			SDIAdapterPolicyComparator primary = new SDIAdapterPolicyComparator(
					primaryJSON.toString());
			SDIAdapterPolicyComparator local = new SDIAdapterPolicyComparator(
					localJSON.toString());
			return primary.equals(local);
		} catch (Exception e) {
			_logger.error("checkEquals",
					"Error occured while comparing SDI policies", e);
			return false;
		}
	}
}
