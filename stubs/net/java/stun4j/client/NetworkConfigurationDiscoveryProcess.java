package net.java.stun4j.client;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Random;

import net.java.stun4j.StunAddress;
import net.java.stun4j.StunException;

/**
 * Stands for the STUN4J library's NetworkConfigurationDiscoveryProcess (not served by any
 * registry): classic STUN (RFC 3489) over UDP. Binding requests go from the local address to the
 * server; the first answer gives the mapped (public) address, and the change-request tests of
 * RFC 3489 section 10.1 give the NAT type as far as the server's answers tell it.
 */
public class NetworkConfigurationDiscoveryProcess {

	private static final String UNKNOWN = "Unknown Network Configuration";
	private static final String OPEN_INTERNET = "Open Internet Configuration";
	private static final String UDP_BLOCKING_FIREWALL = "UDP Blocking Firewall";
	private static final String SYMMETRIC_UDP_FIREWALL = "Symmetric UDP Firewall";
	private static final String FULL_CONE_NAT = "Full Cone NAT";
	private static final String SYMMETRIC_NAT = "Symmetric NAT";
	private static final String RESTRICTED_CONE_NAT = "Restricted Cone NAT";
	private static final String PORT_RESTRICTED_CONE_NAT = "Port Restricted Cone NAT";

	private static final int BINDING_REQUEST = 0x0001;
	private static final int BINDING_RESPONSE = 0x0101;
	private static final int MAPPED_ADDRESS = 0x0001;
	private static final int CHANGE_REQUEST = 0x0003;
	private static final int CHANGED_ADDRESS = 0x0005;
	private static final int CHANGE_IP = 0x04;
	private static final int CHANGE_PORT = 0x02;

	/**
	 * A request is sent up to nine times, waiting 100 ms after the first and doubling up to
	 * 1600 ms (RFC 3489 section 9.3), so an unanswered test takes 9.5 seconds.
	 */
	private static final int SENDS = 9;
	private static final int FIRST_WAIT = 100;
	private static final int MAX_WAIT = 1600;

	private StunAddress localAddress;
	private StunAddress serverAddress;
	private DatagramSocket socket;
	private Random random = new Random();

	public NetworkConfigurationDiscoveryProcess(StunAddress localAddress, StunAddress serverAddress) {
		this.localAddress = localAddress;
		this.serverAddress = serverAddress;
	}

	/**
	 * Opens the UDP socket on the local address.
	 */
	public void start() throws StunException {
		try {
			socket = new DatagramSocket(localAddress.getSocketAddress());
		} catch (SocketException exception) {
			throw new StunException("Cannot open " + localAddress, exception);
		}
	}

	/**
	 * Closes the socket; does nothing when it is not open.
	 */
	public void shutDown() {
		if (socket != null) {
			socket.close();
			socket = null;
		}
	}

	/**
	 * Runs the tests of RFC 3489 section 10.1. When the server does not answer at all, the report
	 * has no public address.
	 */
	public StunDiscoveryReport determineAddress() throws StunException {
		if (socket == null) {
			throw new StunException("The discovery process is not started.");
		}
		InetSocketAddress server = serverAddress.getSocketAddress();
		if (server.isUnresolved()) {
			throw new StunException("Unknown STUN server: " + server.getHostString());
		}
		try {
			// test I: mapped and changed address
			InetSocketAddress[] first = bind(server, 0);
			if (first == null) {
				return new StunDiscoveryReport(UDP_BLOCKING_FIREWALL, null);
			}
			InetSocketAddress mapped = first[0];
			if (mapped == null) {
				return new StunDiscoveryReport(UNKNOWN, null);
			}
			// test II: the answer comes from the other address and port
			boolean answered = bind(server, CHANGE_IP | CHANGE_PORT) != null;
			String natType;
			if (isLocal(mapped)) {
				natType = answered ? OPEN_INTERNET : SYMMETRIC_UDP_FIREWALL;
			} else if (answered) {
				natType = FULL_CONE_NAT;
			} else {
				// test I again, to the changed address
				InetSocketAddress[] second = (first[1] != null) ? bind(first[1], 0) : null;
				if ((second == null) || (second[0] == null)) {
					natType = UNKNOWN;
				} else if (!mapped.equals(second[0])) {
					natType = SYMMETRIC_NAT;
				} else {
					// test III: the answer comes from the other port
					natType = (bind(server, CHANGE_PORT) != null) ? RESTRICTED_CONE_NAT : PORT_RESTRICTED_CONE_NAT;
				}
			}
			return new StunDiscoveryReport(natType, new StunAddress(mapped.getAddress(), mapped.getPort()));
		} catch (IOException exception) {
			throw new StunException("STUN exchange with " + server + " failed", exception);
		}
	}

