/*
 * Binds the LmiLinksSet document type to a policy whose root is PoliciesType, with no validators
 * of its own.
 */
package com.ibm.alps.feature.identity_search;

import com.ibm.alps.jaxb.lmilinksset.v1_0_3.PoliciesType;
import com.ibm.mesa.core.policy.MesaPolicy;

public class LmiLinksSetPolicy extends MesaPolicy<PoliciesType> {
    public LmiLinksSetPolicy() {
        super(PoliciesType.class);
    }

    public static String DOC_TYPE = "LmiLinksSet";
}
