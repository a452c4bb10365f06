/*
 * Moves the Postgres master role between the primary and secondary cluster members (failover) or
 * back to the primary (failback). initiateFailover reads the cluster roles and checks the host and
 * operation against them. It then calls doFailover to rewrite roles in the Postgres policy file,
 * runs the postgres configure command, and on success pushes state to the other nodes. Outcomes
 * are passed back through the responseCode and response fields, which callers read after
 * initiateFailover returns. A marker file is created before each role or host change is written to
 * the policy file.
 */
package com.ibm.identity.postgres;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.jaxb.postgres.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.sp.Document;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

public class PostgresFailoverService extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	/**
	 * Set only by getPrimarySecondaryDetails, so that method must run before doFailover or
	 * syncPrimaryOrSecondary, which both call getRole on it.
	 */
	private ClusterHelper cHelper = null;
	/**
	 * Hostnames of the primary and secondary members; each stays null when no cluster member has
	 * that role.
	 */
	private String priHostName = null;
	private String secHostName = null;
	/**
	 * Starts at 200. initiateFailover treats any code other than 200 left by doFailover as a
	 * rejected or failed request and stops before configuring.
	 */
	private int responseCode = 200;
	private String response = null;
	/**
	 * Set to true by updateHostNameIP when the other node's install directory is on the NFS mount;
	 * nothing in this class sets it back to false.
	 */
	private boolean isONNFS = false;
	protected static final IdentityLogger _logger = IdentityLogger
			.getLogger(PostgresFailoverService.class);

	/**
	 * createNewFile returns false when the file already exists, so repeated calls leave one marker
	 * and raise no error.
	 */
	private void createFailoverMarker() throws IOException {
		File fl = new File("/var/www/lmi/datastore/state/postgres-failover");
		fl.createNewFile();
	}

	/**
	 * Roles are matched case-insensitively. Members with any other role are skipped, and if two
	 * members share a role, the later one wins.
	 */
	private void getPrimarySecondaryDetails() {
		cHelper = new ClusterHelper();
		for (ClusterMemberObject cmo : cHelper.getClusterMemberObjects()) {
			if (cmo.getMemberRole().equalsIgnoreCase("secondary"))
				secHostName = cmo.getHostName();
			else if (cmo.getMemberRole().equalsIgnoreCase("primary"))
				priHostName = cmo.getHostName();
		}
	}

	/**
	 * Sends to the node opposite hostname: the secondary by default, or the primary when hostname
	 * is itself the secondary. On NFS it PUTs the first policy object as JSON under its UUID;
	 * otherwise it PUTs only the operation name. Send failures are logged at debug and swallowed,
	 * so they never change the response.
	 */
	private void syncPrimaryOrSecondary(String hostname, String operation)
			throws MalformedJsonException, InvalidJsonDataTypeException {
		final String methodName = "syncPrimaryOrSecondary";
		_logger.entry(methodName);
		String hname = secHostName;
		if (cHelper.getRole(hostname).equalsIgnoreCase("secondary"))
			hname = priHostName;
		PostgresUtils.setHeader();
		SecuredRestClient sRC = new SecuredRestClient();
		try {
			if (isONNFS) {
				List<PGObject> postObjects = getPGObjects();
				if (postObjects != null) {
					// Only the first object in the policy file is sent.
					PGObject pgo = postObjects.get(0);
					String jsn = Json.toJson(pgo, PostgresManagement.TO_JSON_FIELDS, PGObject.class);
					sRC.sendRequest(new URL(helper.getSecuredUrl(hname, "postgres/" + pgo.getUUID())), "PUT",
							helper.getPersistedUser(), helper.getPersistedPassword(), jsn);
				} else {
					_logger.error(methodName, "No entries in postgres policy file.");
				}
			} else {
				IdentityJson obj = new IdentityJson();
				obj.add("operation", operation);
				sRC.sendRequest(new URL(helper.getSecuredUrl(hname, "postgres")), "PUT", helper.getPersistedUser(),
						helper.getPersistedPassword(), obj.toString());
			}
		} catch (Exception e) {
			_logger.debug(methodName, "Unable to failover on " + secHostName);
		}
		_logger.exit(methodName);
	}

	/**
	 * Serializes each Postgres object and PUTs it to the other nodes under its own UUID.
	 * Exceptions propagate to the caller.
	 */
	private void syncMembers() throws Exception {
		PostgresHelper helper = new PostgresHelper();
		String jsonString = null;
		for (PGObject pgo : helper.getPostgresObjects()) {
			jsonString = Json.toJson(pgo, PostgresManagement.TO_JSON_FIELDS, PGObject.class);
			IdentityJson obj = new IdentityJson(jsonString);
			helper.updateOtherNodes(obj, "PUT", pgo.getUUID());
		}
	}

	/*
	 * Validates the requested failover or failback for the given host and
	 * applies it, then syncs the other cluster nodes when needed.
	 */
	public void initiateFailover(boolean force, String hostname, String operation) throws Exception {
		// Fills cHelper and both hostnames, which every later step relies on.
		getPrimarySecondaryDetails();
		// Hosts with the plain member role cannot take part in either operation.
		if (cHelper.getRole(hostname).equalsIgnoreCase("member")) {
			setResponseVal(400, "invalid_operation");
			return;
		}
		// Shortcut for a failback that runs on the primary itself. If the single policy object is
		// not installed under the NFS mount, that object is rewritten in place to make this node
		// Master under a new UUID. Configure is then run and 200 is returned, with no doFailover
		// and no sync.
		if (priHostName.equalsIgnoreCase(PostgresUtils.hostnameofCurrentNode) && operation.equalsIgnoreCase("failback")) {
			PGObject slave;
			PostgresHelper pgHelper = new PostgresHelper();
			List<PGObject> list = pgHelper.getPostgresObjects();
			final String ip_addr = IdentityUtils.ipAddressOfDefaultInterface;
			// The policy is assumed to hold at least one object.
			slave = list.get(0);
			String oldCname = slave.getName();
			final String pgID = UUID.randomUUID().toString();
			// Only an install directory on the NFS mount counts as NFS.
			String installDir;
			try {
				installDir = slave.getInstallDir();
				if (!installDir.startsWith("/nfsmount/"))
					installDir = "nul";
			} catch (Exception e) {
				installDir = "nul";
			}
			slave.setName(priHostName);
			slave.setIpAddress(ip_addr);
			slave.setDbRole("Master");
			if (installDir.equals("nul") && list.size() == 1) {
				createFailoverMarker();
				UpdatePostgresPolicyXml.updateObject(oldCname, priHostName, ip_addr, pgID, "Master",
						slave.getInstallDir(), slave.getAdminPwd(), slave.getUserPwd(), String.valueOf(slave.isSSL()));
				IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "postgres", true);
				IdentityUtils.logevent("CWSVA0165I", "GLG_events");
				Json.toJson(slave, PostgresManagement.TO_JSON_FIELDS, PGObject.class);
				setResponseVal(200, "failback_successful");
				return;
			}
		}
		// Without force, failover must name the secondary and failback must name the primary; any
		// other host gets a 400. syncMember is true only when the host matches that expected role.
		// For example, a forced failover naming the primary proceeds, but with syncMember false.
		boolean syncMember = false;
		if (operation.equalsIgnoreCase("failover") && !(secHostName.equalsIgnoreCase(hostname))
				&& !force) {
			setResponseVal(400, "invalid_operation");
			return;
		} else if (operation.equalsIgnoreCase("failover") && (secHostName.equalsIgnoreCase(hostname))) {
			syncMember = true;
		} else if (operation.equalsIgnoreCase("failover") && (priHostName.equalsIgnoreCase(hostname))) {
			syncMember = false;
		}

		if (operation.equalsIgnoreCase("failback") && !(priHostName.equalsIgnoreCase(hostname))
				&& !force) {
			setResponseVal(400, "invalid_operation");
			return;
		} else if (operation.equalsIgnoreCase("failback") && (priHostName.equalsIgnoreCase(hostname))) {
			syncMember = true;
		} else if (operation.equalsIgnoreCase("failback") && (secHostName.equalsIgnoreCase(hostname))) {
			syncMember = false;
		}
		// doFailover leaves 200 only when its role switch succeeded. A 400 or 500 from it stops
		// here, before configure runs.
		doFailover(operation);
		if (getResponseCode() != 200)
			return;

		// A non-zero exit from configure is reported as 500, after logging an event code chosen by
		// operation.
		int result = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "postgres", false);
		if (result != 0) {
			if (operation.equalsIgnoreCase("failover"))
				IdentityUtils.logevent("CWSVA0164E", "GLG_events");
			else
				IdentityUtils.logevent("CWSVA0166E", "GLG_events");

			setResponseVal(500, "error");
			return;
		}

		if (operation.equalsIgnoreCase("failover"))
			IdentityUtils.logevent("CWSVA0163I", "GLG_events");
		else
			IdentityUtils.logevent("CWSVA0165I", "GLG_events");

		if (operation.equalsIgnoreCase("failback")) {
			setResponseVal(200, "failback_successful");
		} else {
			setResponseVal(200, "failover_successful");
		}
		// Syncing happens after the success response is set, so an exception from syncMembers
		// reaches the caller while responseCode still reads 200.
		if (syncMember) {
			syncPrimaryOrSecondary(hostname, operation);
			// Syncs the postgres objects on the other nodes of the cluster.
			syncMembers();
		}
	}

	/**
	 * Parses the policy file again on every call. The stream is closed in finally, and a failure
	 * to close is only logged.
	 */
	private List<PGObject> getPGObjects()
			throws FileNotFoundException, JAXBException, XMLStreamException {
		PostgresPolicy p = new PostgresPolicy();
		FileInputStream in = new FileInputStream(PostgresUtils.getPostgresPolicyFile());
		try {
			Policy policy = p.unmarshal(new Document(PostgresPolicy.DOC_TYPE, in, null, null));
			return policy.getPGObjects().getPGObjects();
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				_logger.debug("getPGObjects", "Unable to close postgres policy file.");
			}
		}
	}

	/**
	 * Splits the policy objects by whether their name equals this node's hostname. If several
	 * objects match, or several do not, the last one wins. A side with no object comes back as a
	 * fresh, empty PGObject, never null.
	 */
	protected PGObject getOtherObject(boolean currentObj) throws Exception {
		PGObject pgObj = new PGObject();
		PGObject pgCObj = new PGObject();
		List<PGObject> list = null;
		list = getPGObjects();
		for (PGObject pgo : list) {
			if (pgo.getName().equalsIgnoreCase(PostgresUtils.hostnameofCurrentNode))
				pgCObj = pgo;
			else
				pgObj = pgo;
		}
		if (currentObj)
			return pgCObj;
		else
			return pgObj;
	}

	/**
	 * Demotes the current node's object to Slave and promotes the other to Master. When sObj is
	 * null, only the demotion is written.
	 */
	protected void switchMaster(PGObject firstObj, PGObject sObj) throws Exception {
		createFailoverMarker();
		UpdatePostgresPolicyXml.updateDatabaseRole(firstObj.getName(), "Slave");
		if (sObj != null)
			UpdatePostgresPolicyXml.updateDatabaseRole(sObj.getName(), "Master");
	}

	/**
	 * Mirror of switchMaster: the current node's object becomes Master and the other becomes
	 * Slave.
	 */
	protected void switchSlave(PGObject firstObj, PGObject sObj) throws Exception {
		createFailoverMarker();
		UpdatePostgresPolicyXml.updateDatabaseRole(firstObj.getName(), "Master");
		if (sObj != null)
			UpdatePostgresPolicyXml.updateDatabaseRole(sObj.getName(), "Slave");
	}

	/**
	 * Acts only when this node's object has no role and the other's install directory is under the
	 * NFS mount. In that case it sets isONNFS and writes this node's hostname and IP into the
	 * policy. sObj must be non-null, which getOtherObject guarantees.
	 */
	private void updateHostNameIP(PGObject firstObj, PGObject sObj)
			throws IOException, TransformerException, SAXException, ParserConfigurationException {
		final String methodName = "updateHostNameIP";
		_logger.entry(methodName);
		
		if (firstObj.getDbRole() == null && sObj.getDbRole() != null) {
			String installDir = sObj.getInstallDir();
			if (installDir != null && installDir.startsWith("/nfsmount/")) {
				isONNFS = true;
				createFailoverMarker();
				UpdatePostgresPolicyXml.updateHostNameIP(PostgresUtils.hostnameofCurrentNode, IdentityUtils.ipAddressOfDefaultInterface);
			}
		}
		_logger.exit(methodName);
	}

	/**
	 * Loads both objects from the policy file, then branches on this node's cluster role. On the
	 * primary, failback expects its object to be slave and failover expects master; on the
	 * secondary it is the reverse. Any other combination returns 400.
	 */
	protected void doFailover(String operation) throws Exception {
		final String methodName = "doFailover";
		_logger.entry(methodName);
		PostgresPolicy p = new PostgresPolicy();
		Policy policy;
		try (FileInputStream in = new FileInputStream(PostgresUtils.getPostgresPolicyFile())) {
			policy = p.unmarshal(new Document(PostgresPolicy.DOC_TYPE, in, null, null));
		}
		policy.getPGObjects().getPGObjects();
		String hostname = PostgresUtils.hostnameofCurrentNode;
		savePolicy(p);
		PGObject firstObject = getOtherObject(true);
		PGObject sObj = getOtherObject(false);
		// Exceptions here are logged and reported as 500 "error". A role or operation mismatch
		// reports 400.
		try { // Run on primary.
			// On NFS, the primary skips the role switch entirely.
			if (cHelper.getRole(hostname).equalsIgnoreCase("primary")) {
				updateHostNameIP(firstObject, sObj);
				if (!isONNFS) {
					// In failback, the current node's object is expected to be slave.
					if (firstObject.getDbRole().equalsIgnoreCase("slave")
							&& operation.equalsIgnoreCase("failback"))
						switchSlave(firstObject, sObj);
					// In failover, the current node's object is expected to be master.
					else if (firstObject.getDbRole().equalsIgnoreCase("master")
							&& operation.equalsIgnoreCase("failover"))
						switchMaster(firstObject, sObj);
					else {
						setResponseVal(400, "invalid_operation");
						return;
					}
				}
			} // Run on secondary.
			else if (cHelper.getRole(hostname).equalsIgnoreCase("secondary")) {
				updateHostNameIP(firstObject, sObj);
				if (isONNFS) {
					// On NFS, the secondary only leaves a store-creation marker instead of
					// switching roles. The marker is created once and left as is afterwards.
					File f = new File("/var/www/lmi/datastore/state/postgres_create_store");
					if (!f.exists()) {
						f.createNewFile();
					}
				} else {
					// In failover, the current node's object is expected to be slave.
					if (firstObject.getDbRole().equalsIgnoreCase("slave")
							&& operation.equalsIgnoreCase("failover"))
						switchSlave(firstObject, sObj);
					// In failback, the current node's object is expected to be master.
					else if (firstObject.getDbRole().equalsIgnoreCase("master")
							&& operation.equalsIgnoreCase("failback"))
						switchMaster(firstObject, sObj);
					else {
						setResponseVal(400, "invalid_operation");
						return;
					}
				}
			}
		} catch (Exception e) {
			_logger.error(methodName, "Failed to perform operation " + operation, e);
			setResponseVal(500, "error");
			_logger.exit(methodName);
			return;
		}
		// Also reached when this node is neither primary nor secondary, since neither branch then
		// runs.
		setResponseVal(200, "OK");
		_logger.exit(methodName);
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	/**
	 * Sets the code and the text together so callers always read a matching pair.
	 */
	public void setResponseVal(int responseCode, String response) {
		setResponseCode(responseCode);
		setResponse(response);
	}
}
