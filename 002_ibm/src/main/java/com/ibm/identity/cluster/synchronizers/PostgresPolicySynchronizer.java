/*
 * Reconciles this node's Postgres database policy entries with the primary node's copy during
 * cluster synchronization. sychronizePolicies loads both policy sets keyed by uuid, deletes local
 * entries the primary lacks, creates missing ones and, where entries differ, either copies the
 * primary's version or, for this node's own entry, merges in local address, name and role through
 * checkIpHost and pushes the result back to the primary. A role change adds a failover PUT for the
 * primary host's entry, and SSL and replication state are applied after the entries are
 * reconciled. getActualMaster supports checkIpHost on NFS installs, and updateOtherNodes sends one
 * request to every member-role node.
 */
package com.ibm.identity.cluster.synchronizers;

import com.google.gson.JsonObject;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.postgres.PostgresManagement;
import com.ibm.identity.postgres.PostgresPolicyComparator;
import com.ibm.identity.postgres.PostgresUtils;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.identity.utils.RestClient;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PostgresPolicySynchronizer extends ClusterSynchronizer { 

	/**
	 * Returned by getConfigUrl, the base-class hook for this synchronizer's configuration path.
	 */
	protected String configUrl = "postgres"; 
	public static final String POSTGRES_SSL_KEY = "SSL";
	IdentityHelper helper = new IdentityHelper();
	protected RestClient client = new RestClient();

	/**
	 * Fields given to IdentityUtils.decryptPassword on both the primary and local entries before
	 * they are compared or sent.
	 */
	private List<String> passwordFields = new ArrayList<String>(){{
		add("userPwd");
		add("adminPwd");	
	}};

	/**
	 * Holds the uuid of the last own-node entry handled in sychronizePolicies, or the random uuid
	 * created for the replication request.
	 */
	String uid = null;
	public PostgresPolicySynchronizer() throws Exception {
	}

	/**
	 * Sends the same request to every node whose role is "member", with an empty body when
	 * requestJson is null; a failure on one node is logged and the loop goes on to the next.
	 */
	public void updateOtherNodes(IdentityJson requestJson, String method,
			String uuid) {

		String methodName = "updateOtherNodes";
		_logger.entry(methodName);

		String request = "";

		if (requestJson != null)
			request = requestJson.toString();

		ClusterHelper clusterHelper = new ClusterHelper();
		List<ClusterMemberObject> safetyNodes = clusterHelper.getClusterMemberObjects();
		// A cluster of two or fewer members, for example a primary plus one member, returns before
		// any request is sent.
		if(safetyNodes==null || safetyNodes.size()<=2){//ignoring replication when the cluster has at most two members or no member list
			return;
		}
		for (ClusterMemberObject node : safetyNodes) {
			if(node.getMemberRole().equalsIgnoreCase("member")) {
				try {
					String url = "postgres"
							+ uuid;
					PostgresUtils.setHeader();
					securedClient.sendRequest(
							new URL(helper.getSecuredUrl(
									node.getHostName(), url)), method,
							helper.getPersistedUser(),
							helper.getPersistedPassword(), request);
				} catch (Exception e) {
					_logger.error(methodName, ("Replication " + method
							+ " request failed for " + node.getHostName()), e);

				}
			}
		}
		_logger.exit(methodName);
	}

	/**
	 * Returns false only when the primary's first db_object entry is named something other than
	 * PG_DB; any failure to fetch or read it is logged and yields true, so synchronization
	 * proceeds.
	 */
	public boolean isPGConfiguredOnPrimary(){
		try {
			ConfigurationDetails pgObj = new ConfigurationDetails(helper.getPersistedPrimaryHost(), helper.getPersistedUser(), helper.getPersistedPassword(), "db_object");
			JsonObject pgConfig = pgObj.getConfigurationDetail().get(0).getAsJsonObject(); 
			IdentityJson jsonPG = new IdentityJson(pgConfig.toString());
			if(!jsonPG.get("name").toString().equalsIgnoreCase("PG_DB")){
				return false;
			}
		} catch(Exception e){
			_logger.error("isPGConfiguredOnPrimary", "Unable to get database details from primary");
		}
		return true;
	}

	@Override
	protected void sychronizePolicies() throws Exception {
		String methodName="sychronizePolicies";
		boolean isPG = isPGConfiguredOnPrimary();

		PostgresManagement manage = new PostgresManagement();
		// Replication mode comes from the identity.postgres property, and the marker file
		// separates nodes that have finished configuration from ones that have not.
		boolean isReplication = helper.getPropertyValues("/home/www-data/ispim-configuration/ispim.conf", "identity.postgres").equalsIgnoreCase("replication");
		boolean isExists = new File("/var/www/lmi/datastore/state/ispim-configured").exists();
		if (isReplication){
			helper.setPropertyValues("ispim.isim.db", "readyToDeploy");
		}

		// Skips synchronization only when Postgres is configured neither locally nor on the
		// primary and the configuration marker already exists.
		if ( !manage.isPGConfigured() && !isPG && isExists){
			return;
		}

		Map<String, IdentityJson> localPolicyFile = getConfigChanges(false, "uuid");		
		Map<String, IdentityJson> primaryPolicyFile = getConfigChanges(true, "uuid");		

		IdentityJson currentMaster = new IdentityJson();

		String masterUuid = null;

		boolean ssl = false;
		boolean defaultSSL = false;
		boolean isCurrentNodePresent=false;
		// Get Master Policy and SSL status
		for(Map.Entry<String, IdentityJson> entry:primaryPolicyFile.entrySet()) {
			IdentityJson value = entry.getValue();
			// Only two entries matter here: the one named after the persisted primary host and the
			// one named after this node. ssl comes from the primary host's entry, or from this
			// node's entry when that entry's dbRole is master; a missing SSL key leaves the flag
			// false.
			if(value.get("name").toString().equalsIgnoreCase(helper.getPersistedPrimaryHost())) {
				try{
					ssl = value.get(POSTGRES_SSL_KEY).toString().equalsIgnoreCase("true") ? true:false;
				} catch(Exception exp) {

				}
				currentMaster = new IdentityJson(value.toString());
				masterUuid = currentMaster.get("uuid").toString();
				// currentMaster is a copy with dbRole flipped (Master to Slave or the reverse); it
				// is used only in the failover PUT below, while the primary's own entry in the map
				// stays unchanged.
				if(currentMaster.get("dbRole").toString().equalsIgnoreCase("Master")) {
					// This will reduce to slave once failover or switchover complete
					currentMaster.replace("dbRole", "Slave"); 
				}else {
					// This will become master once failover/switchover complete
					currentMaster.replace("dbRole", "Master"); 
				}
			}
			else if(value.get("name").toString().equalsIgnoreCase(IdentityUtils.hostName)) {
				try{
					defaultSSL = value.get(POSTGRES_SSL_KEY).toString().equalsIgnoreCase("true") ? true:false;
					if(value.get("dbRole").toString().equalsIgnoreCase("master"))
						ssl = defaultSSL;
				} catch(Exception exp) {
					defaultSSL = false;
				}
				isCurrentNodePresent = true;
			}
		}
		IdentityJson defaultPolicy = new IdentityJson();
		for(Map.Entry<String, IdentityJson> entry:localPolicyFile.entrySet()) {
			IdentityJson value = entry.getValue();
			// The local entry whose ipAddress matches the default interface becomes defaultPolicy,
			// the entry used later for the SSL update.
			if(value.get("ipAddress").toString().equals(IdentityUtils.ipAddressOfDefaultInterface)) {
				defaultPolicy = new IdentityJson(value.toString());
			}
			// Local entries with no matching uuid on the primary are removed with a local DELETE
			// carrying operation "master".
			if(!primaryPolicyFile.containsKey(entry.getKey())) {
				_logger.info(methodName, "Sending local REST call to delete policy entry for : " + value.get("name"));

				IdentityJson operation = new IdentityJson();
				operation.add("operation", "master");
				sendLocalRequest(value.get("uuid").toString(), operation.toString(), DELETE);
			} 
		}

		for(Map.Entry<String, IdentityJson> entry:primaryPolicyFile.entrySet()) {
			IdentityJson value = entry.getValue();//primary PG host
			IdentityJson localSvr = localPolicyFile.get(entry.getKey());
			// Passwords are decrypted on both sides so checkEquals and the PUT bodies work on the
			// same representation.
			value = IdentityUtils.decryptPassword(value, passwordFields);
			localSvr = IdentityUtils.decryptPassword(localSvr, passwordFields);
			if(localPolicyFile.containsKey(entry.getKey())) {
				if(!checkEquals(value, localSvr)) {
					// Before the configuration marker exists, the primary's version replaces the
					// local one wholesale.
					if(!isExists) {
						sendLocalRequest(localSvr.get("uuid").toString(), value.toString(), PUT);
					} else {
						uid = localSvr.get("uuid").toString();
						// This node's own entry, matched by IP, is merged through checkIpHost
						// instead of being overwritten, so local address, name and role survive.
						if(localSvr.get("ipAddress").toString().equals(IdentityUtils.ipAddressOfDefaultInterface)) {
							IdentityJson checkedJson = checkIpHost(value, localSvr);
							defaultPolicy = new IdentityJson(checkedJson.toString());
							boolean isChanged = checkedJson.get("changed").toString().equals("true") ? true:false;
							boolean isMasterChange = checkedJson.get("masterChanged").toString().equals("true") ? true:false;
							if(isChanged) {
								PostgresUtils.setHeader();
								securedClient.sendRequest(
										new URL(helper.getSecuredUrl(
												helper.getPersistedPrimaryHost(), "postgres/" + uid)), "PUT",
												helper.getPersistedUser(),
												helper.getPersistedPassword(), checkedJson.toString());
								if(isMasterChange) {
									//Add special operation flag to put method to let primary's policy handle it differently
									PostgresUtils.setHeader();
									// The master JSON is captured before the operation flag is
									// added, so the primary receives "failover" while the local
									// copy of that entry is stored without it.
									String masterJson = currentMaster.toString();
									currentMaster.add("operation", "failover");
									securedClient.sendRequest(
											new URL(helper.getSecuredUrl(
													helper.getPersistedPrimaryHost(), "postgres/" + masterUuid)), "PUT",
													helper.getPersistedUser(),
													helper.getPersistedPassword(), currentMaster.toString());
									sendLocalRequest(masterUuid, masterJson, PUT);//update the local copy of the master policy without the failover flag
								}
							}
							_logger.info(methodName, "Sending local REST call to update policy entry for : " + localSvr.get("name"));
							// The local PUT carries the changed and masterChanged keys that
							// checkIpHost added.
							sendLocalRequest(localSvr.get("uuid").toString(), checkedJson.toString(), PUT);
						}else {
							_logger.info(methodName, "Sending local REST call to update policy entry for : " + localSvr.get("name"));
							sendLocalRequest(localSvr.get("uuid").toString(), value.toString(), PUT);
						}
					}
				}
			}else {
				_logger.info(methodName, "Sending local REST call to create policy entry for : " + value.get("name"));

				// Entries missing locally are created by PUT under the primary's uuid, keeping
				// uuids identical on both sides.
				sendLocalRequest(value.get("uuid").toString(), value.toString(), PUT);
			}
		}
		// Example: the primary host's entry has SSL true and this node's entry has false, so ssl
		// is true and defaultSSL false; this node's policy is then set to SSL true locally and on
		// the primary.
		if(ssl!=defaultSSL && isCurrentNodePresent){//apply SSL on current node
			defaultPolicy.replace(POSTGRES_SSL_KEY, ssl);
			defaultPolicy = IdentityUtils.decryptPassword(defaultPolicy, passwordFields);
			_logger.info(methodName, "Sending local REST call to update SSL policy entry for : " + defaultPolicy.get("name"));
			sendLocalRequest(defaultPolicy.get("uuid").toString(), defaultPolicy.toString(), PUT);
			_logger.info(methodName, "Sending remote REST call to update SSL policy entry for : " + defaultPolicy.get("name"));

			securedClient.sendRequest(
					new URL(helper.getSecuredUrl(
							helper.getPersistedPrimaryHost(), "postgres/" + defaultPolicy.get("uuid").toString())), "PUT",
							helper.getPersistedUser(),
							helper.getPersistedPassword(), defaultPolicy.toString());
		}

		// Each run in replication mode posts a new replication request with a fresh random uuid
		// and this node's host name and default IP.
		if(isReplication){
			IdentityJson jsonObj = new IdentityJson();
			uid = UUID.randomUUID().toString();
			jsonObj.add("operation", "replication");
			jsonObj.add("name", IdentityUtils.getHostNameOfCurrentNode());
			jsonObj.add("ipAddress", IdentityUtils.ipAddressOfDefaultInterface);
			jsonObj.add("uuid", uid);
			sendLocalRequest(null, jsonObj.toString(), POST);
		}

	}

	private String getActualMaster() {
		final String METHOD = "getActualMaster";
		_logger.entry(METHOD);
		String actualMaster = "";
		final String[] cmdArray = { "mesa_config", "get_master_postgres_from_nfs" };
		
		try {
			//run command
			IdentityCommand cmd = new IdentityCommand(cmdArray, false, true);
			
			String stdOut = cmd.getStdout();
			if (stdOut != null && stdOut.startsWith("success:")) {
				actualMaster = stdOut.substring("success:".length()).trim(); 
			} else {
				for (Object item : cmd.getStdoutArray()) {
					stdOut += (String) item;
				}
				for (Object item : cmd.getStderrArray()) {
					stdOut += (String) item;
				}
				_logger.error(METHOD, "Failed to get actual master postgres database. Reason is " + stdOut);
			}
		} catch (CommandFailedToExecuteException e) {
			_logger.error(METHOD, "Failed to get actual master postgres database.");
		}

		_logger.exit(METHOD);
		return actualMaster;
	}

	/**
	 * Mutates and returns masterJson, adding "changed" and "masterChanged" string flags that
	 * sychronizePolicies reads to decide on remote PUTs.
	 */
	private IdentityJson checkIpHost(IdentityJson masterJson, IdentityJson localJson)
			throws MalformedJsonException, InvalidJsonDataTypeException {
		final String METHOD = "checkIpHost";

		_logger.entry(METHOD);
		String installDir = "/usr/local/pgsql";
		try {
			installDir = localJson.get("installDir").toString();
		} catch (Exception e) {

		}
		String localIpAddress = localJson.get("ipAddress").toString();

		// On NFS installs a node that is not the NFS master keeps the primary's values with
		// changed false; an empty result from getActualMaster differs from any IP, so a failed
		// lookup counts as not master.
		if(installDir!=null && installDir.startsWith("/nfsmount/")) {
			masterJson.add("masterChanged", "false");

			String actualMaster = getActualMaster();
			if(actualMaster!=null && !actualMaster.equals(localIpAddress)) {

				_logger.debug(METHOD, "Local node is not a master postgres database on NFS.");
				
				//if local node is not master of postgres database then don't change policy for this node and return current one
				masterJson.add("changed", "false");
				return masterJson;
			}
		}

		String masterIpAddress = masterJson.get("ipAddress").toString();

		String masterName = masterJson.get("name").toString();
		String localName = localJson.get("name").toString();
		String role = localJson.get("dbRole").toString();
		String masterRole = masterJson.get("dbRole").toString();
		// Same IP and name means nothing to push: both flags are false and the primary's values
		// are returned as they are.
		if(masterIpAddress.equals(localIpAddress) && masterName.equals(localName)) {
			masterJson.add("masterChanged", "false");
			masterJson.add("changed", "false");
			_logger.exit(METHOD);
			return masterJson;
		}
		masterJson.replace("ipAddress", localIpAddress);
		masterJson.replace("name", localName);
		masterJson.add("changed", "true");
		masterJson.replace("dbRole", role);
		//check role change if any
		if(!role.equalsIgnoreCase(masterRole)) {
			masterJson.add("masterChanged", "true");
			String ssl = "false";
			try{
				ssl = localJson.get(POSTGRES_SSL_KEY).toString();
			} catch(Exception exp) {

			}
			// On a role change SSL is taken from the local entry, or "false" when the local entry
			// has no SSL value.
			masterJson.replace(POSTGRES_SSL_KEY, ssl);//From local node
		} else {
			masterJson.add("masterChanged", "false");
		}
		return masterJson;
	}

	/**
	 * A comparison error returns false, so the entries count as different and an update is sent.
	 */
	@Override
	public boolean checkEquals(IdentityJson a, IdentityJson b) {
		boolean match = false;
		try {
			match = new PostgresPolicyComparator(a.toString()).equals(new PostgresPolicyComparator(b.toString()));
		} catch (Exception e) {
			_logger.error("checkEquals", "Error occured while comparing local data store policies", e);
		}
		return match;
	}

	@Override
	protected String getConfigUrl() {
		return configUrl;
	}
}
