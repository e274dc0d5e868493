package app.game;

/**
 * Setting up a game for the user.
 */
public final class GameSetup {

	private GameSetup() {
		// static only
	}

	/** Lets the local player play the empire of the game, at the difficulty. */
	public static void assignPlayer(Game game, Empire empire, Difficulty difficulty) {
		// The empire gets the default local player before the game is set to play as that empire.
		empire.setPlayer(PlayerFactory.defaultPlayer());
		game.setPlayer(empire);
		game.getOptions().setDifficulty(difficulty);
	}
}
