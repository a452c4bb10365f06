package com.ibm.mesa.feature.update_scheduled_install;

import com.ibm.alps.jaxb.update_scheduled_install.v2_0.PolicyType;
import com.ibm.alps.jaxb.update_scheduled_install.v2_0.ScheduledInstallType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.TimeDateValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

/**
 * Validation rules for the scheduled install document. m_currentObject is per-request state, so
 * one instance must not validate two different current objects at once.
 */
public class UpdateScheduledInstallPolicy extends MesaPolicy<PolicyType>
{
	public static String DOC_TYPE = "update_scheduled_install";
	//Stores the current object being created or modified.  Used by the predicate
	//to tell it apart from the other stored objects
	private ScheduledInstallType m_currentObject;
	
	//Predicate that only matches the object currently being created or modified,
	//so that only that object gets the conditional validation.  
	private final SpecialPredicate m_NewOrModifiedScheduledObj= new SpecialPredicate();
	
	private class SpecialPredicate implements Predicate {

		@Override
		public boolean evaluate(Object objToValidate) {
			// Stored items skip the future-date check, so schedules whose time has passed stay
			// valid. Matching uses equals, so a stored item equal to the current one is checked
			// too. Before setCurrentObj is called, nothing matches.
			return ((ScheduledInstallType)objToValidate).equals(m_currentObject);
		}
		
	}
	
	public UpdateScheduledInstallPolicy()
	{
		super(PolicyType.class);
		
		// Both time checks use a pattern without a zone, so times are read in the JVM default time
		// zone. The format check applies to every item, but the future check applies only to the
		// current one.
		setValidators( ScheduledInstallType.class, literals.Array(new Tuple2[]{
				//Ensure that the UUID is in the correct format
				literals.Tuple("uuid",
					new UUIDValidator()),
					
				//Ensure that the TIME can be parsed as a valid 24 hour date
				literals.Tuple("time", 
					new TimeDateValidator( "yyyy-MM-dd'T'HH:mm:ss", //ISO-8601
							//Message key used when the time format is not valid.
						   "schedule_object_strings.must_be_a_valid_time_in_24_hour_time_format"
						) ),
				
				//Single item of the scheduledInstalls collection.
				literals.Tuple("_item",
					//Only validate it if it is new or modified.
					new ConditionalValidator(m_NewOrModifiedScheduledObj, 
					//If modified or new, validate that its time is in the future
						literals.Tuple("time",
							new ExtendedTimeDateValidator("yyyy-MM-dd'T'HH:mm:ss", 
							//Message key used when the date is not in the future.
				              "update_strings.date_must_be_a_future_date")	))),

				//The version field is required
				literals.Tuple("version",
					new PresenceValidator() )
		
		}));

		//Ensure that a version is unique among the IPM updates and among the other updates
		setValidators( PolicyType.class, literals.Array(new Tuple2[]{
				literals.Tuple("scheduledInstalls",
						new ScheduledInstallUniquenessValidator("version", "type"))	}));
	}
	
	/**
	 * Sets the current object being validated
	 * @param spm the object being created or modified
	 */
    public void setCurrentObj(ScheduledInstallType spm) {
    	// Must be called before validate, or the predicate still matches the previous object.
    	m_currentObject = spm;
    }
	
}
