/*
 * Unchecked exception that carries an HTTP status code and a message key. Constructing one logs
 * the translated message together with the code, and for status 500 it also prints the stack
 * trace. getMessage translates the key through I18n each time it is called.
 */
package com.ibm.identity.openidauth;

import javax.servlet.http.HttpServletResponse;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.identity.utils.IdentityLogger;

public class OpenIDAuthException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private int code=0;

	private String message;
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(OpenIDAuthException.class);

	@SuppressWarnings("unused")
	private OpenIDAuthException() {
	}
	
	public OpenIDAuthException(int code, String message) {
		this.message = message;
		this.code = code;
		logMessage();
	}
	
	private void logMessage() {
		String method = "logMessage";
		_logger.error(method, I18n.t(message)+ "HTTPERRORCODE" + code);
		_logger.error(method, "HTTPERRORCODE" + code);
		if (code == HttpServletResponse.SC_INTERNAL_SERVER_ERROR) {
			printStackTrace();
		}
	}

	
	public String getMessage() {
		return I18n.t(this.message);
	}	
}
