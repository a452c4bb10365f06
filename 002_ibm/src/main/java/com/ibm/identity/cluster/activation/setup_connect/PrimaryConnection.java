/*
 * Lets a node record which primary node it will join, and checks that primary before the cluster
 * connection goes ahead. A POST validates the primary's host, admin and password, saves them as
 * JSON in primary.config, and then asks the primary two things: whether it is a cluster, and
 * whether this host already appears among its cluster objects. A GET returns the saved details
 * without the password, or empty fields when nothing usable is saved. The config file is the state
 * the handlers share: doRestCreate writes it through persistPrimaryDetails and doRestGet reads it
 * back.
 */
package com.ibm.identity.cluster.activation.setup_connect;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.cluster.validators.PrimaryNodeValidator;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

public class PrimaryConnection extends IdentityServlet {
	private File configFile;

	/**
	 * The pattern starts with a word character and then accepts any characters, slashes included,
	 * so a uuid such as "abc/def" matches as a whole.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);
	IdentityHelper helper = new IdentityHelper();
	// boolean to determine the hard removal of node
	public static boolean hardRemovalFlag = false;

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(PrimaryConnection.class);
	private static final long serialVersionUID = 1L;

	public PrimaryConnection() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
		// Get the file reference
		configFile = new File("/home/www-data/ispim-configuration/primary.config");

	}

	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		
		// A URL containing "restart" resets the advanced configuration error to OK and deletes
		// both initiated flag files before the page is rendered; any other URL only renders the
		// page.
		if (request.getFullUrl().contains("restart") ){
			// Reset the configuration error and clear the initiation flags
			helper.setPropertyValues("ispim.advanced.config.error", "OK");
			File advanceConfigIntiateFlag = new File("/home/www-data/ispim-configuration/advanced-configuration-initiated");
	        File clusterConfigIntiateFlag = new File("/home/www-data/ispim-configuration/cluster-configuration-initiated");
	        if(advanceConfigIntiateFlag.exists()){
	        	advanceConfigIntiateFlag.delete();
	        }if(clusterConfigIntiateFlag.exists()){
	        	clusterConfigIntiateFlag.delete();
	        }
		}
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(200);
		page.process(response.getWriter());
	}

	/**
	 * Reads primary.config in 1024-byte chunks, parses it and removes adminPwd, so the saved
	 * password is not sent back to the client.
	 */
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		final String methodName = "doRestGet";
		_logger.entry(methodName);
		IdentityJson json = null;
		FileInputStream in = null;
		// FileNotFoundException and MalformedJsonException both extend IOException, so their
		// handlers must stay ahead of the IOException one. A missing file is logged only at debug
		// level, while the other failures are logged as errors.
		try {
			// Open the file
			in = new FileInputStream(configFile);
			int len = -1, BUFLEN = 1024;
			byte[] byteBuff = new byte[BUFLEN];
			ByteArrayOutputStream sb = new ByteArrayOutputStream();
			while ((len = in.read(byteBuff)) != -1) {
				sb.write(byteBuff, 0, len);
			}
			json = new IdentityJson(sb.toString());
			json.remove("adminPwd");
		} catch (FileNotFoundException e) {
			// The file is not found. We ignore this.
			_logger.debug(methodName,
					"Primary Details not found at /home/www-data/ispim-configuration/primary.config");
		} catch (MalformedJsonException e) {
			_logger.error(methodName,
					"Badly formatted JSON /home/www-data/ispim-configuration/primary.config");
			_logger.error(methodName, e.getMessage());
		} catch (IOException e) {
			_logger.error(methodName,
					"Unable to read /home/www-data/ispim-configuration/primary.config");
			_logger.error(methodName, e.getMessage());
		} finally {
			// A failure in close is not caught here and leaves the method.
			if (in != null)
				in.close();
		}

		// Any failure above leaves json null. The fallback still gives the client primaryNode,
		// primaryAdmin and adminPwd keys, each with an empty value.
		if (json == null) {
			// Form some default json
			json = new IdentityJson();
			json.put("primaryNode", "");
			json.put("primaryAdmin", "");
			json.put("adminPwd", "");
		}
		response.setStatus(200);
		response.getWriter().write(json.toString());

