/*
 * Exercises the threat policy editors over HTTP against the webapp the base class starts, checking
 * status codes, validation texts, read-back JSON and the undeployed policy XML files. Small
 * helpers build request bodies by plain string concatenation, turn a 201 answer into the new
 * object's uuid and give each created object a fresh clock-based name. The three fixed uuids are
 * referenced but never created here, so those objects must already exist in the store. Several
 * tests remove what they create, and some leave objects behind.
 */
package com.ibm.alps.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.mesa.core.WebAppTest;

import org.junit.Test;

/**
 * The policy editors (IPS, event filters, event services, quarantine, threat
 * protection, captures, flow data, network access policy), each through the started webapp.
 */
public class ThreatPoliciesTest extends WebAppTest
{
	/**
	 * Quarantine object that the worm issue's block rule pulls into ips.xml; also used as a
	 * response on filters and translation rules.
	 */
	static final String QUARANTINE_WORM = "679fe989-6ffe-42df-ba7c-4b4b9424ce22";
	/**
	 * Capture object used as an IPS response; it refuses PUT with 405.
	 */
	static final String PKTCAP_PACKETS = "a4116380-8d49-0130-2244-026dcf7d5b9c";
	static final String RULE = "fb52dc4d-f7f8-5587-9ec1-f4fdb141348a";

	/**
	 * Parses the whole body as a JSON object; a body that is an array or not JSON at all makes
	 * Gson throw instead of returning.
	 */
	static JsonObject obj(Answer a)
	{
		return JsonParser.parseString(a.body).getAsJsonObject();
	}

	/**
	 * Fails with the server's body as the message unless the status is 201, so a validation error
	 * shows up in the report; then returns the uuid field of the created object.
	 */
	static String created(Answer a)
	{
		assertEquals(a.body, 201, a.status);
		return obj(a).get("uuid").getAsString();
	}

	/**
	 * The arguments go into the JSON text unescaped, so they must not contain quotes or
	 * backslashes.
	 */
	static String ref(String uuid, String objType)
	{
		return "{\"uuid\":\"" + uuid + "\",\"objType\":\"" + objType + "\"}";
	}

	/**
	 * A new name on each call, for example "thr123456789", so repeated runs against the same store
	 * do not reuse a name.
	 */
	static String tag()
	{
		return "thr" + System.nanoTime();
	}

	/**
	 * Creates a host address object with a fresh name and the given address, and returns its uuid
	 * for use in references.
	 */
	static String host(String value) throws Exception
	{
		return created(json("POST", "/addr_host", "{\"name\":\"" + tag() + "\",\"value\":\"" + value + "\"}"));
	}

