/*
 * Builds the validation policy for certificate records. The constructor binds each CertsObject
 * field name to a validator: UUIDValidator for uuid, DateValidator for lastModified,
 * CommentValidator for comment, and StringSecurityValidator for location, alias and checksum.
 */
package com.ibm.identity.sslcert_object;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.identity.jaxb.sslcert_object.CertsObject;
import com.ibm.identity.jaxb.sslcert_object.Policy;
import com.ibm.identity.validators.DateValidator;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

/**
 * Policy definition for SSL certificate objects: registers the validators
 * for the fields of a certificate entry.
 */
public class SslCertPolicy extends MesaPolicy<Policy> {

	public SslCertPolicy() {
		super(Policy.class);
		setValidators(CertsObject.class, Array(
						
		Tuple("uuid", new UUIDValidator()),
		Tuple("certLocation", new StringSecurityValidator()),
		Tuple("certAlias", new StringSecurityValidator()),
		Tuple("lastModified", new DateValidator()), 
		Tuple("checkSum", new StringSecurityValidator()),
		Tuple("comment", new CommentValidator()) 
		
		));
	}
	
	/**
	 * Being public, static and not final, this value can be reassigned by any code.
	 */
	public static String DOC_TYPE = "certs";
}
