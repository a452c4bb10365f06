/*
 * Defines the policy for the nfsmount document type over the JAXB Policy root, attaching a
 * validator to each NfsMountObjectType field: UUID, name, network address for host, date for
 * lastmodified, and string-security checks for the directory, options and action fields.
 */
package com.ibm.identity.nfs;

import com.ibm.identity.jaxb.nfsmount.NfsMountObjectType;
import com.ibm.identity.jaxb.nfsmount.Policy;
import com.ibm.identity.validators.DateValidator;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

/**
 * NFSPolicy class
 */
public class NFSPolicy extends MesaPolicy<Policy>
{
	/**
	 * NFSService passes this as its document type when it loads the policy.
	 */
	public static String DOC_TYPE = "nfsmount";

	public NFSPolicy()
	{
		super(Policy.class);
		setValidators(NfsMountObjectType.class, literals.Array(//
				literals.Tuple("uuid", new UUIDValidator())//
				, literals.Tuple("name", new NameValidator())//
				, literals.Tuple("host", new NetAddressValidator())//
				, literals.Tuple("remoteDir", new StringSecurityValidator())//
				, literals.Tuple("localDir", new StringSecurityValidator())//
				, literals.Tuple("options", new StringSecurityValidator())//
				, literals.Tuple("action", new StringSecurityValidator())//
				, literals.Tuple("lastmodified", new DateValidator())//
		));
	}
}
