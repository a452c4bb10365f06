/*
 * Rejects any String containing a double quote, < or >, and any value that is not a String.
 */
package com.ibm.mesa.core.validators;

import java.util.List;

public class NoQuotesOrBracketsValidator extends Validator {

  /* (non-Javadoc)
   * @see com.ibm.mesa.core.validators.Validator#isValid(java.lang.Object, java.lang.String, java.util.List)
   */
  @Override
  public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    boolean isValid = false;

    if (value instanceof String) {
      String stringValue = (String)value;
      isValid = ReValidator.isValid(stringValue, NoQuotesOrBrackets_Re);
      
      if (!isValid) {
        addError(errors, fieldDescription, "angle_brackets_and_double_quotes_are_not_valid");
      }
    } else {
      isValid = false;
      addError(errors, fieldDescription, "not_a_string");
    }
    
    return isValid;
  }
  
  /**
   * The negative lookahead is tested before every character, so a single quote or angle bracket
   * anywhere, as in a"b, makes the whole match fail.
   */
  public static final String NoQuotesOrBrackets_Re =
      "^(?:(?!(\"|\\<|\\>)).)*$";
 
}
