/*
 * Policy for the local_admin_configuration document, parsed as PolicyType; its constructor
 * registers a RangeValidator (0 to 720) on ConfigType's sessionTimeout.
 */
package com.ibm.mesa.feature.admin_configuration;

import com.ibm.alps.jaxb.local_admin_configuration.v2_0.ConfigType;
import com.ibm.alps.jaxb.local_admin_configuration.v2_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.RangeValidator;

public class AdminConfigurationPolicy extends
		MesaPolicy<PolicyType>
{
	/**
	 * The servlet passes this name to its superclass to pick which stored policy document it
	 * loads.
	 */
	public static String DOC_TYPE = "local_admin_configuration";

	public AdminConfigurationPolicy()
	{
		super(PolicyType.class);
		setValidators(ConfigType.class, literals.Array(
				literals.Tuple("sessionTimeout", new RangeValidator(0L, 720L))));
	}
}