	@Test
	public void ipsObjectWithItsSignatureData() throws Exception
	{
		// An IPS object at level XPU 41.1 with the capture object as its response; issue 2000001
		// below relies on this level.
		String ips = created(json("POST", "/ips_object", "{\"name\":\"" + tag() + "\",\"trustXForceBlocking\":true,"
				+ "\"trustXForceSignatures\":\"balanced\",\"trustXForceXPU\":\"XPU 41.1\",\"responses\":[" + ref(PKTCAP_PACKETS, "pktcap") + "]}"));
		// The same blocking flag with signatures "none" and level "XPU latest" is refused with
		// 400.
		assertEquals(400, json("POST", "/ips_object", "{\"name\":\"" + tag() + "\",\"trustXForceBlocking\":true,"
				+ "\"trustXForceSignatures\":\"none\",\"trustXForceXPU\":\"XPU latest\"}").status);
		// Compared as exact text, so both the entries and their order, with "Current" first, must
		// match.
		assertEquals("{\"xpus\":[\"Current\",\"XPU 42.2\",\"XPU 41.1\"]}", json("GET", "/ips_object/xpu_list", null).body);

		// user choice on two issues: the block rule of the worm issue brings its quarantine
		Answer put = json("PUT", "/ips_object/ips_policy_data/" + ips, "{\"issueIDList\":\"2000002,2000003\",\"enabledModified\":true,"
				+ "\"enabled\":true,\"blockModified\":true,\"block\":true,\"riskModified\":false,\"resetModified\":false,\"quarantineModified\":false}");
		// The body is the assertion message so a refusal shows its reason.
		assertEquals(put.body, 200, put.status);
		// The block chosen for the worm issue is written into the undeployed ips.xml together with
		// its quarantine reference.
		assertTrue(undeployed("ips.xml").contains("<Quarantine UUID=\"" + QUARANTINE_WORM + "\""));

		Answer data = json("GET", "/ips_object/ips_policy_data/" + ips, null);
		for (JsonElement e : obj(data).getAsJsonArray("securityEvents"))
		{
			JsonObject event = e.getAsJsonObject();
			if (event.get("issueID").getAsLong() == 2000002)
			{
				// the default is display only (state 0); the user's block sets the block bit (8)
				assertEquals("display", event.get("defaultProtection").getAsString());
				assertEquals(8, event.get("eventState").getAsInt());
				// The CVE list comes back as one string, not a JSON array.
				assertEquals("CVE-2024-0100", event.get("cveIdList").getAsString());
			}
			if (event.get("issueID").getAsLong() == 2000001)
				// a block by default, but its XPU 41.1 is within the object's level
				assertTrue(event.get("block").getAsBoolean());
		}
		// a reset gives a display-only issue within the object's level its catalogue default back: no block
		String current = created(json("POST", "/ips_object", "{\"name\":\"" + tag() + "\",\"trustXForceBlocking\":true,"
				+ "\"trustXForceSignatures\":\"balanced\",\"trustXForceXPU\":\"Current\"}"));
		// Only resetModified is true, so the enabled and block values in the body are not applied,
		// only the reset.
		String reset = "{\"issueIDList\":\"2000002\",\"enabledModified\":false,\"enabled\":true,\"blockModified\":false,\"block\":false,"
				+ "\"riskModified\":false,\"resetModified\":true,\"quarantineModified\":false}";
		assertEquals(200, json("PUT", "/ips_object/ips_policy_data/" + current, reset).status);
		// On the object at level "Current", issue 2000002 ends in state 0 after the reset, meaning
		// no block bit set.
		for (JsonElement e : obj(json("GET", "/ips_object/ips_policy_data/" + current, null)).getAsJsonArray("securityEvents"))
			if (e.getAsJsonObject().get("issueID").getAsLong() == 2000002)
				assertEquals(0, e.getAsJsonObject().get("eventState").getAsInt());
		// This second object is removed at once so it does not stay behind.
		assertEquals(204, json("DELETE", "/ips_object/" + current, null).status);
		// a quarantine object that IPS objects point at must stay of type intrusion
		Answer retype = json("PUT", "/quarantine_object/" + QUARANTINE_WORM, "{\"quarantineType\":\"malware\",\"mIntruderAddress\":true}");
		assertEquals(retype.body, 400, retype.status);
		// the default IPS object: only an existing one; set back before the delete
		assertEquals("{\"config\":{\"defaultObj\":\"" + ips + "\"}}", json("PUT", "/ips_object/config", "{\"config\":{\"defaultObj\":\"" + ips + "\"}}").body);
		assertTrue(undeployed("ips.xml").contains("<Config DefaultObj=\"" + ips + "\""));
		// A uuid that names a quarantine object, not an IPS object, is refused as default.
		assertEquals(400, json("PUT", "/ips_object/config", "{\"config\":{\"defaultObj\":\"" + QUARANTINE_WORM + "\"}}").status);
		// Points the default back at the uuid that networkAccessRules expects "use-default-ips" to
		// resolve to; its status is not checked.
		json("PUT", "/ips_object/config", "{\"config\":{\"defaultObj\":\"16df2767-81b7-428b-b1d3-b86ea9d59e1a\"}}");
		// Deleted only after it is no longer the default.
		assertEquals(204, json("DELETE", "/ips_object/" + ips, null).status);
	}

