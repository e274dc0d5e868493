package app.game;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * How the program has been used (how often it was started and the tutorial was started), kept in "usage.properties"
 * in the data directory and read when first asked for.
 */
public final class UsageStats {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	private static BaseSettings stats;

	private UsageStats() {
		// static only
	}

	private static File getFile() {
		return new File(System.getProperty("application.data.dir"), "usage.properties");
	}

	private static BaseSettings stats() {
		// Loaded once, on first use; a file that can't be read leaves empty settings, so the
		// counts start at 0.
		if (stats == null) {
			stats = new DefaultSettings();
			try {
				stats.load(getFile());
			} catch (IOException e) {
				logger.log(Level.WARNING, "Can't read the usage.", e);
			}
		}
		return stats;
	}

	/** How often the tutorial was started. */
	public static int getTutorialCount() {
		// A missing key counts as 0; a stored value that isn't a number throws
		// NumberFormatException.
		return Integer.parseInt(stats().get("tutorial.count", "0"));
	}

	public static void setTutorialCount(int count) {
		// Set in memory only; the file changes when save runs.
		stats().set("tutorial.count", String.valueOf(count));
	}

	/** How often the program was started. */
	public static int getLaunchCount() {
		return Integer.parseInt(stats().get("launch.count", "0"));
	}

	/** Counts a start of the program, and saves the usage. */
	public static void countLaunch() {
		stats().set("launch.count", String.valueOf(getLaunchCount() + 1));
		save();
	}

	/** Saves the usage; a failure is logged. */
	public static void save() {
		try {
			stats().save(getFile());
		} catch (IOException e) {
			logger.log(Level.WARNING, "Can't save the usage.", e);
		}
	}
}
