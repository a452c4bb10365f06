package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityUtils;

public class IgiUtils {

	/**
	 * The label of the personal certificate of a store: the value of "<store>.certificate.label"
	 * in the configuration file, or defaultLabel when none is set.
	 */
	public static String getCertificateLabel(String store, String defaultLabel) {
		String label = new IdentityHelper().getConfigurationValues(store + ".certificate.label");
		return label == null || label.isEmpty() ? defaultLabel : label;
	}

	/**
	 * "started" when the appliance reports the identity data store running, else "stopped".
	 */
	public String getIdentityDbStatus() {
		return "started".equals(IdentityUtils.getServerStatus("identitydb")) ? "started" : "stopped";
	}
}
