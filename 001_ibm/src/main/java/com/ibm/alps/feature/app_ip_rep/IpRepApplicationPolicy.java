/*
 * Declares the validation rules for the IP reputation application document and registers them per
 * JAXB class when the policy is constructed. Application objects are checked field by field, each
 * category's id and threshold are range checked, and object names must be unique across the policy
 * root.
 */
package com.ibm.alps.feature.app_ip_rep;

import com.ibm.alps.jaxb.app_ip_rep.v1_0.IpRepApplicationObjectType;
import com.ibm.alps.jaxb.app_ip_rep.v1_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

/** Init plumbing */
public class IpRepApplicationPolicy extends MesaPolicy<PolicyType> {

	/**
	 * Document type key that IpRepApplicationServlet passes to its superclass, binding that
	 * servlet to this policy class.
	 */
	public static String DOC_TYPE = "app_ip_rep";

	/**
	 * Bounds handed to the RangeValidator on each category id.
	 */
	private static final long MIN_ID = 0x80000000L;
	private static final long MAX_ID = 0x80FFFF00L;
	
	public IpRepApplicationPolicy() {
		super(PolicyType.class);
		
		// The "categories" field gets two validators. One is a length check built with 1 and the
		// "too short" message key. The other is a uniqueness check keyed on each category's "id"
		// property.
		setValidators(IpRepApplicationObjectType.class, literals.Array(
		    literals.Tuple("uuid", new UUIDValidator()),
		    literals.Tuple("name", new NameValidator()),
		    literals.Tuple("comment", new CommentValidator()),
		    literals.Tuple("objType", new PresenceValidator()),
		    literals.Tuple("categories",
		        new LengthValidator(1).setMsgKey("ip_rep_application_object_categories_too_short")),
		    literals.Tuple("categories",
		        new UniquenessValidator("id", "com.ibm.alps.jaxb.app_ip_rep.id").setMsgKey("errors.messages.duplicate"))
		));
		
		// Threshold is limited to 1 through 100 and reports its own message key instead of the
		// validator's default.
		setValidators(IpRepApplicationObjectType.Category.class, literals.Array(
        literals.Tuple("id",
            new RangeValidator(MIN_ID, MAX_ID)),
        literals.Tuple("threshold",
            new RangeValidator(1L, 100L).setMsgKey("app_ip_rep.range_error"))
    ));
		
		// Names must be distinct across all application objects in the document, not only within
		// one object.
		setValidators(PolicyType.class, literals.Array(
        literals.Tuple("ipRepApplicationObjects",
            new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
    ));
	}
}