	@Test
	public void eventFilterRulesKeepTheirPriorityOrder() throws Exception
	{
		// Two host objects used as intruder and victim references in every filter rule below.
		String victim = host("10.20.0.5"), intruder = host("198.51.100.66");
		// A comma list that mixes a single port and a range is accepted.
		String service = created(json("POST", "/ips_event_service", "{\"name\":\"" + tag() + "\",\"protocol\":\"tcp\",\"victimPorts\":\"80,8000-8080\"}"));
		// A semicolon as port separator is refused.
		assertEquals(400, json("POST", "/ips_event_service", "{\"name\":\"" + tag() + "\",\"protocol\":\"tcp\",\"victimPorts\":\"80;81\"}").status);
		// An ICMP type written as the range "8-3" is refused.
		assertEquals(400, json("POST", "/ips_event_service", "{\"name\":\"" + tag() + "\",\"protocol\":\"icmp\",\"icmps\":[{\"typespec\":\"8-3\",\"codespec\":\"0\"}]}").status);
		// ACTION and RESPONSES are replaced by String.replace per request; replacing RESPONSES
		// with "" leaves an empty array.
		String body = "{\"priority\":1,\"enable\":true,\"risk\":\"default\",\"action\":\"ACTION\",\"intruders\":[" + ref(intruder, "host_address")
				+ "],\"victims\":[" + ref(victim, "host_address") + "],\"services\":[" + ref(service, "ips_event_service")
				+ "],\"securityEvents\":[{\"checkName\":\"SMB_Worm_Probe\",\"issueId\":2000002}],\"responses\":[RESPONSES]}";
		String first = created(json("POST", "/ips_event_filters", body.replace("ACTION", "block").replace("RESPONSES", ref(QUARANTINE_WORM, "quarantine"))));
		String second = created(json("POST", "/ips_event_filters", body.replace("ACTION", "ignore").replace("RESPONSES", "")));
		// an ignore rule carries no responses
		assertEquals(400, json("POST", "/ips_event_filters", body.replace("ACTION", "ignore").replace("RESPONSES", ref(QUARANTINE_WORM, "quarantine"))).status);
		// Both rules were posted with priority 1, so the newer one takes place 1 and the earlier
		// one moves down to 2.
		assertEquals(2, obj(json("GET", "/ips_event_filters/" + first, null)).get("priority").getAsInt());
		assertEquals(1, obj(json("GET", "/ips_event_filters/" + second, null)).get("priority").getAsInt());
		// The catalogue entry must appear with exactly this field order.
		assertTrue(json("GET", "/ips_event_filters/xforce_event_data", null).body.contains("{\"issueId\":2000001,\"checkName\":\"HTTP_Cmd_Exec\",\"isAttack\":true,\"xpu\":\"XPU 41.1\",\"checkDate\":\"2024-03\"}"));
		assertEquals(204, json("DELETE", "/ips_event_filters/" + first, null).status);
		assertEquals(204, json("DELETE", "/ips_event_filters/" + second, null).status);
	}

	@Test
	public void quarantineObjectsAndTheirRuleCriteria() throws Exception
	{
		// A malware rule with the intruder address criterion and rate limit 0; its uuid is kept
		// for the update below.
		String q = created(json("POST", "/quarantine_object", "{\"name\":\"" + tag() + "\",\"quarantineType\":\"malware\",\"duration\":600,\"rateLimit\":0,\"mIntruderAddress\":true}"));
		created(json("POST", "/quarantine_object", "{\"name\":\"" + tag() + "\",\"quarantineType\":\"reputation\",\"duration\":60,\"rateLimit\":128,\"rHostAddress\":true}"));
		// An exposure rule with no criterion flag at all is refused.
		Answer none = json("POST", "/quarantine_object", "{\"name\":\"" + tag() + "\",\"quarantineType\":\"exposure\",\"duration\":60,\"rateLimit\":0}");
		// Validation texts come back as a JSON array of strings.
		assertEquals("[\"The quarantine rule needs at least one criterion for its type.\"]", none.body);
		// A body that is not JSON is answered with 400.
		assertEquals(400, json("POST", "/quarantine_object", "nonsense").status);
		// Setting the intruder port flag on the worm object is refused.
		assertEquals(400, json("PUT", "/quarantine_object/" + QUARANTINE_WORM, "{\"quarantineIntruderPort\":true}").status);
		// DELETE is not offered on the worm object, so the answer is 405, not 204.
		assertEquals(405, json("DELETE", "/quarantine_object/" + QUARANTINE_WORM, null).status);
		// The body carries only the duration; the other fields stay as created.
		assertEquals(200, json("PUT", "/quarantine_object/" + q, "{\"duration\":1200}").status);
		// The new duration reaches the undeployed quarantine_objects.xml.
		assertTrue(undeployed("quarantine_objects.xml").contains("Duration=\"1200\""));
		assertEquals(204, json("DELETE", "/quarantine_object/" + q, null).status);
	}

