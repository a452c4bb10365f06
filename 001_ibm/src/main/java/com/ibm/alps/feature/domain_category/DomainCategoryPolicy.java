/*
 * Declares the validation rules for domain category policy documents, attaching each rule set in
 * the constructor to the JAXB class it checks. Each category object needs a valid UUID, name and
 * comment, plus a non-empty category list whose ids are unique and fall in a fixed numeric range.
 * Object names must be unique across the policy root.
 */
package com.ibm.alps.feature.domain_category;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.domain_category.v2_0.DomainCategoryObjectType;
import com.ibm.alps.jaxb.domain_category.v2_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class DomainCategoryPolicy extends MesaPolicy<PolicyType> {

	public static String DOC_TYPE = "domain_category";
	/**
	 * Accepts one decimal number or several joined by commas, with no spaces and no trailing
	 * comma.
	 */
	private static final String ACTION_RE = "(\\d+,)*\\d+"; // ex: 3 or 5,6,88,203,204
	
	public DomainCategoryPolicy() {
		super(PolicyType.class);
		// Built as its own instance so a custom message key can be set before it is registered,
		// giving a too-short category list its own error text.
		final LengthValidator leastOneValidator = new LengthValidator(1);
		leastOneValidator.setMsgKey("errors.messages.domain_category_object_categories_too_short");
		setValidators(DomainCategoryObjectType.class,Array(
			Tuple("uuid", new UUIDValidator()),
			Tuple("name", new NameValidator()),
			Tuple("comment", new CommentValidator()),
			Tuple("categories",leastOneValidator),
			Tuple("categories",new UniquenessValidator("id","domain_category_object").setMsgKey("errors.messages.duplicate")) // this ensures that all of the ids within each parent domain_category is unique .
		));
		// Both bounds are computed as int before widening: 3<<29 is 1610612736 and adding 1<<21
		// (2097152) gives 1612709888, both below Integer.MAX_VALUE, so nothing overflows.
		setValidators(DomainCategoryObjectType.Category.class,Array(
			Tuple("id",new RangeValidator((long)(3<<29),(long)(3<<29)+(1<<21))) // 0x60000000 - 0x60200000
		));
		// Object names must differ across the whole root list, not just within one object.
		setValidators(PolicyType.class,Array(
			Tuple("domainCategoryObjects",new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
		));
	}
}
