/*
 * Drives each object editor of the started webapp over HTTP through the json and request calls of
 * WebAppTest, checking the status and body of each Answer. Most tests hand job an editor's path,
 * the key of its list in JSON, the XML file behind it and three body templates. job then creates
 * two objects, checks that a third is refused, and lists, reads, renames, deletes and asks for the
 * HTML page. Names carry a System.nanoTime tag so that objects left on the appliance by earlier
 * runs cannot satisfy or spoil the list checks. Collection tests first create their members
 * through ref, so those calls come before job.
 */
package com.ibm.alps.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ibm.mesa.core.WebAppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The object editors, each through the started webapp: two objects created, one refused,
 * listed, read, changed in the undeployed document, deleted.
 */
public class ObjectEditorsTest extends WebAppTest
{
	/**
	 * Requires a 201 create and reads the new object's uuid from the JSON body; the body is the
	 * assertion message, so a refused create shows the server's reason.
	 */
	private static String uuid(Answer a)
	{
		assertEquals(a.body, 201, a.status);
		return JsonParser.parseString(a.body).getAsJsonObject().get("uuid").getAsString();
	}

	/**
	 * Fetches the JSON list at path and collects the name of each entry in the array under
	 * listKey, in the order the server sent them.
	 */
	private static List<String> names(String path, String listKey) throws Exception
	{
		Answer a = json("GET", path, null);
		assertEquals(200, a.status);
		List<String> names = new ArrayList<String>();
		for (JsonElement e : JsonParser.parseString(a.body).getAsJsonObject().getAsJsonArray(listKey))
			names.add(e.getAsJsonObject().get("name").getAsString());
		return names;
	}

	/** Runs one editor's job; bodies are JSON with NAME where the object's name goes. */
	private static void job(String path, String listKey, String file, boolean html, String one, String two,
			String refused, String refusal) throws Exception
	{
		// The suffixes a, b and c mark the first, second and refused object, so with tag t123 the
		// names are t123a, t123b and t123c, and x later marks the rename of b.
		String tag = "t" + System.nanoTime();
		Answer created = json("POST", "/" + path, one.replace("NAME", tag + "a"));
		String a = uuid(created);
		// The Location header of the create must name the new object, as /path/uuid.
		assertEquals("/" + path + "/" + a, created.header("Location"));
		String b = uuid(json("POST", "/" + path, two.replace("NAME", tag + "b")));
		// The refused body must fail validation with 400 and carry the editor's message, given as
		// refusal, somewhere in the body.
		Answer bad = json("POST", "/" + path, refused.replace("NAME", tag + "c"));
		assertEquals(bad.body, 400, bad.status);
		assertTrue(bad.body, bad.body.contains(refusal));

		List<String> names = names("/" + path, listKey);
		// The refused object must not have been stored, so its tagged name must be absent while
		// both accepted names are listed.
		assertTrue(names.contains(tag + "a") && names.contains(tag + "b") && !names.contains(tag + "c"));
		assertTrue(json("GET", "/" + path + "/" + a, null).body.contains(tag + "a"));

		// Rewrites b with the second template under the x name; the check then reads the
		// undeployed XML file, so an update has to reach that document as a Name attribute, not
		// only the editor's answer.
		Answer put = json("PUT", "/" + path + "/" + b, two.replace("NAME", tag + "x"));
		assertEquals(put.body, 200, put.status);
		assertTrue(undeployed(file).contains("Name=\"" + tag + "x\""));

		// Deletion answers 204; afterwards reading the object answers 404 and its uuid appears
		// nowhere in the undeployed file.
		assertEquals(204, json("DELETE", "/" + path + "/" + a, null).status);
		assertEquals(404, json("GET", "/" + path + "/" + a, null).status);
		assertFalse(undeployed(file).contains(a));

		// With text/html accepted, editors that have a page answer 200 and contain a div whose id
		// is the path followed by _grid; the others answer 405.
		Answer page = request("GET", "/" + path, "text/html", null);
		assertEquals(html ? 200 : 405, page.status);
		if (html)
			assertTrue(page.body, page.body.contains("<div id=\"" + path + "_grid\""));
	}

