package net.java.stun4j;

/**
 * Stands for the STUN4J library's StunException (not served by any registry): a STUN exchange
 * could not be made.
 */
public class StunException extends Exception {

	public StunException(String message) {
		super(message);
	}

	public StunException(String message, Throwable cause) {
		super(message, cause);
	}
}
