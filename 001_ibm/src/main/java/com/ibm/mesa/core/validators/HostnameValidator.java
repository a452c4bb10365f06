package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Accepts a string that NetworkChecks takes as either a short host name or a full host name, and
 * reports must_be_fqdn otherwise; non-strings, null included, fail.
 */
public class HostnameValidator extends Validator
{
  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean isValid = true;
    if (value instanceof String)
    {
      String s = (String) value;
      isValid = NetworkChecks.isShortHostName(s) || NetworkChecks.isHostName(s);
      if (!isValid)
      {
        addError(errors, fieldName, "must_be_fqdn");
      }
    }
    else
    {
      isValid = false;
      addError(errors, fieldName, "not_a_string");
    }
    return isValid;
  }
}
