package app.game;

import java.io.IOException;

/**
 * A game on the game server: its revision, and the game itself at that revision.
 */
public interface GameServer {

	long fetchRevision() throws IOException;

	/**
	 * The game as it stands at the given revision, for the players in the list.
	 */
	Game request(PlayerList userList, long revision) throws IOException;
}
