/*
 * Checks that a server's objType agrees with exactly one nested definition: an AD type needs
 * adServer and no ldapServer, an LDAP type needs the reverse, and a missing or other type fails.
 * Each error names its field as the server's class name plus the property, and the first failure
 * returns false at once.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

public class ServerTypeValidator extends Validator {

    public static final String AD_SERVER_DEFN   = "adServer";
    public static final String LDAP_SERVER_DEFN = "ldapServer";

    @Override
    public boolean isValid(final Object obj, final String field, List<String> errors) {
	// The cast assumes the validated value is a ServerType; objType is tested for null first, so
	// the equals calls below cannot fail on it.
	final ServerType serverDefn = (ServerType) obj;

	if (serverDefn.getObjType() == null) {
	    addError(errors, serverDefn.getClass().getName() + ".objType", "errors.messages.empty");
	    return false;
	}

	if (serverDefn.getObjType().equals(RemoteAuthServersPolicy.OBJ_TYPE_AD)) {
	    if (serverDefn.getAdServer() == null) {
		addError(errors, serverDefn.getClass().getName() + "." + ServerTypeValidator.AD_SERVER_DEFN,
		        "errors.messages.empty");
		return false;
	    }
	    if (serverDefn.getLdapServer() != null) {
		addError(errors, serverDefn.getClass().getName() + "." + ServerTypeValidator.LDAP_SERVER_DEFN,
		        "errors.messages.directory_server_extraneous_param_ad");
		return false;
	    }
	} else if (serverDefn.getObjType().equals(RemoteAuthServersPolicy.OBJ_TYPE_LDAP)) {
	    if (serverDefn.getLdapServer() == null) {
		addError(errors, serverDefn.getClass().getName() + "." + ServerTypeValidator.LDAP_SERVER_DEFN,
		        "errors.messages.empty");
		return false;
	    }
	    if (serverDefn.getAdServer() != null) {
		addError(errors, serverDefn.getClass().getName() + "." + ServerTypeValidator.AD_SERVER_DEFN,
		        "errors.messages.directory_server_extraneous_param_ldap");
		return false;
	    }
	} else {
	    // invalid type
	    addError(errors, field, "errors.messages.invalid");
	    // Every objType other than the AD and LDAP constants ends here, and this error is reported
	    // against the validated field name instead of objType.
	    return false;
	}

	return true;
    }

}
