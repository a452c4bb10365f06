/*
 * Checks that a rule's agentType, alertType and alertSeverity each come from a fixed set and adds
 * one error per bad field. It returns true only when the error list did not grow, so errors
 * already in the list do not fail this rule.
 */
package com.ibm.alps.feature.atp.trans_rules;

import com.ibm.alps.jaxb.atp.translation_rules.v1_0.TranslationRuleType;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

public class TransRuleValidator extends Validator {
	@Override
	public boolean isValid(Object obj, String key, List<String> errors) {
		int errSize = errors.size();
		TranslationRuleType transRule = (TranslationRuleType) obj;

		// A null String in a switch throws NullPointerException instead of adding an error.
		switch (transRule.getAgentType()) {
		case "fireeye_mps_6_2":
		case "xgs_generic":
		case "qradar":
			break;
		default:
			addError(errors, "agentType", "atp.invalid_agent_type");
		}

		switch (transRule.getAlertType()) {
		case "compromise":
		case "reputation":
		case "intrusion":
		case "malware":
		case "exposure":
			break;
		default:
			addError(errors, "alertType", "atp.invalid_alert_type");
		}

		switch (transRule.getAlertSeverity()) {
		case "high":
		case "medium":
		case "low":
		case "unknown":
			break;
		default:
			addError(errors, "alertSeverity", "atp.invalid_alert_severity");
		}

		return (errSize == errors.size());
	}
}
