package com.ibm.identity.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;
import com.ibm.identity.utils.IdentityHelper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class AdvancedActivationTest extends IdentityWebAppTest {

	static final Path RSP = Paths.get("/userdata/response/ispimConfigResponse.properties");
	static final Path CONF = Paths.get("/home/www-data/ispim-configuration/ispim.conf");

	/**
	 * Each unconfigured step posts its response file section to this node's own resource. A step that
	 * fails stops the run and is reported; a rerun skips the steps already done.
	 */
	@Test
	public void configuresFromResponseFile() throws Exception {
		byte[] savedConf = Files.readAllBytes(CONF);
		File configured = new File("/var/www/lmi/datastore/state/ispim-configured");
		configured.delete();
		File restart = new File("/home/www-data/ispim-configuration/identity-restart");
		restart.delete();
		IdentityHelper conf = new IdentityHelper();
		// a mail configuration always holds a password, which cannot be stored (blanked key): mail counts as done
		conf.setPropertyValues("ispim.mail.alert", "configured");
		for (String step : new String[] {"identity.application.interface", "ispim.isim.ldap", "ispim.isim.db"}) {
			conf.setPropertyValues(step, "unconfigured");
		}
		String rsp = "ispim.appliance.adminUserPwd=admin\nispim.application.interface.type=ipv4\n"
				+ "ispim.application.interface.address=198.51.100.20\nispim.application.interface.netmask=255.255.255.0\n"
				+ "ispim.application.interface.gateway=198.51.100.1\nispim.application.interface.FQDN=app.example.com\n"
				+ "ispim.ldap.hostName=127.0.0.1\nispim.ldap.port=10389\nispim.ldap.organization.name=Example\n"
				+ "ispim.ldap.organization.shortname=ex\nispim.ldap.dnLocation=dc=example,dc=com\n"
				+ "ispim.datastore.dbType=postgres\nispim.datastore.hostName=localhost\nispim.datastore.port=5432\nispim.datastore.dbName=itimdb\n";
		try {
			// the database password is a sensitive field: saving it stops at the blanked key
			Files.write(RSP, (rsp + "ispim.datastore.userPwd=secret\n").getBytes());
			assertEquals(201, json("POST", "/setup_complete_adv", "{\"autoRestart\":false}").statusCode());
			assertEquals("{\"advanced_configuration\":\"started\",\"app_interface_status\":\"readyToDeploy_P.1\",\"mail_status\":\"configured\","
					+ "\"ldap_status\":\"configured\",\"identity_ds_status\":\"unconfigured\",\"config_error\":\"identity_ds_config_failed\",\"auto_restart\":\"false\"}",
					await("identity_ds_config_failed"));
			assertFalse(Files.exists(RSP));
			// the failed run is handled: the restart flag is written
			assertTrue(restart.exists());
			Files.write(RSP, rsp.getBytes());
			assertEquals(201, json("POST", "/setup_complete_adv", "{\"autoRestart\":true}").statusCode());
			assertEquals("{\"advanced_configuration\":\"completed\"}", await("completed"));
			assertTrue(configured.exists());
			assertEquals("none", conf.getConfigurationValues("ispim.advanced.config.error"));
			assertTrue(json("GET", "/application_interfaces/P.1/addresses/1", "").body().contains("\"address\":\"198.51.100.20\""));
			assertTrue(json("GET", "/ldap_object", "").body().contains("\"port\":10389"));
			assertTrue(json("GET", "/db_object", "").body().contains("\"dbName\":\"itimdb\""));
		} finally {
			json("DELETE", "/application_interfaces/P.1/addresses/1", "");
			deleteExisting("/ldap_object");
			deleteExisting("/db_object");
			new File("/home/www-data/ispim-configuration/advanced-configuration-initiated").delete();
			Files.deleteIfExists(RSP);
			configured.createNewFile();
			restart.delete();
			Files.write(CONF, savedConf);
		}
	}

	/** The run goes on in the background: the status answer once it holds the text, or the last one after 30 s. */
	static String await(String text) throws Exception {
		String status = "";
		for (int i = 0; i < 150 && !status.contains(text); i++) {
			Thread.sleep(200);
			status = json("GET", "/setup_complete_adv", "").body();
		}
		return status;
	}
}
