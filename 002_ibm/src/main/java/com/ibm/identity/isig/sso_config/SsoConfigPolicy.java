/*
 * Defines the validation policy for SSO configuration documents: Policy is the root type, and on
 * each SsoObject the uuid, name and wasRealm fields are checked by a UUID, a name and a
 * string-security validator respectively.
 */
package com.ibm.identity.isig.sso_config;

import com.ibm.identity.igi.jaxb.sso_config.Policy;
import com.ibm.identity.igi.jaxb.sso_config.SsoObject;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

public class SsoConfigPolicy extends MesaPolicy<Policy>  {
    /**
     * Document type key that SsoConfigService passes to its base constructor together with this
     * class.
     */
    public static String DOC_TYPE    = "sso";
    
    public SsoConfigPolicy() {
    	super( Policy.class );
    	setValidators( SsoObject.class,
    	        (Tuple2[]) literals.Array(
    	                literals.Tuple( "uuid",  new UUIDValidator()),
    	                literals.Tuple( "name",  new NameValidator()),
                		literals.Tuple( "wasRealm",  new StringSecurityValidator())
                ));
    	
     
    }
}
