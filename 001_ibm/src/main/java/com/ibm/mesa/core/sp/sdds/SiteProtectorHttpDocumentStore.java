/*
 * Reads and writes documents in a remote document service over HTTPS. Both operations get a
 * connection from getConnection. Its URL joins the sdds system property, a path derived from the
 * document type, and the client context as a query parameter, and each request carries the
 * authentication token as a cookie. getDocument turns a 2xx response into an in-memory Document
 * and returns null otherwise, while updateDocument sends the document's bytes with PUT. Request
 * headers other than the cookie, and response bodies, are written to the debug log.
 */
package com.ibm.mesa.core.sp.sdds;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStore;
import com.ibm.mesa.core.sp.DocumentStoreException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

class SiteProtectorHttpDocumentStore implements DocumentStore {
	/**
	 * Token sent as the cookie value on every request; set once by the constructor.
	 */
	private String _authnToken = "";

	/**
	 * 
	 * @param authToken
	 *            for the DS call
	 */
	public SiteProtectorHttpDocumentStore(String authToken) {
		_authnToken = authToken;
	}

	@Override
	public Document getDocument(String docType, String clientContext) throws DocumentStoreException {
		// Stays null for any non-2xx status, which SiteProtectorDocumentStore takes as the cue to
		// fall back to the bundled resource and upload it.
		Document doc = null;

		try {
			HttpsURLConnection connection = getConnection(docType, clientContext);

			// Set HTTP verb
			connection.setRequestMethod("GET");
			// Content-Type Header
			connection.setRequestProperty("Content-Type", "text/xml; charset='UTF-8'");

			// Set accept-charset
			connection.setRequestProperty("accept-charset", "UTF-8");

			// Set Cookie
			updateCookie(connection);

			// Log Request
			m_logger.logDebug("Request:" + connection.getRequestMethod() + " " + connection.getURL());
			Map<String, List<String>> requestMap = connection.getRequestProperties();
			for (Entry<String, List<String>> entry : requestMap.entrySet()) {
				// Keep the auth token out of the log
				if ("Cookie".equalsIgnoreCase(entry.getKey())) {
					continue;
				}
				m_logger.logDebug(entry.getKey() + "=" + entry.getValue());
			}

			// Open connection and get response
			connection.connect();
			int status = connection.getResponseCode();

			// Log HTTP Status
			m_logger.logDebug("Response Status:" + status);

			InputStream responseStream = null;
			if ((status >= 200) && (status < 300)) {
				// Success
				responseStream = connection.getInputStream();
				// Log Response
				byte[] contentBytes = responseStream == null ? null : consumeStream(responseStream);
				if (contentBytes != null && m_logger.isLoggableDebug()) {
					m_logger.logDebug("Response Body:");
					m_logger.logDebug(new String(contentBytes, "UTF-8"));
				}
				// Reset stream
				responseStream = responseStream == null ? null : new ByteArrayInputStream(contentBytes);
				doc = new Document(docType, responseStream, clientContext, null);
			} else {
				// Error
				MesaLog errorLog = new MesaLog(SiteProtectorHttpDocumentStore.class.getName());
				errorLog.logError("SiteProtectorHttpDocumentStore Problem");
				// For an error status the body is only logged; no exception is thrown, and the
				// method falls through to return null.
				InputStream errorStream = connection.getErrorStream();
				if (errorStream != null) {
					errorLog.logError(new String(consumeStream(errorStream), "UTF-8"));
				}
			}
		} catch (IOException e) {
			// Only I/O failures become exceptions here; a DocumentStoreException from
			// getConnection passes straight through to the caller.
			throw new DocumentStoreException("SiteProtectorHttpDocumentStore IO Connection issue", e);
		}
		return doc;
	}

