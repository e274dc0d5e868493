package app.game;

/**
 * The client's session with the game server: its login and the server's services.
 */
public class Session {

	/** The version of the client-server protocol; the server must report the same. */
	public static final Version VERSION = new Version("3.0.0");

	private final ServerStandIn server;
	private final PlayerList login = new PlayerList();
	private final LoginService loginService;
	/**
	 * One history service and pool per session, shared by every log that getLog makes.
	 */
	private final RemoteHistoryService historyService = new RemoteHistoryService(new ConnectionPool("history"));

	public Session(ServerStandIn server) {
		this.server = server;
		// The login service is given the same login list, so logging in fills the list every
		// service uses.
		loginService = new LoginService(server, login);
	}

	public ServerInfo getServerInfo() {
		return server.getInfo();
	}

	public LoginService getLoginService() {
		return loginService;
	}

	public WatchdogService getWatchdogService() {
		return server.getWatchdogService();
	}

	/** The login every call is made for; not logged in until the login service logs in. */
	public PlayerList getLogin() {
		return login;
	}

	/** The game store of a realm, or null. */
	public GameStore getGameStore(long id) {
		return server.getGameStore(id);
	}

	/** A history of the server (1: the news). */
	public EventLog getLog(long id) {
		// Each call makes a new log over the session's one history service.
		return new EventLog(historyService, login, id);
	}

	public Ranking getRanking() {
		return server.getRanking();
	}

	/** The date of the server's current turn. */
	public CurrentDate getDate() {
		// The date comes from the platform, not from a call to the server.
		return ((UserPlatform) App.getPlatform()).getTurnDate();
	}

	/** How far the server's clock is ahead of this computer's, in milliseconds. */
	public long getTimeOffset() {
		// The server info is read again on each call. If the server reports 10000 and the local
		// clock is 9000, the offset is 1000.
		return getServerInfo().getTime() - System.currentTimeMillis();
	}

	/** The mail of the player logged in. */
	public MailService getMail() {
		// A new service over the shared login is made on each call. None of the services below is
		// cached.
		return new MailService(server, login);
	}

	/** The players and their profiles. */
	public UserService getUserService() {
		return new UserService(server, login);
	}

	public ClanService getClanService() {
		return new ClanService(server, login);
	}

	/** The friends and blocks of the player logged in. */
	public BondService getBondService() {
		return new BondService(server, login);
	}

	/** The account logged in. */
	public AccountManager getAccounts() {
		return new AccountManager(server, login);
	}

	public ChatService getChatService() {
		return new ChatService(server, login);
	}

	/** The lobby's wall. */
	public Game getWall() {
		return server.getCommunity().wall;
	}

	/** The walls' posts. */
	public ConditionStore getWallService() {
		// Each call opens a new "wall" pool, unlike the history pool, which is made once.
		return new RemoteGameService(new ConnectionPool("wall"));
	}

	/** A game on the game server, to play it. */
	public GameEntry getGameEntry(long id) {
		return new GameEntry(id);
	}

	/** The messenger of the player logged in. */
	public Messenger getMessenger() {
		return new Messenger(this);
	}

	/** The account logged in, or null. */
	public PlayerSlot getAccount() {
		return login.getUser();
	}

	/** The store of the accounts' entries. */
	public EntityStore getEntityStore() {
		return server.getEntityStore();
	}

	/** Makes new games of the game server's choosing and keeps them. */
	public SaveGameService getSaveGameService() {
		return new SaveGameService(server, login);
	}
}
