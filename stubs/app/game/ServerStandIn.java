package app.game;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for the game server: a plain in-memory server in this process. It keeps the accounts
 * with their passwords, the players logged in, one game store per realm with its games and their
 * members, the news and the winners, and runs the turn watchdog; the community's data (mail,
 * walls, clans, profiles...) is kept in Community. It starts with seed data: the accounts
 * alice/alice123, bob/bob123 and admin/admin123, the realms and a few games. Its services are
 * called in this process, except its history, game and wall services, which WireServer answers on
 * a loopback port.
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

	/**
	 * A server speaking the given protocol version, with its seed data.
	 */
	public ServerStandIn(Version version) {
		this.version = version;
		info = new ServerInfo(this);
		watchdogService = new WatchdogService(this);
		addAccount("alice", "alice123");
		addAccount("bob", "bob123");
		addAccount("admin", "admin123");
		RealmType[] realms = RealmType.values();
		for (int i = 0; i < realms.length; i++) {
			stores.put(Long.valueOf(realms[i].getId()), new GameStore(this));
		}
		long hour = 60 * 60 * 1000;
		news.add(new NewsItem(new CurrentDate(System.currentTimeMillis() - 72 * hour), "The realms are open. New players: join <b>Casual</b> first!"));
		news.add(new NewsItem(new CurrentDate(System.currentTimeMillis() - 24 * hour), "Contests: the first <b>Tourney</b> round is open."));
		seed(RealmType.CASUAL, "Casual Game", 0, 0, new String[] {"bob"});
		seed(RealmType.CASUAL, "Casual Battle", 4, 6 * hour, new String[] {"alice", "bob"});
		seed(RealmType.STANDARD, "Standard Game", 0, 0, new String[] {"alice"});
		GameStore.Entry war = seed(RealmType.STANDARD, "Standard War", 12, 20 * hour, new String[] {"alice", "bob"});
		war.eliminated.add(Long.valueOf(getSlot("alice").getPlayer().getId()));
		GameStore.Entry classic = seed(RealmType.STANDARD, "Standard Classic", 30, 0, new String[] {"alice", "bob"});
		end(classic, getSlot("bob").getPlayer(), new CurrentDate(System.currentTimeMillis() - 48 * hour));
		seed(RealmType.TOURNEY, "Tourney Round 1", 0, 0, new String[0]);
		seed(RealmType.LEAGUE, "League Season", 1, 24 * hour, new String[] {"alice", "bob"});
		community = new Community(this, nextId++);
	}

	/**
	 * Starts the server once: its seed data, its watchdog and, at the port of the settings (a
	 * free one where that is 0 or taken, then kept in the settings), its network side.
	 */
	public static synchronized ServerStandIn start() throws IOException {
		if (instance == null) {
			ServerStandIn server = new ServerStandIn(Session.VERSION);
			new WireServer(server).start();
			server.watchdogService.start();
			instance = server;
		}
		return instance;
	}

	private void addAccount(String name, String password) {
		passwords.put(name, password);
		slots.put(name, new PlayerSlot(new Bond(nextId++, name)));
	}

	PlayerSlot getSlot(String name) {
		return (PlayerSlot) slots.get(name);
	}

	/** A game in a realm: started where it has a turn, its next turn that far away. */
	private GameStore.Entry seed(RealmType realm, String name, int turn, long nextTurn, String[] members) {
		Game game = new Game();
		game.setId(nextId++);
		game.setName(name);
		QueryFilter state = game.getState();
		state.set(FilterKey.TURN, Integer.valueOf(turn));
		state.set(FilterKey.STARTED, Boolean.valueOf(turn > 0));
		state.set(FilterKey.OPEN, Boolean.valueOf(turn == 0));
		state.set(FilterKey.LISTED, Boolean.TRUE);
		if (turn > 0) {
			state.set(FilterKey.NEXT_TURN, new CurrentDate(System.currentTimeMillis() + nextTurn));
		}
		GameStore.Entry entry = getGameStore(realm.getId()).add(game);
		for (int i = 0; i < members.length; i++) {
			entry.members.add(getSlot(members[i]).getPlayer());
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

	/** A run of the turn watchdog: each realm is up to date at that time. */
	synchronized void update(long time) {
		for (Iterator i = stores.values().iterator(); i.hasNext(); ) {
			((GameStore) i.next()).setLastUpdate(time);
		}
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
}
