/*
 * Defines the validation rules for the url_custom policy document. Each Url value is paired with a
 * URL validator, and each custom object's fields are paired with their own validators. The root
 * policy checks its list of custom objects for unique names.
 */
package com.ibm.alps.feature.url_custom;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.jaxb.url_custom.v2_1.PolicyType;
import com.ibm.alps.jaxb.url_custom.v2_1.UrlCustomObjectType;
import com.ibm.alps.jaxb.url_custom.v2_1.UrlCustomObjectType.Url;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;
import com.ibm.mesa.core.validators.UrlValidator;

public class UrlCustomPolicy extends MesaPolicy<PolicyType>{

	/**
	 * Document type key, which the servlet passes to its superclass together with this policy
	 * class.
	 */
	public static String	DOC_TYPE			= "url_custom".intern();
	public UrlCustomPolicy(){
	super(PolicyType.class);
	setValidators(Url.class,
	Array(
		Tuple("value", new
		UrlValidator())
		));
	// uuid and objType are validated here even though clients cannot send them, because the
	// servlet fills both in before saving a new object.
	setValidators(UrlCustomObjectType.class, 
	Array(
		Tuple("uuid", new
		UUIDValidator()),
		Tuple("name", new
		NameValidator()),
		Tuple("comment", new
		CommentValidator()),
		Tuple("objType", new
		PresenceValidator()),
		Tuple("urls", new
		LengthValidator(1))
		));
	// Uniqueness is keyed on each object's name, and a clash is reported under the
	// errors.messages.duplicate message key.
	setValidators(PolicyType.class, 
	Array(
		Tuple("urlCustomObjects", new
			UniquenessValidator("name").setMsgKey("errors.messages.duplicate")
		)));
}
	
	
}
