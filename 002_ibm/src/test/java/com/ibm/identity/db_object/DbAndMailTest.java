/*
 * Exercises database and mail configuration over HTTP. The database test walks one object through
 * create, read, duplicate refusal, rename and delete, carrying along the uuid taken from the
 * create response. The mail tests write a mail policy file directly with configureMail. They then
 * put back its former content with restoreMail in a finally block, so the policy left for other
 * tests is unchanged.
 */
package com.ibm.identity.db_object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;
import com.ibm.identity.utils.PolicyHelper;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class DbAndMailTest extends IdentityWebAppTest {

	@Test
	public void configuresDatabase() throws Exception {
		// A database that is already configured would make the create below answer
		// already-configured instead of 201.
		deleteExisting("/db_object");
		String body = "{\"name\":\"identitydb\",\"hostName\":\"LocalHost\",\"port\":5432,\"dbName\":\"itimdb\",\"configuredAs\":\"IdentityDatastore\",\"action\":\"configure\"}";
		// A body without the port field must be refused with 400.
		assertEquals(400, json("POST", "/db_object", body.replace("\"port\":5432,", "")).statusCode());
		HttpResponse<String> r = json("POST", "/db_object", body);
		assertEquals(r.body(), 201, r.statusCode());
		// The greedy prefix keeps the last uuid field in the body; a body of {"uuid":"u1",...}
		// yields u1.
		String uuid = r.body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		// The host name was sent as LocalHost and is expected back in lower case.
		assertTrue(json("GET", "/db_object/" + uuid, "").body().contains("\"hostName\":\"localhost\""));
		assertTrue(json("POST", "/db_object", body).body().contains("db_object.db_already-configured"));
		// A rename keeps the uuid, so the same object answers with the new name.
		assertTrue(json("PUT", "/db_object/" + uuid, body.replace("identitydb", "renamed")).body().contains("\"name\":\"renamed\""));
		assertEquals(200, json("DELETE", "/db_object/" + uuid, "").statusCode());
		assertEquals(404, json("GET", "/db_object/" + uuid, "").statusCode());
	}

	/** MailServerDetailsValidator: no mail server on this machine, user and password both or neither, reachable host. */
	@Test
	public void mailServerChecksRefuse() throws Exception {
		String mail = "{\"mailServer\":\"localhost\",\"port\":25,\"mailFrom\":\"lmi@example.com\",\"useSSL\":false}";
		// localhost names this machine, which the validator refuses.
		assertTrue(json("POST", "/mail_object", mail).body().contains("ispim.host_not_valid"));
		// A user without a password breaks the both-or-neither rule.
		HttpResponse<String> r = json("POST", "/mail_object", mail.replace("}", ",\"mailUser\":\"smtp\"}"));
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("missing_or_invalid_required_fields"));
		// The .invalid top-level domain is reserved and never resolves, so the host cannot be
		// reached.
		assertTrue(json("POST", "/mail_object", mail.replace("localhost", "mail.example.invalid")).body().contains("ispim.host_not_reachable"));
		// None of the refused requests may leave a mail object behind.
		assertEquals("[]", json("GET", "/mail_object", "").body());
	}

	/** GET on another uuid than the configured mail object's is refused, not answered with that object. */
	@Test
	public void mailGetNamesTheUuid() throws Exception {
		byte[] saved = configureMail();
		try {
			assertEquals(400, json("GET", "/mail_object/00000000-0000-0000-0000-000000000002", "").statusCode());
		} finally {
			restoreMail(saved);
		}
	}

	/** DELETE on another uuid than the configured mail object's leaves that object. */
	@Test
	public void mailDeleteNamesTheUuid() throws Exception {
		byte[] saved = configureMail();
		try {
			json("DELETE", "/mail_object/00000000-0000-0000-0000-000000000002", "");
			assertTrue(json("GET", "/mail_object", "").body().contains("00000000-0000-0000-0000-000000000001"));
		} finally {
			restoreMail(saved);
		}
	}

	/** Stores one mail object (uuid ...0001) as the policy; returns the policy file's former content. */
	private static byte[] configureMail() throws Exception {
		Path file = Paths.get(PolicyHelper.getUndeployedPolicy("mail"));
		// A null marks that no policy file existed, and restoreMail turns that into a delete.
		byte[] saved = Files.exists(file) ? Files.readAllBytes(file) : null;
		Files.createDirectories(file.getParent());
		Files.write(file, ("<policy xmlns=\"http://www.iss.net/cml/identity/mail_object\"><mailObjects><mailObject UUID=\"00000000-0000-0000-0000-000000000001\""
				+ " name=\"Mail Configuration\" objType=\"mail\" mailServer=\"mail.example.com\" port=\"25\" mailFrom=\"lmi@example.com\"/></mailObjects></policy>").getBytes());
		return saved;
	}

	/**
	 * Puts the policy file back as configureMail found it: deletes the file when saved is null,
	 * otherwise rewrites the saved bytes.
	 */
	private static void restoreMail(byte[] saved) throws Exception {
		Path file = Paths.get(PolicyHelper.getUndeployedPolicy("mail"));
		if (saved == null) {
			Files.deleteIfExists(file);
		} else {
			Files.write(file, saved);
		}
	}
}
