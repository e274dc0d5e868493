package app.game;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The user's settings (window bounds, update address and the options of the settings screen),
 * kept in "settings.properties" in the data directory.
 */
public final class NotificationSettings {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	/** The default window size. */
	private static final Dimension DEFAULT_SIZE = new Dimension(1024, 768);

	/**
	 * One set of values for the whole application, made when the class loads.
	 */
	private static final BaseSettings settings = new DefaultSettings();

	private NotificationSettings() {
		// static only
	}

	/** The settings file. */
	static File getFile() {
		// Where the property is unset the parent is null and the file is taken relative to the
		// working directory.
		return new File(System.getProperty("application.data.dir"), "settings.properties");
	}

	/** Loads the settings file; a failure is logged and leaves the defaults. */
	public static void load() {
		try {
			// The setters only change values; nothing is written until save is called.
			settings.load(getFile());
		} catch (IOException e) {
			logger.log(Level.WARNING, "Can't read the settings.", e);
		}
	}

	/** Saves the settings file; a failure is logged. */
	public static void save() {
		try {
			settings.save(getFile());
		} catch (IOException e) {
			logger.log(Level.WARNING, "Can't save the settings.", e);
		}
	}

	/** True while no window bounds were saved: the window then takes the default bounds. */
	public static boolean isDefaultBounds() {
		// Where no bounds are stored the window takes getDefaultBounds.
		return getSavedBounds() == null;
	}

	/** The default window bounds: the default size, at most the screen's, centred on it. */
	public static Rectangle getDefaultBounds() {
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		int width = Math.min(DEFAULT_SIZE.width, screen.width);
		int height = Math.min(DEFAULT_SIZE.height, screen.height);
		// A 1280x800 screen at 0,0 gives 1024x768 at 128,16; an 800x600 screen gives 800x600 at
		// 0,0.
		return new Rectangle(screen.x + (screen.width - width) / 2, screen.y + (screen.height - height) / 2, width, height);
	}

	/** The window bounds saved last, or null. */
	public static Rectangle getSavedBounds() {
		String value = settings.get("window.bounds", null);
		if (value == null) {
			return null;
		}
		// Stored as "x,y,width,height", as setSavedBounds writes it. Fewer than four parts or a
		// non-number throws here; nothing catches it.
		String[] parts = value.split(",");
		return new Rectangle(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
	}

	public static void setSavedBounds(Rectangle bounds) {
		settings.set("window.bounds", bounds.x + "," + bounds.y + "," + bounds.width + "," + bounds.height);
	}

	/** The window state saved last (Frame.NORMAL, Frame.MAXIMIZED_BOTH...). */
	public static int getSavedState() {
		// A stored value that isn't a number throws NumberFormatException.
		return Integer.parseInt(settings.get("window.state", String.valueOf(Frame.NORMAL)));
	}

	public static void setSavedState(int state) {
		settings.set("window.state", String.valueOf(state));
	}

	/** The address where the latest version number is published. */
	public static String getUpdateUrl() {
		return settings.get("update.url", "http://www.strategy-game.example/version.txt");
	}

	/** True where sounds (the click of buttons) play. */
	public static boolean isSoundEnabled() {
		// parseBoolean reads anything but "true", in any case, as false, the same for every flag
		// below.
		return Boolean.parseBoolean(settings.get("sound.enabled", "true"));
	}

	public static void setSoundEnabled(boolean enabled) {
		settings.set("sound.enabled", String.valueOf(enabled));
	}

	/** True where music plays. */
	public static boolean isMusicEnabled() {
		return Boolean.parseBoolean(settings.get("music.enabled", "true"));
	}

	public static void setMusicEnabled(boolean enabled) {
		settings.set("music.enabled", String.valueOf(enabled));
	}

	/** True where the game shows its tool tips. */
	public static boolean isToolTipsEnabled() {
		return Boolean.parseBoolean(settings.get("tooltips.enabled", "true"));
	}

	public static void setToolTipsEnabled(boolean enabled) {
		settings.set("tooltips.enabled", String.valueOf(enabled));
	}

	/** True where ending a turn asks for a confirmation first. */
	public static boolean isConfirmEndTurn() {
		return Boolean.parseBoolean(settings.get("confirm.endturn", "true"));
	}

	public static void setConfirmEndTurn(boolean confirm) {
		settings.set("confirm.endturn", String.valueOf(confirm));
	}

	/** True where notifications are on. */
	public static boolean isEnabled() {
		return Boolean.parseBoolean(settings.get("notifications.enabled", "true"));
	}

	public static void setEnabled(boolean enabled) {
		settings.set("notifications.enabled", String.valueOf(enabled));
	}

	/** True where the main window starts full screen, at the window size kept. */
	public static boolean isFullscreen() {
		return Boolean.parseBoolean(settings.get("window.fullscreen", "false"));
	}

	public static void setFullscreen(boolean fullscreen) {
		settings.set("window.fullscreen", String.valueOf(fullscreen));
	}

	/** The screen size of the full screen mode kept, or null. */
	public static Dimension getWindowSize() {
		String value = settings.get("window.size", null);
		if (value == null) {
			return null;
		}
		// Stored as "widthxheight", such as "1920x1080".
		String[] parts = value.split("x");
		return new Dimension(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
	}

	public static void setWindowSize(Dimension size) {
		settings.set("window.size", size.width + "x" + size.height);
	}

	/** The user name of the last login. */
	public static String getUserName() {
		// Empty where no login was stored.
		return settings.get("user.name", "");
	}

	public static void setUserName(String name) {
		settings.set("user.name", name);
	}

	/** The password of the last login. */
	public static String getPassword() {
		return settings.get("user.password", "");
	}

	public static void setPassword(String password) {
		settings.set("user.password", password);
	}

	/** The host of the game server. */
	public static String getServerHost() {
		return settings.get("server.host", "localhost");
	}

	/** The port of the game server; 0 lets the server stand-in take a free one. */
	public static int getServerPort() {
		return Integer.parseInt(settings.get("server.port", "0"));
	}

	public static void setServerPort(int port) {
		settings.set("server.port", String.valueOf(port));
	}

	/** The last visit of the lobby's wall: the posts after it are new. */
	public static CurrentDate getLastWallVisit() {
		// A missing value reads as time 0.
		return new CurrentDate(Long.parseLong(settings.get("wall.visit", "0")));
	}

	public static void setLastWallVisit(CurrentDate date) {
		settings.set("wall.visit", String.valueOf(date.getTime()));
	}

	/** True once the user has started the tutorial. */
	public static boolean isTutorialStarted() {
		return Boolean.parseBoolean(settings.get("tutorial.started", "false"));
	}

	public static void setTutorialStarted(boolean started) {
		settings.set("tutorial.started", String.valueOf(started));
	}
}
