package app.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A query for games: a game matches when it matches every included filter and none of the
 * excluded ones. The version is the store version the query was made for.
 */
public class GameQuery implements Serializable {

	/**
	 * Kept with the query; matches does not look at it.
	 */
	private long version;
	private final List includes = new ArrayList();
	private final List excludes = new ArrayList();

	public void setVersion(long version) {
		this.version = version;
	}

	public void include(QueryFilter filter) {
		includes.add(filter);
	}

	public void exclude(QueryFilter filter) {
		excludes.add(filter);
	}

	/** True where the game state matches the query. */
	public boolean matches(QueryFilter state) {
		// With no filters at all, every game matches; the first include that fails rejects the
		// game.
		for (int i = 0; i < includes.size(); i++) {
			if (!state.matches((QueryFilter) includes.get(i))) {
				return false;
			}
		}
		for (int i = 0; i < excludes.size(); i++) {
			// Any matching exclude rejects the game, even where every include matched.
			if (state.matches((QueryFilter) excludes.get(i))) {
				return false;
			}
		}
		return true;
	}
}
