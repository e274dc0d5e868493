package app.game;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Global application state: the game type chosen at launch, the title of the current screen, the
 * platform and its licence and, online, the session with the game server.
 * The files call it App, Context and GameVars.
 */
public final class App {

	/** The launch property that chooses the game type: "standalone" (default) or "multiplayer". */
	public static final String MODE_PROPERTY = "application.mode";

	private static GameType gameType = GameType.STANDALONE;

	private static String titleKey = "title.MainMenu[i18n]: Main Menu";

	private static LicensedPlatform platform = new DesktopPlatform();

	private App() {
		// static only
	}

	/** Reads the launch settings. */
	public static void initialize() {
		// Any value but "multiplayer" (in any case), or no property at all, gives standalone.
		gameType = "multiplayer".equalsIgnoreCase(System.getProperty(MODE_PROPERTY)) ? GameType.MULTIPLAYER : GameType.STANDALONE;
	}

	public static GameType getGameType() {
		return gameType;
	}

	/** The text key of the window title: the title of the screen shown. */
	public static String getTitleKey() {
		return titleKey;
	}

	public static void setTitleKey(String key) {
		titleKey = key;
	}

	/** The platform the program runs on, whose licence the licence server verifies. */
	public static LicensedPlatform getPlatform() {
		return platform;
	}

	/** The licence the program runs with. */
	public static License getLicense() {
		return platform.getLicense();
	}

	/** True where the program runs without a full licence. */
	public static boolean isUnlicensed() {
		return !getLicense().isFull();
	}

	/** True for the lite version, which holds back the features of the full version. */
	public static boolean isLiteVersion() {
		return !getLicense().isFull();
	}

	private static Logger logger = Logger.getLogger("com.fentador.desktop");

	/** The session with the game server (multiplayer only). */
	static Session session;

	private static BondSet sessionList;

	/**
	 * In multiplayer, starts the game server (its stand-in, at the port of the settings) and
	 * opens the session with it.
	 */
	public static void connect() {
		// Standalone runs keep the desktop platform and have no session.
		if (gameType == GameType.MULTIPLAYER) {
			try {
				// The user platform replaces the desktop one only once the server has started; on
				// failure the session stays null.
				session = new Session(ServerStandIn.start());
				platform = new UserPlatform();
			} catch (IOException e) {
				logger.log(Level.SEVERE, "Cannot start the game server.", e);
			}
		}
	}

	public static Session getSession() {
		return session;
	}

	/** The players online, as loaded at login. */
	public static void setSessionList(BondSet list) {
		sessionList = list;
	}

	private static GameRegistry gameRegistry = new GameRegistry();

	/** The local games of this run. */
	public static GameRegistry getGameRegistry() {
		return gameRegistry;
	}

	/** The installed map library of the id. */
	public static MapLibrary getMapLibrary(long id) {
		return new MapLibrary(id);
	}

	/**
	 * The latest news of the game server (at most 25, the earliest first); none where it can't be
	 * read.
	 */
	public static ItemList getNews() {
		try {
			EventLog log = getSession().getLog(1);
			long count = log.size();
			// Takes the last min(count, 25) entries: 40 entries give start 15 and length 25, while
			// 10 entries give start 0 and length 10.
			return log.slice(count - Math.min(count, 25), Math.min(count, 25));
		} catch (IOException e) {
			logger.log(Level.WARNING, "Cannot read the news.", e);
			return new ItemList();
		}
	}
}
