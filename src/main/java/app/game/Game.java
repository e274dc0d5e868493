package app.game;

/**
 * A game.
 */
public class Game {

	// the game as the lobby lists it

	private long id;
	private String name;
	private final QueryFilter state = new QueryFilter();

	/** The game's number on the server. */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The game's state: its flags and turn values by FilterKey. */
	public QueryFilter getState() {
		return state;
	}
}