	@Test
	public void geoAddresses() throws Exception
	{
		// The refused body lists no geographic location, and this editor has no HTML page.
		job("addr_geo", "geoAddressObjects", "addr_geo.xml", false, "{\"name\":\"NAME\",\"geoLocations\":[{\"id\":5},{\"id\":7}]}",
				"{\"name\":\"NAME\",\"geoLocations\":[{\"id\":9}]}", "{\"name\":\"NAME\",\"geoLocations\":[]}",
				"Geographic locations: must list at least one location");
	}

	@Test
	public void addressLists() throws Exception
	{
		// The second value mixes a CIDR block and a dash range with spaces after the comma and
		// must still be accepted; the refused value has an octet above 255.
		job("addr_list", "listAddressObjects", "addr_list.xml", true, "{\"name\":\"NAME\",\"value\":\"10.0.0.1,10.0.0.2\"}",
				"{\"name\":\"NAME\",\"value\":\"192.168.1.0/24, 10.1.1.1-10.1.1.9\"}", "{\"name\":\"NAME\",\"value\":\"10.0.0.300\"}",
				"Value: must be an IP address or a fully qualified domain name");
	}

	@Test
	public void maskAddresses() throws Exception
	{
		// The refused value is an address without a mask, and the second body also carries an
		// optional vlanId.
		job("addr_mask", "maskAddressObjects", "addr_mask.xml", true, "{\"name\":\"NAME\",\"value\":\"10.0.0.0/8\"}",
				"{\"name\":\"NAME\",\"value\":\"192.168.0.0/16\",\"vlanId\":\"5\"}", "{\"name\":\"NAME\",\"value\":\"10.0.0.0\"}",
				"Value: must be a valid IP address and netmask");
	}

	@Test
	public void rangeAddresses() throws Exception
	{
		// Here the refusal comes from an empty name, so the refused template has no NAME
		// placeholder and its value is valid.
		job("addr_range", "rangeAddressObjects", "addr_range.xml", true, "{\"name\":\"NAME\",\"value\":\"10.0.0.1-10.0.0.9\"}",
				"{\"name\":\"NAME\",\"value\":\"192.168.0.1-192.168.0.20\"}", "{\"name\":\"\",\"value\":\"10.0.0.1-10.0.0.2\"}",
				"Name: must be between 1 and 50 characters long");
	}

	@Test
	public void ipReputationApplications() throws Exception
	{
		// The refused body repeats the first category with a threshold of 500, outside the allowed
		// 1 to 100.
		job("app_ip_rep", "ipRepApplicationObjects", "app_ip_rep.xml", false,
				"{\"name\":\"NAME\",\"categories\":[{\"id\":2147483649,\"threshold\":50}]}",
				"{\"name\":\"NAME\",\"categories\":[{\"id\":2147483650,\"threshold\":10}]}",
				"{\"name\":\"NAME\",\"categories\":[{\"id\":2147483649,\"threshold\":500}]}", "Threshold: must be between 1 and 100");
	}

	@Test
	public void applications() throws Exception
	{
		// TCP with ports and ICMP with a type and code pass, but ICMP combined with destination
		// ports is refused.
		job("app_pam", "pamAppObjects", "app_pam.xml", true,
				"{\"name\":\"NAME\",\"protocol\":\"TCP\",\"destinationPorts\":\"80, 1000-2000\",\"applications\":[{\"id\":5}]}",
				"{\"name\":\"NAME\",\"protocol\":\"ICMP\",\"icmps\":[{\"type\":8,\"code\":0}]}",
				"{\"name\":\"NAME\",\"protocol\":\"ICMP\",\"destinationPorts\":\"80\"}",
				"Application object: ports cannot be given with the ICMP protocol");
	}

