package com.ibm.mesa.core.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a setter method, under the given name, for automatic reflective SET.
 */
@Documented
@Retention( value = RetentionPolicy.RUNTIME )
@Target( ElementType.METHOD )
@Inherited
public @interface BindSetter
{
  /**
   * Runtime retention is needed so the bound name can be read by reflection.
   */
  String name();
}
