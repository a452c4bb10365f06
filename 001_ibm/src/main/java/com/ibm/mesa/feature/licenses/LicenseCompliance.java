package com.ibm.mesa.feature.licenses;

/**
 * License compliance state: each feature is compliant until its noncompliance marker is found, and
 * display tells the client to show the notice.
 */
public class LicenseCompliance {
	public boolean appid = true;
	public boolean iprep = true;
	public boolean sslinspect = true;
	public boolean flexperf = true;
	public boolean display = false;
}
