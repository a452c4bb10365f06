/*
 * Serves the setup-mode selection page and its JSON API. The constructor builds response-file
 * property keys from the appliance product name, and fillResponseProperties uses them to list the
 * keys that still apply given what is already configured. A POST either stores "guided" or
 * "advanced" as the setup mode, or validates the uploaded response properties file against those
 * keys and deletes it when invalid. HTML GET can reset the advanced configuration error state or
 * export a sample response file, and JSON GET reports the mode and whether a response file is
 * present.
 */
package com.ibm.identity.isig.activation.setup_mode;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.isig.validators.ResponseFileValidator;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class ConfigurationMode extends IdentityServlet
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * The pattern matches one or more word characters followed by any text, so a uuid segment may
	 * itself contain slashes, such as "a/b".
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
    protected static final Tuple2<String,String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	IdentityHelper helper = new IdentityHelper();
	private static final IdentityLogger	_logger				= IdentityLogger.getLogger(ConfigurationMode.class);
	
	/**
	 * This field is empty until initialize runs in the constructor; the key fields below follow
	 * the same rule.
	 */
	protected String ISIG_RSP_APPLIANCE_ADMIN_USER_PWD = "";
	
	protected String ISIG_RSP_IDENTITY_DATASTORE_DBTYPE = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_HOSTNAME = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_PORT = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_SSL = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_DBNAME = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_USER_PWD = "";
	protected String ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE = "";
	protected String ISIG_RSP_MAIL_SERVER = "";
	protected String ISIG_RSP_MAIL_FROM = "";
	protected String ISIG_RSP_MAIL_PORT = "";
	protected String ISIG_RSP_MAIL_SSL = "";
	protected String ISIG_RSP_MAIL_USER = "";
	protected String ISIG_RSP_MAIL_PWD = "";
	
	/**
	 * Constructor
	 * @throws Exception 
	 */
	public ConfigurationMode() throws Exception
	{
		// Define the paths this servlet supports:
		// default or empty
		// uuid-based request
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		// Define allowed HTTP methods
		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
		initialize();

	}
	
	private void initialize() throws Exception{
		
		// Every key is this value plus a fixed suffix. For a product name "abc", the mail server
		// key becomes "abc.mail.server".
		String applianceExt = helper.getConfigurationValues("appliance.productname");

		// Initialize the property constants
		
		ISIG_RSP_APPLIANCE_ADMIN_USER_PWD = applianceExt + ".appliance.adminUserPwd";
		
		ISIG_RSP_IDENTITY_DATASTORE_DBTYPE = applianceExt + ".datastore.dbType";
		ISIG_RSP_IDENTITY_DATASTORE_HOSTNAME = applianceExt + ".datastore.hostName";
		ISIG_RSP_IDENTITY_DATASTORE_PORT = applianceExt + ".datastore.port";
		ISIG_RSP_IDENTITY_DATASTORE_SSL = applianceExt + ".datastore.connection.type";
		ISIG_RSP_IDENTITY_DATASTORE_DBNAME = applianceExt + ".datastore.dbName";
		ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL = applianceExt + ".datastore.jdbcurl";
		ISIG_RSP_IDENTITY_DATASTORE_USER_PWD = applianceExt + ".datastore.userPwd";
		ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE = applianceExt + ".datastore.isOracleServiceName";
		
		ISIG_RSP_MAIL_SERVER = applianceExt + ".mail.server";
		ISIG_RSP_MAIL_FROM = applianceExt + ".mail.from";
		ISIG_RSP_MAIL_PORT = applianceExt + ".mail.port";
		ISIG_RSP_MAIL_SSL = applianceExt + ".mail.connection.type";
		ISIG_RSP_MAIL_USER = applianceExt + ".mail.user";
		ISIG_RSP_MAIL_PWD = applianceExt + ".mail.password";
	}

	private void fillResponseProperties(Map<String, String> responseProp){
		// The admin password key is always included. The other groups are added only when their
		// section is not yet configured, so the validator sees only the keys still to be supplied.
		responseProp.put(ISIG_RSP_APPLIANCE_ADMIN_USER_PWD, "");
		
		// Application interface keys are only needed while it is not configured.
		if (!IdentityUtils.isAppInterfaceConfigured())
		{
			// These keys are fixed literals with no product-name prefix, unlike the other groups.
			responseProp.put("igi.application.interface.ipv4.mode", "");
			responseProp.put("igi.application.interface.type", "");
			responseProp.put("igi.application.interface.address", "");
			responseProp.put("igi.application.interface.gateway", "");
			responseProp.put("igi.application.interface.netmask", "");
			responseProp.put("igi.application.interface.prefix", "");
			responseProp.put("igi.application.interface.FQDN", "");
		}

		
		if (!IdentityUtils.isMailServerConfigured())
		{
			responseProp.put(ISIG_RSP_MAIL_SERVER, "");
			responseProp.put(ISIG_RSP_MAIL_FROM, "");
			responseProp.put(ISIG_RSP_MAIL_PORT, "");
			responseProp.put(ISIG_RSP_MAIL_SSL, "");
			responseProp.put(ISIG_RSP_MAIL_USER, "");
			responseProp.put(ISIG_RSP_MAIL_PWD, "");		
		}

		if (!IdentityUtils.isIdentityDBConfigured())
		{
			responseProp.put(ISIG_RSP_IDENTITY_DATASTORE_DBTYPE, "");
			responseProp.put(ISIG_RSP_IDENTITY_DATASTORE_HOSTNAME, "");
			responseProp.put(ISIG_RSP_IDENTITY_DATASTORE_PORT, "");
			responseProp.put(ISIG_RSP_IDENTITY_DATASTORE_SSL, "");
			responseProp.put(ISIG_RSP_IDENTITY_DATASTORE_DBNAME, "");
			responseProp.put(ISIG_RSP_IDENTITY_DATASTORE_JDBC_URL, "");
			responseProp.put(ISIG_RSP_IDENTITY_DATASTORE_USER_PWD, "");
			responseProp.put(ISIG_RSP_IDENTITY_DATASTORE_ORACLE_SVCE, "");
		}
	}
	
	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception
	{
		String url = request.getFullUrl();
		// These are substring tests on the full URL, and "restart" is checked first, so a URL
		// containing both words takes the restart branch.
		if(url.contains("restart"))
		{
			// The error property is reset and the initiated marker removed, and then the page is
			// rendered as normal.
			helper.setPropertyValues("ispim.advanced.config.error", "OK");

			File file = new File(
					"/home/www-data/ispim-configuration/advanced-configuration-initiated");

			if (file.exists())
			{
				file.delete();
			}
		}
		else if(url.contains("download_response_file")){
			// The method returns here without rendering the page, because the response carries the
			// exported file instead.
			exportFile(response, "/opt/IBM/identity/sample_reponse/igiConfigResponse.properties");
			return;
		}
		// Render the requested page
		IdentityPage page = new IdentityPage(this, request);

		response.setStatus(200);

		// Render the page to the response stream
		page.process(response.getWriter());
	}

	

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
	{
		String methodName = "doRestGet";
		_logger.entry(methodName);
		IdentityJson output = new IdentityJson();

		File responseFile = new File("/userdata/response/ispimConfigResponse.properties");

		output.put("configMode", helper.getConfigurationValues("ispim.setup.config.mode"));
		// Only whether the file exists is reported; its content is not checked here.
		output.put("responseFile", responseFile.exists());
		
		response.setStatus(200);
		response.getWriter().write(output.toString());
		_logger.exit(methodName);
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String uuid,
			String[] badUuid) throws Exception{
	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String uuid,
			String[] badUuid) throws Exception{
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
	{
		String methodName = "doRestCreate";
		_logger.entry(methodName);
		StringBuilder jb = new StringBuilder();
	    String line = null;
	    try 
	    {
	      BufferedReader reader = request.getReader();
	      // Lines are joined without separators, so the keyword tests below see the body as one
	      // string.
	      while ((line = reader.readLine()) != null)
	        jb.append(line);
	    } 
	    catch (Exception e) 
	    { 
	    }
		
	    // The mode is chosen by substring, and "guided" is tested first, so a body containing both
	    // words picks guided. A body containing neither word is treated as a response-file
	    // submission.
	    String output = jb.toString();
		IsigHelper isigHelper = new IsigHelper();
		// If user selects guided mode.
		if(output.contains("guided"))
		{
			isigHelper.setPropertyValues("ispim.setup.config.mode", "guided");
			
			File file = new File(
					"/home/www-data/ispim-configuration/primary.config");
						
			if (file.exists())
			{
				// Both mode choices remove the same primary.config file if it is present.
				file.delete();
			}

			response.setStatus(200);
		}
		else if(output.contains("advanced"))
		{
			// If user selects advanced mode.
			isigHelper.setPropertyValues("ispim.setup.config.mode", "advanced");
			
			File file = new File(
					"/home/www-data/ispim-configuration/primary.config");
			
			if (file.exists())
			{
				file.delete();
			}

			response.setStatus(200);
		}else{

			IdentityJson resStatus = new IdentityJson();
	
			try
			{

				// The map starts with only the applicable keys, each with an empty value; the loop
				// below fills each one from the file.
				Map<String, String> responseProp = new HashMap<String, String>();
				fillResponseProperties(responseProp);
		
		
				// Read the values from the response file
				Properties prop = new Properties();
				// A missing or unreadable file throws here and falls to the outer catch, which
				// answers 500.
				try (FileInputStream in = new FileInputStream(
						"/userdata/response/ispimConfigResponse.properties"))
				{
					prop.load(in);
				}
		
				Iterator<Map.Entry<String, String>> ite = responseProp
						.entrySet().iterator();
				
				while (ite.hasNext())
				{
					Map.Entry<String, String> property = ite.next();
					
					String key = property.getKey();
					String value = prop.getProperty(key);
					// Keys absent from the file become "", and present values are trimmed, so "
					// 25 " is stored as "25". Replacing the values of existing keys does not
					// change the map's structure, so the iterator stays valid.
					responseProp.put(key, value ==null?"":value.trim());
				}
	
				// Validate the response file.
				ResponseFileValidator valid = new ResponseFileValidator();
				resStatus = valid.validateUserData(responseProp);

				// Any status other than "OK" gives 400 with the validator's JSON, and the file is
				// deleted so a rejected file is not read again.
				if (!resStatus.get("response_file_status").equals("OK"))
				{
					// delete the response file if it is invalid
					new File(
							"/userdata/response/ispimConfigResponse.properties")
							.delete();
					response.setStatus(400);					
					response.getWriter().write(resStatus.toString());
				}else{
					response.setStatus(201);
					response.getWriter().write(resStatus.toString());
				}

			}
			catch (Exception ex)
			{
				_logger.error(methodName, "Exception occured while process response file.", ex);
				// Any validator result is replaced with a fixed internal error code, and the file
				// is removed before answering 500.
				resStatus.put("response_file_status",
						"response_file_internal_server_error");
				new File("/userdata/response/ispimConfigResponse.properties").delete();
				response.setStatus(500);
				response.getWriter().write(resStatus.toString());
			}
		}
		_logger.exit(methodName);
	}
	
}
