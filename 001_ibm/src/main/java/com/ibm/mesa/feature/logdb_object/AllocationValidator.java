package com.ibm.mesa.feature.logdb_object;

import com.ibm.alps.jaxb.logdb_object.v2_1.LogdbObjectType;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

/**
 * Custom validator to make sure log db allocation values add up to 100.
 */
public class AllocationValidator extends Validator {

	/**
	 * @see com.ibm.mesa.core.validators.Validator#isValid(java.lang.Object, java.lang.String, java.util.List)
	 */
	@Override
	public boolean isValid(Object objectType, String path, List<String> errors) {
		// Registered on "_item", so it receives a LogdbObjectType. The four allocations must total
		// exactly 100, e.g. 25 + 25 + 40 + 10.
		LogdbObjectType logdbObj = (LogdbObjectType) objectType;
	  
		if ((logdbObj.getAclEventsAllocation()
		     + logdbObj.getIpsEventsAllocation()
		     + logdbObj.getSysEventsAllocation()
		     + logdbObj.getAtpEventsAllocation()) == 100) {
		  return true;
	  }
	  
	  addError(errors, path, "logdb_object.error.allocation_sum");
	  return false;
	}
}
