package com.ibm.mesa.core.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Utility class that will take a class and will iterate through the members of
 * the class and all the classes it inherits from looking for Methods that have
 * been annotated with one of the annotations that was passed into the
 * constructor.
 */
public class AnnotatedMethodIterator extends AnnotatedMemberIterator<Method>
{
  /**
   * Constructor.
   * 
   * @param aClass
   *          the initial class to start iterating through. Members will first be
   *          iterated through for this class, the superclass of this class, and
   *          so forth, until the superclass is no longer set.
   * @param annotations
   *          An array containing the annotations that
   *          {@link #next() next()}
   *          will return this iterator to find.
   */
  public AnnotatedMethodIterator( Class<?> aClass, Class<? extends Annotation>... annotations )
  {
    // Matches are searched from this class upward before the constructor returns.
    super( aClass, annotations );
  }

  /**
   * Includes private and static methods of c but not inherited ones, so an annotated method and
   * its annotated override are both returned.
   */
  @Override
  protected Method[] getDeclaredMembers( Class<?> c )
  {
    return c.getDeclaredMethods();
  }
}
