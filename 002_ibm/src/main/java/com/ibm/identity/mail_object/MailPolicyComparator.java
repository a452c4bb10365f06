/*
 * Decides whether two mail configurations in JSON form are the same. Both are parsed into
 * MailObject with MailService.FROM_JSON_FIELDS and compared on UUID, server, port, sender, base
 * URL, SSL flag, user and password. A null base URL, user or password counts as an empty string.
 * Parse errors or null required fields give false rather than an exception.
 */
package com.ibm.identity.mail_object;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.mail_object.MailObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

/**
 * The Class MailPolicyComparator.
 */
public class MailPolicyComparator extends IdentityJson{

	/** The Constant _logger. */
	private static final IdentityLogger _logger = IdentityLogger.getLogger(MailPolicyComparator.class);

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new mail policy comparator.
	 *
	 * @param jsonString the json string
	 * @throws MalformedJsonException the malformed json exception
	 */
	public MailPolicyComparator(String jsonString) throws MalformedJsonException {
		super(jsonString);
	}

	/**
	 * equals method is overridden to compare two Mail policy objects.
	 *
	 * @param objectToBeMatched the object to be matched
	 * @return true, if parameters are equal
	 */
	@Override
	public boolean equals(Object objectToBeMatched) {
		boolean isPolicyEqual = false;
		// Null, or any argument that is not IdentityJson, is unequal without parsing.
		if (!(objectToBeMatched instanceof IdentityJson))
			return isPolicyEqual;
		try{
			IdentityJson identityJsonObject = (IdentityJson)objectToBeMatched;
			MailObject objectToBeMatchedMailBoxObject = Json.fromJson(identityJsonObject.toString(), MailObject.class, MailService.FROM_JSON_FIELDS);
			// This object's own JSON is parsed the same way, so both sides pass through the same
			// field filter.
			MailObject mailObjectInPolicy = Json.fromJson(this.toString(), MailObject.class, MailService.FROM_JSON_FIELDS);		
			// Empty defaults let null match "": a user absent on one side and "" on the other
			// compares equal.
			String base_url_matched_value= "";
			String user_matched_value ="";
			String pwd_matched_value ="";
			String base_url =  "";
			String user =  "";
			String pwd =  "";

			if(objectToBeMatchedMailBoxObject.getMailBaseUrl() != null){
				base_url_matched_value = objectToBeMatchedMailBoxObject.getMailBaseUrl();
			}
			if(mailObjectInPolicy.getMailBaseUrl() != null){
				base_url = mailObjectInPolicy.getMailBaseUrl();
			}
			if(objectToBeMatchedMailBoxObject.getMailUser() != null){
				user_matched_value = objectToBeMatchedMailBoxObject.getMailUser();
			}
			if(mailObjectInPolicy.getMailUser() != null){
				user = mailObjectInPolicy.getMailUser();
			}
			if(objectToBeMatchedMailBoxObject.getMailPwd() != null){
				pwd_matched_value = objectToBeMatchedMailBoxObject.getMailPwd();
			}
			if(mailObjectInPolicy.getMailPwd() != null){
				pwd = mailObjectInPolicy.getMailPwd();
			}
			// UUID, server and sender are read from the argument's side first, so a null there
			// raises NullPointerException, which is caught below and treated as unequal.
			if(objectToBeMatchedMailBoxObject.getUUID().equals(mailObjectInPolicy.getUUID())  
					&& objectToBeMatchedMailBoxObject.getMailServer().equals(mailObjectInPolicy.getMailServer())
					&& objectToBeMatchedMailBoxObject.getPort() == mailObjectInPolicy.getPort()
					&& objectToBeMatchedMailBoxObject.getMailFrom().equals(mailObjectInPolicy.getMailFrom())
					&& base_url_matched_value.equals(base_url)
					&& objectToBeMatchedMailBoxObject.isUseSSL() ==  mailObjectInPolicy.isUseSSL()
					&& user_matched_value.equals(user)
					&& pwd_matched_value.equals(pwd)){
				isPolicyEqual = true;
			}
		}
		catch(ValidationException validationException){
			// Either side failing validation during parsing counts as unequal.
			_logger.debug("equals", "Comparison failed with ValidationException", validationException);
		}
		catch(NullPointerException nullPointerException){
			_logger.debug("equals", "Comparison failed with NullPointerException", nullPointerException);
		}
		// Stays false unless every compared field matched.
		return isPolicyEqual;
	}

}
