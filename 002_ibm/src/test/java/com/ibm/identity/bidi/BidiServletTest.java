/*
 * Stores bidirectional-text settings with PUT /bidi under a fresh random uuid, reads them back
 * with GET, then sends two refused calendars. The GET body lists numbersShaping before
 * baseTextDirection, the reverse of the PUT order, so the exact-string check depends on the
 * server's field order.
 */
package com.ibm.identity.bidi;

import static org.junit.Assert.assertEquals;

import com.ibm.identity.IdentityWebAppTest;

import java.util.UUID;

import org.junit.Test;

public class BidiServletTest extends IdentityWebAppTest {

	@Test
	public void savesPropertiesAndRefusesUnknownCalendar() throws Exception {
		String uuid = UUID.randomUUID().toString();
		assertEquals(200, json("PUT", "/bidi", "{\"uuid\":\"" + uuid + "\",\"calendar\":\"Hebrew\",\"baseTextDirection\":\"RTL\",\"numbersShaping\":\"National\"}").statusCode());
		assertEquals("{\"uuid\":\"" + uuid + "\",\"calendar\":\"Hebrew\",\"numbersShaping\":\"National\",\"baseTextDirection\":\"RTL\"}", json("GET", "/bidi", "").body());
		assertEquals("invalid_calendar_values", json("PUT", "/bidi", "{\"uuid\":\"" + uuid + "\",\"calendar\":\"Julian\"}").body());
		// A semicolon in the value is refused as bad characters, not as an unknown calendar.
		assertEquals("invalid_characters", json("PUT", "/bidi", "{\"uuid\":\"" + uuid + "\",\"calendar\":\"Hebrew;ls\"}").body());
	}
}
