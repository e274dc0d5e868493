package app.game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the game server: a plain in-memory server in this process. It keeps the accounts
 * with their passwords, the players logged in, one game store per realm with its games and their
 * members, the news and the winners, the accounts' stored entries (EntityStore), and runs the
 * turn watchdog; the community's data (mail,
 * walls, clans, profiles...) is kept in Community. It starts with seed data: the accounts
 * alice/alice123, bob/bob123 and admin/admin123, the realms and a few games made of the scenarios
 * of the installed maps (map library 1). Its services are called in this process, except its
 * history, game and wall services, which WireServer answers on a loopback port.
 */
public class ServerStandIn {

	/** The history of the news. */
	static final long NEWS = 1;

	private static ServerStandIn instance;

	private final Version version;
	/** Passwords and slots by user name. */
	private final Map passwords = new HashMap();
	private final Map slots = new HashMap();
	private final BondSet online = new BondSet();
	private final Map stores = new LinkedHashMap();
	private final ItemList news = new ItemList();
	private final WinnerList winners = new WinnerList();
	private final ServerInfo info;
	private final WatchdogService watchdogService;
	private final Ranking ranking = new Ranking(this);
	private long nextId = 1;
	private final Community community;
	/** The maps of the installed map library that the games are made of. */
	private final List maps = new ArrayList();
	private final List mapIds = new ArrayList();
	private final EntityStore entityStore = new EntityStore();
	/** The port WireServer listens at. */
	private int port;

	/**
	 * A server speaking the given protocol version, with its seed data.
	 *
	 * @throws IOException where no map is installed, or one can't be read
	 */
	public ServerStandIn(Version version) throws IOException {
		this.version = version;
		info = new ServerInfo(this);
		watchdogService = new WatchdogService(this);
		addAccount("alice", "alice123");
		addAccount("bob", "bob123");
		addAccount("admin", "admin123");
		MapLibrary library = App.getMapLibrary(1L);
		mapIds.addAll(library.getMapIds());
		for (int i = 0; i < mapIds.size(); i++) {
			maps.add(library.findMap(((Long) mapIds.get(i)).longValue()).load());
		}
		if (maps.isEmpty()) {
			throw new IOException("No map is installed.");
		}
		RealmType[] realms = RealmType.values();
		for (int i = 0; i < realms.length; i++) {
			stores.put(Long.valueOf(realms[i].getId()), new GameStore(this));
		}
		long hour = 60 * 60 * 1000;
		news.add(new NewsItem(new CurrentDate(System.currentTimeMillis() - 72 * hour), "The realms are open. New players: join <b>Casual</b> first!"));
		news.add(new NewsItem(new CurrentDate(System.currentTimeMillis() - 24 * hour), "Contests: the first <b>Tourney</b> round is open."));
		seed(RealmType.CASUAL, "Casual Game", 0, 0, new String[] {"bob"}, 0, null).game.getOptions().getDuration().setValue(TurnDuration.SECONDS[0]);
		seed(RealmType.CASUAL, "Casual Battle", 4, 6 * hour, new String[] {"alice", "bob"}, 0, null);
		seed(RealmType.STANDARD, "Standard Game", 0, 0, new String[] {"alice"}, 1, "standard");
		GameStore.Entry war = seed(RealmType.STANDARD, "Standard War", 12, 20 * hour, new String[] {"alice", "bob"}, 1, null);
		war.eliminated.add(Long.valueOf(getSlot("alice").getPlayer().getId()));
		GameStore.Entry classic = seed(RealmType.STANDARD, "Standard Classic", 30, 0, new String[] {"alice", "bob"}, 0, null);
		end(classic, getSlot("bob").getPlayer(), new CurrentDate(System.currentTimeMillis() - 48 * hour));
		seed(RealmType.TOURNEY, "Tourney Round 1", 0, 0, new String[0], 1, null);
		seed(RealmType.LEAGUE, "League Season", 1, 24 * hour, new String[] {"alice", "bob"}, 0, null);
		community = new Community(this, nextId++);
	}

	/**
	 * Starts the server once: its seed data, its watchdog and, at the port of the settings (a
	 * free one where that is 0 or taken), its network side; its port is kept in the settings.
	 */
	public static synchronized ServerStandIn start() throws IOException {
		if (instance == null) {
			ServerStandIn server = new ServerStandIn(Session.VERSION);
			server.port = new WireServer(server).start();
			server.watchdogService.start();
			instance = server;
		}
		// the settings, loaded again since, point at the running server
		NotificationSettings.setServerPort(instance.port);
		return instance;
	}

	private void addAccount(String name, String password) {
		passwords.put(name, password);
		slots.put(name, new PlayerSlot(new Bond(nextId++, name)));
	}

	PlayerSlot getSlot(String name) {
		return (PlayerSlot) slots.get(name);
	}

