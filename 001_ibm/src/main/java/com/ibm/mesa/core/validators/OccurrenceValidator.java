package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.literals;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;

/**
 * The Class OccurrenceValidator.
 */
public class OccurrenceValidator extends Validator {
  
  /**
   * Instantiates a new occurrence validator.
   *
   * @param min the min of object
   */
  public OccurrenceValidator(final int min) {
    m_min = min;
    // With one bound there is no upper limit.
    m_max = Integer.MAX_VALUE;
  }
  
  /**
   * Instantiates a new occurrence validator.
   *
   * @param min the min
   * @param max the max
   */
  public OccurrenceValidator(final int min, final int max) {
    m_min = min;
    m_max = max;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.mesa.core.validators.Validator#isValid(java.lang.Object, java.lang.String, java.util.List)
   */
  @SuppressWarnings("boxing")
  @Override
  public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    
    boolean isValid = false;
    int len = 0;
    // Null counts as zero occurrences, so it passes when min is 0 and fails when min is 1 or more.
    if(value == null) {
      len=0;
      isValid = RangeValidator.isValid(len, m_min,  m_max);
      
    } else  if (value instanceof Collection) {
      final Collection<Object> collection = (Collection<Object>)value;
      len = collection.size();
      isValid = RangeValidator.isValid(len, m_min, m_max);
    } else if (value.getClass().isArray()) {
        len = Array.getLength(value);
        isValid = RangeValidator.isValid(len, m_min, m_max);
    }
    
    
    if (!isValid) {
      // The message is built directly from the prefix and the translated template. With one bound,
      // max appears as "2147483647".
      StringBuilder sb = new StringBuilder();
      sb.append(getMsgPrefix(fieldDescription));
      String msgTemplate = "must_select_atleast_no_more_than";
      sb.append(I18n.t(msgTemplate,
          literals.Map(
              literals.Tuple("min", m_min.toString()),
              literals.Tuple("max", m_max.toString()))));
      errors.add(sb.toString());
    }
    return isValid;
  }

 
  /** The m min. */
  Integer m_min = Integer.valueOf(0);
  
  /** The m max. */
  Integer m_max = Integer.valueOf(Integer.MAX_VALUE);

}
