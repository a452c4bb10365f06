package com.ibm.identity.host_records;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Map;
import static com.ibm.mesa.core.literals.Tuple;
import static javax.servlet.http.HttpServletResponse.SC_BAD_REQUEST;
import static javax.servlet.http.HttpServletResponse.SC_CONFLICT;
import static javax.servlet.http.HttpServletResponse.SC_CREATED;
import static javax.servlet.http.HttpServletResponse.SC_NOT_FOUND;
import static javax.servlet.http.HttpServletResponse.SC_OK;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.identity.jaxb.host_records.Host;
import com.ibm.identity.jaxb.host_records.Hostnames;
import com.ibm.identity.jaxb.host_records.PolicyType;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;

/**
 * GET /host_records will get all host and hostnames configured in the host_records policy.
 * GET /host_records/<IP>/hostnames/ will get all the hostnames assigned to the given host.
 * POST /host_records
 * POST /host_records/<IP>/hostnames
 * DELETE /host_records/<IP>/hostnames/<hostname>
 * DELETE /host_records/<IP>/
 * and UPDATE /host_records/<IP>/hostnames/<hostname> are NOT supported
 */
public class HostRecords extends IdentityServlet {
	private static final long serialVersionUID = 1L;
	private static final String URL_ROOT = "host_records";
	private static final String URL_HOSTNAMES = "hostnames";
	private static final String ADDRESS_EXISTS = "hostsfile_address_already_exists";
	private static final String ADDRESS_NOT_FOUND = "hostsfile_address_not_exist";
	private static final String HOSTNAME_EXISTS = "hostsfile_hostname_already_exists";
	private static final String HOSTNAME_NOT_FOUND = "hostsfile_hostname_not_exist";
	private static final String MESA_CATALOG_ID = "GLG_events";
	/**
	 * These lists decide which properties Json reads from or writes for each class.
	 */
	private static final Map<Class, String[]> FROM_JSON_FIELDS = Map(Tuple(Host.class, Array("addr", "hostnames")),
			Tuple(Hostnames.class, Array("name")));
	private static final Map<Class, String[]> TO_JSON_FIELDS = Map(Tuple(PolicyType.class, Array("hosts")),
			Tuple(Host.class, Array("addr", "hostnames")), Tuple(Hostnames.class, Array("name")));
	/**
	 * The extra id, type and name values are only filled in by prepareForDojo.
	 */
	private static final Map<Class, String[]> TO_JSON_FIELDS_DOJO = Map(Tuple(PolicyType.class, Array("hosts")),
			Tuple(Host.class, Array("addr", "hostnames", "id", "type", "name")),
			Tuple(Hostnames.class, Array("name", "id", "type")));

	public HostRecords() {
		super(HostRecordsPolicy.DOC_TYPE, HostRecordsPolicy.class, "GET,POST,DELETE", "GET,POST,DELETE");
	}

	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {
		new Page(this, req).process(resp.getWriter());
	}

	/**
	 * This method will return the hosts and hostnames that have been configured in the
	 * host_records policy, limited to the range given by the request, in JSON format.
	 * A URL ending in .json gets the extra fields needed by Dojo.
	 */
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {
		HostRecordsPolicy policy = (HostRecordsPolicy) loadServletPolicy(req);
		// The code trims the host list of the policy loaded for this request to the requested
		// range. Nothing is saved in this method.
		List<Host> toReturn = getRange(policy.getRoot().getHosts(), req, resp);
		resp.setStatus(200);

		policy.getRoot().getHosts().retainAll(toReturn);

		// Check if it's for Dojo, create extra info for JSON
		if (req.getFullUrl().endsWith(".json")) {
			// This must run before serializing with the Dojo fields, or id, type and name stay
			// unset.
			policy.prepareForDojo();
			resp.getWriter().write(Json.toJson(policy.getRoot().getHosts(), TO_JSON_FIELDS_DOJO));
			return;
		}

		resp.getWriter().write(Json.toJson(policy.getRoot().getHosts(), TO_JSON_FIELDS));
		return;
	}

