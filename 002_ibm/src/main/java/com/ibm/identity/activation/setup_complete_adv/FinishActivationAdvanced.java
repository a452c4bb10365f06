/*
 * Runs advanced activation. POST stores the autoRestart flag from the JSON body and starts a
 * background thread that configures the application interface, mail, LDAP and the identity
 * datastore, in that order. Each step runs only when its configuration value is "unconfigured" and
 * every earlier step returned "OK". Progress is kept in the ispim.advanced.config.error property
 * and a started-flag file. REST GET reads the overall status and, while it is "started", adds
 * middleware status, the stored error and autoRestart, so a client can poll it after the 201.
 */
package com.ibm.identity.activation.setup_complete_adv;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.AdvancedConfigurationUtils;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;

public class FinishActivationAdvanced extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	/**
	 * Static, so the value from the latest POST is shared by every instance and reported by REST
	 * GET.
	 */
	public static boolean autoRestart = false;
	IdentityHelper helper = new IdentityHelper();
	private static final IdentityLogger _logger = IdentityLogger.getLogger(FinishActivationAdvanced.class);

	
	public FinishActivationAdvanced() 
	{
		setPaths(literals.Array(PATH_BASE, PATH_UUID));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(200);
		page.process(response.getWriter());
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
			IdentityJson responseJson = new IdentityJson();
			String advanced_configuration = AdvancedConfigurationUtils.getAdvancedConfigurationStatus();
			responseJson.put("advanced_configuration", advanced_configuration);
			// The extra fields appear only while status is "started". Otherwise the JSON holds
			// just advanced_configuration.
			if (advanced_configuration.equals("started")) {
				AdvancedConfigurationUtils.addMiddlewareConfigStatusToJson(responseJson);
				responseJson.put("config_error", helper.getConfigurationValues("ispim.advanced.config.error"));
				responseJson.put("auto_restart", String.valueOf(autoRestart));
			}
			response.getWriter().write(responseJson.toString());
			response.setStatus(200);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String uuid, String[] args) throws Exception {

	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String uuid, String[] args) throws Exception {

	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception {
		final String methodName = "doRestCreate";
		_logger.entry(methodName);

		// Expects a Boolean under "autoRestart". If the key is missing, the null cannot be unboxed
		// into the boolean field, a NullPointerException is thrown and no configuration starts.
		autoRestart = (Boolean)helper.getJsonFromRequest(request).get("autoRestart");

		// Start advanced configuration
		startConfiguration();

		// 201 is sent once the thread is started, before any step finishes. Failures surface only
		// through the stored error property.
		response.setStatus(201);
		_logger.exit(methodName);
	}
	
	/**
	 * Each call starts a new thread, so two POSTs run two configuration passes at once against the
	 * same property and files.
	 */
	private void startConfiguration() {
		new Thread(new Runnable() {

			public void run() {
				final String methodName = "startConfiguration";
				// Holds the first step result that is not "OK". Every later step tests it and is
				// skipped, so one failure stops the rest.
				String status = "OK";
				// Created at the start and deleted only on success. A failed run leaves it in
				// place.
				File advancedConfigStarted = new File("/home/www-data/ispim-configuration/advanced-configuration-initiated");
				try {
					// Start all the configuration steps

					// reset advanced config error
					helper.setPropertyValues("ispim.advanced.config.error", "OK");
					
					// Create flag for advanced configuration step started.
					advancedConfigStarted.createNewFile();
					
					// Configure application interface
					if (status.equals("OK") && helper.getConfigurationValues("identity.application.interface").equals("unconfigured")) {
						// Each step returns "OK" or an error text, and that text becomes status.
						status = AdvancedConfigurationUtils.configureApplicationInterface();
					}

					// Mail server configuration
					if (status.equals("OK") && helper.getConfigurationValues("ispim.mail.alert").equals("unconfigured")) {
						status = AdvancedConfigurationUtils.configureMail();
					}

					// Configure connection to LDAP if it is still unconfigured, then wait for it to finish.
					if (status.equals("OK") && helper.getConfigurationValues("ispim.isim.ldap").equals("unconfigured")) {
						status = AdvancedConfigurationUtils.configureLdap();
						if(status.equals("OK")){
							// Blocks this thread until LDAP leaves the readyToDeploy state, so the
							// datastore step never starts while LDAP is still deploying.
							checkIfLdapConfigured();
						}
					}
					
					// Configure connection to datastore if it is still unconfigured.
					if (status.equals("OK") && helper.getConfigurationValues("ispim.isim.db").equals("unconfigured")) {
						status = AdvancedConfigurationUtils.configureIdentityDatastore();
					}

					// Check if things run smoothly
					{
						if(status.equals("OK")){
							// The completion mail is sent only on success. Whether or not sending
							// works, the outcome is only logged and status is unchanged.
							String[] cmd = new String[]{"mesa_config", "send_mail", "AdvancedConfigComplete"};
							IdentityCommand AdvancedConfigcomplete = new IdentityCommand(cmd);
							if(AdvancedConfigcomplete.getRC()==0){
								_logger.info(methodName, "Email notification sent for: AdvancedConfigComplete");
							}else{
								_logger.error(methodName, "Email notification send failed for: AdvancedConfigComplete");
							}
							_logger.exit(methodName);
						}
						else{
							String[] cmd = new String[]{"mesa_config", "send_mail", "ConfigFailed"};
							IdentityCommand ConfigFailed = new IdentityCommand(cmd);
							if(ConfigFailed.getRC()==0){
								_logger.info(methodName, "Email notification sent for: ConfigFailed");
								_logger.error(methodName, "Email notification sent operation FAILED for ConfigFailed Server restart failed.");
							}else{
								_logger.error(methodName, "Email notification send failed for: ConfigFailed");
							}
							// On failure a restart flag file is also created, after the failure
							// mail attempt.
							new File("/home/www-data/ispim-configuration/identity-restart").createNewFile();
						}
						

						if (status.equals("OK")) {
							// Ensure that the file is removed
							advancedConfigStarted.delete();

							// The ispim-configured state flag is written only when every step
							// succeeded.
							new File("/var/www/lmi/datastore/state/ispim-configured").createNewFile();
						}
					}

					// If status is not OK throw an exception.
					if (!status.equals("OK")) {
						// Sends a failed run to the catch. Because status is already a step's
						// error text there, that text is kept rather than replaced by the
						// exception.
						throw new Exception();
					}

					// The property moves from "OK" at the start, to "none" on success, or to the
					// error text on failure.
					helper.setPropertyValues("ispim.advanced.config.error", "none");

				} catch (Exception e) {
					// An exception took place.
					if (status.equals("OK")) {
						// Reached with status still "OK" only when something other than a step
						// failed, such as a file or command call. The exception's text then
						// becomes the stored error.
						status = e.toString();
					}
					_logger.error(methodName, "Advanced configuration failed: " + status);
					IdentityJson responseJson = new IdentityJson();
					responseJson.put("config_error", status);
					try {
						// If storing the error fails, the failure is ignored and is visible only
						// in the log line above.
						helper.setPropertyValues("ispim.advanced.config.error", status);
					} catch (Exception e1) {}


				} finally {
					// The response properties file is deleted however the run ends.
					new File("/userdata/response/ispimConfigResponse.properties").delete();
				}
			
			}

		}).start();

	}
	
	
	/**
	 * Checks again every 120000 ms (two minutes) for as long as the value is readyToDeploy, adding
	 * one recursive call per wait. Returns as soon as the value is anything else, including an
	 * error state.
	 */
	private void checkIfLdapConfigured() throws Exception{
		if(helper.getConfigurationValues("ispim.isim.ldap").equals("readyToDeploy")){
			_logger.debug("checkIfLdapConfigured", "Waiting for LDAP configuration to complete.");
			Thread.sleep(120000);
			checkIfLdapConfigured();
		}
	}
}
