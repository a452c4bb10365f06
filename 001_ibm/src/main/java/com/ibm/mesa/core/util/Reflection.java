package com.ibm.mesa.core.util;

import com.ibm.mesa.core.MesaLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * A utility class for some of the more common Reflection operations.
 */
public class Reflection
{
  /**
   * This method will look for the Field named via the field parameter. If it
   * cannot be found in the top level class, it will then search through all of
   * the super class hierarchy until the field is found.
   * 
   * This method will only throw a NoSuchFieldException if the field cannot be
   * found anywhere in the class hierarchy.
   * 
   * If the field is found and the field is not accessible, it will be made
   * accessible.
   */
  public static Field getField( Class<?> clazz, String field )
    throws NoSuchFieldException
  {
    // Stays null until a class on the walk declares the field.
    Field fld = null;

    do
    {
      try
      {
        // A field declared nearer the starting class shadows one of the same name higher up.
        fld = clazz.getDeclaredField( field );
      }
      catch ( NoSuchFieldException nsfe )
      {
        // On a miss the search moves up; the loop ends when the field is found or the walk passes
        // the top class.
        clazz = clazz.getSuperclass();
      }
    }
    while ( (clazz != null) && ( fld == null ) );

    if ( fld == null )
    {
      throw new NoSuchFieldException();
    }

    if ( !fld.isAccessible() )
    {
      // Made accessible so private and protected fields can be read and written through the
      // returned Field.
      fld.setAccessible( true );
    }

    return fld;
  }

  /**
   * Do a getField and if found, then try to get the value for the field.
   */
  public static Object getFieldValue( Object container, String fieldName )
    throws NoSuchFieldException, IllegalAccessException
  {
    // The search starts at the runtime class, so fields declared by subclasses of the static type
    // are found too.
    Field fld = Reflection.getField( container.getClass(), fieldName );
    return fld.get( container );
  }

  /**
   * Returns the name of the getter method that is used to retrieve the value for
   * the specified field.
   */
  public static String getGetterMethodName( Field field )
  {
    // Standard JavaBeans convention: "is" for booleans, "get" otherwise. The
    // XmlAttribute name is preferred over the field name when present.
    String fieldName = null;
    XmlAttribute attr = field.getAnnotation( XmlAttribute.class );
    if ( attr != null && !"##default".equals( attr.name() ) )
    {
      fieldName = attr.name();
    }
    // Falls back to the field's own name when there is no XmlAttribute or its name is empty or left at the default.
    if ( fieldName == null || fieldName.length() == 0 )
    {
      fieldName = field.getName();
    }
    if ( fieldName == null || fieldName.length() == 0 )
    {
      throw new RuntimeException( "fieldName is invalid!" );
    }

    Type fieldType = field.getGenericType();

    StringBuilder getterMethodName = new StringBuilder();
    // Only boolean and Boolean get the "is" prefix; boolean active gives isActive, int count gives
    // getCount.
    if ( ( fieldType == Boolean.TYPE ) || ( fieldType == Boolean.class ) )
    {
      getterMethodName.append( "is" );
    }
    else
    {
      getterMethodName.append( "get" );
    }
    // Only the first character is uppercased, so url gives getUrl.
    getterMethodName.append( fieldName.substring( 0, 1 ).toUpperCase() );
    // A one-character name such as x gives getX.
    if ( fieldName.length() > 1 )
    {
      getterMethodName.append( fieldName.substring( 1 ) );
    }

    return getterMethodName.toString();
  }

