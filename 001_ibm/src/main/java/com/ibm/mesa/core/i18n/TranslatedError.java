/*
 * Holds one error message translated at construction through I18n.t in the current thread's
 * locale; JSON_FIELDS maps this class to its one serialized field, error.
 */
package com.ibm.mesa.core.i18n;

import com.ibm.mesa.core.literals;

import java.util.Map;

public class TranslatedError {

  public TranslatedError(String message_key){
    error = I18n.t(message_key);
    }
  public TranslatedError(String key, Map<String,String> map){
    error = I18n.t(key, map);
    }

  public String error;

  public static final Map<Class,String[]> JSON_FIELDS = literals.Map(
    literals.Tuple(TranslatedError.class, literals.Array(new String[]{"error"}))
  ) ;
}
