/*
 * Exercises the advanced tuning parameters, the local log allocation, whose four shares must add
 * up to 100, and the system alerts that refer to the local log object. Items are reached through
 * the Location header or the fixed local log uuid, and the alert test first deletes any alert left
 * from an earlier run.
 */
package com.ibm.mesa.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.mesa.core.WebAppTest;

import org.junit.Test;

/**
 * Advanced tuning parameters and the local log allocation.
 */
public class ParametersTest extends WebAppTest
{
	/**
	 * Item path of the local log object, used for updates and as the uuid of a system alert.
	 */
	static final String LOGDB = "/logdb_object/5a3f1c2e-6b7d-4e8f-9a0b-1c2d3e4f5a6b";

	@Test
	public void tuningParameters() throws Exception
	{
		// A fresh key on each run, such as "tune.k123456789".
		String key = "tune.k" + System.nanoTime();
		Answer a = json("POST", "/device_params", "{\"key\":\"" + key + "\",\"value\":\"1\",\"comment\":\"c\"}");
		assertEquals(201, a.status);
		// The Location of the created parameter is its item path for PUT, DELETE and GET.
		String path = a.header("Location");
		// A second key, suffix "b", that stays and must still be listed after the first is
		// deleted.
		assertEquals(201, json("POST", "/device_params", "{\"key\":\"" + key + "b\",\"value\":\"2\"}").status);
		assertTrue(json("PUT", path, "{\"value\":\"5\"}").body.contains("\"value\":\"5\""));
		// Written into the undeployed file with the updated value 5.
		assertTrue(undeployed("cml/alps/device_params/device_params.xml").contains("Key=\"" + key + "\" Value=\"5\""));
		assertEquals(204, json("DELETE", path, null).status);
		assertEquals(404, json("GET", path, null).status);
		assertTrue(json("GET", "/device_params", null).body.contains(key + "b"));
	}

	@Test
	public void logAllocationsAddUpTo100() throws Exception
	{
		// The shares 50, 30, 10 and 20 add up to 110, so the update is refused.
		Answer a = json("PUT", LOGDB, "{\"aclEventsAllocation\":50,\"ipsEventsAllocation\":30,\"sysEventsAllocation\":10,\"atpEventsAllocation\":20}");
		assertEquals(400, a.status);
		assertTrue(a.body, a.body.contains("The allocations must add up to 100"));
		// The shares 50, 30, 10 and 10 add up to exactly 100.
		a = json("PUT", LOGDB, "{\"aclEventsAllocation\":50,\"ipsEventsAllocation\":30,\"sysEventsAllocation\":10,\"atpEventsAllocation\":10}");
		assertTrue(a.body, a.status == 200 && a.body.contains("\"aclEventsAllocation\":50"));
		assertTrue(json("GET", "/logdb_object", null).body.contains("\"name\":\"Local Log\""));
		assertFalse(json("GET", LOGDB, null).body.contains("\"aclEventsAllocation\":40"));
	}

	@Test
	public void systemAlerts() throws Exception
	{
		// Strips the collection prefix to get the bare uuid.
		String logdb = LOGDB.substring("/logdb_object/".length());
		// Removes any alert left by an earlier run; the status is ignored because there may be
		// none.
		json("DELETE", "/system_alert/" + logdb, null);
		Answer a = json("POST", "/system_alert", "{\"uuid\":\"" + logdb + "\",\"objType\":\"logdb\"}");
		assertEquals(a.body, 201, a.status);
		// A second alert for the same object is answered with 403.
		assertEquals(403, json("POST", "/system_alert", "{\"uuid\":\"" + logdb + "\",\"objType\":\"logdb\"}").status);
		// The object type "ftp" is refused.
		a = json("POST", "/system_alert", "{\"uuid\":\"5a3f1c2e-6b7d-4e8f-9a0b-1c2d3e4f0000\",\"objType\":\"ftp\"}");
		assertTrue(a.body, a.status == 400 && a.body.contains("Object type: is not included in the list"));
		assertTrue(json("GET", "/system_alert", null).body.contains(logdb));
		assertEquals(204, json("DELETE", "/system_alert/" + logdb, null).status);
		assertEquals(404, json("GET", "/system_alert/" + logdb, null).status);
	}
}
