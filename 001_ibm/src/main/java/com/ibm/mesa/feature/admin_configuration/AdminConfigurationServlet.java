/*
 * Serves the admin configuration page as HTML, plus a JSON resource that exposes only
 * sessionTimeout from the stored local_admin_configuration policy. A PUT parses the body into
 * AdminConfiguration and requires sessionTimeout. When any password field is sent, it validates
 * all three and changes the system password through passwordConfig, which runs checkauth and then
 * mesa_config. Only after the password step succeeds is the policy loaded, the timeout saved if it
 * changed, and the current config echoed back. Each rejected step returns at once with an error
 * status, so later steps never run.
 */
package com.ibm.mesa.feature.admin_configuration;

import com.ibm.alps.jaxb.local_admin_configuration.v2_0.ConfigType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.TranslatedError;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class AdminConfigurationServlet extends MesaServlet {

	// Convert selected fields from json into AdminConfiguration class
	static final Map<Class, String[]> FROM_JSON_FIELDS = literals
			.Map(literals
					.Tuple(AdminConfiguration.class,
							literals.Array(new String[] { "oldPassword",
									"newPassword", "confirmPassword",
									"sessionTimeout" })));
	// Convert selected fields of the ConfigType class into json
	static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(literals
			.Tuple(ConfigType.class, literals.Array(new String[] { "sessionTimeout" })));

	private static final long serialVersionUID = 1L;
	/**
	 * Length is counted in Java chars: "abcde" (5) is rejected and "abcdef" (6) passes. The same
	 * value fills the "count" parameter of the too_short error.
	 */
	private static final int MINIMUM_PASSWORD_LENGTH = 6;

	/**
	 * Passing the policy class here is what lets loadServletPolicy results be cast to
	 * AdminConfigurationPolicy. HTML allows only GET, while JSON allows GET and PUT.
	 */
	public AdminConfigurationServlet() {
		super(AdminConfigurationPolicy.DOC_TYPE,
				AdminConfigurationPolicy.class);
		setPaths(literals.Array(PATH_BASE));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,PUT");
	}

	@Override
	protected void doGet(final MesaRequest req, final MesaResponse resp) throws Exception {
		final Page page = new Page(this, req);

		// Other deployment models leave show_admin_password_config unset in the page.
		if (MesaProperties.DeploymentModel.equals("Appliance")) {
			/*
			 * The Appliance version can change the admin password.
			 */
			page.put("show_admin_password_config", true);
		}
		resp.setStatus(HttpServletResponse.SC_OK);
		page.process(resp.getWriter());
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp)
			throws Exception {
		AdminConfigurationPolicy ccp = (AdminConfigurationPolicy) loadServletPolicy(req);
		ConfigType currentConfig = ccp.getRoot().getConfig();
		// A missing config is only logged here; the response is still 200, with null handed to
		// Json.toJson.
		if (currentConfig == null) {
			getLogger().logWarn("Can not find the default local_admin_configuration policy");
		}
		resp.setStatus(HttpServletResponse.SC_OK);
		resp.getWriter().write(Json.toJson(currentConfig, TO_JSON_FIELDS));
		return;
	}

	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse resp)
			throws Exception {
		AdminConfiguration proposedConfig = new AdminConfiguration();
		/*
		 * First we need to populate our AdminConfiguration object from incoming
		 * json
		 */
		proposedConfig = Json.fromJson(req.getBodyAsString(), proposedConfig,
				FROM_JSON_FIELDS);
		// A null result from Json.fromJson is answered with 406, and nothing is changed.
		if (proposedConfig == null) {
			resp.setStatus(HttpServletResponse.SC_NOT_ACCEPTABLE);
			return;
		}

		// sessionTimeout is required even for a password-only change, so every PUT must carry it;
		// this 400 has no body.
		if (proposedConfig.getSessionTimeout() == null) {
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

		// Checks run in a fixed order: all present, new equals confirm, minimum length, then the
		// system check. The first failure answers 400 with a TranslatedError body.
		if (proposedConfig.hasOldPassword() || proposedConfig.hasNewPassword()
				|| proposedConfig.hasConfirmPassword()) {
			/*
			 * Password operations
			 * 
			 * If any of the password fields are present, then all fields are
			 * required.
			 */
			if (!proposedConfig.hasOldPassword()
					|| !proposedConfig.hasNewPassword()
					|| !proposedConfig.hasConfirmPassword()) {
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				getLogger().logInfo("Password: Missing one of the password fields");
				resp.getWriter().write(Json.toJson(new TranslatedError("password_not_set"),
						TranslatedError.JSON_FIELDS));
				return;
			}
			/*
			 * Confirm that newPassword matches confirmPassword
			 */
			if (!proposedConfig.getNewPassword().equals(
					proposedConfig.getConfirmPassword())) {
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				getLogger().logInfo("Password: This value doesn't match confirmation");
				resp.getWriter().write(Json.toJson(new TranslatedError("auth_passwords_do_not_match"),
						TranslatedError.JSON_FIELDS));
				return;
			}

			/*
			 * Check if requested new password meets our minimum requirements
			 */
			if (proposedConfig.getNewPassword().length() < MINIMUM_PASSWORD_LENGTH) {
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				getLogger().logInfo("Password: This value is too short");
				resp.getWriter().write(
						Json.toJson(new TranslatedError("errors.messages.too_short", literals.Map(
								literals.Tuple("count", String.valueOf(MINIMUM_PASSWORD_LENGTH)))
								), TranslatedError.JSON_FIELDS));

				return;
			}

			// A false result covers both a wrong old password and a failed set, so both give the
			// same error.
			if (!passwordConfig(proposedConfig.getOldPassword(),
					proposedConfig.getNewPassword())) {
				resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				getLogger().logInfo("Can not change the password");
				resp.getWriter().write(Json.toJson(new TranslatedError("password_did_not_match_system"),
						TranslatedError.JSON_FIELDS));
				return;
			}
		}

		// The policy is loaded only after any password change, so a missing config here returns
		// 500 even though the new password is already in place.
		AdminConfigurationPolicy ccp = (AdminConfigurationPolicy) loadServletPolicy(req);
		ConfigType currentConfig = ccp.getRoot().getConfig();
		if (currentConfig == null) {
			getLogger().logInfo("Can not find the default local_admin_configuration policy");
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			return;
		}
		/*
		 * If incoming session timeout is different from the current value, set
		 * it up and save it into the db.
		 */
		if (proposedConfig.getSessionTimeout() != null
				&& !proposedConfig.getSessionTimeout().equals(
						currentConfig.getSessionTimeout())) {
			// The policy is saved only when the value differs. For example, a PUT of 30 over a
			// stored 30 writes nothing but still returns 30.
			currentConfig.setSessionTimeout(proposedConfig.getSessionTimeout());
			savePolicy(ccp);
		}

		resp.setStatus(HttpServletResponse.SC_OK);
		resp.getWriter().write(Json.toJson(currentConfig, TO_JSON_FIELDS));
	}

	/**
	 * success is set once checkauth printed a line starting with admin and the mesa_config
	 * password command has exited with status 0.
	 */
	boolean passwordConfig(String currentPassword, String newPassword) {
		boolean success = false;
		Process thisProc;
		BufferedReader stdInput;
		String[] cmd;
		String cryptPwd = null;
		Runtime rt = Runtime.getRuntime();
		// Passwords are passed as single arguments so they cannot add further ones
		cmd = new String[] { "/usr/sbin/checkauth", "admin", currentPassword };
		try {
			// Runs checkauth with an argument array, so no shell parses it. Only the first output
			// line is read and checked; the exit status is not.
			thisProc = rt.exec(cmd);
			stdInput = new BufferedReader(new InputStreamReader(thisProc.getInputStream()));
			try {
				cryptPwd = stdInput.readLine();
				thisProc.waitFor();
			} finally {
				// The finally block closes the streams and destroys the process even when readLine
				// or waitFor throws.
				stdInput.close();
				closeStreams(thisProc);
				thisProc.destroy();
			}
			// Output beginning with "admin" counts as verified. A null first line (no output) or
			// any other text leads to the "incorrect" branch and a false result.
			if ((cryptPwd != null) && cryptPwd.startsWith("admin")) {
				cmd = new String[] { "/usr/sbin/mesa_config", "password", newPassword };
				thisProc = rt.exec(cmd);
				try {
					// stdin is closed at once so mesa_config gets no input; the password counts as
					// set only on exit status 0.
					thisProc.getOutputStream().close();
					success = thisProc.waitFor() == 0;
				} finally {
					closeStreams(thisProc);
					thisProc.destroy();
				}
				if (!success) {
					getLogger().logError("Can not set the password");
				}
			} else {
				getLogger().logInfo("Password is incorrect");
			}
		} catch (Exception e) {
			// Any exception, including a failed exec or an interrupted wait, is logged and leaves
			// success false.
			getLogger().logError("Can not handle password configuration with the error:" + e.getMessage());
		}
		return success;
	}

	/**
	 * An IOException from any close skips the remaining closes and is swallowed.
	 */
	private static void closeStreams(Process proc) {
		try {
			proc.getOutputStream().close();
			proc.getInputStream().close();
			proc.getErrorStream().close();
		} catch (IOException e) {
			// nothing more can be done with these streams
		}
	}
}
