/*
 * Reads and updates OpenID Connect settings and device registration. Bad input must be refused
 * with 400, and registration without a provider is not allowed.
 */
package com.ibm.identity.openidauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;

import org.junit.Test;

/** OpenID Connect provider, the appliance's own OIDC provider and device registration (which needs one of them). */
public class OpenIdJobsTest extends IdentityWebAppTest {

	@Test
	public void readsOidcStateAndRefusesBadInput() throws Exception {
		// No provider is enabled at the start.
		assertTrue(json("GET", "/openidauth", "").body().contains("\"enabled\":false"));
		// maybe is neither true nor false, so it is refused.
		HttpResponse<String> r = json("PUT", "/openidauth", "{\"enabled\":\"maybe\"}");
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("contains_invalid_characters"));
		// The semicolon in the name is refused.
		r = json("POST", "/openid", "{\"name\":\"op;1\",\"clientID\":\"c\",\"secret\":\"s\",\"userIDToCreateSubject\":\"sub\"}");
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("contains_invalid_characters"));
		// No secret is given, so the provider is refused.
		assertEquals(400, json("POST", "/openid", "{\"name\":\"op2\",\"clientID\":\"c\",\"userIDToCreateSubject\":\"sub\"}").statusCode());
	}

	/** Deleting a provider that does not exist answers 404. */
	@Test
	public void deletingUnknownProviderIsNotFound() throws Exception {
		assertEquals(404, json("DELETE", "/openid/nosuchprovider", "").statusCode());
	}

	@Test
	public void deviceRegistrationNeedsOidc() throws Exception {
		HttpResponse<String> r = json("POST", "/devicereg", "{\"registrationUrl\":\"https://127.0.0.1/reg\",\"tokenInvalidationUrl\":\"https://127.0.0.1/inv\",\"qrTokenValidity\":300}");
		// Registration is refused while no OIDC provider is enabled.
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("operation_not_allowed"));
		// The refused request stores nothing.
		assertEquals("[]", json("GET", "/devicereg", "").body());
	}
}
