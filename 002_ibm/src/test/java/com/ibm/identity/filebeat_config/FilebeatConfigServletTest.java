package com.ibm.identity.filebeat_config;

import static org.junit.Assert.assertEquals;

import com.ibm.identity.IdentityWebAppTest;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class FilebeatConfigServletTest extends IdentityWebAppTest {

	/** The log server must answer on its port and must not be this machine. */
	@Test
	public void refusesUnreachableAndLocalLogServer() throws Exception {
		try (ServerSocket logstash = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			String body = "{\"logstashhost\":\"127.0.0.1\",\"logstashport\":\"" + logstash.getLocalPort() + "\",\"useSSL\":false}";
			assertEquals("{\"message\":\"ispim.host_not_valid\"}", json("POST", "/filebeat_config", body).body());
		}
		assertEquals("{\"message\":\"incorrect_host_or_port\"}", json("POST", "/filebeat_config", "{\"logstashhost\":\"127.0.0.1\",\"logstashport\":\"1\",\"useSSL\":false}").body());
	}

	/** A body that is no configuration is refused. */
	@Test
	public void refusesBodyThatIsNoConfiguration() throws Exception {
		assertEquals(400, json("POST", "/filebeat_config", "{\"logstashhost\":[]}").statusCode());
	}
}
