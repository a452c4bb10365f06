/*
 * Drives the webapp's identity, directory server, certificate authority, trusted authority, SSL,
 * adapter, syslog and SNMP endpoints through the inherited json and request calls, asserting the
 * status and body of each Answer. The helpers obj, created and refused check the status before
 * reading the body, so an unexpected error page fails with its text as the message. One LDAP
 * directory is shared by every test: it is started before the first test, stopped after the last,
 * and connectionTest takes it down and restarts it partway. Names come from tag() so objects
 * created by earlier runs against the same webapp data do not clash.
 */
package com.ibm.alps.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.mesa.core.WebAppTest;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Identities, directory servers, certificates, SSL inspection, adapters, syslog and SNMP,
 * through the started webapp. A directory runs on loopback (UnboundID in-memory server); the
 * appliance stand-in (stubs/appliance.sh) runs the connection test and the identity queries.
 */
public class AuthCertificatesTest extends WebAppTest
{
	/**
	 * Shared across tests; connectionTest stops its listener and starts it again in a finally
	 * block, so other tests can still reach it afterwards.
	 */
	private static InMemoryDirectoryServer directory;
	/**
	 * A reference object, used as the source or destination of the SSL policies below.
	 */
	private static final String ANY = "{\"uuid\":\"a4a32410-394a-012e-4714-0017f2db32a6\",\"objType\":\"any-address\"}";
	/**
	 * The authority that certificateAuthorities reads, rekeys and compares against its PEM file
	 * under /etc/pki/CA.
	 */
	private static final String DEFAULT_CA = "0d5f4b3e-8c1a-4f7e-9b2d-6a1c3e5f7a90";
	/**
	 * Two adapter ids differing only in their last digit; adapters() makes PAIR2 the HA mirror of
	 * PAIR1.
	 */
	private static final String PAIR1 = "6f1d2c3b-4a5e-4f60-8a7b-1c2d3e4f5a61", PAIR2 = "6f1d2c3b-4a5e-4f60-8a7b-1c2d3e4f5a62";

	@BeforeClass
	public static void startDirectory() throws Exception
	{
		// This base DN must match the searchBase that server() puts in every directory body.
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		// Port 0 lets the system pick a free loopback port, which the tests read back with
		// getListenPort.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
		directory = new InMemoryDirectoryServer(config);
		// Passing true clears any existing entries before loading; the path is relative to the
		// working directory of the test run.
		directory.importFromLDIF(true, "../stubs/authserv/directory.ldif");
		directory.startListening();
	}

	@AfterClass
	public static void stopDirectory()
	{
		// Passing true also closes connections that are still open.
		directory.shutDown(true);
	}

	private static String tag()
	{
		// Based on the nanosecond clock, so names differ between calls and between runs.
		return "t" + System.nanoTime();
	}

	private static JsonObject obj(Answer a, int status)
	{
		// The body is the assertion message, so a wrong status shows the server's answer; the
		// status is checked first because an error page may not parse as JSON.
		assertEquals(a.body, status, a.status);
		return JsonParser.parseString(a.body).getAsJsonObject();
	}

	private static String created(Answer a)
	{
		// A 201 answer carries the uuid of the new object, which later requests use as a
		// reference.
		return obj(a, 201).get("uuid").getAsString();
	}

	private static void refused(Answer a, String why)
	{
		// The reason is a substring of the refusal, e.g. "Port" or "UUID", not the whole message.
		assertEquals(a.body, 400, a.status);
		assertTrue(a.body, a.body.contains(why));
	}

	/** A server on the loopback directory (name "" for the server of a test or query). */
	private static String server(String name, int port)
	{
		return "{" + (name.isEmpty() ? "\"name\":\"t\",\"objType\":\"remote_auth_servers_ldap\"" : "\"name\":\"" + name + "\",\"priority\":1")
				+ ",\"host\":\"127.0.0.1\",\"port\":" + port + ",\"timeout\":5,\"ldapServer\":{\"security\":\"none\","
				+ "\"searchBase\":\"dc=example,dc=com\",\"userDefinitions\":[{\"priority\":1,\"filter\":\"(objectClass=inetOrgPerson)\",\"attributeName\":\"cn\"}],"
				+ "\"groupDefinitions\":[{\"priority\":1,\"filter\":\"(objectClass=groupOfNames)\",\"attributeName\":\"cn\"}],"
				+ "\"userToGroupMappings\":[{\"priority\":1,\"filter\":\"(member={dn})\",\"attributeName\":\"cn\"}]}}";
	}

