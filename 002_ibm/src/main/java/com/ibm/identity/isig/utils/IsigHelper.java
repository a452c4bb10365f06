package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.AdvancedConfigurationUtils;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PropertiesFileUpdater;

import java.io.IOException;
import java.util.Properties;

/**
 * IdentityHelper of the governance product variant: adds the restart of its application servers
 * and the response file of its configuration.
 */
public class IsigHelper extends IdentityHelper {

	/**
	 * Stops and starts all application servers: "OK", or "igi_server_restart_failed" when they do
	 * not start.
	 */
	public static String restartIgiServers() {
		IdentityUtils.stopServer("all");
		return IdentityUtils.startServer("all") ? "OK" : "igi_server_restart_failed";
	}

	/**
	 * Sets key in the response file, which is made when absent.
	 */
	public void updateResponseFile(String key, String value) throws IOException {
		PropertiesFileUpdater updater = new PropertiesFileUpdater(AdvancedConfigurationUtils.RESPONSE_FILE);
		Properties properties = new Properties();
		properties.put(key, value == null ? "" : value);
		updater.updateProperties(properties);
		updater.writeProperties();
	}
}
