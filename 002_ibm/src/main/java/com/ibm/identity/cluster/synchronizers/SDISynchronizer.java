/*
 * Brings the SDI server entries under "sdi" on this node in line with the primary, matched by
 * uuid. Local entries absent on the primary are deleted by name. Entries that differ are updated
 * with a PUT carrying editServerKeys, and primary-only entries are created with a POST carrying
 * addServerKeys. Afterwards, any instance whose restart flag file exists is restarted. configUrl
 * stays "sdi" throughout.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.sdi.SDIPolicyComparator;
import com.ibm.identity.sdi.SDIUtils;
import com.ibm.identity.utils.IdentityJson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Map.Entry;

public class SDISynchronizer extends ClusterSynchronizer {

	protected String configUrl = "sdi";

	protected String getConfigUrl() {
		return configUrl;
	}

	public SDISynchronizer() throws Exception {
		super();
	}

	/**
	 * Update bodies leave out uuid; only the create body in addServerKeys carries it, so a new
	 * local entry takes the primary's uuid.
	 */
	public ArrayList<String> editServerKeys = new ArrayList<String>(
			Arrays.asList("name", "ssl", "minheapsize", "maxheapsize",
					"instanceid"));

	public ArrayList<String> addServerKeys = new ArrayList<String>(
			Arrays.asList("name", "ssl", "minheapsize", "maxheapsize", "uuid",
					"instanceid"));

	@Override
	protected void sychronizePolicies() throws Exception {
		String methodName = "sychronizePolicies";
		Map<String, IdentityJson> configChanges = getConfigChanges(false,
				"uuid");
		Map<String, IdentityJson> primaryChanges = getConfigChanges(true,
				"uuid");
		String deleteUri = null;
		String putUri = null;
		for (Entry<String, IdentityJson> pair : configChanges.entrySet()) {
			IdentityJson localJson = pair.getValue();
			_logger.debug(methodName, "Key=" + pair.getKey());
			_logger.debug(methodName, "localJson=" + localJson.toString());
			// Deletion uses the local entry's name, not its uuid.
			if (!primaryChanges.containsKey(pair.getKey())) {
				// policy entry was removed from primary
				String name = localJson.get("name").toString();
				deleteUri = name;
				_logger.info(methodName,
						"Sending local REST call to delete policy entry for : "
								+ name);
				sendLocalRequest(deleteUri, null, DELETE);
			}
		}

		for (Entry<String, IdentityJson> pair : primaryChanges.entrySet()) {
			IdentityJson primaryJson = pair.getValue();
			IdentityJson localJson = configChanges.get(pair.getKey());
			if (configChanges.containsKey(pair.getKey())) {
				// current policy also exists in local server
				if (!checkEquals(primaryJson, localJson)) {
					String name = localJson.get("name").toString();
					_logger.info(methodName,
							"Sending local REST call to update policy entry for : "
									+ name);
					// Only these keys go in the PUT body, as strings; a primary entry lacking any
					// of them throws from stripJson and stops the rest of the sync.
					IdentityJson displayResponse = stripJson(primaryJson,
							editServerKeys);
					_logger.debug(methodName,
							"RequestJson: " + displayResponse.toString());
					putUri = null;
					sendLocalRequest(putUri, displayResponse.toString(),
							PUT);
				}
			} else {
				// current policy does not exist in local server
				String name = primaryJson.get("name").toString();
				_logger.info(methodName,
						"Sending local REST call to create policy entry for : "
								+ name);
				IdentityJson displayResponse = stripJson(primaryJson,
						addServerKeys);
				_logger.debug(methodName,
						"RequestJson: " + displayResponse.toString());
				putUri = null;
				sendLocalRequest(putUri, displayResponse.toString(),
						POST);
			}
		}
		// Keyed by "instanceid"; a restart is requested only when the file "restart_<instanceid>"
		// exists.
		Map<String, IdentityJson> configSDIChanges = getConfigChanges(false,
				"instanceid");

		String restartflowName = "restart";

		for (String instanceid : configSDIChanges.keySet()) {

			File restartFlag = new File(
					"/home/www-data/ispim-configuration/sdi/"
							+ restartflowName + "_" + instanceid);

			if (restartFlag.exists()) {
				_logger.info(methodName,
						"Restarting SDI server: "
								+ configSDIChanges.get(instanceid).get("name"));
				SDIUtils.performSDIOperation(restartflowName, instanceid);
			}
		}

	}

	/**
	 * Copies each listed key as a string into a new object. A missing key throws
	 * NullPointerException.
	 */
	private IdentityJson stripJson(IdentityJson jsonToStrip,
			ArrayList<String> keysToStrip) {
		IdentityJson displayResponse = new IdentityJson();
		for (String key : keysToStrip) {
			displayResponse.put(key, jsonToStrip.get(key).toString());
		}
		return displayResponse;
	}

	@Override
	public boolean checkEquals(IdentityJson primaryJSON, IdentityJson localJSON) {
		try {
			SDIPolicyComparator primary = new SDIPolicyComparator(
					primaryJSON.toString());
			SDIPolicyComparator local = new SDIPolicyComparator(
					localJSON.toString());
			return primary.equals(local);
		} catch (Exception e) {
			_logger.error("checkEquals",
					"Error occured while comparing SDI policies", e);
			return false;
		}
	}
}
