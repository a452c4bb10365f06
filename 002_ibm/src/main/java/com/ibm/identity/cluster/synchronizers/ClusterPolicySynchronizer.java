/*
 * Keeps this node's copy of the cluster membership records (cluster_object entries keyed by uuid)
 * matching the primary's copy, and announces this node's own record to the other members. The
 * constructor takes one snapshot of the local and primary maps. Each public entry point compares
 * entries through checkEquals and then uses local DELETE, PUT or POST calls on localhost:9080 to
 * make the local set match, while secured remote calls push this node's record outward. The static
 * isCurrentNodeSecondary flag, set by the config-wizard path, decides the role written for a new
 * record. sychronizePoliciesForNodeReconnect finishes by calling sychronizePolicies(true), which
 * skips the removal check and the trust-store sync.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.cluster.cluster_object.ClusterPolicyComparator;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.validators.SecurityCommonValidator;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

/**
 * Synchronizes the cluster member node policies.
 **/

public class ClusterPolicySynchronizer extends ClusterSynchronizer {
	/**
	 * Base path for the secured remote calls; getConfigUrl adds "/getClusterPolicies" to it when
	 * the records are fetched.
	 */
	protected String clusterUrl = "cluster_object";
	/**
	 * Both maps are keyed by each record's uuid and are filled once in the constructor. Only
	 * syncPolicyWhenAddingBackToCluster reloads primaryProperties, and it does so after creating
	 * the first primary record.
	 */
	Map<String, IdentityJson> localProperties;
	Map<String, IdentityJson> primaryProperties;
	/**
	 * This private logger hides the base class's protected one, so code in this class logs under
	 * this class's name.
	 */
	private final IdentityLogger _logger = IdentityLogger
			.getLogger(ClusterPolicySynchronizer.class);
    /**
     * Static, so once syncPolicyDuringConfigWizard sets it to true it stays true for every
     * instance in the JVM. While it is true, updateClusterPolicyWithCurrentNode writes the role
     * "secondary" instead of "member".
     */
    private static boolean isCurrentNodeSecondary = false;
    private String pgAvailable;
	public ClusterPolicySynchronizer() throws Exception {
		// Collects all the local policies and primary policies for sync
		super();
		pgAvailable = helper
				.getIdentityProductPropertyValue("identity.pg.available");
		// super() has already set currentHost and the current credentials, which the local fetch
		// inside getConfigChanges needs.
		localProperties = getConfigChanges(false, "uuid");
		primaryProperties = getConfigChanges(true, "uuid");
	}

	/***
	 * If fromReconnect==true will only sync policies and will not remove nodes
	 * 
	 * @param fromReconnect
	 * @throws Exception
	 */
	public String sychronizePolicies(boolean fromReconnect) throws Exception {
		String method = "sychronizePolicies";
		boolean isNodeRemoved = false;
		
		//checkForNodeRemoval() below removes the policies of all other nodes if this node was removed from the cluster
		if (!fromReconnect) {
		   isNodeRemoved = checkForNodeRemoval();
		   	if(isNodeRemoved) {
			   return "node_removed";
		   	}
		}

		// Pass one walks the local entries. Example: local {A for this host, B} and primary {A'}:
		// B is absent on the primary and belongs to another host, so it is deleted locally. A is
		// on both sides and belongs to this host, so if it differs from A' the local A is pushed
		// to the other members as this node's record.
		for (Entry<String, IdentityJson> localpolicyEntry : localProperties
				.entrySet()) {
			IdentityJson localmemberNode = localpolicyEntry.getValue();
			IdentityJson primarymemberNode = primaryProperties.get(localpolicyEntry.getKey());

			// 1st Step -> Sync the local policy with the Primary policy. Delete
			// local policies that has been removed from the primary
			if (!primaryProperties.containsKey(localpolicyEntry.getKey()) && !localmemberNode.get("hostName").toString().equals(currentHost)) {

				// remove this node
				String url = "http://localhost:9080/cluster_object/" + localmemberNode.get("uuid").toString();
				_logger.info(method, "Sending local REST call to delete policy entry for : " + localmemberNode.get("hostName"));
				client.sendRequest(new URL(url), DELETE, user, password, null);
			} 			
			else if (primaryProperties.containsKey(localpolicyEntry.getKey()) && localmemberNode.get("hostName").toString().equals(currentHost)) {
			    //If it is current Node we should update the Primary node with current nodes Policy
				   if(!checkEquals(primarymemberNode,
							localmemberNode)){
				   	
					// A non-null record makes updateClusterPolicyWithCurrentNode skip its local
					// POST and only send it to the reachable members, or to the primary when none
					// is reachable.
					updateClusterPolicyWithCurrentNode(getNonCurrentNodeList(), localmemberNode.toString());
				}	   
					
			}
		}
		
		
		
		// Pass two walks the primary entries. A record held on both sides for another host is
		// overwritten locally with the primary's version under the local uuid. A record missing
		// locally is POSTed, whichever host it belongs to. This host's shared record is skipped
		// here because pass one already handled it.
		for (Entry<String, IdentityJson> primarypolicyEntry : primaryProperties
				.entrySet()) {
			IdentityJson primarymemberNode = primarypolicyEntry.getValue();
			IdentityJson localmemberNode = localProperties.get(primarypolicyEntry
					.getKey());

			if (localProperties.containsKey(primarypolicyEntry.getKey())) {

				// 2nd Step -> Sync the local policy with the Primary policy,
				// Add new configured policies that are available in the primary
				// Only if the current policy is not from current host
				// (because those are synced before)
				if (!localmemberNode.get("hostName").toString()
						.equals(currentHost)) {
					if(!checkEquals(primarymemberNode,
							localmemberNode)){
						//update the policy
						String url = "http://localhost:9080/cluster_object/" + localmemberNode.get("uuid").toString();
						_logger.info(method, "Sending local REST call to update policy entry for : " + primarymemberNode.get("hostName"));
						client.sendRequest(new URL(url), PUT, user, password, primarymemberNode.toString());
						
					}
				}

			} else {
				// need to update local policy with primary Policy
				_logger.info(method,
						"Sending local REST call to create policy entry for : "
								+ primarymemberNode.get("hostName"));
				client.sendRequest(new URL("http://localhost:9080/cluster_object"), POST, user, password, primarymemberNode.toString());
			}

		}
		// The reconnect path syncs the trust store itself before calling here, so it is done again
		// only on a full sync.
		if(!fromReconnect){
			syncPrimaryTrustStore();
		}
		return "sync_complete";
	}

