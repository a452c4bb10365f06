/*
 * Defines the stored policy for external registry documents: each ExternalRegistryObject field
 * listed below is checked by its own validator, and the two password fields are marked sensitive.
 */
package com.ibm.identity.external_registry;

import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.jaxb.external_registry.Policy;
import com.ibm.identity.validators.ActionValidator;
import com.ibm.identity.validators.DateValidator;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.BackslashEscapeValidator;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

public class ExternalRegistryPolicy extends MesaPolicy<Policy>{	
	
	public static String DOC_TYPE = "externalregistry";
	
	public ExternalRegistryPolicy(){
		super(Policy.class);
		// Credential, DN and filter fields use backslash-escape validation, realmName and
		// registryType use string-security validation, and uuid, name, action, lastmodified and
		// comment each get a type-specific validator.
		setValidators(ExternalRegistryObject.class, literals.Array(
				literals.Tuple("uuid", new UUIDValidator()),
				literals.Tuple("name", new NameValidator()),
				literals.Tuple("bindDN", new BackslashEscapeValidator()),
				literals.Tuple("bindPwd", new BackslashEscapeValidator()),
				literals.Tuple("dnLocation", new BackslashEscapeValidator()),
				literals.Tuple("action", new ActionValidator()),
				literals.Tuple("lastmodified", new DateValidator()),
				literals.Tuple("isimSystemUser", new BackslashEscapeValidator()),
				literals.Tuple("isimSystemPwd", new BackslashEscapeValidator()),
				literals.Tuple("realmName", new StringSecurityValidator()),
				literals.Tuple("registryType", new StringSecurityValidator()),
				literals.Tuple("userFilter",  new BackslashEscapeValidator()),
				literals.Tuple("comment", new CommentValidator())
			));
		// Only bindPwd and isimSystemPwd are registered as sensitive; any new secret field must be
		// added to this list as well.
		setSensitiveFields(ExternalRegistryObject.class, literals.Array("bindPwd","isimSystemPwd"));
	}

}
