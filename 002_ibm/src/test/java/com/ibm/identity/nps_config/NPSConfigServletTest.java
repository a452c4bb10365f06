/*
 * Saves survey settings and reads them back unchanged.
 */
package com.ibm.identity.nps_config;

import static org.junit.Assert.assertEquals;

import com.ibm.identity.IdentityWebAppTest;

import java.util.UUID;

import org.junit.Test;

public class NPSConfigServletTest extends IdentityWebAppTest {

	@Test
	public void savesSurveySettingsAndRefusesLongInterval() throws Exception {
		String body = "{\"uuid\":\"" + UUID.randomUUID() + "\",\"firstSurveyInterval\":30,\"nextSurveyInterval\":90,\"adminConsoleEnable\":true,\"serviceCentreEnable\":false}";
		assertEquals(200, json("PUT", "/nps_config", body).statusCode());
		// The stored JSON must match the sent text exactly, field order included.
		assertEquals(body, json("GET", "/nps_config", "").body());
		// Only firstSurveyInterval contains ":30,", so the value 121 is set there; the refusal is
		// a bare message, not JSON.
		assertEquals("invalid_firstSurveyInterval_values", json("PUT", "/nps_config", body.replace(":30,", ":121,")).body());
	}
}
