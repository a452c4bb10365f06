/*
 * Serves quarantine objects over REST and as an HTML page, keeping them as a list inside a policy
 * document that is loaded for each request and written back with savePolicy after creates, updates
 * and deletes. Reads return JSON limited by TO_JSON_FIELDS, and the fixed built-in objects get
 * translated names and comments just before output. Request bodies are parsed through
 * FROM_JSON_FIELDS, so uuid and objType never come from the client. Before saving, an update
 * gathers every quarantine UUID referenced by IPS security events and event-filter rules and hands
 * that set to the policy. Deletes refuse the built-in UUIDs.
 */
package com.ibm.alps.feature.quarantine_object;

import static com.ibm.mesa.core.i18n.I18n.t;
import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.feature.ips_event_filters.IpsEventFiltersPolicy;
import com.ibm.alps.feature.ips_object.IpsPolicy;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.event_filter.v2_1.RuleType;
import com.ibm.alps.jaxb.ips_object.v2_1.IpsObjectType;
import com.ibm.alps.jaxb.ips_object.v2_1.SecurityEventType;
import com.ibm.alps.jaxb.quarantine_object.v1_0.PolicyType;
import com.ibm.alps.jaxb.quarantine_object.v1_0.QuarantineObjectType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class QuarantineServlet 
extends MesaServlet
{

	public QuarantineServlet() {
		super(QuarantinePolicy.DOC_TYPE, QuarantinePolicy.class);
		// Two routes: the collection path and the per-object path, whose first id is the object's
		// UUID.
		setPaths(Array(PATH_BASE, PATH_UUID));
		// The HTML view is offered only on the collection path and only for GET; JSON allows
		// listing and creating on the collection, and reading, replacing and deleting on a single
		// object.
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}
	@Override
	protected void doGet(MesaRequest request, MesaResponse response)
	throws Exception {
    	// Always answers 200 and lets Page write the HTML to the response writer.
    	Page page = new Page(this, request);
		response.setStatus(200);
		page.process(response.getWriter());
	}
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
	throws Exception {
		QuarantinePolicy policy = (QuarantinePolicy)loadServletPolicy(request);
		List<QuarantineObjectType> quarantineList = policy.getRoot().getQuarantineObjects();
		// getRange picks the slice that the request asks for and is also handed the response.
		List<QuarantineObjectType> subList = getRange(quarantineList, request, response);		
		response.setStatus(200);
		
		// Update the subList with the internationalized strings
		globalizeStrings(subList);
		// Now only return the subset
		quarantineList.retainAll(subList);
		// The root is serialized, not subList, so the output keeps the quarantineObjects wrapper
		// from TO_JSON_FIELDS; neither the trimming nor the translated labels are stored, because
		// this method never calls savePolicy.
		response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS));
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String type, String[] ids)
	throws Exception {
		// ids[0] is the UUID from the per-object path; any further entries are ignored.
		String uuid = ids[0];
		QuarantinePolicy policy = (QuarantinePolicy)loadServletPolicy(request);
		QuarantineObjectType quarantine = (QuarantineObjectType)policy.getById(uuid);
		// An unknown UUID gives 404 with an empty body.
		if (quarantine == null)
			response.setStatus(404);
		else {
			response.setStatus(200);
			// Update the quarantineObject with the internationalized strings
			globalizeStrings(quarantine);
			response.getWriter().write(Json.toJson(quarantine, TO_JSON_FIELDS));
		}
	}
	
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
	throws Exception {
		// Let MESA create the Quarantine using the from json mapping. 
		QuarantineObjectType quarantineObject = Json.fromJson(request.getBodyAsString(), QuarantineObjectType.class, FROM_JSON_FIELDS);
		// If the body does not parse to an object, the answer is 400 and nothing is stored.
		if (quarantineObject == null) {
			response.setStatus(400);
			return;
		}
		// uuid and objType are excluded from FROM_JSON_FIELDS, so they are filled here: a fresh
		// random UUID and the fixed type "quarantine", which is the value the event-filter scan in
		// loadIpsQuarantineReferences matches on.
		quarantineObject.setUUID(UUID.randomUUID().toString());
		quarantineObject.setObjType("quarantine");
		QuarantinePolicy policy = (QuarantinePolicy)loadServletPolicy(request);
		policy.getRoot().getQuarantineObjects().add(quarantineObject);
		this.savePolicy(policy);
		response.setStatus(201);
		// The Location header is the request URI plus '/' plus the new UUID; for example, a POST
		// to /x/quarantine yields /x/quarantine/<new uuid>.
		response.setHeader("Location", request.getRequestURI() + '/' + quarantineObject.getUUID());
		response.getWriter().write(Json.toJson(quarantineObject, TO_JSON_FIELDS));
	}
	
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String type, String[] ids)
	throws Exception {
		QuarantinePolicy policy = (QuarantinePolicy)loadServletPolicy(request);
		String targetUuid = ids[0];
		// The lookup happens before the body is parsed, so an unknown UUID gives 404 even when the
		// body is malformed.
		QuarantineObjectType existingQuarantine = (QuarantineObjectType)policy.getById(targetUuid);
		if (existingQuarantine == null)
			response.setStatus(404);
		else {
			// create the new quarantine object starting with the existing one
			QuarantineObjectType newQuarantine = Json.fromJson(request.getBodyAsString(), existingQuarantine, FROM_JSON_FIELDS);
			// If the body cannot be applied, the answer is 400 and the policy is not saved.
			if (newQuarantine == null)
				response.setStatus(400);
			else {
				// The reference set is rebuilt from the IPS and event-filter policies on every
				// update and given to the policy before setCurrentObj and savePolicy, so the save
				// works with the references as they stand at request time.
				loadIpsQuarantineReferences(policy, request);
				policy.setCurrentObj(newQuarantine);
				response.setStatus(200);
				this.savePolicy(policy);
				response.getWriter().write(Json.toJson(newQuarantine, TO_JSON_FIELDS));
			}
		}
	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String type, String[] ids)
	throws Exception {
		QuarantinePolicy policy = (QuarantinePolicy)loadServletPolicy(request);
		String uuid = ids[0];
		// Check if uuid is one of the protected objects
		for (String protectedUuid : PROTECTED_OBJECT_UUIDS) {
			if (uuid.equals(protectedUuid))
			{
				response.setStatus(405); //405
				return;
			}
		}
		// 204 is sent whether or not the UUID exists, so repeating a delete still succeeds; the
		// policy is saved only when something was actually removed.
		response.setStatus(204);
		QuarantineObjectType quar = (QuarantineObjectType)policy.getById(uuid);
		if (quar != null)
		{
			policy.getRoot().getQuarantineObjects().remove(quar);
			this.savePolicy(policy);
		}
	}
	
	/**
	 * Collects into one set the quarantine UUIDs referenced from both sources; because it is a
	 * set, a UUID used by both an IPS event and a rule appears only once.
	 */
	private void loadIpsQuarantineReferences(QuarantinePolicy policy, MesaRequest request)
		throws Exception
	{
		Set<String> ipsReferences = new HashSet<String>(); 
		IpsPolicy ipsPolicy = loadPolicy(IpsPolicy.class, IpsPolicy.DOC_TYPE, request);
		IpsEventFiltersPolicy iefPolicy = loadPolicy(IpsEventFiltersPolicy.class, IpsEventFiltersPolicy.DOC_TYPE, request);
		// Need to check all ips and iefs for quarantine references
		List<IpsObjectType> ipsList = ipsPolicy.getRoot().getIpsObjects();
		List<RuleType> iefList = iefPolicy.getRoot().getRules();
		// In IPS objects, each security event may carry a quarantine reference; null references
		// and empty UUIDs are skipped.
		for (IpsObjectType ips : ipsList) {
			for (SecurityEventType event : ips.getSecurityEvents()){
				EntityRefType quar = event.getQuarantine();
				if (quar != null){
					String quarUuid = quar.getUUID();
					if (!quarUuid.isEmpty())
						ipsReferences.add(quarUuid);
				}
			}
		}
		// In event-filter rules, only responses whose objType is "quarantine" count; their UUIDs
		// are added without the emptiness check used for IPS events.
		for (RuleType rule : iefList){
			for (EntityRefType quarRef : rule.getResponses()){
				if (quarRef.getObjType().equals("quarantine")){
					ipsReferences.add(quarRef.getUUID());
				}
			}
		}

		// pass the references to the policy
		policy.setIpsQuarantineReferences(ipsReferences);
	}
	
	// Used if multiple quarantine objects get returned.
	private void globalizeStrings(List<QuarantineObjectType> quarantineList)
	{
		// Each object is changed in place; nothing is copied.
		for (QuarantineObjectType quarObj : quarantineList)
			globalizeStrings(quarObj);
	}
	
	// Update the quarantine obj with internationalized labels.
	private void globalizeStrings(QuarantineObjectType quarObj)
	{
		// Only the thirteen built-in UUIDs, the same ones listed in PROTECTED_OBJECT_UUIDS, get
		// their name and comment replaced by translations, even if the stored text was edited; any
		// other object keeps its stored text.
		if ( quarObj.getUUID().equals("ca35ab5e-5254-4e8e-8614-4aae1123137b")) {  					//quarantine_intruder
			quarObj.setName(t("ips_quarantine.quarantine_intruder"));
			quarObj.setComment(t("ips_quarantine.quarantine_intruder_comment"));
		}
		else
		if ( quarObj.getUUID().equals("b3b84192-9adc-434f-abc3-1a85e22b6ab1")) {  					//trojan
			quarObj.setName(t("ips_quarantine.quarantine_trojan"));
			quarObj.setComment(t("ips_quarantine.quarantine_trojan_comment"));
		}
		else
		if ( quarObj.getUUID().equals("679fe989-6ffe-42df-ba7c-4b4b9424ce22")) {					//worm
			quarObj.setName(t("ips_quarantine.quarantine_worm"));
			quarObj.setComment(t("ips_quarantine.quarantine_worm_comment"));
		}
		else
		if ( quarObj.getUUID().equals("794aaaa3-1680-4a53-84bb-3271d15ae659") ) {					//ddos 
			quarObj.setName(t("ips_quarantine.quarantine_ddos"));
			quarObj.setComment(t("ips_quarantine.quarantine_ddos_comment"));
		}										
		else																					
		if ( quarObj.getUUID().equals("16eb0ea8-fec7-45c1-b5e9-5176e70cd9b2") ) {					//compromised host
			quarObj.setName(t("ips_quarantine.quarantine_compromise_host"));
			quarObj.setComment(t("ips_quarantine.quarantine_compromise_host_comment"));
		}
		else
		if ( quarObj.getUUID().equals("611a0fc7-4174-4d39-b326-14dcfba3bfa4") ) {					//Exposed Endpoint
			quarObj.setName(t("ips_quarantine.quarantine_exposure_endpoint"));
			quarObj.setComment(t("ips_quarantine.quarantine_exposure_endpoint_comment"));
		}
		else
		if ( quarObj.getUUID().equals("72362f2e-5246-4247-af73-f17eb191233b") ) {					//Exposed host
			quarObj.setName(t("ips_quarantine.quarantine_exposure_host"));
			quarObj.setComment(t("ips_quarantine.quarantine_exposure_host_comment"));
		}											
		else
		if ( quarObj.getUUID().equals("903eab5d-8319-4eb4-a763-8c293b7df564") ) {					//Intrusion origin
			quarObj.setName(t("ips_quarantine.quarantine_intrusion_origin"));
			quarObj.setComment(t("ips_quarantine.quarantine_intrusion_origin_comment"));
		}
		else
		if ( quarObj.getUUID().equals("673660d8-6da3-450c-9433-098c13af4397") ) {					//Malware Intruder
			quarObj.setName(t("ips_quarantine.quarantine_malware_intruder"));
			quarObj.setComment(t("ips_quarantine.quarantine_malware_intruder_comment"));
		}
		else 
		if ( quarObj.getUUID().equals("36206218-b0b6-4fb2-b56d-f4f7ecd84287") ) {					//Malware Uri
			quarObj.setName(t("ips_quarantine.quarantine_malware_uri"));
			quarObj.setComment(t("ips_quarantine.quarantine_malware_uri_comment"));
		}
		else 
		if ( quarObj.getUUID().equals("509fd80e-4ef8-4cac-a7ea-2dca3c93c575") ) {					//Malware Victim
			quarObj.setName(t("ips_quarantine.quarantine_malware_victim"));
			quarObj.setComment(t("ips_quarantine.quarantine_malware_victim_comment"));
		}
		else 
		if ( quarObj.getUUID().equals("0aa58903-a190-42ca-a493-edfc6693f2b3") ) {					//Reputation Host
			quarObj.setName(t("ips_quarantine.quarantine_reputation_host"));
			quarObj.setComment(t("ips_quarantine.quarantine_reputation_host_comment"));
		}
		else 
		if ( quarObj.getUUID().equals("858560b1-b542-418b-b4b9-4df889fc5dc7") ) {					//Reputation URL
			quarObj.setName(t("ips_quarantine.quarantine_reputation_url"));
			quarObj.setComment(t("ips_quarantine.quarantine_reputation_url_comment"));
		}
	}

	/**
	 * Output whitelist: the policy root shows only its quarantineObjects list, and each object
	 * shows only the listed fields.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS = Map(
		Tuple(PolicyType.class, new String[]{"quarantineObjects"}),
		Tuple(QuarantineObjectType.class, new String[]{"uuid", "name", "comment", "objType", 
				"quarantineVictimAddress", "quarantineVictimPort", "quarantineIntruderAddress", "quarantineIntruderPort",
				"icmpCode", "icmpType", "issueId", "duration", "rateLimit", "quarantineType",
				"cHostAddress", "rHostAddress", "rUrl",
				"mIntruderAddress", "mIntruderPort", "mVictimAddress", "mVictimPort", "mUri",
				"eHostAddress", "eHostPort", "eProtocol"}));
	
	/**
	 * These are the fields of TO_JSON_FIELDS without uuid and objType, so a request body can never
	 * change an object's identity or type; the servlet assigns both itself.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS = Map(
		Tuple(QuarantineObjectType.class, new String[]{"name", "comment",						// omit uuid, objType
				"quarantineVictimAddress", "quarantineVictimPort", "quarantineIntruderAddress", "quarantineIntruderPort",
				"icmpCode", "icmpType", "issueId", "duration", "rateLimit", "quarantineType",
				"cHostAddress", "rHostAddress", "rUrl",
				"mIntruderAddress", "mIntruderPort", "mVictimAddress", "mVictimPort", "mUri",
				"eHostAddress", "eHostPort", "eProtocol"}));
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Deletion is refused for these UUIDs; keep this list in step with the branches in
	 * globalizeStrings, which translate exactly these objects.
	 */
	private static final String[] PROTECTED_OBJECT_UUIDS = new String[] {
			"ca35ab5e-5254-4e8e-8614-4aae1123137b",
			"b3b84192-9adc-434f-abc3-1a85e22b6ab1",
			"679fe989-6ffe-42df-ba7c-4b4b9424ce22",
			"794aaaa3-1680-4a53-84bb-3271d15ae659",
			"16eb0ea8-fec7-45c1-b5e9-5176e70cd9b2",
			"611a0fc7-4174-4d39-b326-14dcfba3bfa4", 
			"72362f2e-5246-4247-af73-f17eb191233b",
			"903eab5d-8319-4eb4-a763-8c293b7df564", 
			"673660d8-6da3-450c-9433-098c13af4397", 
			"36206218-b0b6-4fb2-b56d-f4f7ecd84287", 
			"509fd80e-4ef8-4cac-a7ea-2dca3c93c575", 
			"0aa58903-a190-42ca-a493-edfc6693f2b3",
			"858560b1-b542-418b-b4b9-4df889fc5dc7",
	};

}
