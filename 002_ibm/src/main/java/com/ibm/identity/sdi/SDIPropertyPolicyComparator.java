/*
 * Treats two SDI property JSON documents as equal when, after parsing both into Property objects,
 * their property name, UUID and property value all match; a null or non-IdentityJson argument, a
 * parse error or a null compared field is caught and makes equals return false.
 */
package com.ibm.identity.sdi;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.sdi.Property;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;

public class SDIPropertyPolicyComparator extends IdentityJson{
	
	private static final long serialVersionUID = 1L;
	public SDIPropertyPolicyComparator(String json) throws MalformedJsonException {
		super(json);
	}
	
	@Override
	public boolean equals(Object other) {
		try {
			boolean eq;
			Property properties1 = Json.fromJson(((IdentityJson)other).toString(), Property.class, SDIManagement.SDIPROPERTY_FROM_JSON_FIELDS);
			Property properties2 = Json.fromJson(toString(), Property.class, SDIManagement.SDIPROPERTY_FROM_JSON_FIELDS);
			eq = properties1.getPropertyname().equals(properties2.getPropertyname());
			eq = eq && properties1.getUUID().equals(properties2.getUUID());
			eq = eq && properties1.getPropertyvalue().equals(properties2.getPropertyvalue());
			return eq;
		} catch(Exception e) {
			return false;
		}
	}
}
