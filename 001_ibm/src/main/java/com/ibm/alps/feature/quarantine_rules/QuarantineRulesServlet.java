/*
 * Serves quarantine rules over HTTP as an HTML page, a filtered and sorted JSON list, a single
 * rule by uuid, and deletion of one or many rules. Reads run the client command with listrules and
 * parse each output line into a QRule. Deletions run the same command with deleterule and the ids.
 * When the deployment is managed by another system, writes are refused unless the first line of
 * the registration file reads "3.0". JSON_FIELDS controls which QRule properties are serialised.
 */
package com.ibm.alps.feature.quarantine_rules;

import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.TranslatedError;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.JsonPatch;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class QuarantineRulesServlet extends MesaServlet {

	private static final long serialVersionUID = 1L;

	public QuarantineRulesServlet() {
		// Routes and allowed methods are registered only for the "Appliance" deployment model;
		// otherwise this constructor sets none.
		if (MesaProperties.DeploymentModel.equals("Appliance")) {
			setPaths(literals.Array(new Tuple2[]{PATH_BASE, PATH_UUID}));
			setOptions("html", PATH_BASE, "GET");
			setOptions("json", PATH_BASE, "GET,PATCH");
			setOptions("json", PATH_UUID, "GET,DELETE");
		}
	}
	
	@Override
	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {
		Page page = new Page(this, req);
		resp.setStatus(200);
		page.process(resp.getWriter());
	}
	
	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {

		boolean queryParamsPresent = false;
		
		List<QRule> xforceRules = new ArrayList<QRule>();
		List<QRule> qRuleList = new ArrayList<QRule>();
		List<QRule> responseData = null;

		// Rules are fetched afresh from the command on each REST GET. A failed fetch returns 500
		// with no body.
		if(!getQuarantineRules(xforceRules)){
			resp.setStatus(500);
			return;
		}
				
		// Without a sort parameter, the newest start time comes first.
		Comparator<QRule> sort = QRuleComparatorSuite.StartTime_DESC;
		// Parse the query string through a partial URI; a missing query string yields "null"
		URI uri = new URI("temp?" + req.getQueryString());
		// The raw query is split first and each parameter is then decoded, so percent-escapes in
		// values are resolved before matching.
		String query = uri.getRawQuery();
		if(!query.equals("null")){
			String [] pvs = query.split("&");
			for(String pv : pvs) {
				// Decodes percent-escapes in this one parameter before its prefix is tested.
				pv = new URI("temp?" + pv).getQuery();
				if(pv.startsWith("quarantineid=")){
					queryParamsPresent = true;
					String [] vs = pv.split("=", 2);
					// Filters combine as a union: each filter parameter appends its exact-string
					// matches to the same list. A rule matching two filters therefore appears
					// twice, and filters never narrow each other.
					for(QRule xforceRule : xforceRules){
						if(xforceRule.getQuarantineId().equals(vs[1])) {
							qRuleList.add(xforceRule);
						}					
					}
				} else if(pv.startsWith("sourceip=")){
					queryParamsPresent = true;
					String [] vs = pv.split("=", 2);
					for(QRule xforceRule : xforceRules){
						if(xforceRule.getSourceIp().equals(vs[1])) {
							qRuleList.add(xforceRule);
						}					
					}
				} else if(pv.startsWith("sourceport=")){
					queryParamsPresent = true;
					String [] vs = pv.split("=", 2);
					for(QRule xforceRule : xforceRules){
						if(xforceRule.getSourcePort().equals(vs[1])) {
							qRuleList.add(xforceRule);
						}					
					}
				} else if(pv.startsWith("targetip=")){
					queryParamsPresent = true;
					String [] vs = pv.split("=", 2);
					for(QRule xforceRule : xforceRules){
						if(xforceRule.getTargetIp().equals(vs[1])) {
							qRuleList.add(xforceRule);
						}					
					}
				} else if(pv.startsWith("targetport=")){
					queryParamsPresent = true;
					String [] vs = pv.split("=", 2);
					for(QRule xforceRule : xforceRules){
						if(xforceRule.getTargetPort().equals(vs[1])) {
							qRuleList.add(xforceRule);
						}					
					}
				} else if(pv.startsWith("targeturi=")){
					queryParamsPresent = true;
					String [] vs = pv.split("=", 2);
					for(QRule xforceRule : xforceRules){
						if(xforceRule.getTargetUri().equals(vs[1])) {
							qRuleList.add(xforceRule);
						}					
					}
				} else if(pv.startsWith("sort")){
					// Any parameter starting with "sort" lands here; unrecognised sort values keep
					// the current order and log nothing.
					if(pv.equals("sort(+startTime)")){
						sort = QRuleComparatorSuite.StartTime;
					} else if(pv.equals("sort(-startTime)")){
						sort = QRuleComparatorSuite.StartTime_DESC;
					} else if(pv.equals("sort(+expirationTime)")){
						sort = QRuleComparatorSuite.ExpirationTime;
					} else if(pv.equals("sort(-expirationTime)")){
						sort = QRuleComparatorSuite.ExpirationTime_DESC;
					}					
				} else {
					getLogger().logWarn("query not supported: " + pv);
				}			
			}
		}
		
		resp.setStatus(200);
		// Once any filter parameter was given, only its matches are returned, even when there are
		// none. The chosen list is sorted, then passed to getRange before serialising.
		if(queryParamsPresent){
			Collections.sort(qRuleList, sort);
			responseData = getRange(qRuleList, req, resp);
			resp.getWriter().write(Json.toJson(responseData, JSON_FIELDS));
		} else {
			Collections.sort(xforceRules, sort);
			responseData = getRange(xforceRules, req, resp);
			resp.getWriter().write(Json.toJson(responseData, JSON_FIELDS));
		}
	}
	
	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp, String resource, String[] ids) throws Exception {
		boolean idPresent = false;
		List<QRule> qRules = new ArrayList<QRule>();
		List<QRule> responseData = new ArrayList<QRule>();
		
		// Only the "uuid" resource is served. Any other resource, or a uuid matching no rule, ends
		// in 404.
		if (idPresent = resource.equals("uuid")) {
			if(!getQuarantineRules(qRules)){
				resp.setStatus(500);
				return;
			}

			// Only the first id is used.
			String id = ids[0];
			for (QRule rule: qRules) {
				if (rule.getUuid().equals(id)) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(rule, JSON_FIELDS, QRule.class));
					return;
				}
			}
		}

		resp.setStatus(404);
	}

	private boolean getQuarantineRules(List<QRule> xforceRules){
		boolean retval = true;
		getLogger().logWarn("About to call atpclient listrules");
		MesaSystem.MesaSystemReturn ret = MesaSystem.exec("/usr/bin/atpclient", "listrules");
		getLogger().logWarn("Returned from call to atpclient listrules");
		getLogger().logWarn("Return code: " + ret.rc);
		if (0 == ret.rc) {
			// Every line that is not an error and does not start with "No rules" becomes a QRule.
			for (String s : ret.output.split("\n")) {
				// An error line is logged and marks the whole listing as failed
				if (s.startsWith("atpclient[") || s.startsWith("Usage:")) {
					getLogger().logError("Can not retrieve Quarantine rules: " + s);
					retval = false;
				} else {
					if (!s.startsWith("No rules")) {
						xforceRules.add(new QRule(s));
					}
				}
			}
		} else {
			getLogger().logError("atpclient listrules returned non-zero value.");
			retval = false;
		}
		
		return retval;
	}
	
	@Override
	protected void doRestDelete(MesaRequest req, MesaResponse resp, String resource, String[] ids) throws Exception {
		// A null version, from a missing, unreadable or empty file, counts as not "3.0". The
		// request is refused with 405, an Allow: GET header and a translated error body.
		if(MesaProperties.ManagedByOther()) {
			String spVersion = getSpVersion();
			if (spVersion == null || spVersion.equals("3.0") == false) {
				resp.setStatus(405);
				resp.setHeader("Allow", "GET");
				resp.getWriter().write(Json.toJson(new TranslatedError("read_only_quarantine"), TranslatedError.JSON_FIELDS));		
				return;
			}
		}

		String id = ids[0];
		// The status starts as 204 and drops to 500 only when runDelete reports failure.
		resp.setStatus(204);

		// Form the system command to call delete for one uuid
		String[] atpclientDelete = {"/usr/bin/atpclient", "deleterule", id};
		if (!runDelete(atpclientDelete)) {
			resp.setStatus(500);
		}
	}
	
	@Override
	protected void doRestPatch(MesaRequest req, MesaResponse resp) throws Exception {
		
		if(MesaProperties.ManagedByOther()) {
			String spVersion = getSpVersion();
			if (spVersion == null || spVersion.equals("3.0") == false) {
				resp.setStatus(405);
				resp.setHeader("Allow", "GET");
				resp.getWriter().write(Json.toJson(new TranslatedError("read_only_quarantine"), TranslatedError.JSON_FIELDS));		
				return;
			}
		}
		JsonPatch[] patches = Json.fromJson(req.getBodyAsString(), JsonPatch[].class, JsonPatch.JSON_FIELDS);

		// A body that does not parse into patches gives 400 and deletes nothing.
		if (patches == null) {
			resp.setStatus(400);
			return;
		}

		resp.setStatus(204);
		boolean foundRemoves = false;

		List<String> sDelete = new ArrayList<String>();

		// Form the system command to call delete for many uuids
		sDelete.add("/usr/bin/atpclient");
		sDelete.add("deleterule");

		// Only "remove" operations with a non-null path contribute, each path becoming one more
		// argument. All ids go into one command, e.g. deleterule id1 id2.
		for (JsonPatch patch : patches) {
			switch (patch.op) {
				case "remove":
					if (patch.path != null) {
						foundRemoves = true;
						sDelete.add(patch.path);
					}
					break;
				default:
					getLogger().logError("ignoring patch:" + patch.op + " " + patch.path);
					break;
			}
		}

		// With no removes, nothing runs and the response stays 204.
		if (foundRemoves) {
			if (!runDelete(sDelete.toArray(new String[0]))) {
				resp.setStatus(500);
			}
		} else {
			getLogger().logWarn("no quarantine rules to delete in PATCH command");
		}
	}

	/**
	 * The command is split on whitespace, so no single argument can contain a space.
	 */
	protected boolean deleteRules(String deleteCommand) {
		StringTokenizer st = new StringTokenizer(deleteCommand);
		String[] cmdarray = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++) {
			cmdarray[i] = st.nextToken();
		}
		return runDelete(cmdarray);
	}

	/**
	 * The argument array is executed directly without a shell. The space-joined text built first
	 * serves only the log messages.
	 */
	private boolean runDelete(String[] command) {
		StringBuilder text = new StringBuilder();
		for (String arg : command) {
			if (text.length() > 0) {
				text.append(' ');
			}
			text.append(arg);
		}
		String deleteCommand = text.toString();
		boolean retval = true;
		try {
			Process p = Runtime.getRuntime().exec(command);
			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			try {
				String s;
				// Success is judged from standard output alone: a line starting with "Usage:"
				// marks failure.
				while ((s = in.readLine()) != null) {
					if (s.startsWith("Usage:")) {
						// Usage output means the command line was rejected
						getLogger().logWarn("Command failed: " + deleteCommand);
						retval = false;
						break;
					}
				}
			} finally {
				// The process's streams are closed before waiting for it to exit. After a Usage
				// break, any remaining output is left unread.
				in.close();
				p.getErrorStream().close();
				p.getOutputStream().close();
				p.waitFor();
			}
		} catch (IOException e) {
			getLogger().logWarn("Command failed: " + deleteCommand);
			getLogger().logWarn("Can not delete Quarantine rule(s): " + e);
			retval = false;
		} catch (Exception e) {
			getLogger().logWarn("Command failed: " + deleteCommand);
			getLogger().logWarn("Can not delete Quarantine rule(s): " + e);
			retval = false;
		}
		return retval;
	}

	private final String SP_REGISTERED_FILE = "/etc/spregistered.spa"; 
	
	/**
	 * Returns the first line of the registration file, or null when the file is missing,
	 * unreadable or empty.
	 */
	public String getSpVersion() {
		String spVersion = null;
		try (BufferedReader br = new BufferedReader(new FileReader(SP_REGISTERED_FILE))) {
			spVersion = br.readLine();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return spVersion;
	}
	
	/**
	 * Lists, in order, the QRule properties written in JSON responses; a property left out here
	 * does not appear in the output.
	 */
	static final Map<Class, String[]> JSON_FIELDS = literals.Map(
		literals.Tuple(QRule.class, literals.Array(
				"uuid",
				"startTime",
				"expirationTime",
				"startTzOffset",
				"expirationTzOffset",
				"type",
				"vlan",
				"sourceIp",
				"targetIp",
				"sourcePort",
				"targetPort",
				"targetUri",
				"fullDuplex",
				"rateLimit",
				"icmpType",
				"icmpCode",
				"ipProtocol",
				"eventName",
				"origin",
				"quarantineId"
				))
	);
}
