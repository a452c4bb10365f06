package com.ibm.identity.validators;

import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

/**
 * Checks a primary node before this node joins its cluster: the primary's about answer, read
 * over https with the administrator's credentials, must show this node's firmware build and FIPS
 * mode.
 */
public class SecurityClusterNodeValidator extends SecurityCommonValidator {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SecurityClusterNodeValidator.class);

	/**
	 * "OK" when the primary answers for user and password and runs the firmware build
	 * firmwareVersion (build.info's sys.build.date.time).
	 */
	public String validatePrimaryDetails(String host, String user, String password, String firmwareVersion) {
		IdentityJson about = readAbout(host, user, password);
		if (about == null) {
			return "invalid_primary_credentials";
		}
		if (firmwareVersion == null || !firmwareVersion.equals(String.valueOf(about.get("productBuildDate")))) {
			_logger.error("validatePrimaryDetails", "Primary " + host + " runs build " + about.get("productBuildDate"));
			return "primary_firmware_version_mismatch";
		}
		return "OK";
	}

	/**
	 * "OK" when the primary's FIPS mode is this node's.
	 */
	public String validateFipsConfigDetails(String host, String user, String password) {
		IdentityJson about = readAbout(host, user, password);
		if (about == null) {
			return "invalid_primary_credentials";
		}
		if (!String.valueOf(IdentityUtils.fipsModeEnabled()).equals(String.valueOf(about.get("fipsStatus")))) {
			return "primary_fips_mode_mismatch";
		}
		return "OK";
	}

	private IdentityJson readAbout(String host, String user, String password) {
		try {
			return new ConfigurationDetails(host, user, password, "about").getConfigurationDetailAsJson();
		} catch (Exception e) {
			_logger.error("readAbout", "Reading the about details of " + host + " failed: " + e.getMessage());
			return null;
		}
	}
}
