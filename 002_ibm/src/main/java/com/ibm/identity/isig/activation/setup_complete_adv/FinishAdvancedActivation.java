/*
 * Drives the advanced setup path. GET renders the page or, for JSON, reports the advanced
 * configuration state; while it is "started", GET also adds middleware status, the stored error
 * property and the auto-restart flag. POST stores the "autoRestart" flag from the request body in
 * a static field, starts the configuration on a new thread and answers 201 at once, so progress is
 * read through the JSON GET. The worker runs the interface, mail and datastore setup when each is
 * still "unconfigured", creates the default SDI instance, restarts the servers, and writes its
 * outcome to the "ispim.advanced.config.error" property, which GET reads back.
 */
package com.ibm.identity.isig.activation.setup_complete_adv;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.isig.utils.IgiAdvancedConfigurationUtils;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.sdi.SDIUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.AdvancedConfigurationUtils;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;

public class FinishAdvancedActivation extends IdentityServlet
{
	private static final long				serialVersionUID	= 1L;

	protected static final String	UUID_RE_ALL			= "(\\w+.*\\w*(/*\\w*)*)";

	/**
	 * This field is static, so it is shared by every instance of this servlet and by the worker
	 * thread. It holds the flag from the latest POST.
	 */
	public static boolean autoRestart = false;

	IsigHelper helper = new IsigHelper();
	
	private static final IdentityLogger		_logger				= IdentityLogger
																	.getLogger(FinishAdvancedActivation.class);

	/**
	 * Constructor
	 */
	public FinishAdvancedActivation()
	{
		// Define the paths this servlet supports:
		// default or empty
		// uuid-based request
		setPaths(literals.Array(PATH_BASE, PATH_UUID));
		// Define allowed HTTP methods
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception
	{
		// Render the requested page
		IdentityPage page = new IdentityPage(this, request);

		response.setStatus(200);

		// Render the page to the response stream
		page.process(response.getWriter());
	}

	/**
	 * Returns the status of the advanced configuration.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
	{
		IdentityJson output = new IdentityJson();
		String status = AdvancedConfigurationUtils
				.getAdvancedConfigurationStatus();

		output.put("advanced_configuration", status);
		// Status details are added only while the state is "started"; any other state returns just
		// the advanced_configuration field.
		if (status.equals("started"))
		{
			IgiAdvancedConfigurationUtils
					.addMiddlewareConfigStatusToJson(output);
			output.put("config_error",
					helper.getConfigurationValues("ispim.advanced.config.error"));
			output.put("auto_restart", String.valueOf(autoRestart));
		}
		response.getWriter().write(output.toString());

		response.setStatus(200);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String uuid,
			String[] badUuid) throws Exception
	{

	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String uuid,
			String[] badUuid) throws Exception
	{

	}

	/**
	 * Starts the advanced configuration in a background thread.
	 */
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
	{
		String methodName = "doRestCreate";
		_logger.entry(methodName);

		// The request body must carry "autoRestart" as a JSON boolean, because the value is cast
		// rather than parsed.
		autoRestart = (Boolean) helper.getJsonFromRequest(request).get("autoRestart");

		// The call returns right after the thread starts, so the 201 means the run was started,
		// not that it finished.
		startConfiguration();
		
		response.setStatus(201);
		_logger.exit(methodName);
	}
	
	/**
	 * Each step runs only if every earlier step returned "OK". The first failure skips the rest,
	 * and its result string becomes the recorded error.
	 */
	private void startConfiguration(){
		new Thread(new Runnable(){
		
		public void run(){
			String result = "OK";
			File dir = new File("/home/www-data/ispim-configuration/advanced-configuration-initiated");
			try{
				// The error property is reset to "OK" and the initiated marker is created before
				// any step, so a GET made during the run sees no error left from an earlier run.
				helper.setPropertyValues("ispim.advanced.config.error", "OK");

				dir.createNewFile();
				
				if(result.equals("OK")){
					// Steps are skipped for settings no longer "unconfigured", so a rerun after
					// partial success repeats only what is left.
					if(helper.getConfigurationValues("identity.application.interface").equals("unconfigured")){
						result = IgiAdvancedConfigurationUtils.configureApplicationInterface();
					}
				}
				
				if(result.equals("OK")){
					if(helper.getConfigurationValues("ispim.mail.alert").equals("unconfigured")){
						result = AdvancedConfigurationUtils.configureMail();
					}
				}
				
				if(result.equals("OK")){
					// Configure the database
					if(helper.getConfigurationValues("ispim.isim.db").equals("unconfigured")){
						result = IgiAdvancedConfigurationUtils.configureIdentityDatastore();
					}
				}

				if(result.equals("OK")){
					if (SDIUtils.createDefaultSDIInstanceWithAdapters()){
						result = "OK"; 
					}
					else{
						result = "Error";
					}
				}

				if(result.equals("OK")){
					// restart the middleware server now
					result = IsigHelper.restartIgiServers();
					if(result.equals("OK")){
						String[] command = { "mesa_config", "send_mail", 
								"AdvancedConfigComplete" };
						IdentityCommand emailCommand = new IdentityCommand(command);

						if (emailCommand.getRC() == 0)
						{
							_logger.info("startConfiguration", "Email notification sent for: AdvancedConfigComplete");
						}
						else
						{
							_logger.error("startConfiguration", "Email notification send failed for: AdvancedConfigComplete" );
						}
						
						_logger.exit("startConfiguration");
					}
					else{
						String[] command = { "mesa_config", "send_mail", 
								"ConfigFailed" };
						IdentityCommand emailCommand = new IdentityCommand(command);
						if (emailCommand.getRC() == 0)
						{
							_logger.info("startConfiguration", "Email notification sent for: ConfigFailed");
						}
						else
						{
							_logger.error("startConfiguration", "Email notification send failed for: ConfigFailed");
						}
						new File("/home/www-data/ispim-configuration/identity-restart").createNewFile();
					}
					// This is reached whether or not the restart worked: the initiated marker is
					// removed and the configured marker is created in both cases.
					dir.delete();
					new File("/var/www/lmi/datastore/state/ispim-configured").createNewFile();
				}

	
				if(!result.equals("OK")){
					// A non-OK result is turned into an exception so the catch records it. An
					// exception thrown while result is still "OK" records "Error" instead.
					throw new Exception();
				}
				// "none" marks a finished run with no error, distinct from the "OK" written at the
				// start of the run.
				helper.setPropertyValues("ispim.advanced.config.error", "none");

				OpenIDAuthUtils.restartOidcAuthServers();
				
			}
			catch(Exception ex){
				if (result.equals("OK")) {
					result = "Error";
				}
				IdentityJson output = new IdentityJson();
				output.put("config_error", result);
				try
				{
					// A failure while storing the result is swallowed, leaving the property at its
					// earlier value.
					helper.setPropertyValues("ispim.advanced.config.error", result);
				}
				catch (Exception e)
				{
				}
			}
			finally{
				// The response file is deleted on every outcome (success, error result or
				// exception), so the file that ConfigurationMode reads from this path never
				// outlasts a run.
				File response = new File("/userdata/response/ispimConfigResponse.properties");
				response.delete();
			}
		}
		}).start();
	}
}
