package com.ibm.identity.postgres;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

/**
 * Two Postgres policy documents are equal only when UUID, name, IP address, both passwords, SSL
 * flag, install directory and DB role all match after conversion to PGObject.
 */
public class PostgresPolicyComparator extends IdentityJson {

	private static final long serialVersionUID = 1L;

	public PostgresPolicyComparator(String json) throws MalformedJsonException {

		super(json);

	}

	@SuppressWarnings("unchecked")
	private Boolean fetchBooleanFromJson(IdentityJson json, String key) {

		Boolean ssl = false;
		Object ssl_obj = json.get(key);
		if (ssl_obj != null){
			if (Boolean.class.isInstance(ssl_obj)) {
				ssl = ((Boolean) ssl_obj).booleanValue();
			} else if (String.class.isInstance(ssl_obj)) {
				ssl = Boolean.valueOf((String) ssl_obj).booleanValue();
			}
		}
		return ssl;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (!(obj instanceof IdentityJson))
			return result;

		try {
			IdentityJson idSuper = ((IdentityJson) obj); 
			PGObject newpgobject = Json.fromJson(
					idSuper.toString(), PGObject.class,
					PostgresManagement.FROM_JSON_FIELDS);
			PGObject oldpgobject = Json.fromJson(this.toString(),
					PGObject.class, PostgresManagement.FROM_JSON_FIELDS);
			
			// SSL may not map onto the object, so fall back to the raw JSON on both sides before
			// comparing. An absent flag then counts as false.
			if (newpgobject.isSSL() == null)
			{
				newpgobject.setSSL(fetchBooleanFromJson(idSuper, "SSL"));
			}

			if (oldpgobject.isSSL() == null)
			{
				oldpgobject.setSSL(fetchBooleanFromJson(this, "SSL"));
			}

			if (newpgobject.getUUID().equals(oldpgobject.getUUID()))
				if (newpgobject.getName().equals(oldpgobject.getName()))
					if (newpgobject.getIpAddress().equals(
							oldpgobject.getIpAddress()))
						if (newpgobject.getUserPwd().equals(
								oldpgobject.getUserPwd()))
							if (newpgobject.getAdminPwd().equals(
									oldpgobject.getAdminPwd()))
								if (newpgobject.isSSL() == oldpgobject.isSSL())
									if (doesInstallDirMatch(newpgobject.getInstallDir(), oldpgobject.getInstallDir()))
										if (newpgobject.getDbRole().equals(
												oldpgobject.getDbRole()))
											result = true;

		} catch (ValidationException ve) {

		}

		return result;

	}

	/**
	 * Detect whether the path to the installation is "/usr/local/pgsql"; this 
	 * may not be explicitly called out so we'll take that as "true" when comparing
	 * the two installation directories.
	 * @param fileA
	 * @param fileB
	 * @return
	 */
	private boolean doesInstallDirMatch(String fileA, String fileB) {
		boolean match = false;
		/* 
		 * No installation directories specified; simply consider as a match
		 * to preserve regular operation.
		 */
		if (fileA == null && fileB == null){
			match = true;
		}
		/*
		 * Explicit check against default ("if in doubt, use this"); if fileA
		 * is null, the PGObject 'goes' with the system default installation which is:
		 */
		else if (fileA == null && fileB.equals("/usr/local/pgsql")){
			match = true;
		}		
		/*
		 * Now, the same comparison the other way around: if fileB is not
		 * specified (is null), the fileA object should be populated with the default
		 * "system" installation directory which is:
		 */
		else if (fileB == null && fileA.equals("/usr/local/pgsql")){
			match = true;
		}
		/*
		 * No special nulls here- just do a vanilla String comparison of the path names...
		 */
		else if (fileA != null && fileA.equals(fileB)){
			match = true;
		}

		return match;

	}

}
