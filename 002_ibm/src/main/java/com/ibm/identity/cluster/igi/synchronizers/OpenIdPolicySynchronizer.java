package com.ibm.identity.cluster.igi.synchronizers;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.openid.OpenIdPolicyComparator;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * The Class OpenIdPolicySynchronizer.
 */
public class OpenIdPolicySynchronizer extends ClusterSynchronizer
{

	/**
	 * Instantiates a new open id policy synchronizer.
	 *
	 * @throws Exception
	 *             the exception
	 */
	public OpenIdPolicySynchronizer() throws Exception
	{

	}

	/** The config url. */
	protected String configUrl = "openid";

	/**
	 * Sychronize policies.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@Override
	protected void sychronizePolicies() throws Exception
	{
		final String methodName = "sychronizePolicies";
		// Both maps are keyed by each policy's "uuid" value, so if two policies share a uuid, only
		// the last one read is kept.
		Map<String, IdentityJson> localNodePolicies = getConfigChanges(false, "uuid");
		final Map<String, IdentityJson> primaryNodePolicies = getConfigChanges(true, "uuid");
		// Deletions run first: any local policy whose uuid the primary no longer lists is removed
		// before updates and creates.
		for (Entry<String, IdentityJson> localNodePolicyEntry : localNodePolicies.entrySet())
		{
			IdentityJson localNodePolicyJson = localNodePolicyEntry.getValue();
			if (!primaryNodePolicies.containsKey(localNodePolicyEntry.getKey()))
			{
				_logger.info(methodName,
						"Sending local REST call to delete policy entry for : " + localNodePolicyJson.get("name"));
				sendLocalRequest(localNodePolicyJson.get("uuid").toString(), null, DELETE);
			}
		}
		IdentityJson scJSON = new IdentityJson();
		boolean scflag = false;
		String ServiceCenterUuid = null;
		for (Entry<String, IdentityJson> primaryNodePolicyEntry : primaryNodePolicies.entrySet())
		{
			IdentityJson primaryNodePolicyJson = primaryNodePolicyEntry.getValue();
			IdentityJson localNodePolicyJson = localNodePolicies.get(primaryNodePolicyEntry.getKey());
			// Both sides go through decryptPassword with the same field list, so the comparison
			// and the PUT body use the same form of "secret".
			IdentityJson primaryNodePolicyJsonMod = IdentityUtils.decryptPassword(primaryNodePolicyJson, passwordFields);
			IdentityJson localNodePolicyJsonMod = IdentityUtils.decryptPassword(localNodePolicyJson, passwordFields);
			if (localNodePolicies.containsKey(primaryNodePolicyEntry.getKey()))
			{
				if (!checkEquals(primaryNodePolicyJsonMod, localNodePolicyJsonMod))
				{
					_logger.info(methodName,
							"Sending local REST call to update policy entry for : " + localNodePolicyJsonMod.get("name"));
					try
					{
						// A changed policy whose "domains" value is "servicecenter" is held back
						// and sent after every other update. If several such policies differ, only
						// the last one seen is kept.
						if(!primaryNodePolicyJsonMod.get("domains").toString().equals("servicecenter"))
							sendLocalRequest(localNodePolicyJsonMod.get("uuid").toString(),
									primaryNodePolicyJsonMod.toString(), PUT);
						else
						{
							scflag = true;
							scJSON = primaryNodePolicyJsonMod;
							ServiceCenterUuid = localNodePolicyJsonMod.get("uuid").toString();
						}
					}
					catch (Exception e)
					{
						// If anything in the try block throws, the same PUT is sent once more from
						// here. A second failure propagates out of the method.
						sendLocalRequest(localNodePolicyJsonMod.get("uuid").toString(),
								primaryNodePolicyJsonMod.toString(), PUT);
					}
				}
			}
		}
		// The held-back servicecenter update runs after all other updates and before any creates.
		if(scflag)
			sendLocalRequest(ServiceCenterUuid,
					scJSON.toString(), PUT);
		// Creates run last. Primary policies with no local uuid are POSTed using the decrypted
		// copy of the primary JSON, as updates are.
		for (Entry<String, IdentityJson> primaryNodePolicyEntry : primaryNodePolicies.entrySet())
		{
			IdentityJson primaryNodePolicyJson = primaryNodePolicyEntry.getValue();
			if (!localNodePolicies.containsKey(primaryNodePolicyEntry.getKey()))
			{
				_logger.info(methodName,
						"Sending local REST call to create policy entry for : " + primaryNodePolicyJson.get("name"));
				sendLocalRequest(null, IdentityUtils.decryptPassword(primaryNodePolicyJson, passwordFields).toString(), POST);
			}
		}
	}

	/** The password fields. */
	private List<String> passwordFields = new ArrayList<String>()
	{
		{
			// Only the "secret" field is passed to decryptPassword.
			add("secret");
		}
	};

