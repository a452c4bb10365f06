package com.ibm.identity.validators;

public class IdentityMailDetailsValidator extends SecurityCommonValidator {
}
