package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.util.Reflection;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Applies a wrapped validator to one named field of an object, but only when a predicate accepts
 * the object; otherwise the object passes. The field is found by reflection through
 * Reflection.getField and kept per class in m_fieldCache, so later objects of the same class skip
 * the lookup. The field name "_item" hands the whole object to the wrapped validator instead.
 */
public class ConditionalValidator extends Validator
{
  private final MesaLog m_logger;
  private final Predicate m_condition;
  private final Validator m_fieldValidator;
  private final Map<Class<?>, Field> m_fieldCache;
  private final String m_fieldName;

  public ConditionalValidator(Predicate condition, final Tuple2<String, ? extends Validator> field)
  {
    m_condition = condition;
    m_fieldName = field.o1;
    m_fieldValidator = field.o2;
    m_fieldCache = new HashMap<Class<?>, Field>();
    m_logger = new MesaLog(getClass().getName());
  }

  @Override
  public Validator setMsgKey(String msgKey)
  {
    // The key is passed on to the wrapped validator too, so its errors use the same message key.
    m_fieldValidator.setMsgKey(msgKey);
    return super.setMsgKey(msgKey);
  }

  @Override
  public boolean isValid(Object obj, String fieldName, List<String> errors)
  {
    if (m_condition.evaluate(obj))
    {
      if (m_fieldName.equals("_item"))
      {
        return m_fieldValidator.isValid(obj, fieldName, errors);
      }

      // look up the field, caching it per class
      Field f = m_fieldCache.get(obj.getClass());
      if (f == null)
      {
        try
        {
          f = Reflection.getField(obj.getClass(), m_fieldName);
          m_fieldCache.put(obj.getClass(), f);
        }
        catch (NoSuchFieldException nsfe)
        {
          m_logger.logError("No such field " + m_fieldName + " in class " + obj.getClass().getName());
          return false;
        }
      }
      // validate the field value
      try
      {
        // Errors are reported under the object's class name joined to the field name, so a class
        // Foo and a field bar give "Foo.bar", not the fieldName passed in.
        return m_fieldValidator.isValid(f.get(obj), obj.getClass().getName() + "." + m_fieldName, errors);
      }
      catch (IllegalAccessException e)
      {
        m_logger.logError("Could not get value for field " + m_fieldName + " in object of class "
                + obj.getClass().getName());
        return false;
      }
    }
    return true;
  }
}
