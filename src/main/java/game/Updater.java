package game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import app.game.Messages;
import app.game.Version;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Checks, off the event thread, whether the address of the settings publishes a newer version
 * than this release, and tells the user when it does.
 */
public final class Updater {

	private static Logger logger = Logger.getLogger("com.fentador.desktop");

	private Updater() {
		// static only
	}

	/** Starts the check; a failure is only logged. */
	public static void check(final String url) {
		// For a null or empty address there is no check, and no thread is started.
		if (url == null || url.length() == 0) {
			return;
		}
		Thread thread = new Thread("Updater") {
			public void run() {
				try {
					// The network read stays on this thread; only the dialog goes to the event
					// thread.
					final Version newer = findNewer(url);
					if (newer != null) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								Dialogs.showMessage(null, Messages.get("title.Update[i18n]: Update"), Messages.format("text.NewVersion[i18n]: Version {0} is available. You are running version {1}. Please download the new version.", newer, com.fentador.desktop.Version.getVersion()));
							}
						});
					}
				} catch (IOException e) {
					// Both failures are only logged, and the user sees nothing.
					logger.log(Level.INFO, "Can't check for updates at " + url + ".", e);
				} catch (NumberFormatException e) {
					logger.log(Level.INFO, "No version at " + url + ".", e);
				}
			}
		};
		// As a daemon, the thread does not keep the application alive when it exits in mid-check.
		thread.setDaemon(true);
		thread.start();
	}

	/** The version published at the address (its first line) when it is newer than this one, else null. */
	static Version findNewer(String url) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"));
		try {
			String line = reader.readLine();
			if (line == null) {
				// An empty response is treated as an I/O failure and logged as such.
				throw new IOException("No version at " + url + ".");
			}
			Version published = new Version(line.trim());
			// newer versions order first
			return published.compareTo(com.fentador.desktop.Version.getVersion()) < 0 ? published : null;
		} finally {
			// The reader is closed in finally, also when the version fails to parse.
			reader.close();
		}
	}
}
