/*
 * Defines the stored policy for library documents under the "library" document type, and validates
 * the uuid field of every LibraryObject with a UUID validator.
 */
package com.ibm.identity.external_library;

import com.ibm.identity.jaxb.external_library.LibraryObject;
import com.ibm.identity.jaxb.external_library.Policy;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.UUIDValidator;

public class ExternalLibraryPolicy extends MesaPolicy<Policy>{	
	
	public static String DOC_TYPE = "library";
	
	public ExternalLibraryPolicy(){
		super(Policy.class);
		
		setValidators(LibraryObject.class, literals.Array(
				literals.Tuple("uuid", new UUIDValidator())
			));	
	}

}
