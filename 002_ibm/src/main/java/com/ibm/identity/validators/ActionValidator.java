/*
 * Accepts only the strings "configure" or "reconfigure" in any letter case; anything else,
 * including non-strings and null, records "invalid_input".
 */
package com.ibm.identity.validators;

import com.ibm.mesa.core.validators.UnaryValidator;

import java.util.List;

public class ActionValidator extends UnaryValidator
{
	private static final String CONFIGURE_ACTION = "configure";
	private static final String RECONFIGURE_ACTION = "reconfigure";
	
	@Override
	public boolean isValid(Object data, String name, List<String> errors) 
	{
		boolean isValid = false;
		if (data instanceof String) 
		{
				String value = (String) data;
				if (CONFIGURE_ACTION.equalsIgnoreCase(value) || RECONFIGURE_ACTION.equalsIgnoreCase(value)) 
				{
					isValid = true;
				}
		}
		if (!isValid) 
		{
			addError(errors, name, "invalid_input");
		}
		return isValid;
	}
}
