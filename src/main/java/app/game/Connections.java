package app.game;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Connection helpers.
 */
public final class Connections {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	private Connections() {
		// static only
	}

	/**
	 * Closes the connection, if any; a failure to close is logged.
	 */
	public static void close(ServerConnection connection) {
		if (connection != null) {
			try {
				connection.close();
			} catch (IOException e) {
				logger.log(Level.WARNING, "Cannot close the connection.", e);
			}
		}
	}
}
