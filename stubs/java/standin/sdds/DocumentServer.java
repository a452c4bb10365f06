/*
 * Stand-in for the central management server's policy document service (the SiteProtector
 * deployment model's SiteProtectorHttpDocumentStore talks to it). An HTTPS server on loopback that
 * keeps each document it is sent (PUT /<path>) as a file under its directory and hands it back
 * (GET /<path>, 404 while it has none). The system property "sdds" points the store at it, e.g.
 * -Dsdds=https://127.0.0.1:8443/
 *
 * Run: java standin.sdds.DocumentServer <port> <directory> [keystore [password]]
 * (keystore defaults to /etc/sdds/sdds.p12 with password "standin", laid out by stubs/appliance.sh)
 */
package standin.sdds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class DocumentServer {

	public static HttpsServer start(int port, Path dir, String keystore, String password) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore)) {
			ks.load(in, password.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, password.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", exchange -> handle(exchange, dir.toAbsolutePath().normalize()));
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange, Path dir) throws IOException {
		Path file = dir.resolve(exchange.getRequestURI().getPath().replaceFirst("^/+", "")).normalize();
		if (!file.startsWith(dir) || file.equals(dir)) {
			answer(exchange, 400, "bad document path".getBytes(StandardCharsets.UTF_8));
		} else if ("PUT".equals(exchange.getRequestMethod())) {
			Files.createDirectories(file.getParent());
			try (InputStream in = exchange.getRequestBody()) {
				Files.write(file, in.readAllBytes());
			}
			answer(exchange, 200, "{\"stored\":true}".getBytes(StandardCharsets.UTF_8));
		} else if ("GET".equals(exchange.getRequestMethod())) {
			if (Files.isRegularFile(file)) {
				answer(exchange, 200, Files.readAllBytes(file));
			} else {
				answer(exchange, 404, "no such document".getBytes(StandardCharsets.UTF_8));
			}
		} else {
			answer(exchange, 405, "method not allowed".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), Paths.get(args[1]),
				args.length > 2 ? args[2] : "/etc/sdds/sdds.p12", args.length > 3 ? args[3] : "standin");
		System.out.println("document server on https://127.0.0.1:" + args[0] + "/");
	}
}
