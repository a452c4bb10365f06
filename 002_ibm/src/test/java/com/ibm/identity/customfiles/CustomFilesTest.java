/*
 * Works on custom-file folders and files and on external libraries through /custfile_mgmt,
 * /customfiles and /external_library, checking both the HTTP answers and the files on disk under
 * /userdata. Names carry System.nanoTime so a run cannot collide with leftovers from earlier runs.
 * Files for /custfile_mgmt and /external_library are written to /userdata/tmp first, and the
 * request then names them by fileName.
 */
package com.ibm.identity.customfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.File;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/** Custom file folders (/opt/IBM/identity/custfile.conf) and external libraries uploaded to /userdata/tmp. */
public class CustomFilesTest extends IdentityWebAppTest {

	@Test
	public void managesCustomFolders() throws Exception {
		String name = "t" + System.nanoTime();
		// The folder name goes under the path, which ends in a slash; directories/ is
		// /userdata/customfiles on disk, as the check below shows.
		assertEquals(201, json("POST", "/custfile_mgmt/create_folder", "{\"filePath\":\"directories/\",\"folderName\":\"" + name + "\"}").statusCode());
		assertTrue(new File("/userdata/customfiles/" + name).isDirectory());
		String tree = json("GET", "/customfiles/directories?type=all", "").body();
		assertTrue(tree, tree.contains("\"fileName\":\"loginCustomization\"") && tree.contains("\"filePath\":\"directories/\""));
		assertEquals(200, json("DELETE", "/custfile_mgmt/delete_folder", "{\"folderPath\":\"directories/" + name + "\"}").statusCode());
		assertFalse(new File("/userdata/customfiles/" + name).exists());
		// A top-level folder such as connectors/ is refused for deletion.
		assertEquals(400, json("DELETE", "/custfile_mgmt/delete_folder", "{\"folderPath\":\"connectors/\"}").statusCode());
	}

	/** An upload reaches its folder's listing and downloads; its delete takes it off the disk; a refused one leaves nothing. */
	@Test
	public void uploadsCustomFile() throws Exception {
		String name = "u" + System.nanoTime() + ".txt";
		HttpResponse<String> r = upload("directories/", name, "text");
		assertEquals(r.body(), 200, r.statusCode());
		assertTrue(json("GET", "/customfiles?relativePath=directories/", "").body().contains("\"fileName\":\"" + name + "\""));
		assertEquals("text", request("GET", "/customfiles/download?filePath=directories/" + name, "text/html").body());
		assertEquals(200, json("DELETE", "/customfiles?relativePath=directories/&name=" + name, "").statusCode());
		assertFalse(json("GET", "/customfiles?relativePath=directories/", "").body().contains(name));
		assertEquals(400, upload("loginCustomization/", name + ".properties", "a=\\u12").statusCode());
		assertFalse(new File("/userdata/tmp/" + name + ".properties").exists());
	}

	private static HttpResponse<String> upload(String relativePath, String name, String content) throws Exception {
		String b = "----cf";
		// Four form fields: type, relativePath and name as plain parts, then uploadedfile carrying
		// the content under the same file name.
		return multipart("/customfiles", b, "--" + b + "\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\nfile\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"relativePath\"\r\n\r\n" + relativePath + "\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\n" + name + "\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\"" + name + "\"\r\n\r\n" + content + "\r\n--" + b + "--\r\n");
	}

	/** An added file entry without the workflow flag lands in the policy. */
	@Test
	public void addsCustomFileEntry() throws Exception {
		String name = "m" + System.nanoTime() + ".txt";
		Files.write(Paths.get("/userdata/tmp/" + name), "m".getBytes());
		assertEquals(201, json("POST", "/custfile_mgmt", "{\"fileName\":\"" + name + "\",\"filePath\":\"directories/\"}").statusCode());
		assertTrue(json("GET", "/customfiles/modified", "").body().contains("\"fileName\":\"" + name + "\""));
	}

	/** A changed entry's new upload is checked like a new one's. */
	@Test
	public void refusesInvalidPropertiesFileOnUpdate() throws Exception {
		String name = "p" + System.nanoTime() + ".properties";
		String entry = "{\"fileName\":\"" + name + "\",\"filePath\":\"directories/\"}";
		Files.write(Paths.get("/userdata/tmp/" + name), "a=b".getBytes());
		assertEquals(201, json("POST", "/custfile_mgmt", entry).statusCode());
		// The same name is rewritten with an incomplete unicode escape, so the second POST updates
		// the entry made above and is refused.
		Files.write(Paths.get("/userdata/tmp/" + name), "a=\\u12".getBytes());
		assertEquals(400, json("POST", "/custfile_mgmt", entry).statusCode());
		Files.deleteIfExists(Paths.get("/userdata/tmp/" + name));
	}

	/** A folder that holds a folder is listed with children, in both folder views. */
	@Test
	public void listsFolderWithChildren() throws Exception {
		String name = "s" + System.nanoTime();
		File sub = new File("/userdata/loginCustomization/" + name + "/a");
		assertTrue(sub.mkdirs());
		try {
			// (?s) lets .* cross newlines, and [^}]* keeps the children flag inside the same
			// object as the fileName.
			String row = "(?s).*\"fileName\":\"" + name + "\",[^}]*\"children\":\"true\".*";
			String tree = json("GET", "/customfiles/loginCustomization", "").body();
			assertTrue(tree, tree.matches(row));
			tree = json("GET", "/custfile_mgmt/loginCustomization", "").body();
			assertTrue(tree, tree.matches(row));
		} finally {
			// a is deleted before its parent because File.delete removes only empty directories.
			sub.delete();
			sub.getParentFile().delete();
		}
	}

	@Test
	public void addsExternalLibrary() throws Exception {
		String name = "lib" + System.nanoTime() + ".jar";
		Files.write(Paths.get("/userdata/tmp/" + name), "jar".getBytes());
		HttpResponse<String> r = json("POST", "/external_library", "{\"fileName\":\"" + name + "\"}");
		assertEquals(r.body(), 201, r.statusCode());
		// The content is always the three bytes jar, so the expected checksum is a fixed string.
		assertTrue(r.body(), r.body().contains("\"checkSum\":\"0163f1eea7894350060624d315234d40c508ab251ba121714e234503045faadd\""));
		// A greedy regex keeps only the uuid value; if the body had no uuid key, the whole body
		// would stay unchanged.
		String uuid = r.body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		assertTrue(json("GET", "/external_library", "").body().contains(uuid));
		assertEquals(400, json("POST", "/external_library", "{\"fileName\":\"../etc/hostname\"}").statusCode());
		assertEquals(200, json("DELETE", "/external_library/" + uuid, "").statusCode());
	}
}
