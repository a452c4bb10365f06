/*
 * Serves the list, single-item and defaults views of translation rules and applies PUT edits to a
 * single rule. Reads load the servlet policy (or a bundled defaults document), sort rules with
 * TransRuleComparator and trim them to the range picked by getRange, then write JSON limited to
 * the whitelisted fields. Writes merge only the editable fields into the stored rule. They then
 * load the response policies so reference checks can run, validate, switch reference checking off
 * and save.
 */
package com.ibm.alps.feature.atp.trans_rules;

import com.ibm.alps.feature.email_object.EmailPolicy;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.feature.pktcap_object.PktCapPolicy;
import com.ibm.alps.feature.quarantine_object.QuarantinePolicy;
import com.ibm.alps.feature.rsyslog_object.RsyslogPolicy;
import com.ibm.alps.feature.snmp_object.SnmpPolicy;
import com.ibm.alps.jaxb.atp.translation_rules.v1_0.PolicyType;
import com.ibm.alps.jaxb.atp.translation_rules.v1_0.TranslationRuleType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.ResourceDocumentStore;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.feature.logdb_object.LogdbPolicy;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * TO_JSON_FIELDS whitelists what each class may emit, and its key set is also passed as the list
 * of classes to serialize. FROM_JSON_FIELDS limits a PUT to enabled, responses and the
 * uuid/objType of each reference, so agentType, alertType and alertSeverity keep their stored
 * values.
 */
public class AdvancedThreatServlet extends MesaServlet {
	// Fields specified to be included in JSON serialization
	static final Map<Class, String[]> TO_JSON_FIELDS =
	        literals.Map(
	                literals.Tuple(PolicyType.class, literals.Array("translationRuleObjects")),
	                literals.Tuple(TranslationRuleType.class, literals.Array("uuid", "objType",
	                        "enabled", "agentType", "alertType", "alertSeverity", "responses")),
	                literals.Tuple(EntityRefType.class, literals.Array("uuid", "objType")));

	// Fields allowed in JSON deserialization in PUT
	static final Map<Class, String[]> FROM_JSON_FIELDS =
	        literals.Map(literals.Tuple(TranslationRuleType.class,
	                literals.Array("enabled", "responses")),
	                literals.Tuple(EntityRefType.class, literals.Array("uuid", "objType")));

	// Non-standard path patterns
	static final Tuple2<String, String> PATH_DEFAULTS = literals.Tuple("defaults", "^/defaults$");

	public AdvancedThreatServlet() {
		super(TranslationRulesPolicy.DOC_TYPE, TranslationRulesPolicy.class);
		// The "defaults" name of PATH_DEFAULTS is the subresource string matched in the routing
		// switch below.
		setPaths(literals.Array(PATH_BASE, PATH_UUID, PATH_DEFAULTS));
		setOptions("html", PATH_BASE, "GET");
		// JSON GET on the base path goes to the two-argument doRestGet, while GET and PUT on
		// PATH_UUID go to the subresource overloads.
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_DEFAULTS, "GET");
		setOptions("json", PATH_UUID, "GET,PUT");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		Page page = new Page(this, request);
		page.put("body", "/atp/trans_rules/index.html");
		page.put("include_side_with_tree", true);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		TranslationRulesPolicy policy = (TranslationRulesPolicy) loadServletPolicy(request);
		List<TranslationRuleType> transRule = policy.getRoot()
		        .getTranslationRuleObjects();

		// The sort runs before getRange so that a range picks from one stable order across
		// requests.
		Collections.sort(transRule, new TransRuleComparator());
		List<TranslationRuleType> items = getRange(transRule, request, response);

