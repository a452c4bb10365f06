package com.ibm.alps.feature.schedule_object;

import com.ibm.alps.jaxb.schedule_object.v2_0.ScheduleObjectType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.TimeDateValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

/**
 * Holds the field rules for each schedule object and the uniqueness rule for the whole policy.
 */
public class SchedulePolicy extends MesaPolicy<com.ibm.alps.jaxb.schedule_object.v2_0.PolicyType> {

  /**
   * Also passed by ScheduleServlet as its document type, so both must agree.
   */
  public static String DOC_TYPE = "schedule_objects";
  
  /**
   * Special predicate that defines whether or not the rule is set to expire.
   * If this predicate evaluates to true, then the endDate will be validated.
   */
  Predicate ruleExpires = new Predicate() {
    @Override
    @SuppressWarnings("synthetic-access")
    public boolean evaluate(Object schedule_obj) {
      ScheduleObjectType schedule = (ScheduleObjectType) schedule_obj;
      return schedule.isRuleExpires();
    }
  };
  
  /**
   * Special predicate that defines whether or not the scheduleType is not
   * daily.  If the scheduleType is not daily, then this predicate will 
   * filter such that the days string validation is run.
   */
  Predicate notDaily = new Predicate() {
    @Override
    @SuppressWarnings("synthetic-access")
    public boolean evaluate(Object schedule_obj) {
      ScheduleObjectType schedule = (ScheduleObjectType) schedule_obj;
      // Only the exact text "notdaily" turns on the days check; null or "daily" does not.
      if ((schedule.getScheduleType() != null) && (schedule.getScheduleType().equals("notdaily"))) {
        return true;
      }
      else {
        return false;
      }
    }
  };
  
  /***
   * Special predicate that defines whether or not the object has an end time set for its schedule
   * If this predicate evaluates to true, then the end time will be validated for correctness
   */
  Predicate endTime = new Predicate() {
    @Override
    @SuppressWarnings("synthetic-access")
    public boolean evaluate(Object schedule_obj) {
      boolean retVal = false;
      ScheduleObjectType schedule = (ScheduleObjectType) schedule_obj;
      if (schedule.getEndTime() != null) {
        retVal = true;
      }
      return retVal;
    }
 };
 /***
  * Special predicate that defines whether or not the object has a days string for its schedule. 
  * If this predicate evaluates to true, then the days string will be validated for correctness
  */
  Predicate days = new Predicate() {
     @Override
     @SuppressWarnings("synthetic-access")
     public boolean evaluate(Object schedule_obj) {
       boolean retVal = false;
       ScheduleObjectType schedule = (ScheduleObjectType) schedule_obj;
       if (schedule.getDays() != null) {
          retVal = true;
       }
       return retVal;
     }
   };
      
   Predicate endDate = new Predicate() {
      @Override
      @SuppressWarnings("synthetic-access")
      public boolean evaluate(Object schedule_obj) {
        boolean retVal = false;
        ScheduleObjectType schedule = (ScheduleObjectType) schedule_obj;
        if (schedule.getEndDate() != null) {
          retVal = true;
        }
        return retVal;
      }
    };

 /**
  * True only for the object given to setCurrentObj, matched with equals, when it expires and has
  * an endDate. This way the future-date and order check runs on the object being created or
  * updated, not on stored ones whose end date may since have passed.
  */
 private class SpecialPredicate implements Predicate {
    private ScheduleObjectType m_currentObject = null;
     @Override
     @SuppressWarnings("synthetic-access")
     public boolean evaluate(Object schedule_obj) {
       boolean retVal = false;
       ScheduleObjectType schedule = (ScheduleObjectType) schedule_obj;
       if ((schedule.getEndDate() != null) && (schedule.isRuleExpires()) && 
               (schedule.equals(m_currentObject))) {
         retVal = true;
       }
       return retVal;
     }
    public void setCurrentObj(ScheduleObjectType obj) {
      m_currentObject = obj;
    }
  }

 /**
  * One instance per policy, so the current object must be set before each validation of a new or
  * changed object.
  */
 private final SpecialPredicate m_ruleExpires_and_endDate_and_isUserModified = new SpecialPredicate();
 
