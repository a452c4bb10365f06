/*
 * Accepts Boolean objects and the strings "true" or "false" in any letter case; anything else,
 * including null, records "not_a_boolean".
 */
package com.ibm.identity.validators;

import com.ibm.mesa.core.validators.UnaryValidator;

import java.util.List;

public class BooleanValidator extends UnaryValidator
{

	private static final String BOOLEAN_TRUE = "true";
	private static final String	BOOLEAN_FALSE = "false";

	@Override
	public boolean isValid(Object data, String name, List<String> errors)
	{
		boolean isValid = false;
		if (data instanceof Boolean) {
			isValid = true;
		}else if(data instanceof String) {
			String value = (String) data;

			if (BOOLEAN_TRUE.equalsIgnoreCase(value) || BOOLEAN_FALSE.equalsIgnoreCase(value))
			{
				isValid = true;
			}
		}


		if (!isValid) {
			addError(errors, name, "not_a_boolean");
		}
        return isValid;
	}
}
