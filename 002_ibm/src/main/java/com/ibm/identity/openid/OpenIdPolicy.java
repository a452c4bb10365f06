/*
 * Binds the openid document type to its Policy schema class. It attaches a UUID validator to the
 * uuid field of OpenIdObject and marks that class's secret field as sensitive.
 */
package com.ibm.identity.openid;

import static com.ibm.mesa.core.literals.*;

import com.ibm.identity.jaxb.openid.OpenIdObject;
import com.ibm.identity.jaxb.openid.Policy;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.UUIDValidator;

public class OpenIdPolicy extends MesaPolicy<Policy> {
	
	public static String DOC_TYPE = "openid";

	public OpenIdPolicy() {
		super(Policy.class);
		setValidators(OpenIdObject.class, Array( Tuple("uuid", new UUIDValidator()) ));
		setSensitiveFields( OpenIdObject.class, Array("secret"));
	}

}
