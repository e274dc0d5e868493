package app.game;

/**
 * Told when a game button is pressed.
 */
public interface GameButtonListener {

	/**
	 * The command is what the pressed button asks for, such as PLAY.
	 */
	void onAction(Game game, GameCommand command);
}
