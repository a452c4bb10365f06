/*
 * Sets up the validation policy for the certificates document, bound to the CertificatesPolicy
 * root type. The constructor registers a validator for each named field and marks the certificate
 * store password as sensitive. Callers then read the parsed certificates through getCertificates,
 * which returns the list held by the policy's root object.
 */
package com.ibm.identity.certstore_object;

import com.ibm.identity.jaxb.certificate.Cert;
import com.ibm.identity.jaxb.certificate.CertificatesPolicy;
import com.ibm.identity.jaxb.certstore_object.CertStore;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.BackslashEscapeValidator;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;

import java.util.List;

public class CertificatePolicy extends MesaPolicy<CertificatesPolicy> {

	public static String DOC_TYPE = "certificates";

	public CertificatePolicy() {
		super(CertificatesPolicy.class);

		// Each tuple pairs a field name with the validator that checks it. Most fields use the
		// string security validator, but password uses the backslash escape validator and comment
		// uses the comment validator, so changing either of those fields' rules means editing its
		// own entry.
		setValidators(CertificatePolicy.class, (Tuple2[]) literals.Array(
				literals.Tuple("cert_store", new StringSecurityValidator()),
				literals.Tuple("label", new StringSecurityValidator()),
				literals.Tuple("key_size", new StringSecurityValidator()),
				literals.Tuple("cert_dn", new StringSecurityValidator()),
				literals.Tuple("expiry", new StringSecurityValidator()),
				literals.Tuple("file", new StringSecurityValidator()),
				literals.Tuple("type", new StringSecurityValidator()),
				literals.Tuple("password", new BackslashEscapeValidator()),
				literals.Tuple("comment", new CommentValidator())));

		// The sensitive flag is set on the password field of CertStore, which is a different class
		// from the one the validators above are registered for.
		setSensitiveFields(CertStore.class, literals.Array("password"));
	}

	public List<Cert> getCertificates() {
		return getRoot().getCerts();
	}

}
