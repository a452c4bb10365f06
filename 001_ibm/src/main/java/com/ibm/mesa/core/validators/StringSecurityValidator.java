package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Strings that reach commands, files and pages must not hold markup or command syntax: "<", ">",
 * "`", ";", "$(" or line breaks fail. Null and values that are not strings pass.
 */
public class StringSecurityValidator extends Validator {

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors) {
    if (value instanceof String && !ReValidator.isValid((String) value, StringSecurity_Re)) {
      addError(errors, fieldName, "contains_invalid_characters");
      return false;
    }
    return true;
  }

  public static final String StringSecurity_Re = "^(?:(?![<>`;\\r\\n]|\\$\\().)*$";
}
