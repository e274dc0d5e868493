package app.game;

/**
 * Gives the program's session with the game server to those who ask for it: null until the
 * program is online.
 */
public class SessionHolder {

	public Session getSession() {
		// App is asked on every call, so a session started later is returned too.
		return App.getSession();
	}
}
