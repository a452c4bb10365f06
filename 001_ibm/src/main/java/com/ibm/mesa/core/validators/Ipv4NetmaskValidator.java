package com.ibm.mesa.core.validators;

import java.util.List;

public class Ipv4NetmaskValidator
  extends Validator
{
  public Ipv4NetmaskValidator()
  {
    // no need to construct anything
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    if (value instanceof String)
    {
      // Same isIpv4 check as Ipv4AddressValidator. Only the message key differs.
      rc = NetworkChecks.isIpv4((String) value);
      if (!rc)
      {
        addError(errors, fieldName, "must_be_valid_ipv4_netmask");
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
