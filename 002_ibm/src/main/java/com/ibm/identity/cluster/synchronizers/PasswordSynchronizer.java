package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.cluster.cluster_object.ClusterServlet;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.json.Json;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

/**
 * Keeps the admin password in step across the local datastore (checked with checkauth and set with
 * mesa_config), this node's cluster policy entry and the primary's copy of the cluster policies.
 */
public class PasswordSynchronizer extends ClusterSynchronizer{
    Map<String, IdentityJson> primaryProperties;
    
    protected String clusterUrl = "cluster_object"; 
    private final IdentityLogger _logger = IdentityLogger.getLogger(PasswordSynchronizer.class); 
    public PasswordSynchronizer() throws Exception {
        // A snapshot of the primary's cluster policies, keyed by uuid, taken once here. Every
        // later method reads this map, so it reflects the primary only as of construction.
        primaryProperties = getConfigChanges(true, "uuid");
    }

    @Override
    public void sychronizePolicies() throws Exception {
        String methodName = "sychronizePolicies";
        // Get the current password. This is either the persisted password or the password that is already there
        // in the cluster policy.
        String currentPassword = null;
        // When primary.config exists, the persisted password is the source of truth. Otherwise the
        // password already stored in this node's cluster policy is used.
        if(new File("/home/www-data/ispim-configuration/primary.config").exists()) {
            currentPassword = helper.getPersistedPassword();
        } else {
            currentPassword = cHelper.getCurrentNode().getAdminPwd();
        }
        
        // Check if the current password is in sync with the server datastore.
        // If not, synchronize it and send a request to the other nodes to
        // update their datastore file
        if(currentPassword != null && checkForPasswordSync(currentPassword)) {
        	// Set only after the datastore accepted the password. updateClusterPolicy
        	// authenticates its local PUT with this field.
        	this.currentPassword = currentPassword;
        	// Get the current node entry in the cluster object.
        	ClusterHelper clusterHelper = new ClusterHelper();
            ClusterMemberObject member = clusterHelper.getNode(this.currentHost);
            // The member is serialized with only ClusterServlet.TO_JSON_FIELDS, so the body sent
            // to other nodes carries just those fields plus the replaced adminPwd.
            IdentityJson clusterPolicy = new IdentityJson(Json.toJson(member, ClusterServlet.TO_JSON_FIELDS,
		            new Class[] { ClusterMemberObject.class }));
        	
            // Set the new password value
        	clusterPolicy.put("adminPwd", currentPassword);
            // Update the local policy and send an update request to all the other nodes
            updateClusterPolicy(getNonCurrentNodeList(), clusterPolicy);
            _logger.debug(methodName,"Updated the password in the local cluster policy and synchronized it on the other nodes");
        }
        
        // At the end of the synchronization, the password value on all the nodes must match the password value on the
        // primary. If the password is different, update the local entry of that node using a PUT rest call
        for(Map.Entry<String, IdentityJson> entry:primaryProperties.entrySet())  {
            IdentityJson value = entry.getValue();          
            if(value.get("memberRole").toString().equals("primary")){
                String primaryPwd = value.get("adminPwd").toString();
                ClusterMemberObject host = cHelper.getNode(value.get("hostName").toString());
                // A primary host with no local cluster entry is skipped. The PUT goes out only
                // when the two passwords differ.
                if(host !=null && !primaryPwd.equals(host.getAdminPwd())){
                    // This authenticates with the primary's password, because that is the value
                    // this node is being brought to.
                    client.sendRequest(new URL("http://localhost:9080/cluster_object/" + value.get("uuid")), "PUT", currentUser, primaryPwd, value.toString());
                }
            }
        }        
    }
    
