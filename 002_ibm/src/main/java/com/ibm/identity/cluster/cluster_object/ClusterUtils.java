/*
 * Answers questions about this node's place in the cluster, using the member list of a
 * ClusterPolicy. It finds the primary, secondary and current-host entries and decides whether this
 * node is primary, a member or removed. It also checks whether the deployment manager or node
 * agent is running. The primary, secondary and current lookups are cached in fields after their
 * first hit, so an instance keeps the entries it found even if the policy later changes. Role
 * checks depend on getCurrentNode, which matches the host name from IdentityUtils against member
 * host names. Static helpers check removal through ClusterHelper and reset local settings after a
 * hard removal.
 */
package com.ibm.identity.cluster.cluster_object;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.cluster_object.Policy;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;
import java.util.List;

public class ClusterUtils {

    protected static final IdentityLogger _logger = IdentityLogger.getLogger(ClusterUtils.class);
    ClusterPolicy policy = null;
    /**
     * Lazy caches: null means not yet found, so a miss is retried on every call and a hit is never
     * refreshed.
     */
    ClusterMemberObject primary = null;
    ClusterMemberObject secondary = null;
    ClusterMemberObject currentNode = null;

    public ClusterUtils(ClusterPolicy policy) {
        this.policy = policy;
    }

    /**
     * The request is not used. Returns true only when this node's entry has role "primary",
     * ignoring case; no entry or any other role gives false, and a null role throws.
     */
    public boolean amIPrimary(MesaRequest request) throws Exception {
        String methodname = "amIPrimary";
        _logger.entry(methodname);

        boolean amIPrimary = false;
        ClusterMemberObject clusterObject = getCurrentNode();
        if (clusterObject == null) {
            _logger.debug(methodname, "Policy file do not have an entry for the current node.");
            return amIPrimary;
        }
        _logger.debug(methodname, "Member role of object:" + clusterObject.getMemberRole());
        if (clusterObject.getMemberRole().equalsIgnoreCase("primary")) {
            amIPrimary = true;
        } else {
            if (clusterObject.getMemberRole().equalsIgnoreCase("member")) {
                amIPrimary = false;
            }
        }
        _logger.exit(methodname);
        return amIPrimary;
    }

    public boolean amIPrimary() throws Exception {
        return amIPrimary(null);
    }

    /**
     * Soft-removed means the policy lists exactly one member and that member is this node with
     * role exactly "member". The match is case-sensitive here, unlike amIMember. For example, one
     * entry for this host with role "member" gives true, but "Member" gives false.
     */
    public boolean isRemovedNode(MesaRequest request) throws Exception {
        String methodname = "isRemovedNode";
        _logger.entry(methodname);

        List<?> list = null;
        boolean isSoftRemovedNode = false;
        list = policy.getRoot().getClusterMemberObjects().getClusterMemberObjects();

        ClusterMemberObject clusterObject = getCurrentNode();

        if ((list != null && list.size() == 1) && (clusterObject != null)
                && "member".equals(clusterObject.getMemberRole())) {
            isSoftRemovedNode = true;
        }

        _logger.exit(methodname);
        return isSoftRemovedNode;
    }

