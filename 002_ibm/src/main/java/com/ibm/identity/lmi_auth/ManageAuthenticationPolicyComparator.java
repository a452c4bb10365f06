/*
 * Decides whether two JSON-backed registry entries hold the same connection settings by parsing
 * both strings into ExternalRegistryObject with the servlet's FROM_JSON_FIELDS and comparing their
 * fields one by one.
 */
package com.ibm.identity.lmi_auth;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

/**
 * Used to compare the json string of ExternalRegistryObject to determine if there is any modification. 
 */
public class ManageAuthenticationPolicyComparator extends IdentityJson {

	private static final long serialVersionUID = 1L;

	/**
	 * The JSON string is handed to IdentityJson, and toString later returns it for parsing in
	 * equals.
	 */
	public ManageAuthenticationPolicyComparator(String jsonString) throws MalformedJsonException {
		
		super(jsonString);
				
	}
	
	@Override
	public boolean equals(Object objectToCompare) {
		
		boolean policiesAreEqual = false;
		// Any value that is not an IdentityJson, including null, is reported as unequal without
		// parsing.
		if (!(objectToCompare instanceof IdentityJson))
			return policiesAreEqual;
		
		try {
			
			// A ValidationException from either parse skips the comparison, so the result stays
			// false.
			ExternalRegistryObject objectToBeCompared = Json.fromJson(((IdentityJson) objectToCompare).toString(), ExternalRegistryObject.class, ManageAuthenticationServlet.FROM_JSON_FIELDS);

			ExternalRegistryObject originalObject = Json.fromJson(this.toString(), ExternalRegistryObject.class, ManageAuthenticationServlet.FROM_JSON_FIELDS);
					
			// Only uuid, hostName, port, useSSL, bindDN, bindPwd, dnLocation, userFilter and
			// groupFilter are compared, so entries that differ only in name, action or
			// lastmodified count as equal.
			policiesAreEqual = objectToBeCompared.getUUID().equals(originalObject.getUUID()) &&
							 objectToBeCompared.getHostName().equals(originalObject.getHostName()) &&
							 objectToBeCompared.getPort().equals(originalObject.getPort()) &&
							 objectToBeCompared.isUseSSL() == originalObject.isUseSSL() &&
							 objectToBeCompared.getBindDN().equals(originalObject.getBindDN()) &&
							 objectToBeCompared.getBindPwd().equals(originalObject.getBindPwd()) &&
							 objectToBeCompared.getDnLocation().equals(originalObject.getDnLocation()) &&
							 objectToBeCompared.getUserFilter().equals(originalObject.getUserFilter()) &&
							 objectToBeCompared.getGroupFilter().equals(originalObject.getGroupFilter());

			
		} catch (ValidationException e){
			
			// ignore exception, the objects are treated as not equal
			
		}
		
		return policiesAreEqual; 
		
	}

}
