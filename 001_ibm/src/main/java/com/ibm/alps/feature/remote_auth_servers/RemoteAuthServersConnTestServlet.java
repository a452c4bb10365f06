/*
 * Handles POST requests that run one remote auth server connection test. The JSON body is parsed
 * into a ConnTestRequest and validated. Definitions not under test are filled with defaults. The
 * request's single server replaces the loaded policy's server list, and that list is marshalled to
 * XML. A key/value input file and the XML are written to temp files, the external tester runs
 * through bash, and its output lines come back as JSON notices with the exit status.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.alps.jaxb.remote_auth_servers.v1_0.IdentityMappingEntryType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.IdentitySearchEntryType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.i18n.TranslatedError;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ValidationException;

import javax.servlet.http.HttpServletResponse;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * RemoteAuthServersConnTestServlet implements the API for the remote auth server connection test
 *
 * This class is an API for managing remote auth server connection tests.
 * Currently, the posting of a single remote auth server job does a single job before returning.
 */
public class RemoteAuthServersConnTestServlet extends MesaServlet {


	private static final long serialVersionUID = 1L;

	/**
	 * Copies the shared field map from RemoteAuthServersServlet, so adding the ConnTestRequest
	 * entry does not change that map.
	 */
	private static Map<Class, String[]> FROM_JSON_FIELDS = getFromJsonFields();
	/**
	 * Only exitStatus and notices are written out in the response JSON.
	 */
	private static Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(ConnTestResult.class, literals.Array("exitStatus","notices")));
	/**
	 * This fixed UUID is set both on the tested server entry and on the test.uuid line of the
	 * input file.
	 */
	private static final String TEST_CONN_UUID = "01234567-89ab-cdef-0123-456789abcdef";

	private static Map<Class, String[]> getFromJsonFields() {
		Map<Class, String[]> from = new HashMap<Class, String[]>(RemoteAuthServersServlet.FROM_JSON_FIELDS);
		from.put(ConnTestRequest.class, literals.Array("type", "userData", "server"));
		return from;
	}

	public RemoteAuthServersConnTestServlet() {
		super(RemoteAuthServersPolicy.DOC_TYPE, RemoteAuthServersPolicy.class);
		setPaths(literals.Array(new Tuple2[]{PATH_BASE}));
		setOptions("json", PATH_BASE, "POST");
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
		// Outside the Appliance deployment model the request gets a 400 with no body.
		if (!MesaProperties.DeploymentModel.equals("Appliance")) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

		ConnTestRequest ctr = Json.fromJson(request.getBodyAsString(), ConnTestRequest.class, FROM_JSON_FIELDS);
		if (ctr == null) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// Validate the conn test request
		ConnTestRequestValidator valid = new ConnTestRequestValidator();
		List<String> errors = new ArrayList<String>();
		// Validation must happen before setConfigDefaults, which dereferences both the server and
		// the type.
		if (!valid.isValid(ctr, "_this", errors)) throw new ValidationException(errors);

		// Set the other values in the policy to defaults where needed.
		setConfigDefaults(ctr);

		// Construct the doc, with one entry, which is consumed by the backend
		RemoteAuthServersPolicy policy = (RemoteAuthServersPolicy)loadServletPolicy(request);
		// Clearing the list first makes the marshalled document contain exactly one server, the
		// one under test.
		policy.getRoot().getServers().clear();
		policy.getRoot().getServers().add(ctr.getServer());
		Document doc = policy.marshal();

		File input = null;
		File configFile = null;

		try {
			// Create 'syntax' test file
			input = File.createTempFile("conn_test", ".txt");

			// The temp file was just created empty, so append mode still writes from its start.
			FileOutputStream fos = new FileOutputStream(input, true); // appended
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos, "UTF-8"));
			pw.println("test.uuid = " + TEST_CONN_UUID);
			pw.println("test.type = " + ctr.getType().value());
			// Removing CR and LF keeps the user data on one line, so it cannot start another key =
			// value line.
			pw.println("test.searchInput = " + ctr.getUserData().replaceAll("[\\r\\n]", ""));
			pw.close();
			// Create the config tasks file .xml
			configFile = File.createTempFile("conn_test", ".xml");

			FileOutputStream xml = new FileOutputStream(configFile);
			// When no bytes are available, the XML temp file is left empty and the tester still
			// runs on it.
			int avail = doc.docContents.available();
			if (avail <= 0) {
				getLogger().logError("No output from remote auth server tester.");
				xml.close();
			} else {
				byte[] buf = new byte[doc.docContents.available()];
				doc.docContents.read(buf, 0, avail);
				xml.write(buf);
				xml.close();
			}
			// Run the remote tester binary
			// The /bin/bash invocation will cause the pipefail option to be set
			// (by default, it is not set, so a failing tester would be masked
			// by the exit status of the last command in the pipe). Also use mesa
			// to convert raw error messages into localized messages for the UI
			String cmd = "set -o pipefail; " +
				"/usr/sbin/authservtester" + " " +
				"/usr/lib/userauth/libualdap.so" + " " +
				input.getAbsolutePath() + " " +
				configFile.getAbsolutePath() + " 2>&1 | " +
				"/usr/sbin/mesa_event_text" + " " +
                    I18n.getLocale().getLanguage();
			System.out.println("Running command [" + cmd + "]");
			MesaSystem.MesaSystemReturn ret = MesaSystem.exec(Charset.forName("UTF-8"), "/bin/bash", "-c", cmd);

			ConnTestResult result = new ConnTestResult();
			// notices is the same list object that result holds, so the addAll below shows up in
			// this local variable too.
			List<String> notices = result.getNotices();

			result.setExitStatus(ret.rc);
			if (ret.output != null && ret.output.length() > 0) {
				// Each output line becomes one notice; output "a\nb" gives two notices.
				result.getNotices().addAll(Arrays.asList(ret.output.split("\n")));
			}
			// The status depends only on whether there was output. A non-zero exit code with
			// output still returns 200, with the code in exitStatus.
			if (notices.size() == 0) {
				getLogger().logError("No output from remote auth server tester.");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(Json.toJson(new TranslatedError("errors.messages.directory_server_test_no_output"), TranslatedError.JSON_FIELDS));
			} else {
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(Json.toJson(result, TO_JSON_FIELDS));
			}
		} finally {
			// Runs even when writing or executing throws, so the temp files are always removed.
			if (input != null) input.delete();
			if (configFile != null) configFile.delete();
		}
	}
	static private IdentitySearchEntryType getDefaultSearchDefn() {
		IdentitySearchEntryType ret = new IdentitySearchEntryType();
		ret.setPriority(1L);
		ret.setAttributeName("cn");
		ret.setFilter("(objectClass=*)");
		return ret;
	}
	/**
	 * The "{dn}" filter has one brace pair inside parentheses, which is the shape
	 * MappingFilterValidator accepts.
	 */
	static private IdentityMappingEntryType getDefaultMappingDefn() {
		IdentityMappingEntryType ret = new IdentityMappingEntryType();
		ret.setPriority(1L);
		ret.setAttributeName("cn");
		ret.setFilter("(groupMember={dn})");
		return ret;
	}

	private void setDefaultUserSearchDefinition(ServerType server) {
		setDefaultSearchDefinition(server, true);
	}
	private void setDefaultGroupSearchDefinition(ServerType server) {
		setDefaultSearchDefinition(server, false);
	}
	/**
	 * Uses the AD server's lists when an AD server is present and the LDAP server's lists
	 * otherwise, and replaces the whole list with one default entry.
	 */
	private void setDefaultSearchDefinition(ServerType server, boolean searchUser) {
		List<IdentitySearchEntryType> searchDefns = null;
		if (server.getAdServer() != null) {
			searchDefns = searchUser ? server.getAdServer().getUserDefinitions() : server.getAdServer().getGroupDefinitions();
		} else {
			searchDefns = searchUser ? server.getLdapServer().getUserDefinitions() : server.getLdapServer().getGroupDefinitions();
		}
		searchDefns.clear();
		searchDefns.add(getDefaultSearchDefn());
	}

	private void setDefaultMappingDefinition(ServerType server) {
		List<IdentityMappingEntryType> mappingDefns = null;
		if (server.getAdServer() != null) {
			mappingDefns = server.getAdServer().getUserToGroupMappings();
		} else {
			mappingDefns = server.getLdapServer().getUserToGroupMappings();
		}
		mappingDefns.clear();
		mappingDefns.add(getDefaultMappingDefn());
	}

	/**
	 * Forces the fixed UUID and priority 1. It then replaces only the lists the chosen test does
	 * not exercise. USER keeps the supplied user definitions, GROUP keeps the group definitions,
	 * and MAPPING has no case, so all three supplied lists stay as given.
	 */
	private void setConfigDefaults(ConnTestRequest req) {
		ServerType st = req.getServer();
		st.setUUID(TEST_CONN_UUID);
		st.setPriority(1L);

		switch (req.getType()) {
		case CONN: // Need all needed entries
			setDefaultUserSearchDefinition(st);
			setDefaultGroupSearchDefinition(st);
			setDefaultMappingDefinition(st);
			break;
		case USER:
			setDefaultGroupSearchDefinition(st);
			setDefaultMappingDefinition(st);
			break;
		case GROUP:
			setDefaultUserSearchDefinition(st);
			setDefaultMappingDefinition(st);
			break;
		}
	}

}
