/*
 * Accepts an object only when both wrapped predicates accept it; the second predicate is not asked
 * once the first rejects.
 */
package com.ibm.mesa.core.validators;

public class AndPredicate
  implements Predicate
{

  private final Predicate m_p1;
  private final Predicate m_p2;

  public AndPredicate(Predicate p1, Predicate p2)
  {
    m_p1 = p1;
    m_p2 = p2;
  }

  @Override
  public boolean evaluate(Object o)
  {
    return m_p1.evaluate(o) && m_p2.evaluate(o);
  }
}
