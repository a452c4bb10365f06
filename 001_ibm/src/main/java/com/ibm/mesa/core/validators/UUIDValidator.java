package com.ibm.mesa.core.validators;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Validates a UUID string in the form the servlets route by (lowercase hex 8-4-4-4-12, with an
 * optional leading underscore). Null fails as not_a_string.
 */
public class UUIDValidator
  extends Validator
{
  private static final Pattern UUID = Pattern.compile("^_?[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12}$");

  public UUIDValidator()
  {
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    if (value instanceof String)
    {
      rc = UUID.matcher((String) value).matches();
      if (!rc)
      {
        addError(errors, fieldName, "errors.messages.invalid");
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
