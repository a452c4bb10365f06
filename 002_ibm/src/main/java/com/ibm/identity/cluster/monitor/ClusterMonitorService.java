package com.ibm.identity.cluster.monitor;

import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.validators.SecurityCommonValidator;

import java.util.List;

/**
 * The aggregated status of the cluster, as the cluster status widget reads it: "true" when every
 * member answers on the management port, else "false". A node outside any cluster reports "true".
 */
public class ClusterMonitorService {

	public String getAggregatedStatus() {
		List<ClusterMemberObject> members = new ClusterHelper().getClusterMemberObjects();
		String port = IdentityHelper.getIdentityProductPropertyValue("identity.va.port");
		if (members != null) {
			SecurityCommonValidator validator = new SecurityCommonValidator();
			for (ClusterMemberObject member : members) {
				if (!"OK".equals(validator.validateHostConnection(member.getHostName(), port, 3))) {
					return "false";
				}
			}
		}
		return "true";
	}
}
