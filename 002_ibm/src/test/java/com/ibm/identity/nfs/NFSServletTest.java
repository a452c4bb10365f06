/*
 * Mounts two NFS shares under /nfsmount, changes the options of one and finds the other by host
 * and remote path, then unmounts both.
 */
package com.ibm.identity.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.File;
import java.util.UUID;

import org.junit.Test;

public class NFSServletTest extends IdentityWebAppTest {

	@Test
	public void mountsRemountsAndUnmounts() throws Exception {
		String a = UUID.randomUUID().toString(), b = UUID.randomUUID().toString();
		// The first eight hex digits of the first uuid make a unique folder name; a uuid starting
		// 3f2a9c1e gives t3f2a9c1e, and the second mount uses t3f2a9c1eb.
		String dir = "t" + a.substring(0, 8);
		assertEquals(200, json("POST", "/nfs", "{\"uuid\":\"" + a + "\",\"hostName\":\"nfs1.example.com\",\"remoteDirectory\":\"/exports/data\",\"localDirectory\":\"" + dir + "\",\"options\":\"ro\"}").statusCode());
		assertEquals(200, json("POST", "/nfs", "{\"uuid\":\"" + b + "\",\"hostName\":\"192.0.2.77\",\"remoteDirectory\":\"/exports/logs\",\"localDirectory\":\"" + dir + "b\"}").statusCode());
		assertTrue(new File("/nfsmount/" + dir).isDirectory());
		// A local directory already in use is refused, even for another host.
		assertEquals("{\"result\":\"directory_already_exist\"}", json("POST", "/nfs", "{\"uuid\":\"x\",\"hostName\":\"nfs2.example.com\",\"remoteDirectory\":\"/e\",\"localDirectory\":\"" + dir + "\"}").body());
		// A loopback host is refused.
		assertEquals("{\"result\":\"local_host_not_allowed\"}", json("POST", "/nfs", "{\"uuid\":\"x\",\"hostName\":\"127.0.0.1\",\"remoteDirectory\":\"/e\",\"localDirectory\":\"" + dir + "c\"}").body());
		assertEquals(200, json("PUT", "/nfs/" + a, "{\"options\":\"rw\"}").statusCode());
		// The local directory is stored as its full path under /nfsmount.
		assertTrue(json("GET", "/nfs/" + a, "").body().contains("\"localDirectory\":\"/nfsmount/" + dir + "\",\"options\":\"rw\""));
		assertTrue(json("GET", "/nfs?hostName=192.0.2.77&remoteDirectory=/exports/logs", "").body().contains(b));
		assertEquals(200, json("DELETE", "/nfs/" + a, "").statusCode());
		assertEquals(200, json("DELETE", "/nfs/" + b, "").statusCode());
		// Unmounting removes the local folder.
		assertFalse(new File("/nfsmount/" + dir).exists());
		// An unknown uuid answers invalid_parameter in the body.
		assertEquals("{\"result\":\"invalid_parameter\"}", json("GET", "/nfs/" + a, "").body());
	}
}