	/**
	 * True when the mapped address is this socket's own port on an address of this machine.
	 */
	private boolean isLocal(InetSocketAddress mapped) throws SocketException {
		return (mapped.getPort() == socket.getLocalPort()) && (NetworkInterface.getByInetAddress(mapped.getAddress()) != null);
	}

	/**
	 * Sends a binding request with the given change flags and returns the mapped and changed
	 * address of the answer (either may be null), or null when no answer came.
	 */
	private InetSocketAddress[] bind(InetSocketAddress target, int changeFlags) throws IOException {
		byte[] id = new byte[16];
		random.nextBytes(id);
		ByteBuffer request = ByteBuffer.allocate(28);
		request.putShort((short) BINDING_REQUEST).putShort((short) 8).put(id);
		request.putShort((short) CHANGE_REQUEST).putShort((short) 4).putInt(changeFlags);
		DatagramPacket packet = new DatagramPacket(request.array(), request.capacity(), target);
		byte[] buffer = new byte[576];
		int wait = FIRST_WAIT;
		for (int sent = 0; sent < SENDS; sent++) {
			socket.send(packet);
			// answers to other requests are dropped while the wait lasts
			long end = System.currentTimeMillis() + wait;
			for (long left = wait; left > 0; left = end - System.currentTimeMillis()) {
				DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
				socket.setSoTimeout((int) left);
				try {
					socket.receive(answer);
				} catch (SocketTimeoutException exception) {
					break;
				}
				InetSocketAddress[] addresses = parse(ByteBuffer.wrap(buffer, 0, answer.getLength()), id);
				if (addresses != null) {
					return addresses;
				}
			}
			wait = Math.min(wait * 2, MAX_WAIT);
		}
		return null;
	}

	/**
	 * Reads a binding response to the request with the given transaction id; anything else gives
	 * null.
	 */
	private static InetSocketAddress[] parse(ByteBuffer message, byte[] id) throws UnknownHostException {
		if ((message.remaining() < 20) || ((message.getShort() & 0xffff) != BINDING_RESPONSE)) {
			return null;
		}
		int length = message.getShort() & 0xffff;
		byte[] answerId = new byte[16];
		message.get(answerId);
		if (!Arrays.equals(id, answerId) || (length > message.remaining())) {
			return null;
		}
		message.limit(message.position() + length);
		InetSocketAddress[] addresses = new InetSocketAddress[2];
		while (message.remaining() >= 4) {
			int type = message.getShort() & 0xffff;
			int size = message.getShort() & 0xffff;
			int next = message.position() + size;
			if (next > message.limit()) {
				break;
			}
			// an IPv4 address: a zero byte, family 1, port, four address bytes
			if (((type == MAPPED_ADDRESS) || (type == CHANGED_ADDRESS)) && (size == 8) && (message.get(message.position() + 1) == 1)) {
				int port = message.getShort(message.position() + 2) & 0xffff;
				byte[] address = new byte[4];
				message.position(message.position() + 4);
				message.get(address);
				addresses[(type == MAPPED_ADDRESS) ? 0 : 1] = new InetSocketAddress(InetAddress.getByAddress(address), port);
			}
			message.position(next);
		}
		return addresses;
	}
}
