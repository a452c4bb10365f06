package com.ibm.mesa.feature.update_scheduled_install;

import com.ibm.alps.jaxb.update_scheduled_install.v2_0.UpdateTypeValue;
import com.ibm.mesa.core.util.Reflection;
import com.ibm.mesa.core.validators.Validator;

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
 * Validates that the value of the first attribute is unique in scope. The scope is either all IPM updates or all
 * updates other than IPM updates, as told by the second attribute. So two updates, one with an IPM type and one with
 * a non-IPM type, are allowed to have the same value, but two updates of the same scope can't have the same value.
 */
public class ScheduledInstallUniquenessValidator extends Validator
{
	/**
	 * Field whose value must be unique within one scope.
	 */
	private String m_attribute_1;
	/**
	 * Field read as an UpdateTypeValue. IPM selects the IPM scope; any other value, including
	 * null, selects the non-IPM scope.
	 */
	private String m_attribute_2;

	public ScheduledInstallUniquenessValidator( String attribute_1, String attribute_2 )
	{
		m_attribute_1 = attribute_1;
		m_attribute_2 = attribute_2;
	}

	@Override
	public boolean isValid( Object value, String xpath, List<String> errors )
	{
		//No object being validated means it is valid
		if( value == null ) {
			return true;
		}

		Iterator<?> itemIterator = null;
		//Only support collections and arrays for scope validation
		if( value instanceof Collection<?> ) {
			itemIterator = ((Collection<?>) value).iterator();
		} else if( value.getClass().isArray() ) {
			// The array must hold objects, because an array of primitives fails this cast.
			itemIterator = Arrays.asList((Object[]) value).iterator();
		}
		else {
			return true; //Not scoping a collection of input values, then it is always true
		}

		//Maps a given class's fields so they can be retrieved from the input value.  Initial state is
		//empty
		Map<Class<?>, Field[]> classToField = new HashMap<Class<?>, Field[]>();
		Set<Object> foundNonIPM = new HashSet<Object>();
		Set<Object> foundIPM = new HashSet<Object>();

		//Iterate the values to validate uniqueness, using the fields identified previously for the class
		while( itemIterator.hasNext() ) {

			// Items must be non-null, because getClass is called on each one.
			Object input = itemIterator.next();

			//If first time this class is found, then cache its fields
			if( !classToField.containsKey(input.getClass()) ) {
				try {
					Field attr1Field = Reflection.getField(input.getClass(), m_attribute_1);
					Field attr2Field = Reflection.getField(input.getClass(), m_attribute_2);
					Field[] desiredFields = new Field[] { attr1Field,attr2Field };
					classToField.put(input.getClass(), desiredFields);
				} catch( NoSuchFieldException e ) {
					// The first item missing either field ends the check with false, and later
					// items are not checked.
					errors.add( m_attribute_1 + ": could not find attribute to validate" );
					return false;
				}
			}

			//Extract the input value's relevant field to use for the pending validation
			Field[] inputField = classToField.get(input.getClass());

			try {
				Object newVal = inputField[0].get(input);
				boolean isIPM = (UpdateTypeValue) inputField[1].get(input) == UpdateTypeValue.IPM;
				Set<Object> toUpdate = foundNonIPM;

				if (isIPM) {
					toUpdate = foundIPM;
				}

				// The sets compare with equals. A version "1.0" in both scopes passes, but two
				// non-IPM items with "1.0" fail. Two null values in one scope also count as
				// duplicates.
				if (toUpdate.contains(newVal)) {
					addError( errors, m_attribute_1,  "errors.messages.duplicate");
					return false;
				}

				toUpdate.add(newVal);
			} catch(IllegalArgumentException e ) {
				errors.add( m_attribute_1 + ": could not get value to validate");
				return false;
			}catch( IllegalAccessException e ) {
				errors.add( m_attribute_1 +": could not access attribute to validate");
				return false;
			}
		}

		//All values were unique, we are true
		return true;
	}

}
