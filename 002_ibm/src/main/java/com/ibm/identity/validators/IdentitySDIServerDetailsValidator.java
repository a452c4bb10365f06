/*
 * Base for SDI server validators; the default user-data check accepts any input, returning OK.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.sdi.Sdiserver;

public abstract class IdentitySDIServerDetailsValidator extends SecurityCommonDatabaseValidator{
	
	public String validateUserData(Sdiserver userData){
		return "OK";
	}

}
