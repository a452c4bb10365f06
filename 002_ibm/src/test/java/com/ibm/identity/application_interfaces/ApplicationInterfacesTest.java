/*
 * Walks one address of interface P.1 through create, list, validation, update, read and delete,
 * comparing exact JSON bodies. Every step uses address id 1, so the order matters: the opening
 * delete clears any address left by an earlier run, and the final delete must leave the list
 * empty.
 */
package com.ibm.identity.application_interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import org.junit.Test;

public class ApplicationInterfacesTest extends IdentityWebAppTest {

	/** Interface P.1 is laid out by stubs/appliance.sh on this machine's first network device. */
	@Test
	public void addsUpdatesAndDeletesAddress() throws Exception {
		// The result is ignored; this call only removes a leftover address so that the POST below
		// is given id 1.
		json("DELETE", "/application_interfaces/P.1/addresses/1", "");
		String v4 = "{\"type\":\"ipv4\",\"address\":\"198.51.100.10\",\"netmask\":\"255.255.255.0\",\"ipFqdn\":\"app1.example.com\",\"gateway\":\"198.51.100.1\"}";
		// The reply is the request body with the assigned id put first; substring(1) drops v4's
		// opening brace so the two can be joined.
		assertEquals("{\"id\":1," + v4.substring(1), json("POST", "/application_interfaces/P.1/addresses", v4).body());
		assertEquals("[{\"id\":\"P.1\",\"state\":\"up\"}]", json("GET", "/application_interfaces", "").body());
		assertTrue(json("GET", "/application_interfaces/P.1/addresses?includeAllAttrs=true", "").body().contains("\"address\":\"198.51.100.10\""));
		// A short netmask and a bare localhost name each get a message body; the name with a space
		// is checked for status 400 only.
		assertEquals("{\"message\":\"application_interfaces_netmask_invalid\"}", json("PUT", "/application_interfaces/P.1/addresses/1", v4.replace("255.255.255.0", "255.0")).body());
		assertEquals("{\"message\":\"app_intf_invalid_ipFqdn\"}", json("PUT", "/application_interfaces/P.1/addresses/1", v4.replace("app1.example.com", "localhost")).body());
		assertEquals(400, json("PUT", "/application_interfaces/P.1/addresses/1", v4.replace("app1.example.com", "app 1")).statusCode());
		String v6 = "{\"type\":\"ipv6\",\"address\":\"2001:db8::11\",\"prefix\":64,\"ipFqdn\":\"app2.example.com\",\"gateway\":\"2001:db8::1\"}";
		// The same id switches from ipv4 to ipv6, with prefix in place of netmask.
		assertEquals(200, json("PUT", "/application_interfaces/P.1/addresses/1", v6).statusCode());
		assertEquals("{\"id\":1," + v6.substring(1), json("GET", "/application_interfaces/P.1/addresses/1", "").body());
		assertEquals(200, json("DELETE", "/application_interfaces/P.1/addresses/1", "").statusCode());
		assertEquals("[]", json("GET", "/application_interfaces/P.1/addresses", "").body());
	}
}
