package com.ibm.identity.openidauth;

import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;

/**
 * What else the appliance has set up around OpenID Connect, and the checksums of the providers'
 * LTPA keys.
 */
public class OpenIDAuthenticationHelper {

	/**
	 * provider -> checksum of its LTPA keys file ("" when it has none).
	 */
	public IdentityJson getCheckSumJson() throws Exception {
		IdentityJson json = new IdentityJson();
		for (String provider : OpenIDAuthUtils.getProviderArray()) {
			File keys = new File("/opt/IBM/wlp/usr/servers/" + provider + "/resources/security/ltpa.keys");
			json.put(provider, keys.exists() ? IdentityUtils.getCheckSum(keys) : "");
		}
		return json;
	}

	/**
	 * An external OpenID provider is configured (the openid feature's state).
	 */
	public boolean isExternalOIDCConfigured() {
		return "configured".equals(new IdentityHelper().getConfigurationValues("identity.openid"));
	}

	public boolean isLTPASSOConfigured() {
		return new File("/home/www-data/module-files/ltpaAvailable").exists();
	}

	public boolean isLmiAuthConfigured() {
		return new File("/home/www-data/module-files/externalregistry/lmi.auth").exists();
	}
}
