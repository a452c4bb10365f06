/*
 * Accepts a value only when it is a String that the stored regular expression matches over its
 * whole length, since Matcher.matches fails on a partial match. The static helpers compile a
 * pattern on every call, with flags defaulting to 0. The instance form keeps the regex, flags and
 * null policy from its constructor and writes failures into the caller's error list through the
 * base class helpers.
 */
package com.ibm.mesa.core.validators;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validate a string using an entire-string regular expression.
 *
 */
public class ReValidator extends Validator {
	private String m_regex;
	private int m_flags;
	private boolean m_allowNull;

	public static boolean isValid(String str, String re) {
		return isValid(str, re, 0);
	}

	public static boolean isValid(String str, String re, int flags) {
		Pattern p = Pattern.compile(re, flags);
		return p.matcher(str).matches();
	}

	public ReValidator(String re, String msg_key) {
		this(re, msg_key, 0, false);
	}

	public ReValidator(String re, String msg_key, int flags) {
		this(re, msg_key, flags, false);
	}

	public ReValidator(String re, String msg_key, int flags, boolean allow_null) {
	        m_regex = re;
	        m_flags = flags;
		m_allowNull = allow_null;
		setMsgKey(msg_key);
	}		
		
	@Override
	public boolean isValid(Object val, String m_attr_key, List<String> errors) {
		boolean retval = true;
		// A null passes only when allow_null was set; otherwise the error is the translated
		// attribute prefix plus "is null".
		if (val == null) {
			if (!m_allowNull) {
				errors.add(getMsgPrefix(m_attr_key) + "is null");
				retval = false;
			}
		} else if (val instanceof String) {
			// Compiled on each call, so an invalid regex surfaces here as a
			// PatternSyntaxException, not in the constructor.
			Pattern pattern = Pattern.compile(m_regex, m_flags);
				Matcher matcher = pattern.matcher((String) val);
				if (!matcher.matches()) {
					retval = false;
					addError(errors, m_attr_key, null);
				}
		} else {
			retval = false;
			errors.add(getMsgPrefix(m_attr_key) + "is not a string: " + val.getClass().getName());
		}
		return retval;
	}
}
