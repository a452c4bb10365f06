/*
 * Exercises the setup endpoints through the json and request helpers inherited from WebAppTest,
 * checking both the HTTP answers and the policy text the changes leave behind. The admin
 * configuration tests cover the session timeout cap and the password change rules. The performance
 * level is capped by a licence count of zero. FIPS settings are refused while the configured
 * marker file exists and accepted once it is removed. firstTimeSetup deletes that shared marker
 * and recreates it in finally, so later tests again see a configured appliance.
 */
package com.ibm.mesa.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mesa.core.WebAppTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * Setup jobs: admin configuration, performance level, FIPS and setup complete.
 */
public class SetupTest extends WebAppTest
{
	/**
	 * Marker file that firstTimeSetup removes to reopen first-time setup; PUT /setup_complete must
	 * create it again.
	 */
	static final File CONFIGURED = new File("/var/www/lmi/datastore/state/configured");

	@Test
	public void adminConfiguration() throws Exception
	{
		// Differs between runs, so a value stored by an earlier run cannot satisfy the asserts.
		// For a non-negative nanoTime it lies in 100..699: nanoTime 1234 gives 100 + 34 = 134,
		// below the 720 cap tested further down.
		long t = 100 + System.nanoTime() % 600;
		Answer a = json("PUT", "/admin_configuration", "{\"sessionTimeout\":" + t + "}");
		assertEquals("{\"sessionTimeout\":" + t + "}", a.body);
		// The new value must also appear as the SessionTimeout attribute in the text undeployed
		// returns for local_admin_configuration.xml, not only in the JSON answer.
		assertTrue(undeployed("local_admin_configuration.xml").contains("SessionTimeout=\"" + t + "\""));
		assertEquals("{\"sessionTimeout\":" + t + "}", json("GET", "/admin_configuration", null).body);
		// 721 is one past the bound of 720, so the PUT is refused with 400 and the bound is named
		// in the message.
		a = json("PUT", "/admin_configuration", "{\"sessionTimeout\":721}");
		assertEquals(400, a.status);
		assertTrue(a.body, a.body.contains("Session timeout: must be less than or equal to 720"));
	}

	@Test
	public void passwordChangeRules() throws Exception
	{
		// all three fields or none; confirmation must match; length; the old password is checked
		assertEquals(400, json("PUT", "/admin_configuration", "{\"oldPassword\":\"admin\"}").status);
		// A timeout with oldPassword alone is a partial password change, which is rejected as a
		// whole.
		Answer a = json("PUT", "/admin_configuration", "{\"sessionTimeout\":45,\"oldPassword\":\"admin\"}");
		assertTrue(a.body, a.status == 400 && a.body.contains("all required"));
		// abcdefg and abcdefh differ only in the last letter, enough to fail the confirmation
		// check.
		a = json("PUT", "/admin_configuration", "{\"sessionTimeout\":45,\"oldPassword\":\"admin\",\"newPassword\":\"abcdefg\",\"confirmPassword\":\"abcdefh\"}");
		assertTrue(a.body, a.status == 400 && a.body.contains("does not match"));
		// Three characters match each other but fail the length rule.
		a = json("PUT", "/admin_configuration", "{\"sessionTimeout\":45,\"oldPassword\":\"admin\",\"newPassword\":\"abc\",\"confirmPassword\":\"abc\"}");
		assertTrue(a.body, a.status == 400 && a.body.contains("too short"));
		// Fields that pass every shape rule still fail when the old password is wrong.
		a = json("PUT", "/admin_configuration", "{\"sessionTimeout\":45,\"oldPassword\":\"wrong\",\"newPassword\":\"abcdefg\",\"confirmPassword\":\"abcdefg\"}");
		assertTrue(a.body, a.status == 400 && a.body.contains("current password is not correct"));
	}

	@Test
	public void performanceLevelNeedsALicence() throws Exception
	{
		// With no licence the count is 0 while the level reads 1.
		assertEquals("{\"performanceLevelCount\":0,\"level\":1}", json("GET", "/perf_level", null).body);
		Answer a = json("PUT", "/perf_level", "{\"level\":1}");
		assertEquals(400, a.status);
		// So even level 1 fails, because the bound is the licence count of 0.
		assertTrue(a.body, a.body.contains("must be less than or equal to 0"));
	}

	@Test
	public void firstTimeSetup() throws Exception
	{
		// While the marker exists, setup is treated as done and FIPS settings are refused with
		// 400.
		assertEquals(400, json("PUT", "/fips", "{\"fipsEnabled\":false,\"tlsv10Enabled\":false,\"tlsv11Enabled\":true}").status);
		CONFIGURED.delete();
		try
		{
			assertEquals(200, request("GET", "/setup_summary", "text/html", null).status);
			Answer a = json("PUT", "/fips", "{\"fipsEnabled\":false,\"tlsv10Enabled\":false,\"tlsv11Enabled\":true}");
			assertEquals("{\"fipsEnabled\":false,\"tlsv10Enabled\":false,\"tlsv11Enabled\":true,\"reboot\":false}", a.body);
			// The TLS 1.0 key is written into the device parameters before setup completes.
			assertTrue(undeployed("cml/alps/device_params/device_params.xml").contains("Key=\"lmi.security.tlsv10\""));
			assertEquals("{\"fipsEnabled\":false,\"tlsv10Enabled\":false,\"tlsv11Enabled\":true}", json("GET", "/fips", null).body);
			// The answer text is matched exactly, including the space after the brace.
			assertEquals("{ \"configured\": false}", json("GET", "/setup_complete", null).body);
			assertEquals(200, json("PUT", "/setup_complete", "{}").status);
			assertTrue(CONFIGURED.exists());
			// Completing setup must also copy the device parameters under /etc/policies.
			assertTrue(new String(Files.readAllBytes(Paths.get("/etc/policies/cml/alps/device_params/device_params.xml")), "UTF-8")
					.contains("lmi.security.tlsv10"));
		}
		finally
		{
			// createNewFile does nothing when setup_complete has already recreated the file, so
			// the marker exists afterwards either way.
			CONFIGURED.createNewFile();
		}
	}
}
