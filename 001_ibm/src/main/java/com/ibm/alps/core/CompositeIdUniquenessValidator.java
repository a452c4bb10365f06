package com.ibm.alps.core;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.mesa.core.util.Reflection;
import com.ibm.mesa.core.validators.Validator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composite identity validator
 * 
 * This validator can be bound to a collection or array; it checks that the
 * combination of the given attributes is unique among its elements
 * (EntityRefType attributes are compared by UUID).
 */
public class CompositeIdUniquenessValidator extends Validator {
	private final List<String> m_attributeNames;
	private String m_translationFieldName;
	public CompositeIdUniquenessValidator(final List<String> attributeNames) {
		m_attributeNames = attributeNames;
	}

	public CompositeIdUniquenessValidator(final List<String> attributeNames, final String translationFieldName) {
		m_attributeNames = attributeNames;
		m_translationFieldName = translationFieldName;
	}
	
	@Override
	public boolean isValid(final Object o, final String context,  // NOPMD
			final List<String> errors) {
		if (o == null) {
			return true; // null checking is an other part. 
		}
		
		final Iterator<Object> iter; // NOPMD
		if(o instanceof Collection<?>) {
			iter = ((Collection<Object>)o).iterator();
		}else if (o.getClass().isArray()) {
			iter = Arrays.asList((Object[])o).iterator();
		}else {
			return true; // Not a collection.
		}
		
		// Holds the keys seen so far. The first element whose key is already present fails the
		// whole check.
		final Set<List<String>> composite_keys = new HashSet<>();
		while(iter.hasNext()) {
			final Object obj = iter.next();
			final List<String> values = new ArrayList<>();
			for(String attributeName : m_attributeNames) {
				Field field;
				try {
					// The field is looked up on each element's own runtime class, so every element
					// must declare every listed attribute.
					field = Reflection.getField(obj.getClass(), attributeName);
				} catch (NoSuchFieldException e) {

					errors.add(attributeName+ ": could not find attribute to validate");
					return false; // no continue, since the composite index is invalid.
				}
				Object value ;
				try {
					value = field.get(obj);
				} catch (IllegalArgumentException e) {

					errors.add(attributeName + ": could not get value to validate");
					return false;
				} catch (IllegalAccessException e) {

					errors.add(attributeName+ ": could not access attribute to validate");
					return false;
				}
				// References are keyed by UUID, so two distinct reference objects to the same
				// entity count as duplicates. A reference without a UUID fails validation.
				if((value instanceof EntityRefType)){
					value = ((EntityRefType)value).getUUID();
					if(value == null) {

						errors.add(attributeName + ": could not get value to validate");
						return false;
					}
				}
				// Values are compared by their string form, so Integer 80 and String "80" give the
				// same key part.
				values.add(value == null ? null : value.toString()); // a null part keeps its place in the key
			}
			if(composite_keys.contains(values)) {
				// The error is reported under a fixed key, not under the given context.
				addError(errors, "com.ibm.alps.jaxb.identity_remote.identities", "errors.messages.duplicate");
				return false;
			}else {
				composite_keys.add(values);
			}
		}
		return true;
	}
}
