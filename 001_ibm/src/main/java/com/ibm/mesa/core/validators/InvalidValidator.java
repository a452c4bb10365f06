package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Always fails, adding an error that uses the message key given to the constructor.
 */
public class InvalidValidator
  extends Validator
{
  public InvalidValidator(String msgKey)
  {
    setMsgKey(msgKey);
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    addError(errors, fieldName, null);
    return false;
  }
}
