/*
 * Binds translation rules documents to PolicyType and registers their validators. Each rule gets a
 * UUID check, TransRuleValidator on the whole item and a uniqueness check on response uuids. Each
 * entity reference gets a UUID check and a single shared ConditionalRefValidator. The two setters
 * reach that shared validator, so the servlet supplies the loaded response objects and turns
 * reference checking on before validate and off before saving.
 */
package com.ibm.alps.feature.atp.trans_rules;

import com.ibm.alps.jaxb.atp.translation_rules.v1_0.PolicyType;
import com.ibm.alps.jaxb.atp.translation_rules.v1_0.TranslationRuleType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Map;

public class TranslationRulesPolicy extends MesaPolicy<PolicyType> {
	// Fields
	public static String DOC_TYPE = "atp_translation_rules";

	// Validator for entity references; can be switched on and off
	private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();

	// Constructor
	public TranslationRulesPolicy() {
		super(PolicyType.class);
		// "_item" applies a validator to the whole object rather than one field.
		setValidators(TranslationRuleType.class,
		        literals.Array(new Tuple2[] {literals.Tuple("uuid", new UUIDValidator()),
		                literals.Tuple("_item", new TransRuleValidator()),
		                // Make sure there are no duplicate responses.
		                literals.Tuple("responses",
		                        new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate"))}));
		setValidators(EntityRefType.class,
		        literals.Array(new Tuple2[] {literals.Tuple("uuid", new UUIDValidator()),
		                literals.Tuple("_item", m_refTypeValidator)}));
	}

	// Method to set what the refType Validator is referencing from
	public void setEntityRefTypeData(Map<String, ? extends EntityType> data) {
		m_refTypeValidator.setEntityRefTypeData(data);
	}

	// Method to enable/disable refType Validation
	public void setPerformRefTypeValidation(Boolean performValidation) {
		m_refTypeValidator.setPerformValidation(performValidation);
	}
}
