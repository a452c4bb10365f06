/*
 * Exercises licences, firmware partitions, system versions and uptimes, and the system event log
 * through the WebAppTest helpers. Licence uploads are built by hand as multipart bodies; every
 * upload must be refused, while the compliance state still reports most features as allowed. The
 * firmware test edits, backs up and swaps partitions, swapping twice so partition 1 ends active as
 * at the start. The event test first makes an admin configuration change so that an event of the
 * expected id exists, then reads it back as a page, as a single item and as CSV.
 */
package com.ibm.mesa.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.mesa.core.WebAppTest;

import org.junit.Test;

/**
 * Licences, firmware, system versions and uptimes, system events.
 */
public class SystemTest extends WebAppTest
{
	/**
	 * Separates the multipart parts; it must not occur in any part's content.
	 */
	static final String BOUNDARY = "----sysboundary";

	/**
	 * Puts each name in its own part under the field licenses[] with the same payload, ends with
	 * the closing delimiter, and posts the result with the matching Content-Type header.
	 */
	static Answer upload(String... names) throws Exception
	{
		StringBuilder b = new StringBuilder();
		for (String n : names)
			b.append("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"licenses[]\"; filename=\"" + n
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\nkey data\r\n");
		b.append("--" + BOUNDARY + "--\r\n");
		return request("POST", "/licenses", "text/html", b.toString(), "Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
	}

	@Test
	public void licencesAreRefused() throws Exception
	{
		assertEquals("{}", json("GET", "/licenses", null).body);
		Answer a = upload("one.isslicense");
		assertTrue(a.body, a.status == 400 && a.body.contains("The license file is not valid."));
		a = upload("two.isslicense", "three.txt");
		// The answer counts failures over files sent and lists the names in upload order.
		assertTrue(a.body, a.status == 400 && a.body.contains("2 of 2 licenses failed to install: two.isslicense, three.txt"));
		// Matched exactly: every feature except display is reported as compliant even though no
		// licence is installed.
		assertEquals("{\"appid\":true,\"iprep\":true,\"sslinspect\":true,\"flexperf\":true,\"display\":false}",
				json("GET", "/licenses/compliance_state", null).body);
	}

	@Test
	public void firmware() throws Exception
	{
		Answer a = json("GET", "/firmware_settings", null);
		assertEquals(2, JsonParser.parseString(a.body).getAsJsonObject().getAsJsonArray("firmwares").size());
		// Unique per run, so finding it in the answer proves this PUT stored it.
		String comment = "note " + System.nanoTime();
		assertTrue(json("PUT", "/firmware_settings/2", "{\"comment\":\"" + comment + "\"}").body.contains(comment));
		assertEquals(404, json("GET", "/firmware_settings/3", null).status);

		assertEquals(200, json("PUT", "/firmware_settings/backup", null).status);
		// The backup must log an event whose text starts with GLGBK1001I followed by the '|'
		// separator.
		assertTrue(Events.latest().startsWith("GLGBK1001I|"));
		JsonObject backup = JsonParser.parseString(json("GET", "/firmware_settings/2", null).body).getAsJsonObject();
		assertEquals("Backup", backup.get("install_type").getAsString());
		// The first swap makes partition 2 active; the second swaps back so partition 1 is active
		// again for later tests.
		assertEquals(200, json("PUT", "/firmware_settings/swap", null).status);
		assertTrue(json("GET", "/firmware_settings/2", null).body.contains("\"partition\":\"2 (active)\""));
		assertEquals(200, json("PUT", "/firmware_settings/swap", null).status);
		assertTrue(json("GET", "/firmware_settings/1", null).body.contains("\"active\":true"));
	}

	@Test
	public void versionsAndUptimes() throws Exception
	{
		JsonObject v = JsonParser.parseString(json("GET", "/system/versions", null).body).getAsJsonObject();
		assertEquals("5.3.3.1", v.get("firmware_version").getAsString());
		assertEquals("2024.11.7", v.getAsJsonObject("dca_versions").get("ip_rep").getAsString());
		JsonObject u = JsonParser.parseString(json("GET", "/system/uptimes", null).body).getAsJsonObject();
		// The uptime must be a positive integer, proving a live reading.
		assertTrue(u.get("system_uptime").getAsInt() > 0);
	}

	@Test
	public void systemEvents() throws Exception
	{
		// Changing the admin configuration produces an event of id GLGPL1002I for the search
		// below.
		assertEquals(200, json("PUT", "/admin_configuration", "{\"sessionTimeout\":" + (100 + System.nanoTime() % 600) + "}").status);
		// items=0-0 asks for the first match only; Content-Range must start with "items 0-0/",
		// followed by the total.
		Answer a = json("GET", "/events?filter=eventid%20eq%20GLGPL1002I", null, "Range", "items=0-0");
		assertTrue(a.header("Content-Range"), a.header("Content-Range").startsWith("items 0-0/"));
		JsonObject e = JsonParser.parseString(a.body).getAsJsonObject().getAsJsonArray("systemEvents").get(0).getAsJsonObject();
		assertEquals("low", e.get("priority").getAsString());
		String id = e.get("id").getAsString();
		String one = json("GET", "/events/" + id, null).body;
		assertTrue(one, one.contains("\"eventid\":\"GLGPL1002I\"") && one.contains("Admin Configuration")); // the translated description
		Answer csv = request("GET", "/events?format=csv&filter=id%20eq%20" + id, "text/html", null);
		// The CSV row starts with the id followed by a comma and includes the same description.
		assertTrue(csv.status + csv.body, csv.body.contains(id + ",") && csv.body.contains("Admin Configuration"));
		// Filtering on an unknown field gives 404, while the bare list asked as text/html gives
		// 400.
		assertEquals(404, json("GET", "/events?filter=colour%20eq%20red", null).status);
		assertEquals(400, request("GET", "/events", "text/html", null).status);
	}
}