  /**
   * Returns the value of the specified field from the supplied container. The
   * accessor is checked first before directly retrieving the value of the field.
   * 
   * @param field
   *          identifies the first class and field to search for the accessor to
   *          retrieve the value for
   * @param container
   *          instance specific to the instance type of field.getType to invoke
   *          the accesor on
   * @return value of the getter (if found). Otherwise, returns the value of the
   *         field directly.
   */
  public static Object getFieldValueViaAccessor( Field field, Object container )
  {
    Object fieldValue = null;

    String methodName = Reflection.getGetterMethodName( field );

    Method method = null;
    try
    {
      // getMethod finds public methods only, including inherited ones, and looks on the runtime
      // class.
      method = container.getClass().getMethod( methodName );
    }
    catch ( Exception e )
    {
      // otherwise, access the field directly.
      s_logger.logWarn( "Could not find getter method for field "
        + field.getName() + " of class " + container.getClass().getName()
        + ". This class does not conform to Mesa naming requirements."
        + "The field will be accessed directly, so defaults supplied "
        + "in a getter will not be used." );
    }

    // Fields obtained from getField or getAllFields are already accessible; others may fail here
    // with IllegalAccessException.
    if ( method == null )
    {
      // just try and access the field.
      try
      {
        fieldValue = field.get( container );
      }
      catch ( IllegalAccessException e )
      {
        throw new RuntimeException( e );
      }
    }
    else
    {
      // get the value from the getter
      try
      {
        // The getter's result is returned as is, so defaults supplied by the getter are kept.
        fieldValue = method.invoke( container );
      }
      catch ( Exception e )
      {
        // Exceptions from the getter, or from a failed invoke, are wrapped with the class and
        // method name.
        throw new RuntimeException( "Could not invoke getter: "
          + container.getClass() + "." + methodName + "()", e );
      }
    }
    return fieldValue;
  }

  /**
   * Get a list of all the fields in the object hierarchy.
   */
  public static List<Field> getAllFields( Class<?> clazz )
  {
    // Fields come subclass first, then each superclass; static fields are included, and a shadowed
    // name appears once per declaring class.
    ArrayList<Field> fields = new ArrayList<Field>();

    Class<?> clz = clazz;
    do
    {
      Field flds[] = clz.getDeclaredFields();

      for ( Field fld : flds )
      {
        if ( !fld.isAccessible() )
        {
          fld.setAccessible( true );
        }
        fields.add( fld );
      }
      // The loop ends after the top class, whose superclass is null.
      clz = clz.getSuperclass();
    }
    while ( clz != null );

    return fields;
  }

  /**
   * Given a method, and a Class representing the type of the argument of that
   * method, and String representation of the arguments value, call the method
   * supplied setting the argument of that method to the value supplied.
   * 
   * @param target
   *          The object the setter is invoked on
   * @param setter
   *          The setter method
   * @param argType
   *          The class of the type of the argument in the method.
   * @param argValue
   *          String representation of the argument value
   */
  public static void invokeSetterMethod( Object target, Method setter, Class<?> argType, String argValue )
    throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NumberFormatException,
    UnsupportedOperationException
  {
    // Primitives are mapped to wrappers so one chain handles both int and Integer.
    Class<?> propertyType = Reflection.getClassWrapperForPrimitive( argType );

    // Tested as propertyType.isAssignableFrom, so a broader type such as Number or Object matches
    // here and the value is parsed as Integer.
    if ( propertyType.isAssignableFrom( Integer.class ) )
    {
      // Invalid text throws NumberFormatException before the setter is invoked.
      Integer valueConverted = Integer.parseInt( argValue );
      setter.invoke( target, valueConverted );
    }
    else if ( propertyType.isAssignableFrom( Long.class ) )
    {
      Long valueConverted = Long.parseLong( argValue );
      setter.invoke( target, valueConverted );
    }
    else if ( propertyType.isAssignableFrom( Short.class ) )
    {
      Short valueConverted = Short.parseShort( argValue );
      setter.invoke( target, valueConverted );
    }
    else if ( propertyType.isAssignableFrom( Float.class ) )
    {
      Float valueConverted = Float.parseFloat( argValue );
      setter.invoke( target, valueConverted );
    }
    else if ( propertyType.isAssignableFrom( Double.class ) )
    {
      Double valueConverted = Double.parseDouble( argValue );
      setter.invoke( target, valueConverted );
    }
    else if ( propertyType.isAssignableFrom( Byte.class ) )
    {
      Byte valueConverted = Byte.parseByte( argValue );
      setter.invoke( target, valueConverted );
    }
    else if ( propertyType.isAssignableFrom( Boolean.class ) )
    {
      // True only for "true" in any case; any other text, and null, gives false.
      Boolean valueConverted = Boolean.parseBoolean( argValue );
      setter.invoke( target, valueConverted );
    }
    else if ( propertyType.isAssignableFrom( String.class ) )
    {
      // The string is passed unchanged, null included.
      setter.invoke( target, argValue );
    }
    else
    {
      // Reached for char, Character and any type that none of the branches above accept.
      throw new UnsupportedOperationException(
        "No implementation for parsing value to type \""
          + propertyType.getName() + "\"." );
    }
  }

