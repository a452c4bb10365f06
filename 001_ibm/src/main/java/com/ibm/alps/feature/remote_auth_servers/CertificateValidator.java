/*
 * Checks that a string holds at least one PEM certificate block. It scans the string line by line
 * with a two-state machine, inside or outside a BEGIN/END block. Text outside blocks is ignored.
 * Every line inside a block must be base64 text, and every block must have at least one such line.
 * The check stops at the first error it finds.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;
import java.util.regex.Pattern;

/**
 * CertificateValidator is a validator that validates that a string is formatted like one or more PEM encoded certificates.
 */
public class CertificateValidator extends Validator {

	@Override
	public boolean isValid(Object value, String field, List<String> errors) {
		// A value that is not a String fails here with a ClassCastException before any error is
		// added.
		String data = (String)value;
		if (data == null || data.length() < 1) {
			addError(errors, field, "errors.messages.blank");
			return false;
		}

		int certs = 0;
		boolean inCert = false;
		boolean emptyCert = false;
		Pattern dataLine = Pattern.compile("^[a-zA-Z0-9=/+]+$"); // base64 alphabet plus = padding
		// Splitting on "\n" and then trimming also removes a trailing "\r", so CRLF input behaves
		// like LF input.
		for (String rawLine : data.split("\n")) {
			String line = rawLine.trim();
			if (!inCert) {
				if (line.equals("-----BEGIN CERTIFICATE-----")) {
					inCert = true;
					emptyCert = true;
				}
			} else {
				if (line.equals("-----END CERTIFICATE-----")) {
					// A BEGIN line followed straight by END (no data lines) leaves emptyCert true
					// and fails as too short.
					if (emptyCert) {
						addError(errors, field, "errors.messages.directory_server_cacert_too_short");
						return false;
					}
					certs++;
					inCert = false;
				} else {
					// A blank line inside a block trims to "" and fails, because the pattern needs
					// at least one character; the error message quotes the untrimmed line.
					if (!dataLine.matcher(line).matches()) {
						addError(errors, field, "errors.messages.directory_server_cacert_invalid_data_line", literals.Map(literals.Tuple("data", rawLine)));
						return false;
					}
					emptyCert = false;
				}
			}
		}
		// A final BEGIN block that is never closed is not counted, so it fails here only when no
		// earlier block was complete.
		if (certs < 1) {
			addError(errors, field, "errors.messages.directory_server_cacert_no_valid_certs_found");
			return false;
		}
		return true;
	}

}
