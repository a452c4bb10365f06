/*
 * Exercises the update settings endpoints: the update schedule, content data options, the licence
 * and update server list, and scheduled installs. Each test sends JSON and checks status codes and
 * echoed fields. Values that must not collide with earlier runs are made unique with
 * System.nanoTime. Invalid schedule times answer 403, while conflicting or invalid settings answer
 * 400. The built-in default server entry can be neither changed nor deleted.
 */
package com.ibm.mesa.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mesa.core.WebAppTest;

import org.junit.Test;

/**
 * Update settings: X-Force schedule, content data, licence/update servers, scheduled installs.
 */
public class UpdatesTest extends WebAppTest
{
	/**
	 * Path of the built-in server entry, addressed by its fixed id.
	 */
	static final String DEFAULT_SERVER = "/update_license_server/4c87a880-12c6-012e-5b78-0017f2db32a7";

	@Test
	public void xforceSchedule() throws Exception
	{
		Answer a = json("PUT", "/update_xforce", "{\"config\":{\"enableAutoCheck\":true,\"scheduleSettings\":{\"day\":\"monday\",\"time\":\"09:00\"}}}");
		// "09:00" is stored as the hour "09" alone, both in the answer and as the Time attribute.
		assertTrue(a.body, a.body.contains("\"time\":\"09\""));
		assertTrue(undeployed("update_xforce.xml").contains("Time=\"09\""));
		// Hour 25 and the 12-hour form "9:00 PM" both fail the time format.
		assertEquals(403, json("PUT", "/update_xforce", "{\"config\":{\"scheduleSettings\":{\"day\":\"monday\",\"time\":\"25:00\"}}}").status);
		assertEquals(403, json("PUT", "/update_xforce", "{\"config\":{\"scheduleSettings\":{\"day\":\"monday\",\"time\":\"9:00 PM\"}}}").status);
		// A fixed schedule time together with a daily interval is a conflicting combination,
		// rejected with 400 rather than 403.
		assertEquals(400, json("PUT", "/update_xforce", "{\"config\":{\"scheduleSettings\":{\"day\":\"monday\",\"time\":\"10:00\"},\"dailyFrequencySettings\":{\"interval\":30}}}").status);
	}

	@Test
	public void contentDataUpdates() throws Exception
	{
		Answer a = json("PUT", "/update_dca", "{\"config\":{\"enableWeblearn\":true,\"useProxy\":false}}");
		assertTrue(a.body, a.body.contains("\"enableWeblearn\":true"));
		// "no host" contains a space, so it is not a valid host name.
		a = json("PUT", "/update_dca", "{\"config\":{\"useProxy\":true,\"proxyHost\":\"no host\",\"proxyPort\":3128}}");
		assertTrue(a.body, a.status == 400 && a.body.contains("Proxy host"));
	}

	@Test
	public void licenceServers() throws Exception
	{
		String host = "mirror" + System.nanoTime() + ".example.com";
		String body = "{\"priority\":2,\"enabled\":true,\"name\":\"Mirror\",\"hostName\":\"" + host + "\",\"port\":8443,\"trustLevel\":\"trust-all\"}";
		Answer a = json("POST", "/update_license_server", body);
		assertEquals(a.body, 201, a.status);
		// Same host under another name is still a duplicate.
		assertEquals(400, json("POST", "/update_license_server", body.replace("Mirror", "Other")).status);
		// The Location header of the create answer addresses the new entry for the update and the
		// delete.
		assertTrue(json("PUT", a.header("Location"), "{\"port\":9443}").body.contains("\"port\":9443"));
		assertEquals(403, json("PUT", DEFAULT_SERVER, "{\"hostName\":\"elsewhere.example.com\"}").status);
		assertEquals(403, json("DELETE", DEFAULT_SERVER, null).status);
		assertEquals(204, json("DELETE", a.header("Location"), null).status);
		// The default entry survives the deletes.
		assertTrue(json("GET", "/update_license_server", null).body.contains("license-server.example"));
	}

	@Test
	public void scheduledInstalls() throws Exception
	{
		// Unique per run, so the uniqueness check only ever sees this run's entries.
		String v = "9." + System.nanoTime();
		Answer a = json("POST", "/update_scheduled_install", "{\"type\":\"firmware\",\"version\":\"" + v + "\",\"time\":\"2099-01-01T10:00:00\"}");
		assertEquals(a.body, 201, a.status);
		// Same version with another type is accepted, so uniqueness covers type and version
		// together.
		assertEquals(201, json("POST", "/update_scheduled_install", "{\"type\":\"ipm\",\"version\":\"" + v + "\",\"time\":\"2099-01-02T10:00:00\"}").status);
		// Same type and version is refused even with another time.
		a = json("POST", "/update_scheduled_install", "{\"type\":\"firmware\",\"version\":\"" + v + "\",\"time\":\"2099-01-03T10:00:00\"}");
		assertTrue(a.body, a.status == 400 && a.body.contains("must be unique"));
		// A version not used before still fails when its time lies in the past.
		a = json("POST", "/update_scheduled_install", "{\"type\":\"firmware\",\"version\":\"" + v + "x\",\"time\":\"2001-01-03T10:00:00\"}");
		assertTrue(a.body, a.status == 400 && a.body.contains("must be a future date"));
		assertTrue(json("GET", "/update_scheduled_install", null).body.contains("\"version\":\"" + v + "\""));
	}
}
