/*
 * Adds a third public field, passing the first two to Tuple2.
 */
package com.ibm.mesa.core.types;

public class Tuple3<T1, T2, T3> extends Tuple2<T1, T2>
{
  public Tuple3( T1 o1, T2 o2, T3 o3 )
  {
    super( o1, o2 );
    this.o3 = o3;
  }

  public T3 o3 = null;
}
