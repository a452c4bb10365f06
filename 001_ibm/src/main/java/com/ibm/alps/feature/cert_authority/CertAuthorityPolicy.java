/*
 * Defines the certificate authority policy document: its type name, the validators applied to each
 * CertAuthoritiesType entry, and which entry field is sensitive. Both servlets load it through
 * loadServletPolicy and look entries up with getById.
 */
package com.ibm.alps.feature.cert_authority;

import com.ibm.alps.jaxb.cert_authority.v2_0.CertAuthoritiesType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.ObfuscatedFieldLengthValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.UUIDValidator;

public class CertAuthorityPolicy extends MesaPolicy<com.ibm.alps.jaxb.cert_authority.v2_0.PolicyType> {

	/**
	 * This document type name is passed to both servlet constructors and is stored as each new
	 * entry's object type.
	 */
	public static String DOC_TYPE = "cert_authority";

	public CertAuthorityPolicy() {
		super(com.ibm.alps.jaxb.cert_authority.v2_0.PolicyType.class);

		// create the condition predicate
		Predicate cond = new Predicate() {
			// Selects entries that carry a passphrase, so the length validator below runs only for
			// them.
			public boolean evaluate(Object object) {
				CertAuthoritiesType dc = (CertAuthoritiesType)object;
				return (dc.getPassPhrase() != null);
			}
		};

		setValidators(CertAuthoritiesType.class, literals.Array(new Tuple2[]{
				literals.Tuple("uuid", new UUIDValidator()),
				literals.Tuple("comment", new CommentValidator()),
				literals.Tuple("_item", new ConditionalValidator(cond,
						literals.Tuple("passPhrase", new ObfuscatedFieldLengthValidator())))}));

		// Registers passPhrase as the sensitive field of each entry.
		setSensitiveFields(CertAuthoritiesType.class, literals.Array(new String[]{"passPhrase"}));
	}

}
