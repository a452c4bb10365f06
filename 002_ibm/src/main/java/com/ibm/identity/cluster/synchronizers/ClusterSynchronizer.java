/*
 * Fetches one kind of configuration record from the primary and from the local server, keys each
 * set by a field, and makes the local set match through local REST PUT, POST and DELETE calls.
 * Subclasses supply the URL (getConfigUrl), the key field (getConfigMapKey) and the comparison
 * (checkEquals), and can hook downloadOrUpdateConfiguration before writes. syncPolicies is the
 * driver: it reads a JSON list of synchronizer classes from a fixed file, creates each one by
 * reflection, and runs them in list order, stopping at the first failure.
 */
package com.ibm.identity.cluster.synchronizers;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.RestClient;
import com.ibm.identity.utils.SecuredRestClient;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Base class for synchronizing configuration policies from the primary node to the local node.
 *
 */
public class ClusterSynchronizer {
	/**
	 * Key field used by sychronizePolicies unless getConfigMapKey is overridden.
	 */
	private static final String DEFAULT_CONFIG_MAP_KEY = "name";
	protected IdentityHelper helper=  new IdentityHelper();
	protected ClusterHelper cHelper=  new ClusterHelper();
	protected RestClient client = new RestClient();
	protected SecuredRestClient securedClient = new SecuredRestClient();
	/**
	 * Empty here; subclasses override getConfigUrl, and some also declare their own configUrl
	 * field that hides this one.
	 */
	protected String configUrl = "";
	protected final IdentityLogger _logger = IdentityLogger.getLogger(ClusterSynchronizer.class);
	
	/**
	 * These four are filled by the constructor from the persisted cluster settings.
	 */
	protected String primaryHost = "";
	protected String currentHost = "";
	protected String user = "";
	protected String password = "";
	/**
	 * Credentials for calls to the local server; the constructor fills them.
	 */
	protected String currentUser = "";
	protected String currentPassword = "";
	
	protected String PUT = "PUT";
	protected String GET = "GET";
	protected String POST = "POST";
	protected String DELETE = "DELETE";
	
	/**
	 * While false, createSyncPoliciesList drops every entry whose middlewarePolicy is "true".
	 */
	private boolean includeMiddlewarePolicies = false;	
	/**
	 * Can hold nulls when reflection fails; syncPolicies skips them.
	 */
	List<ClusterSynchronizer> synchronizerObjects             = new ArrayList<ClusterSynchronizer>();
	/**
	 * Maps a synchronizer class name to the message thrown when that synchronizer fails.
	 */
	Map<String,String> clusterPolicyErrorMap = new HashMap<String, String>() ;
	
	public ClusterSynchronizer() throws Exception {
		primaryHost = helper.getPersistedPrimaryHost();
		currentHost = IdentityUtils.getHostNameOfCurrentNode();
		user = helper.getPersistedUser();
		password = helper.getPersistedPassword();
		ClusterMemberObject currentNode = cHelper.getNode(currentHost);
		
		// A node that ClusterHelper knows uses its own admin credentials for local calls;
		// otherwise the persisted primary credentials are reused.
		if(currentNode != null) {
			currentUser = cHelper.getAdmin(currentHost);
			currentPassword = cHelper.getAdminPwd(currentHost);
		}
		else {
			currentUser = user;
			currentPassword = password;
		}
	}
	
	public void setIncludeMiddlewarePolicies(boolean includeMiddlewarePolicies) {
		this.includeMiddlewarePolicies = includeMiddlewarePolicies;
	}
	
