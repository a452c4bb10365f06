/*
 * Extends the one-value tuple with a second public, writable field.
 */
package com.ibm.mesa.core.types;

public class Tuple2<T1, T2> extends Tuple1<T1>
{
  public Tuple2( T1 o1, T2 o2 )
  {
    super( o1 );
    this.o2 = o2;
  }

  public T2 o2 = null;
}
