/*
 * Declares the validation rules for the email document. Each email object field is paired with a
 * validator by its property name. The emailObjects list on the policy root gets a uniqueness check
 * keyed on name, and a clash is reported under the given duplicate-title message key. EmailServlet
 * loads this policy in each of its REST handlers.
 */
package com.ibm.alps.feature.email_object;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.email_object.v2_0.EmailObjectType;
import com.ibm.alps.jaxb.email_object.v2_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.EmailListValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.PortValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class EmailPolicy extends MesaPolicy<PolicyType> {
	/**
	 * Document type that EmailServlet's constructor passes to MesaServlet along with this policy
	 * class.
	 */
	public static String DOC_TYPE = "email";

	public EmailPolicy() {
		super(PolicyType.class);

		setValidators(EmailObjectType.class, Array(Tuple("uuid", new UUIDValidator()), //
						Tuple("name", new NameValidator()), //
						Tuple("comment", new CommentValidator()), //
						Tuple("smtpServer", new NetAddressValidator()), //
						Tuple("smtpPort", new PortValidator()), //
						Tuple("from", new EmailListValidator()), //
						Tuple("to", new EmailListValidator()) //
		));

		setValidators(PolicyType.class, Array(Tuple("emailObjects", new UniquenessValidator("name").setMsgKey("activemodel.errors.models.email_object.attributes.title.email_duplicate_title")) //
		));
	}
}
