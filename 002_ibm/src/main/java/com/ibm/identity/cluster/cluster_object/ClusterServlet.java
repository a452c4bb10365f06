/*
 * Serves the cluster membership policy over REST: listing members with their synchronization
 * state, adding or updating member objects, moving the current node to the primary or secondary
 * role, reconnecting a node to a primary, and removing nodes. Most handlers load the policy from
 * the request, wrap it in a fresh ClusterUtils, change the member list, save the policy and run
 * the cluster configure command, then report or undo on a nonzero result. Role changes and
 * removals also rewrite the local postgres policy and push PUT or DELETE calls to the other
 * members. Marker files under the configuration directory carry state between requests, and
 * instance fields such as clusterUtils, primaryHostname and nodeStatus are written by one step and
 * read by a later one.
 */
package com.ibm.identity.cluster.cluster_object;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.cluster.synchronizers.SynchronizationUtils;
import com.ibm.identity.cluster.validators.PrimaryNodeValidator;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.cluster_object.Policy;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.postgres.PostgresHelper;
import com.ibm.identity.postgres.PostgresManagement;
import com.ibm.identity.postgres.PostgresManagementService;
import com.ibm.identity.postgres.PostgresPolicy;
import com.ibm.identity.postgres.PostgresUtils;
import com.ibm.identity.postgres.UpdatePostgresPolicyXml;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.NetworkChecks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

/**
 * One servlet instance serves all requests, so its mutable fields are shared across calls; only
 * some handlers are synchronized, which means a field set by one handler, such as primaryHostname
 * or nodeStatus, can be read by another.
 */
