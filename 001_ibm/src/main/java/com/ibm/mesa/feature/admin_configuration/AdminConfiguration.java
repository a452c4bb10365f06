package com.ibm.mesa.feature.admin_configuration;

/**
 * The admin configuration as sent by the client: the session timeout and the optional password
 * change fields.
 */
public class AdminConfiguration {
	protected String oldPassword;
	protected String newPassword;
	protected String confirmPassword;
	protected Long sessionTimeout;

	public String getOldPassword() {
		return oldPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getConfirmPassword() {
		return confirmPassword;
	}

	public Long getSessionTimeout() {
		return sessionTimeout;
	}

	public boolean hasOldPassword() {
		return oldPassword != null;
	}

	public boolean hasNewPassword() {
		return newPassword != null;
	}

	public boolean hasConfirmPassword() {
		return confirmPassword != null;
	}
}
