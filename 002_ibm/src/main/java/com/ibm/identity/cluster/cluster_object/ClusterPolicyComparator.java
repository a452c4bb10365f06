/*
 * Decides whether two cluster member JSON documents describe the same member. Both documents are
 * parsed into ClusterMemberObject using ClusterServlet's input field list, then five fields are
 * compared.
 */
package com.ibm.identity.cluster.cluster_object;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class ClusterPolicyComparator extends IdentityJson {
    private static final long serialVersionUID = 1L;

    public ClusterPolicyComparator(String json) throws MalformedJsonException {
        super(json);
    }

    /**
     * Equal only when uuid, host name, admin ID, admin password and member role all match exactly;
     * other fields are ignored, and a null argument or a ValidationException while parsing gives
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean same = false;
        if (obj == null)
            return same;
        try {

            ClusterMemberObject object = Json.fromJson(obj.toString(),
                    ClusterMemberObject.class, ClusterServlet.FROM_JSON_FIELDS);
            ClusterMemberObject objectThis = Json.fromJson(this.toString(),
                    ClusterMemberObject.class, ClusterServlet.FROM_JSON_FIELDS);
            // Calls equals on the argument's values, so a null in any of these fields on that side
            // throws NullPointerException, which is not caught here.
            if (object.getUUID().equals(objectThis.getUUID())
                    && object.getHostName().equals(objectThis.getHostName())
                    && object.getAdminID().equals(objectThis.getAdminID())
                    && object.getAdminPwd().equals(objectThis.getAdminPwd())
                    && object.getMemberRole().equals(objectThis.getMemberRole())) {
                same = true;
            }
        } catch (ValidationException e) {

        }
        return same;

    }

}
