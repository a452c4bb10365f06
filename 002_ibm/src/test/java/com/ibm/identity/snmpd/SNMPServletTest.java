/*
 * Saves an SNMP v1 setting at /snmpd/v1 and reads it back as a one-element array. It then checks
 * that port 1161 is refused and that the /snmpd HTML page holds the snmpd element.
 */
package com.ibm.identity.snmpd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;

import org.junit.Test;

public class SNMPServletTest extends IdentityWebAppTest {

	@Test
	public void savesV1AndRefusesOtherPort() throws Exception {
		HttpResponse<String> r = json("PUT", "/snmpd/v1", "{\"enabled\":true,\"port\":161,\"snmpv1v2c\":{\"community\":\"monitor\"}}");
		assertEquals(r.body(), 200, r.statusCode());
		assertEquals("[{\"enabled\":true,\"port\":161,\"snmpv1v2c\":{\"community\":\"monitor\"}}]", json("GET", "/snmpd/v1", "").body());
		r = json("PUT", "/snmpd/v1", "{\"enabled\":true,\"port\":1161}");
		assertEquals(400, r.statusCode());
		assertTrue(request("GET", "/snmpd", "text/html").body().contains("id=\"snmpd\""));
	}
}
