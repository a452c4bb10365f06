package com.ibm.identity.config_node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class ConfigNodeServletTest extends IdentityWebAppTest {

	/** A run is refused while another is in progress (the marker file). */
	@Test
	public void runsConfigurationOnce() throws Exception {
		File running = new File("/home/www-data/ispim-configuration/runconfig-initiated");
		running.delete();
		assertEquals(201, json("POST", "/config_node/run_config", "{}").statusCode());
		assertTrue(new String(Files.readAllBytes(Paths.get("/home/www-data/ispim-configuration/ispim.conf"))).contains("isim.run.config=configured"));
		running.createNewFile();
		assertEquals(400, json("POST", "/config_node/run_config", "{}").statusCode());
	}
}
