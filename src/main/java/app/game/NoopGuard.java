package app.game;

/**
 * A guard that lets every call through.
 */
public class NoopGuard implements Guard {

	/**
	 * Never throws or waits, so every guarded call goes ahead.
	 */
	public void check() {
	}
}
