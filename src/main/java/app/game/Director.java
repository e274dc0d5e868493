package app.game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a game for the user (also called the game director): holds the user's orders for the turn
 * and tells its listeners when they change, keeps the queue of the empires' turns of the round,
 * and resolves the turn once every empire has given its orders. Empires nobody plays give none:
 * their turns pass at once. Online, the user's orders go to the game server, which resolves the
 * turn once the other players' orders are in; its next turn then comes in place of the game.
 */
public class Director {

	private Game game;
	private ObjectList commands;
	private TurnQueue queue = new TurnQueue();
	private List<DirectorListener> listeners = new ArrayList<DirectorListener>();

	/**
	 * The orders are the user's orders for the current turn, kept with the game.
	 */
	public Director(Game game, ObjectList commands) {
		this.game = game;
		this.commands = commands;
		// Builds the round at once, so the turn state can be asked right after construction.
		newRound();
	}

	public Game getGame() {
		return game;
	}

	/** The empire the user plays. */
	public Empire getPlayer() {
		return game.getPlayer();
	}

	/** The user's orders for the turn (EntityAction); change them through add and remove. */
	public ObjectList getCommands() {
		return commands;
	}

	/** Adds an order of the user's empire, numbered after the ones before it. */
	public void addCommand(EntityAction order) {
		// The order's entity is the user's empire's position in the game's list.
		order.setEntity(game.getEntities().indexOf(getPlayer()));
		int sequence = 0;
		for (Object other : commands) {
			// One past the highest sequence, not the count, so removed orders leave gaps; e.g.
			// sequences 0 and 2 give 3.
			sequence = Math.max(sequence, ((EntityAction) other).getSequence() + 1);
		}
		order.setSequence(sequence);
		commands.add(order);
		fireOrdersChanged();
	}

	public void removeCommand(EntityAction order) {
		if (commands.remove(order)) {
			fireOrdersChanged();
		}
	}

	/** The user's action points less what the orders for the turn take. */
	public int getPointsLeft() {
		int points = getPlayer().getPoints();
		for (Object order : commands) {
			points -= ((EntityAction) order).getRequiredAmount();
		}
		// Not clamped, so the result is negative when the orders cost more than the points.
		return points;
	}

	public TurnQueue getTurnQueue() {
		return queue;
	}

	public TurnState getTurnState() {
		// Over also when the user has no empire or it is dead.
		if (game.isOver() || getPlayer() == null || getPlayer().isDead()) {
			return TurnState.OVER;
		}
		Turn current = queue.current();
		// The user's turn only when the current turn carries the user's player id.
		if (current != null && userId().equals(current.getPlayerId())) {
			return TurnState.INPUT;
		}
		return TurnState.WAIT;
	}

	/** Starts the game if it has not started, and goes on to the user's turn. */
	public void resume() {
		// Turn 0 means not started: start the game, then rebuild the round from the started game's
		// empires.
		if (game.getTurn() == 0) {
			game.start();
			newRound();
		}
		advance();
		fireTurnChanged();
	}

	/** Ends the user's turn with the orders given; online, they are sent to the game server. */
	public void submit() {
		if (getTurnState() == TurnState.INPUT) {
			if (server != null) {
				try {
					// A failed send is rethrown unchecked, and the queue is not advanced.
					server.submit(game.getTurn(), commands);
				} catch (IOException e) {
					throw new IllegalStateException(e.getMessage(), e);
				}
			}
			// Moves the queue on only when the current turn is the user's.
			queue.advanceIfOwnedBy(userId());
			advance();
		}
	}

	/**
	 * Passes the turns of the empires nobody plays; once the round is done it resolves the turn and
	 * starts the next round, until it is the user's turn again or the game is over. Online, while
	 * the user waits, it takes the server's next turn once the server has resolved the turn.
	 */
	public void advance() {
		if (server != null) {
			// The server is asked only while the user waits; null means the turn is not resolved
			// yet, and nothing changes.
			Game next = getTurnState() == TurnState.WAIT ? server.nextTurn(game) : null;
			if (next != null) {
				game = next;
				commands.clear();
				newRound();
				fireOrdersChanged();
				fireTurnChanged();
			}
			// Online, turns are never resolved here.
			return;
		}
		Turn current = queue.current();
		// Passes turns of empires without a player; a turn of another played empire stops the loop
		// and waits.
		while (getTurnState() == TurnState.WAIT && (current == null || current.getPlayerId() == null)) {
			if (current == null) {
				// A null current turn means the round is done: resolve it with the user's orders,
				// then start the next round.
				game.resolve(commands);
				commands.clear();
				newRound();
				fireOrdersChanged();
				fireTurnChanged();
			} else {
				queue.advance();
			}
			current = queue.current();
		}
	}

	public void addListener(DirectorListener listener) {
		listeners.add(listener);
	}

	public void removeListener(DirectorListener listener) {
		listeners.remove(listener);
	}

	/** One turn for each empire still in the game, in the game's order; online, the user's first. */
	private void newRound() {
		TurnList round = new TurnList();
		for (Empire empire : game.getEntities()) {
			if (empire.isAlive()) {
				// Online, the user's turn goes first at index 0; locally turns follow the game's
				// order. An empire without a player gets a null id.
				round.add(server != null && empire == getPlayer() ? 0 : round.size(), new Turn(empire.getPlayer() != null ? String.valueOf(empire.getPlayer().getId()) : null));
			}
		}
		queue.setQueue(round);
	}

	private String userId() {
		// The user's empire must have a player; the id is compared as text.
		return String.valueOf(getPlayer().getPlayer().getId());
	}

	private void fireOrdersChanged() {
		// Iterates over a copy, so a listener may add or remove listeners while it is told.
		for (DirectorListener listener : new ArrayList<DirectorListener>(listeners)) {
			listener.ordersChanged(this);
		}
	}

	/** Tells the listeners to show the turn again. */
	public void refresh() {
		fireTurnChanged();
	}

	private void fireTurnChanged() {
		for (DirectorListener listener : new ArrayList<DirectorListener>(listeners)) {
			listener.turnChanged(this);
		}
	}

	/** Online, the game on the game server; null for a local game. */
	private GameEntry server;

	/** Plays the game online: the game server resolves its turns. */
	void setServer(GameEntry server) {
		this.server = server;
		// Rebuilt because the order of the round depends on being online.
		newRound();
	}

	/** Whether the game is played here alone, not online. */
	public boolean isLocal() {
		return server == null;
	}
}
