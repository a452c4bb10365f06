package com.ibm.identity.dashboard.widgets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.identity.cluster.cluster_object.ClusterPolicy;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.cluster_object.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.RestClient;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.servlet.http.HttpServletResponse;

/**
 * Servlet for the cluster status widget. The base path returns one JSON entry per member of the
 * cluster policy, sorted by role and then by host name. Paths after the base answer the isCluster
 * and isMemberNodeConfigInProgress checks.
 */
public class ClusterStatus extends IdentityServlet {
	private static final long serialVersionUID = 1L;
	/**
	 * Matches any path tail that begins with a word character, so every sub-path reaches the
	 * second doRestGet.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(ClusterStatus.class);

	/**
	 * Passed to validateHostConnection as the limit for each reachability check.
	 */
	private static final int PING_TIMEOUT_IN_SECONDS = 3;
	/**
	 * One pool serves both the reachability checks and the status queries. Clusters with more
	 * nodes than this queue their tasks.
	 */
	private static final int MAX_NUM_THREADS = 50;
	/**
	 * The port used to reach the cluster nodes, read from the
	 * identity.va.port product property; defaults to 443.
	 */
	protected static String va_port = "443";
	/**
	 * Reports true only when the validator returns exactly "OK". Durations are logged in whole
	 * seconds, so 2999 ms logs as 2.
	 */
	public class HostReachableCallable implements Callable<Boolean>{
		
		private String hostname = null;
		public HostReachableCallable(String hostname){
			this.hostname = hostname;
		}
		
		@Override
		public Boolean call() {
			String method="HostReachableCallable.call";
			long startTime = System.currentTimeMillis();
			SecurityCommonValidator validator = new SecurityCommonValidator();
			// va_port is static and is read when the task runs, not when it is created.
			String result = validator.validateHostConnection(hostname, va_port, PING_TIMEOUT_IN_SECONDS);
			_logger.debug(method, "Ping test for host="+hostname+" result="+result);
			if (result.equals("OK")) {
				long endTime = System.currentTimeMillis();
				_logger.debug(method, "Ping call time duration(sec)="+(endTime-startTime)/1000);
				return Boolean.TRUE;
			}
			long endTime = System.currentTimeMillis();
			_logger.debug(method, "Ping call time duration(sec)="+(endTime-startTime)/1000);
			return Boolean.FALSE;
		}
	}
	/**
	 * Queries the live status of a node that already passed the reachability check, so statusQuery
	 * is always true here.
	 */
	public class NodeStatusCallable implements Callable<IdentityJson> {
		
		private ClusterMemberObject clusterNode = null;
		private String host = null;
		public NodeStatusCallable(ClusterMemberObject clusterNode, String host){
			this.clusterNode = clusterNode;
			this.host = host;
		}
		@Override
		public IdentityJson call() throws Exception {
			String method="NodeStatusCallable.call";
			long startTime = System.currentTimeMillis();
			IdentityJson response = getNodeDetails(clusterNode, host, Boolean.TRUE);
			long endTime = System.currentTimeMillis();
			_logger.debug(method, "NodeStatusCallable completion time="+(endTime-startTime)/1000);
			return response;
		}
	}

