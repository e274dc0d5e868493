package app.game;

/**
 * A typed event of an event stream that carries a number (type 7), and the base of the events that
 * carry more; its index follows its own fields in the stream.
 */
public class SingleEvent implements IndexedEvent {

	/**
	 * Both fields are 0 until they are set.
	 */
	private int first;
	private int index;

	public int getFirst() {
		return first;
	}

	public void setFirst(int first) {
		this.first = first;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
