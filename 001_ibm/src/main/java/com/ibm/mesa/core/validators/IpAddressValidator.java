package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Accepts a string that NetworkChecks.isIpAddress approves; anything else, including null or a
 * non-string, fails with an error keyed by fieldName.
 */
public class IpAddressValidator
  extends Validator
{
  public IpAddressValidator()
  {
    // no need to construct anything
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    if (value instanceof String)
    {
      rc = NetworkChecks.isIpAddress((String) value);
      if (!rc)
      {
        addError(errors, fieldName, "must_be_ip_address_or_fqdn");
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
