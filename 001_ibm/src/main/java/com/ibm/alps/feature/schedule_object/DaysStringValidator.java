package com.ibm.alps.feature.schedule_object;

import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

/***
 * DaysStringValidator checks the format of the days string for a schedule object.
 * If the days string is not present, this validator will return valid as it is 
 * an optional parameter.
 * 
 * Checks performed:
 * 1. Length of the string is correct
 * 2. Only valid patterns exist
 * 3. There are no duplicate days 
 */
public class DaysStringValidator extends Validator {

  private LengthValidator m_lengthValidator;
  /**
   * Comma-separated single digits 0 to 6 with no spaces, no duplicates checked here and no
   * trailing comma, e.g. "1,3,5".
   */
  private static final String DAYS_FORMAT = "([0-6],)*[0-6]";
  
  public DaysStringValidator(String msgKey) {
    this.m_lengthValidator = new LengthValidator(1);
    setMsgKey(msgKey);
  }
  
  /***
   * Validates that the days string is of the correct length and properly formatted
   * as well as having no duplicates.
   */
  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors) {
    boolean retVal = true;
    
    // Values that are not a String, including null, skip every check and pass, so an absent days
    // field is valid.
    if (value instanceof String) {
      int i = 0;
      // Bit n is set once day n is seen, e.g. "1,3" leaves mask 0b1010 (10), and a repeated day
      // finds its bit already set.
      int mask = 0;
      
      if (m_lengthValidator.isValid(((String)value).length(), fieldName, errors) 
              && ReValidator.isValid(((String)value), DAYS_FORMAT)) {        
          for (String element : ((String) value).split(",")) {
               try{
                 i = Integer.parseInt(element);
              } catch(NumberFormatException e) {
                 retVal = false;
                 addError(errors, fieldName,null);
              }
              if (((mask) & (1 << i)) == 0) {
                mask |= (1 << i);
              } else {
                // Each repeat adds its own error, so "1,1,1" reports two.
                retVal = false;
                addError(errors, fieldName,null);
              }               
          }
      } else {
         retVal = false;
         addError(errors,fieldName,null);
      }
    }
    
    return retVal;
  }
}
