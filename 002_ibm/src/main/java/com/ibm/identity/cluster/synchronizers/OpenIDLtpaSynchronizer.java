/*
 * Keeps this node's OpenID LTPA key files matching the primary's, but only once the
 * internal-openid-configured marker file exists. It compares the primary's openidauth/checksum
 * document with the local checksum through OpenIDLtpaComparator. On a difference or a comparison
 * error, it downloads one key per provider from the primary and then runs the mesa_config
 * move_ltpa_keys command to place them.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.openidauth.OpenIDAuthenticationHelper;
import com.ibm.identity.openidauth.OpenIDLtpaComparator;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.SecuredDownloadClient;

import java.io.File;
import java.net.URL;

public class OpenIDLtpaSynchronizer extends ClusterSynchronizer {
	protected String configUrl = "openidauth";
	OpenIDAuthenticationHelper openidAuthHelper = new OpenIDAuthenticationHelper();

	public OpenIDLtpaSynchronizer() throws Exception {

	}

	@Override
	protected void sychronizePolicies() throws Exception {
		File file = new File(
		        "/var/www/lmi/datastore/state/internal-openid-configured");
		// Without the marker file nothing is read or downloaded.
		if (!file.exists()) {
			return;
		}

		IdentityJson checksumJsonPrimary = getConfigDetails(true);
		IdentityJson checksumJsonLocal = getConfigDetails(false);
		boolean equals = checkEquals(checksumJsonPrimary, checksumJsonLocal);
		if (!equals) {
			updateLocalLtpa();
		}

	}

	private IdentityJson getConfigDetails(boolean fromPrimary) throws Exception {

		if (fromPrimary)
			return new ConfigurationDetails(configUrl + "/checksum")
			        .getConfigurationDetailAsJson();
		else {
			return openidAuthHelper.getCheckSumJson();
		}

	}

	@Override
	protected String getConfigUrl() {
		return configUrl;
	}

	@Override
	public boolean checkEquals(IdentityJson primaryJson, IdentityJson localJson) {
		String methodName = "checkEquals";
		// Stays false when comparing throws, so a comparison failure also triggers the key
		// download.
		boolean equals = false;
		try {
			OpenIDLtpaComparator bCmp = new OpenIDLtpaComparator(
			        primaryJson.toString());
			OpenIDLtpaComparator oCmp = new OpenIDLtpaComparator(
			        localJson.toString());
			equals = bCmp.equals(oCmp);
		} catch (Exception e) {
			_logger.error(methodName,
			        "Error occured while comparing data store policies", e);
		}
		return equals;
	}

	private void updateLocalLtpa() throws Exception {
		String[] providerArray = OpenIDAuthUtils.getProviderArray();
		for (int i = 0; i < providerArray.length; i++) {
			downloadAndUpdateLtpaKey(
			        configUrl + "/ltpa/" + providerArray[i]);
		}
		moveKeysToDestination();
	}

	/**
	 * A non-zero return code is only logged and nothing is thrown, so the synchronization still
	 * completes normally.
	 */
	private void moveKeysToDestination() throws CommandFailedToExecuteException {
		String methodName = "moveKeysToDestination";
		_logger.entry(methodName);
		String commandString[] = { "mesa_config",
		        "move_ltpa_keys" };
		IdentityCommand identityCommand = new IdentityCommand(commandString,
		        false, false);
		if (identityCommand.getRC() != 0) {
			_logger.error(methodName, "Unable to copy LTPA keyFiles");
		}
		_logger.exit(methodName);
	}

	/**
	 * Stores the persisted credentials in the inherited user and password fields and downloads
	 * over port 9443 into /tmp. For openidauth/ltpa/openidProviderAdmin the file is saved as
	 * admin.key, while any URL without that text is saved as sc.key.
	 */
	private void downloadAndUpdateLtpaKey(String fileUrl) throws Exception {
		String methodName = "downloadAndUpdateCertificate";
		_logger.entry(methodName);
		// Download the key to a temporary location
		IdentityHelper identityHelper = new IdentityHelper();
		String host = identityHelper.getPersistedPrimaryHost();
		user = identityHelper.getPersistedUser();
		password = identityHelper.getPersistedPassword();
		String fileUrlString = "https://" + host + ":9443/" + fileUrl;
		String KeyName = "sc.key";
		if (fileUrlString.contains("openidProviderAdmin")) {
			KeyName = "admin.key";
		}

		SecuredDownloadClient fileDownloadClient = new SecuredDownloadClient(
		        "/tmp", "text/html");
		fileDownloadClient.sendRequest(new URL(fileUrlString), user, password, KeyName);
		_logger.exit(methodName);
	}

}
