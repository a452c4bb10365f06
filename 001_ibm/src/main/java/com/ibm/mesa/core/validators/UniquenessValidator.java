package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.util.Reflection;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Validate (via reflection) that all members of a list have unique attribute values.
 *
 */
public class UniquenessValidator extends Validator {
	/**
	 * Construct the Validator, where the attribute's name is the same as the field name (i.e. messages and form ID).
	 */
	public UniquenessValidator(String attributeName) {
		m_attributeName = attributeName;
		m_translationFieldName = attributeName;
	}
	
	/**
	 * Construct the Validator, where the attribute's name may be different than the field name.
	 */
	public UniquenessValidator(String attributeName, String translationFieldName) {
		m_attributeName = attributeName;
		m_translationFieldName = translationFieldName;
	}	

	/**
	 * Validate that the values of an attribute of a collection or array of objects are unique.
	 *
	 * @return true iff attribute values are unique.
	 */
	@Override
	public boolean isValid(Object val, String m_attr_key, List<String> errors) {
		// Null, and any value that is neither a collection nor an array, counts as unique.
		if (val == null)
			return true;
		
		Iterator<Object> it;
		if (val instanceof Collection) {
			Collection<Object> valCollection = (Collection<Object>) val;
			it = valCollection.iterator();
		} else if (val.getClass().isArray()) {
			Object[] valArray = (Object[]) val;
			it = Arrays.asList(valArray).iterator();
		} else {
			// don't know what this is, but it's not a collection or an array
			return true;
		}

		// Reflection is used because the element type and the attribute to check
		// are only known at run time.
		Map<Class<?>, Field> fieldCache = new HashMap<Class<?>, Field>();
		Set<Object> lookupTable = new HashSet<Object>();
		while (it.hasNext()) {
			Object obj = it.next();
			if (!fieldCache.containsKey(obj.getClass())) {
				try {
					// If the field is missing, validation stops at once with an untranslated
					// message.
					Field f = Reflection.getField(obj.getClass(), m_attributeName); 
					fieldCache.put(obj.getClass(), f);
				} catch (NoSuchFieldException e) {
					errors.add(m_attributeName + ": could not find attribute to validate");
					return false;
				} 
			}

			Field field = fieldCache.get(obj.getClass());
			Object fieldVal;
			try {
				// Failing to read a value also stops validation, with a message naming the
				// attribute.
				fieldVal = field.get(obj);
			} catch (IllegalArgumentException e) {
				errors.add(m_attributeName + ": could not get value to validate");
				return false;
			} catch (IllegalAccessException e) {
				errors.add(m_attributeName + ": could not access attribute to validate");
				return false;
			}
			
			// Values are compared with equals and hashCode. Two null values count as duplicates.
			// Only the first duplicate is reported.
			if (lookupTable.contains(fieldVal)) {
				// The error is keyed by the translation name, which may differ from the field
				// name.
				addError(errors, m_translationFieldName, "errors.messages.duplicate");
				return false;
			}
			
			lookupTable.add(fieldVal);
		}
		
		return true;
	}
	
	private final String m_attributeName;
	private String m_translationFieldName;
}
