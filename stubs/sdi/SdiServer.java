// Stand-in for the directory integrator (SDI) servers of the identity appliance (installed by
// stubs/appliance.sh into /usr/lib/sdi-standin, run by the mesa_config stand-in):
//   configure           lays out or removes each server's home /opt/IBM/<SDIn>/V7.2 after the
//                       deployed sdi policy and the marker files in /home/www-data/ispim-configuration/sdi,
//                       and writes the policy's properties into the property files
//   serve <SDIn>        runs one server: listens on the host and port of its timsol/solution.properties
//                       (server.host=127.0.0.1, server.port from the policy) and answers each
//                       connection with one status line; logs to timsol/logs/ibmdi.log
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class SdiServer {
    static final String POLICY = "/etc/policies/cml/identity/common/sdi/sdi1_0_0.xml";
    static final String MARKERS = "/home/www-data/ispim-configuration/sdi/";

    static String home(String id) { return "/opt/IBM/" + id + "/V7.2"; }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("serve")) serve(args[1]);
        else if (args.length == 1 && args[0].equals("configure")) configure();
        else { System.err.println("usage: SdiServer configure | serve <SDIn>"); System.exit(2); }
    }

    static void configure() throws Exception {
        if (!new File(POLICY).exists()) return;
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        NodeList servers = f.newDocumentBuilder().parse(new File(POLICY)).getElementsByTagNameNS("*", "sdiserver");
        for (int i = 0; i < servers.getLength(); i++) {
            Element s = (Element) servers.item(i);
            String id = s.getAttribute("instanceid");
            Path home = Paths.get(home(id));
            if (new File(MARKERS + "deleteserver_" + id).exists()) {
                deleteTree(home.getParent());
                continue;
            }
            if (!Files.exists(home)) {
                Files.createDirectories(home.resolve("timsol/logs"));
                Files.createDirectories(home.resolve("etc"));
                Files.write(home.resolve("timsol/solution.properties"), Arrays.asList(
                        "server.host=127.0.0.1", "server.port=" + s.getAttribute("port"),
                        "com.ibm.di.logging.level=INFO", "api.user.timeout=600"));
                Files.write(home.resolve("etc/global.properties"), Arrays.asList(
                        "com.ibm.di.server.autostart=false", "com.ibm.di.tracing.enabled=false"));
                Files.write(home.resolve("timsol/logs/ibmdi.log"), Arrays.asList("server " + s.getAttribute("name") + " (" + id + ") created"));
            }
            NodeList props = s.getElementsByTagNameNS("*", "property");
            for (int j = 0; j < props.getLength(); j++) {
                Element p = (Element) props.item(j);
                Path file = Paths.get(p.getAttribute("propertyfile"));
                if (!Files.exists(file)) continue;
                String name = p.getAttribute("propertyname");
                if (new File(MARKERS + "deleteproperty_" + id + "_" + p.getAttribute("UUID")).exists())
                    setProperty(file, name, "true".equals(p.getAttribute("isNew")) ? null : p.getAttribute("defaultValue"));
                else
                    setProperty(file, name, p.getAttribute("propertyvalue"));
            }
            NodeList adapters = s.getElementsByTagNameNS("*", "adapter");
            for (int j = 0; j < adapters.getLength(); j++) {
                String name = ((Element) adapters.item(j)).getAttribute("name");
                if (new File(MARKERS + "deleteadapter_" + id + "_" + name).exists())
                    deleteTree(Paths.get("/userdata/identity/sdi/" + id + "/adapters/" + name));
            }
        }
    }

    /** Sets (value null: removes) one key=value line of a properties file, keeping the other lines. */
    static void setProperty(Path file, String name, String value) throws IOException {
        List<String> out = new ArrayList<>();
        boolean done = false;
        for (String line : Files.readAllLines(file)) {
            if (line.split("=", 2)[0].trim().equals(name)) {
                if (value != null && !done) out.add(name + "=" + value);
                done = true;
            } else {
                out.add(line);
            }
        }
        if (!done && value != null) out.add(name + "=" + value);
        Files.write(file, out);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (java.util.stream.Stream<Path> w = Files.walk(p)) {
            w.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }

    static void serve(String id) throws Exception {
        Path home = Paths.get(home(id));
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(home.resolve("timsol/solution.properties"))) {
            settings.load(in);
        }
        String host = settings.getProperty("server.host", "127.0.0.1");
        int port = Integer.parseInt(settings.getProperty("server.port"));
        Path log = home.resolve("timsol/logs/ibmdi.log");
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(host))) {
            log(log, "server " + id + " listening on " + host + ":" + port);
            while (true) {
                // Whatever the client sends is never read: each connection gets the same one
                // status line and is then closed, so no request made to a real directory
                // integrator server's API is answered here.
                try (Socket c = server.accept(); Writer w = new OutputStreamWriter(c.getOutputStream(), "UTF-8")) {
                    w.write("SDI " + id + " running\n");
                    log(log, "connection from " + c.getRemoteSocketAddress());
                }
            }
        }
    }

    static void log(Path log, String line) throws IOException {
        Files.write(log, Collections.singletonList(new Date() + " " + line), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
