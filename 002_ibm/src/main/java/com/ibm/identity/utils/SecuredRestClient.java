package com.ibm.identity.utils;

import com.ibm.identity.obfuscater.GetTrustStorePassword;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * REST client for https calls to the management interface of a cluster peer. The peer's
 * certificate must be in the appliance's trust store (or the store given to the constructor).
 * User and password go as basic authentication, and the CustomHeader, when set, goes with every
 * request. An answer with a status of 400 or more throws an IOException.
 */
public class SecuredRestClient {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SecuredRestClient.class);
	static final String TRUST_STORE = "/opt/IBM/identity/cert/ldaptrust.jks";

	private String contentType = "application/json";
	private String accept = "application/json";
	private String trustStore = TRUST_STORE;
	private String trustStorePassword = null;

	public SecuredRestClient() {
	}

	public SecuredRestClient(String contentType, String accept) {
		this.contentType = contentType;
		this.accept = accept;
	}

	public SecuredRestClient(String contentType, String accept, String trustStore, String trustStorePassword) {
		this(contentType, accept);
		this.trustStore = trustStore;
		this.trustStorePassword = trustStorePassword;
	}

	public InputStream sendRequest(URL url, String method, String user, String password, String input) throws Exception {
		return sendRequest(url, method, user, password, input, true);
	}

	/**
	 * verifyHostname false accepts a certificate the trust store holds whatever host name it
	 * names.
	 */
	public InputStream sendRequest(URL url, String method, String user, String password, String input, boolean verifyHostname)
			throws Exception {
		HttpsURLConnection connection = openConnection(url, verifyHostname, "TLS");
		return RestClient.send(addHeaders(connection, user, password), method, user, password, input);
	}

	/**
	 * Sends the request with the given protocol and timeout (ms) and hands back the connection
	 * once the answer has arrived.
	 */
	public HttpsURLConnection sendRequest(URL url, String method, String user, String password, String input,
			boolean verifyHostname, String protocol, int timeout) throws Exception {
		HttpsURLConnection connection = openConnection(url, verifyHostname, protocol);
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setRequestMethod(method);
		addHeaders(connection, user, password);
		if (input != null && !input.isEmpty()) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(input.getBytes(StandardCharsets.UTF_8));
			}
		}
		int status = connection.getResponseCode();
		if (status >= 400) {
			throw new IOException("HTTP " + status + " from " + url);
		}
		return connection;
	}

	HttpsURLConnection openConnection(URL url, boolean verifyHostname, String protocol) throws Exception {
		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
		String password = trustStorePassword != null ? trustStorePassword : GetTrustStorePassword.getTrustStorePassword();
		try (InputStream in = new FileInputStream(trustStore)) {
			ks.load(in, password.toCharArray());
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ks);
		SSLContext context = SSLContext.getInstance(protocol);
		context.init(null, tmf.getTrustManagers(), null);
		HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
		connection.setSSLSocketFactory(context.getSocketFactory());
		if (!verifyHostname) {
			connection.setHostnameVerifier((host, session) -> true);
		}
		_logger.debug("openConnection", "Connecting to " + url);
		return connection;
	}

	private HttpsURLConnection addHeaders(HttpsURLConnection connection, String user, String password) {
		if (contentType != null && !contentType.isEmpty()) {
			connection.setRequestProperty("Content-Type", contentType);
		}
		if (accept != null && !accept.isEmpty()) {
			connection.setRequestProperty("Accept", accept);
		}
		if (user != null && password != null) {
			connection.setRequestProperty("Authorization", RestClient.basicAuth(user, password));
		}
		CustomHeader header = CustomHeader.getInstance();
		if (header.getName() != null) {
			connection.setRequestProperty(header.getName(), header.getValue());
		}
		return connection;
	}
}
