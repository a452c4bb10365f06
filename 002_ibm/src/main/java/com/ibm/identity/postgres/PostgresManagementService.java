/*
 * Manages the PostgreSQL configuration kept in this servlet's policy document: it registers
 * replica (slave) entries, deletes or resets entries, runs start, stop, status, synchronize and
 * force commands, changes database passwords, toggles SSL, hands failover and failback to
 * PostgresFailoverService, and moves the master data directory onto an NFS mount. The
 * request-taking constructor loads the policy and caches its PGObject list. Mutating paths edit
 * that list and then call applyPolicyChanges, which saves the policy and runs the postgres
 * configure command. Outcomes are reported through the responseCode and response pair set by
 * setResponseVal, and most methods also return the response string. Changes reach the primary,
 * secondary and "member" nodes through SecuredRestClient calls, and a moveToNFS-inProgress marker
 * file makes creation, deletion and server operations refuse while a move runs.
 */
package com.ibm.identity.postgres;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cluster.cluster_object.ClusterUtils;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.jaxb.postgres.Policy;
import com.ibm.identity.nfs.NFSService;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * Keeps per-request state (request, loaded policy, its PGObject list and the pending response) in
 * instance fields, so the methods below read and write shared state instead of passing it around.
 */
public class PostgresManagementService extends IdentityServlet {
    private static final long serialVersionUID = 1L;
    /**
     * The request used to load the policy, to build NFSService and to decide whether a password
     * change arrived as a local REST call.
     */
    private MesaRequest request;
    /**
     * Stays null unless the MesaRequest constructor loaded it; every method that saves or looks up
     * entries by id depends on it.
     */
    private PostgresPolicy policy = null;
    /**
     * Entries read from the loaded policy's root; methods scan it to find the local entry (IP
     * equal to the default interface address) and the entry whose dbRole is master.
     */
    private List<PGObject> pgObjects = null;
    private final static String OP_START = "start";
    private final static String OP_STOP = "stop";
    private final static String OP_RESTART = "restart";
    private final static String OP_STATUS = "status";
    private final static String OP_MOVE_TO_NFS = "movetonfs";
    private final static String OP_SYNC = "synchronize";
    private final static String OP_FORCE = "force";
    private final static String OP_SUP_USER = "superuser";
    private final static String OP_DB_USER = "dbusers";
    private final static String OP_FAILOVER = "failover";
    private final static String OP_FAILBACK = "failback";
    private final static String ENABLE_SSL = "enablessl";
    private final static String DISABLE_SSL = "disablessl";
    /**
     * Whitelist checked by actionPostgresServer after it lowercases the requested operation, so
     * all 13 entries are written in lowercase; an operation such as "Restart" matches only because
     * of that lowercasing.
     */
    private static final String[] operations = {OP_START, OP_STOP, OP_RESTART, OP_STATUS, OP_SYNC, OP_FORCE, OP_SUP_USER, OP_DB_USER, OP_FAILOVER, OP_MOVE_TO_NFS, OP_FAILBACK, ENABLE_SSL, DISABLE_SSL};
    /**
     * Accepted values of the "operation" field on create and of the mode argument on delete.
     */
    private final static String PARAM_VAL_MASTER = "master";
    private final static String PARAM_VAL_SLAVE = "slave";
    private final static String PARAM_VAL_REPLICATION = "replication";
    private final static String PARAM_VAL_RESET = "reset";
    /**
     * Shared by all instances; actionPostgresServer and getStatusOfPGOnMaster declare a local
     * PostgresHelper also called helper, which is why they reach this field as
     * PostgresManagementService.helper or this.helper.
     */
    private static IdentityHelper helper = new IdentityHelper();
    private final static IdentityLogger _logger = IdentityLogger.getLogger(PostgresManagementService.class);
    /**
     * Starts at 200, so a path that returns without calling setResponseVal (for example the status
     * operation) reports 200 while response keeps whatever it last held.
     */
    private int responseCode = HttpServletResponse.SC_OK;
    private String response = null;
    String requestString = null;
    
    /**
     * Leaves request, policy and pgObjects null; methods that scan entries or save the policy need
     * the MesaRequest constructor.
     */
    public PostgresManagementService() throws IllegalAccessException, InstantiationException, DocumentStoreException, JAXBException, XMLStreamException{
        super(PostgresPolicy.DOC_TYPE, PostgresPolicy.class);
    }

    /**
     * Loads the policy for this request and caches its PGObject list so later calls work on that
     * loaded state.
     */
    public PostgresManagementService(MesaRequest req) throws Exception {
        super(PostgresPolicy.DOC_TYPE, PostgresPolicy.class);
        request = req;
        this.policy = (PostgresPolicy) loadServletPolicy(request);
        this.pgObjects = this.policy.getRoot().getPGObjects().getPGObjects();
    }

    /**
     * Answers one of two questions chosen by mode: "isCluster" (any case) returns whether this
     * node belongs to a cluster, and any other mode returns whether it is the secondary. An empty
     * member list is the only case that gives isCluster false.
     */
    private boolean queryCluster(String mode) throws CommandFailedToExecuteException {
        ClusterHelper helper = new ClusterHelper();
        boolean isCluster = false;
        boolean isSec = false;
        List<ClusterMemberObject> members = helper.getClusterMemberObjects();
        if (members != null && members.size() > 0) {
            isCluster = true;
        } else if (members == null) {
            /* a missing member list still counts as a cluster */
            isCluster = true;
        }
        if (members != null) {
            for (ClusterMemberObject object : members) {
                // The current node counts as secondary only when its hostname matches a member
                // whose role is "secondary" and the list has more than one member. For example,
                // with members A (primary) and B (secondary), running on B gives true, but a
                // one-member list holding only B gives false.
                if (object.getHostName().toString().equalsIgnoreCase(PostgresUtils.hostnameofCurrentNode) && object.getMemberRole().equalsIgnoreCase("secondary") && members.size() > 1) {
                    isSec = true;
                }
            }
        }
        // Callers pass "isSec" for the second question, but any string other than "isCluster"
        // gives the same result.
        if (mode.equalsIgnoreCase("isCluster"))
            return isCluster;
        else
            return isSec;
    }

    /* Replicate postgres changes to other member nodes */
    public void updateOtherNodes(IdentityJson json, String method, String uuid) {
        // Fans a postgres request out to the nodes whose role is "member", sending it to the path
        // "postgres" followed by uuid, which callers pass as "" or "/" plus an id. Unreachable
        // members are skipped, and a failure on one member is logged without stopping the others
        // or reaching the caller.
        final String methodName = "updateOtherNodes";
        _logger.entry(methodName);
        // A null json, as used for DELETE fan-out, is sent as an empty body.
        String reqJson = "";
        if (json != null)
            reqJson = json.toString();
        ClusterHelper cHelper = new ClusterHelper();
        List<ClusterMemberObject> members = cHelper.getClusterMemberObjects();
        // Nothing is sent when there are two or fewer members. For example, primary plus secondary
        // (two) sends nothing, while primary, secondary and one member (three) sends a single
        // request, to the member.
        if (members == null || members.size() <= 2)
            return;
        for (ClusterMemberObject object : members) {
            if (object.getMemberRole().equalsIgnoreCase("member")) {
                try {
                    String url = "postgres" + uuid;
                    // Each member's VA port must answer with "OK" before any request is built for
                    // it.
                    String status = new SecurityCommonValidator().validateHostConnection(object.getHostName(), IdentityHelper.getIdentityProductPropertyValue("identity.va.port"), 3);
                    if (status.equalsIgnoreCase("OK")) {
                        PostgresUtils.setHeader();
                        SecuredRestClient client = new SecuredRestClient();
                        URL secUrl = new URL(helper.getSecuredUrl(object.getHostName(), url));
                        client.sendRequest(secUrl, method, helper.getPersistedUser(), helper.getPersistedPassword(), reqJson);
                    }
                } catch (Exception e) {
                    _logger.error(methodName, "Replication " + method + " request failed for " + object.getHostName(), e);
                }
            }
        }
        _logger.exit(methodName);
    }