	/**
	 * The primary fetch passes only the URL to ConfigurationDetails; the local fetch targets
	 * localhost:9080 with the current credentials. Each array element becomes one map entry keyed
	 * by its keyField value, and when two elements share a key the later one replaces the earlier.
	 * An empty array gives an empty map.
	 */
	protected Map<String, IdentityJson> getConfigChanges(boolean isPrimary, String keyField) throws Exception{
		String method = "getConfigChanges";
		ConfigurationDetails details = null;
		JsonArray allConfig = null;
		Map<String,IdentityJson> policyMap = null;
		_logger.debug(method, "mapKey: " + keyField);
		
		if(isPrimary){
			_logger.info(method, "Getting configuration policy from primary node for " + getConfigUrl());
			details = new ConfigurationDetails(getConfigUrl());
			allConfig = details.getConfigurationDetail();
		} else {
			_logger.info(method, "Getting local configuration changes from local node  for " + getConfigUrl());
			details = new ConfigurationDetails("localhost:9080", currentUser, currentPassword, getConfigUrl());
			allConfig = details.getLocalConfigurationDetail();
		}
		
		policyMap = new HashMap<String, IdentityJson>();
		for(int i = 0; i < allConfig.size(); i++){
			IdentityJson identityJson = new IdentityJson(allConfig.get(i).toString());
			policyMap.put(identityJson.get(keyField).toString(), identityJson);
			}
		return policyMap;
		
	}
	protected String getConfigUrl() {
		return configUrl;
	}

	/**
	 * Any exception while reading the key, such as a missing key, yields "" instead.
	 */
	protected String getNonNullJsonValue(IdentityJson identityJson, String key){
		String ret = "";
		
		try {
			
			String extractedValue = identityJson.get(key).toString();
			if(extractedValue!=null){
				ret = extractedValue;
			}
		}catch (Exception ignore) {
			
		}
		return ret;
	}

	protected void sendLocalRequest(String uuid, String input, String httpRequestType) throws Exception{
		sendLocalRequest(uuid, input, httpRequestType, null);
	}
	
	/**
	 * The URL comes from helper.getLocalUrl with either the given path or getConfigUrl(). Example:
	 * a PUT with uuid "u1" goes to that URL plus "/u1", while a POST never gets a uuid. The
	 * downloadOrUpdateConfiguration hook runs before every POST and PUT.
	 */
	protected void sendLocalRequest(String uuid, String input, String httpRequestType, String configUrl) throws Exception {
		String method = "sendLocalRequest";
		RestClient client = new RestClient();
		URL url = null;
		if(configUrl == null){
			url = new URL(helper.getLocalUrl(getConfigUrl()));
		}else {
			url = new URL(helper.getLocalUrl(configUrl));
		}
		
		if(httpRequestType.equals(DELETE) || httpRequestType.equals(PUT)){
			if(uuid != null) {
				url = new URL(url + "/" +uuid);
			}
		}
		
		if(httpRequestType.equals(POST) || httpRequestType.equals(PUT)){
			downloadOrUpdateConfiguration(input);
		}
		
		_logger.info(method, "Sending local " + httpRequestType + " REST call for policy update.");
		client.sendRequest(url, httpRequestType, currentUser, currentPassword , input);
	}
	
	/**
	 * Empty hook that subclasses override to prepare what a write needs.
	 */
	protected void downloadOrUpdateConfiguration(String input) throws Exception {
		
	}

	protected String getConfigMapKey() {
		return DEFAULT_CONFIG_MAP_KEY;
	}

	/**
	 * Creates or updates from the primary first, then deletes local records whose key the primary
	 * lacks.
	 */
	protected void sychronizePolicies() throws Exception {
		String method = "sychronizePolicies";
		
		
		String configMapKey = getConfigMapKey();
		
		Map<String, IdentityJson> localPolicies = getConfigChanges(false, configMapKey);
		Map<String, IdentityJson> primaryPolicies = getConfigChanges(true, configMapKey);
		
		
		
	
		
		
		// Pass 1 of Primary nodes
		for(Entry<String, IdentityJson> primaryEntry: primaryPolicies.entrySet()){
			IdentityJson primaryPolicy = primaryEntry.getValue();
			IdentityJson localPolicy = localPolicies.get(primaryEntry.getKey());
			// Check if this config exist in local
			if(localPolicies.containsKey(primaryEntry.getKey())){
				// check if local and primary equals
				if(!checkEquals(primaryPolicy, localPolicy)){
					_logger.info(method, "Sending local REST call to update policy entry for : " + localPolicy.get(configMapKey));
					sendLocalRequest(localPolicy.get("uuid").toString(), primaryPolicy.toString(), PUT);
				}
				
			} else {
				// Create the missing policy locally
				_logger.info(method, "Sending local REST call to create policy entry for : " + primaryPolicy.get(configMapKey));
				sendLocalRequest(null, primaryPolicy.toString(), POST);
			}
		}
		
		// Delete local policies that no longer exist on the primary
		for(Entry<String, IdentityJson> localEntry: localPolicies.entrySet()){
			IdentityJson localPolicy = localEntry.getValue();
				
			
			if(!primaryPolicies.containsKey(localEntry.getKey())){
				_logger.info(method, "Sending local REST call to delete policy entry for : " + localPolicy.get(configMapKey));
				sendLocalRequest(localPolicy.get("uuid").toString(), null, DELETE);

			}
			
		}
		

		
		

	}
	
