/*
 * Policy document of type mail. Its constructor binds a validator to seven MailObject fields:
 * UUID, name, sender address, user, password, last-modified date and comment.
 */
package com.ibm.identity.mail_object;

import com.ibm.identity.jaxb.mail_object.MailObject;
import com.ibm.identity.jaxb.mail_object.Policy;
import com.ibm.identity.validators.DateValidator;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.BackslashEscapeValidator;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.EmailValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

public class MailPolicy extends MesaPolicy<Policy> {
	public static String DOC_TYPE = "mail";
	
	
	public MailPolicy() {
		super(Policy.class);
		// Server, port, base URL and SSL flag get no validator here.
		setValidators(MailObject.class,literals.Array(
				literals.Tuple("uuid", new UUIDValidator()),
				literals.Tuple("name", new NameValidator()),
				literals.Tuple("mailFrom", new EmailValidator()),
				literals.Tuple("mailUser", new BackslashEscapeValidator()),
				literals.Tuple("mailPwd", new BackslashEscapeValidator()),
				literals.Tuple("lastModified", new DateValidator()),
				literals.Tuple("comment", new CommentValidator())));
		
		// mailPwd is registered as sensitive; it is also the field MailService lists in
		// passwordFields for encryptPassword.
		setSensitiveFields(MailObject.class, literals.Array("mailPwd"));
	}

}
