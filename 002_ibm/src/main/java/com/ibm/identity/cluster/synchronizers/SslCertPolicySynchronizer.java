/*
 * Copies SSL certificate policy entries from the primary to this node, matched by uuid under
 * "sslcert_object". Entries that differ are updated by a PUT to the local uuid with the primary's
 * full JSON, and primary-only entries are created by a POST. Local entries missing on the primary
 * are left in place, since there is no delete pass. downloadOrUpdateConfiguration fetches the
 * certificate file that a changed entry points to.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.sslcert_object.SslCertPolicyComparator;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;

import java.io.File;
import java.util.Map;
import java.util.Map.Entry;

public class SslCertPolicySynchronizer extends ClusterSynchronizer {
	protected String configUrl = "sslcert_object";
	/**
	 * Declared here, this logger hides the inherited _logger inside this class, so messages are
	 * logged under this class's name.
	 */
	private final IdentityLogger _logger = IdentityLogger
			.getLogger(SslCertPolicySynchronizer.class);

	public SslCertPolicySynchronizer() throws Exception {
		super();
	}

	@Override
	protected void sychronizePolicies() throws Exception {
		String methodName = "sychronizePolicies";
		Map<String, IdentityJson> configChanges = getConfigChanges(false,
				"uuid");
		Map<String, IdentityJson> primaryChanges = getConfigChanges(true,
				"uuid");
		for (Entry<String, IdentityJson> pair : primaryChanges.entrySet()) {
			IdentityJson primaryJson = pair.getValue();
			IdentityJson localJson = configChanges.get(pair.getKey());
			if (configChanges.containsKey(pair.getKey())) {
				// current policy also exists in local server
				if (!checkEquals(primaryJson, localJson)) {
					_logger.info(methodName,
							"Sending local REST call to update policy entry for : "
									+ localJson.get("name"));
					// The full primary JSON is sent, not a key subset, so the local entry gets
					// every field including the primary's uuid.
					sendLocalRequest(localJson.get("uuid").toString(),
							primaryJson.toString(), PUT);
				}
			} else {
				// current policy does not exist in local server
				_logger.info(methodName,
						"Sending local REST call to create policy entry for : "
								+ primaryJson.get("name"));
				sendLocalRequest(null, primaryJson.toString(), POST);
			}
		}
	}

	@Override
	public boolean checkEquals(IdentityJson primaryJson, IdentityJson localJson) {
		try {
			SslCertPolicyComparator schemaPrimary = new SslCertPolicyComparator(
					primaryJson.toString());
			SslCertPolicyComparator schemaLocal = new SslCertPolicyComparator(
					localJson.toString());
			return schemaPrimary.equals(schemaLocal);
		} catch (Exception e) {
			_logger.error("checkEquals",
					"Error occured while comparing data store policies", e);
			return false;
		}
	}

	@Override
	protected String getConfigUrl() {
		return configUrl;
	}

	@Override
	protected void downloadOrUpdateConfiguration(String changedConfigs)
			throws Exception {
		if (changedConfigs != null) {
			IdentityJson json = new IdentityJson(changedConfigs);

			String listingUrl = "cluster_fileserver/download?";
			ConfigurationDetails configDetails = new ConfigurationDetails(
					listingUrl);
			String filepath = json.get("certLocation").toString();
			String filename = new File(filepath).getName();
			// The property is written before the download, so it holds the new path even if the
			// download then fails.
			helper.setPropertyValues("/opt/IBM/identity/cluster/ClusterFileList.properties",
					"isim.ssl.cert", filepath);
			configDetails.downloadFilesFromPrimary("isim.ssl.cert?" + filename,
					filename, false);
		}

	}

}
