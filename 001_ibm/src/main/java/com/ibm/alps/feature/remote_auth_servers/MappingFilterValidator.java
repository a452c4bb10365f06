/*
 * Validates group-mapping filter templates in three stages, and each stage runs only if the one
 * before it passed. The inherited SearchFilterValidator check runs first. Next, brace and
 * parenthesis counts are compared. Last, one left-to-right scan checks how braces nest inside
 * parentheses. Each failure adds one error and returns false.
 */
package com.ibm.alps.feature.remote_auth_servers;

import java.util.List;

/**
 * MappingFilterValidator is a Validator for Mapping filters.
 *
 * MappingFilterValidator is used to validate the filter field of group mapping/lookup
 * entries. It has nearly the same valid formats as SearchFilterValidator, but is
 * much more template oriented. Example valid mapping entries:
 *
 *		(cn={BBB})
 *		(dn={BBB,CCC,DDD})
 *		(|(attr=value)(cn={BBB}))
 *		(|(dn=foo)(cn={BBB}))
 *		(|(cn=bar)(cn={BBB}))
 *		(thing=(something=stuff){BBB}?stuff)
 *
 * Example invalid mapping entries:
 *
 *		(no close)
 *		(no closing)}
 *		{BBB,CCC}
 *		{BBB{CCC}}
 *		s{BBB{foo}}
 */
public class MappingFilterValidator extends SearchFilterValidator {

	@Override
	public boolean isValid(Object value, String field, List<String> errors) {
		// Errors from the parent check are already in the list, so returning at once keeps the
		// list to that stage's messages.
		if (!super.isValid(value, field, errors)) {
			return false;
		}

		String filter = (String)value;

		if (!basicValidation(filter, field, errors)) {
			return false;
		}
		if (!nestingValidation(filter, field, errors)) {
			return false;
		}


		return true;
	}

	/**
	 * The checks run in a fixed order and only the first failure is reported. For example,
	 * "(cn=x)" has balanced parentheses, but its brace count is 0 == 0, so it fails with
	 * missing_parameter.
	 */
	private boolean basicValidation(String filter, String field, List<String> errors) {
		int leftCurly = countCharacter(filter, '{');
		int rightCurly = countCharacter(filter, '}');
		int leftParen = countCharacter(filter, '(');
		int rightParen = countCharacter(filter, ')');
		if (leftCurly != rightCurly) {
			addError(errors, field, "errors.messages.directory_server_schema_filter_unmatched_bracket");
			return false;
		}
		if (leftCurly < 1) {
			addError(errors, field, "errors.messages.directory_server_schema_filter_missing_parameter");
			return false;
		}
		if (leftParen != rightParen) {
			addError(errors, field, "errors.messages.directory_server_schema_filter_unmatched_parentheses");
			return false;		
		}
		if (leftParen < 1) {
			addError(errors, field, "errors.messages.directory_server_schema_filter_missing_component");
			return false;
		}
		return true;
	}

	/**
	 * Tracks the open-parenthesis depth and whether a brace is open. A '{' is legal only inside a
	 * parenthesis and only when no brace is open. No parenthesis may appear inside braces. Trace
	 * of "(cn={BBB})": '(' makes depth 1, '{' opens, '}' closes, ')' makes depth 0, so it passes.
	 * "{BBB,CCC}" fails at its first '{' because the depth is 0. Since basicValidation already
	 * made the counts equal and this loop never lets the depth fall below zero, the scan always
	 * ends balanced without a final check.
	 */
	private boolean nestingValidation(String filter, String field, List<String> errors) {
		// The only possibly valid nestings of { and (:
		//	(...{...})
		//	(...(...)...)

		int parenCount = 0;
		boolean curlyOpen = false;
		for (int i=0; i<filter.length(); i++) {
			char c = filter.charAt(i);
			switch (c) {
			case '{':
				if (curlyOpen) {
					addError(errors, field, "errors.messages.directory_server_schema_filter_invalid");
					return false;
				} else if (parenCount < 1) {
					addError(errors, field, "errors.messages.directory_server_schema_filter_invalid");
					return false;
				}
				curlyOpen = true;
				break;
			case '}':
				if (!curlyOpen) {
					addError(errors, field, "errors.messages.directory_server_schema_filter_invalid");
					return false;
				}
				curlyOpen = false;
				break;
			case '(':
				if (curlyOpen) {
					addError(errors, field, "errors.messages.directory_server_schema_filter_invalid");
					return false;
				}
				parenCount++;
				break;
			case ')':
				if (curlyOpen) {
					addError(errors, field, "errors.messages.directory_server_schema_filter_invalid");
					return false;
				} else if (parenCount < 1) {
					addError(errors, field, "errors.messages.directory_server_schema_filter_invalid");
					return false;
				}
				parenCount--;
				break;
			}
		}
		return true;
	}

	/**
	 * Counts matches by repeated indexOf from just past the last hit; the result is 0 when the
	 * character does not occur.
	 */
	private static int countCharacter(String s, char c) {
		int count = 0;
		int i = s.indexOf(c);
		while (i != -1) {
			count++;
			i = s.indexOf(c, i+1);
		}
		return count;
	}

}
