/*
 * Checks that a connection-test request has both a server and a type.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.mesa.core.validators.Validator;

import java.util.List;

/**
 * ConnTestRequestValidator is a validator for ConnTestRequest objects.
 */
public class ConnTestRequestValidator extends Validator {

	@Override
	public boolean isValid(Object value, String field, List<String> errors) {
		// Both checks run, so a request missing both gets two errors; errors use the fixed keys
		// "server" and "type", not the field argument.
		ConnTestRequest req = (ConnTestRequest)value;
		boolean ok = true;
		if (req.getServer() == null) {
			addError(errors, "server", "errors.messages.empty");
			ok = false;
		}
		if (req.getType() == null) {
			addError(errors, "type", "errors.messages.empty");
			ok = false;
		}
		return ok;
	}
}