	/**
	 * Get all the hostnames assigned to the given host URI handling GET with
	 * /host_records/<IP>/hostnames/
	 */
	protected void doRestGet(MesaRequest req, MesaResponse resp, String option, String[] parts)
			throws Exception {
		// Get the host address
		String[] urlTokens = IdentityHelper.tokenizeURL(req, URL_ROOT);

		// If the url is /host_records/<IP>/hostnames
		if (urlTokens.length == 3 && urlTokens[2].equals(URL_HOSTNAMES)) {
			// Get the host
			HostRecordsPolicy policy = (HostRecordsPolicy) loadServletPolicy(req);
			// Token 1 is read as the address and token 2 must be the literal "hostnames". Address
			// matching is exact and case-sensitive.
			Host host = policy.getByHost(urlTokens[1]);
			if (host == null) {
				IdentityHelper.writeSimpleResponse(resp, SC_NOT_FOUND, "message", I18n.t(ADDRESS_NOT_FOUND));
				return;
			}

			resp.setStatus(200);
			resp.getWriter().write(Json.toJson(host.getHostnames(), TO_JSON_FIELDS));
			return;
		}

		// Any other path shape gets a 404.
		IdentityHelper.writeSimpleResponse(resp, SC_NOT_FOUND, "message", I18n.t("webseal_page_not_exist"));
	}

	/**
	 * Handle new host (IP address) creation. Creation with both hostname and
	 * address is OK and only one hostname should be sent to this function as
	 * cannot create host with multiple hostnames and hostname name should be unique.
	 */
	protected void doRestCreate(MesaRequest req, MesaResponse resp) throws ServletException, IOException, Exception {
		Host newHost = null;
		try {
			// Only a NullPointerException from parsing is turned into a 400 here.
			newHost = Json.fromJson(req.getBodyAsString(), Host.class, FROM_JSON_FIELDS);
		} catch (NullPointerException e) {
			IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", "webseal_page_not_exist");
			return;
		}

		HostRecordsPolicy policy = (HostRecordsPolicy) loadServletPolicy(req);

		// Check if the host exists and return error if existed
		if ((null != newHost) && (null == policy.getByHost(newHost.getAddr()))) {
			// The body must carry at least one hostname. Each one is checked for duplicates
			// and characters.
			if (newHost.getHostnames().isEmpty()) {
				IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", "webseal_advanced_config_invalid_req_format");
				return;
			}
			for (Hostnames newHostNameEntry : newHost.getHostnames()) {
				String newHostName = newHostNameEntry.getName();
				// Check if the hostname exists
				if (policy.checkForHostname(newHostName)) {
					// The duplicate check scans every host and ignores case, so "Web" clashes with an
					// existing "web".
					IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", HOSTNAME_EXISTS);
					return;
				}

				// Check illegal character
				if ((newHostName == null) || !IdentityUtils.validateField("hostname", newHostName)) {
					IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", "contains_invalid_characters");
					return;
				}
			}

			// The host is added and saved before the configure command runs. If the command
			// returns non-zero, the saved policy keeps the new host and a 409 is sent.
			policy.getRoot().getHosts().add(newHost);
			savePolicy(policy);

			// Apply the updated host records
			if (IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "Host Records") != 0) {
				IdentityUtils.logevent("CWSVA0150E", MESA_CATALOG_ID);
				IdentityHelper.writeSimpleResponse(resp, SC_CONFLICT, "message", "hostsfile_update_record_failed");
				return;
			}

			// Add event log for host created
			IdentityUtils.logevent("CWSVA0151I", MESA_CATALOG_ID);
			IdentityHelper.writeSimpleResponse(resp, SC_CREATED, "id", newHost.getAddr());
			return;
		}

