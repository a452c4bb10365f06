package com.ibm.identity.dmp_mgmt;

/**
 * One dump file in the dump list: its name, the server category it belongs to and its last
 * modified time (epoch milliseconds).
 */
public class DmpMgmtObject {

	protected String fileName;
	protected String category;
	protected String createdOn;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String value) {
		this.fileName = value;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		this.category = value;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String value) {
		this.createdOn = value;
	}
}
