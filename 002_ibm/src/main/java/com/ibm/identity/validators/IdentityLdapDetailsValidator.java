package com.ibm.identity.validators;

public class IdentityLdapDetailsValidator extends SecurityCommonValidator {
}
