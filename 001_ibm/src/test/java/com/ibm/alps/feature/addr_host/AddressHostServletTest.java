/*
 * Tests the host address servlet through the started webapp: paging with Range and Content-Range,
 * create, read, update and delete, validation texts, Allow headers, the HTML page and the system
 * event logged on save. A static counter gives each created host a distinct address within one
 * run. Some tests read the undeployed XML file and the system event database directly from the
 * file system to check what the servlet wrote.
 */
package com.ibm.alps.feature.addr_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.mesa.core.WebAppTest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class AddressHostServletTest extends WebAppTest
{
	/**
	 * The undeployed policy file the servlet writes on every change.
	 */
	private static final String UNDEPLOYED = "/etc/undeployed_policies/addr_host.xml";

	/**
	 * Counter behind the last octet of created addresses; it is shared by every test in the class
	 * and never reset.
	 */
	private static int n = 0;

	private static String create() throws Exception
	{
		Answer a = json("POST", "/addr_host", "{\"name\":\"t" + System.nanoTime() + "\",\"value\":\"10.9.8." + (++n) + "\"}");
		assertEquals(201, a.status);
		return JsonParser.parseString(a.body).getAsJsonObject().get("uuid").getAsString();
	}

	@Test
	public void listsARangeWithContentRange() throws Exception
	{
		create();
		create();
		create();
		// Three hosts were just created, so the first two items exist.
		Answer a = json("GET", "/addr_host", null, "Range", "items=0-1");
		assertEquals(200, a.status);
		assertEquals(2, JsonParser.parseString(a.body).getAsJsonObject().getAsJsonArray("hostAddressObjects").size());
		// The total after the slash depends on what the store already holds, so only its form is
		// checked.
		assertTrue(a.header("Content-Range"), a.header("Content-Range").matches("items 0-1/\\d+"));
	}

	@Test
	public void anAcceptValueWithoutSubtypeIsPassedOver() throws Exception
	{
		// The bare "*" entry is skipped and application/json still selects the JSON answer.
		assertEquals(200, request("GET", "/addr_host", "*; q=.2, application/json", null).status);
	}

	@Test
	public void rangePastTheEndIs416() throws Exception
	{
		create();
		// At least one host exists, but no store here reaches item 100000, so the range lies past
		// the end.
		assertEquals(416, json("GET", "/addr_host", null, "Range", "items=100000-100001").status);
	}

	@Test
	public void createReadUpdateDelete() throws Exception
	{
		Answer created = json("POST", "/addr_host", "{\"name\":\"crud\",\"value\":\"192.0.2.7\",\"comment\":\"c\"}");
		assertEquals(201, created.status);
		JsonObject host = JsonParser.parseString(created.body).getAsJsonObject();
		String uuid = host.get("uuid").getAsString();
		assertEquals("/addr_host/" + uuid, created.header("Location"));
		assertEquals("host_address", host.get("objType").getAsString());

		assertEquals(200, json("GET", "/addr_host/" + uuid, null).status);

		// uuid is not a client field: the body's uuid is ignored, the name changes
		Answer updated = json("PUT", "/addr_host/" + uuid, "{\"name\":\"crud2\",\"uuid\":\"00000000-0000-0000-0000-000000000000\"}");
		assertEquals(200, updated.status);
		JsonObject after = JsonParser.parseString(updated.body).getAsJsonObject();
		assertEquals(uuid, after.get("uuid").getAsString());
		// The value omitted from the PUT keeps its earlier value.
		assertEquals("192.0.2.7", after.get("value").getAsString());
		String doc = new String(Files.readAllBytes(Paths.get(UNDEPLOYED)), "UTF-8");
		assertTrue(doc.contains("Name=\"crud2\" UUID=\"" + uuid + "\""));

		assertEquals(204, json("DELETE", "/addr_host/" + uuid, null).status);
		assertEquals(404, json("GET", "/addr_host/" + uuid, null).status);
		// After the delete, the uuid no longer appears anywhere in the undeployed file.
		assertFalse(new String(Files.readAllBytes(Paths.get(UNDEPLOYED)), "UTF-8").contains(uuid));
	}

	@Test
	public void emptyNameIs400WithTheValidationText() throws Exception
	{
		Answer a = json("POST", "/addr_host", "{\"name\":\"\",\"value\":\"10.1.1.1\"}");
		assertEquals(a.body, 400, a.status);
		// An empty name gets exactly this single validation text.
		assertEquals("[\"Name: must be between 1 and 50 characters long\"]", a.body);
	}

	@Test
	public void bodyThatIsNoObjectIs400() throws Exception
	{
		String uuid = create();
		// A JSON array instead of an object is refused.
		assertEquals(400, json("PUT", "/addr_host/" + uuid, "[1]").status);
		// A field given an object instead of a plain value is refused.
		assertEquals(400, json("PUT", "/addr_host/" + uuid, "{\"vlanId\":{}}").status);
	}

	@Test
	public void unknownPathIs404() throws Exception
	{
		assertEquals(404, json("GET", "/addr_host/not-a-uuid", null).status);
	}

	@Test
	public void methodNotOfferedIs405WithAllow() throws Exception
	{
		Answer a = json("DELETE", "/addr_host", null);
		assertEquals(405, a.status);
		// The collection path offers no DELETE, and Allow lists its methods in this order.
		assertEquals("OPTIONS,GET,POST", a.header("Allow"));
	}

	@Test
	public void optionsIs200WithAllow() throws Exception
	{
		Answer a = json("OPTIONS", "/addr_host/" + create(), null);
		assertEquals(200, a.status);
		assertEquals("OPTIONS,GET,PUT,DELETE", a.header("Allow"));
	}

	@Test
	public void htmlPageIsRenderedThroughTheTemplates() throws Exception
	{
		Answer a = request("GET", "/addr_host", "text/html", null);
		assertEquals(200, a.status);
		assertTrue(a.body, a.body.contains("<title>AddressHostServlet</title>"));
		assertTrue(a.body, a.body.contains("<div id=\"addr_host_grid\" data-url=\"/addr_host\">"));
	}

	@Test
	public void savedPolicyLogsItsSystemEvent() throws Exception
	{
		// The highest event id before the save, so a newer row proves the save logged one.
		long before = lastEventId();
		create();
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:/var/iss-db/sysevents.db");
				ResultSet r = c.createStatement().executeQuery("select id, eventid, args from sysevents order by id desc limit 1"))
		{
			assertTrue(r.next());
			assertTrue(r.getLong(1) > before);
			// Expected event id of a saved policy.
			assertEquals("GLGPL1002I", r.getString(2));
			assertTrue(r.getString(3), r.getString(3).contains("policy=Host Address Objects"));
		}
	}

	/**
	 * Highest id in the system event table; coalesce turns an empty table's null into 0.
	 */
	private static long lastEventId() throws Exception
	{
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:/var/iss-db/sysevents.db");
				ResultSet r = c.createStatement().executeQuery("select coalesce(max(id), 0) from sysevents"))
		{
			return r.getLong(1);
		}
	}
}
