package com.ibm.identity.isig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;

import org.junit.Test;

public class IsigJobsTest extends IdentityWebAppTest {

	/** ApplianceStatusServlet: 200 only when the datastore and both servers are available, else 503; no "status" in the URL gives 400. */
	@Test
	public void applianceStatus() throws Exception {
		HttpResponse<String> r = json("GET", "/isig?status", "");
		assertTrue(r.body(), r.body().contains("\"datastoreStatus\"") && r.body().contains("\"serverStatus\""));
		assertEquals(r.body().contains("Not available") ? 503 : 200, r.statusCode());
		assertEquals(400, json("GET", "/isig", "").statusCode());
	}

	/** SsoConfigServlet: the domain list is trimmed, a missing realm is refused, the object can be removed again. */
	@Test
	public void singleSignOnConfiguration() throws Exception {
		assertTrue(json("POST", "/sso_config", "{\"name\":\"sso\",\"ssoDomain\":\"a.example.com\"}").body().contains("was_realm_missing"));
		HttpResponse<String> r = json("POST", "/sso_config", "{\"name\":\"sso\",\"ssoEnabled\":\"true\",\"ssoDomain\":\" a.example.com , b.example.com\",\"wasRealm\":\"realm1\"}");
		assertEquals(r.body(), 201, r.statusCode());
		assertTrue(r.body(), r.body().contains("\"ssoDomain\":\"a.example.com,b.example.com\""));
		String uuid = r.body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		assertTrue(json("GET", "/sso_config", "").body().contains("\"ssoConfigured\":\"isim_true_label\""));
		assertEquals(200, json("DELETE", "/sso_config/" + uuid, "").statusCode());
		assertTrue(json("GET", "/sso_config", "").body().contains("\"ssoConfigured\":\"isim_false_label\""));
	}
}
