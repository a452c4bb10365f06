/*
 * Lists, deploys and discards pending changes over HTTP and checks the effect on the undeployed
 * and deployed policy files. Each test creates a route so a change is pending, and the management
 * network file is removed where needed because a pending management change blocks deploys.
 */
package com.ibm.mesa.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.mesa.core.WebAppTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * Pending changes: list, deploy and discard the undeployed policies.
 */
public class PendingChangesTest extends WebAppTest
{
	/**
	 * Creates a route on a /16 network with a clock-based second octet and returns its uuid cut
	 * from the body; the pattern has no (?s), so the body must be on one line.
	 */
	static String newRoute() throws Exception
	{
		Answer a = json("POST", "/route", "{\"network\":\"10." + (System.nanoTime() % 250) + ".0.0/16\",\"device\":\"M.1\",\"metric\":7}");
		assertEquals(a.body, 201, a.status);
		return a.body.replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
	}

	@Test
	public void listAndDeploy() throws Exception
	{
		String uuid = newRoute();
		Answer a = json("GET", "/pending_changes", null);
		// The new route makes route.xml appear in the pending list.
		assertTrue(a.body, a.body.contains("{\"policyName\":\"route.xml\",\"displayKey\":\"policy.route\""));
		// Removes any pending management network change so the deploy below is not held back.
		new File("/etc/undeployed_policies/management_network.xml").delete();
		// Status 0 means the deploy went through.
		assertEquals("{\"status\":0}", json("PUT", "/pending_changes", null).body);
		// The deployed route file now holds the new route.
		assertTrue(new String(Files.readAllBytes(Paths.get("/etc/policies/route.xml")), "UTF-8").contains(uuid));
		assertFalse(json("GET", "/pending_changes", null).body.contains("route.xml"));
	}

	@Test
	public void managementNetworkChangeWaitsForReboot() throws Exception
	{
		assertEquals(200, json("PUT", "/management_network", "{\"config\":{\"hostName\":\"pending.example.com\"}}").status);
		// With the management network change pending, the deploy answers status 8 and keeps that
		// file in place.
		assertEquals("{\"status\":8}", json("PUT", "/pending_changes", null).body);
		assertTrue(new File("/etc/undeployed_policies/management_network.xml").exists());
		assertEquals(200, request("GET", "/pending_changes/ui_restart", "text/html", null).status);
		// a pending management network change blocks every later deploy: leave none
		new File("/etc/undeployed_policies/management_network.xml").delete();
	}

	@Test
	public void discard() throws Exception
	{
		newRoute();
		// Discards every pending change.
		assertEquals(204, json("DELETE", "/pending_changes", null).status);
		// The undeployed route file is removed by the discard.
		assertFalse(new File("/etc/undeployed_policies/route.xml").exists());
		// The discard logs event GLGPL1003I as the newest system event.
		assertTrue(Events.latest().startsWith("GLGPL1003I|"));
	}
}
