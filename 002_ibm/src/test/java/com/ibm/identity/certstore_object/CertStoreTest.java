/*
 * Checks the certificate-store endpoints against the lmi and igi stores: listing stores and
 * certificates, filtering by type, PEM export, changing the default certificate, uploads, deletes
 * and the HTML feature pages. request takes the media type as its third argument, json sends JSON,
 * and multipart sends a hand-built body with the given boundary. Several tests read or write fixed
 * paths under /opt and /userdata that the server also uses, so the tests and the server must share
 * one file system.
 */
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
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/** The certificate stores laid out by stubs/appliance.sh (lmi: a personal and a signer certificate). */
public class CertStoreTest extends IdentityWebAppTest {

	@Test
	public void listsAndExportsCertificates() throws Exception {
		// The unfiltered list holds both the personal and the signer label; the type=personal list
		// below must keep only the personal one.
		String all = json("GET", "/certstore_object/lmi/certificates", "").body();
		assertTrue(all, all.contains("\"label\":\"lmi_default\"") && all.contains("\"label\":\"directory_ca\""));
		String personal = json("GET", "/certstore_object/lmi/certificates?type=personal", "").body();
		assertTrue(personal.contains("lmi_default") && !personal.contains("directory_ca"));
		// Asked for as text/html, the export answers with the PEM text itself.
		HttpResponse<String> pem = request("GET", "/certstore_object/lmi/certificates/export/directory_ca", "text/html");
		assertEquals(200, pem.statusCode());
		assertTrue(pem.body().startsWith("-----BEGIN CERTIFICATE-----"));
	}

	@Test
	public void listsStores() throws Exception {
		String stores = json("GET", "/certstore_object", "").body();
		assertTrue(stores, stores.contains("\"name\":\"lmi\"") && stores.contains("\"name\":\"igi\""));
	}

	@Test
	public void servesCertificatesPage() throws Exception {
		HttpResponse<String> r = request("GET", "/certstore_object/igi/certificates", "text/html");
		assertEquals(200, r.statusCode());
		assertTrue(r.body(), r.body().contains("<h1>Certificates</h1>"));
	}

	/** PUT sets the store's default certificate through mesa_config set_default_cert. */
	@Test
	public void setsDefaultCertificate() throws Exception {
		// Removed first so the assertion below reads the file this PUT wrote, not one left by an
		// earlier run.
		Files.deleteIfExists(Paths.get("/opt/IBM/identity/cert/stores/igi.default"));
		assertEquals(200, json("PUT", "/certstore_object/igi", "{\"default_cert\":\"igi_default\"}").statusCode());
		// trim drops any trailing newline the file ends with.
		assertEquals("igi_default", new String(Files.readAllBytes(Paths.get("/opt/IBM/identity/cert/stores/igi.default"))).trim());
	}

	/** A label the store does not hold is not taken as its default. */
	@Test
	public void refusesUnknownDefaultCertificate() throws Exception {
		assertEquals(500, json("PUT", "/certstore_object/igi", "{\"default_cert\":\"nosuch\"}").statusCode());
	}

