/*
 * Checks the dashboard widget endpoints over HTTP: the disk figures are compared with the local
 * root file system, and the interface, server and partition lists are matched against their JSON
 * text.
 */
package com.ibm.identity.dashboard.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.File;

import org.junit.Test;

public class WidgetsTest extends IdentityWebAppTest {

	@Test
	public void showsDiskAndInterfaces() throws Exception {
		File root = new File("/");
		String disk = json("GET", "/widgets/disk", "").body();
		// Both figures must be quoted digit strings, and they must be the only two fields, in this
		// order.
		assertTrue(disk, disk.matches("\\{\"size\":\"\\d+\",\"free\":\"\\d+\"\\}"));
		// The reported size must lie within one percent of the root's total in KiB, using integer
		// division; a 107374182400-byte disk gives 104857600 with a tolerance of 1048576.
		assertEquals(root.getTotalSpace() / 1024, Long.parseLong(disk.replaceAll(".*\"size\":\"(\\d+)\".*", "$1")), root.getTotalSpace() / 1024 / 100);
		assertTrue(json("GET", "/ispim_widgets/mgmtinterface", "").body().startsWith("[{\"name\":\"eth0\",\"type\":\"Management\",\"address\":"));
		assertTrue(json("GET", "/widgets/server", "").body().contains("\"handle\":\"identitymanager\""));
	}

	/** A refused action on an unknown server leaves the server list shown. */
	@Test
	public void listsServersAfterRefusedAction() throws Exception {
		assertEquals(400, json("POST", "/widgets/server/start/nosuch", "{}").statusCode());
		assertTrue(json("GET", "/widgets/server", "").body().contains("\"handle\":\"identitymanager\""));
	}

	/** Partition: each firmware partition with the details get_firmware_info prints. */
	@Test
	public void showsPartitions() throws Exception {
		String p = json("GET", "/ispim_widgets/partition", "").body();
		// The partition with id 2 must be present, and the four detail fields must appear in this
		// order.
		assertTrue(p, p.contains("\"id\":2") && p.matches(".*\"firmware_version\":.*\"install_date\":.*\"install_type\":.*\"last_boot\":.*"));
	}
}