		// This is reached both when the body parsed to null and when the address already exists.
		// Both cases report ADDRESS_EXISTS.
		IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", ADDRESS_EXISTS);
	}

	/**
	 * Handle new hostname creation with given host URI handling POST with
	 * /host_records/<IP>/hostnames
	 */
	protected void doRestPost(MesaRequest req, MesaResponse resp, String option, String[] parts)
			throws Exception {
		Hostnames newHostname = null;
		try {
			newHostname = Json.fromJson(req.getBodyAsString(), Hostnames.class, FROM_JSON_FIELDS);
		} catch (NullPointerException e) {
			IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", "webseal_advanced_config_invalid_req_format");
			return;
		}
		// Get the host address
		String[] urlTokens = IdentityHelper.tokenizeURL(req, URL_ROOT);

		// If it's POST /host_records or no hostname added, return error
		if ((urlTokens.length != 3) || !(urlTokens[2].equals(URL_HOSTNAMES)) || (newHostname == null)
				|| (newHostname.getName() == null) || (newHostname.getName().length() == 0)) {
			// The request needs the path /host_records/<IP>/hostnames and a non-empty name.
			IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", "webseal_page_not_exist");
			return;
		}

		HostRecordsPolicy policy = (HostRecordsPolicy) loadServletPolicy(req);
		// Get the host
		Host host = policy.getByHost(urlTokens[1]);
		if (null == host) {
			IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", ADDRESS_NOT_FOUND);
			return;
		}

		// Check if hostname already exists
		if ((null != policy.getByHostname(host, newHostname.getName())) || policy.checkForHostname(newHostname.getName())) {
			// Both lookups ignore case. checkForHostname already covers the given host, so a name
			// is unique across all hosts.
			IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", HOSTNAME_EXISTS);
			return;
		} else {
			// Check illegal character
			if (!IdentityUtils.validateField("hostname", newHostname.getName())) {
				IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", "contains_invalid_characters");
				return;
			}

			// Same order as host creation: save first, then apply. A failed apply leaves the saved
			// change in place.
			host.getHostnames().add(newHostname);
			savePolicy(policy);

			// Apply the updated host records
			if (IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "Host Records") != 0) {
				IdentityUtils.logevent("CWSVA0152E", MESA_CATALOG_ID);
				IdentityHelper.writeSimpleResponse(resp, SC_CONFLICT, "message", "hostsfile_update_record_failed");
				return;
			}

			// Add event log for hostname created
			IdentityUtils.logevent("CWSVA0153I", MESA_CATALOG_ID);
			// A new hostname answers 200, while a new host answers 201.
			IdentityHelper.writeSimpleResponse(resp, SC_OK, "id", newHostname.getName());
		}
	}

	/**
	 * Handle host and hostname deletion:
	 * DELETE /host_records/<IP>/hostnames/<hostname> removes a hostname (and the host
	 * once it has no hostnames left), DELETE /host_records/<IP> removes the host.
	 */
	protected void doRestDelete(MesaRequest req, MesaResponse resp, String option, String[] parts)
			throws Exception {
		// Tokenize url as /host_records/<IP/hostnames/<hostname>
		String[] urlTokens = IdentityHelper.tokenizeURL(req, URL_ROOT);

		// Only supports /host_records/<IP> or /host_records/<IP/hostnames/<hostname>
		if (((urlTokens.length != 2) && (urlTokens.length != 4)) || ((urlTokens.length == 4) && !(urlTokens[2].equals(URL_HOSTNAMES)))) {
			// The accepted shapes are two tokens, for a host, or four tokens with "hostnames" as
			// token 2.
			IdentityHelper.writeSimpleResponse(resp, SC_BAD_REQUEST, "message", I18n.t("webseal_page_not_exist"));
			return;
		}

		// Load the policy
		HostRecordsPolicy policy = (HostRecordsPolicy) loadServletPolicy(req);
		// Find the host
		Host host = policy.getByHost(urlTokens[1]);
		if (null == host) {
			IdentityHelper.writeSimpleResponse(resp, SC_NOT_FOUND, "message", I18n.t(ADDRESS_NOT_FOUND));
			return;
		}

		// If DELETE /host_records/<IP>/hostnames/<hostname>, remove the hostname
		if (urlTokens.length == 4) {
			Hostnames hostname = policy.getByHostname(host, urlTokens[3]);
			if (null == hostname) {
				IdentityHelper.writeSimpleResponse(resp, SC_NOT_FOUND, "message", I18n.t(HOSTNAME_NOT_FOUND));
				return;
			}
			// A hostname whose string form equals "localhost" in any case is never deleted. The
			// response is 409 and nothing is changed.
			if (hostname.toString().equalsIgnoreCase("localhost")) {
				IdentityHelper.writeSimpleResponse(resp, SC_CONFLICT, "message",
						I18n.t("hostsfile_update_record_failed"));
				return;
			}
			host.getHostnames().remove(hostname);
		}

		// Remove the host
		if ((urlTokens.length == 2) || (host.getHostnames().size() == 0)) {
			// Removing a host's last hostname removes the host as well, so no host is kept with an
			// empty hostname list.
			host.getHostnames().clear();
			policy.getRoot().getHosts().remove(host);
		}

		// The policy is saved before the configure command. A non-zero result still leaves the
		// deletion saved and answers 409.
		savePolicy(policy);

		// Apply the updated host records
		if (IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "Host Records") != 0) {
			IdentityUtils.logevent("CWSVA0154E", MESA_CATALOG_ID);
			IdentityHelper.writeSimpleResponse(resp, SC_CONFLICT, "message", I18n.t("hostsfile_update_record_failed"));
			return;
		}

		// Add event log for host or hostname deleted
		IdentityUtils.logevent("CWSVA0155I", MESA_CATALOG_ID);
		// On success only the status is set; no body is written.
		resp.setStatus(SC_OK);
	}
}
