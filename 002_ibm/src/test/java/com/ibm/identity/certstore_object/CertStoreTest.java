package com.ibm.identity.certstore_object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/** The certificate stores laid out by stubs/appliance.sh (lmi: a personal and a signer certificate). */
public class CertStoreTest extends IdentityWebAppTest {

	@Test
	public void listsAndExportsCertificates() throws Exception {
		String all = json("GET", "/certstore_object/lmi/certificates", "").body();
		assertTrue(all, all.contains("\"label\":\"lmi_default\"") && all.contains("\"label\":\"directory_ca\""));
		String personal = json("GET", "/certstore_object/lmi/certificates?type=personal", "").body();
		assertTrue(personal.contains("lmi_default") && !personal.contains("directory_ca"));
		HttpResponse<String> pem = request("GET", "/certstore_object/lmi/certificates/export/directory_ca", "text/html");
		assertEquals(200, pem.statusCode());
		assertTrue(pem.body().startsWith("-----BEGIN CERTIFICATE-----"));
	}

	@Test
	public void refusesUnknownStoreOrType() throws Exception {
		assertEquals(400, json("GET", "/certstore_object/nosuch/certificates", "").statusCode());
		assertEquals(400, json("GET", "/certstore_object/lmi/certificates?type=other", "").statusCode());
		assertFalse(request("GET", "/certstore_object/lmi/certificates/export/a%2Fb", "text/html").body().contains("BEGIN"));
	}

	/** Each feature page renders its body template in the application layout. */
	@Test
	public void servesFeaturePages() throws Exception {
		for (String p : new String[] { "certstore_object", "sslcert_object", "openid", "openidauth", "lmi_auth", "ldap_object",
				"external_registry", "external_library", "custfile_mgmt", "devicereg", "mail_object", "db_object" }) {
			HttpResponse<String> r = request("GET", "/" + p, "text/html");
			assertEquals(p, 200, r.statusCode());
			assertTrue(p, r.body().contains("<div id=\"" + p + "\">"));
		}
	}

	/** CertServlet: an uploaded store lands as /userdata/tmp/wasSSLStore; a file name outside /userdata/tmp is refused. */
	@Test
	public void certObjectUploadAndRefusedName() throws Exception {
		String b = "----qa2";
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"c.p12\"\r\n\r\nstore-" + System.nanoTime() + "\r\n--" + b + "--\r\n";
		HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base + "/cert_object/upload"))
				.header("Accept", "application/json").header("Content-Type", "multipart/form-data; boundary=" + b)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
		assertEquals(200, r.statusCode());
		assertEquals(body.split("\r\n")[3], new String(Files.readAllBytes(Paths.get("/userdata/tmp/wasSSLStore"))));
		r = json("POST", "/cert_object", "{\"fileName\":\"../etc/x\",\"keyFilePassword\":\"p\",\"storeType\":\"PKCS12\"}");
		assertEquals(400, r.statusCode());
		assertEquals("invalid_characters", r.body());
	}
}
