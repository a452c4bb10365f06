/*
 * Sets up validation for access-control policy documents. The constructor registers, for each JAXB
 * type, which field each validator checks. A rule needs at least one source, destination and
 * application, at most one inspection, no duplicate uuids within each reference list, and must
 * pass the whole-rule check. Every entity reference needs a valid uuid and, when enabled, must
 * pass a type check against entity data that the servlet supplies through the two setters before
 * it validates a rule.
 */
package com.ibm.alps.feature.nap;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.acl.v2_1.PolicyType;
import com.ibm.alps.jaxb.acl.v2_1.RuleType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.EntityObjTypeCountValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Map;

public class NapPolicy extends MesaPolicy<PolicyType> {
	/**
	 * Used as the document type the servlet loads and saves, and stamped as the objType of every
	 * rule it creates.
	 */
	public static String DOC_TYPE = "acl";
	/**
	 * Kept as a single instance so the setters below configure the same validator that the
	 * constructor registers for every EntityRefType.
	 */
	private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();
	
	public NapPolicy() {
		super(PolicyType.class);

		// The "_item" key hands the whole RuleType to NapRuleValidator, which casts the object to
		// a rule, instead of one named field.
		setValidators(RuleType.class, Array(
				Tuple("uuid", new UUIDValidator()),
				Tuple("comment", new CommentValidator()),
				Tuple("responses", new EntityObjTypeCountValidator("pktcap", 1)),
				Tuple("responses", new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
				Tuple("sources",   new LengthValidator(1)),
				Tuple("sources",   new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
				Tuple("dests", 	   new LengthValidator(1)),
				Tuple("dests",     new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
				Tuple("apps", 	   new LengthValidator(1)),
				Tuple("apps",      new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
				Tuple("inspections", new LengthValidator(0,1)),
				Tuple("schedules", new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
				
				Tuple("_item", 	   new NapRuleValidator())
				));

		setValidators(EntityRefType.class, Array(
				Tuple("uuid",  new UUIDValidator()),
				Tuple("_item", m_refTypeValidator)
				));
	}

	public void setEntityRefTypeData(Map<String,? extends EntityType> entities) {
		m_refTypeValidator.setEntityRefTypeData(entities);
	}

	public void setPerformRefTypeValidation(Boolean performValidation) {
		m_refTypeValidator.setPerformValidation(performValidation);
	}
}
