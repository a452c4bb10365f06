/*
 * Declares the validation rules for domain custom policy documents, attaching each rule set in the
 * constructor to the JAXB class it checks. Each custom object needs a valid UUID, name and comment
 * and at least one domain. Every domain value must pass URL validation, and object names must be
 * unique across the root list.
 */
package com.ibm.alps.feature.domain_custom;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.domain_custom.v2_1.DomainCustomObjectType;
import com.ibm.alps.jaxb.domain_custom.v2_1.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;
import com.ibm.mesa.core.validators.UrlValidator;

public class DomainCustomPolicy extends MesaPolicy<PolicyType> {
	/**
	 * Document type name that DomainCustomServlet passes to its base constructor.
	 */
	public static String DOC_TYPE = "domain_custom";

	public DomainCustomPolicy() {
		super(PolicyType.class);
		setValidators(DomainCustomObjectType.class,Array(
			Tuple("uuid", new UUIDValidator()),
			Tuple("name", new NameValidator()),
			Tuple("comment", new CommentValidator()),
			Tuple("domains",new LengthValidator(1)) // Lists require at least one domain
		));
		setValidators(DomainCustomObjectType.Domain.class,Array(
			Tuple("value",new UrlValidator()) // These are URLs
		));
		// Names must be unique across all custom objects in the root.
		setValidators(PolicyType.class,Array(
			Tuple("domainCustomObjects",new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
		));
	}
}
