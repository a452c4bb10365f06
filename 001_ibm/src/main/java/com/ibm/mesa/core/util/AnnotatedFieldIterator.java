package com.ibm.mesa.core.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * Utility class that will take a class and will iterate through the members of
 * the class and all the classes it inherits from looking for Fields that have
 * been annotated with one of the annotations that was passed into the
 * constructor.
 */
public class AnnotatedFieldIterator extends AnnotatedMemberIterator<Field>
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
  public AnnotatedFieldIterator( Class<?> aClass, Class<? extends Annotation>... annotations )
  {
    // The first matching field is found inside the base constructor, so hasNext is valid right
    // away.
    super( aClass, annotations );
  }

  /**
   * Includes private and static fields of c only; inherited fields are reached when the walk moves
   * to the superclass.
   */
  @Override
  protected Field[] getDeclaredMembers( Class<?> c )
  {
    return c.getDeclaredFields();
  }
}