	/**
	 * Gets the config changes.
	 *
	 * @param isPrimaryNode
	 *            the is primary node
	 * @param uuid
	 *            the uuid
	 * @return the config changes
	 * @throws Exception
	 *             the exception
	 */
	@Override
	protected Map<String, IdentityJson> getConfigChanges(boolean isPrimaryNode, String uuid) throws Exception
	{
		final String methodName = "getConfigChanges";
		ConfigurationDetails configurationDetails;
		String configDetailString;
		JsonArray configDetails = null;
		if (isPrimaryNode)
		{
			_logger.info(methodName, "Getting configuration policy from primary node for " + configUrl);
			configurationDetails = new ConfigurationDetails(configUrl);
			configDetailString = configurationDetails.getConfigurationDetailAsString();
			configDetails = parseJson(configDetailString);
		}
		else
		{
			_logger.info(methodName, "Getting local configuration changes from local node  for " + configUrl);
			// The local node is read through localhost:9080 with the current credentials. The
			// primary is read through the single-argument constructor.
			configurationDetails = new ConfigurationDetails("localhost:9080", currentUser, currentPassword, configUrl);
			configDetailString = configurationDetails.getLocalConfigurationDetailAsString();
			configDetails = parseJson(configDetailString);

		}
		Map<String, IdentityJson> configMap = new HashMap<String, IdentityJson>();
		for (int counter = 0; counter < configDetails.size(); counter++)
		{
			IdentityJson json = new IdentityJson(configDetails.get(counter).toString());
			// Entries are keyed by the field named in the uuid parameter, and a later duplicate
			// replaces an earlier one.
			configMap.put(json.get(uuid).toString(), json);
		}
		return configMap;
	}

	/**
	 * Parses the json.
	 *
	 * @param configDetailString
	 *            the config detail string
	 * @return the json array
	 * @throws MalformedJsonException
	 *             the malformed json exception
	 */
	private JsonArray parseJson(String configDetailString) throws MalformedJsonException
	{
		JsonArray configDetails;
		try
		{
			configDetails = getJsonArray(configDetailString);
		}
		catch (IllegalStateException e)
		{
			// A single object makes getAsJsonArray throw IllegalStateException, so it is wrapped
			// into a one-element array. For example, {"uuid":"a"} becomes [{"uuid":"a"}].
			configDetails = getJsonArray("[" + configDetailString + "]");
		}
		return configDetails;
	}

	/**
	 * Gets the json array.
	 *
	 * @param configDetailString
	 *            the config detail string
	 * @return the json array
	 */
	private JsonArray getJsonArray(String configDetailString)
	{
		return new JsonParser().parse(configDetailString).getAsJsonArray();
	}

	/**
	 * Check if default policies from primary node & local node are equal.
	 *
	 * @param primaryJson
	 *            the primary json
	 * @param nodeJson
	 *            the node json
	 * @return true, if successful
	 */
	@Override
	public boolean checkEquals(IdentityJson primaryJson, IdentityJson nodeJson)
	{
		try
		{
			OpenIdPolicyComparator primaryPolicy = new OpenIdPolicyComparator(primaryJson.toString());
			OpenIdPolicyComparator nodePolicy = new OpenIdPolicyComparator(nodeJson.toString());
			// Any exception during comparison is logged and counted as "not equal", which causes
			// the local policy to be updated.
			return primaryPolicy.equals(nodePolicy);
		}
		catch (Exception e)
		{
			_logger.error("checkEquals", "Error occured while comparing data store policies", e);
			return false;
		}
	}

	/**
	 * Gets the config url.
	 *
	 * @return the config url
	 */
	@Override
	protected String getConfigUrl()
	{
		return configUrl;
	}

}