	/**
	 * A game in a realm made of a scenario of the first map, of fast turns of a day: the members
	 * play its first empires; where it has a turn, it has started and its next turn is that far
	 * away.
	 */
	private GameStore.Entry seed(RealmType realm, String name, int turn, long nextTurn, String[] members, int scenario, String password) {
		GameState map = getMap();
		Game game = map.createGame(0, (Entity) map.getScenarioList().get(scenario));
		game.getOptions().setFastTurns(true);
		GameStore store = getGameStore(realm.getId());
		GameStore.Entry entry = store.create(getSlot(members.length > 0 ? members[0] : "admin"), name, password, game);
		for (int i = 0; i < members.length; i++) {
			store.take(entry, getSlot(members[i]).getPlayer(), game.getEntities().get(i));
		}
		if (turn > 0 && !game.getState().has(FilterKey.STARTED)) {
			store.start(entry, System.currentTimeMillis());
		}
		while (game.getTurn() < turn) {
			game.resolve(new ArrayList());
		}
		game.getState().set(FilterKey.TURN, Integer.valueOf(game.getTurn()));
		if (turn > 0) {
			game.getState().set(FilterKey.NEXT_TURN, new CurrentDate(System.currentTimeMillis() + nextTurn));
		}
		return entry;
	}

	/** Ends a game with its winner. */
	synchronized void end(GameStore.Entry entry, Bond winner, CurrentDate date) {
		QueryFilter state = entry.game.getState();
		state.set(FilterKey.CLOSED, Boolean.TRUE);
		state.set(FilterKey.ENDED, Boolean.TRUE);
		state.set(FilterKey.OPEN, Boolean.FALSE);
		state.set(FilterKey.NEXT_TURN, null);
		entry.revision++;
		winners.add(new Winner(entry.game.getId(), winner.getName(), date));
	}

	/**
	 * The slot of the user with that name and password.
	 *
	 * @throws ServiceException where there is no such user or the password is wrong
	 */
	synchronized PlayerSlot authenticate(String name, String password) throws ServiceException {
		if (name == null || !passwords.containsKey(name) || !passwords.get(name).equals(password)) {
			throw new ServiceException("error.WrongLogin[i18n]: Wrong user name or password.");
		}
		return getSlot(name);
	}

	/** Checks a call's login; a login with no user name calls as a guest. */
	void check(PlayerList login) throws ServiceException {
		if (login.getName() != null) {
			authenticate(login.getName(), login.getPassword());
		}
	}

	/** Logs the user in and counts them online. */
	synchronized PlayerSlot login(String name, String password) throws ServiceException {
		PlayerSlot slot = authenticate(name, password);
		for (int i = 0; i < online.size(); i++) {
			if (((Bond) online.get(i)).getId() == slot.getPlayer().getId()) {
				online.remove(i);
			}
		}
		online.add(0, slot.getPlayer());
		return slot;
	}

	/** The players online, the latest login first. */
	synchronized BondSet getOnline(long from, long count) {
		BondSet page = new BondSet();
		page.addAll(GameStore.page(online, from, count));
		return page;
	}

	/** Count entries of a history (1: the news) from the given one on. */
	synchronized HistoryPage getHistory(long id, long from, long count) throws ServiceException {
		if (id != NEWS) {
			throw new ServiceException("error.NoSuchHistory[i18n]: There is no such history.");
		}
		HistoryPage page = new HistoryPage(news.size());
		page.addAll(GameStore.page(news, from, count));
		return page;
	}

	synchronized WinnerList getWinners() {
		WinnerList list = new WinnerList();
		list.addAll(winners);
		return list;
	}

	/** The game with that number, or null. */
	synchronized GameStore.Entry getGame(long id) {
		for (Iterator i = stores.values().iterator(); i.hasNext(); ) {
			GameStore.Entry entry = ((GameStore) i.next()).get(id);
			if (entry != null) {
				return entry;
			}
		}
		return null;
	}

	/** A run of the turn watchdog: each realm is up to date at that time, its due turns resolved. */
	synchronized void update(long time) {
		for (Iterator i = stores.values().iterator(); i.hasNext(); ) {
			((GameStore) i.next()).update(time);
		}
	}

	synchronized long nextId() {
		return nextId++;
	}

	/** The ids of the maps that games are made of. */
	long[] getMapIds() {
		long[] ids = new long[mapIds.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ((Long) mapIds.get(i)).longValue();
		}
		return ids;
	}

	Version getVersion() {
		return version;
	}

	ServerInfo getInfo() {
		return info;
	}

	WatchdogService getWatchdogService() {
		return watchdogService;
	}

	GameStore getGameStore(long id) {
		return (GameStore) stores.get(Long.valueOf(id));
	}

	Ranking getRanking() {
		return ranking;
	}

	/** The player with that id, or null. */
	synchronized PlayerSlot getSlot(long id) {
		for (Iterator i = slots.values().iterator(); i.hasNext(); ) {
			PlayerSlot slot = (PlayerSlot) i.next();
			if (slot.getPlayer().getId() == id) {
				return slot;
			}
		}
		return null;
	}

	Community getCommunity() {
		return community;
	}

	synchronized void setPassword(String name, String password) {
		passwords.put(name, password);
	}

	EntityStore getEntityStore() {
		return entityStore;
	}

	/** The first installed map, that the seed games are made of. */
	GameState getMap() {
		return (GameState) maps.get(0);
	}
}
