/*
 * Drives cluster configuration synchronization over REST. GET reports this node's sync state for a
 * named host, taken from marker files in the configuration directory, along with the stored
 * config, policy and build versions. On the primary, POST validates the request and starts one
 * background request per target member; on a member, POST runs the synchronization in-line. The
 * sync-inprogress marker blocks every POST while it exists, and once a POST gets past that guard
 * the finally block removes the temporary primary.config and truststore files. A PUT whose
 * sub-path is syncPassword forwards a password change to every other member.
 */
package com.ibm.identity.cluster.cluster_sync;

import com.ibm.identity.cluster.cluster_object.ClusterPolicy;
import com.ibm.identity.cluster.cluster_object.ClusterUtils;
import com.ibm.identity.cluster.synchronizers.SynchronizationUtils;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.cluster_object.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SynchronizationServlet extends IdentityServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Because of the .* after the first word character, this accepts any text that starts with a
	 * word character, slashes included, so the uuid path also matches multi-segment paths.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(SynchronizationServlet.class);

	private String configVersion = null;
	ClusterUtils clusterUtils = null;
	/**
	 * Marker whose existence means a synchronization is running: GET then reports running and POST
	 * answers 409. This class only checks it and never creates or removes it.
	 */
	File syncProgressFile = null;
	/**
	 * Read once in the constructor; the sync_all fan-out compares each member's host name with it
	 * so that this node is skipped.
	 */
	String currrentHostname = null;
	File clusterConfigurationFile = null;

	public SynchronizationServlet() throws CommandFailedToExecuteException {
		super(ClusterPolicy.DOC_TYPE, ClusterPolicy.class);
		syncProgressFile = new File("/home/www-data/ispim-configuration/sync-inprogress");
		currrentHostname = IdentityUtils.getHostNameOfCurrentNode();
		// The base path takes GET and POST; the uuid path takes only PUT, which is handled in
		// doRestUpdate.
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID_ALL, "PUT");
	}


	/**
	 *  Reports the synchronization state of the given node along with the configuration, cluster and firmware versions.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		// Any failure inside checkConnectionWithNode, whatever the hostname, gives not-connected
		// rather than an error response.
		String hostName = request.getQueryStringParameter("hostname");
		IdentityJson resultJson = new IdentityJson();
		// The marker checks overwrite one another, so the last existing file wins:
		// cluster-reconnect beats sync-inprogress, which beats cluster-sync, which beats
		// connected. With both cluster-sync and sync-inprogress present, the result is running.
		if(checkConnectionWithNode(hostName)) {
			resultJson.put("sync_message", "connected");
			if (new File("/home/www-data/ispim-configuration/cluster-sync").exists())
				resultJson.put("sync_message", "not-sync");
			if (syncProgressFile.exists())
				resultJson.put("sync_message", "running");
			if (new File("/home/www-data/ispim-configuration/cluster-reconnect").exists())
				resultJson.put("sync_message", "not-connected");
		} else
			resultJson.put("sync_message", "not-connected");

		// The version fields are filled whether or not the node is reachable, and they come from
		// this node's configuration, not from the queried host.
		resultJson.put("config_version", helper.getConfigurationValues("ispim.cluster.config.version"));
		resultJson.put("cluster_version", helper.getConfigurationValues("ispim.cluster.policy.version"));
		resultJson.put("firmware_version", helper.getPropertyValues("/opt/IBM/identity/build/build.info", "sys.build.date.time"));
		response.getWriter().write(resultJson.toString());
		response.setStatus(200);
	}

	/**
	 * Returns true only when the remote node's reachable detail, fetched with the persisted
	 * credentials, reports status OK. The getNode result is discarded; an exception there or in
	 * the fetch is logged and yields false.
	 */
	private boolean checkConnectionWithNode(String remoteHost) {
		boolean reachable = false;
		try {
			new ClusterHelper().getNode(remoteHost);
			ConfigurationDetails configurationDetails = new ConfigurationDetails(remoteHost, helper.getPersistedUser(), helper.getPersistedPassword(), "reachable");
			if(configurationDetails.getConfigurationDetailAsJson().get("status").equals("OK"))
				reachable = true;
		} catch(Exception e) {
			_logger.error("checkConnectionWithNode", "Error while checking connection for remote host");
		}
		return reachable;
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
		// Rejects the request before the try block, so a 409 does not reach the temporary-file
		// cleanup in the finally block.
		if (syncProgressFile.exists()) {
			_logger.error("doRestCreate", "A synchronization request is already in progress.");
			response.getWriter().write("synchronize_request_inprogress");
			response.setStatus(409);
			return;
		}
		try {
			ClusterPolicy policy = (ClusterPolicy) loadServletPolicy(request);
			ClusterUtils clusterUtils = new ClusterUtils(policy);
			IdentityJson results = new IdentityJson();
			// The same endpoint serves both roles: the primary fans the request out, and a member
			// carries it out.
			if (clusterUtils.amIPrimary(request)) {
				/*
				 * request is received by the primary node. Ask the other nodes of the cluster to synchronize.
				 */
				IdentityJson json = helper.getJsonFromRequest(request);
				String sync_all;
				try {
					// A missing operation or sync_all makes toString throw NullPointerException,
					// which gives 400 with no body. synchronize and reconnect are both accepted
					// and handled the same way below.
					String operation = json.get("operation").toString();
					sync_all = json.get("sync_all").toString();
					if (! (operation.equals("synchronize") || operation.equals("reconnect"))) {
						response.setStatus(400);
						response.getWriter().write(results.toString());
						return;
					}
				}catch (NullPointerException e) {
					response.setStatus(400);
					return;
				}

				// Every member except this host gets its own background request. Status 201 is set
				// inside the loop, so with no members this branch sets no status.
				if(sync_all.equals("true")){
					List<ClusterMemberObject> objectToSyncList = policy.getRoot().getClusterMemberObjects().getClusterMemberObjects();
					ClusterMemberObject objectToSync = null;
					for(Iterator<ClusterMemberObject>  iterator=objectToSyncList.iterator(); iterator.hasNext();){
						objectToSync = iterator.next();
						if(!Objects.equals(objectToSync.getHostName(), currrentHostname)) {
							restartSyncForRemoteNode(objectToSync.getUUID(), policy);
						}
						response.setStatus(201);
					}
				}else if(sync_all.equals("false")){
					String uuid;
					try {
						uuid = json.get("uuid").toString();
					} catch (NullPointerException e) {
						response.setStatus(400);
						return;
					}
					// The target must exist in the policy and have the role member or secondary; a
					// uuid that names the primary or no member at all gives 400.
					ClusterMemberObject objectToSync = (ClusterMemberObject) policy.getById(uuid);
					if(objectToSync != null && (objectToSync.getMemberRole().toString().equals("member") || objectToSync.getMemberRole().toString().equals("secondary"))){
						restartSyncForRemoteNode(uuid, policy);
						response.setStatus(201);
					}else {
						response.setStatus(400);
						return;
					}
				}else {
					// Any sync_all value other than true or false gives 400, and the empty JSON
					// body below is still written.
					response.setStatus(400);
				}
				response.getWriter().write(results.toString());
			} else {
				/*
				 * request is received by the member node to 'synchronize' from the primary node. Start synchronization process on member node.
				 */
				IdentityJson jSon = helper.getJsonFromRequest(request);
				// Runs synchronously, so the caller waits for the whole member synchronization.
				// Only the exact success string maps to 201; anything else is returned raw with
				// 400.
				String result = new SynchronizationUtils().synchronizeMember(jSon);
				if ("synchronize_completed_successfully".equals(result)) {
					response.setStatus(201);
					results.put("sync_status", "synchronize_completed_successfully");
					response.getWriter().write(results.toString());
				}
				else {
					response.setStatus(400);
					response.getWriter().write(result);
				}
			}
		} catch (Exception e) {
			// Any exception from policy loading, the fan-out or the member synchronization becomes
			// 500 with a plain-text body.
			_logger.error("doRestCreate", "Synchronization of member node failed.", e);
			response.getWriter().write("synchronize_failed");
			response.setStatus(500);
		}
		finally {
			// Runs after every path that passed the in-progress guard, including the early 400
			// returns, so these temporary files are removed after each such request.
			new File("/home/www-data/ispim-configuration/primary.config").delete();
			new File("/userdata/tmp/identity.truststore").delete();
		}
	}

	/**
	 * Sends this node's config version and operation synchronize to the member's cluster_sync
	 * endpoint, using the member's stored admin credentials. It runs on a new thread, so the POST
	 * returns before the member finishes, and failures are only logged.
	 */
	private void restartSyncForRemoteNode(final String uuid, final ClusterPolicy policy) {
		new Thread(new Runnable(){
			@Override 
			public void run(){
				ClusterMemberObject objectToSync = null;
				try {
					objectToSync = (ClusterMemberObject) policy.getById(uuid);
					IdentityJson json = new IdentityJson();
					json.put("ispim.cluster.config.version",  helper.getConfigurationValues("ispim.cluster.config.version"));
					json.put("operation", "synchronize");
					new SecuredRestClient().sendRequest(new URL(helper.getSecuredUrl(objectToSync.getHostName(), 
							"cluster_sync")), "POST", objectToSync.getAdminID(), 
							objectToSync.getAdminPwd(), json.toString());
				} catch (Exception e) {
					_logger.error("restartSyncForRemoteNode", "Synchronization failed for the node : "+objectToSync.getHostName());
				}
			}
		}).start();
	}

	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String uuid, String[] splat) throws Exception {
		// Only the syncPassword sub-path does anything; any other value returns without setting a
		// status. Each other member receives the full request body as a PUT to
		// admin_configuration, authenticated with the old password taken from that body. The first
		// failure stops the loop with 500, and members already updated stay changed.
		if (splat[0].equals("syncPassword")) {
			try {
				ClusterPolicy policy = (ClusterPolicy) loadServletPolicy(request);
				List<ClusterMemberObject> objectToSyncList = policy.getRoot().getClusterMemberObjects().getClusterMemberObjects();
				ClusterMemberObject objectToSync = null;
				SecuredRestClient secureClient = new SecuredRestClient();
				for(Iterator<ClusterMemberObject>  iterator=objectToSyncList.iterator(); iterator.hasNext();){
					objectToSync = iterator.next();
					if(!objectToSync.getHostName().equals(IdentityUtils.getHostNameOfCurrentNode())) {
						String adminConfigURL = helper.getSecuredUrl(objectToSync.getHostName(), "admin_configuration");
						IdentityJson restReq = helper.getJsonFromRequest(request);
						// updating password on all other nodes for same old password
						secureClient.sendRequest(new URL(adminConfigURL), "PUT",
								"admin@local", restReq.get("password_old_password").toString(), restReq.toString());
					}
				}
			} catch (Exception e) {
				_logger.error("doRestUpdate", "Failed while synchronizing password across other nodes in the cluster");
				response.setStatus(500);
			}
		}
	}
}
