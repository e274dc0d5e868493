package app.game;

/**
 * One empire's turn in a round: the id of the player who must give its orders, or null if nobody
 * plays the empire.
 */
public class Turn {

	private String playerId;

	public Turn(String playerId) {
		this.playerId = playerId;
	}

	/**
	 * Null when nobody plays the empire.
	 */
	public String getPlayerId() {
		return playerId;
	}
}
