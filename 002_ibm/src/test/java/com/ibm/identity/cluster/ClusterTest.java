package com.ibm.identity.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;
import com.ibm.identity.utils.IdentityUtils;

import java.net.http.HttpResponse;

import org.junit.Test;

public class ClusterTest extends IdentityWebAppTest {

	@Test
	public void primaryServesClusterFilesAndRefusesUnreachablePrimary() throws Exception {
		assertEquals(200, json("GET", "/cluster_object", "").statusCode());
		HttpResponse<String> r = request("GET", "/cluster_fileserver/download?identity.truststore", "application/json");
		assertEquals(200, r.statusCode());
		assertEquals("attachment;filename=\"ldaptrust.jks\"", r.headers().firstValue("Content-Disposition").orElse(""));
		assertEquals(400, request("GET", "/cluster_fileserver/download?../etc/passwd", "application/json").statusCode());
		// no management interface listens on the primary's port: the join is refused before any call
		r = json("POST", "/setup_connect", "{\"primaryNode\":\"localhost\",\"primaryAdmin\":\"admin\",\"adminPwd\":\"secret\"}");
		assertEquals(400, r.statusCode());
		assertEquals("ispim.host_not_reachable", r.body());
	}

	/** The member list names this node but leaves out its admin password. */
	@Test
	public void listsMembersWithoutPassword() throws Exception {
		String uuid = json("POST", "/cluster_object", "{\"name\":\"self\",\"hostName\":\"" + IdentityUtils.getHostNameOfCurrentNode()
				+ "\",\"adminID\":\"admin\",\"memberRole\":\"primary\"}").body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		try {
			String r = json("GET", "/cluster_object", "").body();
			assertTrue(r, r.contains(uuid));
			assertFalse(r, r.contains("adminPwd"));
		} finally {
			json("DELETE", "/cluster_object/" + uuid, "");
		}
	}

	/** A download that names no file is refused. */
	@Test
	public void refusesDownloadWithoutFile() throws Exception {
		assertEquals(400, request("GET", "/cluster_fileserver/download", "application/json").statusCode());
	}

	/** The setup steps and the sync view report this node's state; a node the cluster does not know is not connected. */
	@Test
	public void reportsSetupAndSyncState() throws Exception {
		assertTrue(json("GET", "/cluster_sync?hostname=nosuch.example", "").body().contains("\"sync_message\":\"not-connected\""));
		assertTrue(json("GET", "/firstpage", "").body().contains("\"advanced_configuration\""));
		assertTrue(json("GET", "/setup_fetch", "").body().contains("\"fetch.completed\""));
		assertTrue(json("GET", "/setup_complete_cluster", "").body().contains("\"advanced_configuration\""));
	}
}
