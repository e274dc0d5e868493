package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands for the game server's store of one realm's games: the running games, their members
 * (each playing an empire), their passwords and the members' orders for the turn, listed by
 * filter. A game starts once every empire has a player; the turn watchdog resolves its turn with
 * the game's own turn code once it is due. The store is up to date as of the last run of the
 * watchdog.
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
		/** The password to join, or null. */
		String password;
		/** The orders (a List of EntityAction) each member (by id) gave for the turn. */
		final Map orders = new HashMap();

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

		/**
		 * Keeps the member's orders for the turn, in place of those given before.
		 *
		 * @throws ServiceException where the player is not in the game or the turn is not the game's
		 */
		void submit(Bond player, long turn, List orders) throws ServiceException {
			if (!isMember(player) || eliminated.contains(Long.valueOf(player.getId()))) {
				throw new ServiceException("error.NotAMember[i18n]: You do not play in this game.");
			}
			if (!game.getState().has(FilterKey.STARTED) || game.getState().has(FilterKey.ENDED) || turn != game.getTurn()) {
				throw new ServiceException("error.TurnOver[i18n]: The turn is over.");
			}
			this.orders.put(Long.valueOf(player.getId()), orders);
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

	/** The game as it runs now: its map, provinces, empires and their players. */
	public Game loadWorld(Game game) throws IOException {
		synchronized (server) {
			return copy(entry(game.getId()).game);
		}
	}

	/** The game's state as the player sees it. */
	public QueryFilter getFilter(Game game, PlayerSlot slot) throws ServiceException {
		synchronized (server) {
			return entry(game.getId()).stateOf(slot.getPlayer());
		}
	}

	/**
	 * Makes a game of the running game given (made of a map and a scenario, with its options) under
	 * the name, open to join, with its password or none; the player logged in owns it.
	 *
	 * @throws ServiceException where nobody is logged in or there is a game of that name
	 */
	public void createGame(PlayerList login, String name, String password, Game builder) throws IOException {
		synchronized (server) {
			PlayerSlot owner = server.authenticate(login.getName(), login.getPassword());
			if (getGame(name) != null) {
				throw new ServiceException("error.GameNameTaken[i18n]: There is a game of that name already.");
			}
			create(owner, name, password, copy(builder));
		}
	}

	/** The game of that name, or null. */
	public Game getGame(String name) {
		synchronized (server) {
			for (int i = 0; i < entries.size(); i++) {
				Game game = ((Entry) entries.get(i)).game;
				if (game.getName().equals(name)) {
					return game;
				}
			}
			return null;
		}
	}

	/**
	 * Lets the player logged in join the open game as the empire of that index, with the game's
	 * password where it has one. The game starts once every empire has a player.
	 *
	 * @throws ServiceException where the login, the password or the empire is not right
	 */
	public void join(PlayerList login, Game game, String password, Integer entityId) throws ServiceException {
		synchronized (server) {
			PlayerSlot slot = server.authenticate(login.getName(), login.getPassword());
			Entry entry = entry(game.getId());
			if (!entry.game.getState().has(FilterKey.OPEN)) {
				throw new ServiceException("error.GameNotOpen[i18n]: The game is not open to join.");
			}
			if (entry.password != null && !entry.password.equals(password)) {
				throw new ServiceException("error.WrongGamePassword[i18n]: The password of the game is wrong.");
			}
			if (entry.isMember(slot.getPlayer())) {
				throw new ServiceException("error.AlreadyJoined[i18n]: You play in this game already.");
			}
			Empire empire = entry.game.getEntities().get(entityId.intValue());
			if (empire.getPlayer() != null) {
				throw new ServiceException("error.EmpireTaken[i18n]: The empire has a player already.");
			}
			take(entry, slot.getPlayer(), empire);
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

	/**
	 * A run of the turn watchdog at that time: each running game whose turn is due is resolved.
	 * A turn is due once its time is over or, in a game of fast turns, once every member still in
	 * the game has given orders.
	 */
	void update(long time) {
		lastUpdate = time;
		for (int i = 0; i < entries.size(); i++) {
			Entry entry = (Entry) entries.get(i);
			QueryFilter state = entry.game.getState();
			if (state.has(FilterKey.STARTED) && !state.has(FilterKey.ENDED)) {
				boolean all = true;
				for (int j = 0; j < entry.members.size(); j++) {
					Long id = Long.valueOf(((Bond) entry.members.get(j)).getId());
					all &= entry.eliminated.contains(id) || entry.orders.containsKey(id);
				}
				if ((all && entry.game.getOptions().isFastTurns()) || FilterKey.nextTurnOf(entry.game).getTime() <= time) {
					resolve(entry, time);
				}
			}
		}
	}

	/**
	 * Ends the turn with the members' orders through the game's turn resolution: members without
	 * provinces are out, and the next turn is due a turn time later, or the game is over.
	 */
	private void resolve(Entry entry, long time) {
		List orders = new ArrayList();
		for (Iterator i = entry.orders.values().iterator(); i.hasNext(); ) {
			orders.addAll((List) i.next());
		}
		entry.orders.clear();
		Game game = entry.game;
		game.resolve(orders);
		for (Empire empire : game.getEntities()) {
			if (empire.getPlayer() != null && empire.isDead()) {
				entry.eliminated.add(Long.valueOf(empire.getPlayer().getId()));
			}
		}
		game.getState().set(FilterKey.TURN, Integer.valueOf(game.getTurn()));
		game.getState().set(FilterKey.NEXT_TURN, new CurrentDate(time + game.getOptions().getDuration().getValue() * 1000L));
		entry.revision++;
		if (game.isOver()) {
			for (FactionRanking ranking : game.getVictoryCondition().getRankedPlayers()) {
				if (ranking.getFaction().getPlayer() != null) {
					server.end(entry, ranking.getFaction().getPlayer(), new CurrentDate(time));
					break;
				}
			}
		}
	}

	/** Adds the game made of a map, open to join; its owner is the player. */
	Entry create(PlayerSlot owner, String name, String password, Game game) {
		game.setId(server.nextId());
		game.setName(name);
		game.setOwner(owner);
		QueryFilter state = game.getState();
		state.set(FilterKey.TURN, Integer.valueOf(0));
		state.set(FilterKey.STARTED, Boolean.FALSE);
		state.set(FilterKey.OPEN, Boolean.TRUE);
		state.set(FilterKey.LISTED, Boolean.TRUE);
		state.set(FilterKey.PRIVATE, Boolean.valueOf(password != null));
		Entry entry = add(game);
		entry.password = password;
		return entry;
	}

	/** The player plays the empire; the game starts once every empire has a player. */
	void take(Entry entry, Bond player, Empire empire) {
		empire.setPlayer(player);
		entry.members.add(player);
		entry.revision++;
		for (Empire other : entry.game.getEntities()) {
			if (other.getPlayer() == null) {
				return;
			}
		}
		start(entry, System.currentTimeMillis());
	}

	/** Starts the game: its first turn is due a turn time later. */
	void start(Entry entry, long time) {
		Game game = entry.game;
		game.start();
		game.getState().set(FilterKey.STARTED, Boolean.TRUE);
		game.getState().set(FilterKey.OPEN, Boolean.FALSE);
		game.getState().set(FilterKey.TURN, Integer.valueOf(game.getTurn()));
		game.getState().set(FilterKey.NEXT_TURN, new CurrentDate(time + game.getOptions().getDuration().getValue() * 1000L));
		entry.revision++;
		version++;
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

	private Entry entry(long id) throws ServiceException {
		Entry entry = get(id);
		if (entry == null) {
			throw new ServiceException("error.NoSuchGame[i18n]: There is no such game.");
		}
		return entry;
	}

	/** A copy of the game, as it would come over the network. */
	static Game copy(Game game) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputWriter out = new OutputWriter(bytes);
		out.writeValue(game);
		out.close();
		return (Game) new InputReader(new ByteArrayInputStream(bytes.toByteArray())).readValue();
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
