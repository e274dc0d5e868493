/*
 * Declares the calls a service takes for a player list in a session state: handle a command, query
 * one for a text value, or handle a slot with a timeout.
 */
package app.game;

import java.io.IOException;

/**
 * Handles and answers commands for a player list.
 */
public interface Service {

	public void handle(PlayerList from, SessionState state, Command command) throws GameException, IOException;

	public TextValue query(PlayerList from, SessionState state, Command command) throws GameException, IOException;

	public ServiceResult handleWithTimeout(PlayerList from, SessionState state, PlayerSlot slot, long timeout)
			throws GameException, IOException;
}
