package app.game;

/**
 * The platform of the online game: a user logged in to the game server, and the date of the
 * server's current turn.
 */
public class UserPlatform implements Platform {

	private CurrentDate turnDate = CurrentDate.NOW;

	public String getId() {
		return "User";
	}

	/** The date of the current turn: set at login, the start of the program before. */
	public CurrentDate getTurnDate() {
		return turnDate;
	}

	public void setTurnDate(CurrentDate turnDate) {
		this.turnDate = turnDate;
	}
}
