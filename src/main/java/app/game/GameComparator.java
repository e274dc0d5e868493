package app.game;

import java.util.Comparator;

/**
 * Orders the open games of a realm by name.
 */
class GameComparator implements Comparator {

	final GameListLoader loader;

	GameComparator(GameListLoader loader) {
		this.loader = loader;
	}

	public int compare(Object first, Object second) {
		// String.valueOf turns a null name into "null", so nameless games sort without throwing.
		return String.valueOf(((Game) first).getName()).compareTo(String.valueOf(((Game) second).getName()));
	}
}
