/*
 * Brings the local node's data store policies in line with the primary node's. Both sets are
 * fetched as maps keyed by uuid. Local entries whose uuid is missing on primary are deleted first.
 * Then each primary entry is either created locally or, when the comparator finds a difference,
 * sent as an update. Password fields are passed through decryptPassword before comparing and
 * sending, and a property file is fetched from primary before each create and each comparison.
 */
package com.ibm.identity.cluster.igi.synchronizers;

import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.db_object.DbPolicyComparator;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DbPolicySynchronizer extends ClusterSynchronizer {


    /**
     * Value handed out by the getConfigUrl override at the end of the class.
     */
    protected String configUrl = "db_object";
    /**
     * Names of the fields passed to IdentityUtils.decryptPassword for both the primary and the
     * local entry, so the comparison and the PUT or POST body use the values it returns.
     */
    private List<String> passwordFields = new ArrayList<String>() {{
        add("userPwd");
        add("adminPwd");
    }};

    public DbPolicySynchronizer() throws Exception {
        super();
    }

    @Override
    protected void sychronizePolicies() throws Exception {
        final String METHOD_NAME = "sychronizePolicies";
        // Both maps are keyed by uuid, so an entry counts as the same policy on both nodes only
        // when the uuids match.
        Map<String, IdentityJson> localConfigChanges = this.getConfigChanges(false, "uuid");
        Map<String, IdentityJson> primaryConfigChanges = this.getConfigChanges(true, "uuid");

        // Deleting the policy which is available in local but not available in primary
        for (Map.Entry<String, IdentityJson> details : localConfigChanges.entrySet()) {
            IdentityJson localConfigDetail = details.getValue();
            if (!primaryConfigChanges.containsKey(details.getKey())) {
                _logger.info(METHOD_NAME, "Sending local REST call to delete policy entry for : " + localConfigDetail.get("name"));
                // Only the uuid is sent and the body is null, since a delete needs no policy
                // content.
                sendLocalRequest(localConfigDetail.get("uuid").toString(), null, DELETE);
            }
        }

        for (Map.Entry<String, IdentityJson> details : primaryConfigChanges.entrySet()) {
            IdentityJson primaryConfigDetail = details.getValue();
            IdentityJson localConfigDetail = localConfigChanges.get(details.getKey());
            IdentityJson primaryConfigDetailCopy = IdentityUtils.decryptPassword(primaryConfigDetail, passwordFields);
            // For a uuid with no local entry, localConfigDetail is null; this result is then
            // unused, because that case takes the create branch, which reads only the primary
            // copy.
            IdentityJson localConfigDetailCopy = IdentityUtils.decryptPassword(localConfigDetail, passwordFields);

            if (localConfigChanges.containsKey(details.getKey())) {
                if (!(checkEquals(primaryConfigDetailCopy, localConfigDetailCopy))) {
                    _logger.info(METHOD_NAME, "Sending local REST call to update policy entry for : " + localConfigDetailCopy.get("name"));
                    // The PUT targets the local uuid and carries the whole primary entry as its
                    // body, so the local entry takes on every primary value.
                    sendLocalRequest(localConfigDetailCopy.get("uuid").toString(), primaryConfigDetailCopy.toString(), PUT);
                }
            } else {
                _logger.info(METHOD_NAME, "Sending local REST call to create policy entry for : " + primaryConfigDetailCopy.get("name"));
		// The property file is requested from primary before the POST that creates the new entry.
		downloadIBPasswordFile();
                sendLocalRequest(null, primaryConfigDetailCopy.toString(), POST);
            }
        }
    }

    private void downloadIBPasswordFile() throws Exception {
        // Each name here is fetched from primary by name; adding a name extends both callers, the
        // create path and checkEquals.
        String[] fileNames = new String[]{"isim.enrole.properties"};
        ConfigurationDetails configurationDetails = new ConfigurationDetails("cluster_fileserver/download?");
        for (String fileName : fileNames) {
            configurationDetails.fetchFilesFromPrimary(fileName, false);
        }
    }

    /*
        checkEquals function checks if the passed JSON objects (primary and local) are equal or not.
        This is to avoid policies fetched from primary being created in local which are same as the local ones.
     */
    @Override
    public boolean checkEquals(IdentityJson primaryConfigDetail, IdentityJson localConfigDetail) {
        try {
        	// Runs before every comparison, so each update check costs one download; if it throws,
        	// the catch returns false and the entry gets a PUT.
        	downloadIBPasswordFile();
            return new DbPolicyComparator(primaryConfigDetail.toString()).equals(new DbPolicyComparator(localConfigDetail.toString()));
        } catch (Exception e) {
            _logger.error("checkEquals", "Error occured while comparing data store policies",e);
        }
        return false;
    }

    @Override
    protected String getConfigUrl() {
        return this.configUrl;
    }
}
