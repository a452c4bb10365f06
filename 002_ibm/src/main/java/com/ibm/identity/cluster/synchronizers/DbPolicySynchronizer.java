/*
 * Synchronizes data-store records keyed by uuid from the primary to the local server. Unlike the
 * base order, it first deletes local records the primary lacks, then updates the differing records
 * and creates the missing ones. Records are compared with DbPolicyComparator.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.db_object.DbPolicyComparator;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;

import java.util.Map;
import java.util.Map.Entry;

public class DbPolicySynchronizer extends ClusterSynchronizer {
	/**
	 * Hides the base configUrl field; the getConfigUrl override below returns this value, because
	 * the base method reads only the base field.
	 */
	protected String configUrl = "db_object";
	/**
	 * Hides the base class's helper field with a separate instance.
	 */
	IdentityHelper helper = new IdentityHelper();

	public DbPolicySynchronizer() throws Exception {
		super();

	}

	@Override
	protected void sychronizePolicies() throws Exception {
		String method = "sychronizePolicies";

		Map<String, IdentityJson> localPolicies = getConfigChanges(false, "uuid");
		Map<String, IdentityJson> primaryPolicies = getConfigChanges(true, "uuid");

		// Delete local policies that no longer exist on the primary
		for (Entry<String, IdentityJson> localEntry : localPolicies.entrySet()) {
			IdentityJson localPolicy = localEntry.getValue();

			// Deletes run before any creates, so a local record the primary lacks is removed
			// before the primary's records are written.
			if (!primaryPolicies.containsKey(localEntry.getKey())) {
				_logger.info(method, "Sending local REST call to delete policy entry for : " + localPolicy.get("name"));
				sendLocalRequest(localPolicy.get("uuid").toString(), null, DELETE);
			}

		}
		
		//then we create the DB policies from primary
		for (Entry<String, IdentityJson> primaryEntry : primaryPolicies.entrySet()) {
			IdentityJson primaryPolicy = primaryEntry.getValue();
			IdentityJson localPolicy = localPolicies.get(primaryEntry.getKey());
			// Check if this config exist in local
			if (localPolicies.containsKey(primaryEntry.getKey())) {
				// check if local and primary equals
				if (!checkEquals(primaryPolicy, localPolicy)) {
					_logger.info(method, "Sending local REST call to update policy entry for : "
							+ localPolicy.get("name"));
					sendLocalRequest(localPolicy.get("uuid").toString(), primaryPolicy.toString(), PUT);
				}

			} else {
				// Create the missing data store policy locally
				_logger.info(method, "Sending local REST call to create policy entry for : " + primaryPolicy.get("name"));

				// first download the password file
				downloadIBPasswordFile();

				// downloadIBPasswordFile runs just before each local create.
				sendLocalRequest(null, primaryPolicy.toString(), POST);
			}
		}

	}

	private void downloadIBPasswordFile() throws Exception {

	}

	/**
	 * A comparison failure is logged and returns false, so the record is rewritten with a PUT.
	 */
	@Override
	public boolean checkEquals(IdentityJson primaryPolicy, IdentityJson localPolicy) {
		DbPolicyComparator primaryDbPolicy;
		boolean result = false;

		try {
			primaryDbPolicy = new DbPolicyComparator(primaryPolicy.toString());

			DbPolicyComparator localDbPolicy = new DbPolicyComparator(localPolicy.toString());

			result = primaryDbPolicy.equals(localDbPolicy);
		} catch (Exception e) {
			_logger.error("checkEquals", "Error occured while comparing data store policies", e);

		}

		return result;
	}

	@Override
	protected String getConfigUrl() {
		return configUrl;
	}

}
