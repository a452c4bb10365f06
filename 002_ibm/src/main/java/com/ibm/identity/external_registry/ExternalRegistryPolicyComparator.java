/*
 * Gives external-registry JSON documents an equality test: both sides are parsed into
 * ExternalRegistryObject values and compared on uuid, host, port, bind and system credentials,
 * registry type, DN location and user filter, plus the raw certCheckSum entry. Fields such as
 * name, realmName, comment, action and lastmodified do not affect the result.
 */
package com.ibm.identity.external_registry;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class ExternalRegistryPolicyComparator extends IdentityJson {
	
	private static final long serialVersionUID = 1L;

	public ExternalRegistryPolicyComparator(String data) throws MalformedJsonException {
		super(data);
	}
	
	@Override
	public boolean equals(Object s) {
		boolean equal = false;
		// Anything that is not an IdentityJson, null included, is unequal; the cast below relies
		// on this check.
		if (!(s instanceof IdentityJson))
			return equal;
		try {
			IdentityJson registryObject_client = (IdentityJson) s;
			ExternalRegistryObject registryjObj_1 = Json.fromJson(registryObject_client.toString(), ExternalRegistryObject.class, ExternalRegistryServlet.FROM_JSON_FIELDS);
			ExternalRegistryObject registryObj_2 = Json.fromJson(this.toString(), ExternalRegistryObject.class, ExternalRegistryServlet.FROM_JSON_FIELDS);
			// certCheckSum is read from the two raw JSON documents with get rather than from the
			// parsed objects, so it is compared as stored in the JSON.
			if (registryjObj_1.getUUID().equals(registryObj_2.getUUID()) && 
					registryjObj_1.getHostName().equals(registryObj_2.getHostName()) &&
					registryjObj_1.getPort() == registryObj_2.getPort() && 
					registryjObj_1.getBindDN().equals(registryObj_2.getBindDN()) &&
					registryjObj_1.getBindPwd().equals(registryObj_2.getBindPwd()) &&
					registryjObj_1.getIsimSystemUser().equals(registryObj_2.getIsimSystemUser()) &&
					registryjObj_1.getIsimSystemPwd().equals(registryObj_2.getIsimSystemPwd()) &&
					registryjObj_1.getRegistryType().equals(registryObj_2.getRegistryType()) &&
					registryjObj_1.getDnLocation().equals(registryObj_2.getDnLocation()) &&
					registryjObj_1.getUserFilter().equals(registryObj_2.getUserFilter()) && 
					registryObject_client.get("certCheckSum")
					.equals(this.get("certCheckSum"))) {
				equal=true;
			}
		} catch (ValidationException e) {}
		return equal;
	}
}
