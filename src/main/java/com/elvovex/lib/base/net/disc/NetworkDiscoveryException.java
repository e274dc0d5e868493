/*
 * Checked exception for discovery failures, built either around a causing throwable or from a
 * plain message.
 */
package com.elvovex.lib.base.net.disc;

/**
 * Exception for network discovery.
 */
public class NetworkDiscoveryException extends Exception {

	public NetworkDiscoveryException(Throwable exception) {
		super(exception);
	}

	public NetworkDiscoveryException(String message) {
		super(message);
	}
	
}
