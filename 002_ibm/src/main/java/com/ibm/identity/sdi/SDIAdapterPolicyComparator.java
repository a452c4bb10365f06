/*
 * Equality for an SDI adapter policy held as JSON: both sides are turned into Adapter objects and
 * only name, UUID, version and checksum are compared, so other fields never affect the result.
 */
package com.ibm.identity.sdi;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.sdi.Adapter;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;

public class SDIAdapterPolicyComparator extends IdentityJson {

	private static final long serialVersionUID = 1L;
	public SDIAdapterPolicyComparator(String json) throws MalformedJsonException {

		super(json);

	}
	@Override
	public boolean equals (Object obj) {
		boolean result = false;
		
		try{
			Adapter newSDIObject = Json.fromJson(
					((IdentityJson) obj).toString(), Adapter.class,
					SDIManagement.SDIADAPTER_FROM_JSON_FIELDS);
			Adapter oldSDIObject = Json.fromJson(this.toString(),
					Adapter.class, SDIManagement.SDIADAPTER_FROM_JSON_FIELDS);

			if(newSDIObject.getName().equals(oldSDIObject.getName()))
				if(newSDIObject.getUUID().equals(oldSDIObject.getUUID()))
					if(newSDIObject.getVersion().equals(oldSDIObject.getVersion()))
						if(newSDIObject.getChecksum().equals(oldSDIObject.getChecksum()))
							result = true;

		}catch(Exception ce){
			// Any failure, such as obj not being an IdentityJson or a missing field, gives false
			// instead of an exception.
			result = false;
		}
		
		return result;
	}

}
