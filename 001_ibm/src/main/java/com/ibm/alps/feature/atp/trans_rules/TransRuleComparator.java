/*
 * Orders translation rules by agentType, then alertType, both as plain string comparisons, then by
 * severity rank high, medium, low, unknown. Example: with equal agent and alert types, "low" (3)
 * against "high" (1) gives a positive result, so high sorts first.
 */
package com.ibm.alps.feature.atp.trans_rules;

import com.ibm.alps.jaxb.atp.translation_rules.v1_0.TranslationRuleType;
import com.ibm.mesa.core.literals;

import java.util.Comparator;
import java.util.Map;

public class TransRuleComparator implements Comparator<TranslationRuleType> {
	@Override
	public int compare(TranslationRuleType o1, TranslationRuleType o2) {
		if (o1.getAgentType().equals(o2.getAgentType())) {
			if (o1.getAlertType().equals(o2.getAlertType())) {
				// Rebuilt on each call that reaches the severity tie-break.
				Map<String, Integer> map = literals.Map(
				        literals.Tuple("high", 1),
				        literals.Tuple("medium", 2),
				        literals.Tuple("low", 3),
				        literals.Tuple("unknown", 4));

				// A severity missing from the map yields -1
				if (map.get(o1.getAlertSeverity()) == null
				        || map.get(o2.getAlertSeverity()) == null) {
					return -1;
				}
				return map.get(o1.getAlertSeverity()).compareTo(map.get(o2.getAlertSeverity()));
			}
			else {
				return o1.getAlertType().compareTo(o2.getAlertType());
			}
		}
		else {
			return o1.getAgentType().compareTo(o2.getAgentType());
		}
	}
}
