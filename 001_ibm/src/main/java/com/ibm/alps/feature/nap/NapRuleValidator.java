/*
 * Rejects a rule whose action is AUTHENTICATE unless its sources list holds exactly one reference
 * whose uuid equals UUID_UNAUTHENTICATED_USERS; rules with any other action always pass.
 */
package com.ibm.alps.feature.nap;

import com.ibm.alps.jaxb.acl.v2_1.ActionType;
import com.ibm.alps.jaxb.acl.v2_1.RuleType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

public class NapRuleValidator extends Validator {
	static final String UUID_UNAUTHENTICATED_USERS="46d1c2c4-13d4-4869-827d-536e0880b76c";
	
	@Override
	public boolean isValid(Object object,String key,List<String> errors) {
		RuleType rule = (RuleType)object;
		if (rule.getAction() == ActionType.AUTHENTICATE ) {
			List<EntityRefType> sources = rule.getSources();
			// Zero sources, two sources, or one source with another uuid all add the error under
			// the "action" key and fail.
			if (sources.size() != 1 || !sources.get(0).getUUID().equals(UUID_UNAUTHENTICATED_USERS)) {
				addError(errors,"action","npp.error.rule_action_authenticate_invalid_source");
				return false;
			}
		}
		
		return true;
	}
}