	/**
	 * Pushes the current node's policy to the primary and resyncs the local policies.
	 * 
	 * @throws Exception
	 */
	public void sychronizePoliciesForNodeReconnect() throws Exception {

		
		// The uuid of this node's record comes from ClusterHelper's lookup by host name, not from
		// the snapshot maps.
		ClusterMemberObject currentNode  = new ClusterHelper().getNode(currentHost);
		
		  // The primary's certificate on the VA port and then the other members' certificates are
		  // imported before any secured call to the primary is made.
		  int port = Integer.parseInt(helper.getIdentityProductPropertyValue("identity.va.port"));
	      helper.addSSLCert(helper.getPersistedPrimaryHost(), port);
	      syncPrimaryTrustStore();
		
		// When the primary still knows this node's uuid, the local record stored under that uuid
		// is PUT to the primary under the same uuid.
		if (primaryProperties.containsKey(currentNode.getUUID())) {

			securedClient
					.sendRequest(
							new URL(helper.getSecuredUrl(
									helper.getPersistedPrimaryHost(), clusterUrl
											+ "/" + currentNode.getUUID())), PUT,
							helper.getPersistedUser(),
							helper.getPersistedPassword(), localProperties.
							get(currentNode.getUUID()).toString());

		} 
		   // With more than one local record and the uuid known to the primary, the local record
		   // whose hostName matches currentHost is PUT again under the node's uuid. Otherwise the
		   // node is re-added. Example: a single local record goes to the re-add branch even when
		   // the primary knows the uuid.
		   if( localProperties.size() != 1 && primaryProperties.containsKey(currentNode.getUUID())){
		  
			    IdentityJson localmemberNode = null;   	   
			    for (Entry<String, IdentityJson> localpolicyEntry : localProperties.entrySet()) {
					IdentityJson locallemberNode = localpolicyEntry.getValue();
					
			   if(locallemberNode.get("hostName").toString().equals(currentHost)){
				   localmemberNode = locallemberNode;
				   break;
			   }
			}
			
				securedClient.sendRequest(
						new URL(helper.getSecuredUrl(
								helper.getPersistedPrimaryHost(), clusterUrl
										+ "/" + currentNode.getUUID())), PUT,
						helper.getPersistedUser(),
						helper.getPersistedPassword(), localmemberNode.
								toString());
			 
		} else {
			syncPolicyWhenAddingBackToCluster();
		  
		}
		
		// Finishes with a policy-only sync: no removal check and no second trust-store pass.
		sychronizePolicies(true);
	}

