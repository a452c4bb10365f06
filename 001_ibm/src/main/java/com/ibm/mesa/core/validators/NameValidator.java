package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Used to validate properties with string values of 1 to 50 characters.
 * <p />
 * For shared components like scope and project names to provide an upper limit
 * in case of truncation.
 */
public class NameValidator extends Validator {

  /**
   * Both bounds are inclusive, so an empty string fails.
   */
  private final LengthValidator m_lengthValidator = new LengthValidator(1, 50);
  
  /* (non-Javadoc)
   * @see com.ibm.mesa.core.validators.Validator#setMsgKey(java.lang.String)
   */
  @Override
  public Validator setMsgKey(final String msgKey) {
    // Only this validator's key is set, and the inner length validator keeps its own.
    return super.setMsgKey(msgKey);
  }
  
	@Override
	public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    boolean isValid = false;

		if (value instanceof String) {
      final String stringValue = (String)value;
      // The length is passed as an Integer, so the inner validator compares that number with 1..50
      // and reports its own range message.
      isValid = m_lengthValidator.isValid(stringValue.length(), fieldDescription, errors);
    } else {
      isValid = false;
      addError(errors, fieldDescription, "not_a_string");
		}

		return isValid;
	}

}
