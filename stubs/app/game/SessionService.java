package app.game;

/**
 * Stands for the game server's session service: who is online.
 */
public class SessionService {

	private final ServerStandIn server;

	SessionService(ServerStandIn server) {
		this.server = server;
	}

	/**
	 * At most count of the players online, from the given one on, the latest login first.
	 *
	 * @throws ServiceException where the login is wrong
	 */
	public BondSet list(PlayerList login, long from, long count) throws ServiceException {
		server.check(login);
		return server.getOnline(from, count);
	}
}
