package app.game;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A game on the game server, at the server's service game/&lt;id&gt;: a player connects to it
 * to play it, sends the orders of each turn, and is given the next turn once the server has
 * resolved the turn.
 */
public class GameEntry extends AbstractRemoteStub {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	private final ConnectionPool connection;
	private PlayerList player;
	/** The revision of the game last loaded. */
	private long revision;

	GameEntry(long id) {
		this(new ConnectionPool("game/" + id));
	}

	private GameEntry(ConnectionPool connection) {
		super(connection);
		this.connection = connection;
	}

	/**
	 * Loads the game as it is now for the player, who plays one of its empires, and gives the
	 * player's handle on it: its director plays the game with the server.
	 *
	 * @throws ServiceException where the player does not play in the game or it has not started
	 */
	public GameHandle connect(PlayerList player) throws IOException {
		this.player = player;
		// The revision is taken before the game is loaded, so nextTurn later sees any change made
		// after this load.
		revision = fetchRevision();
		// The user's empire is marked before the handle and its director are made from the game.
		Game game = playerOf(request(player, revision));
		GameHandle handle = new GameHandle(game.getId(), game, new ObjectList());
		handle.getDirector().setServer(this);
		return handle;
	}

	/** Sends the player's orders for the turn. */
	void submit(int turn, ObjectList orders) throws IOException {
		ServerConnection channel = null;
		try {
			channel = connection.getConnection();
			OutputWriter output = channel.getOutput();
			// Command byte 4, the user list, the turn and the orders.
			output.write((byte) 4);
			PlayerListCodec.write(output, player);
			output.write((long) turn);
			output.writeValue(orders);
			output.flush();
			InputReader input = channel.getInput();
			// A false reply carries the server's error message, which is thrown as a
			// ServiceException.
			if (!input.readBoolean()) {
				throw new ServiceException(input.readString());
			}
		} finally {
			// The channel is closed even when writing or reading the reply fails.
			Connections.close(channel);
		}
	}

	/**
	 * The game at its next turn (or over) once the server has resolved the game's turn; null while
	 * it has not, or where the server can't be reached.
	 */
	Game nextTurn(Game game) {
		try {
			long latest = fetchRevision();
			// An unchanged revision means nothing happened since the last load, and no game is
			// requested.
			if (latest != revision) {
				Game next = request(player, latest);
				// The revision is kept even when the turn has not moved, so the same revision is
				// not loaded twice.
				revision = latest;
				// A new revision within the same turn, with the game not over, still gives null;
				// only a new turn or the end counts.
				if (next.getTurn() != game.getTurn() || next.isOver()) {
					return playerOf(next);
				}
			}
		} catch (IOException e) {
			// A failure is logged and gives null, the same as no new turn yet, so the caller can
			// simply ask again.
			logger.log(Level.WARNING, "Cannot load the game's next turn: " + e.getMessage());
		}
		return null;
	}

	/** The game with the empire the player plays as the user's. */
	private Game playerOf(Game game) {
		for (Empire empire : game.getEntities()) {
			// Matched by player id; empires with no player are skipped. Where none matches, the
			// game's player is left as it was.
			if (empire.getPlayer() != null && empire.getPlayer().getId() == player.getUser().getPlayer().getId()) {
				game.setPlayer(empire);
			}
		}
		return game;
	}
}