	private static String ref(String uuid, String objType)
	{
		return "{\"uuid\":\"" + uuid + "\",\"objType\":\"" + objType + "\"}";
	}

	private static String openssl(String... args) throws Exception
	{
		String[] cmd = new String[args.length + 1];
		cmd[0] = "openssl";
		System.arraycopy(args, 0, cmd, 1, args.length);
		// Merging stderr into stdout means one read drains both, and reading all output before
		// waitFor keeps openssl from blocking on a full pipe.
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
		// A nonzero exit status fails the test with openssl's output as the message.
		assertEquals(out, 0, p.waitFor());
		return out;
	}

	@Test
	public void localIdentities() throws Exception
	{
		// jsmith and operators are in the appliance's user database (stubs/appliance.sh)
		String name = tag();
		created(json("POST", "/identity_local", "{\"name\":\"" + name + "\",\"identities\":[{\"type\":\"user\",\"name\":\"jsmith\"},{\"type\":\"group\",\"name\":\"operators\"}]}"));
		assertTrue(json("GET", "/identity_local", null).body.contains(name));
		// The group nobody is not in the user database, so the whole identity list is refused.
		refused(json("POST", "/identity_local", "{\"name\":\"" + tag() + "\",\"identities\":[{\"type\":\"group\",\"name\":\"nobody\"}]}"),
				"nobody: the group does not exist");
	}

	@Test
	public void serversAndRemoteIdentities() throws Exception
	{
		String srv = created(json("POST", "/remote_auth_servers", server(tag(), 389)));
		// 99999 is outside the TCP port range, and the refusal names the Port field.
		refused(json("POST", "/remote_auth_servers", server(tag(), 99999)), "Port");
		// the second user definition has no priority
		refused(json("POST", "/remote_auth_servers", server(tag(), 389).replace("\"userDefinitions\":[{\"priority\":1,",
				"\"userDefinitions\":[{\"priority\":1,\"filter\":\"(objectClass=person)\",\"attributeName\":\"uid\"},{")), "User definitions: can");
		String name = tag();
		// The identity refers to the server just created, by uuid and objType.
		created(json("POST", "/identity_remote", "{\"name\":\"" + name + "\",\"identities\":[{\"type\":\"user\",\"name\":\"alice\",\"authServer\":"
				+ ref(srv, "remote_auth_servers_ldap") + "}]}"));
		// The saved identity_remote.xml must hold the new name.
		assertTrue(undeployed("identity_remote.xml").contains(name));
		// an identity of a server that does not exist
		refused(json("POST", "/identity_remote", "{\"name\":\"" + tag() + "\",\"identities\":[{\"type\":\"user\",\"name\":\"alice\",\"authServer\":"
				+ ref("99999999-2222-4333-8444-555555555555", "remote_auth_servers_ldap") + "}]}"), "UUID");
	}

	@Test
	public void connectionTest() throws Exception
	{
		// Each connection test posts an unnamed server pointing at the live loopback directory.
		String path = "/remote_auth_servers/remoteauthserversconntestservlet";
		int port = directory.getListenPort();
		// alice's group membership comes from the LDIF, so a mapping query must report engineering
		// and exit with status 0.
		JsonObject ok = obj(json("POST", path, "{\"type\":\"mapping\",\"userData\":\"alice\",\"server\":" + server("", port) + "}"), 200);
		assertEquals(ok.toString(), 0, ok.get("exitStatus").getAsInt());
		assertTrue(ok.toString(), ok.toString().contains("Member of group: engineering"));
		// An unknown user is still HTTP 200; the failure shows only as exitStatus 1 in the body.
		JsonObject missing = obj(json("POST", path, "{\"type\":\"user\",\"userData\":\"zed\",\"server\":" + server("", port) + "}"), 200);
		assertEquals(1, missing.get("exitStatus").getAsInt());
		// false leaves open connections alone but stops accepting new ones, so the conn test below
		// cannot connect.
		directory.shutDown(false);
		try
		{
			JsonObject down = obj(json("POST", path, "{\"type\":\"conn\",\"server\":" + server("", port) + "}"), 200);
			assertEquals(1, down.get("exitStatus").getAsInt());
		}
		finally
		{
			// Restarting in finally keeps the directory running for later tests and for
			// stopDirectory even if the assertion fails.
			directory.startListening();
		}
		// A body without type is refused before any server is contacted.
		refused(json("POST", path, "{\"userData\":\"x\"}"), "Type: can");
	}

