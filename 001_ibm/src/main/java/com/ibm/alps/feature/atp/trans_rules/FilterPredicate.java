/*
 * Matches one field of a translation rule against a filter string in which a leading or trailing
 * "*" is a wildcard. The constructor turns the filter into a case-insensitive regex, and evaluate
 * picks the field text, localized for the type fields. Example: "*high" becomes "(?iu).*" followed
 * by the quoted "high", matching "Very High".
 */
package com.ibm.alps.feature.atp.trans_rules;

import com.ibm.alps.jaxb.atp.translation_rules.v1_0.TranslationRuleType;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.validators.Predicate;

import java.util.regex.Pattern;

// Predicate matching a translation rule field against a wildcard filter
public class FilterPredicate implements Predicate {
	// Fields
	String m_field;
	/**
	 * Pattern.quote makes the remaining text literal, so an inner "*" or "." matches only itself.
	 */
	String m_regex;

	FilterPredicate(String field, String regex) {
		this.m_field = field;
		String pre = "";
		if (regex.startsWith("*")) {
			pre = ".*";
			regex = regex.substring(1);
		}
		String post = "";
		if (regex.endsWith("*")) {
			post = ".*";
			regex = regex.substring(0, regex.length() - 1);
		}
		// Do a case-insensitive regular-expression matching
		m_regex = "(?iu)" + pre + Pattern.quote(regex) + post;
	}

	@Override
	public boolean evaluate(Object obj) {
		TranslationRuleType transRuleObj = (TranslationRuleType) obj;
		String fieldValue = null;

		// Field names are matched in lower case, and any other name compares against "", which
		// only an empty or "*" filter matches.
		switch (m_field) {
		case ("enabled"):
			fieldValue = transRuleObj.isEnabled().toString();
			break;
		case ("agenttype"):
			// The type fields compare against their I18n text, so filters match displayed labels,
			// not stored codes.
			fieldValue = I18n.t("atp.agentType." + transRuleObj.getAgentType());
			break;
		case ("alerttype"):
			fieldValue = I18n.t("atp.alertType." + transRuleObj.getAlertType());
			break;
		case ("alertseverity"):
			fieldValue = I18n.t("atp.alertSeverity." + transRuleObj.getAlertSeverity());
			break;
		default:
			fieldValue = "";
			break;
		}

		return fieldValue.matches(m_regex);
	}
}