	/** A POST that names no content type is answered as a JSON request. */
	@Test
	public void answersPostWithoutContentType() throws Exception {
		// Built directly on HttpClient instead of the json helper so that no Content-Type header
		// is sent; the {} body is then judged as a JSON request and refused with 400.
		HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base + "/certstore_object/igi/certificates"))
				.POST(HttpRequest.BodyPublishers.ofString("{}")).header("Accept", "application/json").build(), HttpResponse.BodyHandlers.ofString());
		assertEquals(r.body(), 400, r.statusCode());
	}

	@Test
	public void refusesUnknownStoreOrType() throws Exception {
		assertEquals(400, json("GET", "/certstore_object/nosuch/certificates", "").statusCode());
		assertEquals(400, json("GET", "/certstore_object/lmi/certificates?type=other", "").statusCode());
		// a%2Fb puts an encoded slash in the label; the export must return no certificate for it.
		assertFalse(request("GET", "/certstore_object/lmi/certificates/export/a%2Fb", "text/html").body().contains("BEGIN"));
	}

	/** Advanced configuration: a database that the response file does not configure is skipped, not a failed request. */
	@Test
	public void acceptsCertificatesSkippingUnconfiguredDatabase() throws Exception {
		Path rsp = Paths.get("/userdata/response/ispimConfigResponse.properties");
		// Only ldap keys are written, so the database behind alias sessrecdbcert is unconfigured;
		// 201 shows that it is skipped.
		Files.write(rsp, "ispim.ldap.hostName=127.0.0.1\nispim.ldap.port=389\n".getBytes());
		try {
			HttpResponse<String> r = json("POST", "/sslcert_object/acceptsslcertservlet", "{\"alias\":\"sessrecdbcert\",\"mode\":\"advanced_config\"}");
			assertEquals(r.body(), 201, r.statusCode());
		} finally {
			Files.deleteIfExists(rsp);
		}
	}

	/** Each feature page renders its body template in the application layout. */
	@Test
	public void servesFeaturePages() throws Exception {
		// Each name serves as both the request path and the id of the div that the page body must
		// contain.
		for (String p : new String[] { "certstore_object", "sslcert_object", "openid", "openidauth", "lmi_auth", "ldap_object",
				"external_registry", "external_library", "custfile_mgmt", "customfiles", "devicereg", "mail_object", "db_object" }) {
			HttpResponse<String> r = request("GET", "/" + p, "text/html");
			assertEquals(p, 200, r.statusCode());
			assertTrue(p, r.body().contains("<div id=\"" + p + "\">"));
		}
	}

	/** CertServlet: an uploaded store lands as /userdata/tmp/wasSSLStore; a file name outside /userdata/tmp is refused. */
	@Test
	public void certObjectUploadAndRefusedName() throws Exception {
		String b = "----cert";
		// The System.nanoTime content is unique, so the file check below cannot pass on a file
		// from an earlier run.
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"c.p12\"\r\n\r\nstore-" + System.nanoTime() + "\r\n--" + b + "--\r\n";
		HttpResponse<String> r = multipart("/cert_object/upload", b, body);
		assertEquals(200, r.statusCode());
		// Split on CRLF, the body's parts are 0 boundary, 1 disposition header, 2 blank line, 3
		// content, so index 3 is exactly the uploaded bytes.
		assertEquals(body.split("\r\n")[3], new String(Files.readAllBytes(Paths.get("/userdata/tmp/wasSSLStore"))));
		// A file name that climbs out with ../ is refused with the message invalid_characters.
		r = json("POST", "/cert_object", "{\"fileName\":\"../etc/x\",\"keyFilePassword\":\"p\",\"storeType\":\"PKCS12\"}");
		assertEquals(400, r.statusCode());
		assertEquals("invalid_characters", r.body());
	}

	/** An uploaded signer certificate shows in its store's list and export once deployed, and leaves it when deleted. */
	@Test
	public void uploadedSignerShowsInStore() throws Exception {
		// The label is unique per run; the store lists it in lower case, which the checks below
		// expect.
		String label = "signer" + System.nanoTime(), b = "----up";
		// A valid signer PEM is taken from the lmi store's export and uploaded into igi.
		String pem = request("GET", "/certstore_object/lmi/certificates/export/directory_ca", "text/html").body();
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"cert_type\"\r\n\r\nsigner\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"cert_name\"\r\n\r\n" + label + "\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + label + ".pem\"\r\n\r\n" + pem + "\r\n--" + b + "--\r\n";
		HttpResponse<String> r = multipart("/certstore_object/igi/certificates/upload", b, body);
		assertEquals(r.body(), 201, r.statusCode());
		assertTrue(json("GET", "/certstore_object/igi/certificates?type=signer", "").body().contains("\"label\":\"" + label.toLowerCase() + "\""));
		// Exporting under the given label returns exactly the uploaded text.
		assertEquals(pem, request("GET", "/certstore_object/igi/certificates/export/" + label, "text/html").body());
		assertEquals(200, json("DELETE", "/certstore_object/igi/certificates/delete/" + label, "").statusCode());
		assertFalse(json("GET", "/certstore_object/igi/certificates", "").body().contains(label.toLowerCase()));
	}
}