	@Test
	public void identitySearch() throws Exception
	{
		// The unnamed server body gets a uuid inserted as its first property; the brace is escaped
		// because replaceFirst takes a regular expression.
		String dir = server("", directory.getListenPort()).replaceFirst("\\{", "{\"uuid\":\"11111111-2222-4333-8444-555555555555\",");
		// The pattern b* must find bob and not alice.
		String found = obj(json("POST", "/identity_search", "{\"queryType\":\"user\",\"namePattern\":\"b*\",\"directory\":" + dir + "}"), 200).toString();
		assertTrue(found, found.contains("\"name\":\"bob\"") && !found.contains("alice"));
		// the local directory is the appliance's user database
		String local = obj(json("GET", "/identity_search?type=group&namePattern=op*", null), 200).toString();
		// Only groups are asked for, so the user jsmith must not appear.
		assertTrue(local, local.contains("\"name\":\"operators\"") && !local.contains("jsmith"));
	}

	@Test
	public void passiveAuthentication() throws Exception
	{
		String srv = created(json("POST", "/remote_auth_servers", server(tag(), 389)));
		String ip = "10." + (int) (System.nanoTime() % 200) + ".7.9";
		String uuid = created(json("POST", "/passive_auth", "{\"ipAddress\":\"" + ip + "\",\"user\":\"alice\",\"password\":\"pw-plain\",\"authServer\":"
				+ ref(srv, "remote_auth_servers_ldap") + "}"));
		String stored = undeployed("passive_auth.xml");
		// The stored file must hold a password hash and never the plain password.
		assertTrue(stored.contains(uuid) && stored.contains("PasswordHash=") && !stored.contains("pw-plain"));
		// An octet of 999 is not a valid IPv4 address.
		refused(json("POST", "/passive_auth", "{\"ipAddress\":\"10.0.0.999\",\"user\":\"bob\",\"password\":\"x\",\"authServer\":"
				+ ref(srv, "remote_auth_servers_ldap") + "}"), "IP address");
		// addresses must be unique: leave none that a later run could draw again
		assertEquals(204, json("DELETE", "/passive_auth/" + uuid, null).status);
	}

	@Test
	public void certificateAuthorities() throws Exception
	{
		File dir = Files.createTempDirectory("ca").toFile();
		String key = dir + "/k.pem", cert = dir + "/c.pem", other = dir + "/o.pem";
		// Two unrelated self-signed certificates: the first with its key makes a valid authority;
		// the second's certificate does not match that key.
		openssl("req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", key, "-out", cert, "-days", "30", "-subj", "/CN=Test CA");
		openssl("req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", dir + "/ok.pem", "-out", other, "-days", "30", "-subj", "/CN=Other");
		String pem = new String(Files.readAllBytes(Paths.get(cert)), "UTF-8");
		JsonObject body = new JsonObject();
		body.addProperty("cert", pem);
		body.addProperty("key", new String(Files.readAllBytes(Paths.get(key)), "UTF-8"));
		String uuid = created(json("POST", "/cert_authority", body.toString()));
		// The download must return exactly the PEM that was uploaded.
		assertEquals(pem, request("GET", "/cert_authority/certauthoritydownloadservlet?uuid=" + uuid, "text/html", null).body);
		// one active CA: making this one active leaves the default inactive
		assertTrue(obj(json("PUT", "/cert_authority/set_active/" + uuid, null), 200).get("active").getAsBoolean());
		// Only one authority is active at a time, so activating the new one deactivates the
		// default.
		assertFalse(obj(json("GET", "/cert_authority/" + DEFAULT_CA, null), 200).get("active").getAsBoolean());

		// The body keeps the first key but now carries the other certificate, so the key check
		// refuses it.
		body.addProperty("cert", new String(Files.readAllBytes(Paths.get(other)), "UTF-8"));
		refused(json("POST", "/cert_authority", body.toString()), "does not match");

		String serial = obj(json("GET", "/cert_authority/" + DEFAULT_CA, null), 200).get("serial").getAsString();
		JsonObject rekeyed = obj(json("PUT", "/cert_authority/rekey/" + DEFAULT_CA, null), 200);
		// Rekeying issues a new certificate, shown by a changed serial.
		assertNotEquals(serial, rekeyed.get("serial").getAsString());
		String downloaded = request("GET", "/cert_authority/certauthoritydownloadservlet?uuid=" + DEFAULT_CA, "text/html", null).body;
		// The download must match the PEM file the appliance keeps for the default authority.
		assertEquals(new String(Files.readAllBytes(Paths.get("/etc/pki/CA/" + DEFAULT_CA + ".pem")), "UTF-8"), downloaded);
		// Rekeying is refused for any authority but the default.
		refused(json("PUT", "/cert_authority/rekey/" + uuid, null), "Only the default");
		// an unknown authority is not found, and no authority is deactivated
		assertEquals(404, json("PUT", "/cert_authority/set_active/99999999-2222-4333-8444-555555555555", null).status);
		// After the 404 for an unknown id, the authority activated earlier must still be active.
		assertTrue(obj(json("GET", "/cert_authority/" + uuid, null), 200).get("active").getAsBoolean());
	}

