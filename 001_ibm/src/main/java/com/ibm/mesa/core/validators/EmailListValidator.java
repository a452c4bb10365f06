package com.ibm.mesa.core.validators;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks that a string is a list of email addresses or aliases, using the same address-or-alias
 * pattern as EmailValidator but with no length limit.
 */
public class EmailListValidator
  extends Validator
{
  public static final String EmailList_Re =
    "(((((([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)(\\.([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)*)@(((([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)(\\.([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)*)|(\\[([\\x21-\\x5A\\x5E-\\x7E])*\\]))|((([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)(\\.([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)*)))\\s*([;,]\\s*(((((([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)(\\.([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)*)@(((([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)(\\.([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)*)|(\\[([\\x21-\\x5A\\x5E-\\x7E])*\\]))|((([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)(\\.([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])+)*)))))*)";

  public EmailListValidator()
  {
    // no need to construct anything
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    // Unlike CommentValidator, a null value is rejected here as not a string.
    if (value instanceof String)
    {
      if (!ReValidator.isValid((String) value, EmailList_Re, Pattern.CASE_INSENSITIVE))
      {
        rc = false;
        addError(errors, fieldName, "must_be_valid_email_or_alias_list");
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
