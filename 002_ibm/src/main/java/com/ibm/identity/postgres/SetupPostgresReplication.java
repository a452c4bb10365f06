/*
 * Serves the cluster setup page and a JSON status telling whether PostgreSQL replication is
 * enabled and whether the local node can replicate from the primary; a PUT sets the replication
 * property. The status reads a local configuration property and the local list of Postgres
 * objects, then queryPrimary asks the persisted primary host, with persisted credentials, for its
 * cluster, database and current-node details. parseJson lets a single cluster object count as a
 * one-element array. The shared helper supplies both the persisted credentials and the property
 * access.
 */
package com.ibm.identity.postgres;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public class SetupPostgresReplication extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	static String PostgresString = "pgObject";

	IdentityHelper helper = new IdentityHelper();

	/**
	 * At least one word character starts the match and the .* then takes the rest of the path,
	 * slashes included, so the whole remainder is captured as uuid.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);

	private final static IdentityLogger _logger = IdentityLogger
			.getLogger(SetupPostgresReplication.class);

	public SetupPostgresReplication() {
		this.setPaths(literals.Array(new Tuple2[] { PATH_BASE, PATH_UUID_ALL }));

		// The HTML view allows only GET; the JSON view allows GET and PUT.
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,PUT");
	}

	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {

		final String M = "doGet";
		_logger.entry(M);

		IdentityPage page = new IdentityPage(this, req, "/setup_cluster.html");
		resp.setStatus(HttpServletResponse.SC_OK);
		page.process(resp.getWriter());

		_logger.exit(M);
	}

	protected void doRestGet(MesaRequest req, MesaResponse resp)
			throws Exception {
		final String M = "doRestGet";
		_logger.entry(M);
		PostgresHelper ph = new PostgresHelper();
		IdentityJson idJson = new IdentityJson();
		List list = ph.getPostgresObjects();
		String repEnabled = helper.getPropertyValues("/home/www-data/ispim-configuration/ispim.conf", "identity.postgres");
		// Replication counts as enabled if the property is "replication" (case ignored) or if
		// exactly two Postgres objects exist locally, whatever the property says.
		if (repEnabled.equalsIgnoreCase("replication") || (list.size()) == 2) {
			idJson.add("repEnabled", true);
		} else {
			idJson.add("repEnabled", false);
		}

		// canReplicate is worked out from the primary each time, so every status read makes remote
		// configuration requests.
		idJson.add("canReplicate", queryPrimary());
		PrintWriter out = resp.getWriter();
		out.write(idJson.toString());
		resp.setStatus(HttpServletResponse.SC_OK);

		_logger.exit(M);
	}

	/*
	 * Can the local postgres node replicate from the primary?
	 */
	private Boolean queryPrimary() throws Exception {
		String host = helper.getPersistedPrimaryHost();
		String user = helper.getPersistedUser();
		String pword = helper.getPersistedPassword();

		// Without all three persisted values there is no primary to ask, so the node is reported
		// as unable to replicate.
		if (host == null || user == null || pword == null) {
			return false;
		}
		
		/* Fetch the cluster objects known to the primary */
		ConfigurationDetails configDetails = new ConfigurationDetails(host, user, pword, "cluster_object");
		String cluster_json = configDetails.getConfigurationDetailAsString();

		/* Check if this is not a Postgres cluster then return false */
		JsonObject db_object = (new ConfigurationDetails(
				helper.getPersistedPrimaryHost(), helper.getPersistedUser(),
				helper.getPersistedPassword(), "db_object")).getConfigurationDetail().get(0).getAsJsonObject();
		IdentityJson db_object_details = new IdentityJson(db_object.toString());

			// The first db_object on the primary must be named PG_DB (case ignored); any other
			// name means the cluster is not Postgres.
			String dbName = db_object_details.get("name").toString();
			String dbNameSub = "PG_DB";
			if (!(dbName.equalsIgnoreCase(dbNameSub))) {
				return false;
			}
		/* Retrieve current node installation directory */
		ConfigurationDetails currentPgNodeConfig = new ConfigurationDetails(helper.getPersistedPrimaryHost(),
				helper.getPersistedUser(), helper.getPersistedPassword(), "postgres/currentnode");

		IdentityJson currentPgNodeJson = currentPgNodeConfig.getConfigurationDetailAsJson();
		if (currentPgNodeJson != null) {
			String installDir = (String) currentPgNodeJson.get("installDir");
			
			// A current node installed under /nfsmount/ cannot replicate; a missing node record or
			// a missing installDir does not block.
			if (installDir != null) {
				if (installDir.startsWith("/nfsmount/")) {
					return false;
				}
			}
		}

		JsonArray asArr = parseJson(cluster_json);

		/*
		 * If there are already two or more PostgreSQL database cluster
		 * instances then fail out here.
		 */
		if (asArr.size() >= 2) {
			return false;
		}

		return true;
	}

	/*
	 * Parses the string as a JSON array; a single JSON object is wrapped
	 * in brackets first so it is returned as a one-element array.
	 */
	private JsonArray parseJson(String jsonStr) throws MalformedJsonException {
		JsonArray asArray = null;
		try {
			asArray = getJsonArray(jsonStr);
		} catch (IllegalStateException e) {

			// getAsJsonArray throws IllegalStateException when the text is a single object, so
			// {"a":1} is retried as [{"a":1}], a one-element array.
			String jsonArrayStr = "[" + jsonStr + "]";
			asArray = getJsonArray(jsonArrayStr);
		}
		return asArray;
	}

	private JsonArray getJsonArray(String jsonStr) {
		JsonParser jsonParser;
		jsonParser = new JsonParser();
		return jsonParser.parse(jsonStr).getAsJsonArray();
	}

	protected void doRestUpdate(MesaRequest req, MesaResponse resp)
			throws Exception {
		final String M = "doRestUpdate";
		_logger.entry(M);
		// Sets identity.postgres to "replication", the value doRestGet checks for.
		helper.setPropertyValues("identity.postgres", "replication");
		resp.setStatus(HttpServletResponse.SC_OK);

	}
}
