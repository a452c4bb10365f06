/*
 * Treats two JSON documents as equal when their openidProviderAdmin and openidProviderSC values
 * match as strings, ignoring case. All other keys are ignored. Any exception, such as an argument
 * that is not an IdentityJson, yields false.
 */
package com.ibm.identity.openidauth;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.utils.IdentityJson;

public class OpenIDLtpaComparator extends IdentityJson {

	private static final long serialVersionUID = 1L;
	
	public OpenIDLtpaComparator(String jsonString) throws MalformedJsonException {	
		super(jsonString);
	}
	
	public boolean equals(Object obj) {
		try {
			IdentityJson jsonObjectA = null, jsonObjectB = null;
			jsonObjectA = (IdentityJson) obj;
			jsonObjectB = this;
			
			if(!jsonObjectA.get("openidProviderAdmin").toString().equalsIgnoreCase(jsonObjectB.get("openidProviderAdmin").toString()) ||
					!jsonObjectA.get("openidProviderSC").toString().equalsIgnoreCase(jsonObjectB.get("openidProviderSC").toString())){
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}
}
