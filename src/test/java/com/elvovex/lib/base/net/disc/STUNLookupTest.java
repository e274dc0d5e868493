/*
 * Checks STUN lookup against a STUN server process started locally on two loopback addresses and
 * two adjacent ports. The server is started once for the class and destroyed afterwards, and the
 * tests are skipped when the server program is missing. Each test takes its own free local UDP
 * port and checks the lookup result against it.
 */
package com.elvovex.lib.base.net.disc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.net.DatagramSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Looks up against Debian's stund on two loopback addresses, so its change-request answers come
 * too.
 */
class STUNLookupTest {

	private static final String STUND = "/usr/sbin/stund";
	private static Process server;
	private static String serverName;

	@BeforeAll
	static void startServer() throws Exception {
		// assumeTrue skips the tests rather than failing them when the program is absent.
		assumeTrue(new File(STUND).canExecute(), "stund (package stun-server) is not installed");
		int port = freePort(true);
		serverName = "127.0.0.1:" + port;
		// The chosen port and the next one go to the server, which is why freePort asks for a free
		// pair. Discarding the output keeps the server from blocking on a full pipe.
		server = new ProcessBuilder(STUND, "-h", "127.0.0.1", "-a", "127.0.0.2", "-p", "" + port, "-o", "" + (port + 1))
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
	}

	@AfterAll
	static void stopServer() throws Exception {
		if (server != null) {
			server.destroy();
			server.waitFor();
		}
	}

	/** A free UDP port; with pair, the next port is free too. */
	private static int freePort(boolean pair) throws Exception {
		while (true) {
			// Port 0 lets the system pick; the socket closes before the port is returned, so
			// another program could still take the port in between.
			try (DatagramSocket socket = new DatagramSocket(0)) {
				if (!pair) {
					return socket.getLocalPort();
				}
				// Binding the next port checks that it is free; if that fails, the loop tries
				// another port.
				try (DatagramSocket next = new DatagramSocket(socket.getLocalPort() + 1)) {
					return socket.getLocalPort();
				} catch (Exception exception) {
					// taken: try another
				}
			}
		}
	}

	@Test
	void lookupServerFindsTheMappedAddressAndNatType() throws Exception {
		int localPort = freePort(false);
		DiscoveryResult result = STUNLookup.lookupServer(serverName, localPort);
		assertEquals("127.0.0.1", result.getAddress());
		assertEquals(localPort, result.getPort());
		// On loopback the mapped address and port equal the local ones, which the server reports
		// as no NAT.
		assertEquals("Open Internet Configuration", result.getNatType());
	}

	@Test
	void lookupAnyGoesOnPastAFailingServer() throws Exception {
		int localPort = freePort(false);
		// The unresolvable name fails first and the lookup moves on to the local server. With only
		// that name, every server fails and StunLookupException is thrown.
		assertEquals(localPort, STUNLookup.lookupAny(new String[] {"stun.invalid", serverName}, localPort).getPort());
		assertThrows(StunLookupException.class, () -> STUNLookup.lookupAny(new String[] {"stun.invalid"}, localPort));
	}
}