	/**
	 * Constructor sets supported paths for the web servlet.
	 */
	public ClusterStatus() {
		super(ClusterPolicy.DOC_TYPE, ClusterPolicy.class);
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID_ALL, "GET,PUT");
		// va_port is static and shared by every instance. Each construction reads it again and
		// falls back to 443 if the lookup throws.
		try {
			va_port = IdentityHelper.getIdentityProductPropertyValue("identity.va.port");
		} catch (Exception e) {
			va_port = "443";
		}
	}

	/**
	 * REST GET requests.
	 * 
	 * @param request
	 *            {@link MesaRequest}
	 * @param response
	 *            {@link MesaResponse}
	 * @throws Exception
	 *             {@link Exception}
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		final String method = "doRestGet";
		_logger.entry(method);

		// load the parsed policy object
		List<ClusterMemberObject> clusterNodes = loadPolicy(request, response);
		// The status is set before the nodes are queried. A failing node changes its own entry,
		// not the HTTP status.
		response.setStatus(HttpServletResponse.SC_OK);
		_logger.debug(method, "Invoking getClusterDetails ...");
		long startTime = System.currentTimeMillis();
		List<IdentityJson> clusterDetails = getClusterDetails(clusterNodes);
		long endTime = System.currentTimeMillis();
		_logger.debug(method, "getClusterDetails completion time="+(endTime-startTime)/1000);
		// Sort the clusterDetails by role: primary, then secondary, then
		// member. Nodes with the same role are sorted by their hostname.
		final List<String> sortOrder = Arrays.asList("primary", "secondary",
				"member");
		// A role missing from sortOrder gets index -1 and sorts ahead of primary. Example: primary
		// (0) against member (2) gives -2, so primary comes first. Equal roles fall back to a
		// case-sensitive host name comparison.
		Collections.sort(clusterDetails, new Comparator<IdentityJson>() {
			@Override
			public int compare(IdentityJson obj1, IdentityJson obj2) {
				int result = sortOrder.indexOf(obj1.get("memberRole"))
						- sortOrder.indexOf(obj2.get("memberRole").toString());
				if (result == 0) {
					result = obj1.get("hostName").toString()
							.compareTo(obj2.get("hostName").toString());
				}
				return result;
			}
		});
		// Generate response and dump it.
		generateResponse(response, clusterDetails);
		long totalTime = System.currentTimeMillis();
		_logger.debug(method, "Total time taken to return the Cluster Status="+(totalTime-startTime)/1000);
		_logger.exit(method);
	}

	/**
	 * REST GET requests with a path after the servlet base.
	 * @param request
	 * 			is instance of {@link MesaRequest}
	 * @param response
	 * 			is instance of {@link MesaResponse}
	 * @param uuidAll
	 * 			The path part matched after the servlet base.
	 * @param pathInfos
	 * 			The pathInformation in HTTP request.
	 * @throws Exception
	 * 			is instance of {@link Exception}
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response,
			String uuidAll, String[] pathInfos) throws Exception {
		final String method = "doRestGet";
		_logger.entry(method);
		String jsonResponse = null;
		// Stays false when the policy cannot be loaded; that error is only logged.
		boolean isCluster = false;
		String requestUrl = request.getFullUrl();
		
		/**
		 * A request for checking if the current node is in a cluster, i.e.
		 * the cluster policy has at least one member.
		 */
		if (requestUrl.contains("isCluster")) {
			_logger.debug(method, "Checking if this is a cluster environment.");
			try {
				List<ClusterMemberObject> nodeList = loadPolicy(request,
						response);
				if(nodeList.size() > 0)
					isCluster = true;
			} catch (Exception e) {
				_logger.error(method, e.getLocalizedMessage());
			}
			// Produces a body such as {"result":true}.
			jsonResponse = "{\"result\":"+isCluster+"}";
		}
		/**
		 * A request for checking if the member node configuration is in
		 * progress, which is the case while the primary configuration file
		 * exists.
		 */
		else if (requestUrl.contains("isMemberNodeConfigInProgress")) {
			_logger.info(method, "Checking if member node configuration is in " +
					"progress.");
			boolean isMemberNode = false;
			
			String PRIMARY_CONFIG_FILE = "/home/www-data/ispim-configuration/primary.config";
			File ispimPrimaryConfig = new File(PRIMARY_CONFIG_FILE);
			
			// Only the file's existence counts; its content is not read.
			if(ispimPrimaryConfig.exists()) {
				isMemberNode = true;
			}
			
			jsonResponse = "{\"result\":"
					+ isMemberNode
					+ "}";
		} else {
			_logger.error(method, "Invalid URL:" + requestUrl);
		}
		
		PrintWriter writer = response.getWriter();
		if (jsonResponse != null) {
			writer.write(jsonResponse);
		}
		_logger.exit(method);
	}

	/**
	 * Loads the cluster policy and returns its member objects.
	 * 
	 * @param request
	 *            {@link MesaRequest}
	 * @param response
	 *            {@link MesaResponse}
	 * @return List of {@link ClusterMemberObject}
	 * @throws Exception
	 *             {@link Exception}
	 */
	private List<ClusterMemberObject> loadPolicy(MesaRequest request,
			MesaResponse response) throws Exception {
		// The member list comes from the policy root after passing through getRange.
		ClusterPolicy clusterPolicy = (ClusterPolicy) loadServletPolicy(request);

		return getRange(
				clusterPolicy.getRoot().getClusterMemberObjects()
						.getClusterMemberObjects(), request, response);
	}

	/**
	 * Generates the cluster details to be displayed in the widget.
	 * 
	 * Unreachable hosts are reported as unavailable without querying their
	 * status; the others are queried in parallel.
	 * 
	 * @param clusterNodes
	 *            The list of all the nodes defined in cluster policy.
	 * @return List of ClusterDetails
	 * @throws IOException
	 *             if an I/O error occurs
	 */
	private List<IdentityJson> getClusterDetails(
			List<ClusterMemberObject> clusterNodes) throws IOException {
		final String method = "getClusterDetails";
		_logger.entry(method);
		Future<Boolean> hostReachableCallableFuture = null;
		ExecutorService taskExecutor = null;
		String host = null;
		try{
			// With an empty host, no node that has a host name is treated as the current node.
			host = IdentityUtils.getHostNameOfCurrentNode();
		} catch (CommandFailedToExecuteException e) {
			_logger.error(method, "Error retrieving the hostname of current node.");
			host = "";
		}
		boolean hostReachable = false;
		// The synchronization lookup runs on its own thread while the nodes are pinged and
		// queried. fillSyncDetails waits for it before reading the results.
		SynchronizationDetails sd = new SynchronizationDetails(clusterNodes, host);
		sd.start();
		long startTime = System.currentTimeMillis();
		List<IdentityJson> returnValue = new ArrayList<IdentityJson>(
				clusterNodes.size());
		// Keyed by host name. Nodes sharing a host name keep only the last submitted check, and
		// all of them use its result.
		Map<String, Future<Boolean>> hostFuture = new HashMap<String, Future<Boolean>>();
		//Collects all the reachableHosts
		List<String> reachableHostList = new ArrayList<String>();
		boolean hostReplied = false;
		// A new pool is created for each request and shut down once every result has been
		// collected.
		taskExecutor = Executors.newFixedThreadPool(MAX_NUM_THREADS);
		for (ClusterMemberObject clusterNode : clusterNodes) {
			hostReachableCallableFuture = taskExecutor.submit(new HostReachableCallable(clusterNode.getHostName()));
			hostFuture.put(clusterNode.getHostName(), hostReachableCallableFuture);
			_logger.debug(method, "Futures collected == "+hostFuture.size());
		}
		//Collect the hosts that passed the reachability test.
			for(String key: hostFuture.keySet()){
				try {
					hostReplied = hostFuture.get(key).get();
					if(hostReplied){
						reachableHostList.add(key);
					}
				} catch (InterruptedException | ExecutionException e) {
					_logger.error(method, "Exception while iterating over Hostlist for reachablity tests.", e);
				}
			}
		// returnValue receives the unreachable nodes first and then the queried ones. The caller
		// sorts the final order.
		List<Future<IdentityJson>> answers = new ArrayList<Future<IdentityJson>>();
		for (ClusterMemberObject clusterNode : clusterNodes) {
			if(!reachableHostList.contains(clusterNode.getHostName())){
				_logger.debug(method, "Ignoring host:"+clusterNode.getHostName());
				// hostReachable is still false here, so the entry reports "unavailable" without
				// contacting the host.
				IdentityJson unreachableStatusJson = getNodeDetails(
						clusterNode, host, hostReachable);
				returnValue.add(unreachableStatusJson);
			}
			else{
				_logger.debug(method, "NodeStatusCallable for:"+clusterNode.getHostName());
				Future<IdentityJson> answer = (taskExecutor
						.submit(new NodeStatusCallable(clusterNode, host)));
				answers.add(answer);
			}
		}
		_logger.debug(method, "Retrieving Futures..."+answers.size());
		long overalltime = System.currentTimeMillis();
		for (Future<IdentityJson> future : answers) {
			try {
				// A status task that fails leaves its node out of the result, so that node also
				// gets no sync_state.
				returnValue.add(future.get());
			} catch (InterruptedException | ExecutionException e) {
				_logger.error(method, "Caught Exception:"+e.getMessage());
			}
		}
		taskExecutor.shutdown();
		long overaltimeend = System.currentTimeMillis();
		_logger.debug(method, "Retrieved Futures...Total time taken="+(overaltimeend-overalltime)/1000);
		// Get the overall response time for fetching the node details status.
		long endTime = System.currentTimeMillis();
		_logger.debug(method, "Fetched Node details. Time taken="+(endTime-startTime)/1000);
		startTime = System.currentTimeMillis();
		// Runs after every entry exists, so each returned entry receives a sync_state.
		fillSyncDetails(returnValue, sd);
		endTime = System.currentTimeMillis();
		_logger.debug(method, "fillSyncDetails. Time taken="+(endTime-startTime)/1000);
		_logger.exit(method);
		return returnValue;
	}

	/**
	 * Writes the node details to the response as a JSON array.
	 * 
	 * @param response
	 *            {@link MesaResponse}
	 * @param clusterDetails
	 *            The details of the cluster nodes.
	 * @throws IOException
	 *             if writing the response fails
	 */
	private void generateResponse(MesaResponse response,
			List<IdentityJson> clusterDetails) throws IOException {
		final String method = "generateResponse";
		_logger.entry(method);
		String s = null;
		// Two entries give "[{...},{...}]". An empty list writes no body at all, not even "[]".
		for (IdentityJson clusterNode : clusterDetails) {
			if (s == null) {
				s = "[" + clusterNode.toString();
			} else {
				s = s + "," + clusterNode.toString();
			}
		}
		if (s != null) {
			s = s + "]";
			_logger.debug(method, s);
			PrintWriter writer = response.getWriter();
			writer.write(s);
		} else {
			_logger.info(method, "No information is available to fill in "
					+ "cluster status response.");
		}
		_logger.exit(method);
	}

	/**
	 * Gets the node details for a cluster node: uuid, host name, port,
	 * member role, whether it is the current node and its status.
	 * 
	 * @param clusterNode
	 *            The Node Element.
	 * @param host
	 *            The host on which this servlet is deployed.
	 * @param statusQuery
	 *            Whether the status of the node is to be queried
	 * @return the node details
	 */
	private IdentityJson getNodeDetails(ClusterMemberObject clusterNode,
			String host, boolean statusQuery) {
		final String method = "getNodeDetails";
		_logger.entry(method);
		IdentityJson clusterDetails = new IdentityJson();
		String hostName = clusterNode.getHostName();
		String port = va_port;
		// Marks the current node, compared case-insensitively with this servlet's host. The same
		// flag later selects the local query path.
		boolean isLastNode = host.equalsIgnoreCase(hostName);
		clusterDetails.put("uuid", clusterNode.getUUID());
		clusterDetails.put("hostName", hostName);
		// The reported port is always the shared va_port, not a value taken from the member.
		clusterDetails.put("port", port);
		clusterDetails.put("memberRole", clusterNode.getMemberRole());
		clusterDetails.put("isCurrentNode", isLastNode);
		if (!statusQuery) {
			clusterDetails.put("status", "unavailable");
		} else {
			clusterDetails.put("status", getStatus(hostName, isLastNode,
					clusterNode.getAdminID(), clusterNode.getAdminPwd()));
		}
		_logger.exit(method);
		return clusterDetails;
	}

	/**
	 * Gets the status of the host.
	 * 
	 * @param host
	 *            The host for which the status is to be queried.
	 * @param isLastNode
	 *            True if the host is the current node.
	 * @return {@code available}, {@code unavailable} or {@code undetermined}
	 */
	private String getStatus(String host, boolean isLastNode,
			String adminID, String adminPassword) {
		final String method = "getStatus";
		_logger.entry(method);
		long startTime = System.currentTimeMillis();
		// This starts as "undetermined". It stays that way when the request
		// throws, returns no stream, or returns neither true nor false.
		String status = "undetermined";
		String requestUrl = "/monitor/response?service=Aggregated";
		InputStream inStream = null;
		try {
			// The current node is queried over http on port 9080, others over https.
			if (isLastNode) {
				RestClient rc = new RestClient();
				String url = "http://" + host + ":9080" + requestUrl;
				inStream = rc.sendRequestWithQuery(new URL(url), "GET", adminID, adminPassword,
						"");
			} else {
				SecuredRestClient src = new SecuredRestClient(
						"application/json",
						"application/json");
				String url = "https://" + host + requestUrl;
				inStream = src.sendRequest(new URL(url), "GET", adminID, adminPassword, "");
			}
			if (inStream != null) {
				JsonParser jsonParser = new JsonParser();
				JsonElement jsonTree = jsonParser.parse(new InputStreamReader(
						inStream));
				JsonObject jsonObject = jsonTree.getAsJsonObject();
				// A missing key throws and is caught below.
				String monitorResponse = jsonObject.get("Aggregated")
						.getAsString();
				if ("true".equalsIgnoreCase(monitorResponse)) {
					status = "available";
				} else if ("false".equalsIgnoreCase(monitorResponse
						.toString())) {
					status = "unavailable";
				} else {
					_logger.error(method, "Received unexpected response : "
							+ monitorResponse);
				}
			}
		} catch (Exception e) {
			_logger.error(method, e.getLocalizedMessage());
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e) {
					_logger.error(method, e.getLocalizedMessage());
				}
			}
		}
		_logger.info(method, "Status of Node " + host + " is " + status);
		_logger.exit(method);
		// Get the overall response time for fetching the node details status.
		long endTime = System.currentTimeMillis();
		_logger.debug(method, "getStatus Time taken="+(endTime-startTime)/1000);
		return status;
	}

	/**
	 * The synchronization details are filled in to the cluster details in this
	 * method.
	 * 
	 * @param clusterDetails
	 *            The cluster details to be returned to the widget displayer.
	 * @param sd
	 *            The synchronization details object which is a facade for the
	 *            synchronization details.
	 */
	private void fillSyncDetails(List<IdentityJson> clusterDetails,
			SynchronizationDetails sd) {
		final String method = "fillSyncDetails";
		_logger.entry(method);
		// isAlive is checked while holding sd's monitor. A thread calls notifyAll on itself when
		// it terminates, and it cannot do so until wait releases the monitor, so that wake-up
		// cannot be missed. An interrupt is ignored and the loop continues with whatever sd
		// already holds.
		synchronized (sd) {
			if (sd.isAlive()) {
				try {
					sd.wait();
				} catch (InterruptedException ex) {
				}
			}
		}

		for (IdentityJson clusterDetail : clusterDetails) {
			String sync = null;
			try {
				sync = sd.getSynchronizationStatus(clusterDetail.get(
						"hostName").toString());
				// A host with no synchronization record is reported as "error", the same as a
				// lookup that throws.
				if (sync == null) {
					sync = "error";
				}
			} catch (Exception e) {
				sync = "error";
				_logger.error(method, e.getLocalizedMessage());
			}
			clusterDetail.put("sync_state", sync);
		}
		_logger.exit(method);
	}
}
