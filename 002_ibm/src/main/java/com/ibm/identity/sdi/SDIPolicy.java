/*
 * Policy for the sdi document type, built on the JAXB Policy class, with validators attached to
 * Property fields. propertyname and comment pass through StringSecurityValidator, and
 * propertyvalue passes through DoubleBackslashEscapeValidator.
 */
package com.ibm.identity.sdi;

import com.ibm.identity.jaxb.sdi.Policy;
import com.ibm.identity.jaxb.sdi.Property;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.DoubleBackslashEscapeValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;

public class SDIPolicy extends MesaPolicy<Policy> {

    public static String DOC_TYPE = "sdi";
    
    public SDIPolicy() {
        super(Policy.class);
        @SuppressWarnings("unchecked")
		Tuple2[] validators = (Tuple2[]) literals.Array(
              literals.Tuple("propertyname", new StringSecurityValidator()),
              literals.Tuple("propertyvalue", new DoubleBackslashEscapeValidator()),
              literals.Tuple("comment", new StringSecurityValidator())
          );
        setValidators(Property.class,validators);
    }    

	
}
