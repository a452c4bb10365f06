/*
 * Exercises dump file management on the real dump folder. The tests create files under
 * /userdata/dumps/igi, check that the listing and the downloads see them, and remove them
 * afterwards.
 */
package com.ibm.identity.dmp_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class DmpMgmtServletTest extends IdentityWebAppTest {

	/** Dumps in an application server's dump folder are listed, downloaded with their trace file, and deleted. */
	@Test
	public void listsDownloadsAndDeletesDumps() throws Exception {
		// The nanosecond counter makes the names unique, so leftovers from earlier runs do not
		// match.
		String id = "20261217." + System.nanoTime();
		File dir = new File("/userdata/dumps/igi");
		// The core dump and the trace file share one id, and the download is expected to bundle
		// the trace with the dump.
		File core = new File(dir, "core." + id + ".0001.dmp"), trc = new File(dir, "Snap." + id + ".0002.trc");
		Files.write(core.toPath(), "core".getBytes());
		Files.write(trc.toPath(), "trace".getBytes());
		assertTrue(json("GET", "/dmp_mgmt", "").body().contains("{\"fileName\":\"" + core.getName() + "\",\"category\":\"igi\""));
		String zip = request("GET", "/dmp_mgmt/download?" + core.getName(), "text/html").body();
		// Every zip archive starts with PK, so the download must be a zip that names the trace
		// file.
		assertTrue(zip.startsWith("PK") && zip.contains(trc.getName()));
		assertEquals(400, request("GET", "/dmp_mgmt/download?core.none.1.dmp", "text/html").statusCode());
		// A dump is requested for a named server: igi is known but answers as stopped, while nope
		// is unknown.
		assertEquals("{\"status\":400,\"message\":\"server_stopped\"}", json("POST", "/dmp_mgmt", "{\"server_name\":\"igi\"}").body());
		assertEquals("{\"status\":400,\"message\":\"invalid_server_name\"}", json("POST", "/dmp_mgmt", "{\"server_name\":\"nope\"}").body());
		assertEquals(200, json("DELETE", "/dmp_mgmt/" + core.getName(), "").statusCode());
		assertFalse(core.exists());
		// The DELETE named only the core file, so the test removes the trace file here.
		trc.delete();
	}

	/** A listed dump is downloaded by its full name at /dmp_mgmt/<name>?<name>. */
	@Test
	public void downloadsListedDumpByName() throws Exception {
		File core = new File("/userdata/dumps/igi", "core.20261217." + System.nanoTime() + ".0003.dmp");
		Files.write(core.toPath(), "core".getBytes());
		try {
			assertTrue(json("GET", "/dmp_mgmt", "").body().contains(core.getName()));
			// The zip is returned even though the client asks for JSON.
			assertTrue(request("GET", "/dmp_mgmt/" + core.getName() + "?" + core.getName(), "application/json").body().startsWith("PK"));
		} finally {
			core.delete();
		}
	}

	@Test
	public void refusesDeleteOfUnknownDump() throws Exception {
		assertEquals(400, json("DELETE", "/dmp_mgmt/core.none.2.dmp", "").statusCode());
	}
}
