/*
 * Default implementations that accept any input and return "OK", for subclasses to override.
 */
package com.ibm.identity.validators;

import java.util.Map;

public abstract class IdentityApplicationInterfaceValidator extends SecurityCommonValidator
{
	public String validateUserData(Map<String,String> applicationInterfaceDetailsObject)
	{
		return "OK";
	}
	public String validateServerStop(String serverName) 
	{
   
		return "OK";
	} 
}