	/**
	 * Deletes the local policies of all other nodes if the current node is
	 * no longer in the primary's policies.
	 * 
	 * @throws Exception
	 * 
	 */
	private boolean checkForNodeRemoval() throws Exception {
		String method = "checkForNodeRemoval";
		boolean isNodeRemoved = false;
		
		// The node counts as removed when its uuid is not a key of the primary map. Every local
		// record of another host is then deleted, so only this host's own record is left.
		ClusterMemberObject currentNode  = new ClusterHelper().getNode(currentHost);
		
		if (!primaryProperties.containsKey(currentNode.getUUID())) {
			isNodeRemoved = true;
				 for (Entry<String, IdentityJson> property : localProperties
							.entrySet()) {
						IdentityJson memberNode = property.getValue();
					if (!memberNode.get("hostName").toString()
							.equals(currentHost)) {
					
					// remove this node
					String url = "http://localhost:9080/cluster_object/" + memberNode.get("uuid").toString();
					_logger.info(method, "Sending local REST call to delete policy entry for : " + memberNode.get("hostName"));
					client.sendRequest(new URL(url),
							DELETE, user,
							password, null);
					}
				
				}
			
			 
		}
		
		return isNodeRemoved;
	}

	/**
	 * Used while this node is being configured. With an empty primary map the primary's record is
	 * created first; otherwise each primary record is copied in, and its host's certificate is
	 * imported if the host does not answer. Last, a new record for this host is created.
	 */
	public void syncPolicyDuringConfigWizard() throws Exception {

		String method = "syncPolicyDuringConfigWizard";
		
		if (primaryProperties.size() == 0) {
			// Current node is the Primary server in a Cluster which has no
			// other nodes.

			createFirstTimePolicy();
            // A "yes" value (any case) for identity.pg.available marks this node secondary when
            // the cluster is empty or when the primary holds exactly one record. Example: a
            // primary map of size 1 with pgAvailable "YES" leads to the role "secondary".
            if(pgAvailable!=null &&
            		"yes".equalsIgnoreCase(pgAvailable))
            	isCurrentNodeSecondary = true;
		} else {
			
			if(primaryProperties.size() == 1 && pgAvailable!=null &&
	        		"yes".equalsIgnoreCase(pgAvailable))
	        	isCurrentNodeSecondary = true;
			
			for (Entry<String, IdentityJson> primarypolicyEntry : primaryProperties.entrySet()) {

				IdentityJson primarymemberNode = primarypolicyEntry.getValue();
				IdentityJson localmemberNode = null;

				localmemberNode = localProperties.get(primarypolicyEntry.getKey());

				if (localProperties.containsKey(primarypolicyEntry.getKey())) {

					// Sync the local policy with the Primary policy

					if (!checkEquals(primarymemberNode,
							localmemberNode)) {
						// update the policy

						importCertIfRequired(primarymemberNode);
						// Local PUT under the local record's uuid, with the primary's version as
						// the body.
						String url = "http://localhost:9080/cluster_object/"
								+ localmemberNode.get("uuid").toString();
						_logger.info(
								method,
								"Sending local REST call to update policy entry for : "
										+ primarymemberNode.get("hostName"));
						client.sendRequest(new URL(url),
								PUT,
								user,
								password, primarymemberNode.toString());

					}

				} else {
					// need to update local policy with primary Policy

					importCertIfRequired(primarymemberNode);
					_logger.info(
							method,
							"Sending local REST call to create policy entry for : "
									+ primarymemberNode.get("hostName"));
					client.sendRequest(new URL(
							"http://localhost:9080/cluster_object"), POST,
							user, password,
							primarymemberNode.toString());
				}

			}

		}

		// A null record tells the callee to build this host's record with a new uuid, POST it
		// locally and then send it to the members.
		updateClusterPolicyWithCurrentNode(getNonCurrentNodeList(), null);

	}

	/**
	 * The certificate is fetched only when checkNodeIsAvailable returns false, which happens when
	 * the check does not return "OK" or throws.
	 */
	private void importCertIfRequired(IdentityJson primarymemberNode) {

		if (!checkNodeIsAvailable(primarymemberNode))
			helper.addCertificateFromPrimary(primarymemberNode.get("hostName")
					.toString());

	}

