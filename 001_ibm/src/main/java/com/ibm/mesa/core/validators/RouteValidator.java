/*
 * Accepts a string route that NetworkChecks sees as an IP address, a netmask or a CIDR mask; any
 * other value, null included, fails with not_a_string.
 */
package com.ibm.mesa.core.validators;

import java.util.List;

public class RouteValidator extends Validator {
	
	public RouteValidator() {
		
	}

	@Override
	public boolean isValid(Object val, String m_attr_key, List<String> errors) {
		boolean retval = true;
		boolean valid = false;
		if (val instanceof String) {
			String route = (String) val;
      valid = NetworkChecks.isIpAddress(route) || NetworkChecks.isMask(route) || NetworkChecks.isCidrMask(route);
      if (!valid) {
        retval = false;
				addError(errors, m_attr_key, "must_be_valid_route");
      }
		} else {
      retval = false;
			addError(errors, m_attr_key, "not_a_string");
		}
		return retval;
	}	
	

}
