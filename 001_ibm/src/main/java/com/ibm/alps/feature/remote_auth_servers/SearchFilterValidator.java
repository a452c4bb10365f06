/*
 * Accepts a search filter only when it is non-empty and both starts with "(" and ends with ")",
 * adding a message key to errors otherwise; for example "(objectClass=user)" passes, while
 * "objectClass=user" gets the parentheses error.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.mesa.core.validators.Validator;

import java.util.List;

public class SearchFilterValidator extends Validator {
    @Override
    public boolean isValid(final Object obj, final String field, List<String> errors) {
	final String txt = (String) obj;

	if (txt == null || txt.length() < 1) {
	    addError(errors, field, "errors.messages.directory_server_schema_filter_invalid");
	    return false;
	} else if (txt.charAt(0) == '(' && txt.charAt(txt.length() - 1) == ')') {
	    return true;
	} else {
	    addError(errors, field,
		    "errors.messages.directory_server_schema_filter_invalid_parentheses");
	    return false;
	}

    }
}
