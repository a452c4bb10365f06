/*
 * Drives the webapp started by IdentityWebAppTest over HTTP and checks the status codes and bodies
 * of the about, unauthorized, logout, monitor, create and upload endpoints. Some tests also check
 * the appliance's own state: the build.info file, the sysevents SQLite database and the files
 * under /userdata/feed. The upload helper writes its multipart body by hand, and countEvents is
 * read before and after a request to measure the events that request logged.
 */
package com.ibm.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.Test;

/** About, the unauthorized page, logout, the cluster monitor and file upload. */
public class FoundationJobsTest extends IdentityWebAppTest {

	@Test
	public void aboutAnswersDetailsAndRendersPage() throws Exception {
		HttpResponse<String> r = request("GET", "/about", "application/json");
		assertEquals(200, r.statusCode());
		assertTrue(r.body(), r.body().contains("\"productname\":\"Identity appliance (stand-in)\""));
		// The file is trimmed and split on "="; index 1 is the text after the first "=", so a line
		// key=value gives value.
		String build = new String(Files.readAllBytes(Paths.get("/opt/IBM/identity/build/build.info"))).trim().split("=")[1];
		assertTrue(r.body(), r.body().contains("\"productBuildDate\":\"" + build + "\""));
		// The same path also serves HTML when the Accept header asks for text/html.
		HttpResponse<String> page = request("GET", "/about", "text/html");
		assertEquals(200, page.statusCode());
		assertTrue(page.body(), page.body().contains("<title>About</title>") && page.body().contains("<div id=\"about\">"));
	}

	@Test
	public void unauthorizedPage() throws Exception {
		HttpResponse<String> page = request("GET", "/authz", "text/html");
		assertEquals(200, page.statusCode());
		assertTrue(page.body(), page.body().contains("not authorized"));
	}

	@Test
	public void logoutLogsEventAndRedirectsToLogin() throws Exception {
		// The count is taken before the request, so events left by earlier runs do not matter; the
		// test does assume nothing else logs this event meanwhile.
		int before = countEvents("CWSVA0072I");
		HttpResponse<String> r = request("POST", "/logout", null);
		assertEquals(302, r.statusCode());
		// Only the end of the redirect is checked, so the host part of the login URL may vary.
		assertTrue(r.headers().firstValue("Location").get(), r.headers().firstValue("Location").get().endsWith(":8082/login"));
		assertEquals(before + 1, countEvents("CWSVA0072I"));
	}

	@Test
	public void monitorAnswersAggregatedStatusOnly() throws Exception {
		HttpResponse<String> r = request("GET", "/monitor/service/response?service=Aggregated", null);
		assertEquals(200, r.statusCode());
		// The whole body must match, so any extra field fails the test.
		assertTrue(r.body(), r.body().matches("\\{\"Aggregated\":\"(true|false)\"\\}"));
		assertEquals("{\"Error\":\"Application not supported.\"}", request("GET", "/monitor/service/response?service=Other", null).body());
	}

	/** A query without a value is refused with the error in the body. */
	@Test
	public void monitorRefusesQueryWithoutValue() throws Exception {
		// "service" has no "=", so the parameter has no value at all, which is different from
		// naming an unsupported service.
		HttpResponse<String> r = request("GET", "/monitor/service/response?service", null);
		assertEquals(400, r.statusCode());
		assertEquals("{\"Error\":\"Invalid parameters supplied.\"}", r.body());
	}

	/** A create whose body is no JSON object is refused with 400 (db_object's body names a port, as it must). */
	@Test
	public void createWithABodyThatIsNoJsonObjectIsRefused() throws Exception {
		for (String path : new String[] { "/cluster_object", "/custfile_mgmt", "/sso_config", "/lmi_auth", "/openid", "/external_library",
				"/mail_object", "/certstore_object/lmi/certificates" })
			assertEquals(path, 400, json("POST", path, "[]").statusCode());
		assertEquals(400, json("POST", "/db_object", "[\"port\":50000]").statusCode());
	}

	/** A feed file lands under the name in the URL; a name with "~" is refused. */
	@Test
	public void uploadsFeedFile() throws Exception {
		// nanoTime gives each run a new file name, so a file left by an earlier run cannot satisfy
		// the content check.
		String name = "feed_" + System.nanoTime() + ".csv";
		HttpResponse<String> r = upload("/upload/" + name, "feed", "uid,cn\n1,alice\n");
		assertEquals(r.body(), 200, r.statusCode());
		assertEquals("uid,cn\n1,alice\n", new String(Files.readAllBytes(Paths.get("/userdata/feed", name))));
		r = upload("/upload/a~b.csv", "feed", "x");
		assertEquals(400, r.statusCode());
		assertTrue(r.body(), r.body().contains("contains_invalid_characters"));
	}

	/** An upload that cannot be written (a folder holds its name) fails instead of reporting success. */
	@Test
	public void uploadThatCannotBeWrittenFails() throws Exception {
		String name = "feed_" + System.nanoTime() + ".csv";
		// A folder at the target path makes the write fail, and the finally block removes that
		// folder even when the assertion fails.
		Files.createDirectory(Paths.get("/userdata/feed", name));
		try {
			assertEquals(500, upload("/upload/" + name, "feed", "x").statusCode());
		} finally {
			Files.delete(Paths.get("/userdata/feed", name));
		}
	}

	private static HttpResponse<String> upload(String path, String type, String content) throws Exception {
		String b = "----f002b";
		// The upload_file_type part comes before the file part; the part's filename "f.csv" is not
		// where the file lands, since the URL names it.
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"upload_file_type\"\r\n\r\n" + type + "\r\n"
				+ "--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"f.csv\"\r\nContent-Type: text/csv\r\n\r\n"
				+ content + "\r\n--" + b + "--\r\n";
		// Unlike multipart in the base class, no Accept header is sent.
		HttpRequest req = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "multipart/form-data; boundary=" + b)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build();
		return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString());
	}

	private static int countEvents(String eventId) throws Exception {
		// The event id is bound as a parameter, and count(*) returns one row.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:/var/iss-db/sysevents.db");
				PreparedStatement s = c.prepareStatement("select count(*) from sysevents where eventid = ?")) {
			s.setString(1, eventId);
			return s.executeQuery().getInt(1);
		}
	}
}
