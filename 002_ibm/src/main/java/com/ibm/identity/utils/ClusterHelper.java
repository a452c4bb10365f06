package com.ibm.identity.utils;

import com.ibm.identity.cluster.cluster_object.ClusterPolicy;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.cluster_object.Policy;

import java.net.InetAddress;
import java.net.URL;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * The members of this node's cluster, read from the cluster policy when the helper is made. A
 * node that has no cluster policy has no members (null list).
 */
public class ClusterHelper extends IdentityHelper {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(ClusterHelper.class);

	public List<ClusterMemberObject> clusterMemberObjects = null;

	public ClusterHelper() {
		try {
			ClusterPolicy policy = PolicyHelper.loadPolicy(ClusterPolicy.class, ClusterPolicy.DOC_TYPE);
			clusterMemberObjects = policy.getRoot().getClusterMemberObjects().getClusterMemberObjects();
		} catch (Exception e) {
			_logger.debug("ClusterHelper", "No cluster policy: " + e.getMessage());
		}
	}

	public List<ClusterMemberObject> getClusterMemberObjects() {
		return clusterMemberObjects;
	}

	/**
	 * The member whose host name is host (ignoring case), or null.
	 */
	public ClusterMemberObject getNode(String host) {
		if (clusterMemberObjects != null && host != null) {
			for (ClusterMemberObject member : clusterMemberObjects) {
				if (host.equalsIgnoreCase(member.getHostName())) {
					return member;
				}
			}
		}
		return null;
	}

	public ClusterMemberObject getCurrentNode() {
		return getNode(IdentityUtils.getHostNameOfCurrentNode());
	}

	/**
	 * The role (primary, secondary or member) of host, or null when host is no member.
	 */
	public String getRole(String host) {
		ClusterMemberObject member = getNode(host);
		return member == null ? null : member.getMemberRole();
	}

	public String getAdmin(String host) {
		ClusterMemberObject member = getNode(host);
		return member == null ? null : member.getAdminID();
	}

	public String getAdminPwd(String host) {
		ClusterMemberObject member = getNode(host);
		return member == null ? null : member.getAdminPwd();
	}

	public ClusterMemberObject getPrimaryNode() {
		if (clusterMemberObjects != null) {
			for (ClusterMemberObject member : clusterMemberObjects) {
				if ("primary".equalsIgnoreCase(member.getMemberRole())) {
					return member;
				}
			}
		}
		return null;
	}

	public String getPrimaryHostName() {
		ClusterMemberObject primary = getPrimaryNode();
		return primary == null ? null : primary.getHostName();
	}

	/**
	 * True when the request comes from this machine or from a member of the cluster.
	 */
	public boolean isInternalClusterCall(HttpServletRequest request) {
		if (isLocalRESTCall(request)) {
			return true;
		}
		if (clusterMemberObjects != null) {
			for (ClusterMemberObject member : clusterMemberObjects) {
				try {
					for (InetAddress address : InetAddress.getAllByName(member.getHostName())) {
						if (address.getHostAddress().equals(request.getRemoteAddr())) {
							return true;
						}
					}
				} catch (Exception e) {
					_logger.debug("isInternalClusterCall", "Cannot resolve " + member.getHostName());
				}
			}
		}
		return false;
	}

	/**
	 * True when this node's management interface accepts the administrator and password the
	 * cluster policy holds for it.
	 */
	public boolean verifyPasswordinClusterPolicy(String adminId, String adminPwd) {
		try {
			new RestClient().sendRequest(new URL("http://localhost:9080/about"), "GET", adminId, adminPwd, null).close();
			return true;
		} catch (Exception e) {
			_logger.debug("verifyPasswordinClusterPolicy", "Credentials refused: " + e.getMessage());
			return false;
		}
	}
}
