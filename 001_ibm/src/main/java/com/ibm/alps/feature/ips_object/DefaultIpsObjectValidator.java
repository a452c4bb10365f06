/*
 * Checks a whole policy. It passes only when the config's defaultObj equals the uuid of some IPS
 * object. Otherwise it records an error under the policy class name plus ".defaultObj", so an
 * empty object list always fails.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.alps.jaxb.ips_object.v2_1.IpsObjectType;
import com.ibm.alps.jaxb.ips_object.v2_1.PolicyType;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

public class DefaultIpsObjectValidator extends Validator { 

	public DefaultIpsObjectValidator() {
	}

	@Override
	public boolean isValid(Object o, String name, List<String> errors) {
		boolean found = false;
		PolicyType policy = (PolicyType)o;
		String defaultObj = policy.getConfig().getDefaultObj();
		for (IpsObjectType ipsObjectType : policy.getIpsObjects()) {
			if (ipsObjectType.getUUID().equals(defaultObj)) {
				found = true;
				break;
			}			
		}
		if (!found) {
			addError(errors, o.getClass().getName() + ".defaultObj",
					"errors.messages.ips_default_obj_invalid");
		}
		
		return found;
	}
}
