/*
 * Sends one multipart POST whose parts are written straight to the connection's request stream as
 * they are added. The constructor opens the connection and starts the body. Each addFormField or
 * addFilePart call writes a boundary line, the part headers, a blank line and then the content.
 * finish writes the closing boundary and reads the answer. The calls must come in that order:
 * parts go in the order they are added, and nothing can be added after finish. The writer and the
 * raw outputStream share one stream, so the writer is flushed before any raw file bytes are
 * copied.
 */
package com.ibm.identity.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * Posts a multipart/form-data request (form fields and files) over https to the management
 * interface of host, at requestURL, and returns the answer's lines.
 */
public class MultipartUtility {

	private static final String LINE_FEED = "\r\n";
	/**
	 * The boundary comes from the time in milliseconds. Under the multipart format, part content
	 * that contains this text would be read as a part break.
	 */
	private final String boundary = "===" + System.currentTimeMillis() + "===";
	private final HttpsURLConnection connection;
	private final String charset;
	private final OutputStream outputStream;
	private final PrintWriter writer;

	public MultipartUtility(String host, String user, String password, String trustStore, String trustStorePassword,
			String charset, String requestURL) throws Exception {
		this.charset = charset;
		// A leading slash is removed before the path is passed to getSecuredUrl, so "/x/y" goes in
		// as "x/y".
		URL url = new URL(new IdentityHelper().getSecuredUrl(host, requestURL.startsWith("/") ? requestURL.substring(1) : requestURL));
		// The SecuredRestClient is used here only to open a connection checked against the given
		// trust store, with host name verification on. Its own content type and accept headers are
		// null; the Content-Type is set below, with the boundary.
		connection = new SecuredRestClient(null, null, trustStore, trustStorePassword).openConnection(url, true, "TLS");
		connection.setRequestMethod("POST");
		connection.setUseCaches(false);
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		connection.setRequestProperty("Accept", "application/json");
		connection.setRequestProperty("Authorization", RestClient.basicAuth(user, password));
		outputStream = connection.getOutputStream();
		// Autoflush acts only on println and format, not on append, so each method flushes the
		// writer itself.
		writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
	}

	public void addFormField(String name, String value) {
		writer.append("--" + boundary).append(LINE_FEED);
		writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append(LINE_FEED);
		writer.append("Content-Type: text/plain; charset=" + charset).append(LINE_FEED);
		// The blank line ends the part's headers; the value follows it.
		writer.append(LINE_FEED).append(value).append(LINE_FEED);
		writer.flush();
	}

	public void addFilePart(String fieldName, File uploadFile) throws IOException {
		writer.append("--" + boundary).append(LINE_FEED);
		writer.append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + uploadFile.getName() + "\"")
				.append(LINE_FEED);
		writer.append("Content-Type: application/octet-stream").append(LINE_FEED);
		writer.append(LINE_FEED);
		// Without this flush, the buffered header text would reach the stream after the file bytes
		// that Files.copy writes.
		writer.flush();
		Files.copy(uploadFile.toPath(), outputStream);
		outputStream.flush();
		writer.append(LINE_FEED);
		writer.flush();
	}

	/**
	 * Ends the request and returns the answer's lines; an answer with a status of 400 or more
	 * throws an IOException.
	 */
	public List<String> finish() throws IOException {
		List<String> response = new ArrayList<String>();
		writer.append("--" + boundary + "--").append(LINE_FEED);
		// Closing the writer also closes outputStream, which ends the request body before the
		// status is read.
		writer.close();
		int status = connection.getResponseCode();
		if (status >= 400) {
			connection.disconnect();
			throw new IOException("HTTP " + status + " from " + connection.getURL());
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset))) {
			String line;
			while ((line = reader.readLine()) != null) {
				response.add(line);
			}
		}
		connection.disconnect();
		return response;
	}
}
