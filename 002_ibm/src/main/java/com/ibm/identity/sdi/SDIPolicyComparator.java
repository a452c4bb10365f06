/*
 * Decides whether two SDI server policy JSON documents describe the same server by parsing both
 * into Sdiserver objects with the SDIManagement field list and comparing instance id, UUID, SSL
 * flag, maximum and minimum heap size and name.
 */
package com.ibm.identity.sdi;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;

public class SDIPolicyComparator extends IdentityJson {
	
	private static final long serialVersionUID = 1L;
	public SDIPolicyComparator(String json) throws MalformedJsonException {
		super(json);
	}
	@Override
	public boolean equals(Object other) {
		try {
			boolean eq;
			Sdiserver sdiServer1 = Json.fromJson(((IdentityJson)other).toString(), Sdiserver.class, SDIManagement.SDISERVER_FROM_JSON_FIELDS);
			Sdiserver sdiServer2 = Json.fromJson(toString(), Sdiserver.class, SDIManagement.SDISERVER_FROM_JSON_FIELDS);
			eq = sdiServer1.getInstanceid().equals(sdiServer2.getInstanceid());
			eq = eq && sdiServer1.getUUID().equals(sdiServer2.getUUID());
			eq = eq && (sdiServer1.isSsl() == sdiServer2.isSsl());
			eq = eq && sdiServer1.getMaxheapsize().equals(sdiServer2.getMaxheapsize());
			eq = eq && sdiServer1.getMinheapsize().equals(sdiServer2.getMinheapsize());
			eq = eq && sdiServer1.getName().equals(sdiServer2.getName());
			return eq;
		} catch(Exception e) {
			return false;
		}
	}
}
