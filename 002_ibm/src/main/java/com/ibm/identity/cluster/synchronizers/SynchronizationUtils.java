/*
 * Runs one full synchronization of this cluster member against the primary and reports the outcome
 * as a status string. Marker files show that a sync is in progress while it runs. Passwords are
 * synchronized first, then cluster policies (reconnect or normal), then the remaining policies
 * unless the node was removed. Flagged servers are then restarted, firewall rules recreated, and
 * the config and policy versions recorded both in the property store and in the ispim.conf.bak
 * backup. A finally block removes the progress markers and a temporary truststore on every path
 * out.
 */
package com.ibm.identity.cluster.synchronizers;

import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.sdi.SDIUtils;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.util.Arrays;

public class SynchronizationUtils {

	/**
	 * Created in the constructor but only written when a sync starts; clusterConfigurationFile
	 * stays null when the operation is rejected, which the finally block checks.
	 */
	File syncProgressFile = null;
	File clusterConfigurationFile = null;
	IdentityHelper helper = new IdentityHelper();
	/**
	 * Set by updateClusterConfigVersion and written out only after the firewall command succeeds.
	 */
	private String configVersion = null;
	String currrentHostname = null;

	protected final IdentityLogger _logger = IdentityLogger
			.getLogger(SynchronizationUtils.class);

	public SynchronizationUtils() throws CommandFailedToExecuteException {
		super();
		syncProgressFile = new File(
				"/home/www-data/ispim-configuration/sync-inprogress");
		currrentHostname = IdentityUtils.getHostNameOfCurrentNode();
	}

	/**
	 * Only "synchronize" and "reconnect" are accepted; anything else returns "invalid_operation",
	 * and the finally block still runs. Any exception after that point is caught and returns
	 * "synchronize_failed".
	 */
	public String synchronizeMember(IdentityJson json) {
		String methodName = "synchronizeMember";
		final String SYNCHRONIZATION_INITIATED = "synchronize";
		try {
			String operationName = json.get("operation").toString();

			if (operationName.equals(SYNCHRONIZATION_INITIATED)
					|| operationName.equals("reconnect")) {
				syncProgressFile.createNewFile();
				clusterConfigurationFile = new File(
						"/home/www-data/ispim-configuration/cluster-configuration-initiated");
				clusterConfigurationFile.createNewFile();

				// The version is read first so the same value can be persisted once every step has
				// succeeded.
				updateClusterConfigVersion(json);
				PasswordSynchronizer pwSynchronizer = new PasswordSynchronizer();
				pwSynchronizer.sychronizePolicies();

				Boolean removeNode = false;
				ClusterPolicySynchronizer _clusterSynchronizer = new ClusterPolicySynchronizer();
				if (operationName.toString().equals("reconnect")) {
					_clusterSynchronizer.sychronizePoliciesForNodeReconnect();
				} else {
					String status = _clusterSynchronizer
							.sychronizePolicies(false);
					// When the cluster policy pass reports "node_removed", the wider policy sync
					// is skipped, but restarts and the firewall step still run.
					if (status.equals("node_removed"))
						removeNode = true;
				}

				if (removeNode == false) {
					// Other policies sync.
					ClusterSynchronizer _ldapSynchronizer = new ClusterSynchronizer();
					// Middleware policies are included so that this second pass covers the
					// policies not handled above.
					_ldapSynchronizer.setIncludeMiddlewarePolicies(true);
					_ldapSynchronizer.syncPolicies();
				}

			} else {
				return "invalid_operation";
			}

			restartServers();
			String[] mesaConfigCommand = { "mesa_config",
					"recreate_firewall_rules" };
			IdentityCommand mesaConfig = new IdentityCommand(
					mesaConfigCommand);
			// A nonzero return code throws, so neither version is recorded and the caller receives
			// "synchronize_failed".
			if (mesaConfig.getRC() != 0) {
				_logger.debug(methodName, "Failed to run command "
						+ Arrays.toString(mesaConfigCommand));
				throw new CommandFailedToExecuteException();
			} else {
				helper.setPropertyValues("ispim.cluster.config.version",
						configVersion);
				ConfigurationDetails configurationDetails = new ConfigurationDetails(
						helper.getPersistedPrimaryHost(), helper.getPersistedUser(),
						helper.getPersistedPassword(), "cluster_sync?hostname="
								+ currrentHostname);
				// The policy version is taken from the primary's "cluster_sync" response for this
				// host name and written to the property store and to the backup file.
				helper.setPropertyValues("ispim.cluster.policy.version",
						configurationDetails.getConfigurationDetailAsJson()
								.get("cluster_version").toString());
				helper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf.bak",
						"ispim.cluster.config.version", configVersion);
				helper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf.bak",
						"ispim.cluster.policy.version",
						configurationDetails.getConfigurationDetailAsJson()
								.get("cluster_version").toString());
			}

