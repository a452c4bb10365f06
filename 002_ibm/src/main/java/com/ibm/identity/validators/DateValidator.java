/*
 * Accepts null, or a string that parses as a long such as "12345"; other strings and other types
 * record "invalid_input".
 */
package com.ibm.identity.validators;

import com.ibm.mesa.core.validators.UnaryValidator;

import java.util.List;

public class DateValidator extends UnaryValidator 
{
	@Override
	public boolean isValid(Object data, String name, List<String> errors) 
	{
		boolean isValid = false;
		if(data == null)
		{
			isValid = true;
		}
		else if (data instanceof String) 
		{
			String dateInMs = (String) data;
			try
			{
				Long.parseLong(dateInMs);
				isValid = true;
			}
			catch(NumberFormatException e)
			{
				//do nothing
			}
		}
		if (!isValid) 
		{
			addError(errors, name, "invalid_input");
		}
		return isValid;
	}
}
