package app.game;

import java.io.Serializable;

/**
 * Something that changes a running game: an order of an empire, or one of the effects an order
 * or a scenario event has.
 */
public abstract class GameAction implements Serializable {

	/** Changes the game. */
	public abstract void execute(Game game);

	/** Whether execute would change the game; an effect always does. */
	public boolean isExecutable(Game game) {
		return true;
	}

	/**
	 * The effects the action has beyond its own change, each applied to the game as it is made;
	 * an action has none unless it says so.
	 */
	protected CommandList createCommands(Game game) {
		// Each call gives a new list, so a caller may add to it without changing any other
		// action's effects.
		return new CommandList();
	}
}
