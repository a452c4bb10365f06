package com.ibm.mesa.core.validators;

/**
 * The Class NotPredicate. This is a "NOT" logical Predicate, AKA logical negation.
 */
public class NotPredicate implements Predicate {
  
  /**
   * Instantiates a new not predicate.
   *
   * @param predicate the predicate
   */
  public NotPredicate(final Predicate predicate) {
    // The predicate must not be null, since evaluate calls it directly.
    m_predicate = predicate;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.mesa.core.validators.Predicate#evaluate(java.lang.Object)
   */
  @Override
  public boolean evaluate(Object object) {
    return !m_predicate.evaluate(object);
  }
  
  /** The negated predicate. */
  private Predicate m_predicate;
}