			// The cluster-sync flag is removed only on success; a failure leaves it in place.
			File syncFlag = new File("/home/www-data/ispim-configuration/cluster-sync");
			if (syncFlag.exists()) {
				syncFlag.delete();
			}

			return "synchronize_completed_successfully";

		} catch (NullPointerException e) {

			_logger.error(
					methodName,
					"Synchronization failed: " + e.getMessage(),
					e);
			return "synchronize_failed";
		} catch (Exception e) {

			_logger.error(
					methodName,
					"Synchronization failed: " + e.getMessage(),
					e);
			return "synchronize_failed";
		} finally {
			// Runs on success, failure and invalid operation alike.
			syncProgressFile.delete();
			File trustStore = new File("/userdata/tmp/identity.truststore");
			trustStore.delete();
			if (clusterConfigurationFile != null)
				clusterConfigurationFile.delete();
		}
	}

	/**
	 * Takes the version from the request when reading it there succeeds; a NullPointerException
	 * falls back to asking "cluster_object/getConfigVersion". Other exceptions propagate and fail
	 * the sync.
	 */
	private void updateClusterConfigVersion(IdentityJson json) throws Exception {
		try {
			configVersion = json.get("ispim.cluster.config.version").toString();
		} catch (NullPointerException e) {
			ConfigurationDetails configurationDetails = new ConfigurationDetails(
					"cluster_object/getConfigVersion");
			configVersion = configurationDetails
					.getConfigurationDetailAsJson()
					.get("ispim.cluster.config.version").toString();
		}
	}

	private void restartServers() throws CommandFailedToExecuteException {
		String methodName = "restartServers";
		File restartServerFlag = new File("/home/www-data/ispim-configuration/identity-restart");
		// The flag is deleted only when both stopping and starting all servers succeed, so a
		// failed restart leaves it for a later sync to retry.
		if (restartServerFlag.exists()) {
			boolean status = false;
			if (IdentityUtils.stopServer("all") && IdentityUtils.startServer("all"))
				status = true;
			if (status) {
				restartServerFlag.delete();
			}
		}

		// Only names "SDI1" to "SDI10" are checked, unlike the synchronizers, which use instance
		// ids from the listing. These flag files are not deleted here.
		for (int i = 1; i <= 10; i++) {
			String sdiName = "SDI" + i;
			_logger.debug(methodName, "Checking restart notification for: "
					+ sdiName);
			File restartFlag = new File(
					"/home/www-data/ispim-configuration/sdi" + "/" + "restart_"
							+ sdiName);
			if (restartFlag.exists()) {
				_logger.debug(methodName, "restarting: " + sdiName);
				SDIUtils.performSDIOperation("restart", sdiName);
			}
		}

		File openidRestartServerFlag = new File("/var/www/lmi/datastore/state/restart-oidc-server");
		// This flag is deleted after restartOidcAuthServers returns, whatever that restart
		// achieved.
		if (openidRestartServerFlag.exists()) {
			OpenIDAuthUtils.restartOidcAuthServers();
			openidRestartServerFlag.delete();
		}
	}
}
