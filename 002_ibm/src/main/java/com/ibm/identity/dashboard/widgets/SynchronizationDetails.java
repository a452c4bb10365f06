/*
 * Runs on its own thread to collect each cluster node's sync status from the primary node. run
 * checks a reconnect marker file, picks the first node whose role is primary, fetches the cluster
 * object JSON from that node and fills syncData with hostname to status pairs. It then wakes any
 * threads waiting on this object. Until syncData has entries, the getters throw using
 * errorMessage, which records why the fetch produced nothing.
 */
package com.ibm.identity.dashboard.widgets;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.utils.RestClient;
import com.ibm.identity.utils.SecuredRestClient;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

class SynchronizationDetails extends Thread {

	List<ClusterMemberObject> nodes;
	String currentNodeHostName;
	ClusterMemberObject primaryNode; 
	String urlContext;
	String errorMessage;
	HashMap<String, String> syncData;

	SynchronizationDetails(List<ClusterMemberObject> nodes, String machine) {
		this.nodes = nodes;
		this.currentNodeHostName = machine;
		this.primaryNode = null;
		this.urlContext = "/cluster_object";
		this.errorMessage = null;
		// The map is sized to the node count, as at most one entry per node is expected.
		syncData = new HashMap<String, String>(this.nodes.size());
	}

	@Override
	public void run() { 

		// do not check for sync while a cluster reconnect notification is pending
		if (isReconnectNotificationPending()) {
			return;
		}

		if (!getPrimaryNode()) {
			return;
		}
		// Returns null when the request failed; errorMessage then already holds the reason, and
		// syncData stays empty.
		InputStream inputStream = fetchClusterDetailsFromPrimary();
		if (inputStream != null) {
			retrieveSyncDetailsFromResponse(inputStream);
		}

		// Waiters must synchronize on this object; they are woken once the response has been
		// processed.
		synchronized (this) {
			notifyAll();
		}

	}

	/**
	 * A null or blank name returns null without checking the data. Otherwise an empty map throws
	 * with errorMessage, and a hostname that is not in the map returns null.
	 */
	public String getSynchronizationStatus(String machineName) throws Exception {

		String status = null;
		if ((machineName != null) && (machineName.trim().length() > 0)) {
			if (syncData.size() == 0) {
				throw new Exception(errorMessage);
			}
			status = syncData.get(machineName);
		}
		return status;
	}

	public HashMap<String, String> getSynchronizationStatus() throws Exception {
		if (syncData.size() == 0) {
			throw new Exception(errorMessage);
		}
		return syncData;
	}

	private boolean isReconnectNotificationPending() {
		// check the reconnect notification file
		if (new File("/home/www-data/ispim-configuration/cluster-reconnect").exists()) {
			errorMessage = "PENDING_RECONNECT_NOTIFICATION";
			return true;
		}
		return false;
	}

	private boolean getPrimaryNode() {

		// find the primary node.
		for (ClusterMemberObject node : nodes) {
			// The first primary in list order wins, and later primaries are ignored.
			if ("primary".equals(node.getMemberRole())) {
				primaryNode = node;
				return true;
			}
		}
		// primary node not found
		errorMessage = "NO_PRIMARY";
		return false;
	}

	private InputStream fetchClusterDetailsFromPrimary() {

		InputStream responseStream = null;
		try {
			// When the primary is this machine, it is queried over plain HTTP on localhost port
			// 9080. Otherwise HTTPS goes to the primary's hostname at /cluster_object, using the
			// JSON client and the primary's admin credentials in both cases.
			if (primaryNode.getHostName().equals(currentNodeHostName)) {
				URL url = new URL("http://localhost:9080/cluster_object");
				RestClient client = new RestClient();
				responseStream = client.sendRequest(url, "GET", primaryNode.getAdminID(), primaryNode.getAdminPwd(),
						null);
			} else {
				URL url = new URL("https://" + primaryNode.getHostName() + urlContext);
				SecuredRestClient client = new SecuredRestClient("application/json", "application/json");
				responseStream = client.sendRequest(url, "GET", primaryNode.getAdminID(), primaryNode.getAdminPwd(),
						null);
			}
		} catch (Exception e) {
			// The exception is not rethrown; the reason is kept in errorMessage and a null stream
			// is returned.
			errorMessage = "Primary Node is not reachable because " + e.getLocalizedMessage();
		}
		return responseStream;
	}

	private void retrieveSyncDetailsFromResponse(InputStream inputStream) {

		JsonParser parser = new JsonParser();
		// The response must be a JSON array of node objects, and each object must carry hostName
		// and syncStatus.
		JsonArray nodesElement = parser.parse(new InputStreamReader(inputStream)).getAsJsonArray();
		if (nodesElement.size() == 1) {
			// a single entry must be the primary node
			JsonObject nodeObject = nodesElement.get(0).getAsJsonObject();
			if ("primary".equals(removeDoubleQuotes(nodeObject.get("memberRole").toString()))) {
				String hostname = removeDoubleQuotes(nodeObject.get("hostName").toString());
				String syncStatus = removeDoubleQuotes(nodeObject.get("syncStatus").toString());
				syncData.put(hostname, syncStatus);
			} else
				errorMessage = "PRIMARY_INVALID";
		} else {
			// With several entries every node is recorded, whatever its role, and a repeated
			// hostname keeps the last status.
			for (JsonElement jsonElement : nodesElement) {
				JsonObject nodeObject = jsonElement.getAsJsonObject();
				String hostname = removeDoubleQuotes(nodeObject.get("hostName").toString());
				String syncStatus = removeDoubleQuotes(nodeObject.get("syncStatus").toString());
				syncData.put(hostname, syncStatus);
			}
		}
	}

	/**
	 * Gson's toString on a string value keeps its JSON quotes, so one leading and one trailing
	 * quote are cut; for example "\"host1\"" becomes host1.
	 */
	private String removeDoubleQuotes(String nodename) {
		String name = nodename;
		if (nodename != null && nodename.length() > 2) {
			if (nodename.startsWith("\"")) {
				name = nodename.substring(1);
			}
			if (name.endsWith("\""))
				name = name.substring(0, name.length() - 1);
		}
		return name;
	}
}
