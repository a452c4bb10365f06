package com.ibm.identity.validators;

public class SecurityClusterNodeValidator extends SecurityCommonValidator {
}