	@Test
	public void trustedAuthorities() throws Exception
	{
		File dir = Files.createTempDirectory("ta").toFile();
		String name = tag();
		openssl("req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", dir + "/k.pem", "-out", dir + "/c.pem", "-days", "30", "-subj", "/CN=" + name);
		String pem = new String(Files.readAllBytes(Paths.get(dir + "/c.pem")), "UTF-8");
		// A multipart form with boundary b, whose file name carries a Windows path.
		String form = "--b\r\nContent-Disposition: form-data; name=\"CA\"; filename=\"C:\\certs\\" + name + ".pem\"\r\n"
				+ "Content-Type: application/x-pem-file\r\n\r\n" + pem + "\r\n--b--\r\n";
		// a file with an END marker outside a block is refused whole: its finished block is not imported
		Answer broken = request("POST", "/sip_trusted_authorities", "text/html", form.replace(pem, pem + "-----END CERTIFICATE-----\n"), "Content-Type", "multipart/form-data; boundary=b");
		// The extra END marker makes the whole upload fail with 400.
		assertEquals(broken.body, 400, broken.status);
		assertFalse(json("GET", "/sip_trusted_authorities?sort(+subject)", null).body.contains("CN\\u003d" + name));
		Answer upload = request("POST", "/sip_trusted_authorities", "text/html", form, "Content-Type", "multipart/form-data; boundary=b");
		assertEquals(upload.body, 200, upload.status);
		// The file-upload answer is an HTML page whose JSON status must be all_ok.
		assertTrue(upload.body, upload.body.contains("all_ok"));
		assertTrue(json("GET", "/sip_trusted_authorities?sort(+subject)", null).body.contains("CN\\u003d" + name));
		// A JSON post whose certData is not a certificate is refused.
		assertEquals(400, json("POST", "/sip_trusted_authorities", "{\"certData\":\"not a certificate\"}").status);
	}

	@Test
	public void sslSettingsAndPolicies() throws Exception
	{
		JsonObject settings = obj(json("PUT", "/ssl_settings", "{\"rejectOptions\":{\"certExpired\":true},\"blockedIssuers\":[{\"priority\":1,\"orgName\":\"Evil Corp\"}]}"), 200);
		assertTrue(settings.getAsJsonObject("rejectOptions").get("certExpired").getAsBoolean());
		// Empty strings and absent fields both count as no name, giving the same refusal.
		refused(json("PUT", "/ssl_settings", "{\"blockedIssuers\":[{\"priority\":1,\"orgName\":\"\",\"commonName\":\"\"}]}"), "Common name: must be given when no organization name is given");
		refused(json("PUT", "/ssl_settings", "{\"blockedIssuers\":[{\"priority\":1}]}"), "Common name: must be given when no organization name is given");

		String domains = created(json("POST", "/domain_custom", "{\"name\":\"" + tag() + "\",\"domains\":[{\"value\":\"www.example.com\"}]}"));
		String srv = created(json("POST", "/remote_auth_servers", server(tag(), 389)));
		String comment = tag();
		// The policy references the new server as source, the any address as destination and the
		// new domain list.
		created(json("POST", "/ssl_policy", "{\"priority\":1,\"enabled\":true,\"action\":\"inspect\",\"comment\":\"" + comment + "\",\"sources\":["
				+ ref(srv, "remote_auth_servers_ldap") + "],\"dests\":[" + ANY + "],\"domains\":[" + ref(domains, "certificatelist") + "]}"));
		assertTrue(json("GET", "/ssl_policy", null).body.contains(comment));
		// A source uuid that does not exist refuses the inbound policy.
		refused(json("POST", "/ssl_inbound_policy", "{\"priority\":1,\"enabled\":true,\"action\":\"decrypt\",\"sources\":["
				+ ref("99999999-2222-4333-8444-555555555555", "addr_host") + "],\"dests\":[" + ANY + "]}"), "UUID");
		created(json("POST", "/ssl_inbound_policy", "{\"priority\":1,\"enabled\":true,\"action\":\"decrypt\",\"sources\":[" + ANY + "],\"dests\":[" + ANY + "]}"));

		// Each statistics page must render with an h1 whose id is the page name.
		for (String page : new String[] { "ssl_connection_statistics", "ssl_inspection_statistics" })
			assertTrue(request("GET", "/" + page, "text/html", null).body.contains("<h1 id=\"" + page + "\">"));
	}