  private static final String DAYS_FORMAT = "([0-6],)*[0-6]";
  private static final String TIME_FORMAT = "HH:mm";
  private static final String DATE_FORMAT = "yyyy-MM-dd";
  /**
   * Same pattern as ScheduleServlet.TIMEDATE_FORMAT; TimeDateConsistencyValidator pads dates with
   * " 00:00" or " 23:59" to fit it.
   */
  private static final String TIMEDATE_FORMAT = DATE_FORMAT + " " + TIME_FORMAT;

  /**
   * Hours 00 to 23 and minutes 00 to 59, two digits each.
   */
  private static final String START_END_TIME_RE = "([01]\\d|2[0123]):([0-5]\\d)";
  /**
   * Months "00" to "12" and days "00" to "31", with no per-month limit.
   */
  private static final String START_END_DATE_RE = "\\d\\d\\d\\d-(0\\d|1[012])-(0\\d|1\\d|2\\d|3[01])";
  private static final String SCHEDULE_TYPE_RE = "daily|notdaily";

  @SuppressWarnings({ "rawtypes", "unchecked" })
  public SchedulePolicy() {
    super(com.ibm.alps.jaxb.schedule_object.v2_0.PolicyType.class);
    // The "_item" entries hand the whole schedule object to their validator, since the predicates
    // and TimeDateConsistencyValidator cast it to ScheduleObjectType. endDate is checked when the
    // rule expires or an endDate is given. days is checked when present or when the type is
    // notdaily. A notdaily schedule with no days still passes, since DaysStringValidator accepts
    // non-strings.
    setValidators(ScheduleObjectType.class, literals.Array(
        literals.Tuple("uuid", new UUIDValidator()),
        literals.Tuple("name", new NameValidator()),
        literals.Tuple("comment", new CommentValidator()),
        literals.Tuple("scheduleType", new ReValidator(SCHEDULE_TYPE_RE, "schedule_object_strings.must_be_type_daily_or_not_daily")),
        literals.Tuple("startTime", new TimeDateValidator(TIME_FORMAT, "schedule_object_strings.must_be_a_valid_time_in_24_hour_time_format")),
        literals.Tuple("startDate", new TimeDateValidator(DATE_FORMAT, "schedule_object_strings.must_be_a_valid_date_yyyy_mm_dd")),
        literals.Tuple("_item", new ConditionalValidator(ruleExpires, literals.Tuple("endDate", new TimeDateValidator(DATE_FORMAT, "schedule_object_strings.must_be_a_valid_date_yyyy_mm_dd")))),
        literals.Tuple("_item", new ConditionalValidator(endDate, literals.Tuple("endDate", new TimeDateValidator(DATE_FORMAT, "schedule_object_strings.must_be_a_valid_date_yyyy_mm_dd")))),
        literals.Tuple("_item", new ConditionalValidator(endTime, literals.Tuple("endTime", new TimeDateValidator(TIME_FORMAT, "schedule_object_strings.must_be_a_valid_time_in_24_hour_time_format")))),
        // check that endTime is AFTER startTime
        literals.Tuple("_item", new ConditionalValidator(endTime, literals.Tuple("_item", new TimeDateConsistencyValidator("endTime", TIME_FORMAT)))),
        // check that endDate is AFTER startDate (and is not in the past)
        literals.Tuple("_item", new ConditionalValidator(m_ruleExpires_and_endDate_and_isUserModified, literals.Tuple("_item", new TimeDateConsistencyValidator("endDate", TIMEDATE_FORMAT)))),
        literals.Tuple("_item", new ConditionalValidator(days, literals.Tuple("days", new DaysStringValidator("schedule_object_strings.must_be_valid_integer_representing_the_day")))),
        literals.Tuple("_item", new ConditionalValidator(notDaily, literals.Tuple("days", new DaysStringValidator("schedule_object_strings.must_be_valid_integer_representing_the_day"))))
       
    ));
    
    // Validate that the whole policy (the collection of one too many scheduler object
    // is correct.  No two schedulers, for example, may have the same name.
    setValidators(com.ibm.alps.jaxb.schedule_object.v2_0.PolicyType.class, literals.Array(
        literals.Tuple("scheduleObjects", (new UniquenessValidator("name")).setMsgKey("errors.messages.schedule_duplicate_title"))
        )
    );
  }

  /**
   * Call with the object being created or updated before saving; the endDate consistency check
   * applies only to it.
   */
  public void setCurrentObj(ScheduleObjectType obj) {
    m_ruleExpires_and_endDate_and_isUserModified.setCurrentObj(obj);
  }
  
}
