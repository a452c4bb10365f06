/*
 * Brings the SDI property settings of every local SDI server in line with the primary. For each
 * local server name and each local property handle, the "modified" listings at
 * "sdi/<server>/property/<handle>/modified" are fetched locally and from the primary, keyed by
 * uuid. Local entries absent on the primary are deleted by uuid. Entries that differ, and entries
 * missing locally whose isNew is "false", are sent as PUT with a fixed key subset; entries whose
 * isNew has any other value are sent as POST. After each property file pass, flagged SDI instances
 * are restarted.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.sdi.SDIPropertyPolicyComparator;
import com.ibm.identity.sdi.SDIUtils;
import com.ibm.identity.utils.IdentityJson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class SDIPropertySynchronizer extends ClusterSynchronizer {

	/**
	 * Reassigned through each pass: "sdi/property" for handles, "sdi" for servers and instances,
	 * the modified listing while fetching, and the property base path while sending requests.
	 */
	protected String configUrl = "sdi";

	protected String getConfigUrl() {
		return configUrl;
	}

	public SDIPropertySynchronizer() throws Exception {
		super();
	}

	/**
	 * Both key lists currently hold the same four keys, so PUT and POST bodies carry the same
	 * fields, including uuid.
	 */
	public ArrayList<String> editPropertyKeys = new ArrayList<String>(
			Arrays.asList("propertyfile", "propertyname", "propertyvalue",
					"uuid"));

	public ArrayList<String> addPropertyKeys = new ArrayList<String>(
			Arrays.asList("propertyfile", "propertyname", "propertyvalue",
					"uuid"));

	/**
	 * The handles come from the local listing only and the same handles are then used for every
	 * server.
	 */
	private List<String> getSDIPropertyFilesList() throws Exception {
		String methodName = "getSDIPropertyFilesList";
		_logger.entry(methodName);
		configUrl = "sdi/property";
		Map<String, IdentityJson> configChanges = getConfigChanges(false,
				"handle");
		List<String> propertyFiles = new ArrayList<String>();
		for (String key : configChanges.keySet()) {
			propertyFiles.add(key);
		}
		_logger.debug(methodName,
				"Local SDI Property handles: " + propertyFiles.toString());
		_logger.exit(methodName);
		return propertyFiles;
	}

	private List<String> getSDIServerList() throws Exception {
		String methodName = "getSDIServerList";
		_logger.entry(methodName);
		configUrl = "sdi";
		Map<String, IdentityJson> serverChanges = getConfigChanges(false,
				"name");
		List<String> sdiServers = new ArrayList<String>();
		for (String key : serverChanges.keySet()) {
			sdiServers.add(key);
		}
		_logger.debug(methodName, "Local SDI Servers: " + sdiServers.toString());
		_logger.exit(methodName);
		return sdiServers;
	}

	@Override
	protected void sychronizePolicies() throws Exception {
		String methodName = "sychronizePolicies";
		_logger.entry(methodName);
		List<String> servers = getSDIServerList();
		List<String> fileModificationIdList = getSDIPropertyFilesList();
		// Every server is paired with every handle, so two servers and three handles give six
		// passes, each also running the restart check at its end.
		for (String serverConfig : servers) {
			_logger.info(methodName,
					"Synchronizing property changes for SDI instance "
							+ serverConfig);
			for (String propertyFileList : fileModificationIdList) {
				// For server "SDI1" and handle "h1", configUrl becomes
				// "sdi/SDI1/property/h1/modified" and propertyPath "sdi/SDI1/property/".
				String modifiedPropertyPath = "sdi/" + serverConfig
						+ "/property/";
				configUrl = modifiedPropertyPath + propertyFileList + "/modified";
				String propertyPath = "sdi/" + serverConfig + "/property/";
				_logger.info(methodName,
						"Synchronizing property changes for file identityfier "
								+ propertyFileList);
				sychronizeSDIProperties(configUrl, propertyPath);
			}
		}
		_logger.exit(methodName);
	}

	protected void sychronizeSDIProperties(String pathToProperty,
			String propertyPath) throws Exception {
		String methodName = "sychronizeSDIProperties";
		configUrl = pathToProperty;
		Map<String, IdentityJson> configChanges = getConfigChanges(false,
				"uuid");
		Map<String, IdentityJson> primaryChanges = getConfigChanges(true,
				"uuid");
		String putUri = null;
		configUrl = propertyPath;
		for (Entry<String, IdentityJson> pair : configChanges.entrySet()) {
			IdentityJson localJson = pair.getValue();
			_logger.debug(methodName, "Key=" + pair.getKey());
			_logger.debug(methodName, "localJson=" + localJson.toString());
			if (!primaryChanges.containsKey(pair.getKey())) {
				// current policy does not exist in primary
				String uuid = localJson.get("uuid").toString();
				_logger.info(methodName,
						"Sending local REST call to delete policy entry for : "
								+ uuid);
				// Deletion is addressed by the entry's uuid.
				sendLocalRequest(uuid, null, DELETE);
			}
		}

		for (Entry<String, IdentityJson> pair : primaryChanges.entrySet()) {
			IdentityJson primaryJson = pair.getValue();
			IdentityJson localJson = configChanges.get(pair.getKey());
			if (configChanges.containsKey(pair.getKey())) {
				// current policy also exists in local server
				if (!checkEquals(primaryJson, localJson)) {
					// Only the keys in editPropertyKeys are sent, each converted to a string; a
					// primary entry missing any of them throws and ends this pass.
					IdentityJson addJson = stripJson(primaryJson,
							editPropertyKeys);
					_logger.info(methodName,
							"Sending local REST call to update policy entry for propertyname: "
									+ addJson.get("propertyname").toString());
					_logger.debug(methodName,
							"RequestJson: " + addJson.toString());
					putUri = null;
					sendLocalRequest(putUri, addJson.toString(), PUT);
				}
			} else {
				// isNew must be present on every primary-only entry, since a missing value throws
				// when toString is called.
				if (primaryJson.get("isNew").toString().equals("false")) {
					// current policy does not exist in local server
					IdentityJson addJson = stripJson(primaryJson,
							editPropertyKeys);
					_logger.info(methodName,
							"Sending local REST call to update policy entry for propertyname: "
									+ addJson.get("propertyname").toString());
					_logger.debug(methodName,
							"RequestJson: " + addJson.toString());
					putUri = null;
					sendLocalRequest(putUri, addJson.toString(), PUT);
				} else {
					// current policy does not exist in local server
					IdentityJson addJson = stripJson(primaryJson,
							addPropertyKeys);
					_logger.info(methodName,
							"Sending local REST call to create policy entry for propertyname: "
									+ addJson.get("propertyname").toString());
					_logger.debug(methodName,
							"RequestJson: " + addJson.toString());
					putUri = null;
					sendLocalRequest(putUri, addJson.toString(), POST);
				}
			}
		}
		// Flag files are named "restart_<instanceid>", with instance ids taken from the local
		// "sdi" listing.
		this.configUrl = "sdi";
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
	 * Builds a new object holding only the listed keys with string values. A key missing from the
	 * source throws NullPointerException instead of being skipped.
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
			_logger.debug("checkEquals", "primaryJson="
					+ primaryJSON.toString());
			_logger.debug("checkEquals", "localJson=" + localJSON.toString());
			SDIPropertyPolicyComparator primary = new SDIPropertyPolicyComparator(
					primaryJSON.toString());
			SDIPropertyPolicyComparator local = new SDIPropertyPolicyComparator(
					localJSON.toString());
			return primary.equals(local);
		} catch (Exception e) {
			_logger.error("checkEquals",
					"Error occured while comparing SDI policies", e);
			return false;
		}
	}
}
