package com.elvovex.lib.base.net.disc;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.java.stun4j.StunAddress;
import net.java.stun4j.StunException;
import net.java.stun4j.client.NetworkConfigurationDiscoveryProcess;
import net.java.stun4j.client.StunDiscoveryReport;

/**
 * Looks up the IP address and external port via a STUN protocol server.
 * (Port-forwarding must be setup correctly for this to work!)
 */
public final class STUNLookup {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");
	
	private STUNLookup() {
	}
	
	
	// Executing this method connects to a STUN server to lookup the IP address and port as seen from the Internet.
	// Please note: The local port must be able to be opened. This may also include setting up Firewall access.
	public static DiscoveryResult lookup(int localPort) throws StunLookupException {
		// The list is rebuilt on every call and tried in this order; a server with a non-default
		// port is written as "host:port".
		String[] stunServerNames = {
				"stun.xten.net",
				"stun01.sipphone.com",
				"stun1.noc.ams-ix.net",
				"stun.sipgate.net:10000",
				"stun.fwd.org",
				"stun.ekiga.net",
		};

		return lookupAny(stunServerNames, localPort);
	}


	/**
	 * Returns the first server that yields a public address; each failure is logged and the next
	 * is tried. An empty array goes straight to the final exception.
	 */
	public static DiscoveryResult lookupAny(String[] stunServerNames, int localPort) throws StunLookupException {
		// try all of the servers in the array until we successfully discover our public address
		for (int index = 0; index < stunServerNames.length; index++) {
			try {
				return lookupServer(stunServerNames[index], localPort);
			} catch (StunLookupException exception) {
				logger.log(Level.SEVERE, "STUN error.", exception);
			}
		}
		throw new StunLookupException("STUN lookup failed for all tested STUN servers.");
	}


	public static DiscoveryResult lookupServer(String stunServerName, int localPort) throws StunLookupException {
		// use port other than default?
		int port = 3478;
		// Without a colon the standard STUN port 3478 is used. For "stun.sipgate.net:10000" this
		// gives host "stun.sipgate.net" and port 10000; a non-numeric suffix throws
		// NumberFormatException, which is not caught by lookupAny.
		if (stunServerName.indexOf(":") >= 0) {
			int pos = stunServerName.indexOf(":");
			port = Integer.parseInt(stunServerName.substring(pos + 1));
			stunServerName = stunServerName.substring(0, pos);
		}

		// local address
		StunAddress localAddress = new StunAddress(localPort);

		// stun server
		StunAddress stunServer = new StunAddress(stunServerName, port);

		// do the discovery
		StunDiscoveryReport report;
		// Binds the given local port, so the port must be free and allowed through any firewall.
		NetworkConfigurationDiscoveryProcess addressDiscovery = new NetworkConfigurationDiscoveryProcess(localAddress, stunServer);
		try {
			addressDiscovery.start();
			report = addressDiscovery.determineAddress();
		} catch (StunException exception) {
			throw new StunLookupException(exception);
		} finally {
			// frees the local port, also for the next server when this one failed
			addressDiscovery.shutDown();
		}

		StunAddress publicAddress = report.getPublicAddress();
		// Each link in the chain may be null, so every level is checked before reading the host
		// address.
		if ((publicAddress != null) && (publicAddress.getSocketAddress() != null) && 
				(publicAddress.getSocketAddress().getAddress() != null)) {
			DiscoveryResult discovery = new DiscoveryResult();
			discovery.setAddress(publicAddress.getSocketAddress().getAddress().getHostAddress());
			// This is the port as seen from outside, which may differ from localPort behind a NAT.
			discovery.setPort(publicAddress.getSocketAddress().getPort());
			discovery.setNatType(report.getNatType());
			return discovery;
		} else {
			throw new StunLookupException("STUN lookup failed for " + stunServerName + "! No IP Address found, it's NULL.");
		}
	}


	public static void main(String[] arguments) throws IOException {
		try {
			// the port we'll use
			int port = 2525;
	
			// discover!
			DiscoveryResult discovery = lookup(port);
			System.out.println("Internet users can connect to (" + discovery.getNatType() + "):\n" + 
					"  IP = " + discovery.getAddress() + "\n" + 
					"  Port = " + discovery.getPort() + "\n");
	
			// test port?
			System.out.println("Use http://www.seemyport.com to check port " + discovery.getPort() + "...");

			// Listens on the same local port that was used for the lookup, so an inbound
			// connection proves the mapping works.
			ServerSocket socket = new ServerSocket(port);
			// Waits 30000 ms, that is 30 seconds, for an outside connection before reporting
			// failure.
			socket.setSoTimeout(30000);
			try {
				Socket s = socket.accept();
				InputStream in = s.getInputStream();
				// Prints only bytes already buffered at this moment; it does not wait for more
				// data.
				while (in.available() > 0) {
					System.out.println("byte : " + in.read());
				}
				System.out.println("SUCCESS: remote connection established.");
				s.close();
			} catch (SocketTimeoutException exception) {
				System.out.println("Timed out (FAILURE?): mapping did not work?");
			} finally {
				socket.close();
			}
			
		// error on lookup?
		} catch (StunLookupException exception) {
			System.err.println(exception.getMessage());
		} 
	}
	
}
