package app.game;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands for the game server's store of one realm's games: the games, their members and the
 * members out of each game, listed by filter. The store is up to date as of the last run of the
 * turn watchdog.
 */
public class GameStore {

	/** A game and its players. */
	static class Entry {
		final Game game;
		final List members = new ArrayList();
		/** The ids of the players out of the game. */
		final Set eliminated = new HashSet();
		/** Counts the changes of the game. */
		long revision = 1;

		Entry(Game game) {
			this.game = game;
		}

		boolean isMember(Bond player) {
			for (int i = 0; i < members.size(); i++) {
				if (((Bond) members.get(i)).getId() == player.getId()) {
					return true;
				}
			}
			return false;
		}

		/** The game's state as the player sees it: with the player's ELIMINATED flag. */
		QueryFilter stateOf(Bond player) {
			QueryFilter state = new QueryFilter();
			FilterKey[] keys = FilterKey.values();
			for (int i = 0; i < keys.length; i++) {
				state.set(keys[i], game.getState().get(keys[i]));
			}
			state.set(FilterKey.ELIMINATED, Boolean.valueOf(eliminated.contains(Long.valueOf(player.getId()))));
			return state;
		}
	}

	private final ServerStandIn server;
	private final List entries = new ArrayList();
	private long version = 1;
	private long lastUpdate = System.currentTimeMillis();

	GameStore(ServerStandIn server) {
		this.server = server;
	}

	/** The games whose state matches the filter on the keys the mask sets, one page of them. */
	public GameList list(PlayerSlot slot, QueryFilter filter, QueryFilter mask, long from, long count) {
		synchronized (server) {
			GameList games = new GameList();
			for (int i = 0; i < entries.size(); i++) {
				Game game = ((Entry) entries.get(i)).game;
				if (game.getState().matches(filter, mask)) {
					games.add(game);
				}
			}
			return pageOf(games, from, count);
		}
	}

	public long count(PlayerSlot slot, QueryFilter filter, QueryFilter mask) {
		return list(slot, filter, mask, 0, Long.MAX_VALUE).size();
	}

	/** The player's games whose state for the player matches, one page of them. */
	public GameList findGames(Bond player, QueryFilter filter, QueryFilter mask, long from, long count) {
		synchronized (server) {
			GameList games = new GameList();
			for (int i = 0; i < entries.size(); i++) {
				Entry entry = (Entry) entries.get(i);
				if (entry.isMember(player) && entry.stateOf(player).matches(filter, mask)) {
					games.add(entry.game);
				}
			}
			return pageOf(games, from, count);
		}
	}

	public GameList queryGames(GameQuery query, long from, long count) {
		synchronized (server) {
			GameList games = new GameList();
			for (int i = 0; i < entries.size(); i++) {
				Game game = ((Entry) entries.get(i)).game;
				if (query.matches(game.getState())) {
					games.add(game);
				}
			}
			return pageOf(games, from, count);
		}
	}

	/** The time of the watchdog's last run over the store. */
	public long getLastUpdate() {
		synchronized (server) {
			return lastUpdate;
		}
	}

	/** Counts the changes of the store's list of games. */
	public long getVersion() {
		synchronized (server) {
			return version;
		}
	}

	void setLastUpdate(long time) {
		lastUpdate = time;
	}

	Entry add(Game game) {
		Entry entry = new Entry(game);
		entries.add(entry);
		version++;
		return entry;
	}

	/** The game with that number, or null. */
	Entry get(long id) {
		for (int i = 0; i < entries.size(); i++) {
			if (((Entry) entries.get(i)).game.getId() == id) {
				return (Entry) entries.get(i);
			}
		}
		return null;
	}

	/** At most count items of the list from the given one on. */
	static List page(List items, long from, long count) {
		int start = (int) Math.min(from, items.size());
		int end = (int) Math.min(items.size(), start + Math.min(count, items.size()));
		return items.subList(start, end);
	}

	private static GameList pageOf(GameList games, long from, long count) {
		GameList page = new GameList();
		page.addAll(page(games, from, count));
		return page;
	}
}
