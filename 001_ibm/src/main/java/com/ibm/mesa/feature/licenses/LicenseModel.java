package com.ibm.mesa.feature.licenses;

/**
 * One installed license as listed by show_all_licenses; the servlet fills the fields by attribute
 * name.
 */
public class LicenseModel {
	public String company;
	public String user;
	public String email;
	public boolean valid = false;
	public String expires;
	public Long quantity;
	public String serial_number;
	public String ocn;
	public Long max_level;
	public Long current_level;
}
