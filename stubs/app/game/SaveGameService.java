package app.game;

import java.io.IOException;

/**
 * Stands for the game server's service that makes a new game of its own choosing and keeps it: a
 * game of the first scenario of the first installed map, named after the scenario, open to join
 * in the casual realm and owned by the player logged in.
 */
public class SaveGameService {

	private final ServerStandIn server;
	private final PlayerList login;

	SaveGameService(ServerStandIn server, PlayerList login) {
		this.server = server;
		this.login = login;
	}

	/** What the new game is: the map's title and the scenario's name. */
	public Summary newGameInfo() {
		Summary info = new Summary();
		info.setTitle(server.getMap().getName());
		info.setName(server.getMap().getScenarioList().get(0).getName());
		return info;
	}

	/** The game of the scenario that the info names, named after it. */
	public Game createGame(Summary info) throws ServiceException {
		for (Entity scenario : server.getMap().getScenarioList()) {
			if (scenario.getName().equals(info.getName())) {
				Game game = server.getMap().createGame(0, scenario);
				game.setName(info.getName());
				return game;
			}
		}
		throw new ServiceException("error.NoScenario[i18n]: There is no such scenario.");
	}

	/**
	 * Keeps the game open to join in the casual realm.
	 *
	 * @throws IOException where nobody is logged in or there is a game of that name
	 */
	public void store(Game game) throws IOException {
		server.getGameStore(RealmType.CASUAL.getId()).createGame(login, game.getName(), null, game);
	}
}
