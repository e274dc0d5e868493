package app.game;

import java.io.IOException;

/**
 * The game server's walls: a post stored on a wall (the wall's id: a game's, or the lobby's),
 * a wall's posts page by page, and the number of posts after a date.
 */
public interface ConditionStore {

	/**
	 * A refusal comes as ServiceException, kept apart from a failure of the connection.
	 */
	void storeEntry(PlayerList playerList, long gameId, Condition entry) throws ServiceException, IOException;

	EntryList listEntries(PlayerList playerList, long gameId, long offset, long limit) throws IOException;

	/**
	 * Counts the wall's posts that come after the given time.
	 */
	long countEntries(PlayerList playerList, long gameId, CurrentDate time) throws IOException;
}