    /**
     * Uses ClusterHelper instead of the instance policy. An empty or null member list gives false.
     * Members with no primary give true. Otherwise the result is true only when the primary's UUID
     * is absent from the "cluster_object" configuration details. Any exception while fetching
     * those details is logged and leaves false.
     */
    public static boolean amIRemovedNode() {
        _logger.entry("amIRemovedNode");
        boolean amIRemovedNode = false;
        ClusterHelper clusterhelper = new ClusterHelper();
        List<?> list = clusterhelper.getClusterMemberObjects();
        if (list != null && list.size() > 0) {
            ClusterMemberObject primaryObject = clusterhelper.getPrimaryNode();
            if (primaryObject == null) {
                amIRemovedNode = true;
            } else {

                try {
                    boolean nodeFound = false;
                    String primaryUUID = primaryObject.getUUID();
                    ConfigurationDetails configurationDetails = new ConfigurationDetails(
                            "cluster_object");
                    JsonArray jsonArray = configurationDetails.getConfigurationDetail();

                    // Stops at the first entry whose uuid equals the primary's.
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject object = jsonArray.get(i).getAsJsonObject();
                        String uuid = object.get("uuid").getAsString();
                        if (primaryUUID.equals(uuid)) {
                            nodeFound = true;
                            break;
                        }
                    }
                    if (nodeFound) {
                        amIRemovedNode = false;
                    } else {
                        amIRemovedNode = true;
                    }
                } catch (Exception e) {
                    _logger.error("amIRemovedNode", "Failed to fetch details from primary "
                            + primaryObject.getHostName(), e);
                }
            }
        }
        _logger.exit("amIRemovedNode");
        return amIRemovedNode;
    }

    /**
     * Takes the first entry whose role equals "primary" case-sensitively, while getSecondaryNode
     * ignores case; returns null when there is none.
     */
    public ClusterMemberObject getPrimaryNode() {
        String methodname = "getPrimaryNode";
        _logger.entry(methodname);
        if (primary == null) {
            for (int i = 0; i < policy.getRoot().getClusterMemberObjects().getClusterMemberObjects()
                    .size(); i++) {
                ClusterMemberObject clusterObject = null;
                clusterObject = policy.getRoot().getClusterMemberObjects()
                        .getClusterMemberObjects().get(i);
                if (clusterObject.getMemberRole().equals("primary")) {
                    primary = clusterObject;
                    break;
                }
            }
        }

        _logger.exit(methodname);
        return primary;
    }

    public ClusterMemberObject getSecondaryNode() {
        String methodname = "getSecondaryNode";
        _logger.entry(methodname);
        if (secondary == null) {
            for (int i = 0; i < policy.getRoot().getClusterMemberObjects().getClusterMemberObjects()
                    .size(); i++) {
                ClusterMemberObject clusterObject = null;
                clusterObject = policy.getRoot().getClusterMemberObjects()
                        .getClusterMemberObjects().get(i);
                if (clusterObject.getMemberRole().equalsIgnoreCase("secondary")) {
                    secondary = clusterObject;
                    break;
                }
            }
        }

        _logger.exit(methodname);
        return secondary;
    }

    public ClusterMemberObject getCurrentNode() throws CommandFailedToExecuteException {
        String methodname = "getCurrentNode";
        _logger.entry(methodname);
        if (currentNode == null) {
            String nodeName = IdentityUtils.getHostNameOfCurrentNode();
            // A null or empty host name leaves the cache empty, so the next call tries again.
            if (nodeName != null && nodeName.length() > 0) {
                List<?> list = policy.getRoot().getClusterMemberObjects().getClusterMemberObjects();
                for (int i = 0; i < list.size(); i++) {
                    if (nodeName.equals(((ClusterMemberObject) list.get(i)).getHostName())) {
                        currentNode = (ClusterMemberObject) list.get(i);
                        break;
                    }
                }
            }
        }

        _logger.exit(methodname);
        return currentNode;
    }

    /**
     * Returns two flags. Index 0 is 0 when the selected node's host name matches the current
     * node's, ignoring case, and 1 otherwise. Index 1 is 0 for a primary and 1 for any other role.
     */
    protected int[] isCurrentNodeSelected(MesaRequest request, MesaResponse response,
            String[] path_segs) {
        String methodname = "isCurrentNodeSelected";
        _logger.entry(methodname);
        int[] status = { 0, 0 };
        try {
            // The uuid is the text after the first "/" of the first segment, so "nodes/abc" gives
            // "abc"; with no "/" the index is -1 and the whole segment is used.
            int index = path_segs[0].indexOf("/");
            String nodeuuid = path_segs[0].substring(index + 1, path_segs[0].length());

            ClusterMemberObject clusterObject = (ClusterMemberObject) policy.getById(nodeuuid);
            if (clusterObject.getMemberRole().equalsIgnoreCase("primary")) {
                status[1] = 0; // 0 for primary
            } else {
                status[1] = 1;
            }
            if (clusterObject.getHostName().equalsIgnoreCase((getCurrentNode()).getHostName())) {
                _logger.info(methodname, "Current node is selected.");
                status[0] = 0;
            } else {
                status[0] = 1; // non-zero selected node is not current node.
            }
        } catch (Exception e) {
            _logger.error(methodname, "Unable to check if current node is selected: "
                    + e.getLocalizedMessage());
            status[0] = 1;
        }

        return status;
    }

    /**
     * True only when the reported status is not "started"; a failed status query is logged and
     * gives false.
     */
    public boolean checkIfNodeAgentStopped() {
        boolean stopped = false;
        try {
            String serverstatus = IdentityUtils.getServerStatus("nodeagent");
            if (!serverstatus.equals("started")) {
                stopped = true;
            }
        } catch (Exception e) {
            _logger.error("checkIfNodeAgentStopped", "Unable to get node agent status", e);
        }

        return stopped;
    }

    /**
     * A primary queries its local deployment manager status; any other node reads dmgrServerStatus
     * from the "about" configuration details. Any exception is logged and gives false.
     */
    public boolean checkIfDmgrIsStopped() {
        boolean stopped = false;
        try {
            if (amIPrimary()) {
                String serverstatus = IdentityUtils.getServerStatus("dmgr");
                if (!serverstatus.equals("started")) {
                    stopped = true;
                }
            } else {
                ConfigurationDetails configuration = new ConfigurationDetails("about");
                String serverstatus = configuration.getConfigurationDetailAsJson()
                        .get("dmgrServerStatus").toString();
                if (!serverstatus.equals("started")) {
                    stopped = true;
                }
            }
        } catch (Exception e) {
            _logger.error("checkIfDmgrIsStopped", "Unable to get dmgr status", e);
        }

        return stopped;
    }

    /**
     * Deletes the configured-marker file without checking the result, then asks IdentityUtils to
     * hard-remove this host's node from the deployment manager. It then resets the cluster and
     * setup properties no matter how the removal went, and returns whether the removal succeeded.
     * Exceptions from the removal or the property writes propagate to the caller.
     */
    public static boolean cleanMemberNodeAfterHardRemoval(String wasNodeName) throws Exception {
        String methodname = "cleanMemberNodeAfterHardRemoval";
        File file = null;
        _logger.info(methodname, "Deleting ispim-configured file from member node");
        file = new File("/var/www/lmi/datastore/state/ispim-configured");
        file.delete();

        _logger.info(methodname, "Hard removing member node:" + wasNodeName);
        boolean disjoined = IdentityUtils.removeHardNodeFromDmgr(IdentityUtils.getHostNameOfCurrentNode(),
                wasNodeName);
        if (!disjoined) {
            _logger.error(methodname, "Unable to hard remove node from WebSphere ");
        }

        IdentityHelper helper = new IdentityHelper();
        helper.setPropertyValues("ispim.advanced.config.error", "OK");
        helper.setPropertyValues("isim.add.node", "unconfigured");
        helper.setPropertyValues("isim.add.member", "unconfigured");
        helper.setPropertyValues("isim.run.config", "unconfigured");
        helper.setPropertyValues("isim.dm.run.config", "unconfigured");
        helper.setPropertyValues("isim.node.suffix", "");
        helper.setPropertyValues("isim.datastore.sib.schema", "");
        helper.setPropertyValues("ispim.file.sync.status", "unconfigured");
        helper.setPropertyValues("ispim.isim.ldap", "unconfigured");
        helper.setPropertyValues("ispim.isim.db", "unconfigured");
        helper.setPropertyValues("ispim.mail.alert", "unconfigured");

        return disjoined;
    }

    /**
     * True when this node's role is "member" or "secondary", ignoring case; no entry, "primary" or
     * any other role gives false.
     */
    public boolean amIMember() throws Exception {
        String methodname = "amIMember";
        _logger.entry(methodname);

        boolean amIMember = false;
        ClusterMemberObject clusterObject = getCurrentNode();
        if (clusterObject == null) {
            _logger.debug(methodname, "Policy file do not have an entry for the current node.");
            return amIMember;
        }
        _logger.debug(methodname, "Member role of object:" + clusterObject.getMemberRole());
        if (clusterObject.getMemberRole().equalsIgnoreCase("member")
                || clusterObject.getMemberRole().equalsIgnoreCase("secondary")) {
            amIMember = true;
        }
        _logger.exit(methodname);
        return amIMember;
    }

}
