package com.elvovex.lib.cash.order.control;

import app.game.Order;
import app.game.Bond;
import app.game.PlayerList;

import java.io.IOException;

/**
 * Processes an order after getting it off the order "queue" and performing
 * any other immediate checks on it.
 */
public interface OrderProcessor {

	/**
	 * Process the code for a very specific currency and bondID. If the processing continues in a separate thread,
	 * a proper return message to the user must be returned and all exceptions thrown while processing must be catched
	 * and logged or otherwise dealt with.
	 * 
	 * @param ledger a VERY specific ledger. Important within this as a transfer
	 * located in "root/players" wouldn't make any sense
	 * @param order the order to process.
	 * @param bond the bond.
	 * @param locale the language of the player.
	 * @return the message produced after processing of this order.
	 * @throws OrderControlException error processing the order or bad values in the order.
	 * @throws IOException error communicating with some other service.
	 */
	public String process(PlayerList ledger, Order order, Bond bond, String locale) throws OrderControlException, IOException;

}
