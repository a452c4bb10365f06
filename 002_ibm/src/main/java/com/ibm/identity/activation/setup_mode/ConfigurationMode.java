/*
 * Handles the setup-mode step. It stores whether setup runs in guided or advanced mode, reports
 * the stored mode and whether an uploaded response file is present, and validates that response
 * file. The constructor registers paths and HTML/REST options, then calls initialize to build the
 * product-name-prefixed property keys that fillResponseProperties and doRestCreate depend on. A
 * POST either saves the chosen mode and discards any saved primary configuration, or loads the
 * response file, keeps only the keys that still need values, and passes them to
 * ResponseFileValidator. GET on the page can also reset the advanced-configuration state or stream
 * a sample response file.
 */
package com.ibm.identity.activation.setup_mode;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.ResponseFileValidator;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ConfigurationMode extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	/**
	 * Matches a segment that starts with one or more word characters followed by anything, so text
	 * after a slash is captured in the same uuid group.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)"; // Any group of chars
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
	/**
	 * Shared by initialize, fillResponseProperties and doGet to read and write configuration
	 * values; doRestCreate declares its own local instance instead.
	 */
	IdentityHelper helper = new IdentityHelper();
	private final static IdentityLogger _logger = IdentityLogger.getLogger(ConfigurationMode.class);

	/**
	 * These keys are filled by initialize as "<productName>.<suffix>" and hold empty strings until
	 * then, so they are only usable once the constructor has finished.
	 */
	protected String RSP_IDENTITY_DATASTORE_INTERNAL = "";
	protected String RSP_APPLIANCE_ADMIN_USER_PWD = "";
	protected String RSP_IDENTITY_DATASTORE_DBTYPE = "";
	protected String RSP_IDENTITY_DATASTORE_HOSTNAME = "";
	protected String RSP_IDENTITY_DATASTORE_PORT = "";
	protected String RSP_IDENTITY_DATASTORE_SSL = "";
	protected String RSP_IDENTITY_DATASTORE_DBNAME = "";
	protected String RSP_IDENTITY_DATASTORE_JDBC_URL = "";
	protected String RSP_IDENTITY_DATASTORE_USER_PWD = "";
	protected String RSP_IDENTITY_DATASTORE_ORACLE_SVCE = "";
	protected String RSP_IDENTITY_LDAP_SSL = "";
	protected String RSP_MAIL_SERVER="";
	protected String RSP_MAIL_FROM="";
	protected String RSP_MAIL_PORT="";
	protected String RSP_MAIL_SSL="";
	protected String RSP_MAIL_USER="";
	protected String RSP_MAIL_PWD="";

	/**
	 * Field initializers, including helper, run after super() returns, so by the time initialize
	 * runs here helper is already set.
	 */
	public ConfigurationMode() throws Exception {
		super();
		setPaths((Tuple2[]) literals.Array(PATH_BASE, PATH_UUID_ALL));
		// HTML options
		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID, "GET");
		// REST options
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
		initialize();
	}
	
	/**Initialize all the members
	 * @throws Exception 
	 */
	private void initialize() throws Exception {
		// The product name is read once and prefixes every key; for example, a product name "x"
		// gives "x.datastore.port".
		String productName=helper.getConfigurationValues("appliance.productname");
		RSP_APPLIANCE_ADMIN_USER_PWD = productName+".appliance.adminUserPwd";
		RSP_IDENTITY_DATASTORE_INTERNAL = productName+".datastore.internal";
		RSP_IDENTITY_DATASTORE_DBTYPE = productName+".datastore.dbType";
		RSP_IDENTITY_DATASTORE_HOSTNAME = productName+".datastore.hostName";
		RSP_IDENTITY_DATASTORE_PORT = productName+".datastore.port";
		RSP_IDENTITY_DATASTORE_SSL = productName+".datastore.connection.type";
		RSP_IDENTITY_DATASTORE_DBNAME = productName+".datastore.dbName";
		RSP_IDENTITY_DATASTORE_JDBC_URL = productName+".datastore.jdbcurl";
		RSP_IDENTITY_DATASTORE_USER_PWD = productName+".datastore.userPwd";
		RSP_IDENTITY_DATASTORE_ORACLE_SVCE = productName+".datastore.isOracleServiceName";
		RSP_IDENTITY_LDAP_SSL = productName+".ldap.connection.type";
		RSP_MAIL_SERVER=productName+".mail.server";
		RSP_MAIL_FROM=productName+".mail.from";
		RSP_MAIL_PORT=productName+".mail.port";
		RSP_MAIL_SSL=productName+".mail.connection.type";
		RSP_MAIL_USER=productName+".mail.user";
		RSP_MAIL_PWD=productName+".mail.password";
	}
	
	/**
	 * Puts into responseMap, each with an empty value, the keys the response file must supply. The
	 * admin password key is always added. The interface, mail and LDAP groups are added only when
	 * that area is not configured, and a datastore group is added in either case. doRestCreate
	 * later fills in just these keys from the file.
	 */
	private void fillResponseProperties(Map<String, String> responseMap) {
		String productName=helper.getConfigurationValues("appliance.productname");
		responseMap.put(RSP_APPLIANCE_ADMIN_USER_PWD,"");

		//If not configured
		if (com.ibm.identity.utils.IdentityUtils.isAppInterfaceConfigured())
		{
		}
		else
		{
			responseMap.put(productName+".application.interface.ipv4.mode","");
			responseMap.put(productName+".application.interface.type","");
			responseMap.put(productName+".application.interface.address","");
			responseMap.put(productName+".application.interface.gateway","");
			responseMap.put(productName+".application.interface.netmask","");
			responseMap.put(productName+".application.interface.prefix","");
			responseMap.put(productName+".application.interface.FQDN","");
		}
		//If not configured
		if ((com.ibm.identity.utils.IdentityUtils.isMailServerConfigured()))
		{
		}
		else
		{
			responseMap.put(RSP_MAIL_SERVER,"");
			responseMap.put(RSP_MAIL_FROM,"");
			responseMap.put(RSP_MAIL_PORT,"");
			responseMap.put(RSP_MAIL_SSL,"");
			responseMap.put(RSP_MAIL_USER,"");
			responseMap.put(RSP_MAIL_PWD,"");
		}
		// Both branches add datastore keys. The unconfigured branch includes the connection-type
		// key and the configured branch includes the internal-datastore key instead; the other
		// seven keys are common to both.
		if(!com.ibm.identity.utils.IdentityUtils.isIdentityDBConfigured())
		{
			responseMap.put(RSP_IDENTITY_DATASTORE_DBTYPE,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_HOSTNAME,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_PORT,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_SSL,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_DBNAME,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_JDBC_URL,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_USER_PWD,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_ORACLE_SVCE,"");
		}
		else
		{
			responseMap.put(RSP_IDENTITY_DATASTORE_INTERNAL,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_DBTYPE,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_HOSTNAME,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_PORT,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_DBNAME,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_JDBC_URL,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_USER_PWD,"");
			responseMap.put(RSP_IDENTITY_DATASTORE_ORACLE_SVCE,"");
		}
		if(!com.ibm.identity.utils.IdentityUtils.isLdapConfigured())
		{
			responseMap.put(productName+".ldap.hostName","");
			responseMap.put(productName+".ldap.port","");
			responseMap.put(productName+".ldap.organization.shortname","");
			responseMap.put(productName+".ldap.organization.name","");
			responseMap.put(productName+".ldap.bindDN","");
			responseMap.put(productName+".ldap.bindDNPwd","");
			responseMap.put(productName+".ldap.dnLocation","");
			responseMap.put(RSP_IDENTITY_LDAP_SSL,"");
		}
	}
	
	
	/**
	 * "restart" is checked before "download_response_file", so a URL holding both takes the
	 * restart path. Restart sets the advanced-config error property to OK, removes the marker file
	 * and still renders the page. The download branch streams the sample file and returns before
	 * any page is rendered.
	 */
	protected void doGet(MesaRequest req, MesaResponse res) throws Exception {
		String fullUrl=req.getFullUrl();
		if(fullUrl.contains("restart")){
			helper.setPropertyValues("ispim.advanced.config.error", "OK");
			File file = new File("/home/www-data/ispim-configuration/advanced-configuration-initiated");
			if(file.exists()){
				file.delete();
			}
		}
		else if(fullUrl.contains("download_response_file")){
			exportFile(res, "/opt/IBM/identity/sample_reponse/platformConfigResponse.properties");
			return;
		}
		IdentityPage ip = new IdentityPage(this, req);
		res.setStatus(200);
		ip.process(res.getWriter());

	}

	protected void doRestGet(MesaRequest req, MesaResponse res, String uuid, String[] params) throws Exception {
	}

	/**
	 * Clears the "server_all" logs before answering. It then returns JSON with configMode, the
	 * stored setup mode, and responseFile, which tells whether a file exists at the fixed path
	 * that doRestCreate reads.
	 */
	protected void doRestGet(MesaRequest req, MesaResponse res) throws Exception {
		final String METHOD_INFO = "doRestGet";
		_logger.entry(METHOD_INFO);

		com.ibm.identity.utils.IdentityUtils.runMesaCommandToClearLogs("server_all");
		IdentityJson jsonObject = new IdentityJson();
		File file = new File("/userdata/response/ispimConfigResponse.properties");

		jsonObject.put("configMode", helper.getConfigurationValues("ispim.setup.config.mode"));
		jsonObject.put("responseFile", file.exists());
		res.setStatus(200);
		res.getWriter().write((jsonObject).toString());

		_logger.exit(METHOD_INFO);
	}

	protected void doRestDelete(MesaRequest req, MesaResponse res, String uuid, String[] params) throws Exception {
	}

	/**
	 * Handles POST and picks a branch by the words found in the raw body: a mode choice or
	 * validation of the stored response file.
	 */
	protected void doRestCreate(MesaRequest req, MesaResponse res) throws Exception {
		final String METHOD_INFO = "doRestCreate";
		_logger.entry(METHOD_INFO);

		StringBuilder buff = new StringBuilder();
		// Lines are joined without newlines. If reading fails, the error is logged and rethrown.
		try {
			BufferedReader reader = req.getReader();
			String line;
			while ((line = reader.readLine()) != null) {
				buff.append(line);
			}
		} catch (Exception e) {
			_logger.error(METHOD_INFO, "Exception occured while reading request body.", e);
			throw e;
		}
		final String bodyData = buff.toString();
		IdentityHelper helper = new IdentityHelper();
		// "guided" is tested first, so a body containing both "guided" and "advanced" selects
		// guided mode.
		if (bodyData.contains("guided")) 
		{
			helper.setPropertyValues("ispim.setup.config.mode", "guided"); 
			File file = new File("/home/www-data/ispim-configuration/primary.config"); //If user comes back, then start congiguration fresh
			if (file.exists())
				file.delete();
			res.setStatus(200);
		} else if (bodyData.contains("advanced"))
		{
			helper.setPropertyValues("ispim.setup.config.mode", "advanced");
			File file = new File("/home/www-data/ispim-configuration/primary.config"); //If user comes back, then start congiguration fresh
			if (file.exists())
				file.delete();
			res.setStatus(200);
		} 
		else 			//Response file
		{
			// Any other body is taken as a request to validate the response file already stored at
			// the fixed path; the body content itself is not used beyond the word checks.
			IdentityJson jsonObject = new IdentityJson();
			try
			{
				final Map<String, String> responseMap = new HashMap<String,String>();
				// The map is filled with keys first so that only those keys are read from the
				// file, and any other properties in it are ignored.
				fillResponseProperties(responseMap);
				//Read response file from predefined location.
				Properties propuser = new Properties();
				final String rsp_file_path="/userdata/response/ispimConfigResponse.properties";
				// A missing file throws FileNotFoundException, which the catch below turns into a
				// 500 reply.
				FileInputStream userfile = new FileInputStream(rsp_file_path);
				try {
					propuser.load(userfile);
				} finally {
					userfile.close();
				}

				// Replacing the value of an existing key is not a structural change, so updating
				// the map while iterating its entries is allowed. Values are trimmed: a file line
				// "x.mail.port= 25 " gives "25", and a key absent from the file gives "".
				for (Map.Entry<String, String> entry : responseMap.entrySet()) 
				{
					String key=entry.getKey();
					String value=propuser.getProperty(key);
					responseMap.put(key,(value==null)?"":value.trim());  //If value=null,set it to ""
				}

				ResponseFileValidator responseFileValidator = new ResponseFileValidator();
				jsonObject = responseFileValidator.validateUserData(responseMap);
				// Any status other than "OK" rejects the file. It is deleted, so doRestGet then
				// reports responseFile as false, and the validator's JSON is sent with 400.
				// Success sends the same JSON with 201.
				if(!(jsonObject.get("response_file_status").equals("OK")))
				{
					new File(rsp_file_path).delete();
					res.setStatus(400);
					res.getWriter().write(jsonObject.toString());
				}
				else
				{				
					if(helper.getConfigurationValues("identity.application.interface").equals("unconfigured"))
					{
					}
					res.setStatus(201);
					res.getWriter().write(jsonObject.toString());
				}
			}
			catch (Exception e) {
				// Any failure in this branch, including a missing or unreadable file, deletes the
				// response file and answers 500 with response_file_internal_server_error as the
				// status.
				_logger.error(METHOD_INFO, "Exception occured while process response file.", e);
				jsonObject.put("response_file_status", "response_file_internal_server_error");
				new File("/userdata/response/ispimConfigResponse.properties").delete();
				res.setStatus(500);
				res.getWriter().write((jsonObject).toString());
			}
		}
		_logger.exit(METHOD_INFO);
	}
}
