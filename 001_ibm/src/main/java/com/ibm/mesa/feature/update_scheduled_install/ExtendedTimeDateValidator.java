package com.ibm.mesa.feature.update_scheduled_install;

import com.ibm.mesa.core.validators.Validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The ExtendedTimeDateValidator class is used to validate whether a date string is a valid date and time
 * following a format specified by the user, and whether the date and time represents a future date and time.
 */

public class ExtendedTimeDateValidator extends Validator 
{
	private String m_format;
		
	/**
	 * @param format used as a string for the SimpleDateFormat validation
	 * @param msgKey message key of this validator
	 */
	
	public ExtendedTimeDateValidator( String format, String msgKey ) 
	{
		setMsgKey(msgKey);
		m_format = format;
	}
  
	@Override
	public boolean isValid(Object value, String xpath, List<String> errors) 
	{
		boolean isValid = true;
		
		// SimpleDateFormat is not thread-safe, so a new one per call keeps concurrent validations
		// from sharing parse state.
		SimpleDateFormat dtFormat = new SimpleDateFormat(m_format);
		// Strict parsing rejects out-of-range fields, such as month 13, instead of rolling them
		// into the next month or year.
		dtFormat.setLenient(false);
		if ( value instanceof String ) {
			try
			{
				Date inputDate = dtFormat.parse((String)value);
				Date currentDate = new Date();
				// Only a strictly past instant fails. A time equal to now passes.
				if ( currentDate.compareTo(inputDate) > 0 ) {
					isValid = false;
					addError(errors, xpath, "schedule_object_strings.end_date_must_be_a_future_date");
				}
			}
			catch ( ParseException ex )
			{
				isValid = false;
				addError(errors, xpath, "schedule_object_strings.must_be_a_valid_date_yyyy_mm_dd");
			}
		} else {
			isValid = false;
			addError(errors, xpath, "not_a_string");
		}
		return isValid;
	}
}
