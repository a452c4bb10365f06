/*
 * Declares the policy document for device management settings and, when constructed, attaches a
 * validator to each of its fields: uuid, name, the two URLs, the QR token validity and the
 * last-modified value.
 */
package com.ibm.identity.devicereg;

import com.ibm.identity.jaxb.devicereg.Policy;
import com.ibm.identity.validators.DateValidator;
import com.ibm.identity.validators.IntegerValidator;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UrlValidator;

public class DeviceRegPolicy extends MesaPolicy<Policy>
{	
	public DeviceRegPolicy() 
	{
		super(Policy.class);
		
		setValidators(DeviceRegPolicy.class, literals.Array(new Tuple2[]{
				literals.Tuple("uuid",               new UUIDValidator()), 
				literals.Tuple("name",               new NameValidator()),
				literals.Tuple("registrationUrl",    new UrlValidator()),
				literals.Tuple("tokenInvalidationUrl",new UrlValidator()),
				literals.Tuple("qrTokenValidity",    new IntegerValidator()),
				literals.Tuple("lastmodified",       new DateValidator())}));
	}
	
	/**
	 * Document type key with which DeviceRegistrationService loads this policy and its undeployed
	 * copy through PolicyHelper.
	 */
	public static String DOC_TYPE = "devicereg";
}
