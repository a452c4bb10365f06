package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.alps.jaxb.remote_auth_servers.v1_0.LdapServerType;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

/**
 * LdapCredentialsValidator is a Validator for LdapServerType objects.
 * The adminDN and adminPassword fields are required together.
 * An error is reported if one but not the other is set.
 */
public class LdapCredentialsValidator extends Validator {

	@Override
	public boolean isValid(Object value, String field, List<String> errors) {
		LdapServerType ldap = (LdapServerType)value;
		boolean haveUsername = false;
		boolean havePassword = false;

		String un = ldap.getAdminDN();
		String pw = ldap.getAdminPassword();
		// An empty string counts as not set. Leaving both fields unset is valid, because the
		// credentials are optional but must come as a pair.
		if (un != null && un.length() > 0) { haveUsername = true; }
		if (pw != null && pw.length() > 0) { havePassword = true; }

		if (haveUsername && !havePassword) {
			// The error key is the class name plus the missing field. For example, a DN without a
			// password reports against "...LdapServerType.adminPassword".
			addError(errors, LdapServerType.class.getName() + ".adminPassword", "errors.messages" + ".directory_server_admin_password_missing");
			return false;
		} else if (havePassword && !haveUsername) {
			addError(errors, LdapServerType.class.getName() + ".adminDN", "errors.messages" + ".directory_server_admin_dn_missing");
			return false;
		}

		return true;
	}

}
