package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Ensure that the string specifies a valid list of numbers within a range.
 * "1,2,3"
 *
 */
public class ValuesRangeValidator extends Validator {
	private final RangeValidator<Integer> m_rangeValidator;

	public ValuesRangeValidator(int min, int max) {
		m_rangeValidator = new RangeValidator<Integer>(min, max);
	}

	@Override
	public Validator setMsgKey(String msgKey) {
		m_rangeValidator.setMsgKey(msgKey);
		
		return super.setMsgKey(msgKey);
	}
	
	/**
	 * Ensure that the string is either an integer within the configured range or a comma-separated list of such integers.
	 *
	 * @return true iff validation passes.
	 */
	@Override
	public boolean isValid(Object val, String m_attr_key, List<String> errors) {
		boolean retval = true;
		
		if (val == null) {
			retval = false;
			addError(errors, m_attr_key, "errors.messages.empty");
		} else {
			try {
				if (val instanceof String) {
					String valStr = ((String)val);
					
					// The split parts are used only after the pattern check passes.
					String[] vlanStrings = valStr.split(",");
					
					// Digits separated by single commas only, e.g. "1,2,3". Empty strings, spaces
					// inside and hyphens fail.
					if (!valStr.trim().matches("^[0-9]+(,[0-9]+)*$")) {
						retval = false;
						addError(errors, m_attr_key, "errors.messages.invalid");
					} else {
						for (int i = 0; retval == true && i < vlanStrings.length; i++) {
							// Leading or trailing spaces pass the trimmed check but make parseInt
							// throw. So do values too large for int. Both are reported as invalid.
							int valueID = Integer.parseInt(vlanStrings[i]);
							// Stops at the first out-of-range value, leaving its error to the
							// range validator.
							retval = m_rangeValidator.isValid((Object)valueID, m_attr_key, errors);
						}
					}
				} else {
					retval = false;
					errors.add(getMsgPrefix(m_attr_key) + "is not a string " + val.getClass().getName());
				}
			} catch (NumberFormatException e) {
				retval = false;
				addError(errors, m_attr_key, "errors.messages.invalid");
			}
		}
		return retval;
	}
}
