package app.game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The waters of a map, or the waters one land or water is linked to (also called the water list
 * or water set); and, as the remote services use the name, the helper that closes a server
 * connection.
 */
public class Connections extends ArrayList<NeighborHolder> {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	/**
	 * Closes the connection, if any; a failure to close is logged.
	 */
	public static void close(ServerConnection connection) {
		// Null is accepted, so callers can close in a finally block even when opening failed.
		if (connection != null) {
			try {
				connection.close();
			} catch (IOException e) {
				// The failure is logged, not rethrown, so close never throws IOException.
				logger.log(Level.WARNING, "Cannot close the connection.", e);
			}
		}
	}
}
