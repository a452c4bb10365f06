package com.ibm.mesa.core.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates through the declared members of a class and of all its superclasses,
 * returning only the members that carry at least one of the given annotations.
 */
public abstract class AnnotatedMemberIterator<T extends AnnotatedElement> implements Iterator<T>
{
  /**
   * With no annotations given, nothing ever matches and the iterator is empty from the start.
   */
  public AnnotatedMemberIterator( Class<?> aClass, Class<? extends Annotation>... annotations )
  {
    m_annotations = annotations;
    startIterator( aClass );
    // Positions on the first match now, so hasNext is correct before any call to next.
    findNextIdx();
  }

  @Override
  public boolean hasNext()
  {
    return m_nextIdx < m_members.length;
  }

  @Override
  public T next()
  {
    if ( m_nextIdx < m_members.length )
    {
      T next = m_members[m_nextIdx];
      // Advance before returning so hasNext already reflects the following match.
      findNextIdx();
      return next;
    }
    else
    {
      throw new NoSuchElementException();
    }
  }

  @Override
  public void remove()
  {
    throw new UnsupportedOperationException();
  }

  protected abstract T[] getDeclaredMembers( Class<?> aClass );

  private void startIterator( Class<?> aClass )
  {
    m_class = aClass;
    m_members = getDeclaredMembers( aClass );
    // Starts at -1 because findNextIdx increments before testing, landing on index 0.
    m_nextIdx = -1;
  }

  private void findNextIdx()
  {
    m_nextIdx++;

    while ( m_nextIdx < m_members.length )
    {
      // One matching annotation is enough to stop on this member.
      for ( int i = 0; i < m_annotations.length; i++ )
      {
        if ( m_members[m_nextIdx].isAnnotationPresent( m_annotations[i] ) )
        {
          return;
        }
      }
      m_nextIdx++;
    }

    // continue with the superclass once this class is exhausted
    if ( m_class.getSuperclass() != null )
    {
      // Recursion ends at a class with no superclass; its members are exhausted, leaving hasNext
      // false.
      startIterator( m_class.getSuperclass() );
      findNextIdx();
    }
  }

  // from the constructor
  private final Class<? extends Annotation> m_annotations[];

  private T[] m_members;
  private int m_nextIdx;
  private Class<?> m_class;
}
