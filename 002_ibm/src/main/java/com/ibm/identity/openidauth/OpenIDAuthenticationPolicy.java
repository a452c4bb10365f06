/*
 * Binds the openidauth document type to its Policy schema class and marks bindPassword on
 * ExternalRegistryElement as a sensitive field.
 */
package com.ibm.identity.openidauth;

import static com.ibm.mesa.core.literals.*;

import com.ibm.identity.jaxb.openidauth.ExternalRegistryElement;
import com.ibm.identity.jaxb.openidauth.Policy;
import com.ibm.mesa.core.policy.MesaPolicy;

public class OpenIDAuthenticationPolicy extends MesaPolicy<Policy> {
	
	public static String DOC_TYPE = "openidauth";

	public OpenIDAuthenticationPolicy() {
		super(Policy.class);
		setSensitiveFields(ExternalRegistryElement.class, Array("bindPassword"));
	}

}
