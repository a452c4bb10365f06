package com.ibm.identity.isig.utils;

/**
 * The schema users of the governance data store, each tried in turn when a data store is
 * validated. After a failed login, setConnectionError keeps the error, and the user's message
 * getter returns it with the user named: "error (user)".
 */
public class IsigDbUtils {

	private final String dbType;
	private String connectionError = "";

	public IsigDbUtils(String dbType) {
		this.dbType = dbType;
	}

	public void setConnectionError(String connectionError) {
		this.connectionError = connectionError;
	}

	/**
	 * Oracle and DB2 keep unquoted user names in upper case.
	 */
	private String user(String name) {
		return "IBM_DB".equals(dbType) || (dbType != null && dbType.startsWith("ORACLE")) ? name.toUpperCase() : name;
	}

	private String message(String name) {
		return connectionError + " (" + user(name) + ")";
	}

	public String getAaUser() {
		return user("aa");
	}

	public String getAaUserMsg() {
		return message("aa");
	}

	public String getIdeasUser() {
		return user("ideas");
	}

	public String getIdeasUserMsg() {
		return message("ideas");
	}

	public String getConnUser() {
		return user("conn");
	}

	public String getConnUserMsg() {
		return message("conn");
	}

	public String getReportUser() {
		return user("report");
	}

	public String getReportUserMsg() {
		return message("report");
	}

	public String getQuartzUser() {
		return user("quartz");
	}

	public String getQuartzUserMsg() {
		return message("quartz");
	}

	public String getItimUser() {
		return user("itim");
	}

	public String getItimUserMsg() {
		return message("itim");
	}

	public String getIgacore() {
		return user("igacore");
	}

	public String getIgacoreMsg() {
		return message("igacore");
	}

	public String getIgaadm() {
		return user("igaadm");
	}

	public String getIgaadmnMsg() {
		return message("igaadm");
	}
}
