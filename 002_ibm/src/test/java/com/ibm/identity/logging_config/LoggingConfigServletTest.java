/*
 * Saves the three logging sections over /logging_config, reads them back and checks two refusals.
 */
package com.ibm.identity.logging_config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import org.junit.Test;

public class LoggingConfigServletTest extends IdentityWebAppTest {

	/** A server trace list without a root entry gets "*=info" in front; a log size over 100 MB is refused. */
	@Test
	public void savesLoggingAndRefusesLargeLogSize() throws Exception {
		assertEquals(200, json("POST", "/logging_config", "{\"loggingConfig\":{\"maxsize\":\"20\",\"maxfiles\":\"5\"},"
				+ "\"loggingConfigApp\":{\"dateformat\":\"yyyy.MM.dd\",\"timeformat\":\"HH:mm:ss\",\"loglevel\":\"WARN\"},"
				+ "\"loggingConfigAppServer\":{\"tracelevel\":[\"com.ibm.ws.x=fine\"]}}").statusCode());
		String body = json("GET", "/logging_config", "").body();
		// The size and count come back as strings, in the order they were sent.
		assertTrue(body, body.contains("\"loggingConfig\":{\"maxsize\":\"20\",\"maxfiles\":\"5\"}"));
		assertTrue(body, body.contains("\"loglevel\":\"WARN\""));
		// *=info is placed before the entry that was sent.
		assertTrue(body, body.contains("\"loggingConfigAppServer\":{\"tracelevel\":[\"*=info\",\"com.ibm.ws.x=fine\"]}"));
		// A size of 500 is over the limit, so the save is refused with this message.
		assertEquals("{\"message\":\"invalid_size_count\"}", json("POST", "/logging_config", "{\"loggingConfig\":{\"maxsize\":\"500\",\"maxfiles\":\"5\"}}").body());
		// LOUD is not a log level, so it is refused.
		assertEquals("{\"message\":\"logging_config.invalidTraceLevel\"}", json("POST", "/logging_config", "{\"loggingConfigApp\":{\"loglevel\":\"LOUD\"}}").body());
	}
}
