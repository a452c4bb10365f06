package com.ibm.identity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts 002_ibm's webapp (src/main/webapp and its web.xml) once per test class on loopback port
 * 9080, where the code's own local REST calls go. Tests assume `bash stubs/appliance.sh` has been run.
 */
public abstract class IdentityWebAppTest {
	protected static Server server;
	protected static String base;
	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	@BeforeClass
	public static void startWebApp() throws Exception {
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(9080);
		server.addConnector(connector);
		WebAppContext webapp = new WebAppContext();
		webapp.setContextPath("/");
		webapp.setResourceBase("src/main/webapp");
		webapp.setDescriptor("src/main/webapp/WEB-INF/web.xml");
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		base = "http://127.0.0.1:" + connector.getLocalPort();
	}

	@AfterClass
	public static void stopWebApp() throws Exception {
		server.stop();
	}

	/**
	 * Sends a request (headers as name, value pairs) and returns the answer.
	 */
	protected static HttpResponse<String> request(String method, String path, String accept, String... headers) throws Exception {
		HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).method(method, HttpRequest.BodyPublishers.noBody());
		if (accept != null) {
			b.header("Accept", accept);
		}
		for (int i = 0; i + 1 < headers.length; i += 2) {
			b.header(headers[i], headers[i + 1]);
		}
		return CLIENT.send(b.build(), HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * POSTs a multipart/form-data body (parts separated by the given boundary), accepting JSON.
	 */
	protected static HttpResponse<String> multipart(String path, String boundary, String body) throws Exception {
		return multipart(path, boundary, body.getBytes(StandardCharsets.UTF_8));
	}

	/** The same for a body that holds binary parts. */
	protected static HttpResponse<String> multipart(String path, String boundary, byte[] body) throws Exception {
		return CLIENT.send(HttpRequest.newBuilder(URI.create(base + path)).POST(HttpRequest.BodyPublishers.ofByteArray(body))
				.header("Accept", "application/json").header("Content-Type", "multipart/form-data; boundary=" + boundary).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * Sends a JSON request (Accept and Content-Type application/json) with the given body.
	 */
	protected static HttpResponse<String> json(String method, String path, String body) throws Exception {
		HttpRequest r = HttpRequest.newBuilder(URI.create(base + path)).method(method, HttpRequest.BodyPublishers.ofString(body))
				.header("Accept", "application/json").header("Content-Type", "application/json").build();
		return CLIENT.send(r, HttpResponse.BodyHandlers.ofString());
	}

	/** Deletes the object a one-object resource (ldap_object, db_object) holds, if it holds one. */
	protected static void deleteExisting(String path) throws Exception {
		String current = json("GET", path, "").body();
		if (current.contains("\"uuid\"")) {
			json("DELETE", path + "/" + current.replaceAll(".*?\"uuid\":\"([^\"]+)\".*", "$1"), "");
		}
	}
}
