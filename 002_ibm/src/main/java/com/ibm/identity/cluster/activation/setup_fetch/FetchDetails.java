/*
 * Drives the step in which a node fetches its configuration from the primary recorded earlier. A
 * POST re-validates the persisted primary details and prepares the response properties file. It
 * then pulls the SIB schema name and three key and property files from the primary, and on success
 * creates the fetch-details-completed flag file. A GET on the base path reports whether that flag
 * exists, and a GET with a uuid reports advanced configuration progress. The flag file is the
 * state shared between the POST and the base GET.
 */
package com.ibm.identity.cluster.activation.setup_fetch;

import com.google.gson.JsonArray;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.cluster.validators.FetchDetailsValidator;
import com.ibm.identity.isig.utils.IgiAdvancedConfigurationUtils;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;

/**
 * Servlet implementation class FetchDetails
 */
public class FetchDetails extends IdentityServlet {
	

	/**
	 * The pattern accepts a word character followed by anything, slashes included, so a
	 * multi-segment uuid still routes to the uuid handlers.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);
	IsigHelper helper = new IsigHelper();

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(FetchDetails.class);
	private static final long serialVersionUID = 1L;

	public FetchDetails() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(200);
		page.process(response.getWriter());
	}

	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		IdentityJson json = new IdentityJson();
		// doRestCreate creates this flag only when the whole fetch returns OK. The single-key
		// object is wrapped in array form by JSonUtils before it is written.
		File fetchCompletionFlag = new File("/home/www-data/ispim-configuration/fetch-details-completed");
		if (fetchCompletionFlag.exists())
			json.put("fetch.completed", "true");
		else
			json.put("fetch.completed", "false");
		response.setStatus(200);
		response.getWriter().write(JSonUtils.setJsonInArrayFormat(json.toString()));
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response,
			String uuid, String[] args) throws Exception {
		// The uuid is not used. Middleware, config error and sync statuses are added only while
		// the status is "started"; otherwise the body holds just advanced_configuration.
		IdentityJson json = new IdentityJson();
		String configurationStatus;
		configurationStatus = IgiAdvancedConfigurationUtils.getAdvancedConfigurationStatus();
		json.put("advanced_configuration", configurationStatus);
		if(configurationStatus.equals("started")){
			IgiAdvancedConfigurationUtils.addMiddlewareConfigStatusToJson(json);
			json.put("config_error", helper.getConfigurationValues("ispim.advanced.config.error"));
			json.put("password_sync", helper.getConfigurationValues("ispim.password.sync.status"));
			json.put("cluster_sync", helper.getConfigurationValues("ispim.file.sync.status"));
		}
		response.getWriter().write(json.toString());
		response.setStatus(200);
	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response,
			String uuid, String[] args) throws Exception {
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception {

		final String methodName = "doRestCreate";
		_logger.entry(methodName);
		// generateNodeConfiguration turns its own failures into status strings, so this catch
		// covers what escapes it, such as a failure to create the flag file. Both failure paths
		// send 400 with an error key.
		try {
			// trigger the fetch process
			String fetchStatus = generateNodeConfiguration();
			if (!fetchStatus.equals("OK")) {
				response.setStatus(400);
				// An empty status is replaced with "fetch_config_failed", so the error message is
				// not blank.
				if (fetchStatus == null || fetchStatus.equals(""))
					fetchStatus = "fetch_config_failed";
				response.getWriter().write(JSonUtils.getErrorMessage(400, fetchStatus));
			} else {
				File fetchCompletionFlag = new File("/home/www-data/ispim-configuration/fetch-details-completed");
				fetchCompletionFlag.createNewFile();
				response.setStatus(201);
			}
		} catch (Exception e) {
			response.setStatus(400);
			response.getWriter().write(JSonUtils.getErrorMessage(400, "fetch_details_error_msg"));
		}
		_logger.exit(methodName);
	}

	// Helper method to trigger the fetch config
	private String generateNodeConfiguration() {
		// The steps run in order and stop at the first exception: validation, response file, empty
		// password entry, misc configuration, then file downloads. A validator message other than
		// OK is returned as it stands. Any exception becomes "fetch_details_error_msg", and steps
		// already done stay in place.
		final String methodName = "generateNodeConfiguration";

		String status = "OK";
		try {
			FetchDetailsValidator validator = new FetchDetailsValidator();
			// Validate primary node details again
			status = validator.validateUserData(	helper.getPersistedPrimaryHost(),
													helper.getPersistedUser(),
													helper.getPersistedPassword(),
													helper.getPropertyValues("/opt/IBM/identity/build/build.info", "sys.build.date.time"));
			if (!status.equals("OK"))
				return status;

			// create response file
			File file = new File("/userdata/response/ispimConfigResponse.properties");
			// createNewFile leaves an existing file untouched and returns false, so a repeated
			// fetch reuses the earlier file.
			file.createNewFile();
			_logger.info(methodName, "Creating response file");

			_logger.debug(methodName, "Creating empty response file");
			// The password key is written empty first and is then overwritten with the persisted
			// password in genrateMiscConfiguration.
			createEmptyResponseFile();

			// To get misc configuration from primary.
			_logger.debug(methodName, "Fetching misc config");
			genrateMiscConfiguration();

			// Fetch all the files from primary node.
			_logger.debug(methodName, "Fetching files from primary node");
			getFilesFromPrimary();

		} catch (Exception e) {
			status = "fetch_details_error_msg";
			_logger.debug(methodName,
					"Exception while generating node configuration: "
							+ e.getMessage());
		}

		return status;
	}

	private void getFilesFromPrimary() throws Exception {
		// All three downloads use the primary's cluster_fileserver download endpoint. The
		// truststore is fetched with the flag false and the other two with true, and an exception
		// from any download skips those after it.
		ConfigurationDetails configDetails = new ConfigurationDetails("cluster_fileserver/download?");
		// To get truststore from primary node
		configDetails.fetchFilesFromPrimary("identity.truststore",false);
		// To get keystore from primary node
		configDetails.fetchFilesFromPrimary("igi.keystore", true);
		// to get IGI encryption properties from primary node
		configDetails.fetchFilesFromPrimary("igi.encryption.properties", true);
	}

	private void genrateMiscConfiguration() throws Exception {
		//Store pwd in response file
		helper.updateResponseFile("igi.appliance.adminUserPwd",
				helper.getPersistedPassword());
		
		String sibSchemaName = helper.getConfigurationValues("isim.datastore.sib.schema");
		// The primary is asked only when no schema name is stored locally. The loop overwrites the
		// name on each pass, so with two entries the second one's value is kept, and with none the
		// empty name is written back.
		if(sibSchemaName.equals("") || sibSchemaName.isEmpty()){
			ConfigurationDetails detail = new ConfigurationDetails("db_object/getSIBSchema");
			JsonArray jArry = detail.getConfigurationDetail();
			for(int i=0;i<jArry.size();i++){
				IdentityJson json = new IdentityJson(jArry.get(i).toString());
				sibSchemaName = json.get("ispim.sib.schema.name").toString();
			}
		}
		// Writes the name back under the same key even when it was already set.
		helper.setPropertyValues("isim.datastore.sib.schema", sibSchemaName);
		
	}

	private void createEmptyResponseFile() throws Exception {
		//Write an empty response file
		helper.updateResponseFile("igi.appliance.adminUserPwd", "");
	}

}