	@Override
	public void updateDocument(Document doc) throws DocumentStoreException {

		try {
			// The PUT goes to the same URL that a GET for this type and client context would use.
			HttpsURLConnection connection = getConnection(doc.docType, doc.clientContext);

			// Set HTTP verb
			connection.setRequestMethod("PUT");

			// allows us to send a payload
			connection.setDoOutput(true);

			// Content-Type Header
			connection.setRequestProperty("Content-Type", "application/json");

			// Accept Header
			connection.setRequestProperty("Accept", "application/json");

			// Set Cookie
			updateCookie(connection);

			// Log Request
			m_logger.logDebug("Request:" + connection.getRequestMethod() + " " + connection.getURL());
			Map<String, List<String>> requestMap = connection.getRequestProperties();
			for (Entry<String, List<String>> entry : requestMap.entrySet()) {
				// Keep the auth token out of the log
				if ("Cookie".equalsIgnoreCase(entry.getKey())) {
					continue;
				}
				m_logger.logDebug(entry.getKey() + "=" + entry.getValue());
			}

			// Send Payload
			OutputStream os = connection.getOutputStream();
			// An empty or exhausted stream means nothing is uploaded, and the method returns
			// without reading a response or signalling the caller.
			int bytesAvail = doc.docContents.available();
			if (bytesAvail <= 0) {
				m_logger.logError("No bytes available to read from the document.");
				os.close();
				connection.disconnect();
				return;
			}
			byte[] contents = new byte[doc.docContents.available()];
			// For the in-memory streams these stores produce, available() equals the remaining
			// byte count, so this single read takes the whole document.
			doc.docContents.read(contents, 0, bytesAvail);
			os.write(contents);
			os.flush();
			os.close();

			// Log Response Headers
			Map<String, List<String>> responseMap = connection.getHeaderFields();
			for (Entry<String, List<String>> entry : responseMap.entrySet()) {
				m_logger.logDebug(entry.getKey() + "=" + entry.getValue());
			}
			int status = connection.getResponseCode();

			// Log HTTP Status
			m_logger.logDebug("Response Status:" + status);

			// Read Response
			InputStream responseStream = null;
			// An error status is not raised as an exception; its body is only logged, and the
			// method returns normally as if the update succeeded.
			if ((status >= 200) && (status < 300)) {
				// Success
				responseStream = connection.getInputStream();
			} else {
				// Error
				responseStream = connection.getErrorStream();
			}

			// Log Response
			if (m_logger.isLoggableDebug()) {
				InputStreamReader inputStreamReader = new InputStreamReader(responseStream);
				BufferedReader in = new BufferedReader(inputStreamReader);
				String inputLine;
				m_logger.logDebug("Response Body:");
				while ((inputLine = in.readLine()) != null) {
					m_logger.logDebug(inputLine);
				}
			}
			connection.disconnect();
		} catch (MalformedURLException e) {
			MesaLog errorLog = new MesaLog(SiteProtectorHttpDocumentStore.class.getName());
			errorLog.logError("SiteProtectorHttpDocumentStore URL incorrect ");
			errorLog.logException(e);
		} catch (IOException e) {
			MesaLog errorLog = new MesaLog(SiteProtectorHttpDocumentStore.class.getName());
			errorLog.logError("SiteProtectorHttpDocumentStore IO Connection issue ");
			errorLog.logException(e);
			throw new DocumentStoreException("SiteProtectorHttpDocumentStore IO Connection issue", e);
		}
	}

	/**
	 * Builds the URL for the document type and client context, opens it, and attaches a TLS socket
	 * factory created on each call. The connection is returned unconnected, so the caller can
	 * still set the method and headers. Any failure, including a non-HTTPS URL failing the cast,
	 * becomes a DocumentStoreException.
	 */
	private HttpsURLConnection getConnection(String docType, String clientContext) throws DocumentStoreException {
		HttpsURLConnection connection = null;
		try {
			// Prepare Security Stuff
			TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
				public void checkClientTrusted(X509Certificate[] x509Certificates, java.lang.String s) {
				}

				public void checkServerTrusted(X509Certificate[] x509Certificates, java.lang.String s) {
				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return null;
				}
			} };

			SSLContext tempSSL = SSLContext.getInstance("TLS");
			tempSSL.init(null, trustAllCerts, new SecureRandom());
			HostnameVerifier hv = new HostnameVerifier() {
				public boolean verify(String urlHostName, SSLSession session) {
					return true;
				}
			};

			// Get URL
			String urlStr = buildURL(docType, clientContext);
			URL url = new URL(urlStr);

