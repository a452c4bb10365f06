package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * A backslash in a string must escape a following character: a string ending in an unpaired
 * backslash fails. Null and values that are not strings pass.
 */
public class BackslashEscapeValidator extends Validator {

  public BackslashEscapeValidator() {
    this("^(?:[^\\\\]|\\\\.)*$");
  }

  /**
   * A stricter escape rule: re is the whole-string pattern a string must match.
   */
  protected BackslashEscapeValidator(String re) {
    m_re = re;
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors) {
    if (value instanceof String && !ReValidator.isValid((String) value, m_re)) {
      addError(errors, fieldName, "invalid_backslash_escape");
      return false;
    }
    return true;
  }

  private final String m_re;
}