    /**
     * Registers a new slave entry. Only operation "replication" gets through: other values are
     * refused at once, and "master" passes the first check but is refused further down. The path
     * fills defaults, checks master state and cluster role, copies SSL and passwords from the
     * master entry, may drop an old entry, tells the primary and members about local entries, and
     * finally adds, saves and applies the entry.
     */
    public void pgcreateLocaldbObject(IdentityJson json) throws Exception {
        final String methodName = "pgcreateLocaldbObject";
        _logger.entry(methodName);
        // Fallback passwords for the new entry; on the replication path they are replaced by the
        // master entry's passwords before the entry is stored.
        String adminPwd = "postgres", userPwd = "ideas", operation = null;
        // Set to 1 when the new entry's IP is this node's default interface address, meaning the
        // replica being added is this node itself.
        int isLocal = 0;
        // The marker exists only while moveToNFS runs, so creation waits until the move finishes.
        if (new File("/home/www-data/ispim-configuration/moveToNFS-inProgress").exists()) {
            _logger.error(methodName, "It is not allowed to perform any operation while postgres movement to NFS is in progress.");
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
            return;
        }
        if (json == null) {
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
            return;
        }
        try {
            // A missing or non-string operation field throws, and the catch turns that into the
            // same invalid_operation response.
            operation = json.get("operation").toString();
            if (operation != null && (operation.equalsIgnoreCase(PARAM_VAL_MASTER) || operation.equalsIgnoreCase(PARAM_VAL_REPLICATION))) {} else {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
                return;
            }
        } catch (Exception e) {
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
            return;
        }
        // FROM_JSON_FIELDS limits which JSON fields are copied into the new PGObject.
        PGObject newObj = Json.fromJson(json.toString(), PGObject.class, PostgresManagement.FROM_JSON_FIELDS);
        // Refused only when both the new entry and an existing one are local; a second remote
        // entry is not treated as a duplicate here.
        if (pgEntryExists(newObj) == true) {
            _logger.error(methodName, "Postgres object exists.");
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "entry_exist");
            return;
        }
        if (newObj.getUUID() == null)
            newObj.setUUID(UUID.randomUUID().toString());
        // A missing IP makes the entry local by giving it this node's default interface address,
        // which the next check turns into isLocal = 1.
        if (newObj.getIpAddress() == null || newObj.getIpAddress().equals(null) || newObj.getIpAddress().equalsIgnoreCase(IdentityUtils.ipAddressOfDefaultInterface))
            newObj.setIpAddress(IdentityUtils.ipAddressOfDefaultInterface);
        if (newObj.getIpAddress().equals(IdentityUtils.ipAddressOfDefaultInterface))
            isLocal = 1;
        if (newObj.getName() == null || newObj.getName().equals(null))
            newObj.setName(PostgresUtils.hostnameofCurrentNode);
        if (newObj.getAdminPwd() == null || newObj.getAdminPwd().equals(null))
            newObj.setAdminPwd(adminPwd);
        // A failure reading the SSL flag is treated like a missing flag; on the replication path
        // the flag is later replaced by the master entry's value.
        try {
            if (newObj.isSSL() == null)
                newObj.setSSL(false);
        } catch (Exception e) {
            newObj.setSSL(false);
        }
        if (newObj.getInstallDir() == null || newObj.getInstallDir().trim().isEmpty()) {
            newObj.setInstallDir("/usr/local/pgsql");
        }
        newObj.setObjType("pgobj");
        // A local replica needs a running master. Any other status string from
        // getStatusOfPGOnMaster, such as master_database_stopped or master_database_unreachable,
        // is returned as the 400 response text.
        if (isLocal != 0 && operation.equalsIgnoreCase(PARAM_VAL_REPLICATION)) {
            String pgStatusOnMaster = getStatusOfPGOnMaster();
            if (!"master_database_started".equalsIgnoreCase(pgStatusOnMaster)) {
                _logger.error(methodName, pgStatusOnMaster);
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, pgStatusOnMaster);
                return;
            }
        }
        // The defaults above have touched only the in-memory object, so refusing "master" here
        // leaves the policy unchanged.
        if (operation.equalsIgnoreCase(PARAM_VAL_MASTER)) {
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
            return;
        }
        if (operation.equalsIgnoreCase(PARAM_VAL_REPLICATION)) {
            boolean isSec = this.queryCluster("isSec");
            // In a cluster a local replica may be created only from the secondary, and not while
            // the master's install directory is under /nfsmount/.
            if (this.queryCluster("isCluster") && isSec == false && isLocal != 0) {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "internal_database_not_configured");
                return;
            } else if (isSec && this.isMasterPostgreOnNFS()) {
            	_logger.error(methodName, "Master database has been moved to NFS. Hence replication can not be enabled on secondary");
            	setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "master_database_on_nfs");
            	return;
            }
            int isRemote = 0;
            int isMaster = 0;
            boolean isMasterExist = false;
            // If several entries are marked master, the last one scanned supplies the SSL flag and
            // passwords, and whether it is local or remote.
            for (PGObject obj : this.pgObjects) {
                if (obj.getDbRole().equalsIgnoreCase("master")) {
                    newObj.setSSL(obj.isSSL());
                    adminPwd = obj.getAdminPwd();
                    userPwd = obj.getUserPwd();
                    if (obj.getIpAddress().equals(IdentityUtils.ipAddressOfDefaultInterface)) {
                        isMaster = 1;
                    } else {
                        isRemote = 1;
                    }
                    isMasterExist = true;
                }
            }
            if (isMasterExist == false) {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "master_not_found");
                return;
            }
            // Refuses a local request when the only master found is this node itself, since a node
            // cannot replicate from itself.
            if (isRemote == 0 && isMaster != 0 && isLocal != 0) {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation_on_master_database");
                return;
            }
            newObj.setDbRole("Slave");
            newObj.setAdminPwd(adminPwd);
            newObj.setUserPwd(userPwd);
            // For a remote request the primary is this node's own address; for a local one it is
            // the persisted primary host.
            String primary = null;
            if (isLocal == 0)
                primary = IdentityUtils.ipAddressOfDefaultInterface;
            else
                primary = helper.getPersistedPrimaryHost();
            PostgresHelper pHelper = new PostgresHelper();
            List<PGObject> objList = pHelper.getPostgresObjects();
            String delUUID = null;
            // When the helper reports exactly two entries, the one whose name differs from primary
            // is removed so the new slave takes its place. For example, entries named primaryHost
            // and oldReplica with primary equal to primaryHost select oldReplica; if several names
            // differ, the last one wins.
            if (objList.size() == 2) {
                for (PGObject o : this.pgObjects) {
                    if (!o.getName().equalsIgnoreCase(primary)) {
                        delUUID = o.getUUID();
                    }
                }
            }
            if (delUUID != null)
                this.policy.getRoot().getPGObjects().getPGObjects().remove(policy.getById(delUUID));
            // Describes the new local slave to the primary with the fixed port 5432, the master's
            // passwords and operation "replication".
            IdentityJson configJson = new IdentityJson();
            if (isLocal != 0) {
                configJson.add("uuid", newObj.getUUID());
                configJson.add("name", newObj.getName());
                configJson.add("dbRole", newObj.getDbRole());
                configJson.add("adminPwd", newObj.getAdminPwd());
                configJson.add("userPwd", newObj.getUserPwd());
                configJson.add("ipAddress", newObj.getIpAddress());
                configJson.add("port", 5432L);
                configJson.add("installDir", newObj.getInstallDir());
                configJson.add("operation", PARAM_VAL_REPLICATION);
                configJson.add("SSL", newObj.isSSL());
                try {
                    PostgresUtils.setHeader();
                    SecuredRestClient client = new SecuredRestClient();
                    URL secUrl = new URL(helper.getSecuredUrl(helper.getPersistedPrimaryHost(), "postgres"));
                    // The create-store marker is written only after the primary accepted the POST;
                    // any exception returns 500 with its message and leaves the local policy
                    // unsaved.
                    client.sendRequest(secUrl, "POST", helper.getPersistedUser(), helper.getPersistedPassword(), configJson.toString());
                    if (!new File("/var/www/lmi/datastore/state/postgres_create_store").exists())
                        new File("/var/www/lmi/datastore/state/postgres_create_store").createNewFile();
                } catch (Exception e) {
                    setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getLocalizedMessage());
                    return;
                }
                IdentityUtils.logevent("CWSVA0139I", "GLG_events");
                // The same JSON goes to the member nodes, with an empty uuid suffix so the path is
                // plain "postgres".
                this.updateOtherNodes(configJson, "POST", "");
            } else {
                // A remote entry gets a postgres-stop-not-required marker instead of any outbound
                // call.
                new File("/var/www/lmi/datastore/state/postgres-stop-not-required").createNewFile();
            }
            policy.getRoot().getPGObjects().getPGObjects().add(newObj);
            // Saving before applyPolicyChanges (which saves again) means the entry stays persisted
            // even when the configure command then fails with 500.
            savePolicy(policy);
            if (applyPolicyChanges(false) != 0) {
                setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "error");
                return;
            }
        }
        // Only the replication path reaches this line, since every other operation returned
        // earlier.
        setResponseVal(HttpServletResponse.SC_OK, "configured");
    }

    /* Perform DELETE operations for given postgres uuid */
    public void delPostgresObj(String objUUID, String mode) throws Exception {
        // Removes one entry, chosen by UUID or, when the UUID is null, by finding the local entry.
        // Mode "master" removes any entry at once; "reset" on a local master runs the reset
        // command; other master cases are refused; a local slave is deleted on the primary (unless
        // mode is "nfs") and on members before local removal; remote non-master entries are simply
        // removed.
        final String methodName = "delPostgresObj";
        _logger.entry(methodName);
        String adminPassword = null;
        int isLocal = 0;
        if (new File("/home/www-data/ispim-configuration/moveToNFS-inProgress").exists()) {
            _logger.error(methodName, "It is not allowed to perform any operation while postgres movement to NFS is in progress.");
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
            return;
        }
        // The local entry is matched by default interface IP or by the name "localhost"; if
        // several match, the last one is used.
        if (objUUID == null) {
            for (PGObject obj : this.pgObjects) {
                if (obj.getIpAddress().equals(IdentityUtils.ipAddressOfDefaultInterface) || obj.getName().equalsIgnoreCase("localhost"))
                    objUUID = obj.getUUID();
            }
        }
        if (objUUID == null) {
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "database_not_found");
            return;
        }
        PGObject obj = (PGObject) policy.getById(objUUID);
        if (obj == null) {
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "database_not_found");
            return;
        }
        if (obj.getIpAddress().equalsIgnoreCase(IdentityUtils.ipAddressOfDefaultInterface)) {
            isLocal = 1;
            adminPassword = MesaObfuscator.deobfuscate(obj.getAdminPwd());
        }
        String[] resetMasterCmd = {"mesa_config", "reset_postgres", adminPassword};
        // Mode "master" skips all role and cluster checks and sends nothing to other nodes; the
        // result of applyPolicyChanges is not checked, so the reply is always "unconfigured".
        if (PARAM_VAL_MASTER.equalsIgnoreCase(mode)) {
        	this.policy.getRoot().getPGObjects().getPGObjects().remove(obj);
            savePolicy(policy);
            applyPolicyChanges(false);
            setResponseVal(HttpServletResponse.SC_OK, "unconfigured");
            return;
        }
        if (obj.getDbRole().equalsIgnoreCase("master")) {
            if (isLocal != 0) {
                try {
                    if (PARAM_VAL_RESET.equalsIgnoreCase(mode)) {
                        ClusterHelper cHelper = new ClusterHelper();
                        try {
                            // Reset is limited to the cluster primary; if looking up the current
                            // node throws, the node is treated as standalone and reset goes ahead.
                            if (!cHelper.getCurrentNode().getMemberRole().equalsIgnoreCase("primary")) {
                                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
                                return;
                            }
                        } catch (Exception e) {
                            _logger.debug(methodName, "This is standalone node.");
                        }
                        // On success the entry stays in the policy; postgres is only stopped when
                        // isPGConfigured reports that it is no longer configured, and errors in
                        // that step are ignored.
                        IdentityCommand cmd = new IdentityCommand(resetMasterCmd, false, false);
                        if (cmd.getRC() == 0) {
                            try {
                                PostgresManagement mObj = new PostgresManagement();
                                if (mObj.isPGConfigured() == false)
                                    PostgresUtils.stopPostgres();
                            } catch (Exception e) {}
                            setResponseVal(HttpServletResponse.SC_OK, "reset_successful");
                            IdentityUtils.logevent("CWSVA0144I", "GLG_events");
                            return;
                        }
                        setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "error");
                        return;
                    }
                    if (PARAM_VAL_MASTER.equalsIgnoreCase(mode)) {
                        this.policy.getRoot().getPGObjects().getPGObjects().remove(obj);
                        applyPolicyChanges(true);
                        setResponseVal(HttpServletResponse.SC_OK, "unconfigured");
                        return;
                    }
                } catch (Exception e) {
                    _logger.error(methodName, "Failed during delete call for postgres master database.", e);
                }
            }
            // Every master case that did not return above ends here, including remote masters and
            // local masters with any other mode.
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "cannot_delete_master_database");
            return;
        } else if (isLocal != 0 && obj.getDbRole().equalsIgnoreCase("slave")) {
            PostgresManagement mgmt = new PostgresManagement();
            // Deleting a local slave needs a configured database and a known primary host, since
            // the primary is told of the deletion.
            if (mgmt.isPGConfigured() == false || helper.getPersistedPrimaryHost() == null) {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "internal_database_not_configured");
                return;
            }
            try {
                if (PARAM_VAL_RESET.equalsIgnoreCase(mode)) {
                    setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "cannot_reset_slave");
                    return;
                }
            } catch (Exception e) {
                _logger.error(methodName, "Failed during delete call for postgres slave database.", e);
            }
            // Mode "nfs" skips the DELETE to the primary, so only the member fan-out and local
            // removal happen.
            if (!"nfs".equals(mode)) {
                try {
                    PostgresUtils.setHeader();
                    SecuredRestClient client = new SecuredRestClient();
                    URL secUrl = new URL(helper.getSecuredUrl(helper.getPersistedPrimaryHost(), "postgres/" + objUUID));
                    client.sendRequest(secUrl, "DELETE", helper.getPersistedUser(), helper.getPersistedPassword(), "");
                } catch (Exception e) {
                    _logger.error(methodName, "Failed during delete rest call for postgres database.", e);
                    setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "internal_database_not_configured");
                    return;
                }
            }
            updateOtherNodes(null, "DELETE", "/" + objUUID);
            // Sets the identity.postgres property to "readyToClean" once the slave deletion has
            // been passed on.
            helper.setPropertyValues("identity.postgres", "readyToClean");
        }
        // Shared ending for local slaves and remote non-master entries; the configure return code
        // is not checked before "unconfigured" is reported.
        policy.getRoot().getPGObjects().getPGObjects().remove(obj);
        applyPolicyChanges(false);
        // Only a secondary logs the event for this removal.
        if (this.queryCluster("isSec") == true)
            IdentityUtils.logevent("CWSVA0140I", "GLG_events");
        setResponseVal(HttpServletResponse.SC_OK, "unconfigured");
        _logger.exit(methodName);
    }

    /**
     * Validate SSL operation
     * 
     * @param operation true to enable SSL, false to disable
     * @throws Exception
     */
    private String validateChangeSSLOperation(boolean operation) throws Exception{
    	// Runs the SSL preconditions and returns "OK" or an error code, setting the response for
    	// each failure. The server must be stopped and FIPS mode forbids disabling; those two
    	// return at once. The later checks (node not primary, local entry is a slave, primary
    	// without a local entry) keep going, so the last failing one wins: a non-primary node
    	// whose local entry is a slave returns operation_not_allowed_on_slave.
    	final String methodName="validateChangeSSLOperation";
		_logger.entry(methodName);
		String validationResult="OK";
    	if (!this.isServerStopped()) {
    		 setResponseVal(HttpServletResponse.SC_BAD_REQUEST,"stop_igi_server");
    		 return "stop_igi_server";
         }
    	if(operation==false && IdentityUtils.fipsModeEnabled()){
    		setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "operation_not_allowed_on_fips");
    		return "operation_not_allowed_on_fips";
    	}

        boolean isprimary=false;
        boolean isMasterObj=false;
        // A failing role lookup is ignored, which leaves isprimary false and lets a standalone
        // node pass this step.
        try{
        	ClusterHelper cHelper =new ClusterHelper();
			String role= cHelper.getRole(IdentityUtils.hostName);
        	if(role!=null && !role.equalsIgnoreCase("primary")){
        		setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "internal_database_not_configured");
        		validationResult="internal_database_not_configured";
        	}
        	if(role !=null && role.equalsIgnoreCase("primary")){
        		isprimary=true;
        	}
        }
        catch(Exception ex){

        }
        for (PGObject obj : this.pgObjects) {
            // Any local entry counts here whatever its role; the slave case is refused just below.
            if (obj.getIpAddress().equals(IdentityUtils.ipAddressOfDefaultInterface)){
            	isMasterObj=true;
            	if(obj.getDbRole().equalsIgnoreCase("slave")){
            		setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "operation_not_allowed_on_slave");
            		validationResult="operation_not_allowed_on_slave";
            	 }
            }
        }
        if(isprimary && !isMasterObj){
        	setResponseVal(HttpServletResponse.SC_BAD_REQUEST,"operation_not_allowed_master_on_secondary");
        	validationResult="operation_not_allowed_master_on_secondary";
        }
    	_logger.exit(methodName);
    	return validationResult;
     }
    /**
     * Enable or disable SSL on PostgreSQL
     * 
     * @param operation True to enable, False to disable
     * @return String
     * @throws Exception
     */
    private String setPgOnSSL(boolean operation) throws Exception {
        // After validation, each local entry is switched to the requested SSL state and applied
        // with server set to true. A local entry already in that state returns "already on SSL" or
        // "already on non-SSL", and no local entry returns postgres_not_configured.
        final String methodName="setPgOnSSL";
        _logger.entry(methodName);
        String v_response =validateChangeSSLOperation(operation);
        if(!v_response.equalsIgnoreCase("OK")){
        	return v_response;
        }
        boolean changed = false;
        for (PGObject obj : this.pgObjects) {
            if (obj.getIpAddress().equals(IdentityUtils.ipAddressOfDefaultInterface)) {
                if (operation == obj.isSSL()) {
                	String resp="postgres_already_on_ssl";
                    if (operation == true){
                        setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "postgres_already_on_ssl");
                    }
                    else{
                    	setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "postgres_already_on_nonssl");
                    	resp="postgres_already_on_nonssl";
                    }
                    
                    return resp;
                }
                obj.setSSL(operation);
                // The ssl_operation marker is created before configuration runs and is left in
                // place.
                if( !new File("/var/www/lmi/datastore/state/ssl_operation").exists()){
                	new File("/var/www/lmi/datastore/state/ssl_operation").createNewFile();
                }
                // applyPolicyChanges saves before running configure, so a failed run still leaves
                // the new SSL flag persisted while "error" is returned.
                if (applyPolicyChanges(true) != 0) {
                    setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "error");
                    return "error";
                }
                changed = true;
            }
        }
        String resp="postgres_not_configured";
        if (!changed) {
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, resp);
            return resp;
        }
        if(operation ==true){
        	IdentityUtils.logevent("CWSVA0176I", "GLG_events");
        	setResponseVal(HttpServletResponse.SC_OK, "postgres_ssl_enabled");
        	resp="postgres_ssl_enabled";
        }
        else{
        	 IdentityUtils.logevent("CWSVA0177I", "GLG_events"); 
        	 setResponseVal(HttpServletResponse.SC_OK, "postgres_ssl_disabled");
        	 resp="postgres_ssl_disabled";
        }
        _logger.exit(methodName);
        return resp;
    }
    
    /**
     * Control postgres server operations.
     * @param operation Which PostgreSQL operation needs to be performed.
     * @return String message
     * @throws Exception
     */
    protected String actionPostgresServer(String operation, IdentityJson requestJSON) throws Exception {
        // Dispatches a server operation after checks that run in this order: NFS move marker,
        // whitelist, primary-only password changes, SSL delegation, reconnect block, failover
        // hand-off, force preconditions, presence of a local entry, then operation-specific
        // checks, a status probe and finally the mesa_config command.
        final String methodName = "actionPostgresServer";
        _logger.entry(methodName);
        if (new File("/home/www-data/ispim-configuration/moveToNFS-inProgress").exists()) {
            _logger.error(methodName, "It is not allowed to perform any operation while postgres movement to NFS is in progress.");
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
            return "invalid_operation";
        }
        String defaultOperation = OP_STATUS;
        // This local helper shadows the static field, so the static one is reached below through
        // the class name.
        PostgresHelper helper = new PostgresHelper();
        String op = operation.toLowerCase();
        if (!Arrays.asList(operations).contains(op)) {
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation");
            return "invalid_operation";
        }
        String newpwd = "";
        if (op.equalsIgnoreCase(OP_SUP_USER) || op.equalsIgnoreCase(OP_DB_USER)) {
            if (!(PostgresManagementService.helper.isPrimaryNode() || PostgresManagementService.helper.isLocalRESTCall(request))) {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "non_primary_node_message");
                return "non_primary_node_message";
            }
        }
        if (op.equalsIgnoreCase(ENABLE_SSL)) {
            return setPgOnSSL(true);
        } else if (op.equalsIgnoreCase(DISABLE_SSL)) {
            return setPgOnSSL(false);
        }
        // Start, force and failover are refused only when both the cluster-reconnect and
        // postgres-changed-at-bootstrap markers exist.
        if (op.equalsIgnoreCase(OP_FAILOVER) ||op.equalsIgnoreCase(OP_START) || op.equalsIgnoreCase(OP_FORCE)) {
            if (new File("/home/www-data/ispim-configuration/cluster-reconnect").exists()) {
                if (new File("/var/www/lmi/datastore/state/postgres-changed-at-bootstrap").exists()) {
                    setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "reconnect_node_required");
                    return "reconnect_node_required";
                }
            }
        }
        /* Failover and failback are handed over to the failover service */
        if (op.equalsIgnoreCase(OP_FAILOVER) || op.equalsIgnoreCase(OP_FAILBACK)) {
            List<PGObject> objList = helper.getPostgresObjects();
            // Failover with a count other than two is allowed only when the first object's install
            // directory is on "/nfsmount/". An empty list counts as having no slave.
            if(objList.size() != 2 && op.equalsIgnoreCase(OP_FAILOVER)) {
                String installDir = objList.isEmpty() ? null : objList.get(0).getInstallDir();
                if(installDir == null || !installDir.startsWith("/nfsmount/")){
                    setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "no_slave_database_exist");
                    return "no_slave_database_exist";
                }
            }
            // A node removed from the cluster returns invalid_operation while the response field
            // carries node_is_removed_from_cluster.
            if(ClusterUtils.amIRemovedNode()){
                _logger.error(methodName, op + " operation can not be performed on removed node.");
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "node_is_removed_from_cluster");
                return "invalid_operation";
            }
            // When validRemoteRequest is false for uniqueHeader, the master must not be reported
            // as started; the same check is then passed to initiateFailover.
            if(!PostgresUtils.validRemoteRequest(PostgresManagement.uniqueHeader)){
                String pgStatusOnMaster = getStatusOfPGOnMaster();
                if ("master_database_started".equalsIgnoreCase(pgStatusOnMaster)) {
                    setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "stop_master_database");
                    return "stop_master_database";
                }
            }
            PostgresFailoverService service = new PostgresFailoverService();
            service.initiateFailover(PostgresUtils.validRemoteRequest(PostgresManagement.uniqueHeader), PostgresUtils.hostnameofCurrentNode, op);
            // Only the service's response code is copied into this object; its response text is
            // returned to the caller.
            setResponseCode(service.getResponseCode());
            return service.getResponse();
        }
        if (op.equalsIgnoreCase(OP_FORCE)) {
            String pgStatusOnMaster = getStatusOfPGOnMaster();
            if (!pgStatusOnMaster.equalsIgnoreCase("master_database_started")) {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, pgStatusOnMaster);
                return pgStatusOnMaster;
            }
            // Force is refused on the node that PostgresHelper reports as master.
            if(helper.getMaster().equalsIgnoreCase(PostgresUtils.hostnameofCurrentNode)){
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "invalid_operation_on_master_database");
                return "invalid_operation_on_master_database";
            }
        }
        // targetIp comes from the last master entry, and isLocal is set when any entry uses this
        // node's default interface address.
        String targetIp = null;
        boolean isLocal = false;
        for (PGObject obj: this.pgObjects) {
            if (obj.getDbRole().equalsIgnoreCase("master")) {
                targetIp = obj.getIpAddress();
            }
            if (obj.getIpAddress().equalsIgnoreCase(IdentityUtils.ipAddressOfDefaultInterface)){
                isLocal = true;
            }
        }
        if (!isLocal){
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "database_not_configured");
            return "database_not_configured";
        }
        // Most operations map to "<op>_postgres" as one mesa_config argument, for example
        // "restart" becomes "restart_postgres".
        String operationCommand = op + "_postgres";
        String hosts = IdentityUtils.ipAddressOfDefaultInterface + " " + targetIp;
        if (op.equalsIgnoreCase(OP_SYNC)) {
            // Synchronize packs both hosts into the single argument, for example
            // "replicate_postgres A B" with the local address A and the master address B.
            operationCommand = "replicate_postgres " + hosts;
        } else if (op.equalsIgnoreCase(OP_SUP_USER) || op.equalsIgnoreCase(OP_DB_USER)) {
            if(!this.isServerStopped()){
                _logger.info(methodName, "Postgres password change refused because the Identity Governance and Intelligence server is running");
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "stop_igi_server");
                return "stop_igi_server";
            }
            for (PGObject obj : this.pgObjects) {
                if (IdentityUtils.getIpAddress().equalsIgnoreCase(obj.getIpAddress())) {
                    String currentpwd = requestJSON.get("currentpwd").toString();
                    newpwd = requestJSON.get("newpwd").toString();
                    if (!IdentityUtils.validateField("newpwd", newpwd)) {
                        setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "contains_invalid_characters");
                        return "contains_invalid_characters";
                    }
                    if (!obj.getDbRole().equalsIgnoreCase("Master") && !PostgresManagementService.helper.isLocalRESTCall(request)) {
                        setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "not_master_node");
                        _logger.error(methodName, "Not master node.");
                        return "not_master_node";
                    }
                    String dbUserPass = MesaObfuscator.deobfuscate(obj.getUserPwd());
                    String adminPass = MesaObfuscator.deobfuscate(obj.getAdminPwd());
                    // dbusers is checked against the user password and superuser against the admin
                    // password; anything else, including a null stored value, is a mismatch.
                    if (op.equalsIgnoreCase(OP_DB_USER) && dbUserPass != null && dbUserPass.equals(currentpwd)) {
                        _logger.info(methodName, "dbusers current password matched ");
                    } else if (op.equalsIgnoreCase(OP_SUP_USER) && adminPass != null && adminPass.equals(currentpwd)) {
                        _logger.info(methodName, "dbadmin current password matched ");
                    } else {
                        setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "current_password_mismatch");
                        return "current_password_mismatch";
                    }
                }
            }
        } else if (OP_MOVE_TO_NFS.equalsIgnoreCase(op)){
            // movetonfs returns moveToNFS's result directly, without running any of the commands
            // below.
            return moveToNFS((String)requestJSON.get("path"));
        }
        String message = "";
        String[] controlArg = {"mesa_config", operationCommand};
        // Used only by force, with force, the local address and the master address passed as
        // separate arguments.
        String[] syncArg = {"mesa_config", "replicate_postgres", op, IdentityUtils.ipAddressOfDefaultInterface, targetIp};
        IdentityCommand command1 = null;
        String[] commandStatus = {"mesa_config", "status_postgres"};

        // The status probe runs for every operation that gets this far. Exit code 0 means running,
        // so start is refused on 0, stop and restart are refused on 1, and other codes pass.
        IdentityCommand command = new IdentityCommand(commandStatus,false,false);
        if (op.equalsIgnoreCase(OP_START)) {
            if (command.getRC() == 0) {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "postgres_already_started");
                return "postgres_already_started";
            }
        } else if (op.equalsIgnoreCase(OP_STOP) || op.equalsIgnoreCase(OP_RESTART)) {
            if (command.getRC() == 1) {
                setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "postgres_already_stopped");
                return "postgres_already_stopped";
            }
        }
        try {
            int rc;
            // Password changes run no command here; rc is forced to 0 so the success branch stores
            // the new password.
            if (op.equalsIgnoreCase(OP_SUP_USER) || op.equalsIgnoreCase(OP_DB_USER)) {
                rc = 0;
                message = "started";
            } else if (op.equalsIgnoreCase(OP_FORCE)) {
                command1 = new IdentityCommand(syncArg,false,false);
                rc = command1.getRC();
                message = readDBStatusFromCmdOutput(command1);
            } else {
                command1 = new IdentityCommand(controlArg,false,false);
                rc = command1.getRC();
                message = readDBStatusFromCmdOutput(command1);
            }
            if (op.equalsIgnoreCase(OP_STATUS))
                return rc == 0 ? "started" : "stopped";
            if (rc == 0) {
                setResponseVal(HttpServletResponse.SC_OK, "success");
                if (op.equalsIgnoreCase(OP_START) || op.equalsIgnoreCase(OP_RESTART)) {
                    IdentityUtils.logevent("CWSVA0127I", "GLG_events");
                } else if (op.equalsIgnoreCase(OP_STOP)) {
                    IdentityUtils.logevent("CWSVA0128I", "GLG_events");
                } else if (op.equalsIgnoreCase("superUser") || op.equalsIgnoreCase("dbUsers")) {
                    File f = new File("/var/www/lmi/datastore/state/change_postgres_pwd_operation");
                    // The new password is written into every entry in the list, not just the local
                    // one, and the marker file is chosen from the operation.
                    for (PGObject obj: this.pgObjects) {
                        if (op.equalsIgnoreCase("dbUsers")) {
                            f = new File("/var/www/lmi/datastore/state/change_postgres_pwd_operation");
                            obj.setUserPwd(newpwd);
                        } else {
                            f = new File("/var/www/lmi/datastore/state/change_postgres_admin_pwd_operation");
                            obj.setAdminPwd(newpwd);
                        }
                    }
                    if (!f.exists()) {
                        f.createNewFile();
                    }
                    savePolicy(policy);
                    // The configure result is not checked before the success event is logged by
                    // updateUserPwd.
                    applyPolicyChanges(true);
                    updateUserPwd(op, newpwd);
                }
            } else {
                // A non-zero exit code gives 500 and logs the failure event that matches the
                // operation.
                setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "error");
                if (op.equalsIgnoreCase(OP_START) || op.equalsIgnoreCase(OP_RESTART)) {
                    IdentityUtils.logevent("CWSVA0130E", "GLG_events");
                } else if (op.equalsIgnoreCase(OP_STOP)) {
                    IdentityUtils.logevent("CWSVA0167E", "GLG_events");
                } else if (op.equalsIgnoreCase(OP_SUP_USER)) {
                    IdentityUtils.logevent("CWSVA0148E", "GLG_events");
                } else if (op.equalsIgnoreCase(OP_DB_USER)) {
                    IdentityUtils.logevent("CWSVA0149E", "GLG_events");
                }
            }
        } catch (Exception e) {
            _logger.error(methodName, "Exception caught while performing '" + op + "' operation on Postgresql Server : " + e.getMessage());
            setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "error");
        }
        _logger.exit(methodName);
        // Holds the dbstatus value read from the command output, "started" for password changes,
        // or an empty string.
        return message;
    }
    /**
     * Checks whether a local postgres entry already exists for a new local object
     * @param obj contains postgres object
     * @return boolean
     *         True- entry exists
     *         False - no entry
     */
    private boolean pgEntryExists(PGObject obj) {
        // Returns true only when the new entry and some existing entry are both on this node's
        // default interface address; an exception during the scan, such as a null IP, yields
        // false.
        _logger.entry("pgEntryExists");
        boolean ret = false;
        try{
                for (PGObject obj1: this.pgObjects){
                        if (obj1.getIpAddress().equals(IdentityUtils.ipAddressOfDefaultInterface) && obj.getIpAddress().equals(IdentityUtils.ipAddressOfDefaultInterface)){
                                ret = true;
                        }
                }
        }
        catch(Exception ex){
                ret = false;
        }
        _logger.exit("pgEntryExists");
        return ret;
    }
    /**
     * Get the Status of PG on Master
     * @return Status string
     */
    public String getStatusOfPGOnMaster() {
        // Starts from master_database_unreachable and changes only when port 5432 on the master
        // answers "OK" and the master's postgres/currentnode status reads "started" or "stopped".
        // Any other status text, or any exception, keeps the unreachable result.
        _logger.entry("getStatusOfPGOnMaster");
        String status = null;
         PostgresHelper helper = new PostgresHelper();
         status="master_database_unreachable";
         SecurityCommonValidator valid = new SecurityCommonValidator();
         try{
             if (valid.validateHostConnection(helper.getMaster(), "5432", 3).equalsIgnoreCase("OK")) {
                 // this.helper reaches the static IdentityHelper, because the local PostgresHelper
                 // has the same name.
                 String persistedMasterStatus = new ConfigurationDetails(helper.getMaster(), this.helper.getPersistedUser(), this.helper.getPersistedPassword(), "postgres/currentnode").getConfigurationDetailAsJson().get("status").toString();
                 if (persistedMasterStatus.equalsIgnoreCase("started")){
                     status="master_database_started";
                 }
                 else if (persistedMasterStatus.equalsIgnoreCase("stopped")) {
                     status = "master_database_stopped";
                 }
              }
         }
         catch(Exception e){
         }
         
         _logger.exit("getStatusOfPGOnMaster");
         return status;
    }
    /**
     * Return Status of DB
     * @param command IdentityCommand object to get output for IdentityCommand operation
     * @return Returns dbstatus-started or stopped value
     */
    private String readDBStatusFromCmdOutput(IdentityCommand command) throws CommandFailedToExecuteException {
        // Takes the text after the first '=' of the last stdout line that contains "dbstatus", so
        // "dbstatus=started" gives "started"; with no such line the result is an empty string.
        String dbstatus = "";
        ArrayList<String> cmdArray = command.getStdoutArray();
        for (String str : cmdArray) {
            if (str.contains("dbstatus")) {
                dbstatus = str.split("=")[1];
            }
        }
        return dbstatus;
    }

    /** Update the Postgres password
     *
     * @param  operation which operation user wants to perform
     * @param  newPassword
     */
    private void updateUserPwd(String operation, String newPassword) {
        // Only logs the success event for dbusers or superuser; actionPostgresServer has already
        // saved and applied the new password before calling this.
        _logger.entry("applyPolicyChanges");
        try {
            if (operation.equalsIgnoreCase("dbUsers")){
                IdentityUtils.logevent("CWSVA0147I", "GLG_events");
            }
            else if (operation.equalsIgnoreCase("superUser")){
                IdentityUtils.logevent("CWSVA0146I", "GLG_events");
            }
        } catch (Exception e) {
             _logger.error("applyPolicyChanges", "" + "Failed to perform operation " + operation, e);
                setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "error");
        }
        _logger.exit("applyPolicyChanges");
    }

    /**
     * Check whether NFS mount point exists
     *
     * @param nfsMountPoint NFS mount point
     * @return 'OK' if mount point exists
     */
    private String doesNFSMountPointExist(String nfsMountPoint) {
        // Returns "OK" when the NFS service describes the mount point, "invalid_parameter" when
        // its reply is two characters or fewer (such as {} or []), "missing_required_parameter"
        // for a null path, and "Error" when the lookup throws.
        _logger.entry("doesNFSMountPointExist");
        String status = "Error";
        if (nfsMountPoint != null){
            try {
                NFSService service = new NFSService(request);
                service.getMountPoint(null, null, nfsMountPoint);
                String responseJson = service.getResponse();
                if (responseJson != null && responseJson.length() > 2) {
                    status = "OK";
                } else {
                    _logger.error("doesNFSMountPointExist", "NFS Mount point " + nfsMountPoint + " does not exist.");
                    status = "invalid_parameter";
                }
            } catch (Exception e) {
                _logger.error("doesNFSMountPointExist", "Failed to get the details of nfs", e);
            }
        } else {
            _logger.error("doesNFSMountPointExist", "Missing required parameter path");  
            status = "missing_required_parameter";
        }
        _logger.exit("doesNFSMountPointExist");
        return status;
    }

    /**
     * Returns the postgres movement target path by initializing the NFS mount point
     * @param nfsMountPoint NFS mount point
     * @return target path to move postgres
     */
    private String getTargetPath(String nfsMountPoint){
        // Runs the NFS init command and returns the path after the "success:" prefix, trimmed, so
        // "success: /nfsmount/x" gives "/nfsmount/x". Any other output is collected into the log
        // and null is returned, which moveToNFS reports as permission_denied.
        String methodName = "getTargetPath";
        _logger.entry(methodName);
        String targetPath = null;
        String[] moveNFSCmd = {"mesa_config", "init_postgres_moveto_nfs", nfsMountPoint};
        try {
            IdentityCommand command = new IdentityCommand(moveNFSCmd,false,true);
            String resp = command.getStdout();
            if (resp != null && resp.startsWith("success:")) {
                targetPath = resp.substring("success:".length()).trim();
            } else {
                for (String str : (List<String>) command.getStdoutArray()) {
                    resp += str;
                }
                for (String str : (List<String>) command.getStderrArray()) {
                    resp += str;
                }
                _logger.error(methodName, "Failed to initialize NFS mount point " + nfsMountPoint + " to move postgres init. Reason is " + resp);
            }
        } catch (CommandFailedToExecuteException e) {
            _logger.error(methodName, "Failed to get the postgres movement directory on NFS mount point " + nfsMountPoint, e);
        }
        _logger.exit(methodName);
        return targetPath;
    }

    /**
     * Returns master local object
     * @return master local object
     */
    private PGObject getMasterObject() {
        // Returns the first entry that is both master and local, or null, which moveToNFS treats
        // as "not a database master".
        for (PGObject obj : this.pgObjects) {
            if (obj.getDbRole().equalsIgnoreCase("master") && obj.getIpAddress().equals(IdentityUtils.ipAddressOfDefaultInterface)) {
                return obj;
            }
        }
        return null;
    }
    /**
     * Return true if postgres master on nfs
     * @return
     */
    private boolean isMasterPostgreOnNFS(){
        // True as soon as any master entry's install directory starts with /nfsmount/.
        boolean isPostgreOnNFS=false;
        for(PGObject obj: this.pgObjects){
            if ("master".equalsIgnoreCase(obj.getDbRole())) {
            	if(obj.getInstallDir().startsWith("/nfsmount/")) {
            		isPostgreOnNFS=true;
            		break;
            	}
            }
        }
        return isPostgreOnNFS;
    }
    /**
    * Does the movement of postgres to NFS
    * @param postgresDir target moving directory
    * @param obj master PGObject
    * @return UUIDs of the other postgres objects that were removed
    */
    private ArrayList<String> doMoveNFS(String postgresDir, PGObject obj){
        // Prepares the move in memory: it creates the in-progress marker (removed by moveToNFS in
        // its finally block), points the master entry at the NFS directory and deletes the
        // postgresToNFS module file. In a cluster it also drops every other entry and returns
        // their UUIDs so syncMoveNFS can delete them elsewhere; if the cluster check throws,
        // nothing is removed and the list is empty.
        final String methodName="doMoveNFS";
        _logger.entry(methodName);
        ArrayList<String> delUUID = new ArrayList<String>();
        _logger.info(methodName, "Moving Postgres to network file system " + postgresDir);
        try {
            new File("/home/www-data/ispim-configuration/moveToNFS-inProgress").createNewFile();
        } catch (Exception e) {
            // Don't fail - as it is just a marker file.
            _logger.warning(methodName, "Failed to create marker file indicating move to NFS is in progress.",e);
        }
        obj.setInstallDir(postgresDir);
        File f = new File("/home/www-data/module-files/postgresToNFS");
        if (f.exists()) {
            f.delete();
        }
        try {
            ArrayList<PGObject> delObject = new ArrayList<PGObject>();
            if (this.queryCluster("isCluster") == true) {
                for (PGObject objs : this.pgObjects) {
                    if (!objs.getUUID().equals(obj.getUUID())) {
                        delObject.add(objs);
                        delUUID.add(objs.getUUID());
                    }
                }
                if (!delObject.isEmpty())
                    this.pgObjects.removeAll(delObject);
            }
        } catch (CommandFailedToExecuteException e) {
            _logger.error(methodName, "Error occured while determining if it is a cluster environment.");                  
        }
        _logger.exit(methodName);
        return delUUID;      
    }
    
    /* Get secondary node name */
    private String getSecondaryNode() {
        // Returns the first member whose role is exactly "secondary" (case-sensitive), or null
        // when there is none or the member list is null.
        _logger.entry("getSecondaryNode");
        ClusterHelper cHelper = new ClusterHelper();
        List<ClusterMemberObject> members = cHelper.getClusterMemberObjects();
        String member =null;
        if (members == null) {
            _logger.exit("getSecondaryNode");
            return member;
        }
        for (ClusterMemberObject object : members) {
            if (object.getMemberRole().equals("secondary")) {
                member=object.getHostName();
                break;
            }
        }
        _logger.exit("getSecondaryNode");
        return member;
    }
    /**
     * Synchronizes the postgres movement to NFS on the secondary and member nodes
     * @param obj postgres object
     * @param delUUID slave objects have to deleted
     */
    private void syncMoveNFS(PGObject obj,ArrayList<String> delUUID){
        // Pushes the moved master entry to the secondary with PUT, then sends a DELETE to
        // postgres/nfs/<uuid> for each removed entry. A failure on the secondary returns before
        // the members are updated. The members then get the same PUT and DELETEs through
        // updateOtherNodes, which sends nothing in clusters of two or fewer nodes.
        _logger.entry("syncMoveNFS");
        String objuuid = obj.getUUID();
        // TO_JSON_FIELDS limits which PGObject fields go into the body sent to other nodes.
        String postgresObj = Json.toJson(obj, PostgresManagement.TO_JSON_FIELDS, new Class[] {PGObject.class});
        String secondaryNode=this.getSecondaryNode();
        if(secondaryNode !=null){
            try {
                PostgresUtils.setHeader();
                SecuredRestClient client = new SecuredRestClient();
                URL secUrl = new URL(helper.getSecuredUrl(secondaryNode, "postgres/"+objuuid));
                client.sendRequest(secUrl, "PUT", helper.getPersistedUser(), helper.getPersistedPassword(), postgresObj);
                _logger.info("syncMoveNFS", "Successfully synchronized master postgres details to secondary "+secondaryNode);
                for(String del: delUUID){
                    secUrl = new URL(helper.getSecuredUrl(secondaryNode, "postgres/nfs/"+del));
                    client.sendRequest(secUrl, "DELETE", helper.getPersistedUser(), helper.getPersistedPassword(), "");
                    _logger.info("syncMoveNFS", "Successfully synchronized deletion of "+del+" on secondary "+secondaryNode);
                }
                _logger.info("syncMoveNFS", "Successfully synchronized postgres movement to network file system on secondary "+secondaryNode);
            } catch (Exception e) {
                _logger.error("syncMoveNFS", "Failed to sync postgres movement to NFS changes on secondary node "+secondaryNode, e);
                return;
            }
        }
        try {
            _logger.info("syncMoveNFS", "Synchronizing postgres movement to network file system on member...");
            updateOtherNodes(new IdentityJson(postgresObj),"PUT", "/"+objuuid);
            for(String del: delUUID){
                updateOtherNodes(null, "DELETE", "/"+del);
            }
            _logger.info("syncMoveNFS", "Successfully synchronized postgres movement to network file system on member.");
        } catch (MalformedJsonException e) {
            _logger.error("syncMoveNFS", "Failed to sync postgres movement to NFS changes on members.", e);
        }
        _logger.exit("syncMoveNFS");
    }

    /** Move postgres to NFS mount point
    *
    * @param nfsMountPoint mount point of network file system
    * @return status message
    */
   private String moveToNFS(String nfsMountPoint){
        // Checks, in order, that this is the primary node, the server is stopped, the mount point
        // exists, a local master exists, its install directory is not already under /nfsmount/ and
        // a target path can be created. Then it prepares the move, applies it with server set to
        // true, and on success writes the success marker and syncs other nodes.
        final String methodName="moveToNFS";
        _logger.entry(methodName);
        String status="error";
        if(!helper.isPrimaryNode()){
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "non_primary_node_message");
            return "non_primary_node_message";
        }
        if(!this.isServerStopped()){
            setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "stop_igi_server");
            return "stop_igi_server";
        }
        nfsMountPoint = PostgresUtils.removeTrailingSlash(nfsMountPoint);
        String nfsStatus=this.doesNFSMountPointExist(nfsMountPoint);
        if("OK".equals(nfsStatus)){
            PGObject obj = this.getMasterObject();
            if(obj != null){
                if(obj.getInstallDir() != null && !obj.getInstallDir().startsWith("/nfsmount/")) {
                    String postgresDir = this.getTargetPath(nfsMountPoint); 
                    if(postgresDir != null) {
                        ArrayList<String> delUUID = this.doMoveNFS(postgresDir, obj);
                        try{
                            // Entries dropped by doMoveNFS are saved by applyPolicyChanges before
                            // configure runs, so they stay removed even when configuration fails.
                            if (this.applyPolicyChanges(true) == 0) {
                                logMesaEvent("CWSVA0161I", postgresDir);
                                _logger.info(methodName, "Successfully moved postgres to network file system " + postgresDir);
                                try {
                                    new File("/home/www-data/ispim-configuration/moveToNFS-success").createNewFile();
                                } catch (Exception e) {
                                    // Don't fail - as it is just a marker file.
                                    _logger.warning(methodName, "Failed to create marker file indicating move to NFS operation is successful.", e);
                                }
                                // Other nodes are synced only after configuration succeeded here,
                                // and sync failures do not change the "success" result.
                                this.syncMoveNFS(obj, delUUID);
                                status="success";
                                this.setResponseVal(HttpServletResponse.SC_OK, "success");
                            } else {
                                logMesaEvent("CWSVA0162E", postgresDir);
                                _logger.error(methodName, "Failed to move postgres to network file system " + postgresDir);
                                this.setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "error");
                                status="error";
                                new File("/home/www-data/ispim-configuration/moveToNFS-fail").createNewFile();
                            }
                        } catch(Exception e){
                            _logger.error(methodName, "Failed to move postgres to network file system " + postgresDir, e);
                            this.setResponseVal(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "error");
                            status="error";
                        } finally{
                            // Removing the marker in finally re-enables the other operations
                            // whether the move succeeded, failed or threw.
                            new File("/home/www-data/ispim-configuration/moveToNFS-inProgress").delete();
                        }
                        
                    } else {
                        _logger.error(methodName, "Can not move postgres to NFS mount point "+nfsMountPoint+", because of insufficient permissions.");
                        this.setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "permission_denied");
                        status="permission_denied";
                    }
                } else {
                    _logger.error(methodName, "Postgres is already moved to the network file system.");
                    this.setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "postgres_already_moved_to_nfs");
                    status="postgres_already_moved_to_nfs";
                }
            } else {
                _logger.error(methodName, "Current node is not a database master.");
                this.setResponseVal(HttpServletResponse.SC_BAD_REQUEST, "non_master_database_message");
                status="non_master_database_message";
            }
        } else {
            this.setResponseVal(HttpServletResponse.SC_BAD_REQUEST, nfsStatus);
            status=nfsStatus;
        }
        _logger.exit(methodName);
        return status;
    }
    /**
     * Check server stopped or not
     * @return boolean
     */
    private boolean isServerStopped(){
        // Returns true only when the "all" server status is exactly "stopped"; a lookup error
        // gives false, so callers refuse the operation.
        String methodName="isServerStopped";
        boolean result = false;
        try{
            String status = IdentityUtils.getServerStatus("all");
            result  = "stopped".equals(status) ? true :false;
        } catch(Exception e) {
            _logger.error(methodName, "Failed to check the server stop status");
        }
        return result;
    }
    
    /**
     * Saves the policy and then runs the postgres configure command, passing server through, and
     * returns its exit code; callers differ in whether they check that code.
     */
    private int applyPolicyChanges(boolean server) throws DocumentStoreException, JAXBException, ValidationException {
        _logger.entry("applyPolicyChanges");
        savePolicy(policy);
        int rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "postgres", server);
        if (rc != 0) {
            _logger.error("applyPolicyChanges", "Postgres configuration failed. RC=" + rc);
        }
        _logger.exit("applyPolicyChanges");
        return rc;
    }
    /**
     * Return response code
     * @return response code
     */
    public int getResponseCode() {
        return responseCode;
    }
    /**
     * Set response code
     * @param responseCode
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
    /**
     * Return response
     * @return response
     */
    public String getResponse() {
        return response;
    }

    /**
     * Set response
     * @param response
     */
    public void setResponse(String response) {
        this.response = response;
    }
    
    /**
     * Sets the HTTP status and the short result text together, and every error branch above goes
     * through this method.
     */
    public void setResponseVal(int responseCode, String response) {
        setResponseCode(responseCode);
        setResponse(response);
    }
    /** Log Mesa Event
     *
     * @param messageId message identifier
     * @param nfsMountPoint nfs mount point
     */
    private static void logMesaEvent(String messageId, String nfsMountPoint) {
        // Logs the event with the mount point passed as the nfsMountPoint substitution value.
        IdentityUtils.logevent(messageId, "GLG_events", new String[] {"nfsMountPoint", nfsMountPoint});
    }

}
