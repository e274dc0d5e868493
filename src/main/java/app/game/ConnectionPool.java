package app.game;

import java.io.IOException;
import java.net.Socket;

/**
 * Hands out connections to one service of the game server, at the host and port of the settings.
 */
public class ConnectionPool {

	private final String service;

	/**
	 * @param service the name of the server's service the connections go to
	 */
	public ConnectionPool(String service) {
		this.service = service;
	}

	/**
	 * Opens a connection; the caller closes it with Connections.close.
	 */
	public ServerConnection getConnection() throws IOException {
		// Every call opens a new socket, so nothing is reused; a failed connect throws
		// IOException.
		return new ServerConnection(new Socket(NotificationSettings.getServerHost(), NotificationSettings.getServerPort()), service);
	}
}
