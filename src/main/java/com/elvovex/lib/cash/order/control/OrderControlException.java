package com.elvovex.lib.cash.order.control;

/**
 * The basic order control error exception.
 */
public class OrderControlException extends Exception {

	/**
	 * Constructs a new order control exception with the specified detail message.
	 *
	 * @param message the detail message.
	 */
	public OrderControlException(String message) {
		// The message is shown as the failure reason.
		super(message);
	}

}
