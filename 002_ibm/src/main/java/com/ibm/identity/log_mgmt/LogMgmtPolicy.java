/*
 * Policy document of type logmgmt over the log_mgmt Policy root. Its constructor registers a name
 * validator and a comment validator, keyed on LogMgmtPolicy.class.
 */
package com.ibm.identity.log_mgmt;

import com.ibm.identity.jaxb.log_mgmt.Policy;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;

public class LogMgmtPolicy extends MesaPolicy<Policy> {
	public static String DOC_TYPE = "logmgmt";
	
	
	public LogMgmtPolicy() {
		super(Policy.class);
		setValidators(LogMgmtPolicy.class,literals.Array(
				literals.Tuple("name", new NameValidator()),
				literals.Tuple("comment", new CommentValidator())));
	}

}