	@Test
	public void webApplications() throws Exception
	{
		// The refused actions list ends with a comma, which leaves an empty item.
		job("app_web", "webApplicationObjects", "app_web.xml", false,
				"{\"name\":\"NAME\",\"webCategories\":[{\"id\":1073741825,\"actions\":\"1,2\"}]}",
				"{\"name\":\"NAME\",\"webCategories\":[{\"id\":1073741830,\"actions\":\"3\"}]}",
				"{\"name\":\"NAME\",\"webCategories\":[{\"id\":1073741830,\"actions\":\"3,\"}]}",
				"Actions: must be a comma separated list of action numbers");
	}

	@Test
	public void domainCategories() throws Exception
	{
		// The refused body lists no category.
		job("domain_category", "domainCategoryObjects", "domain_category.xml", true, "{\"name\":\"NAME\",\"categories\":[{\"id\":1610612737}]}",
				"{\"name\":\"NAME\",\"categories\":[{\"id\":1610612740}]}", "{\"name\":\"NAME\",\"categories\":[]}",
				"Categories: must list at least one category");
	}

	@Test
	public void customDomains() throws Exception
	{
		// A bare IP address is accepted as a domain value, while text with spaces and punctuation
		// is not.
		job("domain_custom", "domainCustomObjects", "domain_custom.xml", false, "{\"name\":\"NAME\",\"domains\":[{\"value\":\"www.example.com\"}]}",
				"{\"name\":\"NAME\",\"domains\":[{\"value\":\"10.0.0.1\"}]}", "{\"name\":\"NAME\",\"domains\":[{\"value\":\"not a url!\"}]}",
				"Value: must be an IP address or a URL");
	}

	@Test
	public void urlCategories() throws Exception
	{
		// The refused body names the same category id twice.
		job("url_category", "urlCategoryObjects", "url_category.xml", true, "{\"name\":\"NAME\",\"categories\":[{\"id\":1610612737}]}",
				"{\"name\":\"NAME\",\"categories\":[{\"id\":1610612738}]}",
				"{\"name\":\"NAME\",\"categories\":[{\"id\":1610612737},{\"id\":1610612737}]}", "Category: must be unique");
	}

	@Test
	public void customUrls() throws Exception
	{
		// A value without a scheme is accepted; an empty value is refused.
		job("url_custom", "urlCustomObjects", "url_custom.xml", true, "{\"name\":\"NAME\",\"urls\":[{\"value\":\"http://www.example.com/a\"}]}",
				"{\"name\":\"NAME\",\"urls\":[{\"value\":\"www.example.org\"}]}", "{\"name\":\"NAME\",\"urls\":[{\"value\":\"\"}]}",
				"Value: must be an IP address or a URL");
		// Beyond job, a URL containing a space is refused as well.
		assertEquals(400, json("POST", "/url_custom", "{\"name\":\"t" + System.nanoTime() + "\",\"urls\":[{\"value\":\"www.example.com/a b\"}]}").status);
	}

	@Test
	public void emailObjects() throws Exception
	{
		// The accepted To list mixes comma and semicolon separators with spaces, and a bare alias
		// is allowed; a trailing comma is refused.
		job("email_object", "emailObjects", "email.xml", true,
				"{\"name\":\"NAME\",\"smtpServer\":\"mail.example.com\",\"smtpPort\":25,\"from\":\"a@example.com\",\"to\":\"b@example.com, c@example.com;d@example.com\"}",
				"{\"name\":\"NAME\",\"smtpServer\":\"10.0.0.5\",\"smtpPort\":587,\"from\":\"x@example.com\",\"to\":\"admin\"}",
				"{\"name\":\"NAME\",\"smtpServer\":\"10.0.0.5\",\"smtpPort\":25,\"from\":\"x@example.com\",\"to\":\"y@example.com,\"}",
				"To: must be a list of valid email addresses or aliases");
	}

