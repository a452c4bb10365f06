/*
 * Reconciles stored NFS configurations with a desired set. It fetches existing and desired maps
 * with the "uuid" argument and deletes existing keys the desired map lacks. It updates matched
 * keys whose contents differ according to the static NFSPolicyComparator.equals, which takes the
 * JSON objects directly. It creates unmatched keys. Before a create, localDirectory is reduced to
 * its last path segment, and that change is made on the desired object itself.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.nfs.NFSPolicyComparator;
import com.ibm.identity.utils.IdentityJson;

import java.io.File;
import java.util.Map;

public class NFSSynchronizer extends ClusterSynchronizer {

	protected String configUrl = "nfs";

	public NFSSynchronizer() throws Exception {
		super();
	}

	@Override
	protected void sychronizePolicies() throws Exception {

		String methodName = "sychronizePolicies";
		Map<String, IdentityJson> existingNFSConfigs = getConfigChanges(false, "uuid");
		Map<String, IdentityJson> desiredNFSConfigs = getConfigChanges(true, "uuid");

		for (Map.Entry<String, IdentityJson> entry : existingNFSConfigs.entrySet()) {
			IdentityJson existingNFSConfigJson = entry.getValue();
			if (!desiredNFSConfigs.containsKey(entry.getKey())) {
				_logger.info(methodName, "Sending local REST call to delete policy entry for : "
						+ existingNFSConfigJson.get("name"));
				// do a local rest call to delete this NFS configuration from the
				// database
				sendLocalRequest(existingNFSConfigJson.get("uuid").toString(), null, DELETE);
			}
		}
		for (Map.Entry<String, IdentityJson> entry : desiredNFSConfigs.entrySet()) {
			IdentityJson desiredNFSConfigJson = entry.getValue();
			// Here the existing entry is looked up only inside the update branch, after the key is
			// known to exist.
			if (existingNFSConfigs.containsKey(entry.getKey())) {
				IdentityJson existingNFSConfigJson = existingNFSConfigs.get(entry.getKey());
				if (!checkEquals(desiredNFSConfigJson, existingNFSConfigJson)) {
					// both the policies are different so a call to update it.
					_logger.info(methodName, "Sending local REST call to update policy entry for : "
							+ existingNFSConfigJson.get("name"));
					// Updates send localDirectory unchanged; only the create path trims it.
					sendLocalRequest(existingNFSConfigJson.get("uuid").toString(), desiredNFSConfigJson.toString(), PUT);

				}
			} else {
				_logger.info(methodName, "Sending local REST call to create policy entry for : "
						+ desiredNFSConfigJson.get("name"));

				// Keep only the last path segment of localDirectory before creating it.

				String localDirectoryValue = desiredNFSConfigJson.getString("localDirectory", true);
				// Takes the text after the last File.separator. For example, "/mnt/share/data"
				// with separator "/" has its last index at 10, so substring(11) gives "data". A
				// value with no separator gives index -1, and substring(0) keeps the whole string.
				desiredNFSConfigJson.put(
						"localDirectory", localDirectoryValue.substring(localDirectoryValue.lastIndexOf(File.separator) + 1));
				sendLocalRequest(null, desiredNFSConfigJson.toString(), POST);
			}
		}
	}

	@Override
	public boolean checkEquals(IdentityJson desiredNFSConfigJson, IdentityJson existingNFSConfigJson) {
		// Any exception from the comparator counts as a difference and leads to a PUT.
		try {
			return NFSPolicyComparator.equals(desiredNFSConfigJson, existingNFSConfigJson);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	protected String getConfigUrl() {
		return this.configUrl;
	}

}
