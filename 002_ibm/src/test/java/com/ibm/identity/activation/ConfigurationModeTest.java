/*
 * Drives the /setup_mode and /setup_complete endpoints through the inherited json helper and
 * checks the status codes and bodies. The file mode reads a response properties file at a fixed
 * path under /userdata/response, so the file-mode tests first write it with writeResponseFile and
 * remove it in a finally block. One test also starts an in-memory LDAP directory on a free
 * loopback port and writes that port into the file. The tests share the real file system with the
 * server, so each one removes or restores what it touched.
 */
package com.ibm.identity.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;
import com.ibm.identity.utils.IdentityHelper;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.io.File;
import java.net.InetAddress;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class ConfigurationModeTest extends IdentityWebAppTest {

	@Test
	public void choosesModeAndRefusesMissingResponseFile() throws Exception {
		// Advanced and guided are each stored and echoed back by GET, and responseFile reads false
		// while no response file has been written.
		assertEquals(200, json("POST", "/setup_mode", "{\"mode\":\"advanced\"}").statusCode());
		assertEquals("{\"configMode\":\"advanced\",\"responseFile\":false}", json("GET", "/setup_mode", "").body());
		assertEquals(200, json("POST", "/setup_mode", "{\"mode\":\"guided\"}").statusCode());
		assertEquals("{\"configMode\":\"guided\",\"responseFile\":false}", json("GET", "/setup_mode", "").body());
		// neither mode: the response file is read, and there is none
		assertEquals(500, json("POST", "/setup_mode", "{\"mode\":\"file\"}").statusCode());
	}

	/** A response file of this product's keys is checked section by section: its interface and directory pass. */
	@Test
	public void checksResponseFile() throws Exception {
		// The base DN and bind credentials here match ldap.dnLocation, ldap.bindDN and
		// ldap.bindDNPwd in the response file, so the directory it names can be bound and holds
		// that entry.
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		config.addAdditionalBindCredentials("cn=admin", "secret");
		// Port 0 lets the server choose a free loopback port; getListenPort() later reads the
		// chosen number back into ldap.port.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
		InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
		// The in-memory server starts empty, so the base entry is added by hand.
		ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
		ldap.startListening();
		Path rsp = writeResponseFile("datastore.dbType=IBM_DB\ndatastore.hostName=db.example.com\ndatastore.port=50000\ndatastore.dbName=isimdb\ndatastore.userPwd=db-secret\n",
				ldap.getListenPort());
		try {
			HttpResponse<String> r = json("POST", "/setup_mode", "{\"mode\":\"file\"}");
			// The whole body is the assertion message, so the report shows every section's status
			// on failure; the database section is not asserted.
			assertTrue(r.body(), r.body().contains("\"app_interface_status\":\"OK\",\"ldap_status\":\"OK\""));
		} finally {
			// Shutdown and delete run even when the request or assertion fails, so no later
			// file-mode request reads this file.
			ldap.shutDown(true);
			Files.deleteIfExists(rsp);
		}
	}

	/** Writes a response file with the given datastore lines and LDAP port, each key under the product's prefix. */
	private static Path writeResponseFile(String datastore, int ldapPort) throws Exception {
		// (?m)^ matches at the start of every line, so each key gets the product-name prefix: with
		// product name p, mail.port=25 becomes p.mail.port=25. The datastore text is spliced in
		// the middle and must end with a newline, or its last line would merge with the first ldap
		// line.
		String file = ("appliance.adminUserPwd=admin\napplication.interface.type=ipv4\napplication.interface.address=192.0.2.10\n"
				+ "application.interface.netmask=255.255.255.0\napplication.interface.gateway=192.0.2.1\napplication.interface.FQDN=app.example.com\n"
				+ "mail.server=mail.example.com\nmail.from=admin@example.com\nmail.port=25\nmail.connection.type=none\nmail.user=smtp\nmail.password=smtp-secret\n"
				+ datastore
				+ "ldap.hostName=127.0.0.1\nldap.port=" + ldapPort + "\nldap.organization.shortname=ex\nldap.organization.name=Example\n"
				+ "ldap.bindDN=cn=admin\nldap.bindDNPwd=secret\nldap.dnLocation=dc=example,dc=com\nldap.connection.type=none\n")
				.replaceAll("(?m)^", new IdentityHelper().getConfigurationValues("appliance.productname") + ".");
		// Files.write creates the file but not its directory, so /userdata/response must already
		// exist.
		Path rsp = Paths.get("/userdata/response/ispimConfigResponse.properties");
		Files.write(rsp, file.getBytes());
		return rsp;
	}

	/** A custom Oracle datastore whose port is no number is refused as a bad JDBC URL. */
	@Test
	public void refusesCustomOracleDatastoreWithBadPort() throws Exception {
		// Port 1 only fills the ldap.port line; nothing listens there, and the assertion looks
		// only at the datastore status.
		Path rsp = writeResponseFile("datastore.dbType=ORACLE_DB_CUSTOM\ndatastore.port=abc\ndatastore.jdbcurl=jdbc:oracle:thin:@db.example.com:1521/isim\ndatastore.userPwd=db-secret\n", 1);
		try {
			HttpResponse<String> r = json("POST", "/setup_mode", "{\"mode\":\"file\"}");
			assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("\"identity_ds_status\":\"db_object.incorrect_jdbc_url\""));
		} finally {
			Files.deleteIfExists(rsp);
		}
	}

	@Test
	public void finishingGuidedSetupMarksApplianceConfigured() throws Exception {
		// Deleted first so the test sees the completed setup create it.
		File marker = new File("/var/www/lmi/datastore/state/ispim-configured");
		marker.delete();
		try {
			assertEquals(201, json("POST", "/setup_complete", "{}").statusCode());
			assertTrue(marker.exists());
		} finally {
			// Recreated in finally so the appliance stays marked configured for other tests even
			// if the request fails; createNewFile just returns false when the file already exists.
			marker.createNewFile();
		}
	}
}