public class ClusterServlet extends IdentityServlet
{
	private static final IdentityLogger _logger = IdentityLogger.getLogger(ClusterServlet.class);
	private static final long serialVersionUID = 1L;
	/**
	 * The single field name written out for a Policy, so a serialized Policy carries only its
	 * member list.
	 */
	static String ClusterMemberObjectString = "ClusterMemberObject" ;
	private File configFile;
	String StatusOfCurrentNode = "";
	/**
	 * Tells Json.toJson which properties to emit for each class. adminPwd is among the member
	 * fields, which is why the member-list GET removes it from each object before writing the
	 * response.
	 */
	public static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(Policy.class, literals.Array(ClusterMemberObjectString)),
			literals.Tuple(ClusterMemberObject.class, literals.Array("uuid","name","hostName","adminID","adminPwd","memberRole","version", "lastmodified","removeNodeType")));
	
	/**
	 * Limits which properties a request body can set on a ClusterMemberObject; objType is not
	 * listed here and is set by the create path instead.
	 */
	public static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(ClusterMemberObject.class, literals.Array("uuid","name","hostName","adminID","adminPwd","memberRole","version", "lastmodified","removeNodeType")));
	
	IdentityHelper helper = new IdentityHelper();
	SecurityCommonValidator commonValidator = new SecurityCommonValidator();
	ClusterHelper cHelper = new ClusterHelper();
	PostgresHelper postgresHelper = new PostgresHelper();
	/**
	 * Rebuilt from the freshly loaded policy at the start of the GET and DELETE handlers;
	 * getSynchronizedStatusInNode reads it, so it may only run after a handler has assigned it.
	 */
	ClusterUtils clusterUtils = null;
	/**
	 * Resolved once in the constructor and compared with member hostnames throughout to tell this
	 * node apart from the others.
	 */
	String currrentHostname=null;
	/**
	 * Set only by the 'state' GET branch and echoed by both generateResponse methods, so other
	 * branches report whatever value the last 'state' call left here.
	 */
	String primaryHostname=null;
	/**
	 * Like primaryHostname, written only by the 'state' branch and included in every
	 * generateResponse body.
	 */
	boolean isItRemovedNode=false;
	/**
	 * Set by promoteToSecondary when the primary cannot be reached; updateClusterNodeRole consumes
	 * it by creating the cluster-reconnect marker and resetting it to false.
	 */
	boolean reconnectReq=false;
	/**
	 * Matches one or more word characters followed by anything, slashes included, so a path such
	 * as "removenode/abc-123" arrives as a single path parameter that doRestDelete and deleteNode
	 * split apart themselves.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String,String> PATH_UUID_ALL = literals.Tuple( "uuid", UUID_RE_ALL );
	/**
	 * Written by removePostgresSlave and read by doRestDelete after deleteNode returns; "stopped"
	 * is the reset value, "master_database_exist" and "master_database_started" block a removal.
	 */
	private String nodeStatus="stopped";
	/**
	 * Static and overwritten by each constructor run; isReachable uses it as the port for host
	 * reachability checks.
	 */
	protected static String va_port = "443";
	/**
	 * Constructor to register the servlet paths and read the appliance port
	 * @throws CommandFailedToExecuteException
	 */
	public ClusterServlet() throws CommandFailedToExecuteException {
		// Registers the document type and policy class that loadServletPolicy later uses to read
		// the cluster policy.
		super( ClusterPolicy.DOC_TYPE, ClusterPolicy.class );
		currrentHostname = IdentityUtils.getHostNameOfCurrentNode();
		// The base path answers HTML and JSON listing and creation, while the uuid path takes
		// per-object GET, PUT and DELETE as declared by the options below.
		setPaths( PATH_BASE, PATH_UUID_ALL );				
		setOptions( "html", PATH_BASE,       "GET" );
		setOptions( "json", PATH_BASE,       "GET,POST,PUT" );
		setOptions( "json", PATH_UUID_ALL, "GET,PUT,DELETE" );
		// Target of persistPrimaryDetails, which overwrites it with the primary connection details
		// on each successful reconnect.
		configFile= new File("/home/www-data/ispim-configuration/primary.config");
		// If the product property cannot be read the port falls back to 443 rather than failing
		// construction.
		try{
			va_port = IdentityHelper.getIdentityProductPropertyValue("identity.va.port");
        }
		catch(Exception e){
			va_port = "443";
		}
	}
	
	/**
	 * Render the widget page
	 */
	protected void doGet( MesaRequest request, MesaResponse response ) throws Exception
	{
		final String methodName = "doGet";
		_logger.entry(methodName);
		// Renders the widget page only; no policy is loaded on this path.
		final IdentityPage page = new IdentityPage( this, request);

		response.setStatus(HttpServletResponse.SC_OK);
		page.process( response.getWriter() );
		_logger.exit(methodName);
	}
	
	/**
	 * Returns the cluster members in JSON format. On the primary node all members are listed,
	 * sorted by role and hostname, with their synchronization status. On other nodes only the
	 * current node is returned.
	 */
	@SuppressWarnings("unchecked")
	protected synchronized void doRestGet(MesaRequest request, MesaResponse response) throws Exception
	{
        final String methodName = "doRestGet";
        _logger.entry(methodName);
        // The policy is reloaded and ClusterUtils rebuilt on every call, so the primary check and
        // the member list reflect the stored state at request time.
        final ClusterPolicy policy = (ClusterPolicy) loadServletPolicy(request);
        clusterUtils = new ClusterUtils(policy);
        try {
			// The primary lists every member; any other node answers with only its own entry.
			if(clusterUtils.amIPrimary(request))
			{
				// getRange trims the full member list to the range asked for in the request.
				List<ClusterMemberObject>  range = getRange( policy.getRoot().getClusterMemberObjects().getClusterMemberObjects(), request, response );
				response.setStatus(HttpServletResponse.SC_OK);
				// retainAll narrows the loaded policy object in memory to the same range; nothing
				// is saved here, so the stored policy keeps all members.
				policy.getRoot().getClusterMemberObjects().getClusterMemberObjects().retainAll(range);
				// Roles are ranked by their index in this list; a role not in it gets -1 and so
				// sorts ahead of "primary".
				final List<String> sortOrder = Arrays.asList( "primary", "secondary", "member");
				Collections.sort(range, new Comparator<ClusterMemberObject>()
				{
					public int compare(ClusterMemberObject element1, ClusterMemberObject element2)
					{
						// For example primary (0) against member (2) gives -2, so the primary
						// comes first; equal roles fall through to a plain string comparison of
						// host names.
						int result = sortOrder.indexOf(element1.getMemberRole()) - sortOrder.indexOf(element2.getMemberRole());
						if (result == 0) return element1.getHostName().toString().compareTo( element2.getHostName().toString());
						return result;
					}
				});
				Iterator<ClusterMemberObject> iter = range.iterator();
				// Member objects are joined with a trailing comma that is cut off when writing. An
				// empty range leaves the buffer empty, substring(0, -1) throws, and the catch
				// below answers "[]".
				StringBuffer clusterJson = new StringBuffer();
				while(iter.hasNext()){
					ClusterMemberObject member = iter.next();
					String memberJson=Json.toJson(member, TO_JSON_FIELDS, new Class[] {ClusterMemberObject.class});
					IdentityJson memberJsonObj = new IdentityJson(memberJson);
					// The password field is dropped from each object before it is sent.
					memberJsonObj.remove("adminPwd");
					// Each member's status comes from a remote call made in sequence, so one slow
					// or unreachable member delays the whole listing.
					memberJsonObj.put("syncStatus", getSynchronizedStatusInPrimary(member));
					clusterJson.append(memberJsonObj.toString());
					clusterJson.append(",");
				}
				String jsonObj = clusterJson.toString();
				response.getWriter().write(JSonUtils.setJsonInArrayFormat(jsonObj.substring(0, clusterJson.length()-1)));
				
			}
			else{
				// On a non-primary node the single entry comes from the policy's record of this
				// node.
				ClusterMemberObject cHost = clusterUtils.getCurrentNode();
				response.setStatus(HttpServletResponse.SC_OK);
				String hostJson=Json.toJson(cHost, TO_JSON_FIELDS, new Class[] {ClusterMemberObject.class});
				IdentityJson hostJsonObj=new IdentityJson(hostJson);
				hostJsonObj.remove("adminPwd");
				// Uses the clusterUtils field assigned at the top of this handler.
				hostJsonObj.put("syncStatus", getSynchronizedStatusInNode(cHost));
				response.getWriter().write(JSonUtils.setJsonInArrayFormat(hostJsonObj.toString()));
			}
		}
		catch (Exception e) {
			// Any failure in either branch yields an empty JSON array; the status code is not
			// changed here.
			response.getWriter().write("[]");
		}
        _logger.exit(methodName);
    }

    /**
     * Asks the member's cluster_sync endpoint, with the persisted credentials, about its sync
     * state with this node and maps the answer to a UI status. This node itself gets
     * "not_applicable". "not_connected" is returned when the call throws, when the member reports
     * "not-connected", or when the member's firmware_version differs from the local build date in
     * build.info.
     */
    private String getSynchronizedStatusInPrimary(ClusterMemberObject member){
    	String syncStatus = "not_connected";
    	try{
    		if(member.getHostName().equalsIgnoreCase(currrentHostname))
    			return "not_applicable";
        	ConfigurationDetails cd = new ConfigurationDetails(member.getHostName(), helper.getPersistedUser(), helper.getPersistedPassword(), "cluster_sync?hostname="+currrentHostname );
    		IdentityJson detailsAsJson = cd.getConfigurationDetailAsJson();
    		String status = detailsAsJson.get("sync_message").toString();
    		String buildVersion = helper.getPropertyValues("/opt/IBM/identity/build/build.info", "sys.build.date.time");
    		String firmVersion = detailsAsJson.get("firmware_version").toString();
    		// Mapping: "running" becomes synchronizing, "unknown" stays unknown, "not-sync"
    		// becomes not_synchronized, and any other message falls to the version comparison
    		// below.
    		if(!status.equals("not-connected") && buildVersion.equals(firmVersion)){
        		if(status.equals("running"))
            		syncStatus = "synchronizing";
        		else if(status.equals("unknown"))
            		syncStatus = "unknown";
        		else if(status.equals("not-sync"))
        			syncStatus = "not_synchronized";
        		else{
        			// Both the member's config_version and cluster_version must equal this node's
        			// stored values; for example config 5 against a local 6 gives not_synchronized
        			// even when the member reported success.
        			String configVersion = ((detailsAsJson.get("config_version")).toString());
					String clusterVersion =  ((detailsAsJson.get("cluster_version")).toString());
					if(configVersion.equals(helper.getConfigurationValues("ispim.cluster.config.version")) && clusterVersion.equals(helper.getConfigurationValues("ispim.cluster.policy.version")))
						syncStatus = "synchronized";
					else
						syncStatus = "not_synchronized";
        		}
    		}
    	}
    	catch(Exception e){
    		_logger.error("", "Error occured while fetching synchronization status from : "+member.getHostName());
    	}
    	return syncStatus;
    }

    /**
     * Status of this non-primary node as seen from its primary. The reconnect and sync-in-progress
     * marker files are checked first and decide the answer without any network call.
     */
    private String getSynchronizedStatusInNode(ClusterMemberObject member){
    	String syncStatus = "not_connected";
    	String primaryHost = null;
    	try{
    		// A pending reconnect reports "not_connected" straight away.
    		if(new File("/home/www-data/ispim-configuration/cluster-reconnect").exists()){
    			return syncStatus;
    		}
    		if(new File("/home/www-data/ispim-configuration/sync-inprogress").exists()){
    			return "synchronizing";
    		}
        	// The policy's primary entry is only null-checked; the request goes to the persisted
        	// primary host, not to this entry's hostname.
        	ClusterMemberObject clusterMemberObject = clusterUtils.getPrimaryNode();
        	if(clusterMemberObject!=null){
        		primaryHost = helper.getPersistedPrimaryHost();
	        	ConfigurationDetails cd = new ConfigurationDetails(primaryHost, helper.getPersistedUser(), helper.getPersistedPassword(), "cluster_sync?hostname="+currrentHostname );
	    		IdentityJson detailsAsJson = cd.getConfigurationDetailAsJson();
	    		String status = detailsAsJson.get("sync_message").toString();
	    		String buildVersion = helper.getPropertyValues("/opt/IBM/identity/build/build.info", "sys.build.date.time");
	    		String firmVersion = detailsAsJson.get("firmware_version").toString();
	    		if(!status.equals("not-connected") && buildVersion.equals(firmVersion)){
	    			// The cluster-sync marker forces not_synchronized even when the versions
	    			// match.
	    			if(new File("/home/www-data/ispim-configuration/cluster-sync").exists()){
	        			syncStatus = "not_synchronized";
	        		}
	    			else{
	        			String configVersion = ((detailsAsJson.get("config_version")).toString());
						String clusterVersion =  ((detailsAsJson.get("cluster_version")).toString());
						if(configVersion.equals(helper.getConfigurationValues("ispim.cluster.config.version")) && clusterVersion.equals(helper.getConfigurationValues("ispim.cluster.policy.version"))){
							syncStatus = "synchronized";
						}
						else
							syncStatus = "not_synchronized";
	        		}
	    		}
        	}
    	}
    	catch(Exception e){
    		_logger.error("", "Error occured while fetching synchronization status from : "+primaryHost);
    	}
    	return syncStatus;
    }

	/**
	 * Uses substring matching, so callers test words in a fixed order and the first word found
	 * wins. contains is case-sensitive: "getNodeState" does not match "state", but
	 * "removenode/abc" matches "removenode".
	 */
	private boolean existInStringArray(String[] array, String toLookFor){
		for(String str: array){
			if(str.contains(toLookFor))
				return true;
		}
		return false;
	}
	/*
	 * Handles GET requests with path parameters. Supported parameters are 'state', 'isThisCurrentNode',
	 * 'getClusterPolicies', 'getConfigVersion', 'amIMember' and 'getNodeState'. For 'state', 'isThisCurrentNode'
	 * and 'amIMember' the response contains the result, whether the current node is primary and the hostnames
	 * of the current and primary nodes.
	 */
    protected synchronized void doRestGet(MesaRequest request, MesaResponse response, String resourceId, String[] pathParams ) throws Exception
	{
    	// Dispatches on the first recognised word in the path parameters. The getClusterPolicies,
    	// getConfigVersion and getNodeState branches write their own body and return; the other
    	// branches fall through to a generateResponse reply.
    	final String methodName = "doRestGet";
        _logger.entry(methodName);
        boolean result = false;
        boolean isPrimary=false;
		final ClusterPolicy policy = (ClusterPolicy) loadServletPolicy(request);
		clusterUtils = new ClusterUtils(policy);
        request.getFullUrl();
        // Two flags from isCurrentNodeSelected: index 0 equal to 0 means the check succeeded,
        // index 1 equal to 0 means this node is primary.
        int[] isNodeAvailable = new int[2];
		try {
			if (existInStringArray(pathParams, "state")) {
				_logger.debug(methodName, "Checking the state of current node.");
				// The state branch also refreshes the shared primaryHostname and isItRemovedNode
				// fields that generateResponse reports.
				isPrimary = clusterUtils.amIPrimary(request);
				_logger.debug(methodName, "isPrimary:" + isPrimary);
				ClusterMemberObject primaryNode = clusterUtils.getPrimaryNode();
				if(primaryNode != null)
					primaryHostname = primaryNode.getHostName();
				else
					primaryHostname = "";
				isItRemovedNode = clusterUtils.isRemovedNode(request);
				_logger.debug(methodName, "isItRemovedNode:" + isItRemovedNode);
				result = true;
			} else if (existInStringArray(pathParams, "isThisCurrentNode")) {
				_logger.info(methodName,
						"Check if current node is selected");
				isNodeAvailable = clusterUtils.isCurrentNodeSelected(request,
						response, pathParams);
				if (isNodeAvailable[0] == 0)
					result = true;
				else {
					result = false;
					_logger.error(methodName, "Node deletion failed.");
				}
				if (isNodeAvailable[1] == 0)
					isPrimary = true;
				else
					isPrimary = false;
			} else if (existInStringArray(pathParams, "getClusterPolicies")) {
				// Same range and retainAll handling as the list GET, but the range is written
				// directly with TO_JSON_FIELDS and without sync status.
				List<ClusterMemberObject> fullList = policy.getRoot()
						.getClusterMemberObjects()
						.getClusterMemberObjects();
				List<ClusterMemberObject> range = getRange(fullList, request,
						response);
				response.setStatus(HttpServletResponse.SC_OK);
				policy.getRoot().getClusterMemberObjects()
						.getClusterMemberObjects().retainAll(range);
				response.getWriter().write(
						Json.toJson(range, TO_JSON_FIELDS,
								new Class[] { ClusterMemberObject.class }));
				return;
			} else if (existInStringArray(pathParams, "getConfigVersion")) {
				IdentityJson configVersionJson = new IdentityJson();
				// Reports only this node's stored cluster configuration version, under the same
				// key used in the stored configuration.
				configVersionJson.put("ispim.cluster.config.version",helper.getConfigurationValues("ispim.cluster.config.version"));
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(configVersionJson.toString());
				return;
			} else if (existInStringArray(pathParams, "amIMember")) {
				// Only result is set here; isPrimary stays false in the reply.
				result = clusterUtils.amIMember();
			} else if (existInStringArray(pathParams, "getNodeState")) {
				String nodeState = null;
				ClusterMemberObject currentNode = clusterUtils.getCurrentNode();
				if (currentNode != null)
					nodeState = currentNode.getMemberRole();
				// A missing current node entry or a null role is reported as "primary".
				if (nodeState == null)
					nodeState = "primary";
				IdentityJson nodeStateJson = new IdentityJson();
				nodeStateJson.put("nodeState", nodeState);
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(nodeStateJson.toString());
				return;
			} else {
				result = false;
				_logger.error(methodName, "Invalid URL");
			}
		} catch (Exception e) {
			result = false;
			isPrimary = false;
			_logger.error(methodName, e.getLocalizedMessage());
		}
		
		// No status code is set on this path, so the reply carries the container's default status.
		writeToResponse(response, generateResponse(result, isPrimary));
        _logger.exit(methodName);
	}

    /**
     * This method is to check whether any of the nodes is in synchronizing state, returns true if
     * any of the node is synchronizing. Otherwise returns false
     * @param policy
     * @return true if any other node is synchronizing
     */
    private boolean isAnyNodeSynchronizing(ClusterPolicy policy) {
    	// Makes one remote status call per other member and returns on the first "synchronizing";
    	// with no other members it returns false without any call.
    	for(ClusterMemberObject member : policy.getRoot().getClusterMemberObjects().getClusterMemberObjects()){
    		if(!member.getHostName().equals(currrentHostname)){
	    		String stat = getSynchronizedStatusInPrimary(member);
	    		if(stat.equals("synchronizing"))
	    			return true;
    		}
    	}
    	return false;
	}

	/* Method to create cluster object. A node with the same hostname but a different uuid
	 * is rejected as a duplicate.
	 */
	@SuppressWarnings("unchecked")
	protected void doRestCreate( MesaRequest request, MesaResponse response ) throws Exception
    {
		// POST handler that both creates and updates: a body whose uuid matches a stored member is
		// handled as an update of that member.
		final String methodName = "doRestCreate";
        _logger.entry(methodName);
        boolean isSyncRequired = false;
        // Only FROM_JSON_FIELDS are read from the body; a body that cannot be parsed gives 400
        // with no message.
        ClusterMemberObject clusterObj = Json.fromJson(request.getBodyAsString(), ClusterMemberObject.class, FROM_JSON_FIELDS);
        if( clusterObj == null )
        {
        	response.setStatus(HttpServletResponse.SC_BAD_REQUEST );
        	return;
        }
        final ClusterPolicy policy = (ClusterPolicy) loadServletPolicy(request);
        List<ClusterMemberObject> clusterList = policy.getRoot().getClusterMemberObjects().getClusterMemberObjects();
        // Example: stored {uuid A, host h1}. A body {uuid B, host h1} is rejected as
        // duplicate_node_cluster; {uuid A, host h2} becomes an update. A body without uuid matches
        // no stored uuid and goes to creation, where one is generated.
        for(ClusterMemberObject cObj : clusterList){
			if(cObj.getUUID().equals(clusterObj.getUUID())){
				isSyncRequired = true;
				// continue keeps scanning so a hostname clash with a different stored member is
				// still caught after a uuid match.
				continue;
			}
			else if(cObj.getHostName().equals(clusterObj.getHostName())){
				response.setStatus( HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "duplicate_node_cluster"));
				return;
			}
        }
        // we are re-using doRestCreate to handle  updates as well.
        if(isSyncRequired)
        	this.restUpdateClusterObject(request, response, clusterObj, policy);
        else
        	this.restCreateClusterObject(policy, response, clusterObj);				
		
		// Replaces the shared ClusterHelper, so later role-change calls through cHelper start from
		// a new instance.
		cHelper = new ClusterHelper();
        
    }

	/*
	 * Method to handle cluster object creation
	 */
	private void restCreateClusterObject( ClusterPolicy policy, MesaResponse response, ClusterMemberObject obj) throws Exception{
		// Adds the member, saves the policy, then runs configureCluster; on a nonzero result the
		// member is taken out and the policy saved again, so the stored list returns to its
		// earlier content.
		final String methodName = "restCreateClusterObject";
		_logger.entry(methodName);
		// Add cluster objects to the policy
		final List<ClusterMemberObject> clusterPolicies = policy.getRoot().getClusterMemberObjects().getClusterMemberObjects();
		if( obj.getUUID() == null )
		{
			// A random type-4 UUID is assigned only when the body did not carry one.
			UUID uuid = UUID.randomUUID();
			obj.setUUID( uuid.toString() );
		}
		obj.setObjType("cluster");
		// lastmodified holds epoch milliseconds as a string, e.g. "1700000000000".
		obj.setLastmodified(System.currentTimeMillis()+"");
		clusterPolicies.add( obj );
		// Saved before configuring so the configure step works on a policy that includes the new
		// member.
		savePolicy( policy ); 
		if(configureCluster(obj)!=0){
			clusterPolicies.remove( obj );
			savePolicy( policy ); // save the policy after removing the cluster policies
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			response.getWriter().write( JSonUtils.formatErrorString( "cluster_object.config_failed" ));
			_logger.error(methodName, "Cluster configuration failed");
		}
		else{
			// Success answers 201 with the member as serialized by TO_JSON_FIELDS.
			response.setStatus(HttpServletResponse.SC_CREATED);
			String json=Json.toJson(obj, TO_JSON_FIELDS, new Class[] {ClusterMemberObject.class});
			response.getWriter().write(json);
		}
		_logger.exit(methodName);
	}
	
	/*
	 * Handles PUT requests with path parameters. 'makePrimary' and 'makeSecondary' change the role of
	 * the current node. Otherwise the cluster object with the given uuid is updated with the payload.
	 */
	protected synchronized void doRestUpdate(MesaRequest request, MesaResponse response, String hostIdentifier, String[] pathParams) throws Exception
	{
		// PUT handler. makePrimary and makeSecondary change this node's role through
		// updateClusterNodeRole; any other parameter is taken as a member uuid and its object is
		// updated from the body.
		final String methodName = "doRestUpdate";
        _logger.entry(methodName);
        boolean result = false;
        boolean isPrimary = false;
        boolean isSecondary = false;
        final String fullUrl=request.getFullUrl();
        _logger.debug(methodName, "URL:" + fullUrl);
        final ClusterPolicy policy = (ClusterPolicy) loadServletPolicy(request);
        if (existInStringArray(pathParams, "makePrimary")) {
			_logger.info(methodName, "Make current node as Primary Node.");
			// While the sync-in-progress marker exists no role change is attempted; the reply
			// reports result false.
			if (new File("/home/www-data/ispim-configuration/sync-inprogress")
					.exists()) {
				_logger.error(methodName,
						"A syncronization request is already in progress.");
				result = false;
				isPrimary = false;
				writeToResponse(response, generateResponse(result, isPrimary));
				response.setStatus(500);
				_logger.exit(methodName);
				return;
			}
			try {
				// updateClusterNodeRole returns 0 on success, 2 when another reachable primary
				// exists, and 1 otherwise; it throws UnsupportedOperationException when this node
				// already holds the role.
				int status = updateClusterNodeRole(policy, "primary");
				if (status == 0) {
					result = true;
					isPrimary = true;
					// After a successful change the current node's admin credentials are checked
					// against the cluster policy; when the check passes an empty set-password
					// marker file is created and handed to www-data.
					String adminId = cHelper.getCurrentNode().getAdminID();
					String adminPwd = cHelper.getCurrentNode().getAdminPwd();
					if (cHelper.verifyPasswordinClusterPolicy(adminId, adminPwd)) {
						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream("/home/www-data/ispim-configuration/set-password");
							fos.flush();
							Runtime.getRuntime().exec("chown -R www-data:www-data /home/www-data/ispim-configuration/set-password");
						}
						catch (Exception e){
							_logger.error(methodName,"Unable to set password notification",e);
						}
						finally{
							if(fos != null)
								fos.close();
						}
					}
					// Records a role-change event under the given message code before answering
					// 200.
					IdentityUtils.logevent("CWSVA0180I","GLG_events");
					response.setStatus(200);
				} else if (status == 2) {
					result = false;
					isPrimary = true;
					_logger.error (methodName,"Changing current node to Primary Node failed, as Primary already exist.");
					response.setStatus(500);
				} else {
					result = false;
					isPrimary = false;
					_logger.error(methodName,"Changing current node to Primary Node failed.");
					response.setStatus(500);
				}
			} catch (UnsupportedOperationException e) {
				_logger.error(
						methodName,
						"Changing current node to Primary Node failed, as current node is already a Primary node.");
				response.setStatus(400);
			}
			writeToResponse(response, generateResponse(result, isPrimary));
		} else if (existInStringArray(pathParams, "makeSecondary")) {
			_logger.info(methodName, "Make current node as Secondary Node.");
			// Same sync-in-progress guard as for makePrimary.
			if (new File("/home/www-data/ispim-configuration/sync-inprogress").exists()) {
				_logger.error(methodName, "A syncronization request is already in progress.");
				result = false;
				isPrimary = false;
				writeToResponse(response, generateResponse(result, isPrimary));
				response.setStatus(500);
				_logger.exit(methodName);
				return;
			}
			try {
				// Same return codes as the primary change, with 2 meaning an active secondary
				// already exists.
				int status = updateClusterNodeRole(policy, "secondary");
				if (status == 0) {
					result = true;
					isSecondary = true;
					String adminId = cHelper.getCurrentNode().getAdminID();
					String adminPwd = cHelper.getCurrentNode().getAdminPwd();
					if (cHelper.verifyPasswordinClusterPolicy(adminId, adminPwd)) {
						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream("/home/www-data/ispim-configuration/set-password");
							fos.flush();
							Runtime.getRuntime().exec("chown -R www-data:www-data /home/www-data/ispim-configuration/set-password");
						}
						catch (Exception e){
							_logger.error(methodName,"Unable to set password notification",e);
						}
						finally{
							if(fos != null)
								fos.close();
						}
					}
					IdentityUtils.logevent("CWSVA0179I", "GLG_events");
					response.setStatus(200);
				} else if (status == 2) {
					result = false;
					// isSecondary is true on this failure so the caller can see that a secondary
					// is already in place.
					isSecondary = true;
					_logger.error(methodName, "Changing current node to Secondary Node failed, as Secondary already exist.");
					response.setStatus(500);
				} else {
					result = false;
					isSecondary = false;
					_logger.error(methodName, "Changing current node to Secondary Node failed.");
					response.setStatus(500);
				}
			} catch (UnsupportedOperationException e) {
				_logger.error(
						methodName,
						"Changing current node to Secondary Node failed, as current node is already a Secondary node.");
				response.setStatus(400);
			}
			// The three-argument form adds isSecondary to the reply.
			writeToResponse(response, generateResponse(result, isPrimary, isSecondary));

		} else {
			// The first path parameter is used as the member uuid; an unknown uuid answers 404
			// with no body.
			final ClusterMemberObject clusterObj = (ClusterMemberObject) policy.getById(pathParams[0]);
			if (clusterObj != null) {
				this.restUpdateClusterObject(request, response, clusterObj,policy);
			} else {
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				_logger.error(methodName, "Cluster member object not found");
			}
		}
		
        _logger.exit(methodName);
	}
	
	/**
	 * Clears every postgres node entry from the local postgres policy, then creates the
	 * identity-restart marker if it is absent and postgres is reported as configured.
	 */
	protected void reconnectPGMember() throws Exception{
		PostgresHelper helper = new PostgresHelper();
		List<PGObject> pgObjects = helper.getPostgresObjects();
		for(int i=0;i<pgObjects.size();i++){
			UpdatePostgresPolicyXml.removeNode(pgObjects.get(i).getName());
		}
		PostgresManagement obj = new PostgresManagement();
		if(!new File("/home/www-data/ispim-configuration/identity-restart").exists() && obj.isPGConfigured()){
			new File("/home/www-data/ispim-configuration/identity-restart").createNewFile();
		}
	}
	
	/**
	 * PUT on the base path: reconnects this non-primary node to the primary named in the body.
	 * Steps run in order: validate input, persist the primary details, clear the reconnect marker,
	 * check for a conflicting secondary, and finally ask SynchronizationUtils to resynchronize
	 * this node.
	 */
	protected void doRestUpdate(MesaRequest request, MesaResponse response)
			throws Exception {

		String methodName = "doRestUpdate";
		_logger.entry(methodName);
		// A primary node cannot reconnect to another primary; it answers 400 at once.
		if(helper.isPrimaryNode()){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "Invalid_request_for_primary"));
			return;
		}
		IdentityJson json=JSonUtils.getJsonFromRequest(request);
		// All three of primaryNode, primaryAdmin and adminPwd must be present; otherwise the
		// request answers mandatory_fields_missing.
		if(json.get("primaryNode")!=null && json.get("primaryAdmin")!=null && json.get("adminPwd")!=null)
		{
			PrimaryNodeValidator validator = new PrimaryNodeValidator();
			String primaryNode = json.get("primaryNode").toString().trim();
			String primaryAdmin = json.get("primaryAdmin").toString().trim();
			String adminPwd = json.get("adminPwd").toString().trim();
			// Only hostname syntax is checked here; reachability and credentials are left to the
			// validator.
			if(!NetworkChecks.isHostName(primaryNode)){
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_primary_hostname"));
				return;
			}
			// The validator also receives the local build date; any answer other than "OK" is sent
			// back as the error key.
			String result = validator.validateUserData(primaryNode, primaryAdmin, adminPwd, helper.getPropertyValues("/opt/IBM/identity/build/build.info", "sys.build.date.time"));
			if(result.equals("OK"))
			{
				// Details are written to primary.config before the reconnect continues, so later
				// calls such as getPersistedPrimaryHost see the new primary even if a following
				// step fails.
				persistPrimaryDetails(primaryNode, primaryAdmin, adminPwd);
				// Remove reconnect file
				File file=new File("/home/www-data/ispim-configuration/cluster-reconnect");
				if(file.exists())
					file.delete();
				
				ClusterPolicy clusterPolicy = (ClusterPolicy) loadServletPolicy(request);
				ClusterUtils clusterUtils= new ClusterUtils(clusterPolicy);
				
				// Keep the supplied admin password on the primary node object.
				ClusterMemberObject primaryObj = clusterUtils.getPrimaryNode();
				if(primaryObj != null){
					primaryObj.setAdminPwd(adminPwd);
				}
				response.setStatus(HttpServletResponse.SC_CREATED);
				// The primary's own "result" from isCluster, echoed to the caller as
				// isMentionedNodeIsPrimary; it is an empty string when the call fails.
				String mentionedNodeRoleInPrimary=checkClusterStatusInPrimary(primaryNode,primaryAdmin,adminPwd);
				
				if("OK".equals(result)){
					IdentityJson jsonObj=new IdentityJson();
					ClusterMemberObject currentNode = clusterUtils.getCurrentNode();
					// A secondary may only rejoin when the primary lists no other secondary.
					// Example: the primary lists a secondary whose uuid differs from this node's,
					// so the reply is 400 remove_existing_secondary.
					if(currentNode.getMemberRole().equalsIgnoreCase("secondary")){
						// A secondary can only reconnect if the primary has no other secondary node.
						try {
							ConfigurationDetails configDetail = new ConfigurationDetails(primaryNode, primaryAdmin, adminPwd, "widgets/cluster_status/");
							String clusterJson = configDetail.getConfigurationDetailAsString();
							_logger.debug(methodName, "Primary node's clusterJson:"+clusterJson);
							JsonParser parser=new JsonParser();
							JsonElement clusterElement = parser.parse(clusterJson);
							JsonArray clusterArray = new JsonArray();
							try{
								// A reply that is not a JSON array leaves clusterArray empty, so
								// the secondary check below passes without any match.
								clusterArray = clusterElement.getAsJsonArray();
							}
							catch(Exception ex){
								_logger.debug(methodName, "Connecting to a standalone primary node");
							}
							for(JsonElement clElement : clusterArray){
								String memberRole = clElement.getAsJsonObject().get("memberRole").getAsString();
								if(memberRole.equalsIgnoreCase("secondary") && !(clElement.getAsJsonObject().get("uuid").getAsString().equalsIgnoreCase(currentNode.getUUID()))){
									_logger.info(methodName, "Remove existing secondary node");
									response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "remove_existing_secondary"));
									response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
									return;
								}
							}
						}
						catch(Exception e){
							_logger.error("", "Error occured while reconnecting the secondary node ", e);
							response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
							response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "cluster_object_currentnode_downgrade_failed"));
							return;
						}
					}else if(currentNode.getMemberRole().equalsIgnoreCase("member")){
						reconnectPGMember();
					}
					// Payload for synchronizeMember: a reconnect of this node's uuid without a
					// full resync.
					IdentityJson jsonObjr = new IdentityJson();
					jsonObjr.add("operation", "reconnect");
					jsonObjr.add("sync_all", false);
					jsonObjr.add("uuid", currentNode.getUUID());
					try{
						SynchronizationUtils utils = new SynchronizationUtils();
						String syncStatus = utils.synchronizeMember(jsonObjr);
						// Only this exact status string counts as success; any other answer ends
						// in an error reply.
						if("synchronize_completed_successfully".equals(syncStatus)){
							IdentityUtils.logevent("CWSVA0080I","GLG_events");
							response.setStatus(HttpServletResponse.SC_OK);
							jsonObj.put("result", result);
					        jsonObj.put("isMentionedNodeIsPrimary", mentionedNodeRoleInPrimary);
					        response.getWriter().write(jsonObj.toString());
						}
						else{
							response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		    				response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "reconnect_failed"));
						}
					}catch(Exception e){
    					_logger.error("doRestCreate", "Synchronization of member node failed.", e);
    					response.getWriter().write("synchronize_failed");
    					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					}
				}
			}
			else
			{
				// An empty validator answer is replaced by the generic Invalid_primary_details
				// key.
				if(result.equals("") || result==null)
					result="Invalid_primary_details";
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, result));
			}
			_logger.exit(methodName);
		}
		else{
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "mandatory_fields_missing"));
		}
	}
	
    /*
     * Method to handle the updates of cluster object. This method is to update the cluster object with the specified parameters 
     * The payload can be in JSON format with the parameters which need to be updated to the cluster object.
     * This method is called from doRestCreate and doRestUpdate.
     */
    private void restUpdateClusterObject(MesaRequest request,
			MesaResponse response, ClusterMemberObject clusterObj, ClusterPolicy policy) throws Exception {
		// Merges the request body into the stored member with the same uuid, stamps lastmodified,
		// saves the policy and runs configureCluster. Called from doRestCreate with the parsed
		// body and from doRestUpdate with the stored object; both supply the uuid used for the
		// lookup.
		final String methodName = "restUpdateClusterObject";
		_logger.entry(methodName);
		final ClusterMemberObject existingObj = (ClusterMemberObject) policy.getById(clusterObj.getUUID());
		// fromJson writes the body's fields onto the object held in the policy, so the savePolicy
		// call below persists the change; a null result answers 400.
		ClusterMemberObject updatedObj = Json.fromJson(request.getBodyAsString(), existingObj, FROM_JSON_FIELDS);
		if( updatedObj == null ) // Couldn't find the target of the update
		{
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST );
		}
		else
		{
			// Save the configuration
			updatedObj.setLastmodified(System.currentTimeMillis()+"");
			savePolicy( policy ); // update the configuration file
			if(configureCluster(updatedObj)!=0){
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				response.getWriter().write( JSonUtils.formatErrorString( "cluster_object.config_failed" ));
				_logger.error(methodName, "Cluster configuration failed.");
			}
			else{
				// A POST reaching here through doRestCreate answers 201; a PUT answers 200.
				if( "POST".equalsIgnoreCase(request.getMethod()) )
				{
					response.setStatus(HttpServletResponse.SC_CREATED);
				}
				else
				{
					response.setStatus(HttpServletResponse.SC_OK);
				}
				String json=Json.toJson(updatedObj, TO_JSON_FIELDS, new Class[] {ClusterMemberObject.class});
				response.getWriter().write(json);
			}
		}
		_logger.exit(methodName);
	}
	
	/* 
	 * Returns the name of the postgres slave node, or "false" when there is none.
	 */
	protected String checkSlaveOnOtherNode() throws Exception{

		// Returns the name of the first postgres entry whose role is slave, ignoring case, or the
		// string "false" when the list has none or is empty.
		PostgresHelper helper=new PostgresHelper();
		List <PGObject> pgObjectList=helper.getPostgresObjects();
		for(PGObject obj:pgObjectList){
			if(obj.getDbRole().equalsIgnoreCase("slave")){
				return obj.getName();
			}
		}
		return "false";
	}
	
	/* Method to remove the slave on removed node.
	 * The slave is not removed while the master database on another node is started.
	 */
	protected void removePostgresSlave(String removedHost) throws Exception{
		// Removes the postgres entry of a host leaving the cluster and tells the other nodes,
		// unless nodeStatus shows a master that blocks it; callers read nodeStatus afterwards.
		nodeStatus="stopped";
		PostgresPolicy ppolicy = new PostgresPolicy();
		String uuid = null;
		final com.ibm.identity.jaxb.postgres.Policy pgPolicy;
		// The postgres policy is read directly from its file and the stream is closed before any
		// change is made.
		try (FileInputStream pgIn = new FileInputStream(PostgresUtils.getPostgresPolicyFile())) {
			Document doc = new Document(PostgresPolicy.DOC_TYPE, pgIn,null, null);
			pgPolicy=ppolicy.unmarshal(doc);
		}
		final List<PGObject> pgObject=pgPolicy.getPGObjects().getPGObjects();
		ClusterHelper helper=new ClusterHelper();
		// With a single entry nothing is removed. Example: the only entry is a master named hostB
		// installed under /nfsmount/ while this node is hostA, so nodeStatus becomes
		// master_database_exist and the removal is refused.
		if(pgObject.size()==1){
			PGObject obj= pgObject.get(0);
			String pgInstallDir=obj.getInstallDir();
			if(pgInstallDir!=null && pgInstallDir.startsWith("/nfsmount/")){
				if(obj.getDbRole().equalsIgnoreCase("master") && !obj.getName().equalsIgnoreCase(PostgresUtils.hostnameofCurrentNode)){
					nodeStatus="master_database_exist";
				}
			}
			return;
		}
		// On the primary, each master on another host is asked for its status;
		// "master_database_started" ends the method with no change, leaving that value in
		// nodeStatus.
		if(helper.getRole(PostgresUtils.hostnameofCurrentNode).equalsIgnoreCase("primary")){
			for(PGObject obj:pgObject){
				PostgresManagementService service=new PostgresManagementService();
				if(!obj.getName().equalsIgnoreCase(PostgresUtils.hostnameofCurrentNode) && obj.getDbRole().equalsIgnoreCase("master")){
					nodeStatus=service.getStatusOfPGOnMaster();
					if(nodeStatus.equalsIgnoreCase("master_database_started")){
						return;
					}
				}
			}
		}
		// Only the first entry whose name matches the removed host is taken out; its uuid drives
		// the notifications below.
		for(PGObject obj:pgObject){
			if(obj.getName().equalsIgnoreCase(removedHost)){
				UpdatePostgresPolicyXml.removeNode(removedHost);	
				uuid = obj.getUUID();
				break;
			}
		}
		// Nothing is committed or sent when the removed host had no postgres entry.
		if(uuid != null){
			// Save the postgres policy
			commitPostgres(true);
			// The deletion is sent to the removed host itself and then passed on to the other
			// nodes.
			postgresHelper.sendRequestPrimOrSec("DELETE", removedHost, null, uuid);
			postgresHelper.updateOtherNodes(null, "DELETE", uuid);
		}
	}
	
	/**
	 * DELETE handler. A "removenode/<uuid>" parameter removes a node from the cluster and notifies
	 * every other node; a bare uuid deletes only the local member object and is accepted only as
	 * an internal cluster call.
	 */
	protected synchronized void doRestDelete( MesaRequest request, MesaResponse response, String resourceId, String[] pathParams ) throws Exception
	{
		final String methodName = "doRestDelete";
		_logger.entry(methodName);
		
		final String url = request.getRequestURI();
		String uuid = pathParams[0];
		if(existInStringArray(pathParams, "removenode")){
			if(uuid == null)
			{
				_logger.error(methodName, "Missing UUID. Specify the UUID of the node to be removed.");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "object_not_found"));
				return;
			}
			else{
				// Strips the prefix, e.g. "removenode/abc-123" becomes "abc-123"; an empty
				// remainder answers object_not_found.
				uuid =uuid.replace("removenode/", "");
				if(uuid.trim().isEmpty()){
					_logger.error(methodName, "Missing UUID. Specify the UUID of the node to be removed.");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "object_not_found"));
					return;
				}
			}
		}
		
		final ClusterPolicy policy = (ClusterPolicy) loadServletPolicy(request);
		clusterUtils = new ClusterUtils(policy);
		final ClusterMemberObject clusterObj = (ClusterMemberObject) policy.getById( uuid );
		if( clusterObj != null )
		{
			if(existInStringArray(pathParams, "removenode")){
				// The primary cannot be removed through this path.
				if(clusterObj.getMemberRole().equals("primary")){
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_primary_node_removal_request"));
					return;
				}
				// Only the primary serves removal requests; any other node answers 400.
				if(!clusterUtils.amIPrimary()){
					_logger.error( methodName, "Member node can not serve remove node requests.");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_request_for_member"));
					return;
				}
				_logger.info(methodName, "Delete selected node.");
				_logger.debug(methodName, "url:" + url);
				// Reset before deleteNode, because removePostgresSlave inside it may set a
				// blocking value.
				nodeStatus="stopped";
				int result=deleteNode(policy, response, pathParams);
				// These nodeStatus checks come before the result check, as deleteNode also returns
				// 1 in these cases and the more specific error should win.
				if(nodeStatus.equalsIgnoreCase("master_database_started")){
			        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "master_started_secondary_node"));
			        return;
				}
				if(nodeStatus.equalsIgnoreCase("master_database_exist")){
					_logger.error(methodName, "Node having master database can not be removed.");
			     	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			     	response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "internal_database_not_configured"));
			     	return;
				}
				// deleteNode returns only 0 or 1, so these two branches cover every result.
				if(result==0){
					response.setStatus(HttpServletResponse.SC_OK);
					IdentityJson json=new IdentityJson();
					json.add("result", true);
					this.writeToResponse(response, json);
				}
				else if (result==1){
					_logger.error( methodName, "Node deletion failed.");
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					response.getWriter().write( JSonUtils.getErrorMessage(400,   "ispim.cluster_object.deleteNode_failed" ));
					return;
				}
			}else{
				// Bare-uuid deletes are what syncNodeDeletionInRemovedNode and
				// syncNodeDeletionForRemovedNode send to other nodes; here the member is removed,
				// saved and the cluster unconfigured.
				if(new ClusterHelper().isInternalClusterCall(request)){
					policy.getRoot().getClusterMemberObjects().getClusterMemberObjects().remove( clusterObj );
					savePolicy( policy ); // save the policy after removing the cluster policies
	                if(unconfigureCluster()!=0){
	                	response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				        response.getWriter().write( JSonUtils.formatErrorString( "cluster_object.delete_failed" ));
				        _logger.error(methodName, "Deletion of cluster member object failed.");
	                }else{
	                	response.setStatus(HttpServletResponse.SC_OK);
	                }
				}
				else{
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					_logger.error(methodName, "Use 'removeNode' url to remove the node from cluster.");
				
				}}
		}
		else
		{
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "object_not_found"));
			_logger.error(methodName, "Deletion of cluster member object failed because the UUID specified is incorrect.");
		}
		_logger.exit(methodName);
	}
	
	/* Method to unconfigure cluster */
	private int unconfigureCluster() {
		// Runs the unconfigure command for the cluster policies and passes its exit code through;
		// nonzero is only logged here.
		final String methodName = "unconfigureCluster";
		_logger.entry(methodName);
		int result = IdentityUtils.runMesaCommandsForClusterPolicies("unconfigure", "Cluster Policy");
		if ( result != 0 )
		{
			_logger.error(methodName, "Cluster policy unconfiguration is not successfull");
		}
		_logger.exit(methodName);
		return result;
	}
	
	/*
	 * Method to configure cluster. If another node's hostname is reachable, its certificate is added.
	 * 
	 */
	private int configureCluster(ClusterMemberObject clusterObj) {
		// When the member's host answers on the product port and is not this node, its SSL
		// certificate is added first; then the cluster policy is configured. Any exception yields
		// -99, which callers treat like any other nonzero failure.
		int result=0;
		final String methodName="configureCluster";
		try{
			// The port is read from the product property here rather than from va_port.
			if("OK".equals(new SecurityCommonValidator().validateHostConnection(clusterObj.getHostName(),IdentityHelper.getIdentityProductPropertyValue("identity.va.port")))
					&& !clusterObj.getHostName().equalsIgnoreCase(currrentHostname)){
				helper.addSSLCert(clusterObj.getHostName(),Integer.parseInt(IdentityHelper.getIdentityProductPropertyValue("identity.va.port")));
			}
			else
				_logger.info(methodName, "hostname: "+clusterObj.getHostName()+ " is not reachable, hence not adding its certificate ");
			result=configureClusterPolicy();
			return result;
		}catch(Exception ex){
			result=-99;
			_logger.error("configureCluster", "Failed while fetching certificate during cluster configuration");
		}
		return result;
	}
	
		
	/**
	 * Reply body for role-change requests, carrying isSecondary as well as the shared hostname and
	 * removed-node fields.
	 */
	private IdentityJson generateResponse(boolean result, boolean isPrimary, boolean isSecondary){
		
		IdentityJson obj=new IdentityJson();
		obj.put("result", result);
        obj.put("isPrimary", isPrimary);
        obj.put("isSecondary", isSecondary);
        obj.put("currentHostname", currrentHostname);
        obj.put("primaryHostname", primaryHostname);
        obj.put("isItRemovedNode",isItRemovedNode);
        
        return obj;
		
	}
	
	/**
	 * Same as the three-argument form without isSecondary; used by the GET and makePrimary paths.
	 */
	private IdentityJson generateResponse(boolean result, boolean isPrimary){
		IdentityJson obj=new IdentityJson();
		obj.put("result", result);
		obj.put("isPrimary", isPrimary);
		obj.put("currentHostname", currrentHostname);
        obj.put("primaryHostname", primaryHostname);
        obj.put("isItRemovedNode",isItRemovedNode);
        return obj;
	}
	
	/**
	 * serializeNulls keeps null fields such as an unset primaryHostname in the output, and
	 * disableHtmlEscaping stops Gson from writing characters like '<' or '=' as unicode escapes.
	 */
	private void writeToResponse(MesaResponse response, IdentityJson obj) throws IOException{
		
		Gson gson=new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
		String json=gson.toJson(obj);
		response.getWriter().write(json);
	}
	
	
	//method to commit postgres or update posgres policy.xml
	private void commitPostgres(boolean commit){
		// The commit flag is passed to the postgres configure command; promoteToSecondary passes
		// false, deleteNode and the primary promotion pass true.
		IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "postgres",commit);
	}
	
	// method to update the postgres policy when the current node becomes primary.
	private void updatePGPolicyforPrimary() throws Exception{
		
		// Rewrites the local postgres policy so this node holds the master. With two entries: if
		// this node is one, the other is removed; if neither, the second is removed and the first
		// rewritten as master on this node. With one entry naming another host, it is rewritten as
		// master on this node.
		String nodeName=PostgresUtils.hostnameofCurrentNode;
		List<PGObject> pgObjects=postgresHelper.getPostgresObjects();
		
		if(pgObjects.size() == 2){
			if(pgObjects.get(0).getName().equalsIgnoreCase(nodeName)){
				UpdatePostgresPolicyXml.removeNode(pgObjects.get(1).getName());
			}
			else if(pgObjects.get(1).getName().equalsIgnoreCase(nodeName)){
				UpdatePostgresPolicyXml.removeNode(pgObjects.get(0).getName());
			}
			else{
				String nfsDir = null;
				UpdatePostgresPolicyXml.removeNode( pgObjects.get(1).getName());
				// The rewritten entry gets this node's default-interface address and a new random
				// uuid, and keeps the admin password, user password and SSL flag of the entry it
				// replaces.
				UpdatePostgresPolicyXml.updateObject(pgObjects.get(0).getName(),nodeName,IdentityUtils.ipAddressOfDefaultInterface, UUID.randomUUID().toString(), "Master",nfsDir,pgObjects.get(0).getAdminPwd(), pgObjects.get(0).getUserPwd(), String.valueOf(pgObjects.get(0).isSSL()));
			}
		}
		else if(pgObjects.size() == 1){
			PGObject pgObj1 = pgObjects.get(0);
			if(pgObj1.getName().equalsIgnoreCase(nodeName)){
				// Already the master entry for this node: returns before the create-store marker
				// and commit below.
				return;
			}
			else{
				String nfsDir = null;
				try{
					// A master installed under /nfsmount/ keeps that install directory and raises
					// the NFS and failover markers; any exception here, such as a null install
					// directory, leaves nfsDir null and is ignored.
					if((pgObjects.get(0).getInstallDir()).startsWith("/nfsmount/")){
						nfsDir = pgObjects.get(0).getInstallDir();
						new File("/home/www-data/module-files/postgresToNFS").createNewFile();
						if(!new File("/var/www/lmi/datastore/state/postgres-failover").exists()){
							new File("/var/www/lmi/datastore/state/postgres-failover").createNewFile();
						}
					}
				}
				catch(Exception ex){
								
				}
				UpdatePostgresPolicyXml.updateObject(pgObj1.getName(),nodeName,IdentityUtils.ipAddressOfDefaultInterface, UUID.randomUUID().toString(), "Master",nfsDir,pgObj1.getAdminPwd(), pgObj1.getUserPwd(), String.valueOf(pgObj1.isSSL()));
			}
		}
		// With zero or more than two entries only this marker and the commit run.
		if(!new File("/var/www/lmi/datastore/state/postgres_create_store").exists()){
			new File("/var/www/lmi/datastore/state/postgres_create_store").createNewFile();
		}
		commitPostgres(true);
		
	}

	// method to promote the current node to secondary node
	private void promoteToSecondary() throws Exception {
		// Drops the other postgres entry before this node becomes secondary. The local list is
		// read before the remote call, so the fallback branches work on the state from before any
		// change.
		final String methodName = "promoteToSecondary";
		_logger.entry(methodName);
		PostgresHelper helper= new PostgresHelper();
		List<PGObject> pgObjects=helper.getPostgresObjects();
		// fetch the details of primary node and remove pg entries from policy xml
		try{
			ConfigurationDetails conf = new ConfigurationDetails(this.helper.getPersistedPrimaryHost(), this.helper.getPersistedUser(), this.helper.getPersistedPassword(), "postgres");
			JsonArray jsonArray=conf.getConfigurationDetail();
			// When the primary reports two entries, the one not named after the persisted primary
			// host is removed locally, and a DELETE for its uuid is sent to the primary and passed
			// on to the other nodes. Example: [p1, s1] with primary p1 removes s1.
			if(jsonArray.size()==2){
				
					IdentityJson json1=new IdentityJson(jsonArray.get(0).toString());
					IdentityJson json2=new IdentityJson(jsonArray.get(1).toString());
					
					String secName=null;
					String secUUID=null;
					if(!json1.get("name").toString().equalsIgnoreCase(this.helper.getPersistedPrimaryHost())){
						secName=json1.get("name").toString();
						secUUID=json1.get("uuid").toString();
					}
					else{
						secName=json2.get("name").toString();
						secUUID=json2.get("uuid").toString();
					}
                 // Secondary details are removed from xml.
					UpdatePostgresPolicyXml.removeNode(secName);
				
			     postgresHelper.sendRequestPrimOrSec("DELETE", this.helper.getPersistedPrimaryHost(), null, secUUID);
		         postgresHelper.updateOtherNodes(null, "DELETE", secUUID);	
		         
				}
			else if(pgObjects.size()==2){
				// otherwise remove the other node's details from the local xml file
				if(pgObjects.get(0).getName().equalsIgnoreCase(this.helper.getPersistedPrimaryHost())){
					UpdatePostgresPolicyXml.removeNode(pgObjects.get(1).getName());
				}
				
				else{
					UpdatePostgresPolicyXml.removeNode(pgObjects.get(0).getName());
				}
			}
			// Commit false: the postgres policy is reconfigured without the commit step.
			commitPostgres(false);
		}catch(Exception ex){
			_logger.error(methodName, "Primary not reachable, updating local database policy.");
			// if no response from primary node, remove secondary node details from local xml file
			if(pgObjects.size()==2){
			     if(pgObjects.get(0).getName().equalsIgnoreCase(this.helper.getPersistedPrimaryHost())){
				    UpdatePostgresPolicyXml.removeNode(pgObjects.get(1).getName());
			    }
			     else{
				    UpdatePostgresPolicyXml.removeNode(pgObjects.get(0).getName());
			}}
			reconnectReq=true;
			commitPostgres(false);
		}
		_logger.exit(methodName);
	}
	
	/*
	 * This method will update the role of current node in the cluster policy. Three roles are 
	 * supported(primary, seconary and member). When the current node role is changed to secondary 
	 * or primary, then the postgres configuration also will be updated. 
	 */
	private int updateClusterNodeRole(ClusterPolicy policy, String roleToChange) throws Exception{
		// Changes this node's role in the cluster policy. previousRoles snapshots every member's
		// role so a failed configure can restore them; changed members are collected for syncing.
		// Status starts at 1 and becomes 0 only when a role is actually changed.
		final String methodName="updateClusterNodeRole";
		_logger.entry(methodName);
		int status=1;
		boolean isPrimaryNodeAlive = false;
		List<ClusterMemberObject> clusterMemberObjects=new ArrayList<>();
		final ClusterUtils utils=new ClusterUtils(policy);
		boolean changeInRole=false;
		Map<String, String> previousRoles=new HashMap<>();
		for(ClusterMemberObject member : policy.getRoot().getClusterMemberObjects().getClusterMemberObjects())
			previousRoles.put(member.getUUID(), member.getMemberRole());
		// Demotion to member needs only a current node entry; no reachability check or postgres
		// change is made.
		if(roleToChange.equalsIgnoreCase("member")){
			_logger.info(methodName, "Demoting current node");
			ClusterMemberObject currentNode=utils.getCurrentNode();
			if(currentNode!=null){
				currentNode.setMemberRole("member");
				currentNode.setLastmodified(System.currentTimeMillis()+"");
				clusterMemberObjects.add(currentNode);
				status=0;
			}
		}
		else if(roleToChange.equalsIgnoreCase("secondary")){
			_logger.info(methodName, "Promoting current node to primary role");
			ClusterMemberObject currentNode=utils.getCurrentNode();
			ClusterMemberObject secondaryNode=utils.getSecondaryNode();
			// A node that is already secondary makes the caller answer 400.
			if(currentNode != null && "secondary".equals(currentNode.getMemberRole())){
				_logger.error( methodName, "Current node is already a secondary node.");
				throw new UnsupportedOperationException();
			}
			// With no secondary entry the reachability flag stays false, so the promotion may go
			// ahead.
			if(secondaryNode!=null)
				isPrimaryNodeAlive=isReachable(secondaryNode.getHostName());
			if(!isPrimaryNodeAlive){
				// Only a node whose role is member can become secondary; a primary asking for this
				// leaves status at 1. The former secondary is demoted to member.
				if(currentNode!=null && currentNode.getMemberRole().equalsIgnoreCase("member")){
					currentNode.setMemberRole("secondary");
					currentNode.setLastmodified(System.currentTimeMillis()+"");
					clusterMemberObjects.add(currentNode);
					if(secondaryNode!=null){
						secondaryNode.setMemberRole("member");
						secondaryNode.setLastmodified(System.currentTimeMillis()+"");
						clusterMemberObjects.add( secondaryNode );
					}
					changeInRole=true;
					status=0;
					// Postgres entries are rewritten here, before the policy is saved.
					promoteToSecondary();
				}
			}
			else{
				_logger.error(
						methodName,
						"Already existing and active secondary node detected.");
				status=2;
			}
		}
		else if(roleToChange.equalsIgnoreCase("primary")){
           _logger.info(methodName, "Promoting current node to primary role");
			
			ClusterMemberObject currentNode=utils.getCurrentNode();
			ClusterMemberObject primaryNode=utils.getPrimaryNode();
			if(currentNode != null && "primary".equals(currentNode.getMemberRole())){
				_logger.error( methodName, "Current node is already a primary node.");
				throw new UnsupportedOperationException();
			}
			// Reachability of the recorded primary on va_port decides between taking over and
			// answering 2.
			if(primaryNode!=null)
				isPrimaryNodeAlive=isReachable(primaryNode.getHostName());
			
			if( !isPrimaryNodeAlive)
			{
				// Only a secondary can take over as primary; a member asking for this leaves
				// status at 1. The unreachable former primary is demoted to member.
				if(currentNode!=null && currentNode.getMemberRole().equalsIgnoreCase("secondary")){
					currentNode.setMemberRole("primary");
					currentNode.setLastmodified(System.currentTimeMillis()+"");
					clusterMemberObjects.add( currentNode );
					if(primaryNode!=null){
						primaryNode.setMemberRole("member");
						primaryNode.setLastmodified(System.currentTimeMillis()+"");
						clusterMemberObjects.add( primaryNode );
					}
					
					// Makes this node the postgres master and clears the bootstrap-change marker.
					updatePGPolicyforPrimary();
					if(new File("/var/www/lmi/datastore/state/postgres-changed-at-bootstrap").exists()){
						new File("/var/www/lmi/datastore/state/postgres-changed-at-bootstrap").delete();
						
					}
					changeInRole=true;
					status=0;
				}
				
			}
			else
			{
				_logger.error(
						methodName,
						"Already existing and active Primary node detected.");
				status=2;
			}
					
		}
		// Save, then configure; a nonzero configure result puts back the earlier role of each
		// changed member, saves again and reports 1.
		if(status==0){
			_logger.debug(methodName, "Saving policy");
			savePolicy(policy);
			if(configureClusterPolicy()!=0){
				// Restore the previous roles in case of failure.
				for(ClusterMemberObject member : clusterMemberObjects)
					member.setMemberRole(previousRoles.get(member.getUUID()));
				savePolicy(policy);
				_logger.error(methodName, "Cluster Policy configuration failed.");
				status=1;
			}
			else
			{
				// A real role change clears the reconnect and sync markers left from the earlier
				// arrangement.
				if(changeInRole)
					removePendingNotifications();
				// A failure to reach other nodes is only logged; the status stays 0.
				if(syncRoleChanges(policy, clusterMemberObjects)){
					_logger.info(methodName, "Cluster Policy configuration is done.");
				}else{
				    _logger.error(methodName, "Cluster Policy configuration failed while synchronizing the configuration changes to other nodes.");}
			}
		}
		// Runs whatever the status, so a failed primary contact during promoteToSecondary still
		// leaves the reconnect marker.
		if(reconnectReq){
			new File("/home/www-data/ispim-configuration/cluster-reconnect").createNewFile();
			reconnectReq=false;
		}
		_logger.exit(methodName);
		return status;
		
	}

	
	
	/**
	 * True only when the validator answers exactly "OK" for the host on va_port.
	 */
	private boolean isReachable(String primaryHostname) {
		if(commonValidator.validateHostConnection(primaryHostname,va_port).equals("OK")){
			return true;
		}
		return false;
	}

	/*
	 * Method to sync the role changes that happened to the current node to all the members on the cluster. 
	 */
	private boolean syncRoleChanges(ClusterPolicy policy, List<ClusterMemberObject> clusterMemberObjects) throws Exception {
		// Sends each changed member to every other node as a PUT to cluster_object/<uuid>, signed
		// with that node's admin credentials from the policy. The first failure on a node skips
		// that node's remaining objects and makes the result false, but the other nodes are still
		// tried. Example: three nodes and two changed objects give up to four PUTs.
		final String methodName="syncRoleChanges";
		SecuredRestClient client=new SecuredRestClient();
		boolean taskResponse=true;
		for(ClusterMemberObject cObj: policy.getRoot().getClusterMemberObjects().getClusterMemberObjects()){
			String nodeHostname = cObj.getHostName();
			if (!nodeHostname.equals(currrentHostname)) {
				_logger.debug(methodName, "Synchronizing changes to the node : "+nodeHostname);
				int count=0;
				for (int i = 0; i < clusterMemberObjects.size(); i++) {
				        String urlStr = helper.getSecuredUrl(nodeHostname, "cluster_object/"+clusterMemberObjects.get(i).getUUID());
						String payload=Json.toJson(clusterMemberObjects.get(i), TO_JSON_FIELDS, new Class[] {ClusterMemberObject.class});
						try{
							client.sendRequest(new URL(urlStr), "PUT", cObj.getAdminID(), cObj.getAdminPwd(), payload);
							count++;
						}
						catch(Exception ex){
							_logger.error(methodName, "Updation of cluster policy on node '"+nodeHostname+"' failed with error : "+ex.getMessage());
							taskResponse=false;
							break;
						}
				}
				if(count==clusterMemberObjects.size())
					_logger.debug(methodName, "Synchronization of the node '"+nodeHostname+"' completed Successfully.");
			}
		}
		return taskResponse;
	}
	
	/**
	 * Deletes the cluster-reconnect and cluster-sync markers if present; a failed delete only logs
	 * a warning.
	 */
	private void removePendingNotifications(){
		final String methodName = "removePendingNotifications";
		_logger.entry(methodName);
		
		File file=new File("/home/www-data/ispim-configuration/cluster-reconnect");
		if(file!=null && file.exists()){
			if(file.delete())
				_logger.debug(methodName, "/home/www-data/ispim-configuration/cluster-reconnect removed successfully");
			else
				_logger.warning(methodName, "Unable to delete /home/www-data/ispim-configuration/cluster-reconnect");
		}
		
		File file1=new File("/home/www-data/ispim-configuration/cluster-sync");
		if(file1!=null && file1.exists()){
			if(file1.delete())
				_logger.debug(methodName, "/home/www-data/ispim-configuration/cluster-sync removed successfully");
			else
				_logger.warning(methodName, "Unable to delete /home/www-data/ispim-configuration/cluster-sync");
		}
		_logger.exit(methodName);
	}
	
	/**
	 * Configures with commit set to true.
	 */
	private int configureClusterPolicy(){
		return configureClusterPolicy(true);
	}

	//method to configure cluster policy
	private int configureClusterPolicy(boolean commit ){
		final String methodName = "configureClusterPolicy";
		_logger.entry(methodName);
		int result = IdentityUtils.runMesaCommandsForClusterPolicies("configure", "Cluster Policy", commit);
		if ( result != 0 )
		{
			_logger.error(methodName, "Cluster policy configuration is not successfull");
		}
		_logger.exit(methodName);
		return result;
	}
	
	/*
	 * Method to remove a node from the cluster.
	 */
	private int deleteNode(ClusterPolicy policy,MesaResponse response,String[] pathParams)
	{
		// Removes one member from the policy and spreads the removal. The uuid is the part of
		// pathParams[0] after its first slash; without a slash indexOf gives -1 and the whole
		// string is kept. Any exception makes the method return 1.
		final String methodName= "deleteNode";
		_logger.entry(methodName);
		List<String> hostList=new ArrayList<>();
		List<String> uuidList=new ArrayList<>();
		String removingAdminPwd = null;
		String removingAdminID = null;
		String removedHost=null;
		try {
			for(int i=0;i<pathParams.length;i++){
				_logger.info(methodName, "pathParams["+i+"]:"+pathParams[i]);
			}
			int startIndex=pathParams[0].indexOf("/");
			String removingNodeUUID=pathParams[0].substring(startIndex+1, pathParams[0].length());
			final ClusterMemberObject clusterObj = (ClusterMemberObject) policy.getById(removingNodeUUID);
			_logger.info(methodName, "Node "+clusterObj.getHostName()+" is selected for deletion");
			String primaryNodeUUID = null;
			// Builds the notification lists. Example: members P (primary, this node), S
			// (secondary) and M (member); removing M gives uuidList [S, P] with the primary moved
			// last, and hostList [S], since this node and the removed node are left out.
			for(ClusterMemberObject objr : policy.getRoot().getClusterMemberObjects().getClusterMemberObjects()){
				if(!objr.getHostName().equals(clusterObj.getHostName())){
					// save the uuid of primary and remove it from the list. primary uuid will be added to the list after other nodes.
					if("primary".equalsIgnoreCase(objr.getMemberRole()))
						primaryNodeUUID = objr.getUUID();
					else
						uuidList.add(objr.getUUID());
				}
				if(!objr.getHostName().equals(clusterObj.getHostName())  && !objr.getHostName().equals(currrentHostname))
					hostList.add(objr.getHostName());
			}
			if(primaryNodeUUID!=null && !primaryNodeUUID.trim().isEmpty())
				uuidList.add(primaryNodeUUID); // add primary node uuid at the end of the list so that removal of node from cluster will be executed at last.
			removingAdminID = clusterObj.getAdminID();
			removingAdminPwd = clusterObj.getAdminPwd();
			removedHost = clusterObj.getHostName();
			if(clusterObj != null){
				// A secondary's postgres slave is handled before anything else; a blocking master
				// status returns 1 with the cluster policy unchanged.
				if(clusterObj.getMemberRole().equalsIgnoreCase("secondary")){
					// Remove the postgres slave of the secondary node first.
					removePostgresSlave(clusterObj.getHostName());
					// if primary db is started slave will not be removed 
					if(nodeStatus.equalsIgnoreCase("master_database_started") || nodeStatus.equalsIgnoreCase("master_database_exist") ){
						return 1;
					}
				}
				// The member must actually leave the list before the policy is saved; otherwise 1
				// is returned.
				boolean deleteStatus=policy.getRoot().getClusterMemberObjects().getClusterMemberObjects().remove(clusterObj);
				_logger.info(methodName, "deleteStatus:"+deleteStatus);
				try
				{
					if(!deleteStatus){
						_logger.error(methodName, "Cluster node deletion failed as cannot remove from policy.");
						return 1;
					}
					_logger.debug(methodName, "Saving policy.");
					savePolicy( policy );
					
					
				}catch(Exception ex){
					_logger.error(methodName, "Cluster policy file save failed.");
					return 1;
				}
				
			}
			
			// A nonzero configure result returns 1 after the policy has already been saved without
			// the member.
			if(configureClusterPolicy()!=0){
				_logger.error(methodName, "Cluster node deletion failed.");
				return 1;
			}
			_logger.debug(methodName, "hostsList size:"+hostList.size());
			_logger.debug(methodName, "uuidList size:"+uuidList.size());
			for(int i=0;i<hostList.size();i++){
				_logger.debug(methodName, "hostsList["+i+"]:"+hostList.get(i));
			}
			for(int i=0;i<uuidList.size();i++){
				_logger.debug(methodName, "uuidList["+i+"]:"+uuidList.get(i));
			}
			// Syncing the changes of deleted host to all other nodes available in the policy
			syncNodeDeletionForRemovedNode(hostList, new String[]{removingNodeUUID, removingAdminID, removingAdminPwd});
			// Syncing the changes after removing node from cluster in the removing node
			syncNodeDeletionInRemovedNode(uuidList, new String[]{removedHost, removingAdminID, removingAdminPwd});
			IdentityUtils.logevent("CWSVA0116I", "GLG_events", new String[]{ "node", removedHost});
			return 0;
		} catch (Exception ex) {
			_logger.error(methodName, "Cluster node deletion failed."+ex.getLocalizedMessage());
			return 1;
		}
		
	}
	
	
	// Synching removal of cluster objects policy in removed node
	private void syncNodeDeletionInRemovedNode(List<String> uuidList,String[] hostDetails) {
		// Sends one DELETE per uuid to the removed host's cluster_object path, in list order.
		final String methodName="syncNodeDeletionInRemovedNode";
		_logger.entry(methodName);
		Iterator<String> iter = uuidList.iterator();
		String urlStart = helper.getSecuredUrl(hostDetails[0], "cluster_object");
		while(iter.hasNext()){
		    String url = urlStart+"/"+iter.next();
		    _logger.info(methodName, "Deletionurl is :"+url);
		    sendDeleteRequest(url, hostDetails[1], hostDetails[2]);
		}
		_logger.exit(methodName);
	}

	// Synching removal of cluster objects policy in remaining nodes
	private void syncNodeDeletionForRemovedNode(List<String> hostList, String[] uuidDetails) {
		// Sends one DELETE for the removed node's uuid to each remaining host.
		final String methodName="syncNodeDeletionForRemovedNode";
		_logger.entry(methodName);
		for(String hostname : hostList){
			String url = helper.getSecuredUrl(hostname, "cluster_object/"+uuidDetails[0]);
			_logger.info(methodName, "Deletionurl is"+url);
			sendDeleteRequest(url, uuidDetails[1], uuidDetails[2]);
		}
		_logger.exit(methodName);
	}
	
	/*
	 * Method to send DELETE request to the specified URL using admin details provided
	 */
	private void sendDeleteRequest(String clsObjUuid, String adminID, String adminPwd){
		// clsObjUuid holds the full request URL; any failure is logged and not passed on, so
		// callers carry on with the next node.
		final String methodName="sendDeleteRequest";
		_logger.entry(methodName);
		try {
			PostgresUtils.setHeader();
			SecuredRestClient client=new SecuredRestClient();
			
			URL url = new URL(clsObjUuid);
			client.sendRequest(url, "DELETE", adminID, adminPwd, null);
		} catch (Exception e) {
			_logger.error("sendDeleteRequest", "Synchronizing removal of node in the cluster was not successul for the node : "+clsObjUuid.split("/")[1]);
		}
		_logger.exit(methodName);
	}
	
	
	/**
	 * Overwrites primary.config with a JSON object of the three values, encoded with the platform
	 * default charset. Any failure is rethrown as IllegalStateException, which ends the reconnect
	 * request.
	 */
	private void persistPrimaryDetails(String primaryHostname, String primaryAdmin, String adminPwd)
	{
		String methodName="persistPrimaryDetails";
		try (FileOutputStream fos = new FileOutputStream(configFile)) {
			// Only the owner may read it: it holds the primary's admin password
			configFile.setReadable(false, false);
			configFile.setReadable(true, true);
			IdentityJson json=new IdentityJson();
			json.add("primaryNode", primaryHostname);
			json.add("primaryAdmin", primaryAdmin);
			json.add("adminPwd", adminPwd);
			fos.write(json.toString().getBytes());
			fos.flush();
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			throw new IllegalStateException(e);
		}
		
	}
	
	/*
	 * Returns the status of cluster_object in the specified node
	 */
	private String checkClusterStatusInPrimary(String hostname, String adminName, String adminPassword) {
		// Returns the "result" field from the host's isCluster endpoint as a string, or an empty
		// string when the call or the parsing fails.
		String methodName="checkClusterStatusInPrimary";
		String status="";
		try {
			ConfigurationDetails configDetail = new ConfigurationDetails(hostname, adminName, adminPassword,"widgets/cluster_status/isCluster");
			IdentityJson json=configDetail.getConfigurationDetailAsJson();
			_logger.debug(methodName, "json:"+json);
			status=json.get("result").toString();
			_logger.info(methodName, "status:"+status);
		} catch (Exception e) {
			_logger.error("", "Error occured while checking cluster status from : " + hostname+":"+e.getLocalizedMessage());
		}
		
		return status;
		
	}
	
	
	
	
}
