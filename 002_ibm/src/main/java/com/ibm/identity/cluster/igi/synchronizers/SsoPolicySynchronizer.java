/*
 * Mirrors the primary node's SSO configuration entries onto the local node, matching them by
 * "uuid". Local entries that are missing on the primary are deleted first. Then each primary entry
 * is either updated with PUT when its comparator result differs, or created with POST when no
 * local entry has its uuid. The entries are compared with SsoPolicyComparator.
 */
package com.ibm.identity.cluster.igi.synchronizers;

import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.isig.sso_config.SsoPolicyComparator;
import com.ibm.identity.utils.IdentityJson;

import java.util.Map;
import java.util.Map.Entry;

/**
 * The Class SsoPolicySynchronizer.
 */
public class SsoPolicySynchronizer extends ClusterSynchronizer {

	/**
	 * Instantiates a new sso policy synchronizer.
	 *
	 * @throws Exception
	 *             the exception
	 */
	public SsoPolicySynchronizer() throws Exception {

	}

	/** The config url. */
	protected String configUrl = "sso_config/sso_details";

	/**
	 * Sychronize policies.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@Override
	protected void sychronizePolicies() throws Exception {
		final String methodName = "sychronizePolicies";
		Map<String, IdentityJson> localNodePolicies = getConfigChanges(false, "uuid");
		final Map<String, IdentityJson> primaryNodePolicies = getConfigChanges(true, "uuid");
		// Deletes run before any update or create, so a local uuid that is absent on the primary
		// is gone before the primary's entries are sent.
		for (Entry<String, IdentityJson> localNodePolicyEntry : localNodePolicies.entrySet()) {
			IdentityJson localNodePolicyJson = localNodePolicyEntry.getValue();
			if (!primaryNodePolicies.containsKey(localNodePolicyEntry.getKey())) {
				_logger.info(methodName,
						"Sending local REST call to delete policy entry for sso configuration");
				sendLocalRequest(localNodePolicyJson.get("uuid").toString(), null, DELETE);
			}
		}
		for (Entry<String, IdentityJson> primaryNodePolicyEntry : primaryNodePolicies.entrySet()) {
			IdentityJson primaryNodePolicyJson = primaryNodePolicyEntry.getValue();
			IdentityJson localNodePolicyJson = localNodePolicies.get(primaryNodePolicyEntry.getKey());
			// An entry that exists on both nodes is sent only when checkEquals reports a
			// difference, and the primary JSON replaces the local one under the local uuid.
			if (localNodePolicies.containsKey(primaryNodePolicyEntry.getKey())) {
				if (!checkEquals(primaryNodePolicyJson, localNodePolicyJson)) {
					_logger.info(methodName,
							"Sending local REST call to update policy entry for sso configuration");
					sendLocalRequest(localNodePolicyJson.get("uuid").toString(), primaryNodePolicyJson.toString(),
							PUT);
				}
			} else {
				// No id is passed for a create; the primary JSON, including its uuid field, is
				// sent as the body.
				_logger.info(methodName,
						"Sending local REST call to create policy entry for sso configuration");
				sendLocalRequest(null, primaryNodePolicyJson.toString(), POST);
			}
		}
	}

	/**
	 * Check equals.
	 *
	 * @param primaryJson
	 *            the primary json
	 * @param nodeJson
	 *            the node json
	 * @return true, if successful
	 */
	@Override
	public boolean checkEquals(IdentityJson primaryJson, IdentityJson nodeJson) {
		// Any exception while building either comparator is swallowed and yields false, so an
		// entry that cannot be parsed is treated as changed and sent again with PUT.
		try {
			SsoPolicyComparator primaryPolicy = new SsoPolicyComparator(primaryJson.toString());
			SsoPolicyComparator nodePolicy = new SsoPolicyComparator(nodeJson.toString());
			return primaryPolicy.equals(nodePolicy);
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Gets the config url.
	 *
	 * @return the config url
	 */
	@Override
	protected String getConfigUrl() {
		return configUrl;
	}

}
