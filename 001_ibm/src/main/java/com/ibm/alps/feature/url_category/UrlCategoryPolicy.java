/*
 * Declares validation for the URL category document at three levels. Each Category id is checked
 * against a fixed numeric range. Each UrlCategoryObjectType needs a UUID, name, comment and object
 * type, and its categories are checked for repeated ids. At the root, two objects may not share a
 * name.
 */
package com.ibm.alps.feature.url_category;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.url_category.v2_0.PolicyType;
import com.ibm.alps.jaxb.url_category.v2_0.UrlCategoryObjectType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class UrlCategoryPolicy extends MesaPolicy<PolicyType>{

	public static String DOC_TYPE = "url_category";
	
	public UrlCategoryPolicy() {
		
		super(PolicyType.class);
	
		// Applies to every Category nested in an object. The two long literals set the bounds of
		// the allowed id span.
		setValidators(UrlCategoryObjectType.Category.class,
				Array
				(	
					Tuple("id", new RangeValidator(1610612736l, 1610612992l))
				));
		
		// The categories rule checks uniqueness by id within one object's list, and reports a
		// repeat with the duplicate message key.
		setValidators(UrlCategoryObjectType.class,
				Array
				(	
					Tuple("uuid",       new UUIDValidator()),	                   
	                Tuple("name",       new NameValidator()),
	                Tuple("comment",    new CommentValidator()),  
	                Tuple("objType",    new PresenceValidator()),
	                Tuple("categories", new UniquenessValidator("id", "urlcategory").setMsgKey("errors.messages.duplicate"))
				));
		
		// Name uniqueness is checked across the whole object list. Two different objects may hold
		// the same category ids but not the same name.
		setValidators(PolicyType.class, 
				Array
				(					
						Tuple("urlCategoryObjects", new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
				));
		
	}
	
}
