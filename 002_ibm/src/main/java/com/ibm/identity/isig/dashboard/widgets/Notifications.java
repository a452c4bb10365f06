package com.ibm.identity.isig.dashboard.widgets;

import com.ibm.identity.isig.utils.IgiUtils;
import com.ibm.identity.jaxb.sdi.Policy;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.sdi.SDIPolicy;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class Notifications
 */
@SuppressWarnings("all")
public class Notifications extends MesaServlet {

	private static final long serialVersionUID = 1L;

	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	public static final String CERT_EXPIRY_FILEPATH = "/home/www-data/ispim-configuration/";

    IdentityUtils utils = new IdentityUtils();

    protected final IdentityLogger _logger = IdentityLogger.getLogger(Notifications.class);

    /**
     * This is a servlet field, so its value carries over between requests. doRestGet resets it to
     * 1, and every builder increments it after adding an item.
     */
    int id = 1;

	public Notifications()
	{
		super();

		setPaths(literals.Array( PATH_BASE, PATH_UUID_ALL ));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID_ALL, "GET,PUT");
	}


	@Override
	protected synchronized void doRestGet ( MesaRequest request, MesaResponse response )
		throws Exception
	{
		IdentityJson json = new IdentityJson();
		String value = null;
		// The reset makes each response number its items 1..n in the order they were added.
		id = 1;
		ArrayList<IdentityJson> items = new ArrayList<IdentityJson>();

		// These three states exclude each other and are checked in this order. An in-progress
		// upgrade hides every other notice, a failed upgrade hides the rest, and a pending
		// appliance restart shows only that notice.
		if (new File("/var/www/lmi/datastore/state/firmware_upgrade").exists())
		{
			addUpgradeInProgressNotification(items);
		}
		else if (new File("/var/www/lmi/datastore/state/firmware_upgrade_failed").exists()) // Checking both in progress and failed.
		{
			addFirmwareUpgradeFailedNotification(items);
		}
		else if (new File("/home/www-data/ispim-configuration/restart-appliance").exists())
		{
			addApplianceRestartNotification(items);
		}
		else
		{
			// The call order below sets both the order of the items and their ids in the response.
			addSDIRestartNotification(items, request);
			addDiskUsageNotification(items);
			addApplianceRestartNotification(items);
			addServerNotification(items, "/home/www-data/ispim-configuration/identity-restart", "isig_identity_server_restart_reqd");
			addServerNotification(items, "/home/www-data/ispim-configuration/sdi-restart", "sdi_server_restart_reqd");
			addServerNotification(items, "/home/www-data/ispim-configuration/lmi-restart", "lmi_restart_reqd");
			// The expiry file is named by the certificate label plus "-expiry" under
			// CERT_EXPIRY_FILEPATH.
			addCertificateExpiryNotification(items, CERT_EXPIRY_FILEPATH + IgiUtils.getCertificateLabel("lmi", "lmi") + "-expiry",
					"certificate_expires_lmi", "LMI");
			addCertificateExpiryNotification(items, CERT_EXPIRY_FILEPATH + IgiUtils.getCertificateLabel("default", "igi") + "-expiry",
					"certificate_expires_was", "application server");
			addMiddlewareUnconfiguredNotification(items, "identity.application.interface", "appintf-not-configured");
			addServerNotification(items, "/var/www/lmi/datastore/state/reconfigure-openid", "identity_openid_reconfig_required");
			if (new File("/var/www/lmi/datastore/state/postgres-changed-at-bootstrap").exists())
			{
				addInfoNotification(items, "reconnect_for_replication");
			}
			addMiddlewareUnconfiguredNotification(items, "ispim.isim.db", "identity_db_unconfigured");

			/*
			 * Application interface reconfiguration notification
			 */
			if (new File("/home/www-data/ispim-configuration/appintf-reconfigure").exists())
			{
				addAppIntfReconfiguredNotification(items, "identity.application.interface", "identity_appInt_reconfig_required");
			}

			/*
			 * Add Snapshot notification start
			 */
			addSnapshotProgressNotification(items);
			addSnapshotAppliedNotification(items);
			addSnapshotFailedNotification(items);
			addRevertSnapshotNotification(items);
			/* Add Snapshot notification end */


			/*
			 * Add cluster notification start
			 */
			addClusterReconnectSyncNotification(items, "/home/www-data/ispim-configuration/cluster-reconnect", "cluster.reconnect.reqd");
			addClusterReconnectSyncNotification(items, "/home/www-data/ispim-configuration/cluster-sync", "cluster.sync.reqd");
			addClusterSetPasswordNotification(items, "/home/www-data/ispim-configuration/set-password", "cluster.set.password");
			/* Add cluster notification end */

			/*
			 * Add Move to NFS Notification
			 */
			addMoveToNFSNotification(items);

			/*
			 * Add NFS mount failed notification
			 */
			addNFSMountFailedNotification(items);

			/*
			 *  OpenId restart notification
			 */
			addOpenIdRestartNotification(items);

		}

		// "identifier" names "id" as the key field of each item, so ids must be unique within one
		// response.
		json.put("identifier", "id");
		json.put("label", "label");
		json.put("items", items);

		response.setStatus(HttpServletResponse.SC_OK);
		PrintWriter out = response.getWriter();
		String respString = json.toString();
		out.write(respString);

	}

	/**
	 * Returns the name of the first server whose instance id matches, ignoring case. It returns ""
	 * when none matches or when loading the policy throws, because the exception is swallowed.
	 */
	public String getSDIServerNameBySDIID(String instanceid, MesaRequest request)
	{
		String value = "";

		try
		{
			SDIPolicy sdiPolicy = loadPolicy(SDIPolicy.class, SDIPolicy.DOC_TYPE, request);
			Policy _sdiPolicy = sdiPolicy.getRoot();
			List<Sdiserver> allSDIServers = _sdiPolicy.getSdiservers();
			for (Sdiserver sdiServer : allSDIServers)
			{
				if (sdiServer.getInstanceid().equalsIgnoreCase(instanceid))
					return sdiServer.getName();
			}
		}
		catch (Exception e)
		{

		}
		return value;
	}

	/*
	 * FUNCTION : addSDIRestartNotification DESCRIPTION : This will add a notification message when SDI restart is required to apply configuration
	 * PARAMETERS : List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addSDIRestartNotification(List<IdentityJson> items, MesaRequest request)
	{
		String methodName = "addSDIRestartNotification";
		try
		{

			String instanceid = null;
			// Only instances SDI1 through SDI10 are probed. A restart marker for any other
			// instance id is never reported.
			for (int i = 1; i <= 10; i++)
			{
				instanceid = "SDI" + i;
				if (new File("/home/www-data/ispim-configuration/sdi/restart_" + instanceid).exists())
				{
					// This may be "", in which case the notice carries an empty value.
					String instancename = getSDIServerNameBySDIID(instanceid, request);
                    _logger.debug(methodName, "isntancename= " + instancename);
					IdentityJson mp = new IdentityJson();
					mp.put("id", id);
					mp.put("messageId", "info");
					mp.put("timestamp", utils.getCurrentDateTime());
					mp.put("message", "sdi_instance_restart_notice");
					mp.put("value", instancename);
					items.add(mp);
					id++;
				}
			}

		}
		catch (Exception e)
		{
			_logger.error(methodName, e.getMessage());
		}

	}

	/*
	 * FUNCTION : addUpgradeInProgressNotification DESCRIPTION : This will add a notification message when firmware upgrade is progress PARAMETERS :
	 * List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addUpgradeInProgressNotification(List<IdentityJson> items)
	{
		String methodName = "addFirmwareUpgradeFailedNotification";
		try
		{
			IdentityJson mp = new IdentityJson();
			String messageKey = "firmware_upgrade_inprogress";
			mp.put("id", id);
			mp.put("messageId", "info");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", messageKey);
			items.add(mp);
			id++;
		}
		catch (Exception e)
		{
			_logger.error(methodName, e.getMessage());
		}
	}

	/*
	 * FUNCTION : addFirmwareUpgradeFailedNotification DESCRIPTION : This will add a notification message when firmware upgrade fails PARAMETERS :
	 * List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addFirmwareUpgradeFailedNotification(List<IdentityJson> items)
	{
		String methodName = "addFirmwareUpgradeFailedNotification";
		try
		{
			IdentityJson mp = new IdentityJson();
			String messageKey = "firmware_upgrade_failed";
			mp.put("id", id);
			mp.put("messageId", "error");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", messageKey);
			items.add(mp);
			id++;
		}
		catch (Exception e)
		{
			_logger.error(methodName, e.getMessage());
		}
	}

	/*
	 * FUNCTION : addRevertSnapshotNotification DESCRIPTION : This will add a notification message when a snapshot revert is pending PARAMETERS :
	 * List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addRevertSnapshotNotification(List<IdentityJson> items)
	{
		try
		{

			File f = new File("/home/www-data/ispim-configuration/snapshot-revert");
			// This local variable shadows the utils field, which is why the timestamp below uses
			// this.utils.
			IdentityHelper utils = new IdentityHelper();
			if (f.exists())
			{

				// The message key is read from the marker file itself. If the property is absent
				// (null), no notice is added.
				String value = utils.getPropertyValues("/home/www-data/ispim-configuration/" + "snapshot-revert", "snapshot.notification.type");
				if (value != null)
				{
					IdentityJson mp = new IdentityJson();
					mp.put("id", id);
					mp.put("messageId", "warning");
					mp.put("timestamp", this.utils.getCurrentDateTime());
					mp.put("message", value);
					items.add(mp);
					id++;
				}
			}

		}
		catch (Exception e)
		{
		    _logger.error("addRevertSnapshotNotification", e.getMessage());
		}
	}

	/*
	 * FUNCTION : addSnapshotFailedNotification DESCRIPTION : This will add a notification message when Snapshot Failed PARAMETERS : List<IdentityJson>
	 * obj IN : List of Notification Message
	 */
	private void addSnapshotFailedNotification(List<IdentityJson> items)
	{
		if (new File("/home/www-data/ispim-configuration/snapshot-apply-failed").exists())
		{
			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("messageId", "error");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", "snapshots.apply_snapshot_failed");
			items.add(mp);
			id++;

		}
	}

	/*
	 * FUNCTION : addSnapshotAppliedNotification DESCRIPTION : This will add a notification message when Snapshot Applied Successfully PARAMETERS :
	 * List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addSnapshotAppliedNotification(List<IdentityJson> items)
	{
		if (new File("/home/www-data/ispim-configuration/snapshot-apply-complete").exists())
		{
			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("messageId", "info");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", "snapshots.success_apply_msg");
			items.add(mp);
			id++;

		}
	}

	/*
	 * FUNCTION : addSnapshotProgressNotification DESCRIPTION : This will add a notification message when Snapshot apply progress PARAMETERS :
	 * List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addSnapshotProgressNotification(List<IdentityJson> items)
	{
		if (new File("/home/www-data/ispim-configuration/snapshot-apply-progress").exists())
		{
			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("messageId", "info");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", "snapshots.applied_refresh_p1");
			items.add(mp);
			id++;

		}
	}


	/*
	 * FUNCTION : addApplianceRestartNotification DESCRIPTION : This will add a notification message when appliance restart is required PARAMETERS :
	 * List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addApplianceRestartNotification(List<IdentityJson> items)
	{
		if (new File("/home/www-data/ispim-configuration/restart-appliance").exists())
		{
			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("messageId", "warning");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", "appliance_restart_reqd");
			items.add(mp);
			id++;

		}
	}

	/*
	 * FUNCTION : addAppIntfReconfiguredNotification DESCRIPTION : This will add a notification message when the application interface must be
	 * reconfigured PARAMETERS : List<IdentityJson> obj IN : List of Notification MEssage, messageKey IN : messageKwy identifying the cause
	 * of error
	 */
	private void addAppIntfReconfiguredNotification(List<IdentityJson> items, String key, String messageKey)
	{
		try
		{

			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("messageId", "error");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", messageKey);
			items.add(mp);
			id++;

		}
		catch (Exception e)
		{
		}
	}

	/*
	 * FUNCTION : addMiddlewareUnconfiguredNotification DESCRIPTION : This will add a notification message when Middleware configuration failure is seen
	 * PARAMETERS : List<IdentityJson> obj IN : List of Notification MEssage, messageKey IN : messageKwy identifying the cause of error
	 */
	private void addMiddlewareUnconfiguredNotification(List<IdentityJson> items, String key, String messageKey)
	{
		IdentityHelper helper = new IdentityHelper();
		try
		{
			// Only the exact, case-sensitive value "unconfigured" adds a notice. A null value
			// makes equals throw, the catch swallows it, and nothing is added.
			String confValue = helper.getConfigurationValues(key);

			if (confValue.equals("unconfigured"))

			{
				IdentityJson mp = new IdentityJson();
				mp.put("id", id);
				mp.put("messageId", "error");
				mp.put("timestamp", utils.getCurrentDateTime());
				mp.put("message", messageKey);
				items.add(mp);
				id++;

			}
		}
		catch (Exception e)
		{
		}

	}

	/*
	 * FUNCTION : addServerNotification DESCRIPTION : This will add an info notification message when the given state file exists PARAMETERS :
	 * List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addServerNotification(List<IdentityJson> items, String path, String messageKey)
	{
		if (new File(path).exists())
		{
			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("messageId", "info");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", messageKey);
			items.add(mp);
			id++;

		}
	}

	/*
	 * FUNCTION : addDiskUsageNotification DESCRIPTION : This will add a notification message when disk usage is high PARAMETERS : List<IdentityJson>
	 * obj IN : List of Notification Message
	 */
	private void addDiskUsageNotification(List<IdentityJson> items)
	{
		String methodName = "addDiskUsageNotification";
		try
		{
			// Only CommandFailedToExecuteException is caught here; any other exception leaves
			// doRestGet.
			if (IdentityUtils.isDiskUsageHigh(85))
			{
				IdentityJson mp = new IdentityJson();
				mp.put("id", id);
				mp.put("messageId", "warning");
				mp.put("timestamp", utils.getCurrentDateTime());
				mp.put("message", "high_disk_usage");
				items.add(mp);
				id++;
			}
		}
		catch (CommandFailedToExecuteException e)
		{
			_logger.error(methodName, e.getMessage());
		}
	}

	/*
	 * FUNCTION : addClusterReconnectSyncNotification DESCRIPTION : This will add a notification message when a cluster reconnect or sync is required
	 * PARAMETERS : messageKey IN : messageKwy identifying the cause of error
	 */
	private void addClusterReconnectSyncNotification(List<IdentityJson> items, String path, String messageKey)
	{
		if (new File(path).exists())
		{
			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("messageId", "warning");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", messageKey);
			items.add(mp);
			id++;
		}
	}


	private void addClusterSetPasswordNotification(List<IdentityJson> items, String path, String messageKey)
	{
		if (new File(path).exists())
		{
			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("messageId", "warning");
			mp.put("timestamp", utils.getCurrentDateTime());
			mp.put("message", messageKey);
			items.add(mp);
			id++;
		}
	}

	/*
	 * FUNCTION : addCertificateExpiryNotification DESCRIPTION : This will add a notification message when the validity of certificate is about to expire
	 * PARAMETERS : List<IdentityJson> obj IN : List of Notification Message
	 */
	private void addCertificateExpiryNotification(List<IdentityJson> items, String path, String messageKeyDays, String agent)
	{
		// This default is kept when the file has no lines or its first line fails to parse.
		long certExpiry = 30;
		File f = new File(path);
		FileReader fr;
		BufferedReader br = null;
		String expiresBy = null;

		if (f.exists())
		{

			// read the remaining days until certificate expiry
			try
			{
				fr = new FileReader(f);
				br = new BufferedReader(fr);
				// Every line is parsed and the last one wins. A non-numeric line ends reading
				// through the catch and keeps the previous value.
				while ((expiresBy = br.readLine()) != null)
				{
					certExpiry = Integer.parseInt(expiresBy.trim());
				}
				br.close();

			}
			catch (Exception e)
			{
                _logger.error("addCertificateExpiryNotification", e.getMessage());
			}
			finally
			{
				try
				{
					if (br != null)
						br.close();
				}
				catch (IOException e)
				{
				}
			}

			IdentityJson mp = new IdentityJson();
			mp.put("id", id);
			mp.put("timestamp", utils.getCurrentDateTime());
			// Bands: 8..29 is info, 0..7 is warning, and below 0 is error. A value of 30 or more
			// deletes the expiry file. For example, 12 gives info with value 12, and -3 gives
			// error.
			if (certExpiry < 30 && certExpiry > 7)
			{
				mp.put("messageId", "info");
			}
			else if (certExpiry <= 7 && certExpiry >= 0)
			{
				mp.put("messageId", "warning");
			}
			else if (certExpiry < 0)
			{
				mp.put("messageId", "error");
			}
			else
			{
				f.delete(); // certificate is no longer near expiry, remove the expiry file
				return;
			}

			mp.put("message", messageKeyDays);
			// For zero or negative days the key is replaced and "value" carries the agent name
			// instead of a day count. For example, 0 gives "certificate_expires_today" with value
			// "LMI".
			if (certExpiry <= 0)
			{
				if (certExpiry < 0)
				{
					mp.put("message", "certificate_expired");
				}
				else
				{
					mp.put("message", "certificate_expires_today");
				}
				mp.put("value", agent);
			}
			else
			{
				mp.put("value", certExpiry);
			}
			items.add(mp);
			id++;
		}
	}

	/**
	 * The NFS states exclude each other: in progress takes precedence over success, and success
	 * over fail.
	 */
	private void addMoveToNFSNotification(List<IdentityJson> items){
		if (new File("/home/www-data/ispim-configuration/moveToNFS-inProgress").exists()){
			addInfoNotification(items, "pg_nfs_moving_dotdotdot");
		} else if(new File("/home/www-data/ispim-configuration/moveToNFS-success").exists()) {
			addInfoNotification(items, "pg_nfs_success");
		} else if(new File("/home/www-data/ispim-configuration/moveToNFS-fail").exists()){
			addErrorNotification(items, "pg_nfs_failure");
		}
	}

	private void addNFSMountFailedNotification(List<IdentityJson> items){
		File file = new File("/home/www-data/ispim-configuration/nfs-mount-failed");
		if(file.exists()){
			String mountPoints = "";
			try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
				String line;
				while ((line = reader.readLine()) != null) {
					// Lines are joined with ", ", so lines "/a" and "/b" become "/a, /b". An empty
					// file or a read failure adds no notice.
					mountPoints = mountPoints.isEmpty() ? line : mountPoints + ", " + line;
				}
			} catch (IOException e) {
				_logger.error("addNFSMountFailedNotification", "Failed to read mount points from file.", e);
			}
			if (!mountPoints.isEmpty()){
				IdentityJson mp = new IdentityJson();
				mp.put("id", id);
				mp.put("messageId", "error");
				mp.put("timestamp", this.utils.getCurrentDateTime());
				mp.put("message", "nfsmount_fail_bootstrap");
				mp.put("value", mountPoints);
				items.add(mp);
				id++;
			}
		}
	}


	private void addOpenIdRestartNotification(List<IdentityJson> items){
		// Both conditions are required: OIDC must be configured and the restart marker must exist.
		if(OpenIDAuthUtils.isOIDCConfigured() && new File("/var/www/lmi/datastore/state/restart-oidc-server").exists()){
			addInfoNotification(items, "openid_restart_reqd");
		}
	}

	/**
	 * This is the shared item builder; like the inline ones, it increments id only after adding
	 * the item.
	 */
	private void addNotification(List<IdentityJson> items, String messageId, String message) {
		IdentityJson mp = new IdentityJson();
		mp.put("id", id);
		mp.put("messageId", messageId);
		mp.put("timestamp", this.utils.getCurrentDateTime());
		mp.put("message", message);
		items.add(mp);
		id++;
	}

	private void addInfoNotification(List<IdentityJson> items, String message) {
		addNotification(items, "info", message);
	}

	private void addWarningNotification(List<IdentityJson> items, String message) {
		addNotification(items, "warning", message);
	}

	private void addErrorNotification(List<IdentityJson> items, String message) {
		addNotification(items, "error", message);
	}

}
