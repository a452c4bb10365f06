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
		assertEquals(201, json("POST", "/custfile_mgmt/create_folder", "{\"filePath\":\"directories/\",\"folderName\":\"" + name + "\"}").statusCode());
		assertTrue(new File("/userdata/customfiles/" + name).isDirectory());
		String tree = json("GET", "/customfiles/directories?type=all", "").body();
		assertTrue(tree, tree.contains("\"fileName\":\"loginCustomization\"") && tree.contains("\"filePath\":\"directories/\""));
		assertEquals(200, json("DELETE", "/custfile_mgmt/delete_folder", "{\"folderPath\":\"directories/" + name + "\"}").statusCode());
		assertFalse(new File("/userdata/customfiles/" + name).exists());
		assertEquals(400, json("DELETE", "/custfile_mgmt/delete_folder", "{\"folderPath\":\"connectors/\"}").statusCode());
	}

	/** A multipart upload to a writable folder lands in the custom file policy. */
	@Test
	public void uploadsCustomFile() throws Exception {
		String name = "u" + System.nanoTime() + ".txt", b = "----cf";
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\nfile\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"relativePath\"\r\n\r\ndirectories/\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\n" + name + "\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\"" + name + "\"\r\n\r\ntext\r\n--" + b + "--\r\n";
		HttpResponse<String> r = multipart("/customfiles", b, body);
		assertEquals(r.body(), 200, r.statusCode());
		assertTrue(json("GET", "/customfiles/modified", "").body().contains("\"fileName\":\"" + name + "\""));
	}

	@Test
	public void downloadsCustomFile() throws Exception {
		String name = "d" + System.nanoTime() + ".txt";
		Files.write(Paths.get("/userdata/customfiles/" + name), "content".getBytes());
		HttpResponse<String> r = request("GET", "/customfiles/download?filePath=directories/" + name, "text/html");
		Files.delete(Paths.get("/userdata/customfiles/" + name));
		assertEquals(200, r.statusCode());
		assertEquals("content", r.body());
	}

	/** An added file entry without the workflow flag lands in the policy. */
	@Test
	public void addsCustomFileEntry() throws Exception {
		String name = "m" + System.nanoTime() + ".txt";
		Files.write(Paths.get("/userdata/tmp/" + name), "m".getBytes());
		assertEquals(201, json("POST", "/custfile_mgmt", "{\"fileName\":\"" + name + "\",\"filePath\":\"directories/\"}").statusCode());
		assertTrue(json("GET", "/customfiles/modified", "").body().contains("\"fileName\":\"" + name + "\""));
	}

	@Test
	public void addsExternalLibrary() throws Exception {
		String name = "lib" + System.nanoTime() + ".jar";
		Files.write(Paths.get("/userdata/tmp/" + name), "jar".getBytes());
		HttpResponse<String> r = json("POST", "/external_library", "{\"fileName\":\"" + name + "\"}");
		assertEquals(r.body(), 201, r.statusCode());
		assertTrue(r.body(), r.body().contains("\"checkSum\":\"0163f1eea7894350060624d315234d40c508ab251ba121714e234503045faadd\""));
		String uuid = r.body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		assertTrue(json("GET", "/external_library", "").body().contains(uuid));
		assertEquals(400, json("POST", "/external_library", "{\"fileName\":\"../etc/hostname\"}").statusCode());
		assertEquals(200, json("DELETE", "/external_library/" + uuid, "").statusCode());
	}
}
