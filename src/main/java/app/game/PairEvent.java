package app.game;

/**
 * A typed event of an event stream that carries two numbers (type 4).
 */
public class PairEvent extends SingleEvent {

	/**
	 * The second of the two numbers; 0 until set.
	 */
	private int second;

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}
}
