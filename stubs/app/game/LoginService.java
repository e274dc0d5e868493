package app.game;

/**
 * Stands for the game server's login service of a session: it logs the session's login in.
 */
public class LoginService {

	private final ServerStandIn server;
	private final PlayerList login;

	LoginService(ServerStandIn server, PlayerList login) {
		this.server = server;
		this.login = login;
	}

	/**
	 * Logs in with the user name and password.
	 *
	 * @throws ServiceException where the user name or the password is wrong
	 */
	public void login(String name, String password, String sessionToken) throws ServiceException {
		login.setLogin(name, password, server.login(name, password));
	}

	/** The account logged in, or null. */
	public PlayerSlot getAccount() {
		return login.getUser();
	}
}
