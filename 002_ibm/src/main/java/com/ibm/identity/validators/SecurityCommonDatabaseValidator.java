package com.ibm.identity.validators;

public class SecurityCommonDatabaseValidator extends SecurityCommonValidator {
}
