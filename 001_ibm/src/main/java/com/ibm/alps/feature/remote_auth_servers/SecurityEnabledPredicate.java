/*
 * Returns true when an LDAP or AD server definition has a security setting other than NONE, and
 * false for any other object, including null; a null security value counts as enabled because it
 * is not NONE.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.alps.jaxb.remote_auth_servers.v1_0.AdSecurityType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.AdServerType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.LdapSecurityType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.LdapServerType;
import com.ibm.mesa.core.validators.Predicate;

public class SecurityEnabledPredicate implements Predicate {

    @Override
    public boolean evaluate(final Object object) {
	if (object instanceof LdapServerType) {
	    return ((LdapServerType) object).getSecurity() != LdapSecurityType.NONE;
	} else if (object instanceof AdServerType) {
	    return ((AdServerType) object).getSecurity() != AdSecurityType.NONE;
	} else {
	    return false;
	}

    }

}