	/**
	 * Adds the certificates of the other cluster members to the trust store.
	 * 
	 * @throws Exception
	 * 
	 */
	private void syncPrimaryTrustStore() throws Exception {
		
		String method = "syncPrimaryTrustStore";
		_logger.debug(method, "Syncing trust store with primary Trust Store");

		// Uses the primary snapshot and skips both this host and the persisted primary host,
		// importing certificates only for the remaining members.
		for (Entry<String, IdentityJson> property : primaryProperties.entrySet()) {
			IdentityJson memberNode = property.getValue();
			String hostName = memberNode.get("hostName").toString();
			// we obviously wont add ourselves
			if (!hostName.equals(currentHost)&& !hostName.equals(helper.getPersistedPrimaryHost())) {
				_logger.debug(method, "Updating trust store with hostname: "	+ hostName);
				helper.addCertificateFromPrimary(hostName);
			}
		}
		
	}

	/**
	 * Collects the other hosts' records from the primary map that pass the reachability check,
	 * which makes one connection test per record. If none pass, one synthetic entry for
	 * primaryHost is returned so the caller still reaches the primary.
	 */
	protected ArrayList<IdentityJson> getNonCurrentNodeList() {
		ArrayList<IdentityJson> members = new ArrayList<IdentityJson>();

		for (Entry<String, IdentityJson> property : primaryProperties.entrySet()) {
			IdentityJson memberNode = property.getValue();
			if (!memberNode.get("hostName").toString().equals(currentHost) 
					&& checkNodeIsAvailable(memberNode)) {

				members.add(memberNode);
			}
		}
		
		//Add the primary node details here if no other node exists.
		if(members.size() == 0){
			// updateClusterPolicyWithCurrentNode reads only hostName from these entries.
			IdentityJson containerJson = new IdentityJson();
			containerJson.put("hostName", primaryHost);
			containerJson.put("adminID", user);
			containerJson.put("adminPwd", password);
			members.add(containerJson);
		}
		return members;
	}

	/**
	 * Finds this host's local record; the loop has no break, so the last match wins. If the
	 * primary map is empty it creates the primary record and reloads the map. It then pushes this
	 * host's record to the reachable members, and finally creates locally each primary record of
	 * another host that is missing here.
	 */
	public void syncPolicyWhenAddingBackToCluster() throws Exception {

		String method = "syncPolicyWhenAddingBackToCluster";
		IdentityJson localmemberNode = null;
		for (Entry<String, IdentityJson> localpolicyEntry : localProperties.entrySet()) {
			IdentityJson locallemberNode = localpolicyEntry.getValue();

			if (locallemberNode.get("hostName").toString()
					.equals(currentHost)) {
				localmemberNode = locallemberNode;

			}
		}

		if (primaryProperties.size() == 0) {
			// Current node is the Primary server in a Cluster which has no
			// other nodes.
			createFirstTimePolicy();
			// Reloaded so that the new primary record is seen by getNonCurrentNodeList and by the
			// loop below.
			primaryProperties = getConfigChanges(true, "uuid");
		} 
		updateClusterPolicyWithCurrentNode(getNonCurrentNodeList(), localmemberNode.toString());
		for (Entry<String, IdentityJson> primarypolicyEntry : primaryProperties.entrySet()) {

			IdentityJson primarymemberNode = primarypolicyEntry.getValue();
			IdentityJson locallemberNode = null;
			
			locallemberNode = localProperties.get(primarypolicyEntry.getKey());
			
			// Unlike the config-wizard path, a certificate import is tried for every primary
			// record whose host does not answer, not only for records that get written.
			importCertIfRequired(primarymemberNode);

			// Only records missing locally are created here; shared records that differ are left
			// to sychronizePolicies, which the reconnect path calls afterwards.
			if (locallemberNode == null && !primarymemberNode.get("hostName").toString()
					.equals(currentHost)) {
				_logger.info(method,
						"Sending local REST call to create policy entry for : "
								+ primarymemberNode.get("hostName"));
				client.sendRequest(new URL(
						"http://localhost:9080/cluster_object"), POST,
						helper.getPersistedUser(), helper.getPersistedPassword(),
						primarymemberNode.toString());
			}

		}
	}

	/******
	 * Checks whether the node's host answers on the configured VA port.
	 * 
	 * @param primarymemberNode
	 * @return true if the host connection check returned "OK"
	 */
	public boolean checkNodeIsAvailable(IdentityJson primarymemberNode) {

		// Any exception from the connection check leaves the result false, so the host is treated
		// as unreachable.
		boolean pingTestSuccessful = false;
		try {
			SecurityCommonValidator scv = new SecurityCommonValidator();
			String ping = scv.validateHostConnection(primarymemberNode.get("hostName")
					.toString(), helper.getIdentityProductPropertyValue("identity.va.port"));
			if (ping.equals("OK")) {
				pingTestSuccessful = true;
			}

		} catch (Exception e) {
		}
		return pingTestSuccessful;
	}

