/*
 * Serves the SSL rules as an HTML page and as a JSON collection. At the base path a client can
 * list and create rules; at a UUID path it can read, replace and delete one rule. Create and
 * update parse the body, load every object type a rule may reference, validate, place the rule by
 * priority, disable reference checks, then save. Before any rule is written out in a GET response,
 * four fixed rules that still hold their default English comment are given a translated comment.
 * Only responses are changed; the policy is not saved.
 */
package com.ibm.alps.feature.ssl_policy;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.feature.addr_host.AddressHostPolicy;
import com.ibm.alps.feature.addr_list.AddressListPolicy;
import com.ibm.alps.feature.addr_mask.AddressMaskPolicy;
import com.ibm.alps.feature.addr_range.AddressRangePolicy;
import com.ibm.alps.feature.address_collection.AddressCollectionPolicy;
import com.ibm.alps.feature.domain_category.DomainCategoryPolicy;
import com.ibm.alps.feature.domain_custom.DomainCustomPolicy;
import com.ibm.alps.feature.identity_local.IdentityLocalPolicy;
import com.ibm.alps.feature.identity_remote.IdentityRemotePolicy;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.feature.remote_auth_servers.RemoteAuthServersPolicy;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.alps.jaxb.ssl_policy.v2_1.PolicyType;
import com.ibm.alps.jaxb.ssl_policy.v2_1.RuleType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.util.PrioritizedListUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class SslServlet extends MesaServlet
{
	/**
	 * Fields written per class. A rule includes its domains and schedules, and each reference is
	 * sent as its uuid and objType.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS =
		Map
		(
			Tuple(PolicyType.class,		Array("rules")),
			Tuple(RuleType.class,		Array("uuid", "priority", "enabled", "action", "comment", "sources", "dests", "domains", "schedules")),
			Tuple(EntityRefType.class,	Array("uuid", "objType"))
		);

	/**
	 * Fields read from request bodies. uuid is not listed for rules; create assigns it on the
	 * server.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS =
		Map
		(
			Tuple(RuleType.class,		Array("priority", "enabled", "action", "comment", "sources", "dests", "domains", "schedules")),
			Tuple(EntityRefType.class,	Array("uuid", "objType"))
		);

	private static final long serialVersionUID = 1l;


	public SslServlet()
	{
		super(SslPolicy.DOC_TYPE, SslPolicy.class);

		setPaths(Array(PATH_BASE, PATH_UUID));

		setOptions("html", PATH_BASE,	"GET");
		setOptions("json", PATH_BASE,	"GET,POST");
		setOptions("json", PATH_UUID,	"GET,PUT,DELETE");
	}


	/**
	 * Applies the per-rule replacement to each rule of a page before it is serialized.
	 */
	private void globalizeStrings(List<RuleType> rules)
	{
		for (RuleType rule : rules)
			globalizeStrings(rule);
	}

	/**
	 * Picks one of four fixed rule UUIDs. If that rule's comment still equals the stored English
	 * text, it is replaced with the I18n translation under the matching key. A comment that has
	 * been edited no longer matches and is sent unchanged, as is any rule with another UUID.
	 */
	private void globalizeStrings(RuleType rule)
	{
		String comment = rule.getComment();

		if (rule.getUUID().equals("a19b13f6-58c8-4187-96c3-cd7ede1060d8"))
		{
			if (comment.equals("Do not inspect encrypted traffic to websites that contain privacy-sensitive information."))
				rule.setComment(I18n.t("ssl_settings.initial_ignore_spi_rule_comment"));
		}
		else if (rule.getUUID().equals("e043be64-e470-492e-ac90-333208b8676f"))
		{
			if (comment.equals("Do not inspect IBM update server traffic that passes through the protection interfaces."))
				rule.setComment(I18n.t("ssl_settings.initial_ignore_ibm_rule_comment"));
		}
		else if (rule.getUUID().equals("bf29f65f-9132-4132-8c9f-f773d53bd416"))
		{
			if (comment.equals("Do not inspect management traffic that passes through the protection interfaces. Edit this rule to specify the IP address of the management interface as the destination."))
				rule.setComment(I18n.t("ssl_settings.initial_ignore_lmi_rule_comment"));
		}
		else if (rule.getUUID().equals("a5d2b79d-6676-43cb-81e5-88e413d4574a"))
		{
			if (comment.equals("Inspect all encrypted traffic that is not ignored by other rules."))
				rule.setComment(I18n.t("ssl_settings.initial_inspect_all_rule_comment"));
		}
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
		SslPolicy sslPolicy = (SslPolicy)loadServletPolicy(request);
		List<RuleType> rules = sslPolicy.getRoot().getRules();

		// The list is sorted before the range is taken, so a page follows the sorted order rather
		// than storage order.
		PrioritizedListUtil.sort(rules);

		rules = getRange(rules, request, response);

		response.setStatus(HttpServletResponse.SC_OK);

		// Only the rules of the selected page are translated, after the range is taken.
		globalizeStrings(rules);

		// Trims the root's own list to the page, so serializing the root yields only those rules.
		// The policy is not saved, so neither the trim nor the translations are stored.
		sslPolicy.getRoot().getRules().retainAll(rules);
		response.getWriter().write(Json.toJson(sslPolicy.getRoot(), TO_JSON_FIELDS));
	}


	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String urlPath, String[] resources) throws Exception
	{
		String ruleID = resources[0];
		RuleType rule = (RuleType)((SslPolicy)loadServletPolicy(request)).getById(ruleID);

		// An unknown UUID yields 404 with no body.
		if (rule == null)
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		else
		{
			response.setStatus(HttpServletResponse.SC_OK);
			// Applies the same translation as the list view, so a single rule reads the same as it
			// does in the list.
			globalizeStrings(rule);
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
			newRule.setObjType(SslPolicy.DOC_TYPE);

			// perform validation:

			SslPolicy sslPolicy = (SslPolicy)loadServletPolicy(request);

			// This must run before validate. It fills the shared validator with every
			// referenceable object and enables reference checking.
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
		SslPolicy sslPolicy = (SslPolicy)loadServletPolicy(request);
		List<RuleType> rules = sslPolicy.getRoot().getRules();
		RuleType curRule = (RuleType)sslPolicy.getById(ruleID);

		if (curRule == null)
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		else
		{
			// The priority is read before parsing because fromJson receives curRule as its target.
			// update is given both the old priority and the edited rule.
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
		SslPolicy sslPolicy = (SslPolicy)loadServletPolicy(request);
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
	 * Rules here may reference domain categories, custom domains, and local and remote identities
	 * as well as addresses. All of these are loaded into one map, which is then extended with
	 * remote auth servers.
	 */
	private void loadReferencedObjs(SslPolicy sslPolicy, MesaRequest request) throws Exception
	{
		NetworkObjects netObjs = new NetworkObjects(getLogger());

		netObjs.load(loadPolicy(AddressHostPolicy.class,		AddressHostPolicy.DOC_TYPE,			request));
		netObjs.load(loadPolicy(AddressListPolicy.class,		AddressListPolicy.DOC_TYPE,			request));
		netObjs.load(loadPolicy(AddressRangePolicy.class,		AddressRangePolicy.DOC_TYPE,		request));
		netObjs.load(loadPolicy(AddressMaskPolicy.class,		AddressMaskPolicy.DOC_TYPE,			request));
		netObjs.load(loadPolicy(AddressCollectionPolicy.class,	AddressCollectionPolicy.DOC_TYPE,	request));
		netObjs.load(loadPolicy(DomainCategoryPolicy.class,		DomainCategoryPolicy.DOC_TYPE,		request));
		netObjs.load(loadPolicy(DomainCustomPolicy.class,		DomainCustomPolicy.DOC_TYPE,		request));
		netObjs.load(loadPolicy(IdentityLocalPolicy.class,		IdentityLocalPolicy.DOC_TYPE,		request));
		netObjs.load(loadPolicy(IdentityRemotePolicy.class,		IdentityRemotePolicy.DOC_TYPE,		request));

		// The map returned by getAllLoaded is modified below and then handed to the policy as is.
		Map<String, NamedEntityType> allObjs = netObjs.getAllLoaded();

		// add remote authentication servers to the scope

		RemoteAuthServersPolicy ssPolicy = loadPolicy(RemoteAuthServersPolicy.class, RemoteAuthServersPolicy.DOC_TYPE, request);

		// Each server is keyed by its UUID, so a server whose UUID matches an object already in
		// the map replaces that entry.
		for (ServerType server : ssPolicy.getRoot().getServers())
			allObjs.put(server.getUUID(), server);

		sslPolicy.setEntityRefTypeData(allObjs);
		// Set after the data, so validate runs with the complete set of objects.
		sslPolicy.setPerformRefTypeValidation(true);
	}
}
