package com.ibm.mesa.core.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

/**
 * Utility class that will take a class and will iterate through the members of
 * the class and all the classes it inherits from looking for Constructors that
 * have been annotated with one of the annotations that was passed into the
 * constructor.
 */
public class AnnotatedConstructorIterator extends AnnotatedMemberIterator<Constructor<?>>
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
  public AnnotatedConstructorIterator( Class<?> aClass, Class<? extends Annotation>... annotations )
  {
    // The base constructor calls getDeclaredMembers before this body runs, which works because the
    // override reads no instance state.
    super( aClass, annotations );
  }

  /**
   * Constructors are not inherited, so each class on the walk yields only the constructors it
   * declares itself, private ones included.
   */
  @Override
  protected Constructor<?>[] getDeclaredMembers( Class<?> c )
  {
    return c.getDeclaredConstructors();
  }
}
