/*
 * Ties the cluster policy to its Policy root type and sets the rules for member entries: uuid,
 * name and comment each get a validator, and adminPwd is marked as a sensitive field.
 */
package com.ibm.identity.cluster.cluster_object;

import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.cluster_object.Policy;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

public class ClusterPolicy extends MesaPolicy<Policy> {

    /**
     * Public, mutable label for this policy's document type.
     */
    public static String DOC_TYPE = "cluster";

    public ClusterPolicy() {
        super(Policy.class);
        setValidators(ClusterMemberObject.class, literals.Array(new Tuple2[] {
                literals.Tuple("uuid", new UUIDValidator()),
                literals.Tuple("name", new NameValidator()), literals.Tuple("comment", new CommentValidator())}));
        setSensitiveFields(ClusterMemberObject.class, literals.Array(new String[] {"adminPwd"}));
    }
}
