/*
 * Reconciles stored Filebeat configuration entries with a desired set in two passes. It fetches
 * existing (false) and desired (true) maps with the same "uuid" argument. It deletes each existing
 * key that the desired map lacks. Then, for every desired key, it sends a PUT when
 * FilebeatPolicyComparator finds the stored copy different, or a POST when there is no stored
 * copy. The log lines carry no entry name, only the kind of action.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.filebeat_config.FilebeatPolicyComparator;
import com.ibm.identity.utils.IdentityJson;

import java.util.Map;

public class FilebeatPolicySynchronizer extends ClusterSynchronizer {

	protected String configUrl = "filebeat_config";

	public FilebeatPolicySynchronizer() throws Exception {
		super();
	}

	@Override
	protected void sychronizePolicies() throws Exception {

		String methodName = "sychronizePolicies";
		Map<String, IdentityJson> existingPolicies = getConfigChanges(false, "uuid");
		Map<String, IdentityJson> desiredPolicies = getConfigChanges(true, "uuid");

		for (Map.Entry<String, IdentityJson> entry : existingPolicies.entrySet()) {
			IdentityJson existingPolicyIdJson = entry.getValue();
			// The DELETE carries the existing entry's "uuid" field as the id and a null body.
			if (!desiredPolicies.containsKey(entry.getKey())) {
				_logger.info(methodName,
						"Sending local REST call to delete policy entry for filebeat configuration");
				// do a local rest call to delete this policy from the
				// database
				sendLocalRequest(existingPolicyIdJson.get("uuid").toString(), null, DELETE);
			}
		}
		for (Map.Entry<String, IdentityJson> entry : desiredPolicies.entrySet()) {
			IdentityJson desiredPolicyJson = entry.getValue();
			IdentityJson existingPolicyJson = existingPolicies.get(entry.getKey());

			// Presence of the key, not the looked-up value, picks update versus create, so
			// existingPolicyJson is only used on the update path.
			if (existingPolicies.containsKey(entry.getKey())) {
				if (!checkEquals(desiredPolicyJson, existingPolicyJson)) {
					// both the policies are different so a call to update it.
					_logger.info(methodName,
							"Sending local REST call to update policy entry for filebeat configuration");
					sendLocalRequest(existingPolicyJson.get("uuid").toString(), desiredPolicyJson.toString(), PUT);
				}
			} else {
				_logger.info(methodName,
						"Sending local REST call to create policy entry for filebeat configuration");
				// create the policy in database by calling local rest call
				sendLocalRequest(null, desiredPolicyJson.toString(), POST);
			}
		}
	}

	@Override
	public boolean checkEquals(IdentityJson desiredPolicyJson, IdentityJson existingPolicyJson) {

		try {

			// A failure to build either comparator falls into the catch and returns false, so
			// malformed input leads to an update request rather than an error.
			FilebeatPolicyComparator desiredPolicy = new FilebeatPolicyComparator(desiredPolicyJson.toString());
			FilebeatPolicyComparator existingPolicy = new FilebeatPolicyComparator(existingPolicyJson.toString());
			return desiredPolicy.equals(existingPolicy);

		} catch (Exception e) {
			return false;
		}
	}

	@Override
	protected String getConfigUrl() {
		return this.configUrl;
	}
}
