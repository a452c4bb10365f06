package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.util.Reflection;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

/**
 * Validator implementation that validates the priority attribute of each
 * element in a list of objects (each having such an attribute) is sequentially assigned
 * starting at 1. In other words, the list of priorities assigned to the
 * list elements has no gaps and is in ascending order.
 *
 */
public class PrioritizedListValidator extends Validator {

  /**
   * Default initializer. Uses the field/property named 'priority'
   * to sequentially validate ordering.
   */
  public PrioritizedListValidator() {
    this(DEFAULT_PRIORITY_FIELD);
  }

  /**
   * Initialize the validator with the name of field in each elements of
   * the list which is the basis for priority ordering.
   * <p/>
   * It is assumed that all elements in list are instances of the same class
   * and thus exhibit the same fields.
   *
   * @param priorityField name of field on list items which has priority value.
   */
  public PrioritizedListValidator(final String priorityField) {
    m_priorityField = priorityField;
  }

  @Override
  public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    // A value that is not Iterable, null included, passes without error, and so does an empty
    // iterable.
    if (value instanceof Iterable) {
      final Iterable<?> iterable = (Iterable<?>)value;
      final Iterator<?> iter = iterable.iterator();
      if (iter.hasNext()) {
        final Object next = iter.next();
        Field field;
        try {
          // The Field is looked up on the first element's class and reused for later elements, so
          // they must share that class.
          field = Reflection.getField(next.getClass(), m_priorityField);
        } catch (NoSuchFieldException e) {
          // programmer misconfiguration
          throw new RuntimeException(e);
        }
        // base this on first value. Assumes all values are instances of the same class
        long expectedPriority = 1;
        // The priority must be a Long; a value of any other type throws ClassCastException.
        final Long priorityValue = (Long)Reflection.getFieldValueViaAccessor(field, next);
        if (priorityValue == null) {
          addError(errors, fieldDescription, "errors.messages.blank");
          return false;
        } else if (priorityValue.longValue() != expectedPriority) {
          addError(errors, fieldDescription, "errors.messages.nonsequential_list");
          return false;
        }
        // Priorities 1,2,3 pass, 1,3 fails at the second element and 2,3 fails at the first.
        // Checking stops at the first mismatch, so only one error is added.
        while (iter.hasNext()) {
          expectedPriority += 1;
          final Long portcollect = (Long)Reflection.getFieldValueViaAccessor(field, iter.next());
          if (portcollect == null) {
            addError(errors, fieldDescription, "errors.messages.blank");
            return false;
          } else if (portcollect.longValue() != expectedPriority) {
            addError(errors, fieldDescription, "errors.messages.nonsequential_list");
            return false;
          }
        }
      }
    }
    return true;
  }

  private static final String DEFAULT_PRIORITY_FIELD = "priority";
  private final String m_priorityField;
}
