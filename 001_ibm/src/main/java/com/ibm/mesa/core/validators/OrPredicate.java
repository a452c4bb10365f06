package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.literals;

import java.util.List;

/**
 * The "OR" disjunction of Predicates.
 * <p>
 * If any of the Predicates return true for {@link #evaluate(Object)} with the given
 * object then this Predicate will return true as well; otherwise false is returned.
 * </p>
 * 
 *
 */
public class OrPredicate implements Predicate {

  List<Predicate> m_predicates;
  
  public OrPredicate (final Predicate... predicates) {
    // With no predicates the list is empty, and evaluate then returns false.
    m_predicates = literals.List(predicates);
  }
  
  public void addPredicate(final Predicate predicate) {
    // m_predicates is package-visible and may be null, so the list is then created from this
    // predicate.
    if (this.m_predicates == null) {
      this.m_predicates = literals.List(new Predicate[] { predicate });
    } else {
      this.m_predicates.add(predicate);
    }
  }
  
  /* (non-Javadoc)
   * @see com.ibm.mesa.core.validators.Predicate#evaluate(java.lang.Object)
   */
  @Override
  public boolean evaluate(Object object) {
    // Once a predicate returns true, the ones after it are not evaluated.
    for (final Predicate predicate : m_predicates) {
      if (predicate.evaluate(object)) {
        return true;
      }
    }
    return false;
  }

}
