/*
 * Binds validators by field name to the fields of each route in a route policy document.
 */
package com.ibm.mesa.feature.route;

import com.ibm.alps.jaxb.route.v2_0.PolicyType;
import com.ibm.alps.jaxb.route.v2_0.RouteType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.IpAddressValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.RouteValidator;
import com.ibm.mesa.core.validators.SimpleConditionalValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

public class RoutePolicy  extends MesaPolicy<PolicyType>{
	public static String DOC_TYPE = "route";

	/**
	 * Accepts any non-null, non-empty string, so a gateway of a single space still counts as
	 * present.
	 */
	Predicate notBlank = new Predicate() {
		@Override
		public boolean evaluate(Object object) {
			String s = (String)object;
			return (s != null && !s.equals(""));
		}
	};

	public RoutePolicy() {
		super(PolicyType.class);

		// The gateway is paired with notBlank so the IP address check goes with a supplied
		// gateway; the metric is bounded from 0 to 4294967295, the largest unsigned 32-bit value.
		setValidators(RouteType.class, literals.Array(new Tuple2[]{
			literals.Tuple("uuid",			new UUIDValidator()),
			literals.Tuple("network",	new RouteValidator()),
			literals.Tuple("gateway",	new SimpleConditionalValidator(notBlank, new IpAddressValidator())),
			literals.Tuple("metric",	new RangeValidator(Long.valueOf(0), Long.valueOf(4294967295L)))
		}));
	}
}