	@Test
	public void schedules() throws Exception
	{
		// The second schedule uses a days list, an end date and ruleExpires; the refused one ends
		// before it starts on the same day.
		job("schedule_object", "scheduleObjects", "schedule_objects.xml", true,
				"{\"name\":\"NAME\",\"scheduleType\":\"daily\",\"startTime\":\"08:00\",\"endTime\":\"17:00\",\"startDate\":\"2026-01-01\"}",
				"{\"name\":\"NAME\",\"scheduleType\":\"notdaily\",\"days\":\"1,2,3\",\"startTime\":\"12:00\",\"startDate\":\"2026-01-01\",\"endDate\":\"2099-12-31\",\"ruleExpires\":true}",
				"{\"name\":\"NAME\",\"scheduleType\":\"daily\",\"startTime\":\"17:00\",\"endTime\":\"08:00\",\"startDate\":\"2026-01-01\"}",
				"End time: must not be before the start time");
	}

	/**
	 * Creates an object at path and builds the reference a collection embeds: its uuid plus the
	 * objType the server reports when the object is read back, not one derived from path.
	 */
	private static String ref(String path, String body) throws Exception
	{
		String uuid = uuid(json("POST", path, body.replace("NAME", "t" + System.nanoTime())));
		return "{\"uuid\":\"" + uuid + "\",\"objType\":\"" + JsonParser.parseString(json("GET", path + "/" + uuid, null).body)
				.getAsJsonObject().get("objType").getAsString() + "\"}";
	}

	/**
	 * A reference of well-formed shape that job uses as the refused member; the test expects the
	 * server to reject it as an invalid UUID.
	 */
	private static final String UNKNOWN_REF = "{\"uuid\":\"11111111-2222-3333-4444-555555555555\",\"objType\":\"host_address\"}";

	@Test
	public void addressCollections() throws Exception
	{
		// The members exist before job runs, so every template can embed their references.
		String host = ref("/addr_host", "{\"name\":\"NAME\",\"value\":\"10.2.2.2\"}");
		String range = ref("/addr_range", "{\"name\":\"NAME\",\"value\":\"10.3.0.1-10.3.0.5\"}");
		job("address_collection", "addressCollectionObjects", "address_collection.xml", true,
				"{\"name\":\"NAME\",\"addresses\":[" + host + "," + range + "]}",
				"{\"name\":\"NAME\",\"matchStrategy\":\"match-all\",\"addresses\":[" + host + "]}",
				"{\"name\":\"NAME\",\"addresses\":[" + host + "," + UNKNOWN_REF + "]}", "UUID: is invalid");
	}

	@Test
	public void applicationCollections() throws Exception
	{
		String web = ref("/app_web", "{\"name\":\"NAME\",\"webCategories\":[{\"id\":1073741825,\"actions\":\"1\"}]}");
		String url = ref("/url_custom", "{\"name\":\"NAME\",\"urls\":[{\"value\":\"www.example.com\"}]}");
		// The refused body lists the same url reference twice.
		job("application_collection", "appCollectionObjects", "application_collection.xml", true,
				"{\"name\":\"NAME\",\"applications\":[" + web + "," + url + "]}", "{\"name\":\"NAME\",\"applications\":[" + url + "]}",
				"{\"name\":\"NAME\",\"applications\":[" + url + "," + url + "]}", "Applications: must be unique");
	}

