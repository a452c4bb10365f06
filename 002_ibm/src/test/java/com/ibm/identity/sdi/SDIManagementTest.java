/*
 * Exercises the /sdi endpoints for directory integrator servers. They create, list and delete
 * servers, refuse bad names and heap sizes, add and edit properties, install adapter bundles, and
 * start and stop a server. One server named hrsync is made once before all tests. The property,
 * adapter and control tests all work on it, and none of them deletes it. Tests that need a
 * throwaway server make their own, with a random name. Adapter bundles are built in memory as zip
 * files and sent as hand-built multipart uploads.
 */
package com.ibm.identity.sdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.ByteArrayOutputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/** Directory integrator servers, their properties and adapters at /sdi (stand-in server: stubs/sdi). */
public class SDIManagementTest extends IdentityWebAppTest {

	/** A server the property and adapter tests work on (the first one may become SDI1, which stays). */
	@BeforeClass
	public static void fixtureServer() throws Exception {
		// A later run finds hrsync left by an earlier one, so the already-exists message counts as
		// success too.
		HttpResponse<String> r = json("POST", "/sdi", "{\"name\":\"hrsync\"}");
		assertTrue(r.body(), r.statusCode() == 201 || r.body().contains("sdi_server_already_exists"));
	}

	@Test
	public void addsListsAndDeletesServer() throws Exception {
		// A random eight-character suffix gives each run its own name, so a server left by a
		// failed run does not clash.
		String name = "t" + UUID.randomUUID().toString().substring(0, 8);
		assertEquals(201, json("POST", "/sdi", "{\"name\":\"" + name + "\",\"minheapsize\":512}").statusCode());
		String list = request("GET", "/sdi", "application/json").body();
		// minheapsize is sent as the number 512 but listed back as the string "512".
		assertTrue(list, list.contains("\"name\":\"" + name + "\"") && list.contains("\"minheapsize\":\"512\""));
		assertEquals(200, json("DELETE", "/sdi/" + name, "").statusCode());
		assertTrue(!request("GET", "/sdi", "application/json").body().contains(name));
	}

	@Test
	public void refusesBadServerValues() throws Exception {
		assertEquals("{\"message\":\"sdi_post_failed\"}", json("POST", "/sdi", "{\"name\":\"LMI\"}").body());
		assertEquals("{\"message\":\"sdi_server_minheapsize_greater_than_maxheapsize\"}",
				json("POST", "/sdi", "{\"name\":\"heap\",\"minheapsize\":2048,\"maxheapsize\":1024}").body());
		// HRSYNC differs from the fixture's hrsync only in case, yet it is refused as existing, so
		// server names compare without case.
		assertEquals("{\"message\":\"sdi_server_already_exists\"}", json("POST", "/sdi", "{\"name\":\"HRSYNC\"}").body());
		assertEquals(400, json("POST", "/sdi", "{\"name\":\"a b\"}").statusCode());
	}

