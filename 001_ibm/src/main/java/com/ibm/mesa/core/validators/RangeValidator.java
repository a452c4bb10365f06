/*
 * Holds an inclusive min and max and checks Comparable values against them, both through a static
 * helper used by other validators and through isValid, which reports which bound was crossed. Null
 * is an error only when required.
 */
package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.literals;

import java.util.List;

/**
 *
 * @param <T> the Type of value validated
 */
public class RangeValidator<T> extends Validator {
  
  /**
   * Inclusive on both ends, so isValid(5, 1, 5) is true; value must be non-null, since its
   * compareTo is called directly.
   */
  public static <T> boolean isValid(final Comparable<T> value, final T min, final T max) {
    return value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
  }
  
  /**
   * @param min min value
   * @param max max value
   */
  public RangeValidator(final T min, final T max) {
    this(min, max, true);
  }
  
  /**
   * @param min min value
   * @param max max value
   * @param required whether a null value is an error
   */
  public RangeValidator(final T min, final T max, final boolean required) {
    m_min = min;
    m_max = max;
    m_required = required;
  }
  
  
  
  /* (non-Javadoc)
   * @see com.ibm.mesa.core.validators.Validator#isValid(java.lang.Object, java.lang.String, java.util.List)
   */
  @Override
  @SuppressWarnings("rawtypes")
  public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    boolean isValid = true;

    if (value == null) {
      if(m_required) {
        isValid = false;
        addError(errors, fieldDescription, "errors.messages.blank");
      }
    } else {
      try {
        // The minimum is checked first, so at most one error is added; with bounds 1 and 65535, a
        // value of 0 yields the greater_than_or_equal_to message with count 1.
        if (((Comparable) value).compareTo(m_min) < 0) {
          isValid = false;
          addError(errors, 
              fieldDescription, 
              MSG_KEY_SHORT, 
              literals.Map(literals.Tuple("count", m_min.toString())));

        } else if (((Comparable) value).compareTo(m_max) > 0) {
          isValid = false;
          addError(errors, 
              fieldDescription, 
              MSG_KEY_LONG,
              literals.Map(literals.Tuple("count", m_max.toString()))
              );
        }
      } catch(ClassCastException ex) {
        // A value whose compareTo cannot take the bound type, such as a String checked against
        // Long bounds, throws ClassCastException and lands here.
        isValid = false;
        addError(errors, fieldDescription, "errors.messages.invalid");
      }
    }

    return isValid;    
  }

  T getMin() { return m_min; }
  T getMax() { return m_max; }

  static String MSG_KEY_SHORT = "errors.messages.greater_than_or_equal_to";
  static String MSG_KEY_LONG  = "errors.messages.less_than_or_equal_to";

  private final T m_min;
  private final T m_max;
  private final boolean m_required;
}