		response.setStatus(HttpServletResponse.SC_OK);
		// retainAll removes every rule outside the selected range from the root, so the serialized
		// root holds only that page.
		policy.getRoot().getTranslationRuleObjects().retainAll(items);
		response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS,
		        TO_JSON_FIELDS.keySet().toArray(new Class[] {})));
	}

	// Method routes the request based on its subresource
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String subresource,
	        String[] params) throws Exception {
		switch (subresource) {
		// params[0] is the uuid captured by the PATH_UUID pattern.
		case "uuid":
			doGetTransRule(request, response, params[0]);
			break;
		case "defaults":
			doGetDefaultTransRules(request, response);
			break;
		default:
			// Unknown subresources are reported by throwing rather than by setting a status here.
			throw new FileNotFoundException();
		}
	}

	// Get specific translation rule based on uuid
	protected void doGetTransRule(MesaRequest request, MesaResponse response, String uuid)
	        throws Exception {
		TranslationRulesPolicy policy = (TranslationRulesPolicy) loadServletPolicy(request);
		TranslationRuleType transRule = (TranslationRuleType) policy.getById(uuid);
		// An unknown uuid yields 404 with an empty body.
		if (transRule == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
		else {
			response.setStatus(HttpServletResponse.SC_OK);
			response.getWriter().write(Json.toJson(transRule, TO_JSON_FIELDS,
			        TO_JSON_FIELDS.keySet().toArray(new Class[] {})));
		}
	}

	// Handle GET for default translation rules
	protected void doGetDefaultTransRules(MesaRequest request, MesaResponse response)
	        throws Exception {
		// The defaults come from a resource document under the same DOC_TYPE, unmarshalled into a
		// new policy rather than the stored one.
		Document defaultDoc = new ResourceDocumentStore(getServletContext())
		        .getDocument(TranslationRulesPolicy.DOC_TYPE, null);

		TranslationRulesPolicy defaultPolicy = new TranslationRulesPolicy();
		defaultPolicy.unmarshal(defaultDoc);

		List<TranslationRuleType> transRule = defaultPolicy.getRoot()
		        .getTranslationRuleObjects();
		Collections.sort(transRule, new TransRuleComparator());
		List<TranslationRuleType> items = getRange(transRule, request, response);

		response.setStatus(HttpServletResponse.SC_OK);
		defaultPolicy.getRoot().getTranslationRuleObjects().retainAll(items);
		response.getWriter().write(Json.toJson(defaultPolicy.getRoot(), TO_JSON_FIELDS,
		        TO_JSON_FIELDS.keySet().toArray(new Class[] {})));
	}

	// Handle PUT for translation rules
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String subresource,
	        String[] params) throws Exception {
		// The uuid is the first captured path parameter, as in doGetTransRule.
		String uuid = params[0];
		TranslationRulesPolicy policy = (TranslationRulesPolicy) loadServletPolicy(request);
		TranslationRuleType transRule = (TranslationRuleType) policy.getById(uuid);

		if (transRule == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
		else {
			// Unmarshall json and update transRule object with received data.
			TranslationRuleType updatedRule = Json.fromJson(request.getBodyAsString(), transRule,
			        FROM_JSON_FIELDS);

			// A null result from fromJson means the body could not be applied, so the stored rule
			// is left unsaved and 400 is returned.
			if (updatedRule == null) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}

			else {
				// Load all referenced objects into policy in order to validate response references
				loadReferencedObjs(policy, request);

				// Do full validation
				policy.validate(updatedRule);

				// Turn off reference validation and save
				response.setStatus(HttpServletResponse.SC_OK);
				// Reference checking is on only from loadReferencedObjs through the validate call.
				// It is turned off before savePolicy.
				policy.setPerformRefTypeValidation(false);
				savePolicy(policy);

				response.getWriter().write(Json.toJson(updatedRule, TO_JSON_FIELDS,
				        TO_JSON_FIELDS.keySet().toArray(new Class[] {})));
			}
		}
	}

	// Loads all of the objects referenced by the policy
	private void loadReferencedObjs(TranslationRulesPolicy policy, MesaRequest request)
	        throws Exception {
		NetworkObjects nobj = new NetworkObjects(getLogger());

		// Loads the SNMP, email, log database, rsyslog, packet capture and quarantine policies,
		// the objects a rule's responses may point to.
		nobj.loadResponses(loadPolicy(SnmpPolicy.class, SnmpPolicy.DOC_TYPE, request),
		        loadPolicy(EmailPolicy.class, EmailPolicy.DOC_TYPE, request),
		        loadPolicy(LogdbPolicy.class, LogdbPolicy.DOC_TYPE, request),
		        loadPolicy(RsyslogPolicy.class, RsyslogPolicy.DOC_TYPE, request),
		        loadPolicy(PktCapPolicy.class, PktCapPolicy.DOC_TYPE, request),
		        loadPolicy(QuarantinePolicy.class, QuarantinePolicy.DOC_TYPE, request));

		// Pass the response objects to the policy validator
		policy.setEntityRefTypeData(nobj.getAllLoaded());
		// Must follow setEntityRefTypeData so the validator has the loaded objects before validate
		// runs.
		policy.setPerformRefTypeValidation(true);
	}
}