	@Test
	public void adapters() throws Exception
	{
		JsonObject pair = obj(json("PUT", "/adapter/" + PAIR1, "{\"inspectionMode\":\"inline\",\"address4\":\"192.0.2.10\",\"netmask4\":\"255.255.255.0\",\"mtu\":1400}"), 200);
		// Setting an IPv4 address on the adapter turns alias4 on in the answer.
		assertTrue(pair.get("alias4").getAsBoolean());
		refused(json("PUT", "/adapter/" + PAIR1, "{\"netmask4\":\"255.0.255.0\"}"), "must be a valid IPv4 netmask");
		refused(json("PUT", "/adapter/" + PAIR1, "{\"mtu\":20,\"failMode\":\"explode\"}"), "is not included in the list");
		// HA: the mirror pair is put into mirror mode
		assertEquals(400, json("PUT", "/adapter/ha/" + PAIR1, "{\"mirrorId\":\"" + PAIR1 + "\",\"haEnabled\":true,\"haMode\":\"inline\"}").status);
		// With a different adapter as mirror, the HA change is accepted.
		obj(json("PUT", "/adapter/ha/" + PAIR1, "{\"mirrorId\":\"" + PAIR2 + "\",\"haEnabled\":true,\"haMode\":\"inline\"}"), 200);
		// Enabling HA puts the mirror adapter into mirror mode.
		assertEquals("mirror", obj(json("GET", "/adapter/" + PAIR2, null), 200).get("inspectionMode").getAsString());
		obj(json("PUT", "/adapter/ha/" + PAIR1, "{\"mirrorId\":\"" + PAIR2 + "\",\"haEnabled\":false}"), 200);
		// Disabling HA returns the mirror adapter to inline mode.
		assertEquals("inline", obj(json("GET", "/adapter/" + PAIR2, null), 200).get("inspectionMode").getAsString());
	}

	@Test
	public void syslogAndSnmp() throws Exception
	{
		String name = tag();
		created(json("POST", "/rsyslog_object", "{\"name\":\"" + name + "\",\"collector\":\"127.0.0.1\",\"collectorPort\":514,\"collectorLeef\":true}"));
		// The refusal names 65535, the highest port allowed.
		refused(json("POST", "/rsyslog_object", "{\"name\":\"" + name + "\",\"collector\":\"127.0.0.1\",\"collectorPort\":70000}"), "65535");
		created(json("POST", "/snmp_object", "{\"name\":\"" + name + "\",\"trapAddress\":\"127.0.0.1\",\"trapPort\":162,\"trapVersion\":\"V3\","
				+ "\"trapNotificationType\":\"inform\",\"informTimeout\":30,\"userName\":\"snmpuser\",\"authEnabled\":false}"));
		// An inform timeout of 5000 is above the limit of 3600 named in the refusal.
		refused(json("POST", "/snmp_object", "{\"name\":\"" + tag() + "\",\"trapAddress\":\"127.0.0.1\",\"trapPort\":162,\"trapVersion\":\"V2C\","
				+ "\"trapCommunity\":\"public\",\"informTimeout\":5000}"), "3600");
		// The refused SNMP object must not have been stored.
		assertFalse(json("GET", "/snmp_object", null).body.contains("\"informTimeout\":5000"));
	}
}
