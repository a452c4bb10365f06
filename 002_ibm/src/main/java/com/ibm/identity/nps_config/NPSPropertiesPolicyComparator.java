/*
 * Compares two JSON documents as NPS configuration settings rather than as text: equals parses
 * both into NPSConfigObject and matches the two survey intervals and the two enable flags,
 * ignoring uuid and every other field.
 */
package com.ibm.identity.nps_config;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.npsconfig.NPSConfigObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

import java.util.Objects;

/*
 * This subclass exists so that we may compare two IdentityJson-based objects
 * (in this case, NPSConfigObjects) by overriding the equals method.
 */
public class NPSPropertiesPolicyComparator extends IdentityJson {
	
	private static final long serialVersionUID = 1L;

	public NPSPropertiesPolicyComparator(String data) throws MalformedJsonException {
		super(data);
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean ret = false;
		// Anything that is not IdentityJson is unequal.
		if (!(obj instanceof IdentityJson))
			return ret;
		IdentityJson ij = (IdentityJson)obj;
		NPSConfigObject n1,n2;
		// A ValidationException while parsing either side makes the result false instead of
		// propagating.
		try {
			n1 = Json.fromJson(ij.toString(), NPSConfigObject.class, NPSConfigServlet.FROM_JSON_FIELDS);
			n2 = Json.fromJson(this.toString(), NPSConfigObject.class, NPSConfigServlet.FROM_JSON_FIELDS);
			
			// Objects.equals treats two unset values as equal; e.g. both sides with null intervals
			// and the same flags compare as equal.
			if(Objects.equals(n1.getFirstSurveyInterval(), n2.getFirstSurveyInterval())
					&& Objects.equals(n1.getNextSurveyInterval(), n2.getNextSurveyInterval())
					&& Objects.equals(n1.isAdminConsoleEnable(), n2.isAdminConsoleEnable())
					&& Objects.equals(n1.isServiceCentreEnable(), n2.isServiceCentreEnable()))
				ret = true;
		} catch (ValidationException e) {

		}
		return ret;
	}
}
