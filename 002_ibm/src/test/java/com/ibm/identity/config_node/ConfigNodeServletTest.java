package com.ibm.identity.config_node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.Test;

public class ConfigNodeServletTest extends IdentityWebAppTest {

	/** A run is refused while another is in progress (the marker file). */
	@Test
	public void runsConfigurationOnce() throws Exception {
		File running = new File("/home/www-data/ispim-configuration/runconfig-initiated");
		// Deleted first so a marker left by an earlier run cannot cause a refusal.
		running.delete();
		assertEquals(201, json("POST", "/config_node/run_config", "{}").statusCode());
		assertTrue(new String(Files.readAllBytes(Paths.get("/home/www-data/ispim-configuration/ispim.conf"))).contains("isim.run.config=configured"));
		// Recreated by hand to act as a run in progress, and left in place after the test.
		running.createNewFile();
		assertEquals(400, json("POST", "/config_node/run_config", "{}").statusCode());
	}

	/** exchange_certificate: the certificate the node presents on identity.va.port (8082) lands in the trust store. */
	@Test
	public void exchangesCertificate() throws Exception {
		String cn = "node" + System.nanoTime(), store = "/tmp/" + cn + ".p12";
		// keytool makes a self-signed RSA key pair with a unique CN; waitFor makes sure the store
		// exists before it is loaded.
		new ProcessBuilder("keytool", "-genkeypair", "-alias", "n", "-keyalg", "RSA", "-dname", "CN=" + cn, "-storetype", "PKCS12",
				"-keystore", store, "-storepass", "changeit").start().waitFor();
		KeyStore key = KeyStore.getInstance("PKCS12");
		key.load(new FileInputStream(store), "changeit".toCharArray());
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(key, "changeit".toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		// Null trust managers and random source mean the defaults are used; only the key manager
		// matters here, to present the certificate.
		tls.init(kmf.getKeyManagers(), null, null);
		try (SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket(8082, 5, InetAddress.getLoopbackAddress())) {
			// Each accepted connection is handshaked and then closed. Any exception, including the
			// one raised when the server socket closes, ends the loop, and the daemon flag keeps
			// the thread from holding the JVM open.
			Thread t = new Thread(() -> { try { while (true) try (Socket s = server.accept()) { ((SSLSocket) s).startHandshake(); } } catch (Exception e) { } });
			t.setDaemon(true);
			t.start();
			// The response is ignored; the trust store is checked instead.
			json("POST", "/config_node/exchange_certificate", "{\"hostname\":\"127.0.0.1\"}");
		}
		new File(store).delete();
		KeyStore trust = KeyStore.getInstance("JKS");
		// Loaded with a null password, so the store's integrity is not checked, but its entries
		// can still be read.
		trust.load(new FileInputStream("/opt/IBM/identity/cert/ldaptrust.jks"), null);
		assertTrue(trust.getCertificate("127.0.0.1_8082").toString().contains("CN=" + cn));
	}
}
