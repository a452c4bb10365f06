/*
 * Static helpers the identity features call. System events go out through a new MesaLog with an
 * event id, a catalog and a map of text values. Appliance actions run as mesa_config commands, and
 * callers test the return code against 0; -1 means the command could not be started. Configuration
 * flags and cluster versions are read and written through one shared IdentityHelper on the
 * appliance's configuration file. The rest checks TLS and JDBC reachability, validates input
 * fields, converts password fields, and copies, archives, unpacks and checksums files; hostName
 * and ipAddressOfDefaultInterface are set once, when the class is initialized.
 */
package com.ibm.identity.utils;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.catalogs.EventId;
import com.ibm.mesa.core.policy.MesaObfuscator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.io.FileUtils;

/**
 * Utilities of the identity features: system events, the appliance's commands (mesa_config),
 * state of the identity servers, password fields, files and archives.
 */
public class IdentityUtils {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityUtils.class);
	/**
	 * The one helper every static method here uses for the configuration file; writes made through
	 * it are serialized by its synchronized setPropertyValues.
	 */
	private static final IdentityHelper helper = new IdentityHelper();
	/**
	 * Folder of state marker files; the trailing slash is needed because names are appended to it
	 * directly.
	 */
	private static final String STATE_DIR = "/var/www/lmi/datastore/state/";
	/**
	 * The trust store checkSSLConnection trusts; when the file is absent the check runs with an
	 * empty store.
	 */
	private static final String TRUST_STORE = "/opt/IBM/identity/cert/ldaptrust.jks";

	/** This node's host name. */
	public static String hostName = getHostNameOfCurrentNode();
	/** The address of this node's default interface. */
	public static String ipAddressOfDefaultInterface = getIpAddress();

	// ---- system events

	public static void logevent(String eventId, String catalog) {
		// The cast selects the private Map overload, since a bare null would be ambiguous between
		// the String[] and Map versions.
		logevent(eventId, catalog, (Map<String, ?>) null, null);
	}

	public static void logevent(String eventId, String catalog, String user) {
		logevent(eventId, catalog, (Map<String, ?>) null, user);
	}

	/**
	 * args holds name, value pairs: {"customfile", "a.txt"}.
	 */
	public static void logevent(String eventId, String catalog, String[] args) {
		logevent(eventId, catalog, args, null);
	}

	public static void logevent(String eventId, String catalog, String[] args, String user) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// Steps two at a time; the i + 1 bound drops a trailing name with no value, so {"a", "1",
		// "b"} gives only a=1, and a null array gives an empty map.
		for (int i = 0; args != null && i + 1 < args.length; i += 2) {
			map.put(args[i], args[i + 1]);
		}
		logevent(eventId, catalog, map, user);
	}

	public static void logevent(String eventId, String catalog, Map<String, ?> args) {
		logevent(eventId, catalog, args, null);
	}

	private static void logevent(String eventId, String catalog, Map<String, ?> args, String user) {
		// The user, when given, goes first; an args entry also named user replaces its value but
		// keeps that first position. String.valueOf turns a null value into "null".
		Map<String, String> values = new LinkedHashMap<String, String>();
		if (user != null) {
			values.put("user", user);
		}
		if (args != null) {
			for (Map.Entry<String, ?> e : args.entrySet()) {
				values.put(e.getKey(), String.valueOf(e.getValue()));
			}
		}
		// A fresh MesaLog tagged with this class's name is made for each event.
		new MesaLog(IdentityUtils.class.getName()).logSystemEvent(new EventId(eventId), catalog, values);
	}

	// ---- the appliance's commands

	private static int mesaConfig(String... args) {
		// The command name is prefixed here, so args holds the subcommand first; the failure
		// message names args[0], and every caller shown passes a subcommand.
		String[] command = new String[args.length + 1];
		command[0] = "mesa_config";
		System.arraycopy(args, 0, command, 1, args.length);
		try {
			IdentityCommand cmd = new IdentityCommand(command);
			if (cmd.getRC() != 0) {
				_logger.error("mesaConfig", args[0] + " failed: " + cmd.getStderr());
			}
			// Non-zero codes are logged with the command's error output but returned unchanged, so
			// callers see the real code.
			return cmd.getRC();
		} catch (CommandFailedToExecuteException e) {
			_logger.error("mesaConfig", e.getMessage(), e);
			// A command that cannot be started reads as -1, which every == 0 test below treats as
			// failure.
			return -1;
		}
	}

	/**
	 * Applies (operation "configure") or removes ("unconfigure") a component of the identity
	 * appliance from its deployed policies.
	 */
	public static int runMesaCommands(String operation, String component) {
		return mesaConfig("identity_component", operation, component);
	}

	/**
	 * The same, with the component's policies taken from undeployedDir.
	 */
	public static int runMesaCommands(String operation, String component, String undeployedDir) {
		return mesaConfig("identity_component", operation, component, undeployedDir);
	}

	/**
	 * Deploys the undeployed identity policies and applies the component; with commit false the
	 * policies stay undeployed.
	 */
	public static int runMesaCommandsForIdentityPolicies(String operation, String component, boolean commit) {
		// commit is passed as the text "true" or "false" in the last operand.
		return mesaConfig("identity_policies", operation, component, String.valueOf(commit));
	}

	public static int runMesaCommandsForIdentityPolicies(String operation, String component) {
		return runMesaCommandsForIdentityPolicies(operation, component, true);
	}

	public static int runMesaCommandsForClusterPolicies(String operation, String component, boolean commit) {
		return mesaConfig("cluster_policies", operation, component, String.valueOf(commit));
	}

	public static int runMesaCommandsForClusterPolicies(String operation, String component) {
		return runMesaCommandsForClusterPolicies(operation, component, true);
	}

	public static int runMesaCommandsForIsim(String operation, String component) {
		return mesaConfig("isim_component", operation, component);
	}

	public static int runMesaCommandToClearLogs(String fileKey) {
		return mesaConfig("clear_logs", fileKey);
	}

	// ---- identity servers

	/**
	 * "started", "stopped" or "unknown" for a server of the identity application.
	 */
	public static String getServerStatus(String server) {
		try {
			IdentityCommand cmd = new IdentityCommand("mesa_config", "identity_server", "status", server);
			// The trimmed standard output is returned as the status, so what the command prints
			// decides the value; a non-zero code or a failure to start reads as "unknown".
			return cmd.getRC() == 0 ? cmd.getStdout().trim() : "unknown";
		} catch (CommandFailedToExecuteException e) {
			return "unknown";
		}
	}

	public static boolean startServer(String server) {
		return mesaConfig("identity_server", "start", server) == 0;
	}

	public static boolean stopServer(String server) {
		return mesaConfig("identity_server", "stop", server) == 0;
	}

	public static String getAdvancedConfigurationStatus() {
		return AdvancedConfigurationUtils.getAdvancedConfigurationStatus();
	}

	public static boolean generateDump(String server, String core, String heap) {
		return mesaConfig("identity_server", "dump", server, core, heap) == 0;
	}

	public static boolean deleteDmpFile(String pattern) {
		return mesaConfig("identity.delete_dmp_file", pattern) == 0;
	}

	public static boolean removeNodeFromDmgr(String node, String dmgr) {
		return mesaConfig("dmgr_remove_node", node, dmgr) == 0;
	}

	public static boolean removeHardNodeFromDmgr(String host, String node) {
		// The node still comes first and the host second, the reverse of this method's parameters,
		// followed by "hard".
		return mesaConfig("dmgr_remove_node", node, host, "hard") == 0;
	}

	// ---- appliance state

	public static boolean isApplianceConfigured() {
		// Only the presence of the marker file counts; its contents are not read.
		return new File(STATE_DIR + "ispim-configured").exists();
	}

	public static boolean isAppInterfaceConfigured() {
		// The value must be exactly "configured"; a missing key reads as "" through
		// getPropertyValues and gives false.
		return "configured".equals(helper.getConfigurationValues("identity.application.interface"));
	}

	public static boolean isIdentityDBConfigured() {
		return "configured".equals(helper.getConfigurationValues("ispim.isim.db"));
	}

	public static boolean isLdapConfigured() {
		return "configured".equals(helper.getConfigurationValues("ispim.isim.ldap"));
	}

	public static boolean isMailServerConfigured() {
		return "configured".equals(helper.getConfigurationValues("ispim.mail.alert"));
	}

	public static boolean fipsModeEnabled() {
		return MesaProperties.FipsModeEnabled();
	}

	public static boolean debugModeEnabled() {
		return MesaProperties.LMIDebugEnabled;
	}

	public static boolean isDiskUsageHigh(int percent) {
		File root = new File("/");
		// Compares used space times 100 with percent times total to stay in whole numbers: 100 GB
		// total, 85 GB used and percent 80 give 8500 > 8000, so true. A total of 0, when the size
		// cannot be read, gives false.
		return (root.getTotalSpace() - root.getUsableSpace()) * 100 > (long) percent * root.getTotalSpace();
	}

	public static String getHostNameOfCurrentNode() {
		try {
			// UnknownHostException is an IOException, so an unresolvable local name falls back to
			// "localhost".
			return InetAddress.getLocalHost().getCanonicalHostName();
		} catch (IOException e) {
			return "localhost";
		}
	}

	public static String getIpAddress() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (IOException e) {
			return "127.0.0.1";
		}
	}

	/**
	 * A host name in lower case without surrounding blanks.
	 */
	public static String getHostNameInRequiredFormat(String host) {
		// Null stays null; "  Node1.Example " becomes "node1.example".
		return host == null ? null : host.trim().toLowerCase();
	}

	public static String getCurrentDateTime() {
		// A new formatter per call keeps concurrent callers from sharing a SimpleDateFormat, which
		// is not thread-safe; the time is in the JVM's default zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public String getPropertyValues(String file, String key) {
		return helper.getPropertyValues(file, key);
	}

	/**
	 * Raises a cluster version (default ispim.cluster.config.version) so the members
	 * synchronize; the previous value is kept for restoreClusterVersion.
	 */
	public static void incrementClusterVersion(String key) {
		try {
			String current = helper.getConfigurationValues(key);
			// A missing key starts from 0, so the first call writes .previous=0 and the key 1; a
			// value that is not a number lands in the catch and nothing is written.
			long version = current.isEmpty() ? 0 : Long.parseLong(current.trim());
			// The old value is saved before the new one so restoreClusterVersion can put it back;
			// if the second write fails, .previous holds the old value and the key is unchanged.
			helper.setPropertyValues(key + ".previous", String.valueOf(version));
			helper.setPropertyValues(key, String.valueOf(version + 1));
		} catch (IOException | NumberFormatException e) {
			_logger.error("incrementClusterVersion", "Cannot raise " + key, e);
		}
	}

	public static void incrementClusterVersion() {
		incrementClusterVersion("ispim.cluster.config.version");
	}

	public static void restoreClusterVersion(String key) {
		try {
			String previous = helper.getConfigurationValues(key + ".previous");
			// With no saved value the key is left alone; .previous is not cleared, so restoring
			// twice writes the same value again.
			if (!previous.isEmpty()) {
				helper.setPropertyValues(key, previous);
			}
		} catch (IOException e) {
			_logger.error("restoreClusterVersion", "Cannot restore " + key, e);
		}
	}

	// ---- fields

	/**
	 * Field values that reach files and commands: letters, digits, blanks and . _ - @ : / , + = ( )
	 * only; "file" names no folder and "hostname" is a host name. An absent (null) value has nothing
	 * to refuse (OpenIdServlet checks optional fields with it, then fills the absent ones).
	 */
	public static boolean validateField(String field, String value) {
		if (value == null) {
			return true;
		}
		if ("hostname".equals(field)) {
			// Letters, digits, dots and hyphens, starting and ending with a letter or digit:
			// "node-1.example" passes, "-node", "node." and "node_1" do not.
			return value.matches("[A-Za-z0-9]([A-Za-z0-9.-]*[A-Za-z0-9])?");
		}
		if ("file".equals(field) || "fileName".equals(field)) {
			// No slash or colon is allowed and at least one character is required.
			return value.matches("[A-Za-z0-9 ._@+=(),-]+");
		}
		// Unlike the file pattern this one matches the empty string and allows ":" and "/".
		return value.matches("[A-Za-z0-9 ._@:/,+=()\\-]*");
	}

	public static boolean containsBackquote(String value) {
		return value != null && value.contains("`");
	}

	/**
	 * Encrypts the named password fields of json in place and returns its text.
	 */
	public static String encryptPassword(IdentityJson json, List<String> passwordFields) throws Exception {
		for (String field : passwordFields) {
			Object value = json.get(field);
			// Absent, null and empty fields are left as they are, so an empty password stays
			// empty.
			if (value != null && !value.toString().isEmpty()) {
				// The value is turned into text first and replaced by the framework's encoded
				// form.
				json.put(field, MesaObfuscator.obfuscate(value.toString()));
			}
		}
		return json.toString();
	}

	/**
	 * A copy of json with the named password fields decrypted.
	 */
	public static IdentityJson decryptPassword(IdentityJson json, List<String> passwordFields) throws Exception {
		// The copy comes from the JSON text, so the caller's object is untouched; numbers come
		// back as Long or Double and nested objects as new IdentityJson.
		IdentityJson copy = new IdentityJson(json.toString());
		for (String field : passwordFields) {
			Object value = copy.get(field);
			if (value != null && !value.toString().isEmpty()) {
				copy.put(field, MesaObfuscator.deobfuscate(value.toString()));
			}
		}
		return copy;
	}

	// ---- connections

	/**
	 * "OK", "SSL_Cert_Unaccepted" (the server's certificate is not in the appliance's trust store)
	 * or "ispim.host_not_reachable".
	 */
	private static String checkSSLConnection(String host, String port, String protocol) {
		try {
			KeyStore ks = KeyStore.getInstance("JKS");
			File store = new File(TRUST_STORE);
			// The store is made empty first, so a missing file still leaves a usable empty store
			// in which every server fails the handshake.
			ks.load(null, null);
			if (store.exists()) {
				try (InputStream in = new FileInputStream(store)) {
					// Loaded without a password, KeyStore reads the entries but skips the
					// integrity check.
					ks.load(in, null);
				}
			}
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ks);
			// Callers pass "TLS" or "TLSv1.2" as the context protocol.
			SSLContext context = SSLContext.getInstance(protocol);
			context.init(null, tmf.getTrustManagers(), null);
			try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket()) {
				// A 10-second limit applies to the connect and then to each read during the
				// handshake.
				socket.connect(new InetSocketAddress(host, Integer.parseInt(port)), 10000);
				socket.setSoTimeout(10000);
				socket.startHandshake();
			}
			return "OK";
		} catch (SSLHandshakeException e) {
			// Any handshake failure, including one not about the certificate, maps to
			// SSL_Cert_Unaccepted.
			return "SSL_Cert_Unaccepted";
		} catch (Exception e) {
			// Refused connections, timeouts, unknown hosts and a port that is not a number all map
			// to not reachable.
			_logger.error("checkSSLConnection", host + ":" + port + ": " + e.getMessage());
			return "ispim.host_not_reachable";
		}
	}

	public static String validateMailSSLConnection(String host, String port) {
		return checkSSLConnection(host, port, "TLS");
	}

	public static String validateLogstashSSLConnection(String host, String port) {
		return checkSSLConnection(host, port, "TLSv1.2");
	}

	/**
	 * Checks that user can log in over the JDBC URL: "OK", "SSL_Cert_Unaccepted" or
	 * "ispim.db_connection_failed".
	 */
	public static String validateDatabaseSSLConnectionDetails(String jdbcUrl, String user, String password) {
		// Opening and at once closing a connection proves the login; a driver must be registered
		// for the URL's scheme.
		try (Connection c = DriverManager.getConnection(jdbcUrl, user, password)) {
			return "OK";
		} catch (SQLException e) {
			_logger.error("validateDatabaseSSLConnectionDetails", e.getMessage());
			// Only a handshake exception that is the SQLException's direct cause counts as a
			// certificate problem; anything else reads as a failed connection.
			return e.getCause() instanceof SSLHandshakeException ? "SSL_Cert_Unaccepted" : "ispim.db_connection_failed";
		}
	}

	public static String validateDatabaseSSLDetails(String host, String port, String dbName, String useServiceName,
			String adminPassword, String user, String password, String action, String dbType) {
		// useServiceName "true" selects the service-name thin URL; any other value builds the URL
		// with ssl=true.
		String url = "true".equals(useServiceName) ? "jdbc:oracle:thin:@//" + host + ":" + port + "/" + dbName
				: "jdbc:postgresql://" + host + ":" + port + "/" + dbName + "?ssl=true";
		return validateDatabaseSSLConnectionDetails(url, user, password);
	}

	/**
	 * Imports the certificate of an LDAP server through the appliance command: "OK",
	 * "SSL_Cert_Unaccepted" or the command's message.
	 */
	public static String importLdapSSLCert(String host, String port, String bindDN, String bindPassword, String... more) {
		// The TLS check runs first, so an untrusted or unreachable server returns its code before
		// the command runs.
		String result = checkSSLConnection(host, port, "TLS");
		if (!"OK".equals(result)) {
			return result;
		}
		try {
			IdentityCommand cmd = new IdentityCommand("mesa_config", "import_ldap_cert", host, port, bindDN, bindPassword);
			// On a non-zero return code the command's trimmed standard output becomes the result.
			return cmd.getRC() == 0 ? "OK" : cmd.getStdout().trim();
		} catch (CommandFailedToExecuteException e) {
			return "ispim.host_not_reachable";
		}
	}

	// ---- files

	/**
	 * The SHA-256 of a file's contents, in hex.
	 */
	public static String getCheckSum(File file) throws Exception {
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		try (InputStream in = new FileInputStream(file)) {
			// Reading in 8 KiB blocks keeps memory use at the buffer size for any file length.
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				md.update(buffer, 0, n);
			}
		}
		StringBuilder sb = new StringBuilder();
		for (byte b : md.digest()) {
			// Each byte becomes two lowercase hex digits, 64 characters for the 32-byte digest.
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	public static boolean deleteDir(String path) {
		try {
			// commons-io returns without error when the folder does not exist, so that case also
			// gives true.
			FileUtils.deleteDirectory(new File(path));
			return true;
		} catch (IOException e) {
			_logger.error("deleteDir", "Cannot delete " + path, e);
			return false;
		}
	}

	public static boolean createNewDir(String path) {
		File dir = new File(path);
		// True when the folder exists or was created with its parents; a plain file at the path
		// makes mkdirs fail and gives false.
		return dir.isDirectory() || dir.mkdirs();
	}

	/**
	 * Copies sourceDir/fileName to destDir/fileName.
	 */
	public static boolean copyFile(String sourceDir, String destDir, String fileName) {
		try {
			File dest = new File(destDir, fileName);
			// Parents of the destination, including subfolders inside fileName, are made first; an
			// existing file is overwritten.
			dest.getParentFile().mkdirs();
			Files.copy(new File(sourceDir, fileName).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			_logger.error("copyFile", "Cannot copy " + fileName, e);
			return false;
		}
	}

	/**
	 * Zips the contents of folder into zipFile.
	 */
	public static void createArchive(String zipFile, String folder) throws IOException {
		final File root = new File(folder);
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
			// Every file below folder, recursively (null extensions mean all); only files get
			// entries, so empty folders are not stored.
			for (File f : FileUtils.listFiles(root, null, true)) {
				zip.putNextEntry(new ZipEntry(root.toPath().relativize(f.toPath()).toString()));
				Files.copy(f.toPath(), zip);
				zip.closeEntry();
			}
		}
	}

	/**
	 * Unpacks zipFile into folder; entries that would leave it are skipped.
	 */
	public static void unzip(String zipFile, String folder) throws IOException {
		File dest = new File(folder);
		// The trailing separator keeps a sibling such as /data/out2 from passing the prefix test
		// for /data/out.
		String root = dest.getCanonicalPath() + File.separator;
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				File out = new File(dest, entry.getName());
				// Canonical paths resolve ".." and links, so an entry like ../x lands outside root
				// and is skipped; an entry naming the folder itself also fails the prefix test.
				if (!out.getCanonicalPath().startsWith(root)) {
					continue;
				}
				if (entry.isDirectory()) {
					out.mkdirs();
				} else {
					// Parents are made because a zip need not contain directory entries.
					out.getParentFile().mkdirs();
					try (OutputStream os = new FileOutputStream(out)) {
						// The zip stream ends at the current entry's end, so only that entry's
						// bytes are copied.
						zip.transferTo(os);
					}
				}
			}
		}
	}

	/**
	 * Encrypts file with key into file + ".out" (appliance command).
	 */
	public static boolean encryptZipFile(String key, String file) {
		return mesaConfig("settings_file", "encrypt", key, file) == 0;
	}

	/**
	 * Decrypts file with key into file + ".out" (appliance command).
	 */
	public static boolean decryptZipFile(String key, String file) {
		return mesaConfig("settings_file", "decrypt", key, file) == 0;
	}

	// ---- custom files (the folders /opt/IBM/identity/custfile.conf lists)

	/**
	 * The relative path ("relpath", e.g. "directories/") of each folder in custfile.conf, to its
	 * absolute path ("path"), in the file's order.
	 */
	public static LinkedHashMap<String, String> getRelAbsPathsMap() {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		try (java.io.Reader in = new java.io.FileReader("/opt/IBM/identity/custfile.conf")) {
			// Expects an object whose "diritems" array holds objects with relpath and path
			// strings; a missing member or unreadable file lands in the catch, which keeps the
			// pairs read so far.
			for (com.google.gson.JsonElement item : com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("diritems")) {
				// A repeated relpath keeps its first position but takes the later path.
				map.put(item.getAsJsonObject().get("relpath").getAsString(), item.getAsJsonObject().get("path").getAsString());
			}
		} catch (Exception e) {
			_logger.error("getRelAbsPathsMap", "Unable to read the custom file configuration", e);
		}
		return map;
	}

	/**
	 * The absolute path of a relative custom file path: its first segment names the folder.
	 * Null when no folder has that name.
	 */
	public static String getAbsoluteFilePathForCustFileMgmt(String relPath) {
		int sep = relPath.indexOf('/');
		// The key is the first segment with its slash: "directories/a/b.txt" looks up
		// "directories/", and a path with no slash looks up itself plus "/".
		String abs = getRelAbsPathsMap().get(sep == -1 ? relPath + "/" : relPath.substring(0, sep + 1));
		if (abs == null) {
			return null;
		}
		// The rest after the first slash is joined with one slash: folder "/x/dir" and
		// "directories/a/b.txt" give "/x/dir/a/b.txt"; a bare folder name gives the folder path
		// ending in "/".
		return (abs.endsWith("/") ? abs : abs + "/") + (sep == -1 ? "" : relPath.substring(sep + 1));
	}

	/**
	 * Whether the file reads as a Java properties file.
	 */
	public static boolean isValidPropertiesFile(String path) {
		try (InputStream in = new FileInputStream(path)) {
			new java.util.Properties().load(in);
			return true;
		} catch (Exception e) {
			_logger.error("isValidPropertiesFile", path + ": " + e.getMessage());
			return false;
		}
	}
}
