package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.util.AnnotatedFieldIterator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * <p>
 * Validates required Jaxb Attributes and Elements of a bean.
 * </p>
 */
public class JaxbValidator extends Validator {
  
	/**
	 * @param fields fields to validate, or null to use the Jaxb annotated fields of the value
	 */
	public JaxbValidator(final Iterable<Field> fields) {
		// A null list means the fields are found on each call from the validated value's class, by
		// their XmlAttribute or XmlElement annotations.
		m_fields = fields;
	}
	
	@SuppressWarnings("boxing")
	@Override
	public boolean isValid(Object value, String fieldDescription, List<String> errors) {
		// errors of an earlier validation must not leak into this one
		m_errors.clear();
		Iterator<Field> fieldsEnumerable = null;
		if(m_fields != null) {
			// if fields supplied return iterator for it.
			fieldsEnumerable = m_fields.iterator();
		} else {
			// create iterator for fields with annotations
			fieldsEnumerable = new AnnotatedFieldIterator(
					value.getClass(), XmlAttribute.class, XmlElement.class);
		}
		Iterator<Field> fields = fieldsEnumerable;

		while(fields.hasNext()) {
			Field field = fields.next();
			// Private JAXB fields cannot be read by Field.get unless they are made accessible
			// first.
			if(!field.isAccessible()) {
				field.setAccessible(true);
			}
			// A supplied field that has neither annotation is skipped without adding an error.
			XmlAttribute fieldAnnotation = field.getAnnotation(XmlAttribute.class);
			if(fieldAnnotation != null) {
				validateRequired(field, fieldAnnotation.required(), value);
			}
			// A field with both annotations is checked twice, so a null required field adds two
			// errors.
			XmlElement elementAnnotation = field.getAnnotation(XmlElement.class);
			if(elementAnnotation != null) {
				validateRequired(field, elementAnnotation.required(), value);
			}
		}
		// Errors are only appended, so entries already in the caller's list stay there.
		if(m_errors.size() > 0) {
			for(String error : m_errors) {
				errors.add(error);
			}
		}
		return m_errors.size() == 0;
	}
	
	/**
	 * <p>
	 * Validate a single field
	 * </p>
	 * @param field to be validated
	 * @param required if the field is required
	 * @param instance containing the field value
	 * @return true if valid
	 */
	protected boolean validateRequired(Field field, boolean required, Object instance) {
		if(required) {
			try {
				Object value = field.get(instance);
				if(value == null) {
					// The name passed to the prefix is the class name, a dot and the field name,
					// such as "com.x.Bean.name".
					String msg = String.format("%srequired field is null", getMsgPrefix(instance.getClass().getName() + '.' + field.getName()));
					m_errors.add(msg);
				} else {
					return true;
				}
			} catch (IllegalArgumentException e) {
				// Field.get throws this when the instance is not of the field's declaring class.
				m_errors.add(getMsgPrefix(instance.getClass().getName() + '.' + field.getName()) + " (ex:" + e.getMessage() + ')');
			} catch (IllegalAccessException e) {
				m_errors.add(getMsgPrefix(instance.getClass().getName() + '.' + field.getName()) + " (ex:" + e.getMessage() + ')');
			}
			// isValid ignores this result and reads failures from m_errors instead.
			return false;
		} else {
			return true;
		}
	}
	
	Iterable<Field> m_fields; // fields to validate.
	private List<String> m_errors = new ArrayList<String>();
	
}