	@Test
	public void translationRulesAndTheirDefaults() throws Exception
	{
		// The Range header asks for the first two items; Content-Range reports "0-1" and the
		// total, here 60.
		Answer defaults = json("GET", "/trans_rules/defaults", null, "Range", "items=0-1");
		assertEquals("items 0-1/60", defaults.header("Content-Range"));
		// Adds the worm quarantine as a response of the fixed translation rule.
		Answer put = json("PUT", "/trans_rules/" + RULE, "{\"enabled\":true,\"responses\":[" + ref(QUARANTINE_WORM, "quarantine") + "]}");
		assertEquals(put.body, 200, put.status);
		// The response reference is saved in the undeployed translation rule file.
		assertTrue(undeployed("atp_translation_rules.xml").contains("<Response UUID=\"" + QUARANTINE_WORM + "\""));
		// A quarantine uuid that names no stored object is refused.
		assertEquals(400, json("PUT", "/trans_rules/" + RULE, "{\"responses\":[" + ref("00000000-0000-4000-8000-000000000000", "quarantine") + "]}").status);
	}

	@Test
	public void agentsAndTheAlertsTheyPush() throws Exception
	{
		// Exact text: three agent types, each with a null name.
		assertEquals("{\"agentTypes\":[{\"name\":null,\"agentType\":\"fireeye_mps_6_2\"},{\"name\":null,\"agentType\":\"qradar\"},{\"name\":null,\"agentType\":\"xgs_generic\"}]}",
				json("GET", "/agents/agent_types", null).body);
		// One tag serves as both the agent's name and its login user, so the listener call below
		// can find it.
		String user = tag();
		String agent = created(json("POST", "/agents", "{\"name\":\"" + user + "\",\"agentType\":\"qradar\",\"ipAddress\":\"127.0.0.1\",\"user\":\"" + user + "\",\"password\":\"s3cret\"}"));
		// An agent type outside the listed ones is refused.
		assertEquals(400, json("POST", "/agents", "{\"name\":\"" + tag() + "\",\"agentType\":\"nosuch\",\"ipAddress\":\"127.0.0.1\",\"user\":\"x\",\"password\":\"p\"}").status);
		// the stored agent lists with its fields, never its password
		Answer got = json("GET", "/agents/" + agent, null);
		assertEquals(user, obj(got).get("user").getAsString());
		// Neither the password field nor its value may appear in the read-back.
		assertTrue(got.body, !got.body.contains("password") && !got.body.contains("s3cret"));
		assertTrue(json("GET", "/agents", null).body.contains("\"name\":\"" + user + "\""));

		// Deploys the pending changes, the new agent among them, before the listener is called.
		assertEquals(200, json("PUT", "/pending_changes", "{}").status);
		// Basic credentials are "user:password" encoded as UTF-8 bytes and then Base64.
		String auth = "Basic " + java.util.Base64.getEncoder().encodeToString((user + ":s3cret").getBytes("UTF-8"));
		// No Content-Type is passed, so request adds application/json even though the body is XML.
		assertEquals(200, request("POST", "/agent_alert_listener", "text/html", "<alert/>", "Authorization", auth).status);
		String wrong = "Basic " + java.util.Base64.getEncoder().encodeToString((user + ":bad").getBytes("UTF-8"));
		// The same user with a wrong password gets 401.
		assertEquals(401, request("POST", "/agent_alert_listener", "text/html", "<alert/>", "Authorization", wrong).status);
		assertEquals(204, json("DELETE", "/agents/" + agent, null).status);
	}

