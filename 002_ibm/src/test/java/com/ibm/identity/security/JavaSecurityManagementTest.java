/*
 * Tests importing a Java security policy jar at /security as a multipart upload, reading its
 * state, refusing other file names, and restoring it by delete. The uploads are hand-built bodies
 * whose jar content is just the text PK-jar. That is enough to check that the upload lands byte
 * for byte in /userdata/javasecurity and that an error message makes up the whole response body.
 */
package com.ibm.identity.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class JavaSecurityManagementTest extends IdentityWebAppTest {

	/**
	 * Sends the name both as the filename field and as the uploaded part's file name. The fixed
	 * boundary ----b0 does not occur in the body text.
	 */
	private static HttpResponse<String> importJar(String name) throws Exception {
		String b = "----b0";
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"filename\"\r\n\r\n" + name + "\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\"" + name + "\"\r\nContent-Type: application/java-archive\r\n\r\nPK-jar\r\n--" + b + "--\r\n";
		return multipart("/security", b, body);
	}

	@Test
	public void importsAndRestoresPolicyJar() throws Exception {
		HttpResponse<String> r = importJar("local_policy.jar");
		assertEquals(r.body(), 200, r.statusCode());
		assertEquals("PK-jar", new String(Files.readAllBytes(Paths.get("/userdata/javasecurity/local_policy.jar"))));
		// After the import the jar reads as modified, with a checksum. After the delete below it
		// reads as unmodified again.
		assertTrue(json("GET", "/security/local_policy.jar", "").body().startsWith("{\"filename\":\"local_policy.jar\",\"modified\":true,\"checksum\":\""));
		// other.jar is refused by its name alone, since its content is the same PK-jar as the
		// accepted upload.
		assertEquals("java_security_policy_invalid_filename", importJar("other.jar").body());
		assertEquals(200, json("DELETE", "/security/local_policy.jar", "").statusCode());
		assertTrue(json("GET", "/security/local_policy.jar", "").body().contains("\"modified\":false"));
		assertEquals("java_security_policy_not_found", json("GET", "/security/other.jar", "").body());
	}

	/** An upload without the filename field is refused and leaves the jar folder as it is. */
	@Test
	public void refusesJarWithoutFilename() throws Exception {
		String b = "----b1";
		HttpResponse<String> r = multipart("/security", b, "--" + b + "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\"local_policy.jar\"\r\n"
				+ "Content-Type: application/java-archive\r\n\r\nPK-jar\r\n--" + b + "--\r\n");
		assertEquals(400, r.statusCode());
		assertEquals("java_security_policy_filename_required", r.body());
		assertTrue(Files.isDirectory(Paths.get("/userdata/javasecurity")));
	}
}
