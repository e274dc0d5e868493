package com.elvovex.lib.cash.order.control;

import app.game.Order;
import app.game.Bond;
import app.game.PlayerListProvider;

import java.io.IOException;

/**
 * Dispatches currency orders from a queue to a processor. Different actions may be taken
 * based on the order content.
 */
public class OrderDispatcher {

	/**
	 * Does the actual work; the dispatcher only adds the player list.
	 */
	private OrderProcessor processor;
	/**
	 * Asked for the player list on every dispatch rather than once at construction.
	 */
	private PlayerListProvider playerListProvider;

	/**
	 * Creates a new dispatcher.
	 * @param processor processes currency orders.
	 * @param playerListProvider provides the player list passed to the processor.
	 */
	public OrderDispatcher(OrderProcessor processor, PlayerListProvider playerListProvider) {
		this.processor = processor;
		this.playerListProvider = playerListProvider;
	}
	
	/**
	 * Dispatches an order for processing.
	 * 
	 * @param order the order to dispatch.
	 * @param bond the bond.
	 * @param locale the language of the player.
	 * @return the message produced after processing of this order.
	 * @throws OrderControlException error processing the order or bad values in the order.
	 * @throws IOException error communicating with some other service.
	 */
	public String dispatch(Order order, Bond bond, String locale) throws OrderControlException, IOException {
		// The player list is fetched fresh here, so each order sees the provider's current list.
		return processor.process(playerListProvider.getPlayerList(), order, bond, locale);
	}

}