	@Test
	public void networkObjectViews() throws Exception
	{
		String host = ref("/addr_host", "{\"name\":\"NAME\",\"value\":\"10.2.2.3\"}");
		String hostUuid = JsonParser.parseString(host).getAsJsonObject().get("uuid").getAsString();
		// Putting the host in a collection is what makes the destinations view later report it as
		// in use.
		uuid(json("POST", "/address_collection", "{\"name\":\"t" + System.nanoTime() + "\",\"addresses\":[" + host + "]}"));
		String schedule = uuid(json("POST", "/schedule_object", "{\"name\":\"t" + System.nanoTime()
				+ "\",\"scheduleType\":\"daily\",\"startTime\":\"08:00\",\"startDate\":\"2026-01-01\"}"));
		String service = uuid(json("POST", "/ips_event_service", "{\"name\":\"t" + System.nanoTime() + "\",\"protocol\":\"tcp\",\"victimPorts\":\"80\"}"));

		Answer all = json("GET", "/network_objects", null);
		assertEquals(all.body, 200, all.status);
		assertTrue(all.body.contains(hostUuid) && all.body.contains(schedule));
		// Each pair is a view path and the key of the array in its answer; only the services view
		// uses a key that differs from its path.
		for (String[] view : new String[][] { { "alerts", "alerts" }, { "sources", "sources" }, { "destinations", "destinations" },
				{ "apps", "apps" }, { "domains", "domains" }, { "inspections", "inspections" }, { "schedules", "schedules" },
				{ "responses", "responses" }, { "services", "eventServiceObjects" } })
		{
			Answer a = json("GET", "/network_objects/" + view[0], null);
			assertEquals(view[0] + a.body, 200, a.status);
			assertTrue(view[0], JsonParser.parseString(a.body).getAsJsonObject().get(view[1]).isJsonArray());
		}
		assertTrue(json("GET", "/network_objects/sources", null).body.contains(hostUuid));
		Answer one = json("GET", "/network_objects/destinations/" + hostUuid, null);
		assertEquals(200, one.status);
		assertTrue(one.body, JsonParser.parseString(one.body).getAsJsonObject().get("inUse").getAsBoolean());
		// A plain uuid lookup finds the object without naming a view, while the apps view answers
		// 404 for a host.
		assertEquals(200, json("GET", "/network_objects/" + hostUuid, null).status);
		assertEquals(200, json("GET", "/network_objects/schedules/" + schedule, null).status);
		assertEquals(200, json("GET", "/network_objects/services/" + service, null).status);
		assertEquals(404, json("GET", "/network_objects/apps/" + hostUuid, null).status);
		// The network object views are read-only, so POST answers 405.
		assertEquals(405, json("POST", "/network_objects", "{}").status);
	}

	@Test
	public void networkObjectViewShowsNestedIds() throws Exception
	{
		// Reading through the network object view must keep nested arrays as objects with their id
		// and, for categories, their threshold.
		String geo = uuid(json("POST", "/addr_geo", "{\"name\":\"t" + System.nanoTime() + "\",\"geoLocations\":[{\"id\":5},{\"id\":7}]}"));
		String rep = uuid(json("POST", "/app_ip_rep", "{\"name\":\"t" + System.nanoTime() + "\",\"categories\":[{\"id\":2147483649,\"threshold\":50}]}"));
		String a = json("GET", "/network_objects/" + geo, null).body, b = json("GET", "/network_objects/" + rep, null).body;
		assertTrue(a, a.contains("\"geoLocations\":[{\"id\":5},{\"id\":7}]"));
		assertTrue(b, b.contains("\"categories\":[{\"id\":2147483649,\"threshold\":50}]"));
	}

	@Test
	public void applicationPortAndIcmpRules() throws Exception
	{
		// ICMP entries under UDP are refused, as is a port range with no upper bound, while spaces
		// around ports and around the dash are accepted.
		Answer icmpOnUdp = json("POST", "/app_pam", "{\"name\":\"t" + System.nanoTime() + "\",\"protocol\":\"UDP\",\"icmps\":[{\"type\":8,\"code\":0}]}");
		assertEquals(400, icmpOnUdp.status);
		assertTrue(icmpOnUdp.body, icmpOnUdp.body.contains("ICMP types and codes require the ICMP protocol"));
		Answer openRange = json("POST", "/app_pam", "{\"name\":\"t" + System.nanoTime() + "\",\"protocol\":\"TCP\",\"sourcePorts\":\"80-\"}");
		assertEquals(400, openRange.status);
		assertTrue(openRange.body, openRange.body.contains("Source ports: must be a comma separated list of ports or port ranges"));
		// uuid asserts 201 here, which is the whole check for the spaced port list.
		uuid(json("POST", "/app_pam", "{\"name\":\"t" + System.nanoTime() + "\",\"protocol\":\"TCP\",\"sourcePorts\":\" 80 , 1000 - 2000 \"}"));
	}