		_logger.exit(methodName);

	}

	/**
	 * Every uuid path returns the same saved details; uuid and args are not used.
	 */
	protected void doRestGet(MesaRequest request, MesaResponse response,
			String uuid, String[] args) throws Exception {
		doRestGet(request, response);
	}

	protected void doRestDelete(MesaRequest request, MesaResponse response,
			String uuid, String[] args) throws Exception {
	}

	/**
	 * The order of steps matters: the details are saved before either remote check, so a node
	 * later rejected as a duplicate still leaves them in primary.config.
	 */
	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception {
		final String methodName = "doRestCreate";
		IdentityJson json = JSonUtils.getJsonFromRequest(request);
		PrimaryNodeValidator validator = new PrimaryNodeValidator();
		String validation;
		String primaryNode = json.get("primaryNode").toString().trim();
		String primaryAdmin = json.get("primaryAdmin").toString().trim();
		String adminPwd = json.get("adminPwd").toString().trim();

		// The validator gets the build date and time from build.info along with the three trimmed
		// fields. Any answer other than "OK" becomes the 400 body.
		validation = validator.validateUserData(primaryNode, primaryAdmin, adminPwd, helper.getPropertyValues("/opt/IBM/identity/build/build.info", "sys.build.date.time"));
		if (validation.equals("OK")) {
			persistPrimaryDetails(primaryNode, primaryAdmin, adminPwd);
			// 201 is set here and is replaced by 400 if the duplicate check fails.
			response.setStatus(201);
			String isMentionedNodeIsPrimary;
			String result;
			String isSoftRemovalOfNode;

			// Removes the cluster-reconnect signal file, if present, once the new primary details
			// are saved.
			File resetSignal = new File("/home/www-data/ispim-configuration/cluster-reconnect");
			if (resetSignal.exists()) {
				resetSignal.delete();
			}

			// check that node is primary or not
			isMentionedNodeIsPrimary = checkClusterStatusInPrimary(primaryNode, primaryAdmin, adminPwd);
			// An empty value here means the status query failed; that failure does not stop the
			// request.
			_logger.info(methodName, "isMentionedNodeIsPrimary:" + isMentionedNodeIsPrimary);
			// check that the mentioned primary node already have current node
			// as member node or not
			result = checkClusterForExistingNode(primaryNode, primaryAdmin,
					adminPwd);
			// At this point only the duplicate check can reject the request. Its text,
			// "duplicate_node_cluster" or "Invalid_primary_details", becomes the 400 body.
			if (!"OK".equals(result)) {
				response.setStatus(400);
				response.getWriter().write(result);
				return;
			}

			// Always empty on this path, though the key stays in the response.
			isSoftRemovalOfNode = "";

			// construct the status result
			ClusterHelper clusterHelper = new ClusterHelper();
			// This ClusterHelper is used only to log how many member objects the member node
			// policy file holds.
			_logger.info(methodName, "Number of clusterMemberObjects in member node policy file:" + clusterHelper.clusterMemberObjects.size());
			json = new IdentityJson();
			json.put("result", result);
			json.put("isMentionedNodeIsPrimary", isMentionedNodeIsPrimary);
			json.put("isSoftRemovalOfNode", isSoftRemovalOfNode);
			_logger.info(methodName, "output string:" + json.toString());

			response.getWriter().write(json.toString());

		} else {
			// An empty validator message is replaced by a fixed error key, so the 400 body is not
			// blank.
			if ("".equals(validation) || validation == null) {
				validation = "Invalid_primary_details";
			}
			response.setStatus(400);
			response.getWriter().write(validation);
		}
	}

	/**
	 * Fetches the primary's cluster_object list and compares each entry's hostName with this
	 * node's host name. Gson's toString keeps the surrounding quotes, which are stripped before a
	 * case-insensitive compare, so a value printed as "Node1" with quotes matches a host named
	 * node1. The loop does not stop on a match. Any failure to reach or parse the primary yields
	 * "Invalid_primary_details".
	 */
	private String checkClusterForExistingNode(String primaryNode,
			String primaryAdmin, String adminPwd) {
		final String methodName = "checkClusterForExistingNode";
		_logger.entry(methodName);

		String result = "OK";
		try {
			ConfigurationDetails details = new ConfigurationDetails(
					primaryNode, primaryAdmin, adminPwd, "cluster_object");
			JsonArray jArry = details.getConfigurationDetail();
			if (jArry.size() > 0) {
				Iterator<JsonElement> itr = jArry.iterator();
				while (itr.hasNext()) {
					JsonElement jsonElmnt = itr.next();
					JsonObject jobj = jsonElmnt.getAsJsonObject();
					if (jobj.get("hostName").toString().replaceAll("\"", "")
							.equalsIgnoreCase(IdentityUtils.getHostNameOfCurrentNode()))
						result = "duplicate_node_cluster";
				}
			}
		} catch (Exception e) {
			_logger.error("", "Error occured while checking cluster for exiting nodes: "
							+ e.getLocalizedMessage());
			result = "Invalid_primary_details";
		}
		_logger.exit(methodName);
		return result;
	}

	/**
	 * Queries the primary's isCluster widget and returns the raw toString of its result field. On
	 * any error it logs and returns an empty string instead of throwing.
	 */
	private String checkClusterStatusInPrimary(String primaryNode,
			String primaryAdmin, String adminPwd) {
		final String methodName = "checkClusterStatusInPrimary";
		String status = "";

		try {
			ConfigurationDetails details = new ConfigurationDetails(
					primaryNode, primaryAdmin, adminPwd, "widgets/cluster_status/isCluster");
			IdentityJson json = details.getConfigurationDetailAsJson();
			_logger.info(methodName, "json:" + json);
			status = json.get("result").toString();
			_logger.info(methodName, "status:" + status);
		} catch (Exception e) {
			_logger.error("", "Error occured while checking cluster status from : " + primaryNode + ":" + e.getLocalizedMessage());
		}

		return status;

	}

	/**
	 * Overwrites primary.config with the three values as one JSON object. A failure is wrapped in
	 * IllegalStateException, which propagates out of doRestCreate before any response status is
	 * set.
	 */
	private void persistPrimaryDetails(String primaryNode,
			String primaryAdmin, String adminPwd) {
		final String methodName = "persistPrimaryDetails";

		// Open the file
		try (FileOutputStream out = new FileOutputStream(configFile)) {
			// Only the owner may read it: it holds the primary's admin password
			configFile.setReadable(false, false);
			// The previous call cleared read access for all users; this one grants it back to the
			// owner alone.
			configFile.setReadable(true, true);

			// Write the json and close the file
			IdentityJson json = new IdentityJson();
			json.add("primaryNode", primaryNode);
			json.add("primaryAdmin", primaryAdmin);
			json.add("adminPwd", adminPwd);
			out.write(json.toString().getBytes());
			out.flush();
			out.close();
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			throw new IllegalStateException(e);
		}

	}

}
