package com.ibm.identity.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ibm.mesa.core.servlet.MesaRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Helpers of the identity features: the appliance's configuration (ispim.conf) and product
 * properties, the persisted primary node details, response writing, certificates of remote
 * servers.
 */
public class IdentityHelper {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityHelper.class);

	/** The appliance's configuration values (key=value). */
	private static final String CONFIG_FILE = "/home/www-data/ispim-configuration/ispim.conf";
	/** The identity product's properties (product name, version, ports ...). */
	private static final String PRODUCT_PROPERTIES = "/opt/IBM/identity/conf/product.properties";
	/** The primary node's details written when this node joins a cluster. */
	private static final String PRIMARY_CONFIG = "/home/www-data/ispim-configuration/primary.config";
	private static final String SNAPSHOT_REVERT_FILE = "/home/www-data/ispim-configuration/snapshot-revert";
	private static final String CERTSTORE_DIR = "/opt/IBM/identity/cert";
	private static final String LOGSTASH_CERT = "/etc/filebeat/certificates/logstash.crt";
	private static final String DUMP_DIR = "/userdata/dumps";

	public static String getIdentityProductPropertyValue(String key) {
		return loadProperties(PRODUCT_PROPERTIES).getProperty(key);
	}

	public static HashMap<String, String> getAllPropertiesMap(String file) {
		HashMap<String, String> map = new HashMap<String, String>();
		Properties props = loadProperties(file);
		for (String key : props.stringPropertyNames()) {
			map.put(key, props.getProperty(key));
		}
		return map;
	}

	private static Properties loadProperties(String file) {
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			props.load(in);
		} catch (IOException e) {
			_logger.debug("loadProperties", "Cannot read " + file + ": " + e.getMessage());
		}
		return props;
	}

	/**
	 * The value of key in file, or "" when there is none.
	 */
	public String getPropertyValues(String file, String key) {
		return loadProperties(file).getProperty(key, "");
	}

	public String getConfigurationValues(String key) {
		return getPropertyValues(CONFIG_FILE, key);
	}

	/**
	 * Sets key in the appliance's configuration file.
	 */
	public void setPropertyValues(String key, String value) throws IOException {
		setPropertyValues(CONFIG_FILE, key, value);
	}

	/**
	 * Sets key in a properties file, keeping its other lines.
	 */
	public synchronized void setPropertyValues(String fileName, String key, String value) throws IOException {
		Properties update = new Properties();
		update.setProperty(key, String.valueOf(value));
		PropertiesFileUpdater updater = new PropertiesFileUpdater(fileName);
		updater.updateProperties(update);
		new File(fileName).getParentFile().mkdirs();
		updater.writeProperties();
	}

	public String getCurrentDateTime() {
		return IdentityUtils.getCurrentDateTime();
	}

	/**
	 * A node is primary unless it joined a cluster as a member of another primary
	 * (ispim.cluster.node.primary=true).
	 */
	public boolean isPrimaryNode() {
		return !"true".equals(getConfigurationValues("ispim.cluster.node.primary"));
	}

	public boolean isPrimaryNode(HttpServletRequest request) {
		return isPrimaryNode();
	}

	/**
	 * A non-primary node takes configuration changes only from this instance itself.
	 */
	public boolean isConfigurationChangesAllowed(HttpServletRequest request) {
		return isPrimaryNode(request) || isLocalRESTCall(request);
	}

	/**
	 * True when the request comes from this machine.
	 */
	public boolean isLocalRESTCall(HttpServletRequest request) {
		try {
			String remote = request.getRemoteAddr();
			return remote != null && (InetAddress.getByName(remote).isLoopbackAddress() || remote.equals(request.getLocalAddr()));
		} catch (IOException e) {
			return false;
		}
	}

	private IdentityJson getPrimaryConfig() {
		try {
			return new IdentityJson(new String(Files.readAllBytes(new File(PRIMARY_CONFIG).toPath()), StandardCharsets.UTF_8));
		} catch (IOException e) {
			return new IdentityJson();
		}
	}

	public String getPersistedPrimaryHost() {
		return (String) getPrimaryConfig().get("primaryNode");
	}

	public String getPersistedUser() {
		return (String) getPrimaryConfig().get("primaryAdmin");
	}

	public String getPersistedPassword() {
		return (String) getPrimaryConfig().get("adminPwd");
	}

	/**
	 * The https URL of a resource of the management interface on host.
	 */
	public String getSecuredUrl(String host, String resource) {
		return "https://" + host + ":" + getIdentityProductPropertyValue("identity.va.port") + "/" + resource;
	}

	/**
	 * The https URL of a resource of this instance's management interface.
	 */
	public String getLocalUrl(String resource) {
		return getSecuredUrl("localhost", resource.startsWith("/") ? resource.substring(1) : resource);
	}

	public IdentityJson getJsonFromRequest(MesaRequest request) throws Exception {
		return JSonUtils.getJsonFromRequest(request);
	}

	public static void writeSimpleResponse(HttpServletResponse response, int status, String key, String value) throws IOException {
		IdentityJson json = new IdentityJson();
		json.put(key, value);
		response.setStatus(status);
		response.getWriter().write(json.toString());
	}

	public static void missingParameter(HttpServletResponse response, String name) throws IOException {
		writeSimpleResponse(response, HttpServletResponse.SC_BAD_REQUEST, "message", "Missing parameter: " + name);
	}

	public static void invalidParameter(HttpServletResponse response, String name) throws IOException {
		writeSimpleResponse(response, HttpServletResponse.SC_BAD_REQUEST, "message", "Invalid parameter: " + name);
	}

	/**
	 * The path segments of the request from root on: /host_records/a/b with root "host_records"
	 * gives {"host_records", "a", "b"}; null when root is not in the path.
	 */
	public static String[] tokenizeURL(HttpServletRequest request, String root) throws IOException {
		String uri = URLDecoder.decode(request.getRequestURI(), "UTF-8");
		List<String> segments = new ArrayList<String>(Arrays.asList(uri.split("/")));
		int index = segments.indexOf(root);
		if (index < 0) {
			return null;
		}
		List<String> tokens = new ArrayList<String>();
		for (String s : segments.subList(index, segments.size())) {
			if (!s.isEmpty()) {
				tokens.add(s);
			}
		}
		return tokens.toArray(new String[0]);
	}

	public static String toJson(Object object) {
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		return gson.toJson(object);
	}

	/**
	 * Runs a command with the given environment (null: this process's) and returns its return code
	 * as text followed by its output lines.
	 */
	public static List<String> runCommand(String[] environment, String... command) throws IOException {
		ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
		if (environment != null) {
			pb.environment().clear();
			for (String entry : environment) {
				int eq = entry.indexOf('=');
				pb.environment().put(entry.substring(0, eq), entry.substring(eq + 1));
			}
		}
		Process p = pb.start();
		List<String> lines = new ArrayList<String>();
		try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null) {
				lines.add(line);
			}
		}
		try {
			lines.add(0, String.valueOf(p.waitFor()));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return lines;
	}

	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}

	public boolean createFile(String path) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try {
			return file.exists() || file.createNewFile();
		} catch (IOException e) {
			return false;
		}
	}

	public static void moveAndReplaceFile(String source, String destination) throws IOException {
		Files.move(new File(source).toPath(), new File(destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * Sends the file fileName in the folder path as a download named fileName.
	 */
	public static void exportFileWithName(HttpServletResponse response, String path, String fileName) throws IOException {
		response.setContentType("application/octet-stream; charset=UTF-8");
		response.setHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
		try (InputStream in = new FileInputStream(new File(path, fileName))) {
			OutputStream out = response.getOutputStream();
			in.transferTo(out);
			out.flush();
		}
	}

	/**
	 * Writes the notification the dashboard shows after a snapshot was reverted.
	 */
	public void createRevertSnapshotNotification(String message) throws IOException {
		Properties props = new Properties();
		props.setProperty("snapshot.notification.type", message);
		try (OutputStream out = new FileOutputStream(SNAPSHOT_REVERT_FILE)) {
			props.store(out, null);
		}
	}

	/**
	 * The full paths of the dump files in the dump folder and its server folders.
	 */
	public List<String> fetchDmpList() {
		List<String> list = new ArrayList<String>();
		try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(new File(DUMP_DIR).toPath())) {
			files.filter(Files::isRegularFile).map(java.nio.file.Path::toString).sorted().forEach(list::add);
		} catch (IOException e) {
			// no dump folder: no dumps
		}
		return list;
	}

	/**
	 * The names of the certificate stores (the keystores in the certificate folder, without
	 * extension).
	 */
	public List<String> getCertStoreList() {
		List<String> list = new ArrayList<String>();
		String[] names = new File(CERTSTORE_DIR).list();
		if (names != null) {
			Arrays.sort(names);
			for (String name : names) {
				if (name.endsWith(".jks")) {
					list.add(name.substring(0, name.length() - 4));
				}
			}
		}
		return list;
	}

	public String getNodeName() {
		return IdentityUtils.getHostNameOfCurrentNode();
	}

	/**
	 * The primary node this node joined (its application interface).
	 */
	public String getApplicationInterfaceOfPrimary() {
		return getPersistedPrimaryHost();
	}

	/**
	 * Trusts the management interface certificate of the primary node.
	 */
	public String addCertificateFromPrimary(String primaryHost) {
		return addSSLCert(primaryHost + ":" + getIdentityProductPropertyValue("identity.va.port"));
	}

	/**
	 * Hands the uploaded application server certificate store (/userdata/tmp/wasSSLStore) to the
	 * primary node through the appliance command.
	 */
	public boolean uploadCertificateToPrimaryNode() throws CommandFailedToExecuteException {
		return new IdentityCommand("mesa_config", "upload_cert_to_primary", "/userdata/tmp/wasSSLStore",
				String.valueOf(getPersistedPrimaryHost())).getRC() == 0;
	}

	public String getSIBSchemaName() {
		return getConfigurationValues("isim.datastore.sib.schema");
	}

	/**
	 * The certificate chain a TLS server presents, read without trusting it.
	 */
	private static X509Certificate[] fetchServerCertificates(String host, int port, String protocol) throws Exception {
		SSLContext context = SSLContext.getInstance(protocol == null ? "TLS" : protocol);
		context.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);
		try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(host, port)) {
			socket.setSoTimeout(10000);
			socket.startHandshake();
			return (X509Certificate[]) socket.getSession().getPeerCertificates();
		}
	}

	public String getCertificateDetails(String host, String port) {
		return getCertificateDetails(host, port, null);
	}

	/**
	 * The subject, issuer, validity and SHA-1 fingerprint of the server's certificate as JSON, or
	 * "ispim.host_not_reachable".
	 */
	public String getCertificateDetails(String host, String port, String protocol) {
		try {
			X509Certificate cert = fetchServerCertificates(host, Integer.parseInt(port), protocol)[0];
			IdentityJson json = new IdentityJson();
			json.put("subject", cert.getSubjectX500Principal().getName());
			json.put("issuer", cert.getIssuerX500Principal().getName());
			json.put("notBefore", cert.getNotBefore().toString());
			json.put("notAfter", cert.getNotAfter().toString());
			json.put("fingerprint", fingerprint(cert));
			return json.toString();
		} catch (Exception e) {
			_logger.error("getCertificateDetails", "Cannot read the certificate of " + host + ":" + port, e);
			return "ispim.host_not_reachable";
		}
	}

	private static String fingerprint(X509Certificate cert) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-1").digest(cert.getEncoded());
		StringBuilder sb = new StringBuilder();
		for (byte b : digest) {
			sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
		}
		return sb.toString();
	}

	/**
	 * "OK" when the certificate stored under alias is the one the server presents, else
	 * "SSL_Cert_Unaccepted".
	 */
	public String compareCertificates(String trustStore, String password, String alias, String host, String port) {
		try {
			KeyStore ks = loadKeyStore(trustStore, password);
			X509Certificate stored = (X509Certificate) ks.getCertificate(alias);
			X509Certificate presented = fetchServerCertificates(host, Integer.parseInt(port), null)[0];
			return stored != null && stored.equals(presented) ? "OK" : "SSL_Cert_Unaccepted";
		} catch (Exception e) {
			_logger.error("compareCertificates", "Cannot compare the certificate of " + host + ":" + port, e);
			return "SSL_Cert_Unaccepted";
		}
	}

	private static KeyStore loadKeyStore(String trustStore, String password) throws Exception {
		KeyStore ks = KeyStore.getInstance("JKS");
		File file = new File(trustStore);
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				ks.load(in, password.toCharArray());
			}
		} else {
			ks.load(null, password.toCharArray());
		}
		return ks;
	}

	/**
	 * Stores the server's certificate under alias in the trust store: "OK",
	 * "accept_cert_expired" or "java_security_policy_mismatch" (it cannot be fetched or stored).
	 */
	public String addSSLCert(String host, int port, String trustStore, String password, String alias, boolean replace) {
		try {
			X509Certificate cert = fetchServerCertificates(host, port, null)[0];
			cert.checkValidity();
			KeyStore ks = loadKeyStore(trustStore, password);
			if (replace || !ks.containsAlias(alias)) {
				ks.setCertificateEntry(alias, cert);
				new File(trustStore).getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(trustStore)) {
					ks.store(out, password.toCharArray());
				}
			}
			return "OK";
		} catch (CertificateExpiredException | CertificateNotYetValidException e) {
			return "accept_cert_expired";
		} catch (Exception e) {
			_logger.error("addSSLCert", "Cannot store the certificate of " + host + ":" + port, e);
			return "java_security_policy_mismatch";
		}
	}

	/**
	 * Stores the certificate of host (given as host or host:port, port 443 by default) in the
	 * appliance's trust store through the appliance command.
	 */
	public String addSSLCert(String host) {
		String[] parts = host.split(":");
		String port = parts.length > 1 ? parts[1] : "443";
		try {
			return new IdentityCommand("mesa_config", "add_ssl_cert", parts[0], port).getRC() == 0 ? "OK" : "java_security_policy_mismatch";
		} catch (CommandFailedToExecuteException e) {
			return "java_security_policy_mismatch";
		}
	}

	public String addSSLCert(String host, int port) {
		return addSSLCert(host + ":" + port);
	}

	/**
	 * Writes the logstash server's certificate (PEM) where filebeat reads it.
	 */
	public String addLogstashSSLCert(String host, int port, String alias) {
		try {
			X509Certificate cert = fetchServerCertificates(host, port, "TLSv1.2")[0];
			cert.checkValidity();
			String pem = "-----BEGIN CERTIFICATE-----\n"
					+ Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
					+ "\n-----END CERTIFICATE-----\n";
			File file = new File(LOGSTASH_CERT);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), pem.getBytes(StandardCharsets.US_ASCII));
			return "OK";
		} catch (CertificateExpiredException | CertificateNotYetValidException e) {
			return "accept_cert_expired";
		} catch (Exception e) {
			_logger.error("addLogstashSSLCert", "Cannot store the certificate of " + host + ":" + port, e);
			return "java_security_policy_mismatch";
		}
	}
}
