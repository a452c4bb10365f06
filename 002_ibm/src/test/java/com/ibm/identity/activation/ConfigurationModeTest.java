package com.ibm.identity.activation;

import static org.junit.Assert.assertEquals;

import com.ibm.identity.IdentityWebAppTest;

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
}
