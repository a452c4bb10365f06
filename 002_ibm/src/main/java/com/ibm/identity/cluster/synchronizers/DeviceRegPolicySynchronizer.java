/*
 * Brings the stored device registration policies in line with a desired set. Two maps are fetched
 * with the same "uuid" argument: the one built with false is used as existing and the one built
 * with true as desired. Existing keys missing from the desired map are deleted first. Each desired
 * entry is then updated if checkEquals finds a difference, or created if it has no existing
 * counterpart, all through sendLocalRequest.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.devicereg.DeviceRegPolicyComparator;
import com.ibm.identity.utils.IdentityJson;

import java.util.Map;

public class DeviceRegPolicySynchronizer extends ClusterSynchronizer {

	protected String configUrl = "devicereg";

	public DeviceRegPolicySynchronizer() throws Exception {
		super();
	}

	@Override
	protected void sychronizePolicies() throws Exception {

		String methodName = "sychronizePolicies";
		Map<String, IdentityJson> existingPolicies = getConfigChanges(false, "uuid");
		Map<String, IdentityJson> desiredPolicies = getConfigChanges(true, "uuid");

		for (Map.Entry<String, IdentityJson> entry : existingPolicies.entrySet()) {
			IdentityJson existingPolicyIdJson = entry.getValue();
			// Only the key decides removal; the entry is deleted by its own "uuid" field with no
			// body.
			if (!desiredPolicies.containsKey(entry.getKey())) {
				_logger.info(methodName, "Sending local REST call to delete policy entry for : "
						+ existingPolicyIdJson.get("name"));
				// do a local rest call to delete this policy from the database
				sendLocalRequest(existingPolicyIdJson.get("uuid").toString(), null, DELETE);
			}
		}
		for (Map.Entry<String, IdentityJson> entry : desiredPolicies.entrySet()) {
			IdentityJson desiredPolicyJson = entry.getValue();
			IdentityJson existingPolicyJson = existingPolicies.get(entry.getKey());

			// An entry that exists on both sides is left untouched unless the comparator reports a
			// difference.
			if (existingPolicies.containsKey(entry.getKey())) {
				if (!checkEquals(desiredPolicyJson, existingPolicyJson)) {
					// both the policies are different so a call to update it.
					_logger.info(methodName, "Sending local REST call to update policy entry for : "
							+ existingPolicyJson.get("name"));
					// The update targets the existing entry's uuid but sends the whole desired
					// JSON as the body.
					sendLocalRequest(existingPolicyJson.get("uuid").toString(), desiredPolicyJson.toString(), PUT);
				}
			} else {
				_logger.info(methodName,
						"Sending local REST call to create policy entry for : " + desiredPolicyJson.get("name"));
				// create the policy in database by calling local rest call
				sendLocalRequest(null, desiredPolicyJson.toString(), POST);
			}
		}
	}

	@Override
	public boolean checkEquals(IdentityJson desiredPolicyJson, IdentityJson existingPolicyJson) {

		// Both sides are rebuilt from their JSON text; any exception while parsing or comparing is
		// treated as "different", which makes the caller send a PUT.
		try {

			DeviceRegPolicyComparator desiredPolicy = new DeviceRegPolicyComparator(desiredPolicyJson.toString());
			DeviceRegPolicyComparator existingPolicy = new DeviceRegPolicyComparator(existingPolicyJson.toString());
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
