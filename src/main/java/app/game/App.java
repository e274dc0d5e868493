package app.game;

/**
 * Global application state: the game type chosen at launch and the title of the current screen.
 * The files call it App, Context and GameVars.
 */
public final class App {

	/** The launch property that chooses the game type: "standalone" (default) or "multiplayer". */
	public static final String MODE_PROPERTY = "application.mode";

	private static GameType gameType = GameType.STANDALONE;

	private static String titleKey = "title.MainMenu[i18n]: Main Menu";

	private App() {
		// static only
	}

	/** Reads the launch settings. */
	public static void initialize() {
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

	private static GameRegistry gameRegistry = new GameRegistry();

	/** The local games of this run. */
	public static GameRegistry getGameRegistry() {
		return gameRegistry;
	}

	/** The installed map library of the id. */
	public static MapLibrary getMapLibrary(long id) {
		return new MapLibrary(id);
	}
}
