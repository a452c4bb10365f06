/*
 * Defines validation for log database policies. The root's logdbObjects list is bounded by
 * LengthValidator(1, 1), and each object has its uuid, name and comment checked and each of its
 * four event allocations limited to 0 through 100. The whole object also goes to
 * AllocationValidator, so the four allocations must add up to exactly 100.
 */
package com.ibm.mesa.feature.logdb_object;

import com.ibm.alps.jaxb.logdb_object.v2_1.LogdbObjectType;
import com.ibm.alps.jaxb.logdb_object.v2_1.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

/**
 * Support for managing log database object policies.
 */
public class LogdbPolicy extends MesaPolicy<PolicyType> {
    /** Type of documents to find */
    public static String DOC_TYPE = "logdb";

    /**
     * Constructor. Set validators for the log database policy.
     */
	public LogdbPolicy() {
		// Binds the policy to the PolicyType root; each setValidators call below is keyed by the
		// class whose fields it checks.
		super(PolicyType.class);

		setValidators(PolicyType.class,
				literals.Array(literals.Tuple("logdbObjects", new LengthValidator(1, 1))));

		setValidators(LogdbObjectType.class, literals.Array(literals.Tuple("uuid", new UUIDValidator()),
				literals.Tuple("name", new NameValidator()), literals.Tuple("comment", new CommentValidator()),
				literals.Tuple("aclEventsAllocation", new RangeValidator(0l, 100l)),
				literals.Tuple("ipsEventsAllocation", new RangeValidator(0l, 100l)),
				literals.Tuple("sysEventsAllocation", new RangeValidator(0l, 100l)),
				literals.Tuple("atpEventsAllocation", new RangeValidator(0l, 100l)),
				literals.Tuple("_item", new AllocationValidator())));
	}
}
