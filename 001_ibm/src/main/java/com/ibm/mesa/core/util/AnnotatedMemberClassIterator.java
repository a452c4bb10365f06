package com.ibm.mesa.core.util;

import java.lang.annotation.Annotation;

/**
 * Utility class that will take a class and will iterate through the annotated
 * member classes, both at the declared level and at any superclass level.
 */
public class AnnotatedMemberClassIterator extends AnnotatedMemberIterator<Class<?>>
{
  /**
   * Constructor.
   * 
   * @param aClass
   *          the initial class to start iterating through. Member classes will
   *          first be iterated through for this class, the superclass of this
   *          class, and so forth, until the superclass is no longer set.
   * @param annotations
   *          An array containing the annotations to find. Only member classes
   *          with one of the annotations will be returned.
   */
  public AnnotatedMemberClassIterator( Class<?> aClass, Class<? extends Annotation>... annotations )
  {
    // The first matching member class is located before this constructor returns.
    super( aClass, annotations );
  }

  /**
   * Returns member classes declared directly on c, whatever their access; those of superclasses
   * come from later steps of the walk.
   */
  @Override
  protected Class<?>[] getDeclaredMembers( Class<?> c )
  {
    return c.getDeclaredClasses();
  }
}
