package com.ibm.identity.postgres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.net.InetAddress;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Needs PostgreSQL running on this machine (the mesa_config stand-in reads its status). */
public class PostgresManagementTest extends IdentityWebAppTest {

	@Test
	public void configuresDatabaseAndReadsStatus() throws Exception {
		String uuid = "0c1d2e3f-4a5b-4c6d-8e7f-901234567890";
		// entries left by an earlier run would change which one a new replica replaces
		Matcher old = Pattern.compile("\"uuid\":\"([^\"]+)\"").matcher(json("GET", "/postgres", "").body());
		while (old.find())
			json("DELETE", "/postgres/master/" + old.group(1), "");
		HttpResponse<String> r = json("PUT", "/postgres/" + uuid, "{\"name\":\"db-main\",\"dbRole\":\"master\",\"ipAddress\":\"127.0.0.1\",\"SSL\":false}");
		assertEquals(r.body(), 200, r.statusCode());
		assertEquals("{\"status\":\"started\"}", json("GET", "/postgres/currentnode", "").body());
		r = json("POST", "/postgres", "{\"operation\":\"replication\",\"name\":\"db-replica\",\"ipAddress\":\"127.0.0.2\"}");
		assertEquals(r.body(), 200, r.statusCode());
		String list = json("GET", "/postgres", "").body();
		assertTrue(list, list.contains(uuid) && list.contains("\"ipAddress\":\"127.0.0.2\",\"dbRole\":\"Slave\""));
		r = json("POST", "/postgres", "{\"operation\":\"master\"}");
		assertEquals(400, r.statusCode());
		assertTrue(r.body().contains("invalid_operation"));
		// SetupPostgresReplication: no primary is known to this node, so it cannot replicate from one
		assertTrue(json("GET", "/postgres/setuppostgresreplication", "").body().contains("\"canReplicate\":false"));
	}

	/** synchronize runs replicate_postgres with this node's address and the master's (here both this machine). */
	@Test
	public void synchronizesWithMaster() throws Exception {
		String uuid = "1d2e3f4a-5b6c-4d7e-8f90-123456789abc";
		String ip = InetAddress.getLocalHost().getHostAddress();
		assertEquals(200, json("PUT", "/postgres/" + uuid, "{\"name\":\"db-sync\",\"dbRole\":\"master\",\"ipAddress\":\"" + ip + "\",\"SSL\":false}").statusCode());
		HttpResponse<String> r = json("PUT", "/postgres", "{\"operation\":\"synchronize\"}");
		assertEquals(r.body(), 200, r.statusCode());
		assertTrue(r.body().contains("success"));
		json("DELETE", "/postgres/master/" + uuid, "");
	}

	@Test
	public void deletingUnknownDatabaseIsRefused() throws Exception {
		HttpResponse<String> r = json("DELETE", "/postgres/master/2e3f4a5b-6c7d-4e8f-9012-3456789abcde", "");
		assertTrue(r.body(), r.statusCode() == 400 && r.body().contains("database_not_found"));
	}
}
