/*
 * Seeds the stores the appliance's sensors write, then reads them back through the webapp's REST
 * paths, checking lookups by id, filters, CSV export and removal. It inserts rows into SQLite
 * event databases under /var/iss-db, appends lines to the threat daemon's rules file and writes a
 * file into the packet capture directory. Rows are told apart by the current time, a nanoTime
 * suffix or random UUIDs, so data left by other runs does not match the filters.
 */
package com.ibm.alps.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.mesa.core.WebAppTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.Test;

/**
 * What the appliance's sensors record (event databases, quarantine rules, capture files), read
 * through the started webapp: listed, read by id, exported.
 */
public class ThreatEventsTest extends WebAppTest
{
	/** Runs one statement with its values as the sensor does and answers the id of the row it inserted. */
	static long insert(String db, String sql, Object... values) throws Exception
	{
		// Each call opens its own connection, and values bind to the ? placeholders in order,
		// starting at index 1. last_insert_rowid is read on that same connection because SQLite
		// tracks it per connection; after a delete nothing was inserted, and that caller ignores
		// the result.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:/var/iss-db/" + db); PreparedStatement s = c.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
				s.setObject(i + 1, values[i]);
			s.executeUpdate();
			return c.createStatement().executeQuery("select last_insert_rowid()").getLong(1);
		}
	}

	/**
	 * Requires a 200 answer and returns its body parsed as a JSON object.
	 */
	static JsonObject obj(Answer a)
	{
		assertEquals(a.body, 200, a.status);
		return JsonParser.parseString(a.body).getAsJsonObject();
	}

	@Test
	public void advancedThreatEvents() throws Exception
	{
		// Times are stored in epoch seconds; the time filter further down takes milliseconds,
		// hence the multiplication by 1000 there.
		long now = System.currentTimeMillis() / 1000;
		String agent = "agent" + System.nanoTime();
		// Only the first row has a vendor summary, with a comma inside a braced value.
		long id = insert("atpevents.db", "insert into atpevents (occurred, type, severity, action, agentname, agenttype, vendorsummary) values (?, ?, ?, ?, ?, ?, ?)",
				now, "Malware", "high", "QuarantineCreated", agent, "QRadar", "url={http://x/a,b},name={evil}");
		insert("atpevents.db", "insert into atpevents (occurred, type, severity, action, agentname, agenttype) values (?, ?, ?, ?, ?, ?)",
				now, "Reputation", "low", "None", agent, "Generic");

		JsonObject event = obj(json("GET", "/atp/events/" + id, null));
		assertEquals("Quarantine Created", event.get("action").getAsString());
		// a comma inside a braced value stays in that value; pairs are sorted by name
		assertEquals("[{\"name\":\"Name\",\"value\":\"evil\"},{\"name\":\"URL\",\"value\":\"http://x/a,b\"}]", event.get("vendorSummary").toString());
		// Both rows share the generated agent name, so the agent filter must find exactly two.
		assertEquals(2, obj(json("GET", "/atp/events/agentname/" + agent, null)).getAsJsonArray("advancedThreatEvents").size());
		// the type filter matches the localised label
		String reputation = json("GET", "/atp/events/type/rep*", null).body;
		assertTrue(reputation, reputation.contains(agent) && !reputation.contains("Malware"));
		assertEquals(404, json("GET", "/atp/events/99999999", null).status);
		// a lower bound alone starts at the given time; "-" alone is no range and answers without error
		assertTrue(json("GET", "/atp/events/time/" + (now - 60) * 1000 + "-", null).body.contains(agent));
		assertEquals(200, json("GET", "/atp/events/time/-", null).status);

		Answer csv = request("GET", "/atp/events?format=csv", "text/html", null);
		assertEquals(200, csv.status);
		assertEquals("attachment; filename=\"export.csv\"", csv.header("Content-Disposition"));
		// The CSV quotes the id and the stored seconds, and keeps the raw vendor summary, accepted
		// in either pair order.
		assertTrue(csv.body, csv.body.contains("\"" + id + "\",\"" + now + "\""));
		assertTrue(csv.body, csv.body.contains("\"url={http://x/a,b},name={evil}\"") || csv.body.contains("\"name={evil},url={http://x/a,b}\""));
	}

	@Test
	public void networkAccessEvents() throws Exception
	{
		long now = System.currentTimeMillis() / 1000;
		// The last octet is nanoTime modulo 200, so 0 to 199; earlier rows with the same address
		// are deleted first so the count of two holds.
		String dst = "192.0.2." + (System.nanoTime() % 200);
		String row = "insert into aclevents (occurred, srcip, dstip, userid, appid, action, adapterid, adaptermode) values (?, ?, ?, ?, ?, ?, ?, ?)";
		insert("aclevents.db", "delete from aclevents where dstip = ?", dst); // rows of an earlier run
		long id = insert("aclevents.db", row, now, "10.0.0.5", dst, "Unauthenticated Users", "Unknown", "drop", "NA", "Monitoring");
		insert("aclevents.db", row, now, "10.0.0.6", dst, "alice", "HTTP", "allow", "1A", "Inline Protection");

		assertEquals(dst, obj(json("GET", "/network_access/" + id, null)).get("dstip").getAsString());
		assertEquals(2, obj(json("GET", "/network_access?filter=dstip%20eq%20" + dst, null)).getAsJsonArray("networkAccessEvents").size());
		// source filters match on the shown text: address, a space, then the localised user
		assertEquals(id, obj(json("GET", "/network_access?filter=contains(source,'10.0.0.5%20unauth')", null))
				.getAsJsonArray("networkAccessEvents").get(0).getAsJsonObject().get("id").getAsLong());
		// A filter that cannot be parsed answers 404 rather than an empty list.
		assertEquals(404, json("GET", "/network_access?filter=nonsense", null).status);

		Answer csv = request("GET", "/network_access?format=csv&filter=dstip%20eq%20" + dst, "text/html", null);
		assertEquals(200, csv.status);
		// In the CSV the app Unknown becomes Unknown application and the adapter NA becomes N/A.
		assertTrue(csv.body, csv.body.contains(id + "," + now + ",") && csv.body.contains("\"Unknown application\",\"drop\",\"N/A\",\"Monitoring\""));
	}

	@Test
	public void quarantineRulesOfTheThreatDaemon() throws Exception
	{
		long now = System.currentTimeMillis() / 1000;
		String a = java.util.UUID.randomUUID().toString(), b = java.util.UUID.randomUUID().toString();
		// Two rules are appended in the daemon's space-separated key=value line format; the
		// assertions below expect rule a's issueId, limit and source to come back as an event
		// name, rate limit 64 and origin IPS.
		Files.write(Paths.get("/var/lib/atpd/rules"), ("uuid=" + a + " displayId=7 source=2 startTime=" + now + " endTime=" + (now + 60)
				+ " protocol=tcp intruderIp=198.51.100.7 victimIp=10.0.0.5 victimPort=445 limit=64000b issueId=2000002\n"
				+ "uuid=" + b + " displayId=8 source=1 startTime=" + (now + 1) + " endTime=" + (now + 30) + " protocol=icmp intruderIp=203.0.113.9 issueId=2999999\n")
				.getBytes("UTF-8"), StandardOpenOption.CREATE, StandardOpenOption.APPEND);

		JsonObject rule = obj(json("GET", "/quarantine_rules/" + a, null));
		assertEquals("SMB_Worm_Probe", rule.get("eventName").getAsString());
		assertEquals("64", rule.get("rateLimit").getAsString());
		assertEquals("IPS", rule.get("origin").getAsString());
		// The sourceip filter matches a rule's intruderIp, so only rule b is listed.
		String both = json("GET", "/quarantine_rules?sourceip=203.0.113.9", null).body;
		assertTrue(both, both.contains(b) && !both.contains(a));
		// a filter with an empty value matches no rule
		assertEquals(200, json("GET", "/quarantine_rules?sourceip=", null).status);
		// an escaped filter value is matched whole, separators included
		String c = java.util.UUID.randomUUID().toString();
		Files.write(Paths.get("/var/lib/atpd/rules"), ("uuid=" + c + " displayId=9 source=1 startTime=" + now + " endTime=" + (now + 60)
				+ " protocol=tcp intruderIp=203.0.113.10 url=/a?b=c\n").getBytes("UTF-8"), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		// %2F, %3F and %3D encode the slash, question mark and equals sign of the url value.
		assertTrue(json("GET", "/quarantine_rules?targeturi=%2Fa%3Fb%3Dc", null).body.contains(c));
		assertEquals(204, json("DELETE", "/quarantine_rules/" + c, null).status);

		assertEquals(204, json("DELETE", "/quarantine_rules/" + a, null).status);
		// A JSON Patch remove whose path is a rule uuid removes that rule like DELETE does; a body
		// that is not JSON answers 400.
		assertEquals(204, json("PATCH", "/quarantine_rules", "[{\"op\":\"remove\",\"path\":\"" + b + "\"}]").status);
		assertEquals(404, json("GET", "/quarantine_rules/" + b, null).status);
		assertEquals(400, json("PATCH", "/quarantine_rules", "nonsense").status);
	}

	@Test
	public void packetCaptures() throws Exception
	{
		String name = "cap" + System.nanoTime();
		// Only a .pcap file is written, no .info file, and its four bytes give the expected
		// fileSize.
		Files.write(Paths.get("/var/support/pktcap", name + ".pcap"), "PCAP".getBytes("UTF-8"));
		long now = System.currentTimeMillis() / 1000;

		String list = json("GET", "/pkt_captures", null).body;
		// without an .info file the end time is the file's time, in seconds like the others
		assertTrue(list, list.matches(".*\"name\":\"" + name + "\",\"fileSize\":4,\"startTime\":0,\"startTzOffset\":0,\"endTime\":(" + now + "|" + (now - 1) + ").*"));
		assertTrue(obj(json("GET", "/pkt_captures/disk", null)).getAsJsonObject("diskStats").get("filesUsedRaw").getAsInt() >= 1);

		Answer file = request("GET", "/pkt_captures/download?captures=" + name, "text/html", null);
		assertEquals("PCAP", file.body);
		assertEquals("attachment; filename=\"" + name + ".pcap\"", file.header("Content-Disposition"));

		// A remove op naming the capture deletes its file, after which downloading it answers 404.
		assertEquals(204, json("PATCH", "/pkt_captures", "[{\"op\":\"remove\",\"path\":\"" + name + "\"}]").status);
		assertTrue(!new File("/var/support/pktcap", name + ".pcap").exists());
		assertEquals(404, request("GET", "/pkt_captures/download?captures=" + name, "text/html", null).status);
	}
}
