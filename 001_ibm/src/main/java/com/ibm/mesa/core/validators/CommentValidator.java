/*
 * Checks that an optional comment is a string of at most 255 characters: it hands the length to a
 * LengthValidator and reports non-strings itself.
 */
package com.ibm.mesa.core.validators;

import java.util.List;

public class CommentValidator
  extends Validator
{
  private final LengthValidator m_lengthValidator = new LengthValidator(0, 255);

  public CommentValidator()
  {
    // no-op
  }

  @Override
  public Validator setMsgKey(String msgKey)
  {
    return super.setMsgKey(msgKey);
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    // A null value counts as valid, so an absent comment passes.
    if (value != null)
    {
      if (value instanceof String)
      {
        rc = m_lengthValidator.isValid(((String) value).length(), fieldName, errors);
      }
      else
      {
        rc = false;
        addError(errors, fieldName, "not_a_string");
      }
    }
    return rc;
  }
}
