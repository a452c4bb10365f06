/*
 * Defines the policy document type for trusted authorities, rooted at PolicyType, and registers a
 * CommentValidator for the comment field of each CertificateType entry.
 */
package com.ibm.alps.feature.sip_trusted_authorities;

import com.ibm.alps.jaxb.trusted_authorities.v1_0.CertificateType;
import com.ibm.alps.jaxb.trusted_authorities.v1_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;

public class TrustedAuthoritiesPolicy extends MesaPolicy<PolicyType>
{
    /**
     * Document type name used by the servlet to bind to this policy and stored as objType on each
     * new certificate entry.
     */
    public static String DOC_TYPE = "trusted_authorities";
    
    public TrustedAuthoritiesPolicy ()
    {
        super(PolicyType.class);
        
        setValidators(CertificateType.class, literals.Array(
            literals.Tuple("comment", new CommentValidator())
        ));
    }
}
