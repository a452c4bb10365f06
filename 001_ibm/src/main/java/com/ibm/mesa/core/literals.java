/*
 * Static factory helpers that build lists, arrays, sets, maps, tuples and name-value pairs from
 * their arguments.
 */
package com.ibm.mesa.core;

import com.ibm.mesa.core.types.NameValuePair;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.types.Tuple4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A collection of static methods for constructing literals.  This will 
 * eliminate the need to use the 'new Xxx()<Yyyy>()' syntax when 
 * constructing new objects used for simple containers.
 */

public class literals
{
  @SafeVarargs
  public static <T> List<T> List(T... objects)
  {
    // Copies the arguments into a new ArrayList, so the result can grow; MesaSystem relies on this
    // when it inserts the program name at index 0.
    return new ArrayList<T>(Arrays.asList(objects));
  }

  @SafeVarargs
  public static <T> T[] Array(T... objects)
  {
    // Returns the varargs array itself, not a copy.
    return objects;
  }

  @SafeVarargs
  public static <T> Set<T> Set(T... objects)
  {
    // Duplicate arguments collapse into one entry, and their order is not kept.
    return new HashSet<T>(List(objects));
  }

  @SafeVarargs
  public static <K, V> Map<K, V> Map(Tuple2<K, V>... tuples)
  {
    Map<K, V> map = new HashMap<K, V>();
    // Later tuples win on duplicate keys: Tuple(a, 1) followed by Tuple(a, 2) maps a to 2.
    for (Tuple2<K, V> tuple : tuples)
      map.put(tuple.o1, tuple.o2);
    return map;
  }

  public static <T1, T2> Tuple2<T1, T2> Tuple(T1 o1, T2 o2)
  {
    return new Tuple2<T1, T2>(o1, o2);
  }

  public static <T1, T2, T3, T4> Tuple4<T1, T2, T3, T4> Tuple(T1 o1, T2 o2, T3 o3, T4 o4)
  {
    return new Tuple4<T1, T2, T3, T4>(o1, o2, o3, o4);
  }

  public static <V extends Comparable<V>> NameValuePair<V> NameValuePair(String name, V v)
  {
    return new NameValuePair<V>(name, v);
  }

  private literals()
  {
  }
}
