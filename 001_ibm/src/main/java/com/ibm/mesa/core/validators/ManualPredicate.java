package com.ibm.mesa.core.validators;

/**
 * The Class ManualPredicate.
 */
public class ManualPredicate implements Predicate {
  
  /**
   * Instantiates a new manual predicate.
   *
   * @param result the result
   */
  public ManualPredicate(Boolean result) {
    // evaluate unboxes the result, so it must not be null.
    m_result = result;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.mesa.core.validators.Predicate#evaluate(java.lang.Object)
   */
  @Override
  public boolean evaluate(Object object) {
    return m_result;
  }
  
  /**
   * Sets the result.
   *
   * @param result the new result
   */
  public void setResult (Boolean result) {
    // Wrappers such as NotPredicate or OrPredicate holding this object see the new result on their
    // next evaluate.
    m_result = result;
  }
  
  /** The result. */
  private Boolean m_result = false;    
}
