package app.game;

/**
 * A game of the registry: its id, the running game, the user's orders for the turn and the
 * director that plays it for the user.
 */
public class GameHandle {

	private long id;
	private Game game;
	private ObjectList orders;
	private Director director;

	GameHandle(long id, Game game, ObjectList orders) {
		this.id = id;
		this.game = game;
		this.orders = orders;
	}

	public long getId() {
		return id;
	}

	public Game getGame() {
		return game;
	}

	/** The user's orders for the turn (EntityAction). */
	ObjectList getOrders() {
		return orders;
	}

	/** The director of the game, made when first asked for. */
	public Director getDirector() {
		if (director == null) {
			// Made once and kept, so every caller gets the same director.
			director = new Director(game, orders);
		}
		return director;
	}

	/** Starts the game, or goes on with it, at the user's turn. */
	public void start() {
		getDirector().resume();
	}

	@Override
	public String toString() {
		return game.getName();
	}
}
