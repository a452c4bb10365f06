package com.ibm.identity.packet_tracing;

/**
 * One packet tracing capture file: its name, size (category), last modified time (epoch
 * milliseconds) and whether the capture is still being written.
 */
public class PacketTracingObject {

	protected String fileName;
	protected String category;
	protected String createdOn;
	protected String status;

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		this.status = value;
	}
}
