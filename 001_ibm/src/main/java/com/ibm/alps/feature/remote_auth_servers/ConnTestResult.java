package com.ibm.alps.feature.remote_auth_servers;

import java.util.ArrayList;
import java.util.List;

/**
 * ConnTestResult encapsulates the result from running a remote authentication server connection test.
 */
public class ConnTestResult {
	public void setExitStatus(int sts) {
		this.exitStatus = sts;
	}
	public int getExitStatus() {
		return this.exitStatus;
	}

	public void setNotices(List<String> notices) {
		this.notices = notices;
	}
	/**
	 * Created on first read, so callers always get a list they can append to. This holds even
	 * after setNotices(null).
	 */
	public List<String> getNotices() {
		if (this.notices == null) {
			this.notices = new ArrayList<String>();
		}
		return this.notices;
	}

	private List<String> notices;
	private int exitStatus;
}
