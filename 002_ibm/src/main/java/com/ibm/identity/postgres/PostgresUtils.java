package com.ibm.identity.postgres;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.CustomHeader;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;

import javax.servlet.http.HttpServletRequest;

public class PostgresUtils {

	public static String hostnameofCurrentNode = IdentityUtils.hostName;

	/**
	 * The request PostgresManagement is serving on this thread.
	 */
	static final ThreadLocal<HttpServletRequest> currentRequest = new ThreadLocal<HttpServletRequest>();

	/**
	 * The file the postgres policy is read from: its undeployed copy when there is one.
	 */
	public static String getPostgresPolicyFile() {
		return PolicyHelper.getActivePolicyFile(PostgresPolicy.DOC_TYPE);
	}

	public static String removeTrailingSlash(String path) {
		while (path != null && path.length() > 1 && path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		return path;
	}

	/**
	 * Marks the following requests to peers as coming from this node's postgres management
	 * (the header PostgresManagement.uniqueHeader, valued with this node's host name).
	 */
	public static void setHeader() {
		CustomHeader.getInstance().setHeader(PostgresManagement.uniqueHeader, hostnameofCurrentNode);
	}

	/**
	 * True when the request being served carries the header, that is, a peer's postgres
	 * management sent it.
	 */
	public static boolean validRemoteRequest(String header) {
		HttpServletRequest request = currentRequest.get();
		return request != null && request.getHeader(header) != null;
	}

	public static int stopPostgres() throws CommandFailedToExecuteException {
		return new IdentityCommand(new String[] {"mesa_config", "stop_postgres"}, false, false).getRC();
	}
}
