/*
 * Checks /reachable: its JSON OK answer, the refusal of a WASReqURL cookie that points at another
 * host while a loopback one passes, and 405 for a GET of j_security_check.
 */
package com.ibm.identity.reachable;

import static org.junit.Assert.assertEquals;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;

import org.junit.Test;

public class ReachableTest extends IdentityWebAppTest {

	@Test
	public void answersOk() throws Exception {
		HttpResponse<String> r = request("GET", "/reachable", "application/json");
		assertEquals(200, r.statusCode());
		assertEquals("{\"status\":\"OK\"}", r.body());
	}

	/** RedirectValidationFilter: a WASReqURL cookie naming another host is refused. */
	@Test
	public void refusesForeignRedirectCookie() throws Exception {
		HttpResponse<String> r = request("GET", "/reachable", "application/json", "Cookie", "WASReqURL=https://elsewhere.example/x");
		assertEquals(400, r.statusCode());
		assertEquals(200, request("GET", "/reachable", "application/json", "Cookie", "WASReqURL=http://127.0.0.1/x").statusCode());
	}

	@Test
	public void refusesGetOfSecurityCheck() throws Exception {
		assertEquals(405, request("GET", "/reachable/j_security_check", null).statusCode());
	}
}
