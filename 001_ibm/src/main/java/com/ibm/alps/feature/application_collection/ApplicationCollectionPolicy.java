/*
 * Sets up validation rules for an application collection policy document, one set per type: the
 * collection entries, their entity references and the root list. Every reference check goes
 * through one shared ConditionalRefValidator, so callers feed it the referenceable entities and
 * switch it on before validating.
 */
package com.ibm.alps.feature.application_collection;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.application_collection.v2_0.ApplicationCollectionType;
import com.ibm.alps.jaxb.application_collection.v2_0.PolicyType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.OccurrenceValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Map;

public class ApplicationCollectionPolicy extends MesaPolicy<PolicyType>
{
	 public static String 				DOC_TYPE = "application_collection";
	 /**
	  * One instance serves every EntityRefType "_item", so its data and on/off flag apply to all
	  * later validations on this policy.
	  */
	 private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();
	 
	 public ApplicationCollectionPolicy()
	 {
		super(PolicyType.class);
		
		// A collection needs 1 to 10000 applications, with no uuid repeated among them.
		setValidators(ApplicationCollectionType.class, Array(Tuple("uuid", new UUIDValidator())
				, Tuple("name", new NameValidator())
				, Tuple("comment", new CommentValidator())
				, Tuple("objType", new PresenceValidator())
				, Tuple("applications",new OccurrenceValidator(1, 10000))
				, Tuple("applications", new UniquenessValidator("uuid", "application_collection_strings.link_title").setMsgKey("errors.messages.duplicate"))));
		
		setValidators(EntityRefType.class, Array(Tuple("uuid", new UUIDValidator())
				, Tuple("_item", m_refTypeValidator)));
		
		// Collection names must be unique across the root list.
		setValidators(PolicyType.class, Array(Tuple("appCollectionObjects", new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))));
	 }
	 
	public void setEntityRefTypeData(Map<String, ? extends EntityType> entityRefTypeData) 
	 {
		 // Set this before validating, or references are checked against stale or absent data.
		 m_refTypeValidator.setEntityRefTypeData(entityRefTypeData);
	 }
	 
	 public void setPerformRefTypeValidation(Boolean performValidation)
	 {
		 m_refTypeValidator.setPerformValidation(performValidation);
	 }
}
