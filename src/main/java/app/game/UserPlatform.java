package app.game;

/**
 * The platform of the online game: a user logged in to the game server, and the date of the
 * server's current turn.
 */
public class UserPlatform implements LicensedPlatform {

	/**
	 * Stays NOW until setTurnDate runs.
	 */
	private CurrentDate turnDate = CurrentDate.NOW;

	/** The subscription to the online game: not paid here. */
	private final License license = new License("strategy-game.example", "http://www.strategy-game.example/renew.html");

	public String getId() {
		return "User";
	}

	public License getLicense() {
		// The same License object on every call.
		return license;
	}

	/** The date of the current turn: set at login, the start of the program before. */
	public CurrentDate getTurnDate() {
		return turnDate;
	}

	public void setTurnDate(CurrentDate turnDate) {
		this.turnDate = turnDate;
	}
}
