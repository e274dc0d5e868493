package app.game;

/**
 * Provides the current player list.
 */
public class PlayerListProvider {

	private PlayerList playerList;

	public PlayerListProvider(PlayerList playerList) {
		this.playerList = playerList;
	}

	/**
	 * The current player list.
	 */
	public PlayerList getPlayerList() {
		// The list given at construction; this class never replaces it.
		return playerList;
	}
}