	/**
	 * Builds one record for primaryHost with role "primary" and a new uuid, and POSTs the same
	 * JSON to the primary and to the local server, so both stores key it by the same uuid.
	 */
	private void createFirstTimePolicy() throws Exception {
		String method = "createFirstTimePolicy";
		String uuid = UUID.randomUUID().toString();
		String clusterObjectInput = getClusterObjectInput(primaryHost, "primary", uuid);
		_logger.info(method,
				"Sending remote REST call to " + primaryHost
						+ " to create policy entry for : " + primaryHost);
		securedClient.sendRequest(new URL(helper.getSecuredUrl(primaryHost,
				clusterUrl)), POST, helper.getPersistedUser(),
				helper.getPersistedPassword(), clusterObjectInput);

		_logger.info(method,
				"Sending local REST call to create policy entry for : "
						+ primaryHost);
		client.postRequest(new URL("http://localhost:9080/cluster_object"),
				clusterObjectInput);
	}

	protected void updateClusterPolicyWithCurrentNode(ArrayList<IdentityJson> members,
			String string) throws Exception {
		String method = "updateClusterPolicyWithCurrentNode";
		String memberRole = "member";
		
		// The role set here is used only when a new record is built below; a record passed in
		// keeps its own role.
		if(isCurrentNodeSecondary){
			memberRole = "secondary";
		}
			

		// With no record given, a new uuid is generated and the record is POSTed locally before
		// the same JSON goes to the members.
		if(string == null){
			String uuid = UUID.randomUUID().toString();
			string = getClusterObjectInput(currentHost, memberRole, uuid);
			_logger.info(method,
					"Sending local REST call to create policy entry for : "
							+ currentHost);
			client.postRequest(new URL(
					"http://localhost:9080/cluster_object"), string);
		}
		
		if(members != null){
		for (IdentityJson json : members) {
			_logger.info(method, "Sending remote REST call to "
					+ json.get("hostName") + " to create policy entry for : "
					+ currentHost);
			 // Before each secured POST, the member's certificate on the VA port is added; the
			 // port property is parsed again for every member.
			 int port = Integer.parseInt(helper.getIdentityProductPropertyValue("identity.va.port"));
		      String hostName = json.get("hostName").toString();
		      helper.addSSLCert(hostName, port);
			securedClient.sendRequest(new URL(helper.getSecuredUrl(hostName,
					clusterUrl)), POST, helper.getPersistedUser(),
					helper.getPersistedPassword(), string.toString());
			
			
		}
		}
	}

	/**
	 * Every record carries the persisted admin user and password, so any node holding the record
	 * can call the host it describes.
	 */
	public String getClusterObjectInput(String hostName, String role, String uuid)
			throws Exception {

		IdentityJson obj = new IdentityJson();
		obj.put("name", getNodeName(hostName));
		obj.put("hostName", hostName);
		obj.put("adminID", helper.getPersistedUser());
		obj.put("adminPwd", helper.getPersistedPassword());
		obj.put("memberRole", role);
		obj.put("uuid", uuid);
		return obj.toString();

	}

	/**
	 * Example: "node7.a-long-department.example.com" is 35 characters, so its first label "node7"
	 * is used and the result is "node7Node". A short host name keeps its full text, and a long
	 * first label is cut to 25 characters. The catch handles a long name made only of dots, where
	 * split returns an empty array.
	 */
	private String getNodeName(String hostName) {
		String nodeName = "";
		if (hostName.length() < 25) {
			nodeName = hostName + "Node";
		} else {
			try {
				String[] split = hostName.split("\\.");
				if (split[0].length() < 25) {
					nodeName = split[0] + "Node";
				} else {
					nodeName = hostName.substring(0, 25) + "Node";
				}
			} catch (ArrayIndexOutOfBoundsException a) {
				nodeName = hostName.substring(0, 25) + "Node";
			}
		}
		return nodeName;

	}

	/**
	 * getConfigChanges uses this path for both the local and the primary fetch.
	 */
	@Override
	protected String getConfigUrl() {
		return clusterUrl + "/getClusterPolicies";
	}

	/**
	 * If either record cannot be parsed, the result is false, so the pair is treated as different
	 * and gets rewritten.
	 */
	@Override
	public boolean checkEquals(IdentityJson localJson, IdentityJson primaryJson) {
		boolean result = false;

		try {
			ClusterPolicyComparator localPolicy = new ClusterPolicyComparator(
					localJson.toString());
			ClusterPolicyComparator primaryPolicy = new ClusterPolicyComparator(
					primaryJson.toString());
			result = localPolicy.equals(primaryPolicy);

		} catch (Exception e) {

		}

		return result;
	}

}
