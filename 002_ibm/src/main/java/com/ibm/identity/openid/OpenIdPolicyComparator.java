/*
 * Decides whether two OpenID provider JSON documents describe the same configuration. equals
 * reparses the argument's text and its own text into OpenIdObject instances, using
 * OpenIdServlet.FROM_JSON_FIELDS as the field list. It then works out lenient match flags for the
 * optional fields and requires plain equality for the rest. Any exception ends the comparison with
 * false instead of propagating.
 */
package com.ibm.identity.openid;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.openid.OpenIdObject;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;
import java.util.Objects;

public class OpenIdPolicyComparator extends IdentityJson {

	private static final long serialVersionUID = 1L;
	
	public OpenIdPolicyComparator(String jsonString) throws MalformedJsonException {	
		super(jsonString);
	}
	
	public boolean equals(Object obj) {
		boolean result = false;
		
		try {
			OpenIdObject OpenIdObjectA = null, OpenIdObjectB = null;
			
			// obj must be an IdentityJson. Any other type throws ClassCastException, which the
			// outer catch turns into false.
			OpenIdObjectA = Json.fromJson(((IdentityJson)obj).toString(), OpenIdObject.class, OpenIdServlet.FROM_JSON_FIELDS);
			OpenIdObjectB = Json.fromJson(this.toString(), OpenIdObject.class, OpenIdServlet.FROM_JSON_FIELDS);
			boolean defaultMatch = false;
			try {
				if (Objects.equals(OpenIdObjectA.getJwkUrl(), OpenIdObjectB.getJwkUrl()))
					defaultMatch = true;
					
			} catch(Exception e) {
				// A failure while reading either JWK URL counts as a match, so this field can
				// never make the result false by throwing. The discovery URL below follows the
				// same rule.
				defaultMatch = true;
			}
			boolean defaultDiscoveryMatch = false;
			try {
				if (Objects.equals(OpenIdObjectA.getDiscoveryUrl(), OpenIdObjectB.getDiscoveryUrl()))
					defaultDiscoveryMatch = true;
			} catch(Exception e) {
				defaultDiscoveryMatch = true;
			}
			boolean redirectToRPHostPortMatch = false;
			try {
				// Two nulls match, while null against a value does not. Unlike the URL flags, an
				// exception here leaves the flag false.
				if(OpenIdObjectA.getRedirectToRPHostPort() == null) {
					if(OpenIdObjectB.getRedirectToRPHostPort() == null) {
						redirectToRPHostPortMatch = true;
					}
				} else {
					if (OpenIdObjectA.getRedirectToRPHostPort().equals(OpenIdObjectB.getRedirectToRPHostPort())) {
						redirectToRPHostPortMatch = true;
					}
				}
			}
			catch(Exception e) {
			}
			
			boolean certAliasMatch = false;
			try {
				if(OpenIdObjectA.getCertAlias() == null) {
					if(OpenIdObjectB.getCertAlias() == null) {
						certAliasMatch = true;
					}
				} else {
					if(OpenIdObjectA.getCertAlias().equals(OpenIdObjectB.getCertAlias())) {
						certAliasMatch = true;
					}
				}
			}
			catch(Exception e) {
			}
				
	
			if (   OpenIdObjectA.getUUID().equals(OpenIdObjectB.getUUID())
				&& OpenIdObjectA.getClientID().equals(OpenIdObjectB.getClientID())
				&& OpenIdObjectA.getAuthUrl().equals(OpenIdObjectB.getAuthUrl())
				&& OpenIdObjectA.getTokenUrl().equals(OpenIdObjectB.getTokenUrl())
				&& MesaObfuscator.deobfuscate(OpenIdObjectA.getSecret()).equals(MesaObfuscator.deobfuscate(OpenIdObjectB.getSecret()))
				&& defaultMatch 
				&& OpenIdObjectA.getScope().equals(OpenIdObjectB.getScope())
				&& OpenIdObjectA.getDomains().equals(OpenIdObjectB.getDomains())
				&& OpenIdObjectA.getSignAlgorithm().equals(OpenIdObjectB.getSignAlgorithm())
				&& defaultDiscoveryMatch
				&& redirectToRPHostPortMatch
				&& OpenIdObjectA.getIssuerIdentifier().equals(OpenIdObjectB.getIssuerIdentifier())
				&& certAliasMatch
				&& OpenIdObjectA.getName().equals(OpenIdObjectB.getName())
			  ) {
				result = true;
			}
				
		} catch (ValidationException ve) {
			result = false;
		} catch (Exception e) {
			result = false;
		}
		
		return result;
	}

}
