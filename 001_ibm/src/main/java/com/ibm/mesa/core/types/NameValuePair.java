package com.ibm.mesa.core.types;

import java.util.Comparator;

/**
 * A name and value pair, ordered by name and then by value.
 */
public class NameValuePair<V extends Comparable<V>> implements Comparable<NameValuePair<V>>
{
  /**
   * Both references are stored as given; a null name or value is allowed here.
   */
  public NameValuePair( String name, V value )
  {
    this.name = name;
    this.value = value;
  }

  /**
   * Two pairs are equal when their names match and their values match, with null matching only
   * null.
   */
  public boolean equals( NameValuePair<V> other )
  {
    if ( other == null )
    {
      return false;
    }
    else if ( this == other )
    {
      return true;
    }
    else
    {
      if ( name == null )
      {
        if ( other.name != null )
        {
          return false;
        }
      }
      else if ( !name.equals( other.name ) )
      {
        return false;
      }

      if ( value == null )
      {
        if ( other.value != null )
        {
          return false;
        }
      }
      else if ( !value.equals( other.value ) )
      {
        return false;
      }

      return true;
    }
  }

  @Override
  @SuppressWarnings( "unchecked" )
  public boolean equals( Object other )
  {
    if ( !( other instanceof NameValuePair ) )
    {
      return false;
    }
    return equals( (NameValuePair<V>) other );
  }

  @Override
  public int hashCode()
  {
    return 31 * ( name == null ? 0 : name.hashCode() ) + ( value == null ? 0 : value.hashCode() );
  }

  @Override
  public int compareTo( NameValuePair<V> o )
  {
    // Names decide the order and values only break ties, so (a, 2) sorts before (b, 1). A null name
    // or value sorts first.
    int comp = Comparator.nullsFirst( Comparator.<String>naturalOrder() ).compare( name, o.name );

    if ( comp == 0 )
    {
      comp = Comparator.nullsFirst( Comparator.<V>naturalOrder() ).compare( value, o.value );
    }

    return comp;
  }

  public String name = null;

  public V value = null;
}
