package net.java.stun4j;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stands for the STUN4J library's StunAddress (not served by any registry): a transport address,
 * host and port, as the STUN lookup uses it.
 */
public class StunAddress {

	private InetSocketAddress socketAddress;

	/**
	 * The wildcard address with the given local port.
	 */
	public StunAddress(int port) {
		socketAddress = new InetSocketAddress(port);
	}

	/**
	 * A host name or literal address and a port; a name that does not resolve stays unresolved.
	 */
	public StunAddress(String hostname, int port) {
		socketAddress = new InetSocketAddress(hostname, port);
	}

	public StunAddress(InetAddress address, int port) {
		socketAddress = new InetSocketAddress(address, port);
	}

	public InetSocketAddress getSocketAddress() {
		return socketAddress;
	}

	@Override
	public String toString() {
		return socketAddress.toString();
	}
}
