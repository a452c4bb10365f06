/*
 * Stand-in for the appliance's directory programs (run as a single-file Java program through the
 * wrappers stubs/bin/authservtester and stubs/bin/authservquery, with the UnboundID LDAP SDK):
 *   test <input file> <config xml>   /usr/sbin/authservtester: connection test of the one server in
 *                                    the remote_auth_servers document (test.type conn|user|group|mapping)
 *   query <query file> <policy xml>  /usr/sbin/authservquery: identities of a directory whose name
 *                                    matches query.searchString ("user: x", "group: y", "count: n", "truncated: b")
 *   serve <port> <ldif file>         a directory server on 127.0.0.1 (UnboundID in-memory server)
 *                                    for runs of the start, holding the entries of the LDIF file
 * It binds to the server it is given and searches it for real. An AdminPassword in the document is
 * obfuscated by the program's MesaObfuscator; this stand-in cannot read it and says so.
 */
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPSearchException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.extensions.StartTLSExtendedRequest;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AuthServ {

	public static void main(String[] args) throws Exception {
		switch (args[0]) {
		case "serve":
			InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
			config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
					InetAddress.getLoopbackAddress(), Integer.parseInt(args[1]), null));
			InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
			server.importFromLDIF(true, args[2]);
			server.startListening();
			System.out.println("directory listening on 127.0.0.1:" + server.getListenPort());
			Thread.currentThread().join();
			break;
		case "test":
			System.exit(test(load(args[1]), server(args[2], null)));
			break;
		case "query":
			Properties q = load(args[1]);
			System.exit(query(q, server(args[2], q.getProperty("query.authServer"))));
			break;
		}
	}

	static Properties load(String file) throws Exception {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(file)) {
			p.load(in);
		}
		return p;
	}

	/** The Server element (with this UUID, or the first) of a remote_auth_servers document. */
	static Element server(String file, String uuid) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		NodeList servers = f.newDocumentBuilder().parse(file).getElementsByTagNameNS("*", "Server");
		for (int i = 0; i < servers.getLength(); i++) {
			Element s = (Element) servers.item(i);
			if (uuid == null || uuid.equals(s.getAttribute("UUID")))
				return s;
		}
		return null;
	}

	static Element child(Element e, String name) {
		NodeList l = e.getElementsByTagNameNS("*", name);
		return l.getLength() == 0 ? null : (Element) l.item(0);
	}

	static List<Element> children(Element e, String name) {
		List<Element> r = new ArrayList<Element>();
		NodeList l = e.getElementsByTagNameNS("*", name);
		for (int i = 0; i < l.getLength(); i++)
			r.add((Element) l.item(i));
		return r;
	}

	/** The LdapServer or AdServer element of a server. */
	static Element dir(Element server) {
		Element d = child(server, "LdapServer");
		return d != null ? d : child(server, "AdServer");
	}

	static String searchBase(Element d) {
		if (d.hasAttribute("SearchBase"))
			return d.getAttribute("SearchBase");
		return "dc=" + String.join(",dc=", d.getAttribute("Domain").split("\\."));
	}

	/** Connects to the server and binds as its admin (anonymously when it names none). */
	static LDAPConnection connect(Element server) throws Exception {
		Element d = dir(server);
		String host = server.getAttribute("Host");
		int port = Integer.parseInt(server.getAttribute("Port"));
		String security = d.getAttribute("Security");
		SSLUtil ssl = new SSLUtil(new TrustAllTrustManager());
		LDAPConnection c = "ssl".equals(security)
				? new LDAPConnection(ssl.createSSLSocketFactory(), host, port)
				: new LDAPConnection(host, port);
		if (server.hasAttribute("Timeout"))
			c.getConnectionOptions().setResponseTimeoutMillis(1000L * Long.parseLong(server.getAttribute("Timeout")));
		if ("tls".equals(security))
			c.processExtendedOperation(new StartTLSExtendedRequest(ssl.createSSLContext()));
		String user = d.hasAttribute("AdminDN") ? d.getAttribute("AdminDN") : d.getAttribute("AdminUser");
		if (user.length() > 0) {
			if (d.hasAttribute("Domain") && !user.contains("@"))
				user = user + "@" + d.getAttribute("Domain");
			// the document holds the password obfuscated by MesaObfuscator, whose key is blanked
			throw new LDAPException(ResultCode.INVALID_CREDENTIALS,
					"the admin password of " + user + " is obfuscated and cannot be read");
		}
		return c;
	}

	/** Entries under the search base matching the definition's filter and name attribute. */
	static SearchResult search(LDAPConnection c, Element d, Element defn, String value, int limit) throws LDAPException {
		Filter f = Filter.createANDFilter(Filter.create(defn.getAttribute("Filter")),
				Filter.create("(" + defn.getAttribute("AttributeName") + "=" + value + ")"));
		SearchRequest r = new SearchRequest(searchBase(d), SearchScope.SUB, f, defn.getAttribute("AttributeName"));
		r.setSizeLimit(limit);
		try {
			return c.search(r);
		} catch (LDAPSearchException e) {
			if (e.getResultCode() == ResultCode.SIZE_LIMIT_EXCEEDED)
				return e.getSearchResult();
			throw e;
		}
	}

	static int test(Properties t, Element server) {
		String type = t.getProperty("test.type");
		String input = t.getProperty("test.searchInput", "");
		try (LDAPConnection c = connect(server)) {
			Element d = dir(server);
			System.out.println("Connected to " + server.getAttribute("Host") + ":" + server.getAttribute("Port"));
			if (c.getEntry(searchBase(d)) == null)
				throw new LDAPException(ResultCode.NO_SUCH_OBJECT, "search base not found: " + searchBase(d));
			System.out.println("Search base found: " + searchBase(d));
			if (type.equals("conn"))
				return 0;
			String what = type.equals("group") ? "GroupDefinition" : "UserDefinition";
			int found = 0;
			for (Element defn : children(d, what)) {
				for (SearchResultEntry e : search(c, d, defn, Filter.encodeValue(input), 100).getSearchEntries()) {
					found++;
					System.out.println((type.equals("group") ? "Group" : "User") + " found: " + e.getDN());
					if (type.equals("mapping")) {
						for (Element m : children(d, "UserToGroupMapping")) {
							Filter f = Filter.create(m.getAttribute("Filter").replace("{dn}", Filter.encodeValue(e.getDN())));
							for (SearchResultEntry g : c.search(searchBase(d), SearchScope.SUB, f, m.getAttribute("AttributeName")).getSearchEntries())
								System.out.println("Member of group: " + g.getAttributeValue(m.getAttribute("AttributeName")));
						}
					}
				}
			}
			if (found == 0) {
				System.out.println("No entry found for: " + input);
				return 1;
			}
			return 0;
		} catch (Exception e) {
			System.out.println("Connection test failed: " + e.getMessage());
			return 1;
		}
	}

	static int query(Properties q, Element server) {
		if (server == null) {
			System.err.println("no such directory: " + q.getProperty("query.authServer"));
			return 1;
		}
		String type = q.getProperty("query.type", "both");
		String pattern = q.getProperty("query.searchString", "*");
		int count = 0;
		boolean truncated = false;
		try (LDAPConnection c = connect(server)) {
			Element d = dir(server);
			for (String kind : new String[] { "user", "group" }) {
				if (!type.equals("both") && !type.equals(kind))
					continue;
				for (Element defn : children(d, kind.equals("user") ? "UserDefinition" : "GroupDefinition")) {
					SearchResult r = search(c, d, defn, pattern, 100);
					truncated |= r.getResultCode() == ResultCode.SIZE_LIMIT_EXCEEDED;
					for (SearchResultEntry e : r.getSearchEntries()) {
						System.out.println(kind + ": " + e.getAttributeValue(defn.getAttribute("AttributeName")));
						count++;
					}
				}
			}
		} catch (Exception e) {
			System.err.println("query failed: " + e.getMessage());
			return 1;
		}
		System.out.println("count: " + count);
		System.out.println("truncated: " + truncated);
		return 0;
	}
}
