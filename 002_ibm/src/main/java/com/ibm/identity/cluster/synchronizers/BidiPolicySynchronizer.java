package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.bidi.BidiPropertiesPolicyComparator;
import com.ibm.identity.utils.IdentityJson;

import java.util.Map;
import java.util.Map.Entry;

/**
 * The Class BidiPolicySynchronizer.
 */
public class BidiPolicySynchronizer extends ClusterSynchronizer
{

	/**
	 * Instantiates a new bidi policy synchronizer.
	 *
	 * @throws Exception
	 *             the exception
	 */
	public BidiPolicySynchronizer() throws Exception
	{

	}

	/** The config url. */
	protected String configUrl = "bidi";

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
		_logger.entry(methodName);
		Map<String, IdentityJson> localNodePolicies = getConfigChanges(false, "uuid");
		final Map<String, IdentityJson> primaryNodePolicies = getConfigChanges(true, "uuid");
		// Only updates happen here. Entries present on just one side are neither created nor
		// deleted.
		for (Entry<String, IdentityJson> primaryNodePolicyEntry : primaryNodePolicies.entrySet())
		{
			IdentityJson primaryNodePolicyJson = primaryNodePolicyEntry.getValue();
			IdentityJson localNodePolicyJson = localNodePolicies.get(primaryNodePolicyEntry.getKey());
			if (localNodePolicies.containsKey(primaryNodePolicyEntry.getKey()))
			{
				if (!checkEquals(primaryNodePolicyJson, localNodePolicyJson))
				{
					_logger.info(methodName, "Sending local REST call to update policy entry");
					// The PUT carries no uuid; the whole primary policy is sent to the config URL.
					sendLocalRequest(null, primaryNodePolicyJson.toString(), PUT);
				}
			}
		}
		_logger.exit(methodName);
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
		String methodName = "checkEquals";
		_logger.entry(methodName);
		try
		{
			BidiPropertiesPolicyComparator primaryPolicy = new BidiPropertiesPolicyComparator(primaryJson.toString());
			BidiPropertiesPolicyComparator nodePolicy = new BidiPropertiesPolicyComparator(nodeJson.toString());
			// The exit is logged before equals is evaluated.
			_logger.exit(methodName);
			return primaryPolicy.equals(nodePolicy);
		}
		catch (Exception e)
		{
			// A comparison failure returns false, which makes the caller send the PUT.
			_logger.error("checkEquals", "Error occured while comparing bidi property policy", e);
			_logger.exit(methodName);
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
