/*
 * Checks NPS configuration data before it is saved, returning the string OK or an error code
 * naming the first invalid field. validateUserData delegates to validate, which tests each field
 * that is present through its own protected check and skips fields left null. NPSConfigServlet
 * loads this class or a subclass by reflection, so the protected checks can be overridden there.
 */
package com.ibm.identity.nps_config;

import com.ibm.identity.jaxb.npsconfig.NPSConfigObject;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;

public class IdentityNPSConfigValidator {
	private IdentityHelper helper = new IdentityHelper();
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityNPSConfigValidator.class); 
	/**
	 * Error codes returned to the client as the response body when the matching field fails.
	 */
	protected static final String INVALID_FIRSTSURVEY_VAL = "invalid_firstSurveyInterval_values";
	protected static final String INVALID_NEXTSURVEY_VAL = "invalid_nextSurveyInterval_values";
	protected static final String INVALID_ADMINCONSOLE_VAL = "invalid_adminConsoleEnable_values";
	protected static final String INVALID_SERVICECENTRE_VAL = "invalid_serviceCentreEnable_values";

	
	/**
     * Validates if data to be saved is valid
     */
	public String validateUserData(NPSConfigObject user_data) { 
		String methodName = "validateUserData";
		_logger.entry(methodName);
		
		String validateErrMsg = validate(user_data);
		// Any result other than OK, compared ignoring case, is passed back unchanged.
		if (!validateErrMsg.equalsIgnoreCase("OK")) {
			_logger.exit(methodName);
			return validateErrMsg;
		}
		return "OK";
	}
	
	//Checks if current state of machine is valid
	public String validateState() throws Exception{
		String methodName = "validateState";
		_logger.entry(methodName);
		// Performs no checks, so it always answers OK and the servlet's state gate always passes.
		_logger.exit(methodName);
		
		return "OK";
	}
	
	/*	Checks whether the first survey value is valid	*/
	protected boolean firstSurveyValueValidator(long firstSurveyInterval){
		boolean valid = false;
		try{
			// Accepts 0 to 120 inclusive; e.g. 120 passes, while 121 and -1 fail.
			if(firstSurveyInterval>=0 && firstSurveyInterval<=120)
				valid = true;
		}catch(Exception e){
			_logger.error("firstSurveyValueValidator", e.getLocalizedMessage());
		}
		return valid;
	}
	
	/*	Checks whether the next survey value is valid	*/
	protected boolean nextSurveyValueValidator(long nextSurveyInterval){
		boolean valid = false;
		try{
			// Accepts 0 to 360 inclusive, a wider range than the first interval.
			if(nextSurveyInterval>=0 && nextSurveyInterval<=360)
				valid = true;
		}catch(Exception e){
			_logger.error("nextSurveyValueValidator", e.getLocalizedMessage());
		}
		return valid;
	}
	
	/*	Checks whether admin console value is valid */
	protected boolean adminConsoleValueValidator(boolean adminConsoleEnable){
		// Accepts every value, so the admin console flag never fails validation.
		boolean valid = true;
		//place valid check here and return valid value
		return valid;
	}
	
	/*	Checks whether service centre value is valid	*/
	protected boolean serviceCentreValueValidator(boolean serviceCentreEnable){
		// Accepts every value, so the service centre flag never fails validation.
		boolean valid = true;
		//place valid check here and return valid value
		return valid;
	}
	
	/**
	 * Checks fields in a fixed order and stops at the first failure; e.g. firstSurveyInterval 150
	 * returns invalid_firstSurveyInterval_values without checking nextSurveyInterval. If every
	 * present field passes, or none is set, OK is returned.
	 */
	protected String validate(NPSConfigObject user_data) {
		String methodName = "validate";
		_logger.entry(methodName);
		
		String retVal = "OK";
		
		if(user_data.getFirstSurveyInterval()!=null){
			// The boxed getter value is unboxed to long for the range check, which the null test
			// above guards.
			if(!firstSurveyValueValidator(user_data.getFirstSurveyInterval())){
				retVal = INVALID_FIRSTSURVEY_VAL;
				_logger.exit(methodName);
				return retVal;
			}
		}
		
		if(user_data.getNextSurveyInterval()!=null){
			if(!nextSurveyValueValidator(user_data.getNextSurveyInterval())){
				retVal = INVALID_NEXTSURVEY_VAL;
				_logger.exit(methodName);
				return retVal;
			}
		}
		
        if(user_data.isAdminConsoleEnable()!=null){
	        if(!adminConsoleValueValidator(user_data.isAdminConsoleEnable())){
				retVal = INVALID_ADMINCONSOLE_VAL;
				_logger.exit(methodName);
				return retVal;
	        }
        }
		
        if(user_data.isServiceCentreEnable()!=null){
	        if(!serviceCentreValueValidator(user_data.isServiceCentreEnable())){
				retVal = INVALID_SERVICECENTRE_VAL;
				_logger.exit(methodName);
				return retVal;
	        }
        }
        
		_logger.exit(methodName);		
		return retVal;
	}
}
