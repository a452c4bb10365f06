/*
 * Checks the JSON lists served from downloaded content data and application data files, mostly as
 * exact text or as prefixes and fragments of it, so field order and entry order matter; a "locale"
 * request header selects translated names.
 */
package com.ibm.mesa.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mesa.core.WebAppTest;

import org.junit.Test;

/**
 * Downloaded content data (dca:) and PAM data (pam:) read from the appliance's files.
 */
public class ContentDataTest extends WebAppTest
{
	@Test
	public void geoLocations() throws Exception
	{
		// Exact text: three locations with ids 2 to 4 in file order.
		assertEquals("{\"geo_locations\":[{\"id\":2,\"name\":\"Germany\"},{\"id\":3,\"name\":\"France\"},{\"id\":4,\"name\":\"Japan\"}]}",
				json("GET", "/dca/dcageolocsservlet", null).body);
		// The same list in German contains the German name of Germany.
		assertTrue(json("GET", "/dca/dcageolocsservlet", null, "locale", "de").body.contains("\"Deutschland\""));
		assertTrue(json("GET", "/dca/dcageolocsservlet", null, "locale", "fr").body.contains("\"France\""));
	}

	@Test
	public void categoriesAndApplications() throws Exception
	{
		// Only the first category is pinned, through a prefix match.
		assertTrue(json("GET", "/dca/dcaiprepcatsservlet", null).body.startsWith("{\"ip_rep_categories\":[{\"id\":2147483904,\"name\":\"Spam URLs\"}"));
		String url = json("GET", "/dca/dcaurlcatsservlet", null).body;
		// One group entry inside the list and the "Unknown URL" group as the very last entry.
		assertTrue(url, url.contains("{\"cobion_group_id\":1,\"id\":1610612746,\"name\":\"Phishing\"}")
				&& url.endsWith("{\"id\":255,\"name\":\"Unknown URL\",\"categories\":[{\"cobion_group_id\":255,\"id\":1610612991,\"name\":\"Unknown URL\"}]}]}"));
		// Each application entry carries its action id and name.
		assertTrue(json("GET", "/dca/dcawacappsservlet", null).body.contains("{\"id\":1073744899,\"name\":\"Chat Service\",\"actionId\":3,\"action\":\"Upload\"}"));
	}

	@Test
	public void pamData() throws Exception
	{
		// Exact text: three protocols in this order, not sorted by id.
		assertEquals("{\"protocols\":[{\"id\":536871013,\"name\":\"SSH\",\"summary\":\"Secure Shell, remote login\"},"
				+ "{\"id\":536903679,\"name\":\"Unknown Non-web Application\",\"summary\":\"Unknown Non-web Application\"},"
				+ "{\"id\":536871012,\"name\":\"HTTP\",\"summary\":\"Web Browsing\"}]}", json("GET", "/pam/apps", null).body);
		String modes = json("GET", "/pam/sec_modes", null).body;
		// Moderate must be the first mode and the default.
		assertTrue(modes, modes.startsWith("{\"securityModes\":[{\"id\":1,\"name\":\"moderate\",\"isDefault\":true,\"label\":\"Moderate\"")
				&& modes.contains("\"description\":\"Blocks every event of the policy\""));
	}
}
