package app.game;

import java.util.ArrayList;

/**
 * The game types a new game can have: the rules that decide who wins.
 */
public class GameTypeList extends ArrayList<VictoryCondition> {

	/** The game types to choose from, each a rule of its own. */
	public static GameTypeList getInstance() {
		// A new list on every call, so a caller may change its own copy.
		GameTypeList types = new GameTypeList();
		types.add(new ConquestCondition());
		return types;
	}
}
