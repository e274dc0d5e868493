package app.game;

import java.io.IOException;

/**
 * A check run before every service call; a failing check throws and so stops the call.
 */
public interface Guard {

	/**
	 * Returns when the call may go on and throws when it may not.
	 */
	public void check() throws IOException;
}
