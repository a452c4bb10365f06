/*
 * Binds the device_params document type to a policy whose root object is the PolicyType
 * tuning-parameter list.
 */
package com.ibm.mesa.feature.device_params;

import com.ibm.alps.jaxb.device_param.v2_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;

public class AdvancedTuningParametersPolicy extends MesaPolicy<PolicyType> {
	
	public static String DOC_TYPE = "device_params";

	public AdvancedTuningParametersPolicy() {
		super(PolicyType.class);
	}

}
