/*
 * Defines the policy document for NPS configuration and attaches a validator to each field of
 * NPSConfigObject: the uuid, the two survey intervals as integers and the two enable flags as
 * booleans.
 */
package com.ibm.identity.nps_config;

import com.ibm.identity.jaxb.npsconfig.NPSConfigObject;
import com.ibm.identity.jaxb.npsconfig.Policy;
import com.ibm.identity.validators.BooleanValidator;
import com.ibm.identity.validators.IntegerValidator;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.UUIDValidator;

public class NPSConfigPolicy extends MesaPolicy<Policy>{
	/**
	 * Document type name that NPSConfigServlet passes to its superclass together with this policy
	 * class.
	 */
	public static String DOC_TYPE = "npsconfig";
	
    public NPSConfigPolicy() {
        super(Policy.class);
        
        setValidators(NPSConfigObject.class, 
        		literals.Array(
        				literals.Tuple("uuid",new UUIDValidator()),
        				literals.Tuple("firstSurveyInterval", new IntegerValidator()),
        				literals.Tuple("nextSurveyInterval", new IntegerValidator()),
        				literals.Tuple("adminConsoleEnable", new BooleanValidator()),
        				literals.Tuple("serviceCentreEnable", new BooleanValidator())
        		));
    }	
}
