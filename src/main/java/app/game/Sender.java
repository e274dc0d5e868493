/*
 * Declares how messages and games are sent or received for a player list; each call may end in a
 * SenderException when refused, or in an IOException.
 */
package app.game;

import java.io.IOException;

/**
 * Sends messages and items between players.
 */
public interface Sender extends ServiceEndpoint {

	public void send(PlayerList playerList, String name, String header, Bond recipient, Object content)
			throws SenderException, IOException;

	public void sendItem(PlayerList playerList, Game item) throws SenderException, IOException;

	public void sendItemKeyed(PlayerList playerList, Game item, String titleKey, Bond recipient, Object content)
			throws SenderException, IOException;

	public void receiveItem(PlayerList playerList, Game item, Bond sender) throws SenderException, IOException;
}
