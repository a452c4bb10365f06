/*
 * Serves access-control rules as an HTML page and as a JSON REST collection. Each write loads the
 * whole policy document, changes its rule list in memory and saves the full document back. Create
 * and update first replace a "use-default-ips" inspection placeholder with a real reference. Then
 * loadReferencedObjs fills the policy's shared reference validator before policy.validate checks
 * the rule. Reads swap the shipped English comments of known rules for translated text through
 * globalizeStrings. TO_JSON_FIELDS and FROM_JSON_FIELDS limit which fields are written out and
 * which a client may set.
 */
package com.ibm.alps.feature.nap;

import static com.ibm.mesa.core.i18n.I18n.t;
import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.feature.addr_geo.AddressGeoPolicy;
import com.ibm.alps.feature.addr_host.AddressHostPolicy;
import com.ibm.alps.feature.addr_list.AddressListPolicy;
import com.ibm.alps.feature.addr_mask.AddressMaskPolicy;
import com.ibm.alps.feature.addr_range.AddressRangePolicy;
import com.ibm.alps.feature.address_collection.AddressCollectionPolicy;
import com.ibm.alps.feature.app_ip_rep.IpRepApplicationPolicy;
import com.ibm.alps.feature.app_pam.PamApplicationPolicy;
import com.ibm.alps.feature.app_web.WebApplicationPolicy;
import com.ibm.alps.feature.application_collection.ApplicationCollectionPolicy;
import com.ibm.alps.feature.domain_category.DomainCategoryPolicy;
import com.ibm.alps.feature.domain_custom.DomainCustomPolicy;
import com.ibm.alps.feature.email_object.EmailPolicy;
import com.ibm.alps.feature.identity_local.IdentityLocalPolicy;
import com.ibm.alps.feature.identity_remote.IdentityRemotePolicy;
import com.ibm.alps.feature.ips_event_service.IpsEventServicePolicy;
import com.ibm.alps.feature.ips_object.IpsPolicy;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.feature.pktcap_object.PktCapPolicy;
import com.ibm.alps.feature.quarantine_object.QuarantinePolicy;
import com.ibm.alps.feature.remote_auth_servers.RemoteAuthServersPolicy;
import com.ibm.alps.feature.rsyslog_object.RsyslogPolicy;
import com.ibm.alps.feature.schedule_object.SchedulePolicy;
import com.ibm.alps.feature.snmp_object.SnmpPolicy;
import com.ibm.alps.feature.url_category.UrlCategoryPolicy;
import com.ibm.alps.feature.url_custom.UrlCustomPolicy;
import com.ibm.alps.jaxb.acl.v2_1.PolicyType;
import com.ibm.alps.jaxb.acl.v2_1.RuleType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.JsonPatch;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.util.PrioritizedListUtil;
import com.ibm.mesa.feature.logdb_object.LogdbPolicy;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NapServlet extends MesaServlet {
	private static final long 			serialVersionUID = 1L;
	/**
	 * Output field list: a policy serializes only its rules, each rule these twelve fields, and
	 * each nested reference only its uuid and objType.
	 */
	static final Map<Class,String[]> 	TO_JSON_FIELDS   = Map(Tuple(PolicyType.class, Array("rules")),
												           	   Tuple(RuleType.class, Array("uuid","objType","priority","enabled","action","comment","sources","dests","apps","inspections","schedules","responses")),
												           	   Tuple(EntityRefType.class,Array("uuid","objType")));
	
	/**
	 * Input omits uuid and objType for RuleType, so create assigns both itself and update keeps
	 * those of the stored rule, while nested references still accept both from the client.
	 */
	static final Map<Class,String[]> 	FROM_JSON_FIELDS = Map(Tuple(RuleType.class, Array("priority","enabled","action","comment","sources","dests","apps","inspections","schedules","responses")),
												               Tuple(EntityRefType.class,Array("uuid","objType")));

	public NapServlet() {
		super(NapPolicy.DOC_TYPE,NapPolicy.class);
		// PATH_BASE addresses the whole collection and PATH_UUID a single rule. The setOptions
		// calls list which methods each path answers for HTML and for JSON.
		this.setPaths(Array(PATH_BASE,PATH_UUID));
		this.setOptions("html",PATH_BASE,"GET");
		this.setOptions("json",PATH_BASE,"GET,POST,PATCH");
		this.setOptions("json",PATH_UUID,"GET,PUT,DELETE");
	}
	
	private void globalizeStrings(List<RuleType> rules) {
		for (RuleType rule:rules) {
			this.globalizeStrings(rule);
		}
	}
	
	/**
	 * Replaces the comment only when the rule has one of the listed uuids and its comment still
	 * equals the paired English text exactly. A comment the user has edited stays as written, and
	 * rules with other uuids are untouched. The change is made on the loaded object and no read
	 * method saves it.
	 */
	private void globalizeStrings(RuleType rule) {
		String comment = rule.getComment();
		if (rule.getUUID().equals("e112ef40-9182-012f-503d-022940fcc261")) {
			if (comment.equals("Example rule to allow DHCP and DNS when Captive Portal is active.")) {
				rule.setComment(t("npp.initial_dhcp_dns_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("0ea64e50-9216-012f-2218-022940fcc261")) {
			if (comment.equals("Example rule to block streaming media and social networking during business hours.")) {
				rule.setComment(t("npp.initial_streaming_social_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("3c45b710-921e-012f-2218-022940fcc261")) {
			if (comment.equals("Example rule to block URLs prohibited by corporate policies.")) {
				rule.setComment(t("npp.initial_prohibited_urls_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("8fb0e60b-4d52-4715-abbe-d82ac23511ac")) {
			if (comment.equals("EDIT THIS RULE. Example rule to redirect unauthenticated users to the Captive Portal. Please modify and add the External_Networks address object to the destination field.")) {
				rule.setComment(t("npp.initial_redirect_unauth_users_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("3413802b-abfd-4522-a19e-3f3473ccfa9e")) {
			if (comment.equals("Advanced Threat Protection Rule for Anonymous Proxies - This rule will block all traffic going to known Anonymous Proxies.")) {
				rule.setComment(t("npp.initial_atp_anon_proxies_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("510d152e-4a1f-4552-83cf-fa6710710b59")) {
			if (comment.equals("Advanced Threat Protection Rule for Botnet Command and Control - This rule will enable blocking for any traffic to known Botnet Command and Control URLs.")) {
				rule.setComment(t("npp.initial_atp_botnet_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("aa04d32d-a4e9-4b91-b685-54adc73d2f45")) {
			if (comment.equals("Advanced Threat Protection Rule for Phishing and Spam - This rule will enable blocking for all traffic going to known Phishing and Spam URLs.")) {
				rule.setComment(t("npp.initial_atp_phishing_spam_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("ae270074-d5ef-4ab0-a2c6-ea1b5a278d87")) {
			if (comment.equals("Advanced Threat Protection Rule for Malware - This rule will enable blocking for traffic going to known Malware URLs.")) {
				rule.setComment(t("npp.initial_atp_malware_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("1a5aabd9-b8ff-4910-a228-2c28f72d07de")) {
			if (comment.equals("Advanced Threat Protection Rule for Unknown URLs - This rule will enable blocking for traffic going to Unknown URLs.")) {
				rule.setComment(t("npp.initial_atp_unknown_urls_rule_comment"));
			}
		}
		else if (rule.getUUID().equals("1ea359e0-36ba-012e-9a54-0017faab3ff6")) {
			if (comment.equals("Permit all traffic that is not blocked by the IPS object.")) {
				rule.setComment(t("npp.initial_permit_rule_comment"));
			}
		}
	}

	@Override
	protected void doGet(MesaRequest request,MesaResponse response) throws Exception {
		Page page = new Page(this,request);
		// The page is built from this servlet and the request, and gets the side-tree flag before
		// it is rendered to the response writer.
		page.put("include_side_with_tree",true);
		response.setStatus(200);
		page.process(response.getWriter());
	}

	@Override
	protected void doRestGet(MesaRequest request,MesaResponse response) throws Exception {
		NapPolicy  policy = (NapPolicy)loadServletPolicy(request);
		List<RuleType> rules = policy.getRoot().getRules();
		// Sorting comes before paging so that getRange cuts its window from the priority-ordered
		// list rather than the stored order.
		PrioritizedListUtil.sort(rules);
		rules = this.getRange(rules,request,response);
		response.setStatus(200);
		this.globalizeStrings(rules);
		// getRange hands back the selected page separately, so the document's own list is trimmed
		// to those rules to make the serialized root contain only that page. Nothing is saved
		// here, so the trim is not persisted.
		policy.getRoot().getRules().retainAll(rules);
		response.getWriter().write(Json.toJson(policy.getRoot(),TO_JSON_FIELDS));
	}
	
	@Override
	protected void doRestCreate(MesaRequest request,MesaResponse response) throws Exception {
		// A body that does not parse to a rule gets 400 and no body.
		RuleType  rule = Json.fromJson(request.getBodyAsString(),RuleType.class,FROM_JSON_FIELDS);
		if (rule == null) {
			response.setStatus(400);
			return;
		}
		// The client cannot send uuid or objType, so both are set here. The new uuid also becomes
		// the last segment of the Location header below.
		rule.setUUID(UUID.randomUUID().toString());
		rule.setObjType(NapPolicy.DOC_TYPE);
	
		// Check if default ips should be used
		List<EntityRefType> inspections = rule.getInspections();
		// When the only inspection is the "use-default-ips" placeholder, it is swapped for an
		// "ips" reference to the default object named in the IPS policy's config. With zero, two
		// or more inspections, or another uuid, the list passes through unchanged. This must
		// happen before validation so the reference check sees a real object uuid.
		if (inspections.size() == 1 && inspections.get(0).getUUID().equals("use-default-ips")) {
			inspections.remove(0);
			IpsPolicy policy = this.loadPolicy(IpsPolicy.class,IpsPolicy.DOC_TYPE,request);
			String defaultObj = policy.getRoot().getConfig().getDefaultObj();
			EntityRefType ref = new EntityRefType();
			ref.setUUID(defaultObj);
			ref.setObjType("ips");
			inspections.add(ref);
		}
		
		// Reference data has to be loaded before validate, because the shared reference validator
		// checks each EntityRefType of the rule against that data.
		NapPolicy  policy = (NapPolicy)loadServletPolicy(request);
		this.loadReferencedObjs(policy,request);
		policy.validate(rule);
		// The rule is added only to the in-memory list; savePolicy is the step that persists it.
		PrioritizedListUtil.add(policy.getRoot().getRules(),rule);
		// Disable reference type validation for the save
		policy.setPerformRefTypeValidation(false);
		this.savePolicy(policy);
		response.setStatus(201);
		// The Location ends with the new uuid, which is the PATH_UUID form that GET, PUT and
		// DELETE accept.
		response.setHeader("Location",request.getRequestURI() + "/" + rule.getUUID());
		response.getWriter().write(Json.toJson(rule,TO_JSON_FIELDS,RuleType.class));
	}

	@Override
	protected void doRestGet(MesaRequest request,MesaResponse response,String pathInfo,String[] args) throws Exception {
		String   uuid   = args[0];
		NapPolicy  policy = (NapPolicy)this.loadServletPolicy(request);
		// getById returns null for an unknown uuid, and that becomes a 404 with no body.
		RuleType   rule   = (RuleType)policy.getById(uuid);
		if (rule == null) {
			response.setStatus(404);
		}
		else {
			response.setStatus(200);
			this.globalizeStrings(rule);
			response.getWriter().write(Json.toJson(rule,TO_JSON_FIELDS,RuleType.class));
		}
	}

	@Override
	protected void doRestUpdate(MesaRequest request,MesaResponse response,String pathInfo,String[] args) throws Exception {
		String   uuid     = args[0];
		NapPolicy  policy   = (NapPolicy)this.loadServletPolicy(request);
		List rules = policy.getRoot().getRules();
		RuleType currentRule = (RuleType)policy.getById(uuid);
		if (currentRule == null) {
			response.setStatus(404);
		}
		else {
			// Json.fromJson below is given currentRule as its target, so the stored priority is
			// read first. PrioritizedListUtil.update then receives both this old value and the
			// merged rule, which may carry a new priority from the body.
			long priority  = currentRule.getPriority();
			RuleType  rule = Json.fromJson(request.getBodyAsString(), currentRule, FROM_JSON_FIELDS);
			if (rule == null) {
				response.setStatus(400);
			}
			else {
				// Check if default ips should be used
				List<EntityRefType> inspections = rule.getInspections();
				// The same default-IPS substitution as on create, done before loading references
				// and validating.
				if (inspections.size() == 1 && inspections.get(0).getUUID().equals("use-default-ips")) {
					inspections.remove(0);
					IpsPolicy ipsPolicy = this.loadPolicy(IpsPolicy.class,IpsPolicy.DOC_TYPE,request);
					String defaultObj = ipsPolicy.getRoot().getConfig().getDefaultObj();
					EntityRefType ref = new EntityRefType();
					ref.setUUID(defaultObj);
					ref.setObjType("ips");
					inspections.add(ref);
				}
				this.loadReferencedObjs(policy,request);
				policy.validate(rule);
				response.setStatus(200);
				// The status is set before the save, and the merged rule is written back only
				// after savePolicy returns.
				PrioritizedListUtil.update(rules,rule,priority);
				// Disable reference type validation for the save
				policy.setPerformRefTypeValidation(false); 
				this.savePolicy(policy);	
				response.getWriter().write(Json.toJson(rule,TO_JSON_FIELDS,RuleType.class));
			}
		}
	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response,String pathInfo, String[] args) throws Exception {		
		String   uuid   = args[0];
		NapPolicy  policy = (NapPolicy)this.loadServletPolicy(request);
		List     rules  = policy.getRoot().getRules();
		// 204 is set before the lookup, so deleting an unknown uuid also answers 204 and saves
		// nothing.
		response.setStatus(204);
		RuleType rule = (RuleType)policy.getById(uuid);
		if (rule != null) {
			PrioritizedListUtil.remove(rules,rule);
			this.savePolicy(policy);
		}
	}

	@Override
	protected void doRestPatch(MesaRequest request,MesaResponse response) throws Exception {
		// The body must parse as an array of JsonPatch; anything else gets 400 before the policy
		// is loaded.
		JsonPatch[] patches = Json.fromJson(request.getBodyAsString(),JsonPatch[].class,JsonPatch.JSON_FIELDS);
			
		// Do we have legitimate deserialized patches?
		if (patches == null) {
			response.setStatus(400);
			return;
		}
		
		NapPolicy  policy  = (NapPolicy)this.loadServletPolicy(request);
		List rules = policy.getRoot().getRules();
		for (JsonPatch patch:patches) {
			// Only "remove" has an effect. Its path is taken directly as a rule uuid, not a JSON
			// pointer, and an unknown or null path is skipped without error.
			switch (patch.op) {
				case "remove":{
					if (patch.path != null) {
						RuleType rule = (RuleType)policy.getById(patch.path);
						if (rule != null) {
							PrioritizedListUtil.remove(rules,rule);
						}
					}
					break;
				}
				
				// Any other operation is logged and ignored, so a mixed batch still applies its
				// removes.
				default: {
					this.getLogger().logError("ignoring patch:" + patch.op + " " + patch.path);
					break;
				}
			}
		}
		// The document is saved once after all patches, even when no rule was removed, and the
		// reply is 204 with no body.
		this.savePolicy(policy);
		response.setStatus(204);
	}
	
	private void loadReferencedObjs(NapPolicy policy,MesaRequest request) throws Exception {
		// Builds a map from uuid to every entity a rule may reference. NetworkObjects gathers the
		// entities of all the policy types listed below, and the servlet's logger is passed in.
		NetworkObjects napObjs = new NetworkObjects(this.getLogger());
		napObjs.loadAll(this.loadPolicy(AddressGeoPolicy.class,        AddressGeoPolicy.DOC_TYPE,        request),
				        this.loadPolicy(AddressHostPolicy.class,       AddressHostPolicy.DOC_TYPE,       request),
				        this.loadPolicy(AddressListPolicy.class,       AddressListPolicy.DOC_TYPE,       request),
				        this.loadPolicy(AddressRangePolicy.class,      AddressRangePolicy.DOC_TYPE,      request),
				        this.loadPolicy(AddressMaskPolicy.class,       AddressMaskPolicy.DOC_TYPE,       request),
				        this.loadPolicy(AddressCollectionPolicy.class, AddressCollectionPolicy.DOC_TYPE, request),
				        this.loadPolicy(IpRepApplicationPolicy.class,  IpRepApplicationPolicy.DOC_TYPE,  request),
				        this.loadPolicy(WebApplicationPolicy.class,    WebApplicationPolicy.DOC_TYPE,    request),
				        this.loadPolicy(PamApplicationPolicy.class,    PamApplicationPolicy.DOC_TYPE,    request),
				        this.loadPolicy(UrlCategoryPolicy.class,       UrlCategoryPolicy.DOC_TYPE,       request),
				        this.loadPolicy(UrlCustomPolicy.class,         UrlCustomPolicy.DOC_TYPE,         request),
				        this.loadPolicy(DomainCategoryPolicy.class,    DomainCategoryPolicy.DOC_TYPE,    request),
				        this.loadPolicy(DomainCustomPolicy.class,      DomainCustomPolicy.DOC_TYPE,      request),
				        this.loadPolicy(ApplicationCollectionPolicy.class,ApplicationCollectionPolicy.DOC_TYPE,request),
				        this.loadPolicy(IpsEventServicePolicy.class,   IpsEventServicePolicy.DOC_TYPE,   request),
				        this.loadPolicy(IpsPolicy.class,               IpsPolicy.DOC_TYPE,               request),
				        this.loadPolicy(IdentityLocalPolicy.class,     IdentityLocalPolicy.DOC_TYPE,     request),
				        this.loadPolicy(IdentityRemotePolicy.class,    IdentityRemotePolicy.DOC_TYPE,    request),
				        this.loadPolicy(SnmpPolicy.class,              SnmpPolicy.DOC_TYPE,              request),
				        this.loadPolicy(EmailPolicy.class,             EmailPolicy.DOC_TYPE,             request),
				        this.loadPolicy(LogdbPolicy.class,             LogdbPolicy.DOC_TYPE,             request),
				        this.loadPolicy(RsyslogPolicy.class,           RsyslogPolicy.DOC_TYPE,           request),
				        this.loadPolicy(PktCapPolicy.class,            PktCapPolicy.DOC_TYPE,            request),
				        this.loadPolicy(QuarantinePolicy.class,        QuarantinePolicy.DOC_TYPE,        request),
				        this.loadPolicy(SchedulePolicy.class,          SchedulePolicy.DOC_TYPE,          request)
				        );
		
		// Remote authentication servers are added by uuid on top of the NetworkObjects data.
		// Because Map.put replaces, a server whose uuid is already present wins over the earlier
		// entry.
		Map entityData  = napObjs.getAllLoaded();
		RemoteAuthServersPolicy remoteAuthServersPolicy = this.loadPolicy(RemoteAuthServersPolicy.class,RemoteAuthServersPolicy.DOC_TYPE,request);
		
		for (ServerType server:remoteAuthServersPolicy.getRoot().getServers()) {
			entityData.put(server.getUUID(),server);
		}

		policy.setEntityRefTypeData(entityData);
		// Switches the reference check on for the validate call that follows in create and update.
		// Both methods switch it off again before savePolicy.
		policy.setPerformRefTypeValidation(true);
	}
}
