/*
 * Decides whether two JSON forms of an LDAP configuration describe the same server. Both sides are
 * parsed into LdapObject with LdapServlet.FROM_JSON_FIELDS, and eight connection and organization
 * fields are compared. The certificate checksum is read from the raw IdentityJson instead.
 */
package com.ibm.identity.ldap_object;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.ldap_object.LdapObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class LdapPolicyComparator extends IdentityJson {

  private static final long serialVersionUID = 1L;

  public LdapPolicyComparator(String jsonString) throws MalformedJsonException {
    super(jsonString);
  }

  @Override
  public boolean equals(Object object) {
    boolean status = false;
    // Any argument that is not an IdentityJson, including null, is unequal without any parsing.
    if (!(object instanceof IdentityJson))
      return status;
    LdapObject ldapObject;
    LdapObject currentldapObject;
    try {
      IdentityJson newLdapPolicyjson = (IdentityJson) object;
      ldapObject = Json.fromJson(newLdapPolicyjson.toString(), LdapObject.class,
          LdapServlet.FROM_JSON_FIELDS);
      currentldapObject = Json.fromJson(this.toString(), LdapObject.class,
          LdapServlet.FROM_JSON_FIELDS);
      // name, action, lastmodified and comment are not compared, so two JSONs that differ only in
      // name are equal. certCheckSum is looked up in the JSON because it is not taken from the
      // parsed object.
      if (ldapObject.getUUID().equals(currentldapObject.getUUID())
          && ldapObject.getHostName().equals(currentldapObject.getHostName())
          && ldapObject.getPort().equals(currentldapObject.getPort())
          && ldapObject.getBindDN().equals(currentldapObject.getBindDN())
          && ldapObject.getBindPwd().equals(currentldapObject.getBindPwd())
          && ldapObject.getShortOrgName().equals(currentldapObject.getShortOrgName())
          && ldapObject.getOrgName().equals(currentldapObject.getOrgName())
          && ldapObject.getDnLocation().equals(currentldapObject.getDnLocation())
          && newLdapPolicyjson.get("certCheckSum").equals(this.get("certCheckSum"))) {
        status = true;
      }
    } catch (ValidationException e) {
      // A validation failure while parsing either side makes the two unequal rather than
      // propagating.
      status = false;
    }
    return status;
  }



}
