package com.ibm.identity.postgres;

import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.jaxb.postgres.Policy;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.mesa.core.policy.MesaObfuscator;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The postgres objects of this node's policy, and the postgres requests sent to the other
 * cluster nodes (over https, with the persisted primary credentials and the postgres header).
 */
public class PostgresHelper extends IdentityHelper {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(PostgresHelper.class);

	/**
	 * The objects of the postgres policy; none when it cannot be read.
	 */
	public List<PGObject> getPostgresObjects() {
		try {
			PostgresPolicy policy = PolicyHelper.loadPolicy(PostgresPolicy.class, PostgresPolicy.DOC_TYPE, PostgresUtils.getPostgresPolicyFile());
			return policy.getRoot().getPGObjects().getPGObjects();
		} catch (Exception e) {
			_logger.error("getPostgresObjects", "Cannot read the postgres policy", e);
			return new ArrayList<PGObject>();
		}
	}

	/**
	 * The name of the master database's node, or null when there is no master.
	 */
	public String getMaster() {
		for (PGObject obj : getPostgresObjects()) {
			if ("master".equalsIgnoreCase(obj.getDbRole())) {
				return obj.getName();
			}
		}
		return null;
	}

	/**
	 * The object of this node's database (the one on its default interface address), or null.
	 */
	PGObject getLocalObject() {
		for (PGObject obj : getPostgresObjects()) {
			if (IdentityUtils.ipAddressOfDefaultInterface.equals(obj.getIpAddress())) {
				return obj;
			}
		}
		return null;
	}

	public boolean isCurrentPGNodeonSSL() {
		PGObject local = getLocalObject();
		return local != null && Boolean.TRUE.equals(local.isSSL());
	}

	/**
	 * The password of this node's database user; the policy keeps it obfuscated.
	 */
	public String getDBPassword() throws Exception {
		PGObject local = getLocalObject();
		return local == null ? null : MesaObfuscator.deobfuscate(local.getUserPwd());
	}

	/**
	 * The password of this node's database administrator, or "false" when this node has no
	 * database.
	 */
	public String getDBAdminPassword() throws Exception {
		PGObject local = getLocalObject();
		return local == null ? "false" : MesaObfuscator.deobfuscate(local.getAdminPwd());
	}

	private void send(String host, String method, IdentityJson json, String uuid) throws Exception {
		PostgresUtils.setHeader();
		URL url = new URL(getSecuredUrl(host, "postgres/" + uuid));
		new SecuredRestClient().sendRequest(url, method, getPersistedUser(), getPersistedPassword(), json == null ? "" : json.toString()).close();
	}

	/**
	 * Sends the request for postgres/uuid to the cluster's primary and secondary nodes, except
	 * this node and host.
	 */
	public void sendRequestPrimOrSec(String method, String host, IdentityJson json, String uuid) {
		sendToMembers("sendRequestPrimOrSec", method, json, uuid, member -> {
			String role = member.getMemberRole();
			return ("primary".equalsIgnoreCase(role) || "secondary".equalsIgnoreCase(role))
					&& !member.getHostName().equalsIgnoreCase(host)
					&& !member.getHostName().equalsIgnoreCase(PostgresUtils.hostnameofCurrentNode);
		});
	}

	/**
	 * Sends the request for postgres/uuid to every node whose role is "member".
	 */
	public void updateOtherNodes(IdentityJson json, String method, String uuid) {
		sendToMembers("updateOtherNodes", method, json, uuid, member -> "member".equalsIgnoreCase(member.getMemberRole()));
	}

	private void sendToMembers(String caller, String method, IdentityJson json, String uuid, Predicate<ClusterMemberObject> target) {
		List<ClusterMemberObject> members = new ClusterHelper().getClusterMemberObjects();
		if (members == null) {
			return;
		}
		for (ClusterMemberObject member : members) {
			if (target.test(member)) {
				try {
					send(member.getHostName(), method, json, uuid);
				} catch (Exception e) {
					_logger.error(caller, method + " postgres/" + uuid + " failed on " + member.getHostName(), e);
				}
			}
		}
	}
}
