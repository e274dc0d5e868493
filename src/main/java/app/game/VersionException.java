package app.game;

/**
 * The server speaks another version of the protocol than this client.
 */
public class VersionException extends Exception {

	public VersionException(String message) {
		// The message is all it carries.
		super(message);
	}
}
