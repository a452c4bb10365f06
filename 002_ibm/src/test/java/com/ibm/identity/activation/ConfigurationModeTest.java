package com.ibm.identity.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.File;

import org.junit.Test;

public class ConfigurationModeTest extends IdentityWebAppTest {

	@Test
	public void choosesModeAndRefusesMissingResponseFile() throws Exception {
		assertEquals(200, json("POST", "/setup_mode", "{\"mode\":\"advanced\"}").statusCode());
		assertEquals("{\"configMode\":\"advanced\",\"responseFile\":false}", json("GET", "/setup_mode", "").body());
		assertEquals(200, json("POST", "/setup_mode", "{\"mode\":\"guided\"}").statusCode());
		assertEquals("{\"configMode\":\"guided\",\"responseFile\":false}", json("GET", "/setup_mode", "").body());
		// neither mode: the response file is read, and there is none
		assertEquals(500, json("POST", "/setup_mode", "{\"mode\":\"file\"}").statusCode());
	}

	@Test
	public void finishingGuidedSetupMarksApplianceConfigured() throws Exception {
		File marker = new File("/var/www/lmi/datastore/state/ispim-configured");
		marker.delete();
		try {
			assertEquals(201, json("POST", "/setup_complete", "{}").statusCode());
			assertTrue(marker.exists());
		} finally {
			marker.createNewFile();
		}
	}
}
