/*
 * Drives one capture through the /packet_tracing endpoints: a refused start, a good start, status
 * and file listing, stop, then deleting the capture file twice.
 */
package com.ibm.identity.packet_tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import org.junit.Test;

public class PacketTracingServletTest extends IdentityWebAppTest {

	@Test
	public void startsListsAndStopsCapture() throws Exception {
		assertEquals(400, json("POST", "/packet_tracing", "{\"operation\":\"start\",\"tracingLabel\":\"bad;label\",\"interfaces\":\"all\",\"maxSize\":\"1\",\"maxCount\":\"1\",\"filterType\":\"no_filter\"}").statusCode());
		assertEquals(200, json("POST", "/packet_tracing", "{\"operation\":\"start\",\"tracingLabel\":\"pttest\",\"interfaces\":\"all\",\"maxSize\":\"1\",\"maxCount\":\"2\",\"filterType\":\"tcp_only\"}").statusCode());
		// The pause gives the capture time to begin and write its first file, pttest.pcap0, before
		// status and listing are checked.
		Thread.sleep(1500);
		assertEquals("{\"status\":true}", json("GET", "/packet_tracing/status", "").body());
		assertTrue(json("GET", "/packet_tracing", "").body().contains("\"fileName\":\"pttest.pcap0\""));
		assertEquals(200, json("POST", "/packet_tracing", "{\"operation\":\"stop\"}").statusCode());
		Thread.sleep(500);
		assertEquals(200, json("DELETE", "/packet_tracing/pttest.pcap0", "").statusCode());
		// The first delete removed the file, so the same delete now answers 400.
		assertEquals(400, json("DELETE", "/packet_tracing/pttest.pcap0", "").statusCode());
	}
}
