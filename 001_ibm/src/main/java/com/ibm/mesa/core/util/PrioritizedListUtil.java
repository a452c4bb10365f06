package com.ibm.mesa.core.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A utility class useful for ensuring the priority of items in a List stays
 * consistent.
 * 
 * A prioritized list is sorted by priority, where the lowest priority is 1.
 */
public class PrioritizedListUtil
{
  /**
   * This interface can be implemented to provide a custom way to get and set an
   * objects priority. If you want to use a generic (warning - reflection based)
   * accessor, use the methods that do not require the desired priority accessor
   * be specified.
   */
  public interface PriorityAccessor<T>
  {
    public long getPriority( T elem );

    public void setPriority( T elem, long priority );
  }

  /**
   * Orders elements by the priority supplied by a PriorityAccessor.
   */
  public static class PriorityComparator<T> implements Comparator<T>
  {
    @SuppressWarnings("unchecked")
    @Override
    public int compare( Object o1, Object o2 )
    {
      // Long.compare avoids the overflow a subtraction could cause; equal priorities compare as
      // equal, and Collections.sort keeps their existing order.
      return Long.compare( m_accessor.getPriority( (T) o1 ), m_accessor.getPriority( (T) o2 ) );
    }

    public PriorityComparator( PriorityAccessor<T> accessor )
    {
      m_accessor = accessor;
    }

    private final PriorityAccessor<T> m_accessor;
  }

  /**
   * Put the elements in the list in priority order.
   */
  public static <T> void sort( List<T> ordered )
  {
    // An empty list is left untouched, since there is no element to derive an accessor from.
    if ( !ordered.isEmpty() )
    {
      // The accessor is built from the first element's class, so every element must offer public
      // getPriority() and setPriority(Long).
      T first = ordered.get( 0 );
      ReflectionPriorityAccessor<T> rfa = new ReflectionPriorityAccessor<T>( first.getClass() );
      Comparator<T> comp = new PriorityComparator<T>( rfa );
      sort( ordered, comp );
    }
  }

  /**
   * Put the elements in the list in priority order.
   */
  public static <T> void sort( List<T> ordered, Comparator<T> priorityComparator )
  {
    // Collections.sort is stable, so elements with equal priority keep their relative order.
    Collections.sort( ordered, priorityComparator );
  }

  /**
   * Add an object to the list with the priority specified in the object. It is
   * assumed that a getPriority() method exists for that object too.
   * 
   * If the desired priority already exists or if it is higher than the currently
   * set priority, everything in the list that is lower priority will be shifted
   * to one lower.
   * 
   * If the priority is higher than the highest priority in the list, the item
   * will just be added at the end of the list.
   */
  public static <T> void add( List<T> priorityList, T element )
  {
    // The accessor comes from the added element's class, so list elements must offer the same
    // public methods.
    ReflectionPriorityAccessor<T> rfa = new ReflectionPriorityAccessor<T>( element.getClass() );
    Comparator<T> comp = new PriorityComparator<T>( rfa );
    add( priorityList, element, rfa, comp );
  }

  public static <T> void add( List<T> priorityList, T element, PriorityAccessor<T> accessor, Comparator<T> comp )
  {
    // Sorting first makes list index i hold 1-based priority i + 1.
    Collections.sort( priorityList, comp );

    // The priority is clamped to 1..size+1; in a list of 3, a request of 0 becomes 1 and 9 becomes
    // 4.
    int priority = Math.min( Math.max( (int) accessor.getPriority( element ), 1 ), priorityList.size() + 1 );
    accessor.setPriority( element, priority );

    // Inserting at index priority - 1 gives the element its rank and pushes later elements one
    // place back.
    priorityList.add( priority - 1, element );

    // shift everything after
    for ( int i = priority; i < priorityList.size(); i++ )
    {
      // Index i now gets priority i + 1; inserting at 2 into priorities 1, 2, 3 renumbers the old
      // 2 and 3 to 3 and 4.
      T elem = priorityList.get( i );
      accessor.setPriority( elem, i + 1 );
    }
  }

  public static <T> void update( List<T> priorityList, T element, long priority )
  {
    ReflectionPriorityAccessor<T> rfa = new ReflectionPriorityAccessor<T>( element.getClass() );
    Comparator<T> comp = new PriorityComparator<T>( rfa );
    update( priorityList, element, priority, rfa, comp );
  }

