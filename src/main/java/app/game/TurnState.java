package app.game;

/**
 * Where the user stands in a game: giving orders, waiting for the others, or done because the
 * game is over or the user's empire is lost.
 */
public enum TurnState {

	INPUT,

	WAIT,

	OVER;

	/** Whether the user gives orders now. */
	public boolean isActive() {
		// WAIT and OVER both count as inactive.
		return this == INPUT;
	}
}
