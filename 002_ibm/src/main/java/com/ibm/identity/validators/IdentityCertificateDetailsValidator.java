/*
 * Contract for validating a certificate reached by host, port and protocol.
 */
package com.ibm.identity.validators;

public abstract class IdentityCertificateDetailsValidator extends SecurityCommonValidator
{
	public abstract String validateUserData(String hostName, String port, String protocol);
}
