package app.game;

/**
 * Told when a login has finished.
 */
public interface LoginListener {

	void loginFinished(boolean success);
}
