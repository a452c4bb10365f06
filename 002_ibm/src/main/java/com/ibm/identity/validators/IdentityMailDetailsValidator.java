package com.ibm.identity.validators;

import com.ibm.identity.jaxb.mail_object.MailObject;

/**
 * Checks the mail server details; each product variant supplies its checks.
 */
public abstract class IdentityMailDetailsValidator extends SecurityCommonValidator {

	public abstract String validateUserData(MailObject mailObject);
}
