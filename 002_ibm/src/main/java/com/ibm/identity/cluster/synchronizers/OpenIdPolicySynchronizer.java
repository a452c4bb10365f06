/*
 * Makes this node's OpenID policies match the primary's, keyed by uuid. Local entries missing on
 * the primary are deleted, differing ones are updated, and primary-only ones are created, all
 * through sendLocalRequest. Both sides are read by the overridden getConfigChanges, which fetches
 * the primary through ConfigurationDetails and the local node at localhost:9080 with the current
 * user's credentials, and accepts either an array or a single object. Equality is decided by
 * OpenIdPolicyComparator.
 */
package com.ibm.identity.cluster.synchronizers;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.openid.OpenIdPolicyComparator;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityJson;

import java.util.HashMap;
import java.util.Map;

public class OpenIdPolicySynchronizer extends ClusterSynchronizer {
	protected String configUrl = "openid";

	public OpenIdPolicySynchronizer() throws Exception {
	}

	@Override
	protected void sychronizePolicies() throws Exception {
		String methodName = "sychronizePolicies";
		Map<String, IdentityJson> localValues = getConfigChanges(false, "uuid");
		Map<String, IdentityJson> primaryValues = getConfigChanges(true, "uuid");

		// Deletes run first, sent with the local uuid and no body.
		for (Map.Entry<String, IdentityJson> entry : localValues.entrySet()) {
			IdentityJson localJson = entry.getValue();
			if (!primaryValues.containsKey(entry.getKey())) {
				_logger.info(methodName,
				        "Sending local REST call to delete policy entry for : "
				                + localJson.get("name"));
				sendLocalRequest(localJson.get("uuid").toString(), null, DELETE);
			}
		}

		// A differing entry whose domains value is exactly servicecenter is held back and PUT
		// after all other updates. If several qualify, only the last one reached in the map's
		// iteration order is kept.
		IdentityJson serviceCenterJson = new IdentityJson();
		boolean serviceCenterExists = false;
		String serviceCenterUuid = null;
		for (Map.Entry<String, IdentityJson> entry : primaryValues.entrySet()) {
			IdentityJson primaryJson = entry.getValue();
			IdentityJson localJson = localValues.get(entry.getKey());
			if (localValues.containsKey(entry.getKey())) {
				boolean equals = checkEquals(primaryJson, localJson);

				if (!equals) { // Entries are different
					_logger.info(methodName,
					        "Sending local REST call to update policy entry for : "
					                + localJson.get("name"));
					try {
						if (primaryJson.get("domains").toString()
						        .equals("servicecenter")) {
							serviceCenterExists = true;
							serviceCenterJson = primaryJson;
							serviceCenterUuid = localJson.get("uuid").toString();
						} else {
							sendLocalRequest(localJson.get("uuid").toString(),
							        primaryJson.toString(), PUT);
						}

					} catch (Exception e) {
						// Reached when domains is missing, since its toString throws, so such
						// entries are PUT at once instead of being deferred.
						sendLocalRequest(localJson.get("uuid").toString(),
						        primaryJson.toString(), PUT); // Policies without a
						                                      // domain are
						                                      // updated directly
					}

				}

			}

		}
		if (serviceCenterExists) {
			sendLocalRequest(serviceCenterUuid, serviceCenterJson.toString(),
			        PUT);
		}

		// Creates run last, sent with no uuid and the primary JSON as the body.
		for (Map.Entry<String, IdentityJson> entry : primaryValues.entrySet()) {
			IdentityJson primaryJson = entry.getValue();
			if (!localValues.containsKey(entry.getKey())) {
				_logger.info(methodName,
				        "Sending local REST call to create policy entry for : "
				                + primaryJson.get("name"));
				sendLocalRequest(null, primaryJson.toString(), POST);
			}
		}

	}

	@Override
	protected String getConfigUrl() {
		return configUrl;
	}

	/**
	 * Reads from the primary or from the local node and indexes each element by keyName; a
	 * duplicate key keeps the later element, and an element without keyName throws.
	 */
	@Override
	protected Map<String, IdentityJson> getConfigChanges(boolean fromPrimary,
	        String keyName) throws Exception {
		String methodName = "getConfigChanges";
		String jsonString = null;
		JsonArray jsonArray = null;
		if (fromPrimary) {
			_logger.info(methodName,
			        "Getting configuration policy from primary node for " + configUrl);
			jsonString = new ConfigurationDetails(configUrl).getConfigurationDetailAsString();
			jsonArray = parseJson(jsonString);

		} else {
			_logger.info(methodName,
			        "Getting local configuration changes from local node  for "
			                + configUrl + ", currentUser=" + currentUser);
			ConfigurationDetails configurationDetails = new ConfigurationDetails(
			        "localhost:9080", currentUser, currentPassword,
			        configUrl);
			jsonString = configurationDetails.getLocalConfigurationDetailAsString();
			_logger.info(methodName, "jsonString=" + jsonString);
			jsonArray = parseJson(jsonString);
		}
		Map<String, IdentityJson> configValues = new HashMap<String, IdentityJson>();
		for (int i = 0; i < jsonArray.size(); i++) {
			IdentityJson jsonObject = new IdentityJson(jsonArray.get(i).toString());
			configValues.put(jsonObject.get(keyName).toString(), jsonObject);
		}
		return configValues;
	}

	/**
	 * Wraps a lone object in brackets, so {"uuid":"a"} becomes [{"uuid":"a"}] and parses as a
	 * one-element array. Only IllegalStateException is handled, so other parse errors reach the
	 * caller.
	 */
	private JsonArray parseJson(String jsonString) throws MalformedJsonException {
		JsonArray jArray = null;
		try {
			jArray = getJsonArray(jsonString);
		} catch (IllegalStateException isexp) {// A single json instance,
			                                   // not an array
			jsonString = "[" + jsonString + "]";
			jArray = getJsonArray(jsonString);
		}
		return jArray;
	}

	private JsonArray getJsonArray(String jsonString) {
		JsonParser parser = new JsonParser();
		return parser.parse(jsonString).getAsJsonArray();
	}

	@Override
	public boolean checkEquals(IdentityJson primaryJson, IdentityJson localJson) {
		String methodName = "checkEquals";
		// Stays false when comparing throws, so an entry that cannot be compared is rewritten from
		// the primary.
		boolean equals = false;
		try {
			OpenIdPolicyComparator bCmp = new OpenIdPolicyComparator(
			        primaryJson.toString());
			OpenIdPolicyComparator oCmp = new OpenIdPolicyComparator(
			        localJson.toString());
			equals = bCmp.equals(oCmp);
		} catch (Exception e) {
			_logger.error(methodName,
			        "Error occured while comparing data store policies", e);
		}
		return equals;
	}

}
