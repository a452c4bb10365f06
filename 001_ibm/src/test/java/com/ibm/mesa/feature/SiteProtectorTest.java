/*
 * Exercises central management: agent commands that depend on the agent's pid file, and the
 * deployment model in which policy documents are read from and written to an HTTPS document server
 * started on loopback inside each test. Those tests point the sdds system property at the server's
 * ephemeral port and switch the static MesaProperties.DeploymentModel, which is shared by every
 * test. For that reason each restores "Appliance" and stops its servers in finally. Requests made
 * in that model mostly carry an sdds_auth cookie.
 */
package com.ibm.mesa.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.WebAppTest;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

import standin.sdds.DocumentServer;

/**
 * Central management: the agent commands and the SiteProtector deployment model, whose
 * policy documents live on the central document server (its stand-in, on loopback).
 */
public class SiteProtectorTest extends WebAppTest
{
	@Test
	public void agentCommands() throws Exception
	{
		// The pid file's presence decides whether commands reach the agent: without it refresh
		// answers 202, with it taskrequest answers 200.
		File pid = new File("/var/run/mesa_spad.pid");
		pid.delete();
		assertEquals(202, request("GET", "/siteprotector/refresh", "text/html", null).status);
		pid.createNewFile();
		try
		{
			assertEquals(200, request("GET", "/siteprotector/taskrequest", "text/html", null).status);
			// The command is appended to mesa_spad.cmds after the answer, so the test waits before
			// reading the last line.
			Thread.sleep(500);
			List<String> cmds = Files.readAllLines(new File("/var/run/mesa_spad.cmds").toPath());
			assertEquals("TASKREQ", cmds.get(cmds.size() - 1));
		}
		finally
		{
			// Removed so later tests start without an agent pid file.
			pid.delete();
		}
	}

	@Test
	public void policiesOnTheCentralServer() throws Exception
	{
		Path docs = Files.createTempDirectory("sdds");
		// Port 0 lets the system pick a free port, which the next line reads back into the URL.
		HttpsServer sdds = DocumentServer.start(0, docs, "/etc/sdds/sdds.p12", "standin");
		System.setProperty("sdds", "https://127.0.0.1:" + sdds.getAddress().getPort() + "/");
		// Static and shared, hence the reset to "Appliance" in finally.
		MesaProperties.DeploymentModel = "SiteProtector";
		try
		{
			// no document on the server yet: the default is read and sent to it
			assertEquals("{\"routes\":[]}", json("GET", "/route", null, "Cookie", "sdds_auth=token1").body);
			// Posted routes must land as a document under policies/route on the central server,
			// with the network as its Network attribute.
			Answer a = json("POST", "/route", "{\"network\":\"10.20.0.0/16\",\"device\":\"1.1\",\"metric\":3}", "Cookie", "sdds_auth=token1");
			assertEquals(a.body, 201, a.status);
			assertTrue(new String(Files.readAllBytes(docs.resolve("policies/route")), "UTF-8").contains("Network=\"10.20.0.0/16\""));
			assertTrue(json("GET", "/route", null, "Cookie", "sdds_auth=token1").body.contains("10.20.0.0/16"));
			// Asked without the cookie; splitting the body on commas must give 32 parts.
			assertEquals(32, json("GET", "/port_adapters", null).body.split(",").length);
			// the identity search links of the agents the central server knows (only in this model)
			Files.write(docs.resolve("policies/LmiLinksSet"), ("<policy xmlns=\"http://www.iss.net/cml/CommonDocuments/LmiLinksSet\">"
					+ "<agent name=\"sensor1\" lastContact=\"2026-01-02T03:04:05Z\"/></policy>").getBytes("UTF-8"));
			// Each agent element becomes an entry with its name, a null policy when it has no
			// nested policy, and its lastContact text unchanged.
			assertEquals("{\"agents\":[{\"name\":\"sensor1\",\"policy\":null,\"lastContact\":\"2026-01-02T03:04:05Z\"}]}",
					json("GET", "/identity_search/lmilinkssetservlet", null, "Cookie", "sdds_auth=token1").body);
		}
		finally
		{
			MesaProperties.DeploymentModel = "Appliance";
			sdds.stop(0);
		}
	}

	@Test
	public void agentOnlyByItsOwnCertificateAtAnotherHost() throws Exception
	{
		// docs is served by the central server, dir by the agent's own server and also holds the
		// generated key material.
		Path docs = Files.createTempDirectory("sdds"), dir = Files.createTempDirectory("agent");
		// sensor1 answers with a certificate for another host that its CA issued; sensor2 with its own (CN=localhost)
		assertEquals(0, new ProcessBuilder("sh", "-c", "openssl req -x509 -newkey rsa:2048 -nodes -subj /CN=CA -keyout ca.key -out ca.pem"
				+ " && openssl req -x509 -newkey rsa:2048 -nodes -subj /CN=elsewhere -CA ca.pem -CAkey ca.key -keyout a.key -out a.pem"
				+ " && openssl pkcs12 -export -in a.pem -inkey a.key -out a.p12 -passout pass:standin"
				+ " && openssl pkcs12 -in /etc/sdds/sdds.p12 -nokeys -passin pass:standin | openssl x509 -out own.pem").directory(dir.toFile()).start().waitFor());
		// Both servers serve the same /q document, so only the TLS check can make the answers
		// differ.
		Files.write(dir.resolve("q"), "{}".getBytes("UTF-8"));
		Files.write(docs.resolve("q"), "{}".getBytes("UTF-8"));
		HttpsServer agent = DocumentServer.start(0, dir, dir + "/a.p12", "standin");
		HttpsServer sdds = DocumentServer.start(0, docs, "/etc/sdds/sdds.p12", "standin");
		System.setProperty("sdds", "https://127.0.0.1:" + sdds.getAddress().getPort() + "/");
		MesaProperties.DeploymentModel = "SiteProtector";
		try
		{
			String links = "<policy xmlns=\"http://www.iss.net/cml/CommonDocuments/LmiLinksSet\">";
			// sensor1 is listed with the CA certificate and points at the agent server; sensor2 is
			// listed with the exact certificate of the central server it points at.
			for (Object[] a : new Object[][] { { "sensor1", agent, "ca.pem" }, { "sensor2", sdds, "own.pem" } })
				links += "<agent name=\"" + a[0] + "@site\"><policy xmlns=\"http://www.iss.net/cml/CommonDocuments/LmiLinks\"><webservices>"
						+ "<webservice URI=\"http://www.iss.net/cml/alps/services/identity_search\"><link URL=\"https://127.0.0.1:"
						+ ((HttpsServer) a[1]).getAddress().getPort() + "/q\"/></webservice></webservices><certificate>"
						+ new String(Files.readAllBytes(dir.resolve((String) a[2])), "UTF-8") + "</certificate></policy></agent>";
			// The temp directory is fresh, so the policies folder must be made before the links
			// document is written.
			Files.createDirectories(docs.resolve("policies"));
			Files.write(docs.resolve("policies/LmiLinksSet"), (links + "</policy>").getBytes("UTF-8"));
			// A certificate issued by the listed CA is not enough when it names another host, so
			// the lookup fails with 500; the exact listed certificate passes with 200.
			assertEquals(500, json("GET", "/identity_search?agent=sensor1", null, "Cookie", "sdds_auth=token1").status);
			assertEquals(200, json("GET", "/identity_search?agent=sensor2", null, "Cookie", "sdds_auth=token1").status);
		}
		finally
		{
			MesaProperties.DeploymentModel = "Appliance";
			sdds.stop(0);
			agent.stop(0);
		}
	}
}
