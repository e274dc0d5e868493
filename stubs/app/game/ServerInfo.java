package app.game;

/**
 * Stands for the game server's information service: its protocol version, its clock, its
 * session service and the maps its games are made of.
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

	/** The ids of the maps (of map library 1) that games can be made of. */
	public long[] getMapIds() {
		return server.getMapIds();
	}
}
