/*
 * Drives the final step of joining a node to a cluster. A POST starts a background thread that
 * pulls keys and files from the primary, optionally synchronises the password, configures cluster
 * file sync, restarts the servers, and records progress in helper-managed properties and marker
 * files; GET reports that progress. The thread and the GET handler share state only through those
 * properties, such as ispim.advanced.config.error and the sync statuses, plus the static
 * autoRestart flag. Each step returns OK or a status key, and the first non-OK key is written as
 * the config error, which a later GET shows as config_error.
 */
package com.ibm.identity.cluster.activation.setup_complete_cluster;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.cluster.synchronizers.ClusterPolicySynchronizer;
import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.config_node.ConfigNode;
import com.ibm.identity.isig.utils.IgiAdvancedConfigurationUtils;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.RestClient;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.servlet.http.HttpServletResponse;

public class FinishClusterSetup extends IdentityServlet {

	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple(
			"uuid", UUID_RE_ALL);
	IsigHelper helper = new IsigHelper();
	ConfigNode configNode = new ConfigNode();
	/**
	 * Static, so the value from the latest POST is shared by every instance and thread and is
	 * echoed by GET as auto_restart.
	 */
	public static boolean autoRestart = false;
	private static final String MESA_CATALOG_ID = "GLG_events";

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(FinishClusterSetup.class);

	private static final long serialVersionUID = 1L;

