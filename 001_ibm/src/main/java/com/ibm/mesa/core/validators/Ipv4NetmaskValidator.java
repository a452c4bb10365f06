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
      // Same isIpv4 check as Ipv4AddressValidator, plus a contiguous mask check.
      rc = NetworkChecks.isIpv4((String) value) && isContiguousMask((String) value);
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

  private static boolean isContiguousMask(String value)
  {
    // Called only for a valid IPv4 address: four dotted numbers from 0 to 255.
    long mask = 0;
    for (String part : value.split("\\."))
    {
      mask = (mask << 8) | Integer.parseInt(part);
    }
    long inverted = ~mask & 0xFFFFFFFFL;
    return (inverted & (inverted + 1)) == 0;
  }
}
