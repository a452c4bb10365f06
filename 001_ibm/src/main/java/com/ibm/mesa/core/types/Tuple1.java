package com.ibm.mesa.core.types;

/**
 * A non-encapsulating tuple of arbitrary values.
 */
public class Tuple1<T1>
{
  /**
   * The field is public and mutable; the constructor just stores the reference.
   */
  public Tuple1( T1 o1 )
  {
    this.o1 = o1;
  }

  public T1 o1 = null;
}
