/*
 * Declares the validation rules for the X-Force update policy. The root must have a config, and
 * the config must carry enableAutoCheck. A schedule time must parse as a 24-hour hour, and a daily
 * interval must fall in a range of minutes.
 */
package com.ibm.mesa.feature.update_xforce;

import com.ibm.alps.jaxb.update_xforce.v2_1.ConfigType;
import com.ibm.alps.jaxb.update_xforce.v2_1.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.TimeDateValidator;

public class UpdateXForcePolicy extends MesaPolicy<PolicyType>
{
	public static String DOC_TYPE = "update_xforce";

	public UpdateXForcePolicy()
	{
		super(PolicyType.class);

		Predicate autoSchedule = new Predicate() {
			@Override
			public boolean evaluate(Object objToValidate) {
				return ((ConfigType)objToValidate).isEnableAutoCheck();
			}
		};
		// Matches any non-null schedule settings object, so the time check runs only when a
		// schedule is given.
		Predicate haveSchedule = new Predicate() {
			@Override
			public boolean evaluate(Object objToValidate) {
				return (ConfigType.ScheduleSettings)objToValidate != null;
			}
		};
		Predicate haveFrequency = new Predicate() {
			@Override
			public boolean evaluate(Object objToValidate) {
				return (ConfigType.DailyFrequencySettings)objToValidate != null;
			}
		};

		//only validate the schedule and frequency settings when they are present
		setValidators( PolicyType.class, literals.Array(new Tuple2[]{
						literals.Tuple("config", new PresenceValidator()) }));

		setValidators( ConfigType.class, literals.Array(new Tuple2[]{
						literals.Tuple("enableAutoCheck", new PresenceValidator()) }));

		// The "HH" pattern matches the form the servlet stores after normalizing an "HH:00" input,
		// for example "21".
		setValidators( ConfigType.ScheduleSettings.class, literals.Array(new Tuple2[]{
						literals.Tuple("_item", new ConditionalValidator(haveSchedule,
						literals.Tuple("time", new TimeDateValidator("HH",
						"schedule_object_strings.must_be_a_valid_time_in_24_hour_time_format")  )))  }));

		// frequency is from 1 to 24 hours but we are asking for minutes
		setValidators( ConfigType.DailyFrequencySettings.class, literals.Array(new Tuple2[]{
						literals.Tuple("interval", new RangeValidator(60l,1440l)) == null ? null :
						literals.Tuple("_item", new ConditionalValidator(haveFrequency,
						literals.Tuple("interval", new RangeValidator(60l,1440l)) )) }));
	}
}
