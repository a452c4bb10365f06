/*
 * Lists, views and clears the identity logs over /log_mgmt, after writing a known line into a real
 * log file.
 */
package com.ibm.identity.log_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class LogMgmtServletTest extends IdentityWebAppTest {

	@Test
	public void listsViewsAndClearsLogs() throws Exception {
		Files.write(Paths.get("/var/log/identity/igi/messages.log"), "hello\n".getBytes());
		// The file igi/messages.log is expected to be listed under the name igi_messages.
		assertTrue(json("GET", "/log_mgmt/identity", "").body().contains("\"name\":\"igi_messages\""));
		assertEquals("hello\n", json("GET", "/log_mgmt/identity/view?igi_messages", "").body());
		assertEquals(200, json("PUT", "/log_mgmt/identity/clear?igi_messages", "{}").statusCode());
		// Clearing truncates the file to zero bytes; Files.size would throw if the file had been
		// deleted.
		assertEquals(0, Files.size(Paths.get("/var/log/identity/igi/messages.log")));
		// A semicolon in the name is refused with 400.
		assertEquals(400, json("PUT", "/log_mgmt/identity/clear?a;b", "{}").statusCode());
		// An unknown log type gives 500, not 404.
		assertEquals(500, json("GET", "/log_mgmt/nosuchtype", "").statusCode());
	}

	/** A log name the policy does not list is not found, for a download as for a view. */
	@Test
	public void unknownLogNameIsNotFound() throws Exception {
		assertEquals(404, request("GET", "/log_mgmt/identity/download?nosuchlog", "text/html").statusCode());
		assertEquals(404, json("GET", "/log_mgmt/identity/view?nosuchlog", "").statusCode());
	}
}
