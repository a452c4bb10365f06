/*
 * Synchronizes stored mail objects with a desired set. The false and true calls to
 * getConfigChanges supply the existing and desired maps, both built with "uuid". Stored keys
 * missing from the desired side are deleted first. Every desired entry, and its stored
 * counterpart, is passed through IdentityUtils.decryptPassword for "mailPwd" before
 * MailPolicyComparator decides whether an update is needed. New keys are posted with a null id,
 * and changed keys are put with the stored uuid.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.mail_object.MailPolicyComparator;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MailPolicySynchronizer extends ClusterSynchronizer {

	protected String configUrl = "mail_object";
	/**
	 * Only "mailPwd" is listed, which differs from the LDAP and LMI synchronizers that use
	 * "bindPwd".
	 */
	private List<String> passwordFields = new ArrayList<String>() {
		{
			add("mailPwd");
		}
	};

	public MailPolicySynchronizer() throws Exception {
		super();
	}

	@Override
	protected void sychronizePolicies() throws Exception {
		String methodName = "sychronizePolicies";
		Map<String, IdentityJson> existingPolicies = getConfigChanges(false, "uuid");
		Map<String, IdentityJson> desiredPolicies = getConfigChanges(true, "uuid");

		for (Map.Entry<String, IdentityJson> entry : existingPolicies.entrySet()) {
			IdentityJson existingPolicyIdJson = entry.getValue();
			if (!desiredPolicies.containsKey(entry.getKey())) {
				_logger.info(methodName,
						"Sending local REST call to delete policy entry for : " + existingPolicyIdJson.get("name"));
				// The delete request sends only the id taken from the existing entry's "uuid"
				// field.
				sendLocalRequest(existingPolicyIdJson.get("uuid").toString(), null, DELETE);
			}
		}
		for (Map.Entry<String, IdentityJson> entry : desiredPolicies.entrySet()) {
			IdentityJson desiredPolicyJson = entry.getValue();
			IdentityJson existingPolicyJson = existingPolicies.get(entry.getKey());
			// Done before the equality check so both sides are compared in the same password form;
			// the processed desired object is also what gets sent.
			desiredPolicyJson = IdentityUtils.decryptPassword(desiredPolicyJson, passwordFields);
			existingPolicyJson = IdentityUtils.decryptPassword(existingPolicyJson, passwordFields);

			if (existingPolicies.containsKey(entry.getKey())) {
				if (!checkEquals(desiredPolicyJson, existingPolicyJson)) {

					_logger.info(methodName, "Sending local REST call to update policy entry for : "
							+ existingPolicyJson.get("name"));
					sendLocalRequest(existingPolicyJson.get("uuid").toString(), desiredPolicyJson.toString(), PUT);
				}
			} else {
				_logger.info(methodName,
						"Sending local REST call to create policy entry for : " + desiredPolicyJson.get("name"));
				// The POST body is the processed desired JSON, and no id is passed.
				sendLocalRequest(null, desiredPolicyJson.toString(), POST);
			}
		}
	}

	@Override
	public boolean checkEquals(IdentityJson desiredPolicyJson, IdentityJson existingPolicyJson) {

		// Exceptions from parsing either side are swallowed and reported as inequality, so the
		// caller falls through to a PUT.
		try {
			MailPolicyComparator desiredPolicy = new MailPolicyComparator(desiredPolicyJson.toString());
			MailPolicyComparator existingPolicy = new MailPolicyComparator(existingPolicyJson.toString());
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
