package com.ibm.identity.dashboard.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityUtils;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class ClusterStatusTest extends IdentityWebAppTest {

	/** This node's row: its status from its own monitor, its sync state from its own cluster list (both on 9080). */
	@Test
	public void reportsOwnNode() throws Exception {
		String host = IdentityUtils.getHostNameOfCurrentNode();
		String port = IdentityHelper.getIdentityProductPropertyValue("identity.va.port");
		String uuid = json("POST", "/cluster_object", "{\"name\":\"self\",\"hostName\":\"" + host + "\",\"adminID\":\"admin\",\"memberRole\":\"primary\"}")
				.body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		String row = "[{\"uuid\":\"" + uuid + "\",\"hostName\":\"" + host + "\",\"port\":\"" + port
				+ "\",\"memberRole\":\"primary\",\"isCurrentNode\":true,\"status\":\"%s\",\"sync_state\":\"not_applicable\"}]";
		try {
			// the appliance's management port is open: the node is asked for its aggregated status
			try (ServerSocket vaPort = new ServerSocket(Integer.parseInt(port), 50, InetAddress.getByName(host))) {
				assertEquals(String.format(row, "available"), json("GET", "/widgets/clusterstatus", "").body());
			}
			assertEquals(String.format(row, "unavailable"), json("GET", "/widgets/clusterstatus", "").body());
		} finally {
			json("DELETE", "/cluster_object/" + uuid, "");
		}
	}

	/** A cluster peer asks at widgets/cluster_status/... whether this node is in a cluster. */
	@Test
	public void answersClusterCheckAtPeerUrl() throws Exception {
		String r = json("GET", "/widgets/cluster_status/isCluster", "").body();
		assertTrue(r, r.matches("\\{\"result\":(true|false)\\}"));
	}
}
