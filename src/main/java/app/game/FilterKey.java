package app.game;

/**
 * The keys of a game's state: flags (a filter sets them to true or false) and the turn values.
 */
public enum FilterKey {

	/** The game has started. */
	STARTED,
	/** The game no longer runs. */
	CLOSED,
	/** The game is over. */
	ENDED,
	/** The player is out of the game. */
	ELIMINATED,
	/** Players can join. */
	OPEN,
	/** The game is shown in the list of open games. */
	LISTED,
	/** Joining the game takes its password. */
	PRIVATE,
	/** The turn number (an Integer). */
	TURN,
	/** The time of the next turn (a CurrentDate). */
	NEXT_TURN;

	/** The game's turn number; 0 before the game started. */
	public static int getTurn(Game game) {
		// A game that has not started has no TURN value, hence 0.
		Integer turn = (Integer) game.getState().get(TURN);
		return turn != null ? turn.intValue() : 0;
	}

	/** The time of the game's next turn. */
	public static CurrentDate nextTurnOf(Game game) {
		CurrentDate next = (CurrentDate) game.getState().get(NEXT_TURN);
		// CurrentDate.NONE stands in for a missing time, so callers never get null.
		return next != null ? next : CurrentDate.NONE;
	}
}