	@Test
	public void addsPropertyToFileButNotHiddenOnes() throws Exception {
		String prop = "test.p" + UUID.randomUUID().toString().substring(0, 8);
		HttpResponse<String> r = json("POST", "/sdi/hrsync/property", "{\"propertyname\":\"" + prop
				+ "\",\"propertyvalue\":\"42\",\"propertyfile\":\"solution.properties\"}");
		assertEquals(r.body(), 201, r.statusCode());
		// The instance id names the server's home folder under /opt/IBM and is found by matching
		// the name hrsync in the listing. If no entry matches, id stays null and the path below
		// becomes /opt/IBM/null/V7.2/...
		String id = null;
		for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(request("GET", "/sdi", "application/json").body()).getAsJsonArray()) {
			if ("hrsync".equals(e.getAsJsonObject().get("name").getAsString())) {
				id = e.getAsJsonObject().get("instanceid").getAsString();
			}
		}
		// The added property must reach solution.properties itself as a prop=42 line, not only the
		// listing.
		assertTrue(Files.readAllLines(Paths.get("/opt/IBM/" + id + "/V7.2/timsol/solution.properties")).contains(prop + "=42"));
		assertTrue(request("GET", "/sdi/hrsync/property/solution", "application/json").body().contains(prop));
		// server.port is refused with sdi_property_add_not_allowed, and the next line checks that
		// the refused add left no trace in the listing.
		r = json("POST", "/sdi/hrsync/property", "{\"propertyname\":\"server.port\",\"propertyvalue\":\"1\",\"propertyfile\":\"solution.properties\"}");
		assertEquals("{\"message\":\"sdi_property_add_not_allowed\"}", r.body());
		assertTrue(!request("GET", "/sdi/hrsync/property/solution", "application/json").body().contains("server.port"));
	}

	/** A property of one file can be changed when a property of that name was added to another file. */
	@Test
	public void editsPropertyAlsoAddedToAnotherFile() throws Exception {
		String name = "t" + UUID.randomUUID().toString().substring(0, 8);
		assertEquals(201, json("POST", "/sdi", "{\"name\":\"" + name + "\"}").statusCode());
		try {
			// prop is left open after propertyfile, so each request appends its own file name and
			// the closing quote and brace.
			String prop = "{\"propertyname\":\"com.ibm.di.tracing.enabled\",\"propertyvalue\":\"true\",\"propertyfile\":\"";
			assertEquals(201, json("POST", "/sdi/" + name + "/property", prop + "solution.properties\"}").statusCode());
			// The PUT names global.properties for a property first added through
			// solution.properties. It must answer 200, so the earlier addition to the other file
			// must not get in the way.
			HttpResponse<String> r = json("PUT", "/sdi/" + name + "/property", prop + "global.properties\"}");
			assertEquals(r.body(), 200, r.statusCode());
		} finally {
			// The server is deleted even when an assertion fails, so a failed run leaves no extra
			// server behind.
			json("DELETE", "/sdi/" + name, "");
		}
	}

	@Test
	public void installsAdapterOnlyWithValidBundleDefinition() throws Exception {
		String name = "Ad" + UUID.randomUUID().toString().substring(0, 8);
		// This definition has a description and version but no name, so the upload is refused with
		// 400.
		assertEquals(400, upload("/sdi/hrsync/adapter", "bad.zip", bundle("{\"description\":\"no name\",\"version\":\"1\"}")).statusCode());
		// The zip is named after the definition's name, and the adapter is then listed under that
		// name.
		HttpResponse<String> r = upload("/sdi/hrsync/adapter", name + ".zip",
				bundle("{\"name\":\"" + name + "\",\"description\":\"feed\",\"version\":\"1.0\"}"));
		assertEquals(r.body(), 201, r.statusCode());
		assertTrue(request("GET", "/sdi/hrsync/adapter", "application/json").body().contains("\"name\":\"" + name + "\""));
	}

	/** A post to a server's adapters with neither an adapter package nor pre-requisite files is refused. */
	@Test
	public void refusesAdapterPostWithoutPackage() throws Exception {
		assertEquals(400, json("POST", "/sdi/hrsync/adapter", "{\"filename\":\"a.zip\"}").statusCode());
	}

	@Test
	public void startsAndStopsServer() throws Exception {
		// Each control call answers with the server's name and its new state. A server name that
		// is not known gives 400.
		assertEquals("{\"name\":\"hrsync\",\"state\":\"running\"}",
				json("PUT", "/sdi/servercontrol", "{\"name\":\"hrsync\",\"operation\":\"start\"}").body());
		assertEquals("{\"name\":\"hrsync\",\"state\":\"stopped\"}",
				json("PUT", "/sdi/servercontrol", "{\"name\":\"hrsync\",\"operation\":\"stop\"}").body());
		assertEquals(400, json("PUT", "/sdi/servercontrol", "{\"name\":\"nosuch\",\"operation\":\"start\"}").statusCode());
	}

	/**
	 * Builds an in-memory zip holding only bundledefinition.json with the given text. The try
	 * block closes the ZipOutputStream before toByteArray, which writes the zip's central
	 * directory; without it the bytes would not be a complete zip.
	 */
	private static byte[] bundle(String definition) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(b)) {
			z.putNextEntry(new ZipEntry("bundledefinition.json"));
			z.write(definition.getBytes(StandardCharsets.UTF_8));
		}
		return b.toByteArray();
	}

	/**
	 * Hand-builds a multipart/form-data body: a filename text field, then the zip as the
	 * uploadedfile part, then the closing boundary with its trailing dashes. The random boundary
	 * makes it unlikely that the boundary appears inside the zip bytes.
	 */
	private static HttpResponse<String> upload(String path, String fileName, byte[] zip) throws Exception {
		String boundary = "boundary" + UUID.randomUUID();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"filename\"\r\n\r\n" + fileName + "\r\n--" + boundary
				+ "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/zip\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		body.write(zip);
		// The CRLF before the closing boundary belongs to the delimiter, not to the zip content.
		body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		return multipart(path, boundary, body.toByteArray());
	}
}
