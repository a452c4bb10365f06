package com.ibm.mesa.core.validators;

/**
 * Evaluates to a boolean value from something.
 */
public interface Predicate {
  /**
   * An implementation may ignore the argument, as ManualPredicate does.
   */
  boolean evaluate(Object object);
}