	@Test
	public void captureObjectsAndFlowData() throws Exception
	{
		// A stream capture limited to 500 packets.
		String cap = created(json("POST", "/pktcap_object", "{\"name\":\"" + tag() + "\",\"captureType\":\"stream\",\"maxPackets\":500}"));
		// A packet limit of 999999 is refused.
		assertEquals(400, json("POST", "/pktcap_object", "{\"name\":\"" + tag() + "\",\"captureType\":\"stream\",\"maxPackets\":999999}").status);
		// The fixed capture object does not accept PUT.
		assertEquals(405, json("PUT", "/pktcap_object/" + PKTCAP_PACKETS, "{\"maxPackets\":5}").status);
		// The PUT answers with the updated object, so the new limit can be read straight from it.
		assertEquals(600, obj(json("PUT", "/pktcap_object/" + cap, "{\"maxPackets\":600}")).get("maxPackets").getAsInt());
		assertEquals(204, json("DELETE", "/pktcap_object/" + cap, null).status);

		// Sets the flow collector; the protocol sent here is not stored.
		Answer flow = json("PUT", "/flowdata", "{\"config\":{\"rCollector\":{\"enabled\":true,\"address\":\"127.0.0.1\",\"port\":2055,\"templateTimeout\":120,\"protocol\":\"tcp\"}}}");
		assertEquals(flow.body, 200, flow.status);
		// protocol is read-only
		assertTrue(flow.body, flow.body.contains("\"port\":2055,\"templateTimeout\":120") && !flow.body.contains("tcp"));
		// A template timeout of 5 is refused.
		assertEquals(400, json("PUT", "/flowdata", "{\"config\":{\"rCollector\":{\"templateTimeout\":5}}}").status);
	}

	@Test
	public void networkAccessRules() throws Exception
	{
		// Source and destination hosts for the access rules.
		String a = host("10.30.0.1"), b = host("10.30.0.2");
		// An application object with application id 5 on TCP port 80.
		String app = created(json("POST", "/app_pam", "{\"name\":\"" + tag() + "\",\"protocol\":\"tcp\",\"applications\":[{\"id\":5}],\"destinationPorts\":\"80\"}"));
		// ACTION is replaced per request; "use-default-ips" is not a stored uuid but is resolved
		// by the server.
		String body = "{\"priority\":1,\"enabled\":true,\"action\":\"ACTION\",\"sources\":[" + ref(a, "host_address") + "],\"dests\":["
				+ ref(b, "host_address") + "],\"apps\":[" + ref(app, "app_pam") + "],\"inspections\":[{\"uuid\":\"use-default-ips\",\"objType\":\"ips\"}]}";
		Answer first = json("POST", "/nap", body.replace("ACTION", "accept"));
		String uuid = created(first);
		// the placeholder stands for the IPS policy's default object
		assertTrue(first.body, first.body.contains("\"inspections\":[{\"uuid\":\"16df2767-81b7-428b-b1d3-b86ea9d59e1a\",\"objType\":\"ips\"}]"));
		// A second rule at priority 1 pushes the first down to 2.
		String second = created(json("POST", "/nap", body.replace("ACTION", "drop")));
		// only Unauthenticated Users may be the source of an authenticate rule
		assertEquals(400, json("POST", "/nap", body.replace("ACTION", "authenticate")).status);
		// The first rule has moved to place 2.
		assertEquals(2, obj(json("GET", "/nap/" + uuid, null)).get("priority").getAsInt());
		// One PATCH carries two remove operations whose paths are the rule uuids, deleting both
		// rules.
		assertEquals(204, json("PATCH", "/nap", "[{\"op\":\"remove\",\"path\":\"" + uuid + "\"},{\"op\":\"remove\",\"path\":\"" + second + "\"}]").status);
		// The second rule is gone after the PATCH.
		assertEquals(404, json("GET", "/nap/" + second, null).status);
	}
}
