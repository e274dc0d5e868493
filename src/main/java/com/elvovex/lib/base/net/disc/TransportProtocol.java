package com.elvovex.lib.base.net.disc;

/**
 * The transport protocol UDP or TCP.
 */
public enum TransportProtocol {

	/**
	 * Names the transport layer, either TCP or UDP.
	 */
	TCP, UDP;

}
