package com.ibm.mesa.core.validators;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Validate a string using SimpleDateFormat and lenient = false.
 *
 */
public class TimeDateValidator extends Validator {
	private final String m_format;

	public TimeDateValidator(String format, String msgKey) {
		setMsgKey(msgKey);
		m_format = format;
	}

	/**
	 * Validate that the date string can be parsed using the format used to create this object.
	 *
	 * @return true iff parsing succeeded.
	 */
	@Override
	public boolean isValid(Object val, String m_attr_key, List<String> errors) {
		boolean retval = true;
		
		// A new formatter is built per call, with lenient parsing off so out-of-range fields such
		// as month 13 fail.
		SimpleDateFormat sdf = new SimpleDateFormat(m_format);
		sdf.setLenient(false);
		
		if (val instanceof String) {
			try {
				ParsePosition pos = new ParsePosition(0);
				if (sdf.parse((String) val, pos) == null || pos.getIndex() != ((String) val).length()) {
					throw new ParseException((String) val, pos.getErrorIndex());
				}
			} catch (ParseException e) {
				retval = false;
				addError(errors, m_attr_key, null);
			}
		} else {
			retval = false;
			addError(errors, m_attr_key, "not_a_string");
		}
		return retval;
	}
}
