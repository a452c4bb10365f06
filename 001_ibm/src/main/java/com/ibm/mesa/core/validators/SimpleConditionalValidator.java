package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Validate a field, if a condition is true.
 *
 */
public class SimpleConditionalValidator extends Validator {
	private final Predicate m_condition;
	private final Validator m_fieldValidator;

	/**
	 * Construct a conditional validator.
	 *
	 * @param condition
	 *            A condition for when to validate the field.  The condition's field is a sibling of this attribute (and,
	 *            in a collection, not unique!).
	 * @param fieldValidator
	 *            A validator for this field.
	 */
	public SimpleConditionalValidator(Predicate condition, Validator fieldValidator) {
		// The condition is evaluated on the same value that is validated, not on another field.
		m_condition = condition;
		m_fieldValidator = fieldValidator;
	}
	
	@Override
	public Validator setMsgKey(String msg_key) {
		// Forwarded so the wrapped validator, which reports all errors, uses the same key.
		m_fieldValidator.setMsgKey(msg_key);
		
		return super.setMsgKey(msg_key);
	}
	
	@Override
	public boolean isValid(Object val, String fullAttrName, List<String> errors) {
		// When the condition is false, the value passes and errors is left untouched.
		if (m_condition.evaluate(val))
			return m_fieldValidator.isValid(val, fullAttrName, errors);
		else
			return true;
	}
}