  /**
   * Set the value of the supplied field on the supplied object with the supplied
   * value that was converted to the supplied type.
   * 
   * @param fieldObject
   *          The object whose member is being set.
   * @param field
   *          The field to be set.
   * @param argType
   *          The class that the value supplied will be converted to.
   * @param value
   *          The new value for the field.
   */
  public static void setFieldValue( Object fieldObject, Field field, Class<?> argType, String value )
    throws IllegalAccessException, IllegalArgumentException, UnsupportedOperationException
  {
    // Same conversion order and rules as invokeSetterMethod.
    Class<?> propertyType = Reflection.getClassWrapperForPrimitive( argType );

    // Field.set unboxes the wrapper when the field is primitive.
    if ( propertyType.isAssignableFrom( Integer.class ) )
    {
      field.set( fieldObject, Integer.parseInt( value ) );
    }
    else if ( propertyType.isAssignableFrom( Long.class ) )
    {
      field.set( fieldObject, Long.parseLong( value ) );
    }
    else if ( propertyType.isAssignableFrom( Short.class ) )
    {
      field.set( fieldObject, Short.parseShort( value ) );
    }
    else if ( propertyType.isAssignableFrom( Float.class ) )
    {
      field.set( fieldObject, Float.parseFloat( value ) );
    }
    else if ( propertyType.isAssignableFrom( Double.class ) )
    {
      field.set( fieldObject, Double.parseDouble( value ) );
    }
    else if ( propertyType.isAssignableFrom( Byte.class ) )
    {
      field.set( fieldObject, Byte.parseByte( value ) );
    }
    else if ( propertyType.isAssignableFrom( Boolean.class ) )
    {
      // True only for "true" in any case; any other text gives false.
      field.set( fieldObject, Boolean.parseBoolean( value ) );
    }
    else if ( propertyType.isAssignableFrom( String.class ) )
    {
      field.set( fieldObject, value );
    }
    else
    {
      throw new UnsupportedOperationException(
        "No implementation for parsing value to type \""
          + propertyType.getName() + "\"." );
    }
  }

  /**
   * Return the wrapper class for the primitive type supplied if the supplied
   * type is a primitive. If the type supplied is not a primitive, the type
   * supplied is returned.
   * 
   * @param type
   *          Class to be converted
   * @return Wrapper class if the type supplied is a primitive. Otherwise, the
   *         type supplied.
   */
  public static Class<?> getClassWrapperForPrimitive( Class<?> type )
  {
    // Non-primitive types, arrays included, come back unchanged.
    if ( type.isPrimitive() )
    {
      if ( type == Boolean.TYPE )
        return Boolean.class;
      if ( type == Character.TYPE )
        return Character.class;
      if ( type == Byte.TYPE )
        return Byte.class;
      if ( type == Short.TYPE )
        return Short.class;
      if ( type == Integer.TYPE )
        return Integer.class;
      if ( type == Long.TYPE )
        return Long.class;
      if ( type == Float.TYPE )
        return Float.class;
      if ( type == Double.TYPE )
        return Double.class;
      if ( type == Void.TYPE )
        return Void.class;
    }

    return type;
  }

  /**
   * Private so the class is used only through its static methods.
   */
  private Reflection()
  {
  }

  /**
   * Used only for the warning when no getter is found.
   */
  private static MesaLog s_logger = new MesaLog( Reflection.class.getName() );
}