	public FinishClusterSetup() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID));

		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");

	}
	@Override
	protected void doGet(MesaRequest request, MesaResponse response)throws Exception {
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)throws Exception {
		IdentityJson json = new IdentityJson();
		String advancedConfiguration = IgiAdvancedConfigurationUtils
				.getAdvancedConfigurationStatus();
		json.put("advanced_configuration", advancedConfiguration);
		// The middleware, error and sync fields are added only while advanced configuration
		// reports started; in any other state the response carries just advanced_configuration.
		if (advancedConfiguration.equals("started")){
			IgiAdvancedConfigurationUtils.addMiddlewareConfigStatusToJson(json);
			json.put("config_error", helper.getConfigurationValues("ispim.advanced.config.error"));			
			json.put("password_sync", helper.getConfigurationValues("ispim.password.sync.status"));
			json.put("cluster_sync", helper.getConfigurationValues("ispim.file.sync.status"));
			json.put("auto_restart", String.valueOf(autoRestart));
		}		
		response.getWriter().write(json.toString());
		response.setStatus(HttpServletResponse.SC_OK);
	}
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response,String uuid, String[] path_args) throws Exception {
	}
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response,
			String uuid, String[] path_args) throws Exception {
	}
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception {
		String methodname = "doRestCreate";

		_logger.entry(methodname);
		// The request's autoRestart value is cast to Boolean and stored before the thread starts,
		// so GET can report it while the configuration runs.
		autoRestart = (Boolean) helper.getJsonFromRequest(request).get(
				"autoRestart");
		startConfiguration();
		// 201 is returned as soon as the thread is started; the success or failure of the work is
		// visible only later, through GET.
		response.setStatus(HttpServletResponse.SC_CREATED);
		_logger.exit(methodname);
	}

	private void startConfiguration() {
		Thread t = new Thread(new Runnable() {

			public void run() {
				String status = "OK";
				File advancedConfigStarted = new File(
						"/home/www-data/ispim-configuration/advanced-configuration-initiated");
				File clusterConfigStarted = new File(
						"/home/www-data/ispim-configuration/cluster-configuration-initiated");

				// The error property is reset to OK and this node is marked primary first, and
				// both initiated marker files are created before any step runs.
				try {
					
					helper.setPropertyValues(
							"ispim.advanced.config.error", "OK");
					helper.setPropertyValues(
							"ispim.cluster.node.primary", "true");
					advancedConfigStarted.createNewFile();
					clusterConfigStarted.createNewFile();

					String[] cfilelist = {"identity.rootca.key",
							"identity.rootca.cert" };
					// The root CA key and certificate are fetched before the keystore step. A
					// failure here throws straight to the catch while status is still OK, and that
					// value is what the catch block records.
					syncFiles(cfilelist);					
					new File("/var/www/lmi/datastore/state/igi-update-cert")
							.createNewFile();

					status = updateIGIKeystore();					
					if (!status.equals("OK"))
						throw new Exception();
					
					// Password sync runs only while its status is unconfigured, so a rerun after a
					// successful sync skips it. If it fails, the file-sync step is skipped and the
					// failure key reaches the check below.
					if (helper.getConfigurationValues("ispim.password.sync.status").equals("unconfigured")) {
						status = changePassword();
					}
					
					if(status.equals("OK")){
						status = configureFileSyncForCluster();
					}
					// Restart is attempted once the earlier steps give OK. Whether it succeeds or
					// not, the initiated markers are removed, the ispim-configured marker is
					// created and the completion event is logged. A failed restart also leaves an
					// identity-restart marker and a non-OK status for the check below.
					if (status.equals("OK")) {
						status = IsigHelper.restartIgiServers();
						if(status.equals("OK")){
							String[] commands = { "mesa_config", "send_mail", "ClusterConfigComplete" };
							IdentityCommand command = new IdentityCommand(commands);
							if (command.getRC() == 0) {
								_logger.info("startConfiguration",	"Email notification sent for: ClusterConfigComplete");
							} else {
								_logger.error("startConfiguration","Email notification send failed for: ClusterConfigComplete");
							}	
							_logger.exit("startConfiguration");
						}
						else {
							_logger.error("startConfiguration","Server restart failed...");	
							new File("/home/www-data/ispim-configuration/identity-restart")
							.createNewFile();
						}
						advancedConfigStarted.delete();
						clusterConfigStarted.delete();
						new File(
								"/var/www/lmi/datastore/state/ispim-configured")
								.createNewFile();
						IdentityUtils.logevent("CWSVA0117I", MESA_CATALOG_ID); 
					}
					
					// A non-OK status from password sync, file sync or restart is turned into an
					// exception so that the catch block records it.
					if (!status.equals("OK")) {
						_logger.error("startConfiguration", "Failed status: " + status);
						throw new Exception();
					}

					// Reached only on full success: the error property becomes none and the
					// primary flag is cleared.
					helper.setPropertyValues("ispim.advanced.config.error","none");
					helper.setPropertyValues("ispim.cluster.node.primary","false");
					OpenIDAuthUtils.restartOidcAuthServers();
				} catch (Exception e) {
					IdentityJson errorJson = new IdentityJson();
					errorJson.put("config_error", status);
					try {
						helper.setPropertyValues(
								"ispim.advanced.config.error", status);
					} catch (Exception e1) {
					}
					_logger.error("startConfiguration",
							"Configuration failed with error : " + status, e);
				} 
				finally{
					// The temporary response, primary config and truststore files are removed
					// whether the configuration succeeded or failed.
					File temp_file = new File(
							"/userdata/response/ispimConfigResponse.properties");
					temp_file.delete();
					
					File temp_filex = new File(
							"/home/www-data/ispim-configuration/primary.config");
					temp_filex.delete();
					
					File temp_file_trust = new File("/userdata/tmp/identity.truststore");
					temp_file_trust.delete();
				}
			}
		});
		t.start();

	}

	private void clearITIMKeystoreSettings() throws Exception{
		_logger.info("clearITIMKeystoreSettings", "Clearing keystore settings");		
		String[] commands = { "mesa_config", "clear_itimkeystore_settings" };
		new IdentityCommand(commands);
	}
	
	
	
	private String updateIGIKeystore() throws Exception {
		String status = "OK";	
		File keystoreUpdated = new File(
				"/home/www-data/ispim-configuration/keystore-updated");
		// The keystore-updated marker makes this step run once. After a successful
		// firmware-upgrade sync the marker is created, and later calls return OK without
		// contacting the primary.
		if(!keystoreUpdated.exists()){
		
			try {
				ConfigurationDetails configDetailsUtil = new ConfigurationDetails(
						helper.getPersistedPrimaryHost(),
						helper.getPersistedUser(),
						helper.getPersistedPassword(), "about");
				
                IdentityJson deploymentType = configDetailsUtil.getConfigurationDetailAsJson();
                
                // Only a firmware_upgrade deployment syncs the encryption properties and keystore
                // and then clears the ITIM keystore settings; other deployment types return OK
                // with no change. Any error, including one from the primary lookup, yields
                // ispim.cluster_sync_failed.
                if(deploymentType.get("upgrade").toString().equals("firmware_upgrade")){

                	String[] cfilelist = { "igi.encryption.properties", "igi.keystore" };
					syncFiles(cfilelist);					
					keystoreUpdated.createNewFile();
                	clearITIMKeystoreSettings();
                }
                
	        } catch (Exception e) {
	        	_logger.error("updateIGIKeystore", "Error occured while updating Idenitity keystore", e);
	        	status = "ispim.cluster_sync_failed";	            
	        }						
		}
		return status;
	}
	
	/**
	 * Runs the CLI to set the keystore password for admin and only logs the outcome; a non-zero
	 * exit code is not raised to the caller.
	 */
	private void updateKeyStorePassword() throws CommandFailedToExecuteException{
		String methodname="updateKeyStorePassword";
		_logger.entry(methodname);
		String[] builder = new String[] {
				"mesa_cli",
				"-c",
				"isim",
				"keystore_password",
				"set_password",
				"admin"};
		IdentityCommand command = new IdentityCommand(builder);
		if (command.getRC() != 0) {
			_logger.error(methodname,
					"Unable to update password for the keystore");
		}
		else{
			_logger.info(methodname,
					"Successfully updated the password for the keystore");
		}
	}
	
	private String configureFileSyncForCluster() {
		String methodname="configureFileSyncForCluster";
		try {
			// The file sync status moves to readyToDeploy, then to configured on success, and back
			// to unconfigured on any failure. GET reports this status as cluster_sync.
			helper.setPropertyValues("ispim.file.sync.status", "readyToDeploy");
			try  {
				ClusterSynchronizer synchronizer = new ClusterSynchronizer();
				synchronizer.syncPolicies();
			} catch (Exception e) {
				helper.setPropertyValues("ispim.file.sync.status", "unconfigured");			
				// The raw exception message, or the generic sync failure status when there is no
				// message, is returned as the status, and it becomes the recorded config error.
				return e.getMessage() != null ? e.getMessage() : "ispim.cluster_sync_failed";
			}
						
			ClusterPolicySynchronizer policySync = new ClusterPolicySynchronizer();
			policySync.syncPolicyDuringConfigWizard();
			// The cluster_sync query names this node by its host name. The returned config_version
			// and cluster_version are stored as this node's recorded versions.
			ConfigurationDetails configDetailsUtil = new ConfigurationDetails(
					helper.getPersistedPrimaryHost(),
					helper.getPersistedUser(),
					helper.getPersistedPassword(), "cluster_sync"+"?hostname="+IdentityUtils.getHostNameOfCurrentNode()  );
            
            IdentityJson configurationDetailAsJson = configDetailsUtil
                    .getConfigurationDetailAsJson();
            helper.setPropertyValues("ispim.cluster.config.version",
                    configurationDetailAsJson.get("config_version").toString());
            helper.setPropertyValues("ispim.cluster.policy.version",
                    configurationDetailAsJson.get("cluster_version").toString());	            
            
            //Update properties in backup file too
            helper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf.bak", "ispim.cluster.config.version",
                    configurationDetailAsJson.get("config_version").toString());
            helper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf.bak", "ispim.cluster.policy.version",
                    configurationDetailAsJson.get("cluster_version").toString());
             
            helper.setPropertyValues("ispim.file.sync.status","configured");	            
            return "OK";
	        } catch (Exception e) {	            
	            try {
					helper.setPropertyValues(
							"ispim.file.sync.status",
							"unconfigured");
				} catch (Exception e1) { 
					_logger.error(methodname, ": unconfigured to property: ispim.file.sync.status", e1);
				}
	            _logger.error(methodname, "Cluster sync configuration failed with message : "+ e.getMessage(), e);
	            return "ispim.cluster_sync_failed";
	        }
	}

	
	/**
	 * A single download client is reused for every name. A failure on one file throws and leaves
	 * the later names unfetched.
	 */
	private void syncFiles(String[] cfilelist) throws Exception {		
		ConfigurationDetails configDetailsUtil = new ConfigurationDetails("cluster_fileserver/download?");
		for (String filename : cfilelist) {
			configDetailsUtil.fetchFilesFromPrimary(filename);
		}
	}

	public String changePassword() {
		String methodname = "changePassword";
		_logger.entry(methodname);
		try {
			helper
					.setPropertyValues("ispim.password.sync.status","readyToDeploy");
			String password_pisim = helper
					.getPersistedPassword();
			// The persisted password, the same one used to authenticate to the primary, is applied
			// locally through mesa_config. A non-zero exit code or any exception sets the sync
			// status to unconfigured and returns ispim.password_sync_failed.
			String[] builder = new String[] { "mesa_config", "password",password_pisim };
			IdentityCommand command = new IdentityCommand(builder);
			if (command.getRC() != 0) {
				helper.setPropertyValues(
						"ispim.password.sync.status", "unconfigured");
				_logger.error(methodname,
						"Password synchronization false.");
				return "ispim.password_sync_failed" ;
			}
			helper.setPropertyValues("ispim.password.sync.status",
					"configured");
			_logger.info(methodname,
					"Password synchronization completed successfully.");
			return "OK";
		} catch (Exception e) {
			try {
				helper.setPropertyValues("ispim.password.sync.status",
						"unconfigured");
				_logger.error(methodname,
						"Password configuration failed with message : "
								+ e.getMessage());
			} catch (Exception e1) {
				_logger.error(methodname,
						"Unable to set value: unconfigured to property: ispim.password.sync.status", e1);
			}
			return "ispim.password_sync_failed" ;
		}
	}
	
	protected String syncDateTime() throws Exception{
		String methodname = "syncDateTime";
		_logger.entry(methodname);
		// Copies the primary's time configuration to this node. The body fetched from the
		// primary's time_cfg endpoint is sent unchanged in a PUT to the local time_cfg URL, and OK
		// is returned unless that PUT throws.
		String response = getPrimaryDateTimeDetails();
		updateTimeDetails(response);
		return "OK";
	}
	
	private String getPrimaryDateTimeDetails() throws Exception{
		String methodname = "getPrimaryDateTimeDetails";
		InputStream is = null;
		BufferedReader br = null;
		String line;
		StringBuffer buffer = new StringBuffer();

		// Fetch errors are logged and swallowed. Lines are joined without separators, and an empty
		// result, whether from an empty body or a failure, is returned as null.
		try {
			String primaryhost = helper.getPersistedPrimaryHost();
			String url = "https://" + primaryhost+"/time_cfg/";
			URL obj = new URL(url);
			SecuredRestClient connection = new SecuredRestClient();
			is = connection.sendRequest(obj, "GET",
					helper.getPersistedUser(),
					helper.getPersistedPassword(), "");
			br = new BufferedReader(new InputStreamReader(is));
			while ((line = br.readLine()) != null) {
				buffer.append(line);
			}
			
		} catch (Exception e) {
			_logger.error(methodname, e.getMessage());
		} finally {
			if(br!=null){
				br.close();
			}
			if(is!=null){
				is.close();
			}			
		}

		if (buffer.length() > 0)
			return buffer.toString();
		else return null;
	}
	
	private void updateTimeDetails(String input) throws Exception {
		String uploadUrl = helper.getLocalUrl("time_cfg");
		URL obj = new URL(uploadUrl);
		RestClient connection = new RestClient();
		connection.sendRequest(obj, "PUT", helper.getPersistedUser(),
				helper.getPersistedPassword(), input);
	}
	
	/**
	 * Runs the member-node log rename command and only logs the result; failures never reach the
	 * caller.
	 */
	public void updateLogFileName(){
		String methodname="updateLogFileName";
		_logger.entry(methodname);
		try {			
			String[] command = new String[] { "mesa_config", "isim.cluster_change_logname" };
			IdentityCommand com = new IdentityCommand(command);
			if(com.getRC()!=0){
				_logger.error(methodname, "Changing log file name for member node failed.");				
			}
			else{
				_logger.info(methodname, "Changing log file name for member node was successful.");
			}					
		} catch (Exception e) {
			_logger.error(methodname, "Changing log file name for member node failed.");
		}
	}
}
