/*
 * Stand-in for the mail server the identity appliance is pointed at (issue 12): a plain SMTP
 * server on a loopback address. Run as a single-file Java program:
 *   java SmtpServer.java <port> <spool dir> [<bind address, default 127.0.0.1>]
 * It answers HELO/EHLO, MAIL, RCPT, DATA, RSET, NOOP and QUIT, and keeps each message it accepts
 * as <spool dir>/<n>.eml (envelope sender and recipients first, then the message text).
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SmtpServer {

	static Path spool;
	static final AtomicInteger count = new AtomicInteger();

	public static void main(String[] args) throws Exception {
		spool = Files.createDirectories(Paths.get(args[1]));
		String bind = args.length > 2 ? args[2] : "127.0.0.1";
		try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName(bind))) {
			System.out.println("smtp listening on " + bind + ":" + server.getLocalPort());
			while (true) {
				Socket s = server.accept();
				new Thread(() -> session(s)).start();
			}
		}
	}

	static void session(Socket s) {
		try (Socket socket = s;
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
			out.print("220 smtp stand-in ready\r\n"); out.flush();
			String from = null;
			List<String> to = new ArrayList<>();
			String line;
			while ((line = in.readLine()) != null) {
				String cmd = line.length() >= 4 ? line.substring(0, 4).toUpperCase() : line.toUpperCase();
				switch (cmd) {
				case "HELO": case "EHLO": reply(out, "250 smtp stand-in"); break;
				case "MAIL": from = line.substring(line.indexOf(':') + 1).trim(); to.clear(); reply(out, "250 OK"); break;
				case "RCPT": to.add(line.substring(line.indexOf(':') + 1).trim()); reply(out, "250 OK"); break;
				case "DATA":
					if (from == null || to.isEmpty()) { reply(out, "503 need MAIL and RCPT first"); break; }
					reply(out, "354 end data with <CR><LF>.<CR><LF>");
					StringBuilder msg = new StringBuilder("X-Envelope-From: " + from + "\r\nX-Envelope-To: " + String.join(", ", to) + "\r\n");
					while ((line = in.readLine()) != null && !line.equals(".")) {
						msg.append(line.startsWith("..") ? line.substring(1) : line).append("\r\n");
					}
					Files.write(spool.resolve(System.currentTimeMillis() + "-" + count.incrementAndGet() + ".eml"), msg.toString().getBytes(StandardCharsets.UTF_8));
					from = null; to.clear();
					reply(out, "250 OK message kept");
					break;
				case "RSET": from = null; to.clear(); reply(out, "250 OK"); break;
				case "NOOP": reply(out, "250 OK"); break;
				case "QUIT": reply(out, "221 bye"); return;
				default: reply(out, "502 command not implemented");
				}
			}
		} catch (Exception e) {
			System.err.println("smtp session: " + e);
		}
	}

	static void reply(PrintWriter out, String text) {
		out.print(text + "\r\n");
		out.flush();
	}
}
