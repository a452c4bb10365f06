/*
 * Checks the size of a value against an inclusive range: an Integer is compared as its own number,
 * a String by its length, a Collection by its size and an array by Array.getLength. Null and any
 * other type leave the result false. Each failure appends one error under
 * must_be_between_in_length with min and max filled in.
 */
package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.literals;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;

/**
 * Validates the length of a string, collection or array, or an integer value, against a range.
 */
public class LengthValidator extends Validator {
  
  /**
   * @param min length for object
   */
  public LengthValidator(final int min) {
    m_min = min;
    // With only a lower bound the maximum becomes Integer.MAX_VALUE, and that number then shows as
    // max in any error text.
    m_max = Integer.MAX_VALUE;
  }
  
  /**
   * @param min length for object
   * @param max length for object
   */
  public LengthValidator(final int min, final int max) {
    m_min = min;
    m_max = max;
  }
  
  @Override
  public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    boolean isValid = false;
    if (value instanceof Integer) {
      isValid = RangeValidator.isValid((Integer)value, m_min, m_max);
    } else if (value instanceof String) {
      final String stringValue = ((String)value);
      // Both bounds are inclusive, so LengthValidator(1, 50) accepts "a" and a 50-character string
      // but rejects a 51-character one.
      isValid = RangeValidator.isValid(stringValue.length(), m_min, m_max);
    } else if (value instanceof Collection) {
      final Collection<Object> collection = (Collection<Object>)value;
        isValid = RangeValidator.isValid(collection.size(), m_min, m_max);
    } else if (value != null && value.getClass().isArray()) {
      final int arrayLength = Array.getLength(value);
      isValid = RangeValidator.isValid(arrayLength, m_min, m_max);
    }
    
    if (!isValid) {
        addError(errors, fieldDescription, 
            "must_be_between_in_length",
            literals.Map(
                literals.Tuple("min", m_min.toString()),
                literals.Tuple("max", m_max.toString())));
    }

    return isValid;
  }

  Integer m_min = Integer.valueOf(0);
  Integer m_max = Integer.valueOf(Integer.MAX_VALUE);

}
