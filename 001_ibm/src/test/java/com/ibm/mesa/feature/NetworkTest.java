/*
 * Exercises the management network settings, the port adapter lists, adapter status and static
 * routes through the webapp. Names and networks are built from the clock so repeated runs differ,
 * and the management change is discarded at once because a pending one blocks later deploys.
 */
package com.ibm.mesa.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ibm.mesa.core.WebAppTest;

import org.junit.Test;

/**
 * Management interface, port adapters, adapter status and routes.
 */
public class NetworkTest extends WebAppTest
{
	@Test
	public void managementNetwork() throws Exception
	{
		// The remainder binds before the concatenation, so the clock value 123456789 gives
		// "mgmt789.example.com".
		String host = "mgmt" + System.nanoTime() % 1000 + ".example.com";
		Answer a = json("PUT", "/management_network", "{\"config\":{\"hostName\":\"" + host + "\"}}");
		assertTrue(a.body, a.body.contains("\"hostName\":\"" + host + "\""));
		// The new host name reaches the undeployed management network file.
		assertTrue(undeployed("management_network.xml").contains("HostName=\"" + host + "\""));
		// a pending management network change blocks every later deploy: discard it
		assertEquals(204, json("DELETE", "/pending_changes", null).status);
		a = json("PUT", "/management_network", "{\"config\":{\"killInterface\":\"M.1\"}}");
		// Refused with 400 because the default interface M.1 may not be the kill interface.
		assertTrue(a.body, a.status == 400 && a.body.contains("default interface cannot be the kill interface"));
		a = json("PUT", "/management_network", "{\"dns\":{\"servers\":{\"primaryDNS\":\"192.0.2.53\"}}}");
		// A DNS server setting like this one is refused with a message containing "not both".
		assertTrue(a.body, a.status == 400 && a.body.contains("not both"));
	}

	@Test
	public void adapters() throws Exception
	{
		// M.1 is the first management adapter.
		assertTrue(json("GET", "/port_adapters/management", null).body.startsWith("[\"M.1\""));
		assertEquals(200, json("GET", "/port_adapters", null).status);
		JsonArray states = JsonParser.parseString(json("GET", "/adapter_status", null).body).getAsJsonArray();
		// Searched in the re-serialised array, so spacing in the original body does not matter.
		assertTrue(states.toString(), states.toString().contains("{\"adapter\":\"M.1\""));
	}

	@Test
	public void routes() throws Exception
	{
		String net = "10." + System.nanoTime() % 250;
		Answer a = json("POST", "/route", "{\"network\":\"" + net + ".1.0/24\",\"gateway\":\"192.0.2.1\",\"device\":\"M.1\",\"metric\":900001}");
		assertEquals(a.body, 201, a.status);
		assertTrue(a.header("Location").startsWith("/route/"));
		// A route without a gateway is accepted.
		assertEquals(201, json("POST", "/route", "{\"network\":\"" + net + ".2.0/24\",\"device\":\"M.1\",\"metric\":900002}").status);
		// A gateway that is not an IP address is refused.
		a = json("POST", "/route", "{\"network\":\"" + net + ".3.0/24\",\"gateway\":\"not-an-ip\",\"device\":\"M.1\"}");
		assertEquals(400, a.status);
		// sort(-metric) sorts descending, so metric 900002 comes before 900001.
		String sorted = json("GET", "/route?sort(-metric)", null).body;
		assertTrue(sorted, sorted.indexOf(net + ".2.0/24") < sorted.indexOf(net + ".1.0/24"));
		// a page of the sorted list: the routes are sorted before the page is cut
		a = json("GET", "/route?sort(-metric)", null, "Range", "items=0-0");
		// The reluctant match with (?s) stops at the first "network" field of the sorted body, and
		// the trailing greedy part drops the rest.
		String first = sorted.replaceAll("(?s).*?(\"network\":\"[^\"]+\").*", "$1");
		// The one-item page must hold that same first route, which shows sorting runs before
		// paging.
		assertTrue(a.status + a.body, a.body.contains(first));
		assertTrue(json("GET", "/route/devices", null).body.startsWith("[\"M.1\""));
		assertTrue(json("GET", "/route/system", null).body.contains("\"iface\":\"M.1\""));
	}
}
