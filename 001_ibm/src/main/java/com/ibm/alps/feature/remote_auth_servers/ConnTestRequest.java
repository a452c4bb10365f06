/*
 * Holds the JSON-bound input for one connection test: the test kind, free-form user data and the
 * server entry to test.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;

/**
 * ConnTestRequest encapsulates a request to perform a remote authentication server connection test
 */
public class ConnTestRequest {
	public void setType(ConnTestType type) {
		this.type = type;
	}
	public ConnTestType getType() {
		return this.type;
	}

	/**
	 * Null is stored as "", so getUserData never returns null; the servlet calls replaceAll on it
	 * without a null check.
	 */
	public void setUserData(String userData) {
		if (userData == null) {
			this.userData = "";
		} else {
			this.userData = userData;
		}
	}
	public String getUserData() {
		return this.userData;
	}

	public void setServer(ServerType server) {
		this.server = server;
	}
	public ServerType getServer() {
		return this.server;
	}

	/**
	 * Both type and server stay null until they are set; ConnTestRequestValidator rejects a
	 * request where either is missing.
	 */
	private ConnTestType type;
	private String userData = "";
	private ServerType server;
}
