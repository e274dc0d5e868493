package app.game;

/**
 * The client's session with the game server.
 */
public class Session {

	/** The version of the client-server protocol; the server must report the same. */
	public static final Version VERSION = new Version("3.0.0");
}
