/*
 * Gives library JSON documents an equality test that parses both sides into LibraryObject values
 * and treats them as equal when uuid, fileName and checkSum all match; lastModified and
 * sharedLibName are ignored.
 */
package com.ibm.identity.external_library;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.external_library.LibraryObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class ExternalLibraryPolicyComparator  extends IdentityJson {
	
	private static final long serialVersionUID = 1L;

	public ExternalLibraryPolicyComparator(String data) throws MalformedJsonException {
		super(data);
	}
	
	@Override
	public boolean equals(Object s) {
		boolean equal = false;
		if (s == null)
			return equal;
		try {
			LibraryObject libobj_1 = Json.fromJson(s.toString(), LibraryObject.class, ExternalLibraryServlet.FROM_JSON_FIELDS);
			LibraryObject libobj_2 = Json.fromJson(this.toString(), LibraryObject.class, ExternalLibraryServlet.FROM_JSON_FIELDS);
			if (libobj_1.getUUID().equals(libobj_2.getUUID()) && 
					libobj_1.getFileName().equals(libobj_2.getFileName()) &&
					libobj_1.getCheckSum().equals(libobj_2.getCheckSum())) {
				equal=true;
			}
		} catch (ValidationException e) {}
		return equal;
	}
}
