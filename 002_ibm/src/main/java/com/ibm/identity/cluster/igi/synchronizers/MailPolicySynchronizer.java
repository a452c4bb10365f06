/*
 * Brings the local node's mail policies in line with the primary node's. Both sets are fetched
 * keyed by uuid. Local entries absent on primary are deleted first, then each primary entry is
 * created locally or, if the comparator sees a difference, sent as an update. The mailPwd field
 * goes through decryptPassword before comparing and sending.
 */
package com.ibm.identity.cluster.igi.synchronizers;

import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.mail_object.MailPolicyComparator;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MailPolicySynchronizer extends ClusterSynchronizer {

    /**
     * Value returned by the getConfigUrl override below.
     */
    protected String configUrl = "mail_object";
    /**
     * The one field name passed to IdentityUtils.decryptPassword for both entries before they are
     * compared or sent.
     */
    private List<String> passwordFields = new ArrayList<String>() {{
        add("mailPwd");
    }};

    public MailPolicySynchronizer() throws Exception {
        super();
    }

    @Override
    protected void sychronizePolicies() throws Exception {
        final String METHOD_NAME = "sychronizePolicies";
        // Both maps are keyed by uuid, so matching between nodes is by uuid alone.
        Map<String, IdentityJson> localConfigChanges = this.getConfigChanges(false, "uuid");
        Map<String, IdentityJson> primaryConfigChanges = this.getConfigChanges(true, "uuid");

        // Deleting the policy which is available in local but not available in primary
        for (Map.Entry<String, IdentityJson> details : localConfigChanges.entrySet()) {
            IdentityJson localConfigDetail = details.getValue();
            if (!primaryConfigChanges.containsKey(details.getKey())) {
                _logger.info(METHOD_NAME, "Sending local REST call to delete policy entry for : " + localConfigDetail.get("name"));
                // The delete carries only the uuid, with a null body.
                sendLocalRequest(localConfigDetail.get("uuid").toString(), null, DELETE);
            }
        }

        for (Map.Entry<String, IdentityJson> details : primaryConfigChanges.entrySet()) {
            IdentityJson primaryConfigDetail = details.getValue();
            IdentityJson localConfigDetail = localConfigChanges.get(details.getKey());
            IdentityJson primaryConfigDetailCopy = IdentityUtils.decryptPassword(primaryConfigDetail, passwordFields);
            // localConfigDetail is null when primary holds a uuid not known locally; that case
            // goes to the create branch and never reads this result.
            IdentityJson localConfigDetailCopy = IdentityUtils.decryptPassword(localConfigDetail, passwordFields);

            if (localConfigChanges.containsKey(details.getKey())) {
                if (!(checkEquals(primaryConfigDetailCopy, localConfigDetailCopy))) {
                    _logger.info(METHOD_NAME, "Sending local REST call to update policy entry for : " + localConfigDetailCopy.get("name"));
                    // The PUT targets the local uuid with the whole primary entry as its body.
                    sendLocalRequest(localConfigDetailCopy.get("uuid").toString(), primaryConfigDetailCopy.toString(), PUT);
                }
            } else {
                _logger.info(METHOD_NAME, "Sending local REST call to create policy entry for : " + primaryConfigDetailCopy.get("name"));
                // Creation posts the primary entry, uuid included in the body, with no file
                // download beforehand.
                sendLocalRequest(null, primaryConfigDetailCopy.toString(), POST);
            }
        }
    }

    /*
        checkEquals function checks if the passed JSON objects (primary and local) are equal or not.
        This is to avoid policies fetched from primary being created in local which are same as the local ones.
     */
    @Override
    public boolean checkEquals(IdentityJson primaryConfigDetail, IdentityJson localConfigDetail) {
        try {
            // Both entries are compared through their string forms by the mail comparator.
            return new MailPolicyComparator(primaryConfigDetail.toString()).equals(new MailPolicyComparator(localConfigDetail.toString()));
        } catch (Exception e) {
            // Any comparator failure counts as a difference, so the caller sends a PUT instead of
            // skipping; nothing is logged here.
            return false;
        }
    }

    @Override
    protected String getConfigUrl() {
        return this.configUrl;
    }
}
