/*
 * Sets the validation rules for the web application policy document, registered in the constructor
 * through setValidators and keyed by the JAXB class and field they apply to. Objects are checked
 * on their own fields and nested categories, and object names must be unique across the policy
 * root.
 */
package com.ibm.alps.feature.app_web;

import com.ibm.alps.jaxb.app_web.v2_0.WebApplicationObjectType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class WebApplicationPolicy extends MesaPolicy<com.ibm.alps.jaxb.app_web.v2_0.PolicyType>
{
  /**
   * Document type key, which WebApplicationServlet passes to its superclass along with this policy
   * class.
   */
  public static String DOC_TYPE = "app_web";
  
  private static final String ACTION_RE = "(\\d+,)*\\d+";
  
  public WebApplicationPolicy()
  {
    super(com.ibm.alps.jaxb.app_web.v2_0.PolicyType.class);
    // A minimum length of 1 makes an empty webCategories list fail, reported under the too-short
    // message key.
    LengthValidator elementRequiredValidator = new LengthValidator(1);
    elementRequiredValidator.setMsgKey("errors.messages.web_application_object_web_categories_too_short");
    setValidators(WebApplicationObjectType.class, literals.Array(new Tuple2[] {
        literals.Tuple("uuid", new UUIDValidator()), 
        literals.Tuple("name", new NameValidator()), 
        literals.Tuple("comment", new CommentValidator()), 
        literals.Tuple("webCategories", elementRequiredValidator), 
        literals.Tuple("webCategories", new UniquenessValidator("id", "com.ibm.alps.jaxb.app_web.id").setMsgKey("errors.messages.duplicate")) }));
    
    setValidators(WebApplicationObjectType.WebCategory.class, literals.Array(new Tuple2[] { 
        literals.Tuple("id", new RangeValidator(Long.valueOf(1073741824L), Long.valueOf(1342177024L))), 
        literals.Tuple("actions", new ReValidator("(\\d+,)*\\d+", "web_application_strings.must_be_valid_actions_string")) }));
    
    setValidators(com.ibm.alps.jaxb.app_web.v2_0.PolicyType.class, literals.Array(new Tuple2[] { 
        literals.Tuple("webApplicationObjects", new UniquenessValidator("name").setMsgKey("errors.messages.duplicate")) }));
  }
}