    /**
     * Synchronize the provided password in the datastore.
     * 
     * @return true if synchronization was successful.
     */
    public boolean checkForPasswordSync(String password){
        // Returns true only when mesa_config was run and exited with 0. Returns false when the
        // password is already in sync or on any exception, so the caller then skips the cluster
        // policy update.
        boolean isSynchronized = false;
        boolean isPasswordSync = false;
        // The password is passed as its own argument in an array, so no shell parses it.
        String[] scmd = { "/usr/sbin/checkauth", "admin", password };
        Runtime rt = Runtime.getRuntime();
        Process proc = null;
        try {
            proc = rt.exec(scmd);
            String sResult = new BufferedReader(new InputStreamReader(
                    proc.getInputStream())).readLine();
            proc.waitFor();

            // Only the first output line is checked. No output, or a line not starting with
            // "admin", means checkauth rejected the password, so it is set.
            if ((sResult == null) || !sResult.startsWith("admin")) {
                isPasswordSync = true;
            }
            else {
            	// checkauth accepted the password, but the cluster entry holds a different one, so
            	// it is set anyway.
            	if(!cHelper.getCurrentNode().getAdminPwd().equals(password)){
            		isPasswordSync = true;
            	}else{
            		_logger.debug("checkForPasswordSync", "Password is already in sync");
            	}
            }

            if (isPasswordSync) {
            	_logger.debug("checkForPasswordSync", "Synchronizing password for current node");
                proc = rt.exec(new String[] { "/usr/sbin/mesa_config", "password", password });
                proc.waitFor();

                if (proc.exitValue() == 0) {
                    isSynchronized = true;
                }
            }
        }
        catch (Exception e) {
        	_logger.error("checkForPasswordSync", "Can not handle password synchronization with the error:" + e);
        }
        return isSynchronized;
    }
    
    /**
     * The local PUT always happens first. Remote PUTs follow only when this entry's uuid exists in
     * the primary snapshot and targetNodes is not null.
     */
    protected void updateClusterPolicy(ArrayList<IdentityJson> targetNodes, IdentityJson currentNode) throws Exception{
        String methodName = "updateClusterPolicy";
        String clusterPolicyUUID = currentNode.get("uuid").toString();
        String url = helper.getLocalUrl(clusterUrl + "/" + clusterPolicyUUID);
        boolean entryExistsInPrimary = false;
        // Update the local policy, then check if the current entry is present in the primary
        client.sendRequest(new URL(url), "PUT", currentUser, this.currentPassword, currentNode.toString());
        for(String primaryUUID: this.primaryProperties.keySet()) {
            if(primaryUUID.equals(clusterPolicyUUID)) {
                entryExistsInPrimary = true;
                break;
            }
        }
        // If the current node is present in the primary, synchronize the current node with all the other nodes
        if(targetNodes!=null && entryExistsInPrimary){
            for(IdentityJson targetNode:targetNodes){
                String postUrl = helper.getSecuredUrl(targetNode.get("hostName").toString(), clusterUrl + "/" + clusterPolicyUUID);
                try {
                    _logger.debug(methodName, "Updating cluster policy of current node in " + targetNode.get("hostName").toString());
                    // Each target is authenticated with its own adminID and adminPwd from the
                    // primary snapshot.
                    securedClient.sendRequest(new URL(postUrl), "PUT", targetNode.get("adminID").toString(), targetNode.get("adminPwd").toString(), currentNode.toString());
                }catch(Exception e){
                    // If the update fails on the node with memberRole 'primary' rethrow the exception, else log a warning
                    if(targetNode.get("memberRole").equals("primary")){
                        _logger.error(methodName, "Failed to update cluster policy of current node in "+targetNode.get("hostName").toString());
                        throw e;
                    } else{
                        _logger.warning(methodName, "Failed to update cluster policy of current node in "+targetNode.get("hostName").toString());
                    }
                }
            }
        }
    }
    
    /**
     * Never returns null. Returns every snapshot node except currentHost that passes the
     * connection check; unreachable nodes are left out and get no update.
     */
    protected ArrayList<IdentityJson> getNonCurrentNodeList(){
        ArrayList<IdentityJson> targetNodes = new ArrayList<IdentityJson>();
        for(Map.Entry<String, IdentityJson> entry:this.primaryProperties.entrySet())  {
            IdentityJson value = entry.getValue();
            if( !value.get("hostName").toString().equals(this.currentHost)){
                if(checkNodeIsAvailable(value)){
                    targetNodes.add(value);
                }
            }
        }
        return targetNodes;
    }
    
    /**
     * Any exception counts as unavailable. Only an "OK" reply on the identity.va.port port counts
     * as reachable.
     */
    public boolean checkNodeIsAvailable(IdentityJson node) { 
        boolean nodeStatus = false;
        try {
            SecurityCommonValidator validator=new SecurityCommonValidator();
            if(validator.validateHostConnection(node.get("hostName").toString(), IdentityHelper.getIdentityProductPropertyValue("identity.va.port")).equals("OK")){
                nodeStatus = true;
            }
        } catch (Exception e) { }
        return nodeStatus;
    }
    
    @Override
    protected String getConfigUrl() {
        return clusterUrl + "/getClusterPolicies";
    }
}
