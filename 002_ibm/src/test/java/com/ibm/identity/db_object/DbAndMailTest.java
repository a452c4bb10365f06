package com.ibm.identity.db_object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.http.HttpResponse;

import org.junit.Test;

public class DbAndMailTest extends IdentityWebAppTest {

	@Test
	public void configuresDatabase() throws Exception {
		deleteExisting("/db_object");
		String body = "{\"name\":\"identitydb\",\"hostName\":\"LocalHost\",\"port\":5432,\"dbName\":\"itimdb\",\"configuredAs\":\"IdentityDatastore\",\"action\":\"configure\"}";
		assertEquals(400, json("POST", "/db_object", body.replace("\"port\":5432,", "")).statusCode());
		HttpResponse<String> r = json("POST", "/db_object", body);
		assertEquals(r.body(), 201, r.statusCode());
		String uuid = r.body().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
		assertTrue(json("GET", "/db_object/" + uuid, "").body().contains("\"hostName\":\"localhost\""));
		assertTrue(json("POST", "/db_object", body).body().contains("db_object.db_already-configured"));
		assertTrue(json("PUT", "/db_object/" + uuid, body.replace("identitydb", "renamed")).body().contains("\"name\":\"renamed\""));
		assertEquals(200, json("DELETE", "/db_object/" + uuid, "").statusCode());
		assertEquals(404, json("GET", "/db_object/" + uuid, "").statusCode());
	}

	/** MailServerDetailsValidator: no mail server on this machine, user and password both or neither, reachable host. */
	@Test
	public void mailServerChecksRefuse() throws Exception {
		String mail = "{\"mailServer\":\"localhost\",\"port\":25,\"mailFrom\":\"lmi@example.com\",\"useSSL\":false}";
		assertTrue(json("POST", "/mail_object", mail).body().contains("ispim.host_not_valid"));
		HttpResponse<String> r = json("POST", "/mail_object", mail.replace("}", ",\"mailUser\":\"smtp\"}"));
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("missing_or_invalid_required_fields"));
		assertTrue(json("POST", "/mail_object", mail.replace("localhost", "mail.example.invalid")).body().contains("ispim.host_not_reachable"));
		assertEquals("[]", json("GET", "/mail_object", "").body());
	}
}
