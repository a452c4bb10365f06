/*
 * Checks directory-related configuration jobs against an UnboundID in-memory LDAP server started
 * once for the class. startDirectory loads a base entry, the user alice with a known password and
 * a group holding her, then records the listen port. ldapBody builds request bodies that point at
 * that port, and each test varies one field to reach one validator answer. stopDirectory shuts the
 * server down after all tests.
 */
package com.ibm.identity.ldap_object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.net.InetAddress;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Directory server, LMI authentication and external registry jobs against an in-memory LDAP server on loopback. */
public class DirectoryJobsTest extends IdentityWebAppTest {

	/**
	 * Shared by all tests of the class; it is set in startDirectory and closed in stopDirectory.
	 */
	static InMemoryDirectoryServer ldap;
	/**
	 * Port 0 is passed to the listener so the system picks a free port; the real one is read back
	 * after listening starts.
	 */
	static int port;

	@BeforeClass
	public static void startDirectory() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
		ldap = new InMemoryDirectoryServer(config);
		ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
		// alice-secret is the password the LMI test binds with.
		ldap.add("dn: cn=alice,dc=example,dc=com", "objectClass: inetOrgPerson", "cn: alice", "sn: A", "uid: alice", "userPassword: alice-secret");
		// This is the only group entry; it is of class groupOfNames and has alice as its member.
		ldap.add("dn: cn=admins,dc=example,dc=com", "objectClass: groupOfNames", "cn: admins", "member: cn=alice,dc=example,dc=com");
		ldap.startListening();
		port = ldap.getListenPort();
	}

	@AfterClass
	public static void stopDirectory() {
		// Passing true also closes open client connections.
		ldap.shutDown(true);
	}

	/**
	 * extra is spliced in after useSSL and must begin with a comma; ldapBody(",\"bindPwd\":\"x\"")
	 * ends in ...,"useSSL":false,"bindPwd":"x"}.
	 */
	static String ldapBody(String extra) {
		return "{\"name\":\"dir\",\"hostName\":\"127.0.0.1\",\"port\":" + port + ",\"dnLocation\":\"dc=example,dc=com\",\"useSSL\":false" + extra + "}";
	}

	@Test
	public void configuresDirectoryServer() throws Exception {
		deleteExisting("/ldap_object");
		HttpResponse<String> r = json("POST", "/ldap_object", ldapBody(""));
		assertEquals(r.body(), 201, r.statusCode());
		String uuid = r.body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		// The new object is written to the undeployed LDAP policy together with its uuid and port.
		String doc = new String(Files.readAllBytes(Paths.get("/etc/undeployed_policies/cml/identity/common/ldap/ldap1_0_0.xml")));
		assertTrue(doc, doc.contains(uuid) && doc.contains("port=\"" + port + "\""));
		// A second directory object is refused with 405 while one exists.
		assertEquals(405, json("POST", "/ldap_object", ldapBody("")).statusCode());
		assertEquals(200, json("DELETE", "/ldap_object/" + uuid, "").statusCode());
		// After the deletion the list holds a single null.
		assertEquals("[null]", json("GET", "/ldap_object", "").body());
	}

	/** LdapDetailsValidator: each directory check answers its own message. */
	@Test
	public void refusesUnreachableOrWrongDirectory() throws Exception {
		// Nothing listens on port 1, so the connection fails.
		String closed = ldapBody("").replace("\"port\":" + port, "\"port\":1");
		assertTrue(json("POST", "/ldap_object", closed).body().contains("ldap_object.incorrect_host_or_port"));
		String bind = ",\"bindDN\":\"cn=alice,dc=example,dc=com\",\"bindPwd\":\"wrong\"";
		assertTrue(json("POST", "/ldap_object", ldapBody(bind)).body().contains("user_password_incorrect"));
		// Points the base DN at an entry that does not exist.
		String dn = ldapBody("").replace("dc=example,dc=com", "ou=gone,dc=example,dc=com");
		assertTrue(json("POST", "/ldap_object", dn).body().contains("ldap_object.dn_location_not_found"));
	}

	/** LMIMgmtValidator: all fields required; the group filter must find a group. */
	@Test
	public void lmiAuthenticationChecksDirectory() throws Exception {
		// No bindPwd is given yet, so the first request lacks a required field.
		String lmi = ",\"bindDN\":\"cn=alice,dc=example,dc=com\",\"userFilter\":\"(uid=%v)\",\"action\":\"configure\"";
		HttpResponse<String> r = json("POST", "/lmi_auth", ldapBody(lmi + ",\"groupFilter\":\"(objectClass=groupOfNames)\""));
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("ispim.missing_required_fields"));
		// With the password given, the posixGroup filter matches no entry, because the only group
		// is a groupOfNames.
		r = json("POST", "/lmi_auth", ldapBody(lmi + ",\"bindPwd\":\"alice-secret\",\"groupFilter\":\"(objectClass=posixGroup)\""));
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("ldap_object.group_filter_invalid"));
	}

	@Test
	public void externalRegistryChecksDirectory() throws Exception {
		String ext = ",\"registryType\":\"ldap\",\"bindDN\":\"cn=alice,dc=example,dc=com\",\"bindPwd\":\"wrong\"";
		HttpResponse<String> r = json("POST", "/external_registry", ldapBody(ext));
		// A wrong bind password is caught for an external registry as well.
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("user_password_incorrect"));
	}

	/** ExternalRegistryServlet: a UUID names one entry; an unknown one is not found. */
	@Test
	public void externalRegistryUnknownUuidIsNotFound() throws Exception {
		assertEquals(404, json("GET", "/external_registry/00000000-0000-0000-0000-000000000000", "").statusCode());
	}
}
