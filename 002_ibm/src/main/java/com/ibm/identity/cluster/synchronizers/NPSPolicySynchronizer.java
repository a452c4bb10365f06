/*
 * Pushes desired NPS property settings over the stored ones. Unlike the other synchronizers it
 * never deletes or creates. For each desired entry it compares with the stored entry under the
 * same key, and sends a PUT with a null id when they differ. Entry and exit are logged around both
 * methods.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.nps_config.NPSPropertiesPolicyComparator;
import com.ibm.identity.utils.IdentityJson;

import java.util.Map;

public class NPSPolicySynchronizer extends ClusterSynchronizer {

	public NPSPolicySynchronizer() throws Exception {
		super();
	}

	protected String	configUrl	= "nps_config";

	@Override
	protected void sychronizePolicies() throws Exception {
		String methodName = "sychronizePolicies";
		_logger.entry(methodName);
		Map<String, IdentityJson> existingNPSPolicies = getConfigChanges(false, "uuid");
		Map<String, IdentityJson> desiredNPSPolicies = getConfigChanges(true, "uuid");

		for (Map.Entry<String, IdentityJson> entry : desiredNPSPolicies.entrySet()) {
			IdentityJson desiredPolicyJson = entry.getValue();
			// When no stored entry has this key, the lookup yields null. Calling toString on it
			// inside checkEquals throws, and that exception is caught as a difference, so a PUT is
			// still sent.
			IdentityJson existingPolicyJson = existingNPSPolicies.get(entry.getKey());
			if (!checkEquals(desiredPolicyJson, existingPolicyJson)) {
				_logger.info(methodName, "Sending local REST call to update NPS policy entry");
				// No id is passed; the target is identified only by the configUrl and the desired
				// JSON body.
				sendLocalRequest(null, desiredPolicyJson.toString(), PUT);
			}
		}
		_logger.exit(methodName);
	}

	@Override
	public boolean checkEquals(IdentityJson desiredPolicyJson, IdentityJson existingPolicyJson) {
		String methodName = "checkEquals";
		_logger.entry(methodName);
		// Both sides are rebuilt from JSON text. Any exception is logged as an error and returns
		// false, which the caller treats as needing an update.
		try {
			NPSPropertiesPolicyComparator desiredNPSPolicy = new NPSPropertiesPolicyComparator(desiredPolicyJson.toString());
			NPSPropertiesPolicyComparator existingNPSPolicy = new NPSPropertiesPolicyComparator(existingPolicyJson.toString());

			_logger.exit(methodName);
			return desiredNPSPolicy.equals(existingNPSPolicy);

		} catch (Exception e) {
			_logger.error("checkEquals", "Error occured while comparing nps property policy", e);
			_logger.exit(methodName);
			return false;
		}
	}

	@Override
	protected String getConfigUrl() {
		return this.configUrl;
	}

}
