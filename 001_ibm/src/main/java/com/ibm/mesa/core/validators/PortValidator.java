package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.i18n.I18n;

import java.util.List;

/**
 * Validator for port numbers in the range 1 to 65535.
 */
public class PortValidator extends Validator {

  /**
   * Both bounds are inclusive, so 0 and 65536 fail.
   */
  private final RangeValidator<Long> m_rangeValidator = new RangeValidator<Long>(1L, 65535L);
  
  /* 
   * Overridden implementation to set the key of the underlying RangeValidator in addition
   * to the key of this Validator.
   */
  @Override
  public Validator setMsgKey(final String msgKey) {
    // The keys are kept in step so that range errors use the same key as this validator.
    m_rangeValidator.setMsgKey(msgKey);
    return super.setMsgKey(msgKey);
  }
  
  @Override
  public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    boolean isValid = false;
    
    if (value instanceof Long || value instanceof Integer) {
      // the range bounds are Longs, so compare as Long
      isValid = m_rangeValidator.isValid(Long.valueOf(((Number)value).longValue()), fieldDescription, errors);
    } else if (value instanceof String) {
      try {
        final String stringValue = (String)value;
        // A leading "+" is accepted, but spaces are not, so " 80" gives not_a_number.
        final Long portValue = Long.valueOf(stringValue);
        isValid = m_rangeValidator.isValid(portValue, fieldDescription, errors);
      } catch (NumberFormatException ex) {
        isValid = false;
        errors.add(getMsgPrefix(fieldDescription) + I18n.t("not_a_number"));
      }
    } else {
      // Short, Byte, Double and null values land here.
      isValid = false;
      errors.add(getMsgPrefix(fieldDescription) + I18n.t("not_a_number"));
    }
    
    return isValid;
  }
  
}
