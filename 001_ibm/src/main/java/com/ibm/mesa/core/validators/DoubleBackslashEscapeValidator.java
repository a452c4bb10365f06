package com.ibm.mesa.core.validators;

/**
 * Backslashes in a string must come in pairs ("\\"). Null and values that are not strings pass.
 */
public class DoubleBackslashEscapeValidator extends BackslashEscapeValidator {

  public DoubleBackslashEscapeValidator() {
    super("^(?:[^\\\\]|\\\\\\\\)*$");
  }
}
