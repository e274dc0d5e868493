/*
 * Mutable holder for a discovered public address, port and NAT type, filled field by field by the
 * STUN lookup; fields stay null or 0 until their setters run.
 */
package com.elvovex.lib.base.net.disc;

/**
 * The result of network discovery like public IP address, public port, etc.
 */
public class DiscoveryResult {

	private String address;
	private int port;
	private String natType;
	
	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}

	public int getPort() {
		return port;
	}
	
	public void setPort(int port) {
		this.port = port;
	}

	public String getNatType() {
		return natType;
	}
	
	public void setNatType(String natType) {
		this.natType = natType;
	}
	
	@Override
	public String toString() {
		// Puts the NAT type first, so a fresh object prints as "null => null:0".
		return natType + " => " + address + ":" + port;
	}
	
}