  /**
   * Move an element to a new priority and renumber the elements between its old
   * and new position.
   */
  public static <T> void update( List<T> priorityList, T element, long newPriority, PriorityAccessor<T> accessor,
                                 Comparator<T> comp )
  {
    // Saved before the element is changed; the branches below compare this saved value, not the
    // accessor.
    long oldPriority = accessor.getPriority( element );

    accessor.setPriority( element, newPriority );

    // The element is sorted under its new priority, and its old value is put back right after.
    Collections.sort( priorityList, comp );

    accessor.setPriority( element, oldPriority );

    // When the priorities are equal, only the sort and restore above take effect.
    if ( newPriority > oldPriority )
    {
      // increase everything between old and new by one
      oldPriority = Math.max( oldPriority, 1 );
      accessor.setPriority( element, oldPriority );
      int i = (int) ( oldPriority - 1 );
      while ( i < priorityList.size() && i < newPriority - 1 )
      {
        /*
         * priority is indexed at 1. set all the priorities of the nodes up to the
         * new priority to this element to be array location + 1 .
         */
        T e = priorityList.get( i );
        // i + 2 is one more than the 1-based rank of the element at index i.
        accessor.setPriority( e, i + 2 );
        i++;
      }
      Collections.sort( priorityList, comp );
    }
    else if ( newPriority < oldPriority )
    {
      // make sure the old priority is not higher than the number of elements
      oldPriority = Math.min( oldPriority, priorityList.size() );
      accessor.setPriority( element, oldPriority );
      // renumber the elements between the new and the old priority
      int i = (int) newPriority;
      while ( i < priorityList.size() && i < oldPriority )
      {
        T e = priorityList.get( i );
        // The element at index i gets priority i, one less than its 1-based rank.
        accessor.setPriority( e, i );
        i++;
      }

      Collections.sort( priorityList, comp );
    }
  }

  public static <T> void remove( List<T> priorityList, T element )
  {
    ReflectionPriorityAccessor<T> rfa = new ReflectionPriorityAccessor<T>( element.getClass() );
    Comparator<T> comp = new PriorityComparator<T>( rfa );
    remove( priorityList, element, rfa, comp );
  }

  public static <T> void remove( List<T> priorityList, T element, PriorityAccessor<T> accessor, Comparator<T> comp )
  {
    Collections.sort( priorityList, comp );

    // The element's stored priority is taken as its position; elements from that index onward
    // receive priority i, one less than their rank.
    int priority = (int) accessor.getPriority( element );

    // If we are removing something from a list, everything after it has to be
    // adjusted down 1
    for ( int i = priority; i < priorityList.size(); i++ )
    {
      T elem = priorityList.get( i );
      accessor.setPriority( elem, i );
    }

    // Removed after the renumbering; if the element is absent, the renumbering above still
    // happens.
    priorityList.remove( element );
  }

  private static class ReflectionPriorityAccessor<T> implements PriorityAccessor<T>
  {
    public ReflectionPriorityAccessor( Class<?> clazz )
    {
      try
      {
        // getMethod finds only public methods, and the setter must take Long exactly, so
        // setPriority(long) is not found.
        m_getter = clazz.getMethod( "getPriority" );
        m_setter = clazz.getMethod( "setPriority", Long.class );
      }
      catch ( NoSuchMethodException e )
      {
        // extremely bad failure
        throw new RuntimeException( e );
      }
    }

    @Override
    public long getPriority( Object elem )
    {
      try
      {
        // A long return is boxed by invoke; any other return type fails this cast with
        // ClassCastException.
        return (Long) m_getter.invoke( elem );
      }
      catch ( InvocationTargetException e )
      {
        // Exceptions thrown by getPriority itself arrive wrapped here and are rethrown unchecked.
        throw new RuntimeException( e );
      }
      catch ( IllegalAccessException e )
      {
        // extremely bad failure
        throw new RuntimeException( e );
      }
    }

    @Override
    public void setPriority( Object elem, long priority )
    {
      try
      {
        // The long is boxed to Long to match the setter's parameter.
        m_setter.invoke( elem, priority );
      }
      catch ( IllegalAccessException e )
      {
        // extremely bad failure
        throw new RuntimeException( e );
      }
      catch ( InvocationTargetException e )
      {
        throw new RuntimeException( e );
      }
    }

    private Method m_getter;
    private Method m_setter;
  }
}
