package net.java.stun4j.client;

import net.java.stun4j.StunAddress;

/**
 * Stands for the STUN4J library's StunDiscoveryReport (not served by any registry): the NAT type
 * and the public (mapped) address that a discovery found.
 */
public class StunDiscoveryReport {

	private String natType;
	private StunAddress publicAddress;

	StunDiscoveryReport(String natType, StunAddress publicAddress) {
		this.natType = natType;
		this.publicAddress = publicAddress;
	}

	public String getNatType() {
		return natType;
	}

	/**
	 * The address the server saw the requests come from, or null when no server answered.
	 */
	public StunAddress getPublicAddress() {
		return publicAddress;
	}

	@Override
	public String toString() {
		return natType + " " + publicAddress;
	}
}
