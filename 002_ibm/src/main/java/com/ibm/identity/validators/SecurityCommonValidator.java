package com.ibm.identity.validators;

public class SecurityCommonValidator {
}
