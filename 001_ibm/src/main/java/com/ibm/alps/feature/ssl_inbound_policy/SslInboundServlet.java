/*
 * Serves the inbound SSL rules as an HTML page and as a JSON collection. At the base path a client
 * can list and create rules; at a UUID path it can read, replace and delete one rule. Each REST
 * handler loads the policy from the request afresh. Create and update follow one sequence: parse
 * the body, load the address objects, validate, place the rule by priority, disable reference
 * checks, then save. The two field maps decide which fields are written to clients and which are
 * read from request bodies.
 */
package com.ibm.alps.feature.ssl_inbound_policy;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.feature.addr_host.AddressHostPolicy;
import com.ibm.alps.feature.addr_list.AddressListPolicy;
import com.ibm.alps.feature.addr_mask.AddressMaskPolicy;
import com.ibm.alps.feature.addr_range.AddressRangePolicy;
import com.ibm.alps.feature.address_collection.AddressCollectionPolicy;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.ssl_inbound_policy.v2_1.PolicyType;
import com.ibm.alps.jaxb.ssl_inbound_policy.v2_1.RuleType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.util.PrioritizedListUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class SslInboundServlet extends MesaServlet
{
	/**
	 * Fields written per class. A policy is sent as its rules alone, and each reference is sent as
	 * its uuid and objType.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS =
		Map
		(
			Tuple(PolicyType.class,		Array("rules")),
			Tuple(RuleType.class,		Array("uuid", "priority", "enabled", "action", "comment", "sources", "dests", "schedules", "enableFailureAlert", "enableSuccessAlert")),
			Tuple(EntityRefType.class,	Array("uuid", "objType"))
		);

	/**
	 * Fields read from request bodies. uuid is not listed for rules; create assigns it on the
	 * server instead.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS =
		Map
		(
			Tuple(RuleType.class,		Array("priority", "enabled", "action", "comment", "sources", "dests", "schedules", "enableFailureAlert", "enableSuccessAlert")),
			Tuple(EntityRefType.class,	Array("uuid", "objType"))
		);

	private static final long serialVersionUID = 1l;


	public SslInboundServlet()
	{
		super(SslInboundPolicy.DOC_TYPE, SslInboundPolicy.class);

		setPaths(Array(PATH_BASE, PATH_UUID));

		setOptions("html", PATH_BASE,	"GET");
		setOptions("json", PATH_BASE,	"GET,POST");
		setOptions("json", PATH_UUID,	"GET,PUT,DELETE");
	}


	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception
	{
		Page page = new Page(this, request);

		page.put("include_side_with_tree", true);

		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}


	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
	{
		SslInboundPolicy sslPolicy = (SslInboundPolicy)loadServletPolicy(request);
		List<RuleType> rules = sslPolicy.getRoot().getRules();

		// The list is sorted before the range is taken, so a page follows the sorted order rather
		// than storage order.
		PrioritizedListUtil.sort(rules);

		rules = getRange(rules, request, response);

		response.setStatus(HttpServletResponse.SC_OK);
		// Trims the root's own list to the selected range, so serializing the whole root yields
		// only that page. The policy is not saved here, so the stored rules stay complete.
		sslPolicy.getRoot().getRules().retainAll(rules);
		response.getWriter().write(Json.toJson(sslPolicy.getRoot(), TO_JSON_FIELDS));
	}


	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String urlPath, String[] resources) throws Exception
	{
		String ruleID = resources[0];
		RuleType rule = (RuleType)((SslInboundPolicy)loadServletPolicy(request)).getById(ruleID);

		// An unknown UUID yields 404 with no body.
		if (rule == null)
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		else
		{
			response.setStatus(HttpServletResponse.SC_OK);
			response.getWriter().write(Json.toJson(rule, TO_JSON_FIELDS, RuleType.class));
		}
	}


	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
	{
		RuleType newRule = Json.fromJson(request.getBodyAsString(), RuleType.class, FROM_JSON_FIELDS);

		// If Json returns no rule, the response is 400 and nothing is loaded or saved.
		if (newRule == null)
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		else
		{
			// set rule fields:

			newRule.setUUID(UUID.randomUUID().toString());
			// Both fields are set before validate, so the UUIDValidator sees a server-generated
			// value.
			newRule.setObjType(SslInboundPolicy.DOC_TYPE);

			// perform validation:

			SslInboundPolicy sslPolicy = (SslInboundPolicy)loadServletPolicy(request);

			// This must run before validate. It supplies the known address objects and enables
			// reference checking, so the references in sources and dests are checked against them.
			loadReferencedObjs(sslPolicy, request);
			sslPolicy.validate(newRule);

			// create new rule:

			PrioritizedListUtil.add(sslPolicy.getRoot().getRules(), newRule);

			sslPolicy.setPerformRefTypeValidation(false); // references were already validated above
			// Save is reached only after validate returns and the rule has been added by priority.
			savePolicy(sslPolicy);

			response.setStatus(HttpServletResponse.SC_CREATED);
			// Points at the new rule's own path; for example, a POST to /base answers with
			// /base/<uuid>.
			response.setHeader("Location", request.getRequestURI() + "/" + newRule.getUUID());
			response.getWriter().write(Json.toJson(newRule, TO_JSON_FIELDS, RuleType.class));
		}
	}


	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String urlPath, String[] resources) throws Exception
	{
		String ruleID = resources[0];
		SslInboundPolicy sslPolicy = (SslInboundPolicy)loadServletPolicy(request);
		List<RuleType> rules = sslPolicy.getRoot().getRules();
		RuleType curRule = (RuleType)sslPolicy.getById(ruleID);

		if (curRule == null)
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		else
		{
			// The priority is read before parsing because fromJson receives curRule as its target.
			// update is then given both the old priority and the edited rule.
			long oldRulePriority = curRule.getPriority();
			RuleType newRule = Json.fromJson(request.getBodyAsString(), curRule, FROM_JSON_FIELDS);

			if (newRule == null)
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			else
			{
				// perform validation:

				loadReferencedObjs(sslPolicy, request);
				sslPolicy.validate(newRule);

				// update the rule:

				response.setStatus(HttpServletResponse.SC_OK);

				// The rule is repositioned only after validation, which includes the root-level
				// check that priorities are unique.
				PrioritizedListUtil.update(rules, newRule, oldRulePriority);

				sslPolicy.setPerformRefTypeValidation(false); // references were already validated above
				savePolicy(sslPolicy);
				response.getWriter().write(Json.toJson(newRule, TO_JSON_FIELDS, RuleType.class));
			}
		}
	}


	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String urlPath, String[] resources) throws Exception
	{
		String ruleID = resources[0];
		SslInboundPolicy sslPolicy = (SslInboundPolicy)loadServletPolicy(request);
		List<RuleType> rules = sslPolicy.getRoot().getRules();

		// 204 is set before the lookup, so deleting an unknown UUID also answers 204 and saves
		// nothing.
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);

		// delete the rule:

		RuleType rule = (RuleType)sslPolicy.getById(ruleID);

		if (rule != null)
		{
			PrioritizedListUtil.remove(rules, rule);
			savePolicy(sslPolicy);
		}
	}


	/**
	 * Collects host, list, range, mask and collection objects into one map for the shared
	 * reference validator, then enables its checks. Callers disable the checks again before
	 * saving.
	 */
	private void loadReferencedObjs(SslInboundPolicy sslPolicy, MesaRequest request) throws Exception
	{
		NetworkObjects netObjs = new NetworkObjects(getLogger());

		netObjs.load(loadPolicy(AddressHostPolicy.class,		AddressHostPolicy.DOC_TYPE,			request));
		netObjs.load(loadPolicy(AddressListPolicy.class,		AddressListPolicy.DOC_TYPE,			request));
		netObjs.load(loadPolicy(AddressRangePolicy.class,		AddressRangePolicy.DOC_TYPE,		request));
		netObjs.load(loadPolicy(AddressMaskPolicy.class,		AddressMaskPolicy.DOC_TYPE,			request));
		netObjs.load(loadPolicy(AddressCollectionPolicy.class,	AddressCollectionPolicy.DOC_TYPE,	request));

		sslPolicy.setEntityRefTypeData(netObjs.getAllLoaded());
		sslPolicy.setPerformRefTypeValidation(true);
	}
}
