/*
 * Adds, lists and deletes hosts file entries over /host_records and checks host name validation;
 * each test removes the addresses it created.
 */
package com.ibm.identity.host_records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import org.junit.Test;

public class HostRecordsTest extends IdentityWebAppTest {

	/** Host names are unique across hosts, ignoring case. */
	@Test
	public void addsHostsAndHostnames() throws Exception {
		assertEquals(201, json("POST", "/host_records", "{\"addr\":\"192.0.2.71\",\"hostnames\":[{\"name\":\"t71.example\"}]}").statusCode());
		assertEquals(200, json("POST", "/host_records/192.0.2.71/hostnames", "{\"name\":\"alias71\"}").statusCode());
		// This name differs from the first host's name only in case, so it is refused even though
		// the address is new.
		assertTrue(json("POST", "/host_records", "{\"addr\":\"192.0.2.72\",\"hostnames\":[{\"name\":\"T71.EXAMPLE\"}]}").body().contains("hostsfile_hostname_already_exists"));
		assertTrue(json("POST", "/host_records/192.0.2.71/hostnames", "{\"name\":\"bad;name\"}").body().contains("contains_invalid_characters"));
		// Names are listed in the order they were added, and the refused names are absent.
		assertEquals("[{\"name\":\"t71.example\"},{\"name\":\"alias71\"}]", json("GET", "/host_records/192.0.2.71/hostnames", "").body());
		assertEquals(200, json("DELETE", "/host_records/192.0.2.71", "").statusCode());
		// Deleting the address removes its host names with it.
		assertEquals(404, json("GET", "/host_records/192.0.2.71/hostnames", "").statusCode());
	}

	/** Every host name of a new host is checked, not only the first. */
	@Test
	public void checksEveryHostnameOfANewHost() throws Exception {
		String r = json("POST", "/host_records", "{\"addr\":\"192.0.2.73\",\"hostnames\":[{\"name\":\"t73.example\"},{\"name\":\"bad;name\"}]}").body();
		// Cleanup runs before the assertion, so the address is removed even when the check fails.
		json("DELETE", "/host_records/192.0.2.73", "");
		assertTrue(r, r.contains("contains_invalid_characters"));
	}
}
