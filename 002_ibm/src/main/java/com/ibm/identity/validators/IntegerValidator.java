/*
 * Accepts null, Integer, Long, empty strings and strings Integer.parseInt can read; anything else
 * records a not_a_number error under the key and returns false.
 */
package com.ibm.identity.validators;

import com.ibm.mesa.core.validators.UnaryValidator;

import java.util.List;

public class IntegerValidator extends UnaryValidator {

	@Override
	public boolean isValid(Object value, String key, List<String> messages) {

		boolean inValid = false;

		if (value == null) {
			inValid = true;
		} else if (value instanceof java.lang.Integer) {
			inValid = true;
		} else if (value instanceof java.lang.Long) {
			inValid = true;
		} else if (value instanceof java.lang.String) {
			try {
				String s = (String) value;
				if (s.isEmpty()) {
					inValid = true;
				} else {
					// An unparsable string such as "12a" throws here, which leaves the flag false
					// so the error is added.
					Integer.parseInt(s);
					inValid = true;
				}
			} catch (NumberFormatException e) {
			}
		}
		if (!inValid) {
			addError(messages, key, "not_a_number");
		}

		return inValid;
	}

}
