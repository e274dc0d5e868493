package app.game;

/**
 * The winner of a game: the game's number, the winner's name and when the game ended.
 */
public class Winner {

	private final long number;
	private final String name;
	private final CurrentDate date;

	/**
	 * Holds the values as given; neither name nor date is checked for null.
	 */
	public Winner(long number, String name, CurrentDate date) {
		this.number = number;
		this.name = name;
		this.date = date;
	}

	public long getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public CurrentDate getDate() {
		return date;
	}
}
