/*
 * Defines the validation policy for LDAP policy documents. The constructor binds the Policy root
 * type, attaches a validator to each listed LdapObject field and marks bindPwd as sensitive.
 * LdapServlet passes this class to its superclass together with DOC_TYPE.
 */
package com.ibm.identity.ldap_object;

import static com.ibm.mesa.core.literals.*;

import com.ibm.identity.jaxb.ldap_object.LdapObject;
import com.ibm.identity.jaxb.ldap_object.Policy;
import com.ibm.identity.validators.ActionValidator;
import com.ibm.identity.validators.DateValidator;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.BackslashEscapeValidator;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

@SuppressWarnings("unchecked")
public class LdapPolicy extends MesaPolicy<Policy>
{
    /**
     * Document type key "ldap". It has the same value as LdapServlet's LDAP_KEY.
     */
    public static String DOC_TYPE = "ldap";

    //
    // create an LdapPolicy object with the field validators and sensitive fields of an LDAP object
    public LdapPolicy()
    {
        super(Policy.class);
        // Only these ten fields get validators here, four of them BackslashEscapeValidator.
        // hostName, port and useSSL, which the servlet also reads, have none in this policy.
        setValidators(LdapObject.class, Array(
                Tuple("uuid", new UUIDValidator()),
                Tuple("name", new NameValidator()),
                Tuple("bindDN", new BackslashEscapeValidator()),
                Tuple("bindPwd", new BackslashEscapeValidator()),
                Tuple("orgName", new BackslashEscapeValidator()),
                Tuple("shortOrgName", new BackslashEscapeValidator()),
                Tuple("dnLocation", new BackslashEscapeValidator()),
                Tuple("action", new ActionValidator()),
                Tuple("lastmodified", new DateValidator()),
                Tuple("comment", new CommentValidator())));
        // bindPwd is the only sensitive field, the same name LdapServlet returns from
        // getPasswordFields.
        setSensitiveFields(LdapObject.class, Array("bindPwd"));
    }
}
