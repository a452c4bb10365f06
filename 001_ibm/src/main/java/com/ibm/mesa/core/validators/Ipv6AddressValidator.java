/*
 * Accepts a string that NetworkChecks.isIpv6 approves; anything else, including null or a
 * non-string, fails with an error keyed by fieldName.
 */
package com.ibm.mesa.core.validators;

import java.util.List;

public class Ipv6AddressValidator
  extends Validator
{
  public Ipv6AddressValidator()
  {
    // no need to construct anything
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    if (value instanceof String)
    {
      rc = NetworkChecks.isIpv6((String) value);
      if (!rc)
      {
        addError(errors, fieldName, "must_be_valid_ipv6_netmask");
      }
    }
    else
    {
      rc = false;
      addError(errors, fieldName, "not_a_string");
    }
    return rc;
  }
}