	/**
	 * Returns false, so unless a subclass overrides it, every shared record is rewritten with a
	 * PUT.
	 */
	protected boolean checkEquals(IdentityJson primaryPolicy, IdentityJson localPolicy){
		return false;	
	}
	
	/**
	 * The thrown message comes from clusterPolicyErrorMap for the failing class, and the original
	 * exception is not attached.
	 */
	public void syncPolicies() throws Exception{
		createSyncPoliciesList();
		 
		    for(ClusterSynchronizer cs : synchronizerObjects){
		    	if (cs == null) {
		    		continue;
		    	}
		    	try {
					cs.sychronizePolicies();
					
					
				} catch (Exception e) {
					
					throw new Exception(clusterPolicyErrorMap.get(cs.getClass().getName()));
					
				}
		    }

	}
	
       /**
        * Calls the public no-argument constructor; any failure is logged and null is returned.
        */
       protected ClusterSynchronizer getSynchronizer(String className) throws Exception { 
	
    	   String method = "getSynchronizer";
		ClusterSynchronizer synchronizer = null;
		 if (className != null) {
			 try {
					synchronizer  = (ClusterSynchronizer) Class.forName(className).getConstructor((Class<?>[]) null).newInstance((Object[]) null);
				} catch (Exception e) {
				_logger.error(method,"Unable to instantiate synchronizer " + className);
				_logger.error(method,e.getMessage(), e);
				}
	        }
		return synchronizer;
		}
	
	
	/**
	 * Each element must carry middlewarePolicy, synchronizerClass and error, and middlewarePolicy
	 * is compared with the exact string "true".
	 */
	public void createSyncPoliciesList() throws Exception {
		JsonArray policies = readSynchronizers();
		
			for (int i = 0; i < policies.size(); i++) {
			IdentityJson synchronizerInfo = new IdentityJson(policies.get(i)
					.toString());
			String middlewarePolicy = synchronizerInfo.get("middlewarePolicy").toString();
			String synchronizerClass = synchronizerInfo.get("synchronizerClass").toString();
			String error = synchronizerInfo.get("error").toString();
			
			clusterPolicyErrorMap.put(synchronizerClass, error);
			if (middlewarePolicy.equals("true")) {
				if(includeMiddlewarePolicies) {
					synchronizerObjects.add(getSynchronizer(synchronizerClass));
				}
			} else {
				synchronizerObjects.add(getSynchronizer(synchronizerClass));
			}
			}
			
	
	}
	
	protected JsonArray readSynchronizers() throws Exception {
		
		String method = "readSynchronizers";
		_logger.entry(method);
		// Reads the whole file in 1024-byte chunks and closes the stream in finally.
		// ByteArrayOutputStream.toString() decodes the bytes with the platform default charset
		// before they are parsed as a JSON array.
		FileInputStream inStream = new FileInputStream(
				"/opt/IBM/identity/cluster/synchronizers.json");
		byte[] buffer = new byte[1024];
		int count = -1;
		ByteArrayOutputStream sb = new ByteArrayOutputStream();
		try {
			while ((count = inStream.read(buffer)) != -1) {
				sb.write(buffer, 0, count);
			}
		} finally {
			inStream.close();
		}
		
		
		JsonParser parser = new JsonParser();
		_logger.exit(method);
		return parser.parse(sb.toString()).getAsJsonArray();
	}
	
	
	/**
	 * Fetches each named file from the primary's file-server download endpoint, one request per
	 * name.
	 */
	protected void syncFiles(String[] fileList) throws Exception {
		
		ConfigurationDetails details = new ConfigurationDetails("cluster_fileserver/download?");
		
		for (String fileName:fileList) {
			details.fetchFilesFromPrimary(fileName);
		}
		
	}

}
