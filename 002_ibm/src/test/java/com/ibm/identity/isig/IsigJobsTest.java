/*
 * Covers appliance status, single sign-on configuration and LTPA key handling. The SSO tests
 * create an object, read its uuid from the response and delete it again. Several of them delete
 * before asserting, so a failure leaves nothing behind. The LTPA tests generate a key file, read
 * it from disk and upload it again as a multipart form built by importKeys.
 */
package com.ibm.identity.isig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class IsigJobsTest extends IdentityWebAppTest {

	/** ApplianceStatusServlet: 200 only when the datastore and both servers are available, else 503; no "status" in the URL gives 400. */
	@Test
	public void applianceStatus() throws Exception {
		HttpResponse<String> r = json("GET", "/isig?status", "");
		assertTrue(r.body(), r.body().contains("\"datastoreStatus\"") && r.body().contains("\"serverStatus\""));
		// The expected code follows from the body: any "Not available" entry means 503, otherwise
		// 200.
		assertEquals(r.body().contains("Not available") ? 503 : 200, r.statusCode());
		assertEquals(400, json("GET", "/isig", "").statusCode());
	}

	/** SsoConfigServlet: the domain list is trimmed, a missing realm is refused, the object can be removed again. */
	@Test
	public void singleSignOnConfiguration() throws Exception {
		// No wasRealm is given, so the create is refused.
		assertTrue(json("POST", "/sso_config", "{\"name\":\"sso\",\"ssoDomain\":\"a.example.com\"}").body().contains("was_realm_missing"));
		// Spaces around each domain are dropped on save, so " a.example.com , b.example.com"
		// becomes "a.example.com,b.example.com".
		HttpResponse<String> r = json("POST", "/sso_config", "{\"name\":\"sso\",\"ssoEnabled\":\"true\",\"ssoDomain\":\" a.example.com , b.example.com\",\"wasRealm\":\"realm1\"}");
		assertEquals(r.body(), 201, r.statusCode());
		assertTrue(r.body(), r.body().contains("\"ssoDomain\":\"a.example.com,b.example.com\""));
		String uuid = r.body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		assertTrue(json("GET", "/sso_config", "").body().contains("\"ssoConfigured\":\"isim_true_label\""));
		// The trimmed list is also written into the deployed SSO policy file.
		assertTrue(new String(Files.readAllBytes(Paths.get("/etc/policies/cml/identity/igi/sso/sso1_0_0.xml"))).contains("a.example.com,b.example.com"));
		assertEquals(200, json("DELETE", "/sso_config/" + uuid, "").statusCode());
		// Deleting the object sets the configured label back to false.
		assertTrue(json("GET", "/sso_config", "").body().contains("\"ssoConfigured\":\"isim_false_label\""));
	}

	/** LTPA keys: generate, import (a key file with its password; a wrong password is refused) and delete. */
	@Test
	public void ltpaKeys() throws Exception {
		assertEquals(200, json("PUT", "/sso_config/generateLTPA", "{\"passKey\":\"Key.pass1\"}").statusCode());
		assertTrue(json("GET", "/sso_config", "").body().contains("\"fileName\":\"ltpa.keys\""));
		// The generated key file is read as UTF-8 so that the same text can be uploaded as an
		// import.
		String keys = new String(Files.readAllBytes(Paths.get("/opt/ibm/wlp/usr/servers/igi/resources/security/ltpa.keys")), StandardCharsets.UTF_8);
		// The password must match the one the keys were generated with; a wrong one gives 500.
		assertEquals(500, importKeys(keys, "wrong").statusCode());
		assertEquals(200, importKeys(keys, "Key.pass1").statusCode());
		assertTrue(json("GET", "/sso_config", "").body().contains("\"fileName\":\"imported.keys\""));
		// The key file to delete is named by the ltpakey query parameter.
		assertEquals(200, json("DELETE", "/sso_config?ltpakey=imported.keys", "").statusCode());
		assertTrue(json("GET", "/sso_config", "").body().contains("\"ltpaKeyPresent\":\"isim_false_label\""));
	}

	/** SsoConfigServlet: the LTPA key details name the key file but not its password. */
	@Test
	public void ltpaDetailsLeaveOutPassword() throws Exception {
		assertEquals(200, json("PUT", "/sso_config/generateLTPA", "{\"passKey\":\"Key.pass1\"}").statusCode());
		String body = json("GET", "/sso_config/ltpa_details", "").body();
		// Removes the generated file before asserting.
		json("DELETE", "/sso_config?ltpakey=ltpa.keys", "");
		assertTrue(body, body.contains("\"fileName\":\"ltpa.keys\"") && !body.contains("storePass"));
	}

	/** A pass key is checked whole: one character outside the allowed set refuses it. */
	@Test
	public void refusesLtpaPassKeyWithSpace() throws Exception {
		HttpResponse<String> r = json("PUT", "/sso_config/generateLTPA", "{\"passKey\":\"Key pass1\"}");
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("invalid_keyPass"));
	}

	/**
	 * Builds a multipart/form-data body by hand. Each part starts with two dashes and the
	 * boundary, a blank line separates its headers from its value, and the final boundary ends
	 * with two more dashes. The three parts are the stored name, the key password and the file
	 * itself.
	 */
	private static HttpResponse<String> importKeys(String keys, String password) throws Exception {
		String b = "----ltpa";
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\nimported.keys\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"keys_password\"\r\n\r\n" + password + "\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\"imported.keys\"\r\n\r\n" + keys + "\r\n--" + b + "--\r\n";
		return multipart("/sso_config", b, body);
	}

	/** SsoConfigServlet: an update is checked like a create. */
	@Test
	public void singleSignOnUpdateIsChecked() throws Exception {
		String uuid = json("POST", "/sso_config", "{\"name\":\"sso\",\"ssoEnabled\":\"true\",\"ssoDomain\":\"a.example.com\",\"wasRealm\":\"realm1\"}").body()
				.replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		// An empty wasRealm is refused on update, just as a missing one is on create.
		HttpResponse<String> r = json("PUT", "/sso_config/" + uuid, "{\"wasRealm\":\"\"}");
		json("DELETE", "/sso_config/" + uuid, "");
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("was_realm_missing"));
	}
}
