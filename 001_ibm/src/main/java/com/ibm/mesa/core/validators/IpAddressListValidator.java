package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Checks a comma-separated string whose entries may each be an IP address, a mask, a CIDR mask or
 * an IP range, as NetworkChecks judges them.
 */
public class IpAddressListValidator
  extends Validator
{
  public IpAddressListValidator()
  {
    // no need to construct anything
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    if (value instanceof String)
    {
      String s = (String) value;
      // Every entry is checked even after one fails, but only one error is added for the whole
      // list.
      for (String entry : s.split(","))
      {
        if (!NetworkChecks.isIpAddress(entry.trim()) &&
          !NetworkChecks.isMask(entry.trim()) &&
          !NetworkChecks.isCidrMask(entry.trim()) &&
          !NetworkChecks.isIpRange(entry.trim()))
        {
          rc = false;
        }
      }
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
