/*
 * Compares JSON SSO configurations by parsing both, with the servlet's FROM_JSON_FIELDS, into
 * SsoObject and comparing uuid, domain, domain-from-URL, enabled flag, sign-off URL and realm;
 * name, action and lastmodified are ignored.
 */
package com.ibm.identity.isig.sso_config;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.igi.jaxb.sso_config.SsoObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

/*
 * Used to compare two SsoConfig Policies.
 */
public class SsoPolicyComparator extends IdentityJson {

	private static final long serialVersionUID = 1L;

	/**
	 * Create a comparable json object from a json string
	 * 
	 * @throws MalformedJsonException
	 */
	public SsoPolicyComparator(String json) throws MalformedJsonException {
		super(json);
	}

	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		// Anything that is not IdentityJson compares unequal.
		if (!(obj instanceof IdentityJson))
			return b;

		try {
			SsoObject obj1 = Json.fromJson(((IdentityJson) obj).toString(),
					SsoObject.class, SsoConfigServlet.FROM_JSON_FIELDS);
			SsoObject obj2 = Json.fromJson(this.toString(),
					SsoObject.class, SsoConfigServlet.FROM_JSON_FIELDS);

			// All six fields must match, e.g. two configurations differing only in name compare
			// equal.
			if (obj1.getUUID().equals(obj2.getUUID()) &&
					obj1.getSsoDomain().equals(obj2.getSsoDomain()) &&
					obj1.getSsoDomainFromUrl().equals(obj2.getSsoDomainFromUrl()) &&
					obj1.getSsoEnabled().equals(obj2.getSsoEnabled()) &&
					obj1.getSingleSignOffUrl().equals(obj2.getSingleSignOffUrl()) &&
					obj1.getWasRealm().equals(obj2.getWasRealm())) {
				b = true;
			}

			if (b)
				throw new ValidationException(null);

		}

		catch (ValidationException e) {

		}

		return b;
	}

}
