package com.ibm.identity.validators;

public class IdentityDatabaseDetailsValidator extends SecurityCommonDatabaseValidator {
}