	@Test
	public void identitiesMustBeUniqueByNameAndType() throws Exception
	{
		// The same name and type twice is refused; the same name with user and group is not
		// flagged as a duplicate; an entry with no type is refused.
		Answer twice = json("POST", "/identity_local", "{\"name\":\"t" + System.nanoTime()
				+ "\",\"identities\":[{\"name\":\"nobody\",\"type\":\"user\"},{\"name\":\"nobody\",\"type\":\"user\"}]}");
		assertEquals(400, twice.status);
		assertTrue(twice.body, twice.body.contains("Identities: must be unique"));
		Answer userAndGroup = json("POST", "/identity_local", "{\"name\":\"t" + System.nanoTime()
				+ "\",\"identities\":[{\"name\":\"nobody\",\"type\":\"user\"},{\"name\":\"nobody\",\"type\":\"group\"}]}");
		assertFalse(userAndGroup.body, userAndGroup.body.contains("must be unique"));
		Answer noType = json("POST", "/identity_local", "{\"name\":\"t" + System.nanoTime() + "\",\"identities\":[{\"name\":\"nobody\"}]}");
		assertEquals(noType.body, 400, noType.status);
	}

	@Test
	public void createWithABodyThatIsNoJsonObjectIsRefused() throws Exception
	{
		// A JSON array where an object is expected must give 400 on every listed create path, the
		// connection test servlet included.
		for (String path : new String[] { "app_ip_rep", "app_pam", "application_collection", "domain_category", "domain_custom", "identity_local",
				"addr_host", "addr_geo", "addr_list", "addr_mask", "url_category", "app_web", "email_object", "identity_remote", "ips_event_service",
				"pktcap_object", "rsyslog_object", "passive_auth", "update_scheduled_install", "remote_auth_servers/remoteauthserversconntestservlet" })
			assertEquals(path, 400, json("POST", "/" + path, "[]").status);
	}

	@Test
	public void listsAreSortedByNameIgnoringCase() throws Exception
	{
		// B is created before a; a case-sensitive order would put B first, since uppercase letters
		// sort before lowercase ones.
		String tag = "t" + System.nanoTime();
		uuid(json("POST", "/app_web", "{\"name\":\"" + tag + "B\",\"webCategories\":[{\"id\":1073741825,\"actions\":\"1\"}]}"));
		uuid(json("POST", "/app_web", "{\"name\":\"" + tag + "a\",\"webCategories\":[{\"id\":1073741825,\"actions\":\"1\"}]}"));
		List<String> names = names("/app_web", "webApplicationObjects");
		assertTrue(names.toString(), names.indexOf(tag + "a") < names.indexOf(tag + "B"));
	}

	@Test
	public void scheduleDateAndDayRules() throws Exception
	{
		// An end date in the past with ruleExpires, a day listed twice and a start date carrying a
		// time part are each refused.
		Answer past = json("POST", "/schedule_object", "{\"name\":\"t" + System.nanoTime()
				+ "\",\"scheduleType\":\"daily\",\"startTime\":\"08:00\",\"startDate\":\"2019-01-01\",\"endDate\":\"2020-01-01\",\"ruleExpires\":true}");
		assertEquals(400, past.status);
		assertTrue(past.body, past.body.contains("End date: must be a future date"));
		Answer twice = json("POST", "/schedule_object", "{\"name\":\"t" + System.nanoTime()
				+ "\",\"scheduleType\":\"notdaily\",\"days\":\"1,1\",\"startTime\":\"08:00\",\"startDate\":\"2026-01-01\"}");
		assertEquals(400, twice.status);
		assertTrue(twice.body, twice.body.contains("Days: must list days 0 to 6, each once, separated by commas"));
		assertEquals(400, json("POST", "/schedule_object", "{\"name\":\"t" + System.nanoTime()
				+ "\",\"scheduleType\":\"daily\",\"startTime\":\"08:00\",\"startDate\":\"2026-01-01 08:00\"}").status);
	}
}
