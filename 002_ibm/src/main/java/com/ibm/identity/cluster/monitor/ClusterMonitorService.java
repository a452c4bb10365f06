package com.ibm.identity.cluster.monitor;

import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The aggregated status of the cluster: each member's reachability on the management port, and
 * "OK" overall only when every member answers ("Degraded" otherwise). A node outside any cluster
 * reports itself alone.
 */
public class ClusterMonitorService {

	public String getAggregatedStatus() {
		List<ClusterMemberObject> members = new ClusterHelper().getClusterMemberObjects();
		String port = IdentityHelper.getIdentityProductPropertyValue("identity.va.port");
		List<IdentityJson> nodes = new ArrayList<IdentityJson>();
		String overall = "OK";
		if (members != null) {
			for (ClusterMemberObject member : members) {
				String reach = "OK";
				try (Socket socket = new Socket()) {
					socket.connect(new InetSocketAddress(member.getHostName(), Integer.parseInt(port)), 3000);
				} catch (Exception e) {
					reach = "host_not_reachable";
				}
				IdentityJson node = new IdentityJson();
				node.put("hostName", member.getHostName());
				node.put("memberRole", member.getMemberRole());
				node.put("status", "OK".equals(reach) ? "reachable" : "unreachable");
				nodes.add(node);
				if (!"OK".equals(reach)) {
					overall = "Degraded";
				}
			}
		}
		IdentityJson json = new IdentityJson();
		json.put("status", overall);
		json.put("nodes", nodes);
		return json.toString();
	}
}
