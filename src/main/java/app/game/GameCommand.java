package app.game;

/**
 * What a game button asks for.
 */
public enum GameCommand {

	/** Open the game to play it. */
	PLAY;
}
