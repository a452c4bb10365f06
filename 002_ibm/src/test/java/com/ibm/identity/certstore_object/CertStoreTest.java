package com.ibm.identity.certstore_object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;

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
}
