package com.ibm.identity.dashboard.widgets;

import com.ibm.identity.jaxb.sdi.Policy;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.sdi.SDIPolicy;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Servlet Notifications
 * This servlet retrieves notifications for the dashboard
 * 
 */
public class Notifications extends MesaServlet {

	private static final long serialVersionUID = 1L;
	private static final String[] DISK_COMMAND =new String[] { "df", "-mk", "/"};
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);
	IdentityUtils utils = new IdentityUtils();
	protected final IdentityLogger _logger = IdentityLogger
			.getLogger(Notifications.class);
	/**
	 * Running notification number shared by every add method; each added notification takes the
	 * current value and then increments it.
	 */
	int id=1;
	/**
	 * Constructor
	 */
	public Notifications() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID_ALL, "GET,PUT");
	}

	@Override
	protected synchronized void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		IdentityJson config = new IdentityJson();
		IdentityHelper helper = new IdentityHelper();
		IdentityJson json = null;
		
		// Restart numbering for this response so items are numbered 1, 2, 3... in the order they
		// are added below.
		id=1;
		List<IdentityJson> notifications = new ArrayList<IdentityJson>();
		
		//Disk_usage notification
		addDiskUsageNotification(notifications);
		
		//Appliance setting restart notification
		addApplianceRestartNotification(notifications);	
		
		//OpenId needs to be reconfigured.
		File openidReconfig=new File("/var/www/lmi/datastore/state/reconfigure-openid");
		// The flag file alone is not enough; the notification is raised only when the
		// "identity.openid" configuration value is also exactly "unconfigured".
		if(openidReconfig.exists()) {		
			addMiddlewareUnconfiguredNotification(notifications, "identity.openid", "identity_openid_reconfig_required");
		}		
		//Certificate expiry.
		addCertExpiryNotification(notifications);
		
		//DB is not configured
		addMiddlewareUnconfiguredNotification(notifications, "ispim.isim.db", "identity_db_unconfigured");
			
		//No external registry is configured
		addMiddlewareUnconfiguredNotification(notifications, "ispim.isim.ldap", "ldap_unconfigured");
				
		//Export ISIM monitor metafile notification
		addExportISIMMonitorMetafileNotification(notifications);
		
		//restart for SDI instance
		addSDIRestartNotification(notifications, request);
				
		//Snapshot in progress notification
		addSnapshotProgressNotification(notifications);
				
		//Snapshot applied sucessfully notification
		addSnapshotAppliedNotification(notifications);
		
		//Snapshot applied failure notification
		addSnapshotFailedNotification(notifications);
				
		//Revert Applied Snapshot notification
		addRevertSnapshotNotification(notifications);
		
		//LMI Restart Required notification due to commhub reconnect
		addClusterReconnectSyncNotification(notifications, "/home/www-data/ispim-configuration/cluster-reconnect", "cluster.reconnect.reqd");
		
		//LMI Restart Required notification due to commhub sync
		addClusterReconnectSyncNotification(notifications, "/home/www-data/ispim-configuration/cluster-sync", "cluster.sync.reqd");		
				
						
		//PG moving to NFS
		addMoveToNFSNotification(notifications);
		
		//NFS Mount failed
		addNFSMountFailedNotification(notifications);
		
		//OIDC server restart notification
		addOpenIdRestartNotification(notifications);
		
		
		//certificate expiry for DB
		addCertificateExpiryNotification(notifications, "/home/www-data/ispim-configuration/dbcert-expiry", "certificate_expires_db");
		
		//certificate expiry for LDAP
		addCertificateExpiryNotification(notifications, "/home/www-data/ispim-configuration/ldapcert-expiry", "certificate_expires_ldap");
		
		//certificate expiry for EXTREG
		addCertificateExpiryNotification(notifications, "/home/www-data/ispim-configuration/extregcert-expiry", "certificate_expires_extreg");
				
		//certificate expiry for TDISSL
		addCertificateExpiryNotification(notifications, "/home/www-data/ispim-configuration/tdisslcert-expiry", "certificate_expires_tdi");
		
		//certificate expiry for LMI
		addCertificateExpiryNotification(notifications, "/home/www-data/ispim-configuration/lmi-expiry", "certificate_expires_lmi");
						
		//certificate expiry for WAS
		addCertificateExpiryNotification(notifications, "/home/www-data/ispim-configuration/default-expiry", "certificate_expires_was");
		//Creates the widget configuration
		
		config.put("identifier", "id");
		config.put("label", "label");
		// Items keep the order in which the checks above ran; "identifier" names each item's "id"
		// field as its key, so ids must stay unique within one response.
		config.put("items", notifications);

		response.setStatus(200);
		response.getWriter().write(config.toString());
	}		
	
	/**
	 * Looks up the name of the SDI server with the given instance id
	 * 
	 * @param sdiId SDI instance id
	 * @param request current request used to load the SDI policy
	 * @return the server name, or an empty string if not found
	 */
	public String getSDIServerNameBySDIID(String sdiId, MesaRequest request){	
		try {
			// Any failure while loading or walking the policy, including a server entry with no
			// instance id, yields an empty name rather than an error.
			SDIPolicy policy = loadPolicy(SDIPolicy.class, SDIPolicy.DOC_TYPE, request);		
			Policy policyObj = policy.getRoot();
			List<Sdiserver> list = policyObj.getSdiservers();
			for (Sdiserver sdi : list) {
				// The match ignores case, and the first server with that instance id wins.
				if (sdi.getInstanceid().equalsIgnoreCase(sdiId)) {
					return sdi.getName();
				}
			}
		}catch(Exception e){
			return "";
		}
		return "";
	}
	
		
	/**
	 * SDI restart required notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addSDIRestartNotification(List<IdentityJson> notifications, MesaRequest request) {
		try {
			IdentityJson notification = null;
			String sdiId = null;					
			// Only instances SDI1 to SDI10 are checked, each through its own flag file
			// restart_SDI<n>, with one notification per flag present.
			for(int i=1; i<=10; i++) {
				sdiId = "SDI" + i;
				String sdiPath = "/home/www-data/ispim-configuration/sdi/restart_" + sdiId;
				File sdiRestart = new File(sdiPath);
				if (sdiRestart.exists()) {
					//get SDIInstance name by SDIInstanceId
					String sdiServerName = getSDIServerNameBySDIID(sdiId, request);
					_logger.debug("addSDIRestartNotification", "isntancename= " + sdiServerName);
					notification = new IdentityJson();
					notification.put("id", id);
					notification.put("messageId", "info");
					notification.put("timestamp",utils.getCurrentDateTime());
					notification.put("message", "sdi_instance_restart_notice");
					notification.put("value", sdiServerName);				
					notifications.add(notification);
					id++;
				}
			}
		}catch(Exception e) {
			// An exception ends the scan, but notifications already added for lower instance
			// numbers stay in the list.
			_logger.error("addSDIRestartNotification", e.getMessage());
		}
	}
	
	/**
	 * Revert Snapshot notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addRevertSnapshotNotification(List<IdentityJson> notifications) {
		try {
			File snapshotRevert=new File("/home/www-data/ispim-configuration/snapshot-revert");
			IdentityHelper helper = new IdentityHelper();
			IdentityJson notification = null;
			if (snapshotRevert.exists()) {
				// The message key comes from the flag file itself, so its
				// snapshot.notification.type property decides the text shown.
				String snapshotRevertType = helper.getPropertyValues("/home/www-data/"
																	 + "ispim-configuration/snapshot-revert", "snapshot.notification.type");
				notification = new IdentityJson();
				notification.put("id", id);
				notification.put("messageId", "warning");
				notification.put("timestamp",utils.getCurrentDateTime());
				notification.put("message", snapshotRevertType);				
				notifications.add(notification);
				id++;
			}
		}catch(Exception e) {
			_logger.error("addRevertSnapshotNotification", e.getMessage());
		}
	}
	
	/**
	 * Snapshot Failed notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addSnapshotFailedNotification(List<IdentityJson> notifications) {
		IdentityJson notification = null;
		File snapshotFailed=new File("/home/www-data/ispim-configuration/snapshot-apply-failed");		
		if (snapshotFailed.exists()) {
			notification = new IdentityJson();
			notification.put("id", id);
			notification.put("messageId", "error");
			notification.put("timestamp",utils.getCurrentDateTime());
			notification.put("message", "snapshots.apply_snapshot_failed");				
			notifications.add(notification);
			id++;
		}
	}
	
	/**
	 * Snapshot Sucessfully applied notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addSnapshotAppliedNotification(List<IdentityJson> notifications) {
		IdentityJson notification = null;
		File snapshotCompleted=new File("/home/www-data/ispim-configuration/snapshot-apply-complete");		
		if (snapshotCompleted.exists()) {
			notification = new IdentityJson();
			notification.put("id", id);
			notification.put("messageId", "info");
			notification.put("timestamp",utils.getCurrentDateTime());
			notification.put("message", "snapshots.success_apply_msg");				
			notifications.add(notification);
			id++;
		}
	}
	
	/**
	 * Snapshot In Progress notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addSnapshotProgressNotification(List<IdentityJson> notifications) {
		IdentityJson notification = null;
		File snapshotProgress=new File("/home/www-data/ispim-configuration/snapshot-apply-progress");		
		if (snapshotProgress.exists()) {
			notification = new IdentityJson();
			notification.put("id", id);
			notification.put("messageId", "info");
			notification.put("timestamp",utils.getCurrentDateTime());
			notification.put("message", "snapshots.applied_refresh_p1");				
			notifications.add(notification);
			id++;
		}
	}
	
	/**
	 * Export ISIM monitor metafile notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addExportISIMMonitorMetafileNotification(List<IdentityJson> notifications) {
		IdentityJson notification = null;
		File exportMetaFile=new File("/home/www-data/ispim-configuration/export-isim-monitor-metafile");		
		if (exportMetaFile.exists()) {
			notification = new IdentityJson();
			notification.put("id", id);
			notification.put("messageId", "warning");
			notification.put("timestamp",utils.getCurrentDateTime());
			notification.put("message", "identity_monitor.restart_reqd");				
			notifications.add(notification);
			id++;
		}
	}
	
	/**
	 * Appliance restart required notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addApplianceRestartNotification(List<IdentityJson> notifications) {
		IdentityJson notification = null;
		File applianceRestartNotifyFile=new File("/home/www-data/ispim-configuration/restart-appliance");		
		if (applianceRestartNotifyFile.exists()) {
			notification = new IdentityJson();
			notification.put("id", id);
			notification.put("messageId", "warning");
			notification.put("timestamp",utils.getCurrentDateTime());
			notification.put("message", "appliance_restart_reqd");				
			notifications.add(notification);
			id++;
		}
	}
		
	/**
	 * Middleware unconfigured notification
	 * 
	 * @param notifications JSON file to add notifications 
	 * @param path configuration key to check
	 * @param message key for the notification
	 */
	private void addMiddlewareUnconfiguredNotification(List<IdentityJson> notifications, String path, String message) {
		IdentityJson notification = null;
		IdentityHelper helper = new IdentityHelper();
		try {
			String dbConfig = helper.getConfigurationValues(path);
			// Only the exact value "unconfigured" raises the error. A null value throws here and
			// is swallowed by the catch below, so nothing is added.
			if(dbConfig.equals("unconfigured")){				
				notification = new IdentityJson();
				notification.put("id", id);
				notification.put("messageId", "error");
				notification.put("timestamp",utils.getCurrentDateTime());
				notification.put("message", message);				
				notifications.add(notification);
				id++;
			}
		}catch(Exception e) {
			// ignored so the logs are not filled up
		}
	}
	
	/**
	 * Certificate expiry notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addCertExpiryNotification(List<IdentityJson> notifications) {
	}
	
	/**
	 * Server notification
	 * 
	 * @param notifications JSON file to add notifications 
	 * @param path of the flag file
	 * @param message key for the notification
	 */
	private void addServerNotification(List<IdentityJson> notifications, String path, String message) {
		IdentityJson notification = null;
		File file=new File(path);		
		if (file.exists()) {
			notification = new IdentityJson();
			notification.put("id", id);
			notification.put("messageId", "info");
			notification.put("timestamp",utils.getCurrentDateTime());
			notification.put("message", message);				
			notifications.add(notification);
			id++;
		}
	}
	
	/**
	 * Disk usage notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addDiskUsageNotification(List<IdentityJson> notifications) {
		try {
			IdentityCommand command = new IdentityCommand(Notifications.DISK_COMMAND);
			// Only a failed command is caught below. If the output has fewer than two lines or
			// five fields, or Use% is not a number, the exception propagates out of doRestGet.
			List<String> stdout = command.getStdoutArray();
			// df prints a header first, so line 1 is the row for "/". Field 4 is Use%, e.g. "87%"
			// gives 87.
			String[] tokens = stdout.get(1).split("\\s+");
			String str = tokens[4].split("%")[0];
			int used = Integer.parseInt(str);
			// The warning starts at 86%; exactly 85% adds nothing.
			if (used > 85) {				
				IdentityJson notification = new IdentityJson();
				notification.put("id", id);
				notification.put("messageId", "warning");
				notification.put("timestamp",utils.getCurrentDateTime());
				notification.put("message", "high_disk_usage");				
				notifications.add(notification);
				id++;
			}
		}
		catch (CommandFailedToExecuteException e) {
			_logger.error("addDiskUsageNotification", e.getMessage());
		}
	}
	
	/**
	 * LMI Restart required notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addClusterReconnectSyncNotification(List<IdentityJson> notifications, String path, String message) {
		File file=new File(path);
		if(file.exists()) {
			IdentityJson notification = new IdentityJson();
			notification.put("id", id);
			notification.put("messageId", "warning");
			notification.put("timestamp",utils.getCurrentDateTime());
			notification.put("message", message);
			notifications.add(notification);
			id++;
		}
	}
		
	/**
	 * PG moving to NFS notification
	 * 
	 * @param notifications JSON file to add notifications 
	 */
	private void addMoveToNFSNotification(List<IdentityJson> notifications) {		
		File moveToNFSInProg=new File("/home/www-data/ispim-configuration/moveToNFS-inProgress");
		File moveToNFSSuccess=new File("/home/www-data/ispim-configuration/moveToNFS-success");
		File moveToNFSFail=new File("/home/www-data/ispim-configuration/moveToNFS-fail");
		// At most one message is shown, in this order: in progress beats success, and success
		// beats failure, even when several flag files exist.
		if(moveToNFSInProg.exists()) {
			addInfoNotification(notifications, "pg_nfs_moving_dotdotdot");
		} else if(moveToNFSSuccess.exists()){
			addInfoNotification(notifications, "pg_nfs_success");
		} else if(moveToNFSFail.exists()){
			addErrorNotification(notifications, "pg_nfs_failure");
		}
	}
	
	/**
	 * Add notification for messages: nfsmount_fail_bootstrap
	 * @param notifications
	 */
	private void addNFSMountFailedNotification(List<IdentityJson> notifications) {
		File nfsMountFailFile=new File("/home/www-data/ispim-configuration/nfs-mount-failed");
		if(nfsMountFailFile.exists()) {
			String mountPoints = "";
			try (BufferedReader reader = new BufferedReader(new FileReader(nfsMountFailFile))) {
				String line;
				while ((line = reader.readLine()) != null) {
					// Each line is one mount point, joined with ", ", so lines "a" and "b" give
					// "a, b".
					mountPoints = mountPoints.isEmpty() ? line : mountPoints + ", " + line;
				}
			} catch (IOException e) {
				// Lines read before the failure are kept and still reported.
				_logger.error("addNFSMountFailedNotification", "Failed to read mount points from file.", e);
			}
			// An empty flag file adds no notification.
			if(!mountPoints.isEmpty()) {
				IdentityJson notification = new IdentityJson();
				notification.put("id", id);
				notification.put("messageId", "error");
				notification.put("timestamp",utils.getCurrentDateTime());
				notification.put("message", "nfsmount_fail_bootstrap");
				notification.put("value", mountPoints);
				notifications.add(notification);
				id++;
			}
		}
	}
	
	/**
	 * add notification for message: openid_restart_reqd
	 * if OIDC is configured and the restart-oidc-server state file exists, then show the message on dashboard
	 * @param notifications
	 */
	private void addOpenIdRestartNotification(List<IdentityJson> notifications) {
		// Both conditions are needed; the restart flag alone is ignored while OIDC is not
		// configured.
		if (OpenIDAuthUtils.isOIDCConfigured()) {
			File oidcServerRestartReqd = new File("/var/www/lmi/datastore/state/restart-oidc-server");
			if(oidcServerRestartReqd.exists()) {
				addInfoNotification(notifications, "openid_restart_reqd");
			}
		}
	}
	
	/**
	 * Shared builder for notifications whose level is passed in. It takes the next id the same way
	 * the inline builders above do.
	 */
	private void addNotification(List<IdentityJson> notifications, String messageId, String message) {
		IdentityJson notification = new IdentityJson();
		notification.put("id", id);
		notification.put("messageId", messageId);
		notification.put("timestamp",utils.getCurrentDateTime());
		notification.put("message", message);
		notifications.add(notification);
		
		id++;
	}
	
	private void addInfoNotification(List<IdentityJson> notifications, String message) {
		addNotification(notifications, "info", message);
	}
	
	private void addWarningNotification(List<IdentityJson> notifications, String message) {
		addNotification(notifications, "warning", message);
	}
	
	private void addErrorNotification(List<IdentityJson> notifications, String message) {
		addNotification(notifications, "error", message);
	}
	
	private void addCertificateExpiryNotification(List<IdentityJson> notifications, String configFilePath, String messageKey) {
		File certExpiryFile=new File(configFilePath);
		// This default applies when the file gives no readable number; 30 or more falls into the
		// branch that deletes the flag file.
		long daysRemaining = 30;
		if(certExpiryFile.exists()) {
			try (BufferedReader reader = new BufferedReader(new FileReader(certExpiryFile))) {
				String line;
				while ((line = reader.readLine()) != null)
				{
					// The last parseable line wins. The first line that is not an integer ends
					// reading and keeps the value parsed so far.
					daysRemaining = Integer.parseInt(line.trim());
				}
			}
			catch (Exception e) {}

			IdentityJson notification = new IdentityJson();
			notification.put("id", id);
			notification.put("timestamp",utils.getCurrentDateTime());
			// Levels are 8 to 29 days info, 0 to 7 warning, and below 0 error.
			if(daysRemaining < 30 && daysRemaining > 7){
				notification.put("messageId", "info");
			}
			else if(daysRemaining <= 7 && daysRemaining >= 0){
				notification.put("messageId", "warning");
			}
			else if(daysRemaining < 0){
				notification.put("messageId", "error");
			}
			else {
				// At 30 days or more the flag file is removed, so later requests no longer find
				// it.
				File configFile=new File(configFilePath);
				if(configFile.exists()) {
					configFile.delete();
				}
			}
			notification.put("message", messageKey);
			// At 0 or below, the per-component key is replaced and value names the component
			// instead of a day count. For example, "0" in dbcert-expiry gives
			// certificate_expires_today with value DB2, and "-3" gives certificate_expired.
			if (daysRemaining <= 0){
				if(daysRemaining<0){
					notification.put("message", "certificate_expired");
				}
				else {
					notification.put("message", "certificate_expires_today");
				}
				// This is matched against the whole path and the first hit wins, so no directory
				// on the path may contain db, ldap, tdi, lmi, extreg or default.
				if(configFilePath.contains("db")) {
					notification.put("value","DB2");
				}
				else if(configFilePath.contains("ldap")) {
					notification.put("value","LDAP");
				}
				else if(configFilePath.contains("tdi")) {
					notification.put("value","TDI");
				}
				else if(configFilePath.contains("lmi")) {
					notification.put("value","LMI");
				}
				else if(configFilePath.contains("extreg")) {
					notification.put("value","external registry");
				}
				else if(configFilePath.contains("default")) {
					notification.put("value","application server");
				}
			}
			else{
				// Positive counts are shown as the number. For example, "12" gives info with value
				// 12, and "5" gives warning with value 5.
				notification.put("value", daysRemaining);
			}
			notifications.add(notification);
			id++;
		}
	}
}
