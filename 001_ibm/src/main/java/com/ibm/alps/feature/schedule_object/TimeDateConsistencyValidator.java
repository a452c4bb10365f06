package com.ibm.alps.feature.schedule_object;

import com.ibm.alps.jaxb.schedule_object.v2_0.ScheduleObjectType;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.Validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/***
 * TimeDateConsistencyValidator ensures that a date/time parses with the configured format.
 * Additionally it checks that the end of the date range is after the beginning.
 * For example, it ensures that an end time is after a start time and an endDate is AFTER
 * a startDate
 */
public class TimeDateConsistencyValidator extends Validator {

  /**
   * "endTime" compares start and end times; any other name compares start and end dates and also
   * rejects an end in the past.
   */
  private final String m_fieldName;
  private final String m_format;
  
  private static final String START_END_TIME_RE = "([01]\\d|2[0123]):([0-5]\\d)";

  public TimeDateConsistencyValidator(String fieldName, String format) {
    m_fieldName = fieldName;
    m_format = format;
  }
  /***
   * Validates a date/time pair parses with the configured format.
   * Validates that the latter date/time is after the earlier. 
   */
  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors) {
    boolean retVal = true;
    // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of failing.
    SimpleDateFormat timeDateFormat = new SimpleDateFormat(m_format); // assumes 24 hour clock
    ScheduleObjectType schedule = ((ScheduleObjectType) value);
    
    // nowDate is only set when checking endDate; it also selects whether
    // the date or the time error messages are reported
    Date nowDate = null;
    String startDateOrTime,endDateOrTime;
    
    if (m_fieldName.equals("endTime")) {
      startDateOrTime = schedule.getStartTime();
      endDateOrTime = schedule.getEndTime();
    }
    else {
      startDateOrTime = schedule.getStartDate();
      endDateOrTime = schedule.getEndDate();
      nowDate = new Date();
      String endTime = schedule.getEndTime();
      // The start date counts from midnight; the end uses endTime when it is valid, else 23:59.
      // E.g. same day with endTime 10:00 gives "D 00:00" to "D 10:00", which passes.
      startDateOrTime = startDateOrTime + " 00:00";
      if ((endTime != null) && (ReValidator.isValid(endTime, START_END_TIME_RE))) {
        endDateOrTime = endDateOrTime + " " + endTime;
      }
      else {
        endDateOrTime = endDateOrTime + " 23:59";  // set end time to the end of that day.
      }
    }

    Date startDate = null;
    Date endDate = null;
    
    try {
      // check to see if the start time or date parse properly
      startDate = timeDateFormat.parse(startDateOrTime);
      endDate = timeDateFormat.parse(endDateOrTime);
      // Both the past-date error and the order error can be added for one object.
      if ((nowDate != null) && endDate.before(nowDate)) {       
        retVal = false;
        addError(errors, value.getClass().getName() + "." + m_fieldName, "schedule_object_strings.end_date_must_be_a_future_date");
      }
      // before is strict, so an end equal to the start is accepted.
      if (endDate.before(startDate)) {
        retVal = false;
        if (nowDate != null) {
          addError(errors, value.getClass().getName() + "." + m_fieldName, "schedule_object_strings.must_start_before_end_date");
        }
        else {
            addError(errors, value.getClass().getName() + "." + m_fieldName, "schedule_object_strings.must_start_before_end_time");
        }
      }
    } catch (ParseException e) {
      retVal = false;
      if (nowDate != null) {
        addError(errors, value.getClass().getName() + "." + m_fieldName, "schedule_object_strings.must_be_a_valid_date_yyyy_mm_dd");
      }
      else {
        addError(errors, value.getClass().getName() + "." + m_fieldName, "schedule_object_strings.must_be_a_valid_time_in_24_hour_time_format");
      }
    } catch (NullPointerException e) {
      // A null startTime or endTime reaches parse as null and lands here. A null date becomes the
      // text "null ..." and fails as a ParseException instead.
      retVal = false;
      if (nowDate != null) {
        addError(errors, value.getClass().getName() + "." + m_fieldName, "schedule_object_strings.must_be_a_valid_date_yyyy_mm_dd");
      }
      else {
        addError(errors, value.getClass().getName() + "." + m_fieldName, "schedule_object_strings.must_be_a_valid_time_in_24_hour_time_format");
      }
    }
    
    return retVal;
  }
}
