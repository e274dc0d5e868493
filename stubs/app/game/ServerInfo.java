package app.game;

/**
 * Stands for the game server's information service: its protocol version, its clock and its
 * session service.
 */
public class ServerInfo {

	private final ServerStandIn server;
	private final SessionService sessionService;

	ServerInfo(ServerStandIn server) {
		this.server = server;
		sessionService = new SessionService(server);
	}

	public Version getVersion() {
		return server.getVersion();
	}

	/** The server's time, in milliseconds since 1970. */
	public long getTime() {
		return System.currentTimeMillis();
	}

	public SessionService getSessionService() {
		return sessionService;
	}
}
