/*
 * Checked exception for STUN lookup; lookupAny logs it for each failed server and tries the next.
 */
package com.elvovex.lib.base.net.disc;

/**
 * Exception for network discovery.
 */
public class StunLookupException extends Exception {

	public StunLookupException(Throwable exception) {
		super(exception);
	}

	public StunLookupException(String message) {
		super(message);
	}
	
}
