package com.ibm.identity.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * REST client for plain http calls to this node's own management interface (localhost:9080).
 * Requests and answers are JSON; user and password go as basic authentication. An answer
 * with a status of 400 or more throws an IOException carrying the status and the answer.
 */
public class RestClient {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(RestClient.class);

	public InputStream sendRequest(URL url, String method, String user, String password, String input) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		return send(connection, method, user, password, input);
	}

	/**
	 * POSTs without credentials.
	 */
	public InputStream postRequest(URL url, String input) throws IOException {
		return sendRequest(url, "POST", null, null, input);
	}

	/**
	 * Sends the query string as the request's query, not as its body.
	 */
	public InputStream sendRequestWithQuery(URL url, String method, String user, String password, String query) throws IOException {
		if (query != null && !query.isEmpty()) {
			url = new URL(url.toString() + (url.getQuery() == null ? "?" : "&") + query);
		}
		return sendRequest(url, method, user, password, null);
	}

	static InputStream send(HttpURLConnection connection, String method, String user, String password, String input) throws IOException {
		final String methodName = "send";
		connection.setRequestMethod(method);
		if (connection.getRequestProperty("Accept") == null) {
			connection.setRequestProperty("Accept", "application/json");
			connection.setRequestProperty("Content-Type", "application/json");
		}
		if (user != null && password != null) {
			connection.setRequestProperty("Authorization", basicAuth(user, password));
		}
		if (input != null && !input.isEmpty()) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(input.getBytes(StandardCharsets.UTF_8));
			}
		}
		int status = connection.getResponseCode();
		_logger.debug(methodName, method + " " + connection.getURL() + " answered " + status);
		if (status >= 400) {
			InputStream err = connection.getErrorStream();
			String body = "";
			if (err != null) {
				body = new String(readAll(err), StandardCharsets.UTF_8);
			}
			throw new IOException("HTTP " + status + " from " + connection.getURL() + ": " + body);
		}
		return connection.getInputStream();
	}

	/**
	 * The value of the Authorization header that sends user and password as basic authentication.
	 */
	static String basicAuth(String user, String password) {
		return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
	}

	static byte[] readAll(InputStream in) throws IOException {
		try (in) {
			return in.readAllBytes();
		}
	}
}