			// Create connection
			connection = (HttpsURLConnection) url.openConnection();
			connection.setSSLSocketFactory(tempSSL.getSocketFactory());
			connection.setHostnameVerifier(hv);
		} catch (MalformedURLException e) {
			throw new DocumentStoreException("SiteProtectorHttpDocumentStore URL incorrect", e);
		} catch (IOException e) {
			throw new DocumentStoreException("SiteProtectorHttpDocumentStore IO Connection issue", e);
		} catch (Exception e) {
			throw new DocumentStoreException("SiteProectorDocumentStore Connection issue", e);
		}
		return connection;
	}

	/**
	 * Drains the stream through a buffer into a byte array. Both streams are closed afterwards, so
	 * the source cannot be read again.
	 */
	private byte[] consumeStream(InputStream is) throws IOException {
		BufferedInputStream in = new BufferedInputStream(is);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		consumeStream(in, baos);
		return baos.toByteArray();
	}

	private void consumeStream(InputStream is, OutputStream os) throws IOException {
		int b;
		// read returns -1 only at end of stream, so the loop copies every byte, one at a time.
		while ((b = is.read()) >= 0) {
			os.write(b);
		}
		os.close();
		is.close();
	}

	/**
	 * A slash is added to the base address if it lacks one. For example, a base B, type x:policy
	 * and context c1 give B/policy?cctxt=c1.
	 */
	private String buildURL(String docType, String clientContext) {
		String pdds = System.getProperty(SDDS);
		if (!pdds.endsWith("/"))
			pdds = pdds + "/";
		return pdds + getURIPath(docType) + "?" + DS_CLIENT_CTX_ID + "=" + clientContext;
	}

	/**
	 * A type containing a colon supplies its own path, taken from the token after the first colon,
	 * so "store:alerts" gives "alerts" and "a:b:c" gives "b". Any other type is looked up under
	 * the key path.<type>, and an unmapped type yields null.
	 */
	private String getURIPath(String docType) {
		// The full URI path can be passed through to the document store
		// instead of being looked up in the properties.

		// If the doc type contains ':' the part after it is used as the path

		if (docType.contains(":")) {
			String[] tokens = docType.split(":");

			return tokens[1]; // I just want the docstore name here
		}

		// Otherwise, look the path up in the properties

		String key = "path." + docType;
		return DOCSTORE_PROPERTIES.getProperty(key);
	}

	/**
	 * Set the cookie in the REST request to the DS
	 * 
	 * @param con
	 */
	private void updateCookie(HttpsURLConnection con) {
		// setRequestProperty replaces any earlier Cookie header with a single name=value pair
		// holding the token; both logging loops skip this header.
		con.setRequestProperty("Cookie", DS_CLIENT_AUTHN + "=" + _authnToken);
	}

	/**
	 * A missing properties file is turned into an IOException and caught, so it leaves an empty
	 * table instead of failing class initialisation.
	 */
	private static Properties loadDocStoreProperties() {
		Properties docStoreProperties = null;
		try {
			InputStream is = SiteProtectorHttpDocumentStore.class
					.getResourceAsStream("SiteProtectorHttpDocumentStore.properties");
			if (is != null) {
				docStoreProperties = new Properties();
				docStoreProperties.load(is);
			} else {
				throw new IOException();
			}
		} catch (IOException e) {
			MesaLog logger = new MesaLog(SiteProtectorHttpDocumentStore.class.getName());
			logger.logError("SiteProtectorHttpDocumentStore could not load its properties file.");
			logger.logException(e);
			docStoreProperties = new Properties();
		}
		return docStoreProperties;
	}

	private static final Properties DOCSTORE_PROPERTIES = loadDocStoreProperties();
	/**
	 * Per-instance logger named after the runtime class; the error paths create their own loggers
	 * instead.
	 */
	private final MesaLog m_logger = new MesaLog(getClass().getName());

	/**
	 * SDDS constants
	 */
	private final static String SDDS = "sdds";
	/**
	 * Query parameter name that carries the client context in every request URL.
	 */
	private final static String DS_CLIENT_CTX_ID = "cctxt";
	/**
	 * Cookie name under which the authentication token is sent.
	 */
	private final static String DS_CLIENT_AUTHN = "sdds_auth";
}
