package com.ibm.mesa.core;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Base of the webapp tests: starts the real webapp (src/main/webapp with its web.xml) in Jetty on
 * a free loopback port once per test class, and sends HTTP requests to it.
 */
public abstract class WebAppTest
{
	protected static Server server;
	protected static String base;

	@BeforeClass
	public static void startWebApp() throws Exception
	{
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(0);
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
	public static void stopWebApp() throws Exception
	{
		server.stop();
	}

	/** An HTTP answer: status, headers and body. */
	public static class Answer
	{
		public int status;
		public Map<String, List<String>> headers;
		public String body;

		public String header(String name)
		{
			for (Map.Entry<String, List<String>> e : headers.entrySet())
				if (name.equalsIgnoreCase(e.getKey()))
					return e.getValue().get(0);
			return null;
		}
	}

	/** Sends method path with the Accept header, an optional body and extra headers given as name, value pairs. */
	public static Answer request(String method, String path, String accept, String body, String... headers) throws Exception
	{
		HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
		if (accept != null)
			b.header("Accept", accept);
		boolean contentType = false;
		for (int i = 0; i + 1 < headers.length; i += 2)
		{
			b.header(headers[i], headers[i + 1]);
			contentType |= headers[i].equalsIgnoreCase("Content-Type");
		}
		if (body != null && !contentType)
			b.header("Content-Type", "application/json");
		HttpResponse<String> r = CLIENT.send(b.build(), HttpResponse.BodyHandlers.ofString());
		Answer a = new Answer();
		a.status = r.statusCode();
		a.headers = r.headers().map();
		a.body = r.body();
		return a;
	}

	private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

	/** A JSON request (Accept: application/json). */
	public static Answer json(String method, String path, String body, String... headers) throws Exception
	{
		return request(method, path, "application/json", body, headers);
	}

	/** The undeployed policy document of that name, as saved by the editors. */
	public static String undeployed(String file) throws Exception
	{
		return new String(Files.readAllBytes(Paths.get("/etc/undeployed_policies/" + file)), "UTF-8");
	}
}
